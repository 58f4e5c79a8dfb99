/*
 * Static key-value store over the private "melvazo-session" SharedPreferences file. init must run
 * first, since every accessor reads appContext and would throw NullPointerException without it.
 * Writes use commit, so each put blocks until the disk write ends and returns whether it
 * succeeded. A missing string reads back as BLANK_STRING_KEY, the same value logoutCurrentUser
 * writes to clear one, so the fallback getters treat both cases as absent.
 */
package com.melvazo.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class Session {
    /**
     * Holds the application context rather than the caller's, so an activity passed to init is not
     * kept alive.
     */
    public static Context appContext;

    /**
     * Sentinel for missing strings; a stored value equal to it cannot be told apart from an absent
     * one.
     */
    public static final String BLANK_STRING_KEY = "blank_string_key";
    public static final String USER_LOGGED_IN = "LOGGED_IN";
    public static final String VEHICLE_AD_POST_TYPE = "VEHICLE_AD_POST_TYPE";
    public static final String INTERMEDIATE_STATE = "Loading";

    public static final String HAS_APP_BEEN_USED = "has_app_been_used";

    private Session() {}

    /**
     * initialize the Session Manger
     *
     * @param context the activity or application context
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * store String non-array data
     */
    public static boolean put(String key, String value) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor sessionEditor = userSession.edit();
        sessionEditor.putString(key, value);
        // commit writes synchronously and returns false if the write fails. Each put variant below
        // follows the same pattern.
        return sessionEditor.commit();
    }

    /**
     * store Boolean data
     */
    public static boolean put(String key, Boolean value) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor sessionEditor = userSession.edit();
        // The Boolean is auto-unboxed, so a null value throws NullPointerException.
        sessionEditor.putBoolean(key, value);
        return sessionEditor.commit();
    }

    /**
     * store int data
     */
    public static boolean put(String key, int value) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor sessionEditor = userSession.edit();
        sessionEditor.putInt(key, value);
        return sessionEditor.commit();
    }

    /**
     * store String-array data
     */
    public static boolean putSet(String key, Set<String> value) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor sessionEditor = userSession.edit();
        // As with SharedPreferences.Editor, passing a null set removes the key.
        sessionEditor.putStringSet(key, value);
        return sessionEditor.commit();
    }

    public static boolean remove(String key) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor sessionEditor = userSession.edit();
        sessionEditor.remove(key);
        return sessionEditor.commit();
    }

    /**
     * retrieve String non-array data
     */
    public static String get(String key) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // A key holding a non-String value makes getString throw ClassCastException.
        return userSession.getString(key, BLANK_STRING_KEY);
    }

    /**
     * retrieve int non-array data
     */
    public static int getInt(String key) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // A missing key and a stored 0 both return 0.
        return userSession.getInt(key, 0);
    }

    /**
     * retrieve String-array data
     */
    public static Set<String> getSetString(String key) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // Returns null when the key is absent, so callers must check for null.
        return userSession.getStringSet(key, null);
    }

    /**
     * provide differentiated return value
     */
    public static String get(String key, String altValue) {
        // Compares without case and reads the preference twice. For example, a stored
        // "BLANK_STRING_KEY" yields altValue here, while getString returns it unchanged.
        return !get(key).equalsIgnoreCase(BLANK_STRING_KEY) ? get(key) : altValue;
    }

    public static String getString(String key, String altValue) {
        String value = get(key);
        if(value.equals(BLANK_STRING_KEY))
            return altValue;
        else
            return value;
    }

    public static Boolean getBoolean(String key) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // A missing key reads as false; HomeScreenController uses this to detect the first run.
        return userSession.getBoolean(key, false);
    }

    public static Boolean getBooleanWithDefault(String key,Boolean defaultValue) {
        SharedPreferences userSession = appContext.getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        return userSession.getBoolean(key, defaultValue);
    }

    /**
     * Overwrites each key rather than removing it, so get returns BLANK_STRING_KEY and the
     * fallback getters return their defaults, while USER_CAN_BID becomes false. Each put commits
     * separately, so a failure partway leaves some keys cleared and others not.
     */
    public static void logoutCurrentUser() {
        put("user_access_token_key", BLANK_STRING_KEY);
        put("user_username_key", BLANK_STRING_KEY);
        put("user_email_key", BLANK_STRING_KEY);
        put("id", BLANK_STRING_KEY);
        put("USER_CAN_BID", false);
        put("user_full_name_key", BLANK_STRING_KEY);
        put("USER_CITY_NAME", BLANK_STRING_KEY);
        put("PROFILE_INFO", BLANK_STRING_KEY);
        put("user_mobile_number_key", BLANK_STRING_KEY);
        put("user_pic_url", BLANK_STRING_KEY);
        put("temp_user_full_name_key", BLANK_STRING_KEY);
        put("temp_user_email_key", BLANK_STRING_KEY);
        put("LOGGED_IN_VIA_FACEBOOK", BLANK_STRING_KEY);
        put("LOGGED_IN_VIA_MOBILE", BLANK_STRING_KEY);
        put("LOGGED_IN_VIA_GOOGLE", BLANK_STRING_KEY);
        put("user_uuid", BLANK_STRING_KEY);

    }

}
