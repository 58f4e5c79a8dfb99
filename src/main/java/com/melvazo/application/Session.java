/*
 * Wraps one private SharedPreferences file, "melvazo-session", in static helpers that store
 * strings, ints, booleans and string sets under keys chosen by the caller. Each single-key put or
 * remove opens the file, edits one key and commits; the bulk resets batch many keys into one
 * commit. For strings, BLANK_STRING_KEY marks "no value": get returns it for absent keys, the
 * resets and logout write it, and the two-argument getters turn it back into a caller default.
 * logoutCurrentUser also clears the user in the MoEngage and Facebook SDKs and resets the
 * analytics custom dimensions.
 */
package com.melvazo.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.moengage.core.MoECoreHelper;
import com.melvazo.dataholder.CustomDimensionsHolder;
import com.melvazo.dto.CustomDimensionsOBJ;

import java.util.Set;

/*
 * Wrapper class to access Session data
 */

public final class Session {

    /**
     * All members are static, so the class is never instantiated.
     */
    private Session() {

    }

    /**
     * Every accessor uses the same private "melvazo-session" preferences file. commit() writes
     * synchronously on the calling thread and returns false if the write fails.
     */
    public static boolean put(String key, String value) {
        SharedPreferences settings2;
        settings2 = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.putString(key, value);
        boolean isPut = editor.commit();

        return isPut;

    }

    /**
     * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
     */
    public static boolean put(String key, Boolean value) {
        SharedPreferences settings2;
        settings2 = MelvaZoApplication
                .getAppContext().getSharedPreferences("melvazo-session",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.putBoolean(key, value);
        boolean isPut = editor.commit();

        return isPut;

    }

    /**
     * Read back with getInt, which yields 0 for a missing key.
     */
    public static boolean put(String key, int value) {
        SharedPreferences settings2;
        settings2 = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.putInt(key, value);
        boolean isPut = editor.commit();

        return isPut;
    }


    /**
     * getSetString returns null for a key never stored with this method.
     */
    public static boolean putSet(String key, Set<String> values) {
        SharedPreferences settings2;
        settings2 = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.putStringSet(key, values);
        boolean isPut = editor.commit();

        return isPut;
    }

    /**
     * After removal, get returns BLANK_STRING_KEY, getInt returns 0 and getBoolean returns false
     * for the key.
     */
    public static boolean remove(String key) {
        SharedPreferences settings2;
        settings2 = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings2.edit();
        editor.remove(key);
        boolean isRemove = editor.commit();
        return isRemove;
    }

    /**
     * Sets every refine-search filter key back to BLANK_STRING_KEY (the keys the refine screen's
     * rows clear one by one), leaving the vehicle type and other session values.
     */
    public static void resetAllKeys() {
        String[] keys = {"search_city_key", "search_city_url_slug",
                "search_vehicle_make_id", "search_vehicle_make_name", "search_vehicle_make_slug",
                "search_vehicle_make_model_id", "search_vehicle_make_model_name",
                "search_vehicle_make_model_slug", "search_vehicle_make_model_version_id",
                "search_vehicle_make_model_version_name", "search_vehicle_make_model_version_slug",
                "search_accessory_category_id", "search_accessory_category_name",
                "search_accessory_category_slug", "search_accessory_sub_category_id",
                "search_accessory_sub_category_name", "search_accessory_sub_category_slug",
                "search_start_year_key", "search_end_year_key", "search_price_upto_range",
                "search_transmission_key", "search_engine_type_KEY",
                "search_registration_city_key", "search_registration_city_slug_key"};
        SharedPreferences.Editor editor = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            editor.putString(key, BLANK_STRING_KEY);
        }
        // A single commit for all 24 keys. Writing the marker instead of removing the keys gives
        // the same result from get either way.
        editor.commit();
    }


    /**
     * Clears the search filter (the refine-search keys of resetAllKeys) when a results screen is left.
     */
    public static void clearFilter() {
        resetAllKeys();
    }

    /**
     * Sets the sell form's keys back to BLANK_STRING_KEY before a new sell flow starts, so values from
     * an earlier ad do not carry into the new one.
     */
    public static void resetSellKeys() {
        String[] keys = {"sell_vehicle_make_id", "sell_vehicle_make_name", "sell_vehicle_make_slug",
                "sell_make_model_id", "sell_vehicle_make_model_name", "sell_vehicle_make_model_slug",
                "sell_make_version_id", "sell_vehicle_make_version_name", "sell_vehicle_make_version_slug",
                "sell_vehicle_model_year", "sell_user_city_id_key", "sell_user_city_name_key",
                "sell_user_city_slug_key", "sell_user_city_area_id_key", "sell_user_city_area_name_key",
                "sell_user_city_area_slug_key", "sell_user_reg_city_id_key", "sell_user_reg_city_name_key",
                "sell_user_reg_city_slug_key", "sell_mileage", "sell_asking_price", "sell_engine_capacity",
                "sell_car_engine_type", "sell_car_transmission_type", "sell_car_assembly_type",
                "sell_car_exterior_color"};
        SharedPreferences.Editor editor = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            editor.putString(key, BLANK_STRING_KEY);
        }
        // A single commit covers all 26 sell keys.
        editor.commit();
    }

    public static String get(String key) {
        SharedPreferences settings;
        settings = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // An absent key returns the marker and never null, so callers can call string methods on
        // the result directly.
        return settings.getString(key, BLANK_STRING_KEY);

    }

    public static int getInt(String key) {
        SharedPreferences settings;
        settings = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // An absent key and a stored 0 look the same.
        return settings.getInt(key, 0);

    }

    public static Set<String> getSetString(String key) {
        SharedPreferences sharedPref = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);

        return sharedPref.getStringSet(key, null);

    }


    public static final String HAS_APP_BEEN_USED = "has_app_been_used";
    public static final String USER_LOGGED_IN = "LOGGED_IN";
    public static final String VEHICLE_AD_POST_TYPE = "VEHICLE_AD_POST_TYPE";
    public static final String INTERMEDIATE_STATE = "Loading";

    /**
     * Sentinel stored in place of "no value" by the resets and by logout.
     */
    public static final String BLANK_STRING_KEY = "blank_string_key";

    /**
     * The check ignores case, unlike getString: a stored "BLANK_STRING_KEY" also yields
     * defaultValue. A real value is read from the preferences twice.
     */
    public static String get(String key, String defaultValue) {
        if (get(key).equalsIgnoreCase(BLANK_STRING_KEY)) {
            return defaultValue;
        } else {
            return get(key);
        }
    }

    /*
     * Returns the stored value, or the given default if nothing is stored
     * (case-sensitive check against the blank marker)
     */
    public static String getString(String key, String defaultValue) {
        String lValue = get(key);

        if (lValue.equals(BLANK_STRING_KEY)) {
            lValue = defaultValue;
        }

        return lValue;
    }

    public static Boolean getBoolean(String key) {
        SharedPreferences settings;
        settings = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        // Returns false for an absent key; the result is boxed.
        return settings.getBoolean(key, false);
    }

    /**
     * The default is unboxed, so passing null throws NullPointerException.
     */
    public static Boolean getBooleanWithDefault(String key, Boolean defaultValue) {
        SharedPreferences settings;
        settings = MelvaZoApplication.getAppContext()
                .getSharedPreferences("melvazo-session", Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }


    /**
     * Each put below commits on its own, so logout makes one synchronous write per key.
     * USER_CAN_BID is set to false rather than to the string marker.
     */
    public static void logoutCurrentUser() {
        Session.put("user_access_token_key", BLANK_STRING_KEY);
        Session.put("user_username_key", BLANK_STRING_KEY);
        Session.put("user_email_key", BLANK_STRING_KEY);

        // Setting user ID
        Session.put("id", BLANK_STRING_KEY);
        Session.put("USER_CAN_BID", false);

        Session.put("user_full_name_key", BLANK_STRING_KEY);
        Session.put("USER_CITY_NAME", BLANK_STRING_KEY);
        Session.put("PROFILE_INFO", BLANK_STRING_KEY);


        // ///////////////////////////
        // Setting user data
        // ///////////////////////////
        Session.put("user_mobile_number_key", BLANK_STRING_KEY);
        Session.put("user_pic_url", BLANK_STRING_KEY);

        Session.put("temp_user_full_name_key", BLANK_STRING_KEY);
        Session.put("temp_user_email_key", BLANK_STRING_KEY);
        Session.put("LOGGED_IN_VIA_FACEBOOK", BLANK_STRING_KEY);
        Session.put("LOGGED_IN_VIA_MOBILE", BLANK_STRING_KEY);
        Session.put("LOGGED_IN_VIA_GOOGLE", BLANK_STRING_KEY);

        Session.put("user_uuid", BLANK_STRING_KEY);

        // remove user id on moengage
        MoECoreHelper.INSTANCE.logoutUser(MelvaZoApplication.getAppContext());

        // Initializes the Facebook SDK before the current access token is cleared. The custom
        // dimensions holder then gets a newly constructed object.
        FacebookSdk.sdkInitialize(MelvaZoApplication.getAppContext());

        //facebook access token

        AccessToken.setCurrentAccessToken(null);

        //Custom dimensions
        CustomDimensionsHolder.setCustomDimensionsOBJ(new CustomDimensionsOBJ());

    }
}
