/*
 * Stores recently viewed and contacted ads on disk as LinkedHashMaps keyed by ad id, one file per
 * TAG, with insertion order standing for age. Every operation reads the whole map from the file,
 * changes it and writes it back, so nothing is cached between calls. The listing methods reverse
 * the stored order to return the newest ad first. The save methods evict the oldest entry once the
 * map is over Config's maximum.
 */
package com.melvazo.helper.ad;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.utils.Config;
import com.melvazo.utils.LocalPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecentAdsSaveHelper {

    public static LinkedHashMap<Integer, AdResult> getSavedAds(String TAG) {
        // A missing file yields an empty map rather than null. The result is cast unchecked, so
        // the file must hold a map of AdResult values.
        Object ed = LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), TAG);
        if (ed == null) {
            return new LinkedHashMap<>();
        }
        return (LinkedHashMap<Integer, AdResult>) ed;
    }

    public static List<MyAdsSearchResult> getViewedAds() {
        String TAG="VIEWED_ADS";
        LinkedHashMap<Integer, AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        Iterator iterator;
        iterator = adResultLinkedHashMap.entrySet().iterator();
        List<MyAdsSearchResult> adsListObj = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            MyAdsSearchResult ad = MyAdsSearchResult.getMyAdsInstance((AdResult) pair.getValue());
            adsListObj.add(ad);
        }
        // Stored order is oldest first, so reversing puts the most recently added ad first. Each
        // AdResult is converted with MyAdsSearchResult.getMyAdsInstance.
        Collections.reverse(adsListObj);
        return adsListObj;
    }

    public static List<MyAdsSearchResult> getContactedAds() {

        String TAG = "CONTACTED_ADS";
        LinkedHashMap<Integer, AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        Iterator iterator;
        iterator = adResultLinkedHashMap.entrySet().iterator();
        List<MyAdsSearchResult> adsListObj = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            MyAdsSearchResult ad = MyAdsSearchResult.getMyAdsInstance((AdResult) pair.getValue());
            adsListObj.add(ad);
        }
        Collections.reverse(adsListObj);
        return adsListObj;
    }

    /**
     * Runs on a new thread and holds the class lock, so two calls at once update the file one after
     * the other.
     */
    public static void saveRecentAd(final AdResult adResult, final String TAG) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (RecentAdsSaveHelper.class) {
                // Removing first and then adding moves an ad that was already stored to the end,
                // marking it as the newest.
                removeRecentAd(adResult, TAG);
                LinkedHashMap<Integer, AdResult> adResultLinkedHashMap = getSavedAds(TAG);
                if (!adResultLinkedHashMap.containsKey(adResult.getAdId())) {
                    // Trimming runs only when the size is already above the maximum. With a
                    // maximum of 10, a map of 10 gets no eviction and grows to 11. A later save at
                    // 11 evicts one and adds one, so the map stays at 11.
                    if (mapSizeExceeds(adResultLinkedHashMap.size())) {
                        removeFirstAd(adResultLinkedHashMap, TAG);
                        // removeFirstAd edits its own copy read from the file, so the map is read
                        // again to pick up the eviction.
                        adResultLinkedHashMap = getSavedAds(TAG);
                    }
                    adResultLinkedHashMap.put(adResult.getAdId(), adResult);
                    writeToFile(adResultLinkedHashMap, TAG);
                }
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    public static void saveContactedAd(AdResult adResult, String TAG) {
        LinkedHashMap<Integer, AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        // Unlike saveRecentAd, this runs on the caller's thread without the class lock, and an ad
        // that is already stored keeps its old position.
        if (!adResultLinkedHashMap.containsKey(adResult.getAdId())) {
            if (mapSizeExceeds(adResultLinkedHashMap.size())) {
                removeFirstAd(adResultLinkedHashMap, TAG);
                adResultLinkedHashMap = getSavedAds(TAG);
            }
            adResultLinkedHashMap.put(adResult.getAdId(), adResult);
            writeToFile(adResultLinkedHashMap, TAG);
        }
    }

    public static void removeRecentAd(AdResult adResult, String TAG) {
        Map<Integer,AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        if (adResultLinkedHashMap.containsKey(adResult.getAdId()))
        {
            adResultLinkedHashMap.remove(adResult.getAdId());
            writeToFile(adResultLinkedHashMap, TAG);
        }
    }

    public static void removeContactedAd(AdResult adResult, String TAG) {
        Map<Integer,AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        if (adResultLinkedHashMap.containsKey(adResult.getAdId()))
        {
            adResultLinkedHashMap.remove(adResult.getAdId());
            writeToFile(adResultLinkedHashMap, TAG);
        }
    }

    /**
     * Drops the entry inserted earliest, which is the oldest ad. An empty map leaves the file
     * untouched.
     */
    public static void removeFirstAd(LinkedHashMap<Integer, AdResult> map, String TAG) {
        LinkedHashMap<Integer, AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        Iterator<Map.Entry<Integer, AdResult>> it = adResultLinkedHashMap.entrySet().iterator();
        if (it.hasNext()) {
            adResultLinkedHashMap.remove(it.next().getKey());
            writeToFile(adResultLinkedHashMap, TAG);
        }
    }

    public static boolean mapSizeExceeds(int size) {
        return size > Config.getMaxRecentAdCount();
    }

    public static void writeToFile(Map<Integer, AdResult> mapObject, String FILE_NAME) {
        LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(), mapObject, FILE_NAME);
    }

    public static void clearAll(Map<Integer, AdResult> map,String TAG) {
        map.clear();
        writeToFile(map,TAG);
    }

    public static boolean adAlreadyInContacted(AdResult obj, String TAG) {
        LinkedHashMap<Integer, AdResult> adResultLinkedHashMap = getSavedAds(TAG);
        return adResultLinkedHashMap.containsKey(obj.getAdId());
    }

    /**
     * Reads the whole file just to count its entries.
     */
    public static int getAdsCount(String TAG) {
        return getSavedAds(TAG).size();
    }
}
