/*
 * Holds four bike feature flags as FeaturedData objects named from string resources, exposes them
 * in a map under constant keys, and updates their availability from integer values.
 * createFeatureObjectsEditing must run first, because loadValuesEditing and updateHash use the
 * fields, and updateHash throws NullPointerException while they are null. The map holds the same
 * objects as the fields, so changes made by updateHash show through it.
 */
package com.melvazo.helper;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.data.PwItem;
import com.melvazo.models.FeaturedData;
import com.melvazo.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Bike Features class
 * Disc Break
 * Wind Shield
 * Anti Theft Lock
 * Led Light
 */
public class BikeFeatureDataHelper extends PwItem {

    public FeaturedData diskBreak;
    public FeaturedData antiTheftLock;
    public FeaturedData windShield;
    public FeaturedData ledLight;
    public Map<String, FeaturedData> featuresHashMap;

    /**
     * Replaces all four objects, each starting unavailable, so a map from an earlier
     * loadValuesEditing still points at the old ones.
     */
    public void createFeatureObjectsEditing() {
        diskBreak = new FeaturedData(MelvaZoApplication.getAppResources().getString(R.string.disk_break), false);
        antiTheftLock = new FeaturedData(MelvaZoApplication.getAppResources().getString(R.string.anti_theft_lock), false);
        windShield = new FeaturedData(MelvaZoApplication.getAppResources().getString(R.string.wind_shield), false);
        ledLight = new FeaturedData(MelvaZoApplication.getAppResources().getString(R.string.led_light), false);
    }


    public Map<String, FeaturedData> loadValuesEditing() {

        // A new map is built on each call; it is also stored in featuresHashMap, which equals and
        // hashCode compare.
        featuresHashMap = new HashMap<>();

        featuresHashMap.put("DISC_BREAK", diskBreak);
        // This key spelling must match the one updateHash reads.
        featuresHashMap.put("ANTY_THEFT_LOCK", antiTheftLock);
        featuresHashMap.put("WIND_SHIELD", windShield);
        featuresHashMap.put("LED_LIGHT", ledLight);


        return featuresHashMap;

    }


    public void updateHash(Map<String, Integer> features) {

        // A missing key makes features.get return null, which is passed straight to Util.getbool.
        diskBreak.setAvailable(Util.getbool(features.get("DISC_BREAK")));
        antiTheftLock.setAvailable(Util.getbool(features.get("ANTY_THEFT_LOCK")));
        windShield.setAvailable(Util.getbool(features.get("WIND_SHIELD")));
        ledLight.setAvailable(Util.getbool(features.get("LED_LIGHT")));
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BikeFeatureDataHelper)) {
            return false;
        }

        BikeFeatureDataHelper that = (BikeFeatureDataHelper) o;

        // Null-aware comparison: two null fields count as equal.
        if (diskBreak != null ? !diskBreak.equals(that.diskBreak) : that.diskBreak != null) {
            return false;
        }
        if (antiTheftLock != null ? !antiTheftLock.equals(that.antiTheftLock) : that.antiTheftLock != null) {
            return false;
        }
        if (windShield != null ? !windShield.equals(that.windShield) : that.windShield != null) {
            return false;
        }
        if (ledLight != null ? !ledLight.equals(that.ledLight) : that.ledLight != null) {
            return false;
        }

        return !(featuresHashMap != null ? !featuresHashMap.equals(that.featuresHashMap) : that.featuresHashMap != null);

    }

    @Override
    public int hashCode() {
        // Adds up the hashes of the same fields that equals compares, so equal objects get equal
        // sums; int overflow simply wraps.
        int result = diskBreak != null ? diskBreak.hashCode() : 0;
        result += antiTheftLock != null ? antiTheftLock.hashCode() : 0;
        result += windShield != null ? windShield.hashCode() : 0;
        result += ledLight != null ? ledLight.hashCode() : 0;
        result += featuresHashMap != null ? featuresHashMap.hashCode() : 0;
        return result;
    }
}
