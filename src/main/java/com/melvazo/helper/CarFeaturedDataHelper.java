/*
 * Holds one FeaturedData per car feature, each labelled with a localized string, and ties each one
 * to a fixed SELL_* string key. The order of calls is creatingFeaturedObjects to build the
 * objects, then loadValuesInHash to index those same objects by key, then updateHash to set each
 * one's availability from an Integer map that uses the same keys. The map stores references to the
 * field objects, so availability set through updateHash is also visible through the map, as long
 * as creatingFeaturedObjects is not called again in between. equals and hashCode cover the
 * eighteen feature fields plus the map.
 */
package com.melvazo.helper;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.models.FeaturedData;
import com.melvazo.utils.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Every feature field is public and stays null until creatingFeaturedObjects assigns it, so
 * reading one earlier yields null.
 */
public class CarFeaturedDataHelper implements Serializable {
    public FeaturedData airBags;
    public FeaturedData cruiseControl;
    public FeaturedData sunRoof;
    public FeaturedData powerMirror;
    public FeaturedData powerLocks;
    public FeaturedData fmamRadio;
    public FeaturedData airConditioning;
    public FeaturedData abs;
    public FeaturedData cassetePlayer;
    public FeaturedData alloyRims;
    public FeaturedData cdPlayer;
    public FeaturedData powerSteering;
    public FeaturedData keylessEntry;
    public FeaturedData navigationSystem;
    public FeaturedData powerWindows;
    public FeaturedData dvdPlayer;
    public FeaturedData coolBox;
    public FeaturedData immobilizerKey;
    /**
     * Raw Map that is null until loadValuesInHash fills it; its keys are the SELL_* strings and
     * its values are the same FeaturedData instances held by the fields above.
     */
    public Map featuresHashMap;


    /**
     * Builds a new FeaturedData for every feature, named from the string resources of the given
     * Context. Calling it again replaces all eighteen objects, so a map built earlier by
     * loadValuesInHash still points at the old ones.
     */
    public void creatingFeaturedObjects(Context context) {

        airBags = new FeaturedData(context.getString(R.string.air_bags));
        cruiseControl = new FeaturedData(context.getString(R.string.cruise_control));
        sunRoof = new FeaturedData(context.getString(R.string.sun_roof));
        powerMirror = new FeaturedData(context.getString(R.string.power_mirrors));
        powerLocks = new FeaturedData(context.getString(R.string.power_locks));
        fmamRadio = new FeaturedData(context.getString(R.string.fm_am_radio));
        airConditioning = new FeaturedData(context.getString(R.string.air_conditioning));
        abs = new FeaturedData(context.getString(R.string.abs));
        cassetePlayer = new FeaturedData(context.getString(R.string.cassete_player));
        alloyRims = new FeaturedData(context.getString(R.string.allow_rims));
        cdPlayer = new FeaturedData(context.getString(R.string.cd_palayer));
        powerSteering = new FeaturedData(context.getString(R.string.power_steering));
        keylessEntry = new FeaturedData(context.getString(R.string.keyless_entry));
        navigationSystem = new FeaturedData(context.getString(R.string.navigation_system));
        powerWindows = new FeaturedData(context.getString(R.string.power_windows));
        dvdPlayer = new FeaturedData(context.getString(R.string.dvd_player));
        coolBox = new FeaturedData(context.getString(R.string.cool_box));
        immobilizerKey = new FeaturedData(context.getString(R.string.immobilizer_key));

    }

    /**
     * Indexes the current feature objects under their SELL_* keys and returns the map. Each call
     * allocates a new HashMap and replaces featuresHashMap, so maps returned earlier are left
     * unchanged. If called before creatingFeaturedObjects, every value is null.
     */
    public Map<String, FeaturedData> loadValuesInHash() {

        featuresHashMap = new HashMap<String, FeaturedData>();
        // These key strings must match the ones read in updateHash character for character,
        // including SELL_AIR_CONDITIONINING and SELL_IMMBBILIZER_KEY as spelled, or a feature's
        // flag and its map entry end up under different keys.
        featuresHashMap.put("SELL_AIR_BAGS", airBags);
        featuresHashMap.put("SELL_CRUISE_CONTROL", cruiseControl);
        featuresHashMap.put("SELL_SUN_ROOF", sunRoof);
        featuresHashMap.put("SELL_POWER_MIRROR", powerMirror);
        featuresHashMap.put("SELL_POWER_LOCKS", powerLocks);
        featuresHashMap.put("SELL_FM_AM_RADIO", fmamRadio);
        featuresHashMap.put("SELL_AIR_CONDITIONINING", airConditioning);
        featuresHashMap.put("SELL_ABS", abs);
        featuresHashMap.put("SELL_CASSETE_PLAYER", cassetePlayer);
        featuresHashMap.put("SELL_ALLOW_RIMS", alloyRims);
        featuresHashMap.put("SELL_CD_PLAYER", cdPlayer);
        featuresHashMap.put("SELL_POWER_STEERING", powerSteering);
        featuresHashMap.put("SELL_KEYLESS_ENTRY", keylessEntry);
        featuresHashMap.put("SELL_NAVIGATION_SYSTEM", navigationSystem);
        featuresHashMap.put("SELL_POWER_WINDOWS", powerWindows);
        featuresHashMap.put("SELL_DVD_PLAYER", dvdPlayer);
        featuresHashMap.put("SELL_COOL_BOX", coolBox);
        featuresHashMap.put("SELL_IMMBBILIZER_KEY", immobilizerKey);

        return featuresHashMap;

    }

    /**
     * Sets each feature's availability from the Integer stored under its SELL_* key, passed
     * through Util.getbool. creatingFeaturedObjects must run first: this calls setAvailable on
     * every field, and a null field throws NullPointerException. A key absent from the map makes
     * get return null, and that null goes on to Util.getbool as is.
     */
    public void updateHash(Map<String, Integer> hashMap) {
        airBags.setAvailable(Util.getbool(hashMap.get("SELL_AIR_BAGS")));
        cruiseControl.setAvailable(Util.getbool(hashMap.get("SELL_CRUISE_CONTROL")));
        sunRoof.setAvailable(Util.getbool(hashMap.get("SELL_SUN_ROOF")));
        powerMirror.setAvailable(Util.getbool(hashMap.get("SELL_POWER_MIRROR")));
        powerLocks.setAvailable(Util.getbool(hashMap.get("SELL_POWER_LOCKS")));
        fmamRadio.setAvailable(Util.getbool(hashMap.get("SELL_FM_AM_RADIO")));
        airConditioning.setAvailable(Util.getbool(hashMap.get("SELL_AIR_CONDITIONINING")));
        abs.setAvailable(Util.getbool(hashMap.get("SELL_ABS")));
        cassetePlayer.setAvailable(Util.getbool(hashMap.get("SELL_CASSETE_PLAYER")));
        alloyRims.setAvailable(Util.getbool(hashMap.get("SELL_ALLOW_RIMS")));
        cdPlayer.setAvailable(Util.getbool(hashMap.get("SELL_CD_PLAYER")));
        powerSteering.setAvailable(Util.getbool(hashMap.get("SELL_POWER_STEERING")));
        keylessEntry.setAvailable(Util.getbool(hashMap.get("SELL_KEYLESS_ENTRY")));
        navigationSystem.setAvailable(Util.getbool(hashMap.get("SELL_NAVIGATION_SYSTEM")));
        powerWindows.setAvailable(Util.getbool(hashMap.get("SELL_POWER_WINDOWS")));
        dvdPlayer.setAvailable(Util.getbool(hashMap.get("SELL_DVD_PLAYER")));
        coolBox.setAvailable(Util.getbool(hashMap.get("SELL_COOL_BOX")));
        immobilizerKey.setAvailable(Util.getbool(hashMap.get("SELL_IMMBBILIZER_KEY")));

    }

    /**
     * Two helpers are equal when each feature field is equal by FeaturedData.equals, or null on
     * both sides, and featuresHashMap matches too. So two helpers with equal features still differ
     * if only one of them has called loadValuesInHash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarFeaturedDataHelper)) return false;

        CarFeaturedDataHelper that = (CarFeaturedDataHelper) o;

        // Each check uses the same null-tolerant pattern: equal if both are null, unequal if just
        // one is null, otherwise the result of equals.
        if (airBags != null ? !airBags.equals(that.airBags) : that.airBags != null) return false;
        if (cruiseControl != null ? !cruiseControl.equals(that.cruiseControl) : that.cruiseControl != null)
            return false;
        if (sunRoof != null ? !sunRoof.equals(that.sunRoof) : that.sunRoof != null) return false;
        if (powerMirror != null ? !powerMirror.equals(that.powerMirror) : that.powerMirror != null)
            return false;
        if (powerLocks != null ? !powerLocks.equals(that.powerLocks) : that.powerLocks != null)
            return false;
        if (fmamRadio != null ? !fmamRadio.equals(that.fmamRadio) : that.fmamRadio != null)
            return false;
        if (airConditioning != null ? !airConditioning.equals(that.airConditioning) : that.airConditioning != null)
            return false;
        if (abs != null ? !abs.equals(that.abs) : that.abs != null) return false;
        if (cassetePlayer != null ? !cassetePlayer.equals(that.cassetePlayer) : that.cassetePlayer != null)
            return false;
        if (alloyRims != null ? !alloyRims.equals(that.alloyRims) : that.alloyRims != null)
            return false;
        if (cdPlayer != null ? !cdPlayer.equals(that.cdPlayer) : that.cdPlayer != null)
            return false;
        if (powerSteering != null ? !powerSteering.equals(that.powerSteering) : that.powerSteering != null)
            return false;
        if (keylessEntry != null ? !keylessEntry.equals(that.keylessEntry) : that.keylessEntry != null)
            return false;
        if (navigationSystem != null ? !navigationSystem.equals(that.navigationSystem) : that.navigationSystem != null)
            return false;
        if (powerWindows != null ? !powerWindows.equals(that.powerWindows) : that.powerWindows != null)
            return false;
        if (dvdPlayer != null ? !dvdPlayer.equals(that.dvdPlayer) : that.dvdPlayer != null)
            return false;
        if (coolBox != null ? !coolBox.equals(that.coolBox) : that.coolBox != null) return false;
        if (immobilizerKey != null ? !immobilizerKey.equals(that.immobilizerKey) : that.immobilizerKey != null)
            return false;
        // The last comparison covers the map, whose values are the same objects as the fields.
        return featuresHashMap != null ? featuresHashMap.equals(that.featuresHashMap) : that.featuresHashMap == null;
    }

    /**
     * Adds the hash codes of all fields and the map, using 0 for any null, so equal helpers get
     * equal sums as equals requires. Plain addition ignores order: swapping two features' objects
     * gives the same hash, for example fields hashing 3 and 5 sum to 8 either way. Int overflow
     * wraps around.
     */
    @Override
    public int hashCode() {
        int result = airBags != null ? airBags.hashCode() : 0;
        result = result + (cruiseControl != null ? cruiseControl.hashCode() : 0);
        result = result + (sunRoof != null ? sunRoof.hashCode() : 0);
        result = result + (powerMirror != null ? powerMirror.hashCode() : 0);
        result = result + (powerLocks != null ? powerLocks.hashCode() : 0);
        result = result + (fmamRadio != null ? fmamRadio.hashCode() : 0);
        result = result + (airConditioning != null ? airConditioning.hashCode() : 0);
        result = result + (abs != null ? abs.hashCode() : 0);
        result = result + (cassetePlayer != null ? cassetePlayer.hashCode() : 0);
        result = result + (alloyRims != null ? alloyRims.hashCode() : 0);
        result = result + (cdPlayer != null ? cdPlayer.hashCode() : 0);
        result = result + (powerSteering != null ? powerSteering.hashCode() : 0);
        result = result + (keylessEntry != null ? keylessEntry.hashCode() : 0);
        result = result + (navigationSystem != null ? navigationSystem.hashCode() : 0);
        result = result + (powerWindows != null ? powerWindows.hashCode() : 0);
        result = result + (dvdPlayer != null ? dvdPlayer.hashCode() : 0);
        result = result + (coolBox != null ? coolBox.hashCode() : 0);
        result = result + (immobilizerKey != null ? immobilizerKey.hashCode() : 0);
        result = result + (featuresHashMap != null ? featuresHashMap.hashCode() : 0);
        return result;
    }
}
