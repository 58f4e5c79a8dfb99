/*
 * Collects the string keys used on the sell screens to store and pass ad fields such as contact
 * details, city choices, vehicle identity, specs and optional features. As interface fields they
 * are implicitly public, static and final, and the interface cannot be instantiated; a class can
 * implement it to use the keys unqualified. Keys are case-sensitive, so each must be used through
 * its constant.
 */
package com.melvazo.keys;

public interface SellScreenKeys {

    //This class is never meant to be instaitualized.

    public static final String SELL_DISPLAY_NAME = "SELL_Display_Name";

    public static final String VEHICLE_AD_POST_TYPE = "VEHICLE_AD_POST_TYPE";

    /*-------Sell Screen Keys--------*/
    public static final String SELL_PHONE1 = "SELL_PHONE1";
    public static final String SELL_EMAIL_ADDRESS = "SELL_EMAIL_ADDRESS";
    public static final String SELL_USER_COMMENTS = "SELL_USER_COMMENTS";

    //TODO: Minimize all the relevant keys to the following ones.
    public static final String SELL_VEHICLE_MODEL_YEAR = "sell_vehicle_model_year";
    /**
     * City, registration city and city area each have an id, a name and a slug key, nine distinct
     * strings in all, so all three choices can be held at once without overwriting each other.
     */
    public static final String SELL_USER_CITY_ID = "sell_user_city_id_key";
    public static final String SELL_USER_CITY_NAME = "sell_user_city_name_key";
    public static final String SELL_USER_CITY_SLUG = "sell_user_city_slug_key";
    public static final String SELL_USER_CITY_REGISTRATION_ID = "sell_user_reg_city_id_key";
    public static final String SELL_USER_CITY_REGISTRATION_NAME = "sell_user_reg_city_name_key";
    public static final String SELL_USER_CITY_REGISTARTION_SLUG = "sell_user_reg_city_slug_key";
    public static final String SELL_USER_CITY_AREA_ID = "sell_user_city_area_id_key";
    public static final String SELL_USER_CITY_AREA_NAME = "sell_user_city_area_name_key";
    public static final String SELL_USER_CITY_AREA_SLUG = "sell_user_city_area_slug_key";

    public static final String SELL_VEHICLE_EXTERIOR_COLOR_DIALOGE = "sell_vehicle_exterior_color_dialoge";
    public static final String SELL_ASKING_PRICE = "sell_asking_price";

    public static final String EDITING_AD = "editing_ad";
    public static final String EDITING_AD_ID = "editing_ad_id";
    public static final String EDITING_AD_TYPE = "EDITING_AD_TYPE";
    /**
     * Make, model and version each have name, id and slug keys here, and these strings all start
     * with sell, so they never match the search_vehicle keys in SearchScreenKeys when both share
     * one store.
     */
    public static final String SELL_VEHICLE_MAKE_NAME = "sell_vehicle_make_name";
    public static final String SELL_VEHICLE_MAKE_MODEL_NAME = "sell_vehicle_make_model_name";
    public static final String SELL_VEHICLE_MAKE_VERSION_NAME = "sell_vehicle_make_version_name";
    public static final String SELL_VEHICLE_MAKE_ID = "sell_vehicle_make_id";
    public static final String SELL_VEHICLE_MAKE_MODEL_ID = "sell_make_model_id";
    public static final String SELL_VEHICLE_MAKE_VERSION_ID = "sell_make_version_id";
    public static final String SELL_VEHICLE_MAKE_SLUG = "sell_vehicle_make_slug";
    public static final String SELL_VEHICLE_MAKE_MODEL_SLUG = "sell_vehicle_make_model_slug";
    public static final String SELL_VEHICLE_MAKE_VERSION_SLUG = "sell_vehicle_make_version_slug";
    /**
     * The accessory keys carry no SELL prefix and are upper-case, so they differ from the
     * lower-case search_accessory keys in SearchScreenKeys and both sets can coexist.
     */
    public static final String SELL_ACCESSORY_CATEGORY_NAME = "ACCESSORY_CATEGORY_NAME";
    public static final String SELL_ACCESSORY_CATEGORY_SLUG = "ACCESSORY_CATEGORY_SLUG";
    public static final String SELL_ACCESSORY_CATEGORY_ID = "ACCESSORY_CATEGORY_ID";
    public static final String SELL_ACCESSORY_SUB_CATEGORY_NAME = "ACCESSORY_SUB_CATEGORY_NAME";
    public static final String SELL_ACCESSORY_SUB_CATEGORY_SLUG = "ACCESSORY_SUB_CATEGORY_SLUG";
    public static final String SELL_ACCESSORY_SUB_CATEGORY_ID = "ACCESSORY_SUB_CATEGORY_ID";
    public static final String SELL_ACCESSORY_TITLE = "ACCESSORY_TITLE";
    public static final String KLASS = "klass";

    /**
     * This key ends in an underscore, so any appended suffix stays separated from the prefix;
     * EDIT_AD_PIC_KEY_ID_NO below has no trailing separator.
     */
    public static final String EDIT_AD_PIC_KEY_NUM = "edit_ad_pic_key_no_";
    public static final String EDIT_AD_PIC_KEY_ID_NO = "edit_ad_pic_key_id_no";
    public static final String EDITING_AD_LISTING_ID = "editing_ad_listing_id";

    /**
     * The assembly and engine type strings include car even though their constant names do not, so
     * the exact values must come from these constants.
     */
    public static final String SELL_ASSEMBLY_TYPE_TYPE = "sell_car_assembly_type";
    public static final String SELL_ENGINE_CAPACITY = "sell_engine_capacity";
    public static final String SELL_MILEAGE = "sell_mileage";
    public static final String SELL_CAR_EXTERIOR_COLOR = "sell_car_exterior_color";
    public static final String SELL_ENGINE_TYPE = "sell_car_engine_type";
    public static final String SELL_CAR_TRANSMISSION_TYPE = "sell_car_transmission_type";

    /**
     * Feature keys from here on are one string per optional feature, and some of them, such as
     * DISC_BREAK and LED_LIGHT, lack the SELL prefix that the constant names carry.
     */
    public static final String SELL_DISC_BREAK = "DISC_BREAK";
    public static final String SELL_ANTI_THEFT_LOCK = "ANTY_THEFT_LOCK";
    public static final String SELL_ABS = "SELL_ABS";
    public static final String SELL_WIND_SHIELD = "WIND_SHIELD";
    public static final String SELL_LED_LIGHT = "LED_LIGHT";

    /**
     * Each key from here through SELL_SUN_ROOF is spelled exactly like its constant name, prefix
     * included.
     */
    public static final String SELL_AIR_BAGS = "SELL_AIR_BAGS";
    public static final String SELL_AIR_CONDITIONINING = "SELL_AIR_CONDITIONINING";
    public static final String SELL_POWER_STEERING = "SELL_POWER_STEERING";
    public static final String SELL_POWER_WINDOWS = "SELL_POWER_WINDOWS";
    public static final String SELL_POWER_MIRROR = "SELL_POWER_MIRROR";
    public static final String SELL_POWER_LOCKS = "SELL_POWER_LOCKS";
    public static final String SELL_CASSETE_PLAYER = "SELL_CASSETE_PLAYER";

    public static final String SELL_FM_AM_RADIO = "SELL_FM_AM_RADIO";
    public static final String SELL_DVD_PLAYER = "SELL_DVD_PLAYER";
    public static final String SELL_CD_PLAYER = "SELL_CD_PLAYER";
    public static final String SELL_IMMBBILIZER_KEY = "SELL_IMMBBILIZER_KEY";
    public static final String SELL_NAVIGATION_SYSTEM = "SELL_NAVIGATION_SYSTEM";
    public static final String SELL_KEYLESS_ENTRY ="SELL_KEYLESS_ENTRY";

    public static final String SELL_ALLOW_RIMS = "SELL_ALLOW_RIMS";
    public static final String SELL_COOL_BOX = "SELL_COOL_BOX";
    public static final String SELL_CRUISE_CONTROL = "SELL_CRUISE_CONTROL";
    public static final String SELL_SUN_ROOF = "SELL_SUN_ROOF";
    /**
     * Unlike its neighbours, this value drops the SELL prefix of its constant name.
     */
    public static final String SELL_FEATURE_THIS_AD = "FEATURE_THIS_AD";
}
