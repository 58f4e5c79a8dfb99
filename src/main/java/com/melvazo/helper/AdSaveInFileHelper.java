/*
 * Keeps a list of saved ads in a local file under the key SAVED_ADS. Each change reads the whole
 * list, edits it in memory and writes the whole list back through writeToFile.
 */
package com.melvazo.helper;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.utils.LocalPersistence;

import java.util.ArrayList;
import java.util.List;

public class AdSaveInFileHelper {

    public static List<MyAdsSearchResult> getSavedAds() {
        List<MyAdsSearchResult> savedAdsList = (List<MyAdsSearchResult>) LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), "SAVED_ADS");

        // When the read returns null, a new empty list is returned, so saveAd and clearAll can
        // still add to it and write it.
        if (savedAdsList == null) {
            return new ArrayList<>();
        }
        else return savedAdsList;
    }

    public static void saveAd(AdResult adResult) {
        List<MyAdsSearchResult> savedAds = getSavedAds();
        // Index 0 puts the newest saved ad at the front of the list.
        savedAds.add(0, MyAdsSearchResult.getMyAdsInstance(adResult));

        writeToFile(savedAds);
    }

    public static void removeAd(AdResult adResult) {
        List<MyAdsSearchResult> savedAds = getSavedAds();

        int adIdx = -1;
        int idx = 0;
        for (MyAdsSearchResult ad: savedAds) {
            // If several entries match, adIdx ends at the last match, so only that one entry is
            // removed.
            if (ad.getAdId() == adResult. getAdId()) {
                adIdx = idx;
            }

            idx++;
        }

        // Nothing is written when no ad matched.
        if (adIdx != -1) {
            savedAds.remove(adIdx);

            writeToFile(savedAds);
        }
    }

    public static void writeToFile(List<MyAdsSearchResult> savedAdsList) {
        LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(), savedAdsList, "SAVED_ADS");
    }

    public static void clearAll() {
        List<MyAdsSearchResult> savedAds = getSavedAds();

        savedAds.clear();

        writeToFile(savedAds);
    }
}
