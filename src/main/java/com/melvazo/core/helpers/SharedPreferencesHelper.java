/*
 * Wraps one named SharedPreferences file with typed getters and setters, each setter committing at
 * once and returning the helper for chaining. Each instance opens its file in private mode and
 * reuses a single editor for all writes. A static accessor keeps one shared instance for the
 * "data_last_modified_shared_preference" file. Objects are stored as JSON strings via Gson and
 * read back as generic JsonObject trees.
 */
package com.melvazo.core.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvazo.core.data.PwItemBase;

public class SharedPreferencesHelper {
    /**
     * Shared instance; setObject and getObject build their own Gson instead.
     */
    public static final Gson gson = new Gson();
    public static final String NOTIFICATION_SETTINGS_SHARED_PREFERENCE = "NOTIFICATION_SETTINGS_SHARED_PREFERENCE";
    public static final String GENERAL_SHARED_PREFERENCE = "GENERAL_SHARED_PREFERENCE";
    public static final String RECENT_SEARCHES_SHARED_PREFERENCE = "RECENT_SEARCHES_SHARED_PREFERENCE";
    public static final String APP_RATER_SHARED_PREFERENCE = "apprater";
    public static final String THEME_SETTINGS_SHARED_PREFERENCE = "THEME_SETTINGS_SHARED_PREFERENCE";
    public static final String PUSH_PREFERENCE_SETTINGS_SHARED_PREFERENCE = "PUSH_PREFERENCE_SETTINGS_SHARED_PREFERENCE";
    public static final String CARSURE_PUSH_TRIGGERED_TIME = "CARSURE_PUSH_TRIGGERED_DATE";
    public static final String REFRESH_MY_ADS_SCREEN = "REFRESH_MY_ADS_SCREEN";
    public static final String REFRESH_HOME_SCREEN = "REFRESH_HOME_SCREEN";
    public static final String MY_ADS_SELECTED = "MY_ADS_SELECTED";
    public static final String NO_OF_AD_DETAILS_VISITED = "NO_OF_AD_DETAILS_VISITED";
    public static final String PHONE_NUMBERS_ACQUIRED_COUNT = "PHONE_NUMBERS_ACQUIRED_COUNT";
    public static final String PUSH_NOTIFICATION_SETTINGS = "PUSH_NOTIFICATION_SETTINGS";

    /**
     * Created on the first call to getUpdateDbSharedPrefObj and reused afterwards.
     */
    public static SharedPreferencesHelper updateDbSharedPreferenceHelper;
    public SharedPreferences settings;
    public SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String sharedPref) {
        if (context == null) {
            this.settings = context.getApplicationContext().getSharedPreferences(sharedPref,Context.MODE_PRIVATE);
        } else {
            this.settings = context.getSharedPreferences(sharedPref,Context.MODE_PRIVATE);
        }
        // One editor serves every setter, so each commit writes whatever changes are pending on
        // it, including any staged by clear.
        this.editor = this.settings.edit();
    }

    public String getString(String key, String defaultValue) {
        return this.settings.getString(key, defaultValue);
    }

    public SharedPreferencesHelper setString(String key, String value) {
        this.editor.putString(key, value);
        // commit writes synchronously before returning, so a following get on another instance of
        // the same file sees the value.
        this.editor.commit();
        return this;
    }

    /**
     * The Integer default is unboxed, so it must not be null.
     */
    public int getInt(String key, Integer defaultValue) {
        return this.settings.getInt(key, defaultValue);
    }

    public SharedPreferencesHelper setInt(String key, Integer value) {
        this.editor.putInt(key, value);
        this.editor.commit();
        return this;
    }

    /**
     * Returns whether the commit succeeded.
     */
    public boolean deleteKey(String key) {
        return this.editor.remove(key).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return settings.getFloat(key, defaultValue);
    }

    public SharedPreferencesHelper setFloat(String key, float value) {
        this.editor.putFloat(key, value);
        this.editor.commit();
        return this;
    }

    public Long getLong(String key, long defaultValue) {
        return settings.getLong(key, defaultValue);
    }

    public SharedPreferencesHelper setLong(String key, Long value) {
        this.editor.putLong(key, value);
        this.editor.commit();
        return this;
    }

    public SharedPreferencesHelper setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public boolean contains(String key) {
        return this.settings.contains(key);
    }

    public static SharedPreferencesHelper getUpdateDbSharedPrefObj(Context context) {
        if (updateDbSharedPreferenceHelper == null) {
            updateDbSharedPreferenceHelper = new SharedPreferencesHelper(context, "data_last_modified_shared_preference");
        }
        return updateDbSharedPreferenceHelper;
    }

    /**
     * Only stages the removal of every key; nothing is erased until a later setter or deleteKey
     * commits, and then the clear is applied before that call's own put.
     */
    public void clear() {
        this.editor.clear();
    }

    /**
     * Reads, increments and stores the count kept under the ad id: a stored 2 becomes 3 and 3 is
     * returned, while a missing key starts from 0 and returns 1.
     */
    public long updateAndGetAdSeenCount(String adId) {
        long currentCount = getLong(adId, 0);
        currentCount += 1;
        setLong(adId, currentCount);
        return currentCount;
    }

    /**
     * Stores 0 rather than removing the key, so contains(adId) stays true.
     */
    public void resetAdSeenCounter(String adId) {
        setLong(adId, 0L);
    }

    /**
     * Gson turns a null object into the string "null", which getObject checks for.
     */
    public SharedPreferencesHelper setObject(String key, PwItemBase object) {
        Gson gson = new Gson();
        String objectAsJson = gson.toJson(object);
        this.editor.putString(key, objectAsJson);
        this.editor.commit();
        return this;
    }

    /**
     * Returns a generic JsonObject, not the stored type, so callers read fields by name; a missing
     * key reads as an empty string, which Gson turns into null.
     */
    public JsonObject getObject(String key) {
        Gson gson = new Gson();
        String objectInJson = this.settings.getString(key, "");
        if (objectInJson.equals("null")) return null;
        return gson.fromJson(objectInJson, JsonObject.class);
    }
}
