package com.melvazo.dataholder;

import com.melvazo.utils.AdsSeenDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide store of per-ad seen and contacted flags, keyed by ad id. All state is static, so
 * every caller shares one map.
 */
public class AdsSeenDataHolder {

    public static boolean isDataLoaded = false;
    public static Map<Integer, AdsSeenDetail> adsSeenList = new HashMap<>();

    public static boolean isDataLoaded() {
        return isDataLoaded;
    }

    public static void setIsDataLoaded(boolean isDataLoaded) {
        AdsSeenDataHolder.isDataLoaded = isDataLoaded;
    }

    public static Map<Integer, AdsSeenDetail> getAdsSeenList() {
        if (adsSeenList != null) return adsSeenList;
        return null;
    }

    /**
     * A null argument is ignored, so the current map stays in place and getAdsSeenList never
     * returns null through this setter.
     */
    public static void setAdsSeenList(Map<Integer, AdsSeenDetail> adsSeenList) {
        if (adsSeenList != null) {
            AdsSeenDataHolder.adsSeenList = adsSeenList;
        }
    }

    /**
     * Returns false for an ad with no entry; an entry mapped to a null value still counts as
     * contained.
     */
    public static boolean contains(int id) {
        if (adsSeenList != null) {
            return adsSeenList.containsKey(id);
        }

        return false;
    }

    /**
     * If an ad is already seen then there must be an entry corresponding to ad id in the seen list.
     *
     * @param id - Ad Id
     * @return true if an ad is already seen by the user or false if not
     */
    public static boolean isAlreadySeen(int id) {
        // An id with no entry, or with a null detail, reads as not seen rather than throwing.
        if (adsSeenList != null && adsSeenList.size() > 0) {
            if (adsSeenList.get(id) != null) {
                if (contains(id)) {
                    AdsSeenDetail seenAdDetail = adsSeenList.get(id);
                    if (seenAdDetail.isSeen()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * If an ad is already contacted then there must be an entry corresponding to ad id in the seen list.
     *
     * @param id - Ad Id
     * @return true if an ad is already contacted by the user or false if not
     */
    public static boolean isAlreadyContacted(int id) {
        // Same lookup as isAlreadySeen, but reads the contacted flag, which is independent of the
        // seen flag.
        if (adsSeenList != null && adsSeenList.size() > 0) {
            if (adsSeenList.get(id) != null) {
                if (contains(id)) {
                    AdsSeenDetail seenAdDetail = adsSeenList.get(id);
                    if (seenAdDetail.isContacted()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
