package com.melvazo.helper.ad.adviews;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.LocalPersistence;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts ad views per ad listing id in a private file (one file per ad kind, e.g.
 * "CAR_DETAIL_VIEWS_HASH") until they are sent to the server in one request.
 */
public class AdViewsDataHelper {

    private final String fileName;

    public AdViewsDataHelper(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Adds one view for the ad.
     */
    public synchronized void increaseViewCount(int adListingId) {
        Map<Integer, Integer> counts = readCounts();
        Integer current = counts.get(adListingId);
        counts.put(adListingId, current == null ? 1 : current + 1);
        writeCounts(counts);
    }

    /**
     * Adds the given counts to the stored ones (used to keep counts whose sending failed).
     */
    public synchronized void putAll(Map<Integer, Integer> adViewHash) {
        if (adViewHash == null || adViewHash.isEmpty()) {
            return;
        }
        Map<Integer, Integer> counts = readCounts();
        for (Map.Entry<Integer, Integer> entry : adViewHash.entrySet()) {
            Integer current = counts.get(entry.getKey());
            int add = entry.getValue() == null ? 0 : entry.getValue();
            counts.put(entry.getKey(), current == null ? add : current + add);
        }
        writeCounts(counts);
    }

    /**
     * Hands the stored counts to the view count worker (posted to the increment_count URL of the ad
     * kind, e.g. "/used-bikes/") and clears them; nothing happens when there are none.
     */
    public synchronized void sendAdViewCountsToServer(Context context, String adViewType) {
        Map<Integer, Integer> counts = readCounts();
        if (counts.isEmpty()) {
            return;
        }
        writeCounts(null);
        NavigationMediator.navigateToPostAdViewCountService(context, fileName,
                BuildURLConfig.getAdViewCountUpdateUrl(adViewType), counts);
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Integer> readCounts() {
        Object stored = LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), fileName);
        return stored instanceof Map ? new HashMap<>((Map<Integer, Integer>) stored) : new HashMap<>();
    }

    private void writeCounts(Map<Integer, Integer> counts) {
        LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(),
                counts == null ? null : new HashMap<>(counts), fileName);
    }
}
