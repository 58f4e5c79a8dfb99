/*
 * Gathers the key strings for database state, themes, quick filter changes, quick ads, cities,
 * parent pages and reports as constants of one interface. Every interface field is implicitly
 * public, static and final, so the written modifiers change nothing, and an implementing class
 * reads the names unqualified. No two fields hold the same text, so one key never equals another
 * by value.
 */
package com.melvazo.keys;

/**
 * Class to store keys that are commonly used throughout the application
 */

public interface GlobalKeys {


    public static final String ATTRIBUTE_POPUP_TYPE = "attribute_popup_type";


    /**
     * An interface, so it cannot be instantiated; it only holds constants (implementers read them
     * unqualified).
     */

    public static final String MODULE = "module";


    //SQL_DATABASE
    public static final String IS_DB_CREATED = "is_db_created";
    public static final String SQL_CURRENT_VERSION = "sql_current_version";
    public static final String SQL_PREVIOUS_VERSION = "sql_previous_version";

    /**
     * Theme values end in "_1" while the field names do not, so text compared against them must
     * carry the suffix; for example "LIGHT_THEME" does not equal the value of LIGHT_THEME.
     */
    public static final String LIGHT_THEME = "LIGHT_THEME_1";
    public static final String DARK_THEME = "DARK_THEME_1";
    public static final String SYSTEM_DEFAULT = "SYSTEM_DEFAULT_1";


    //for Quick Search
    public static final Object PRICE_RANGE_CHANGE_QUICK_FILTER = "PRICE_RANGE_CHANGE_QUICK_FILTER";
    /**
     * The quick filter keys are typed Object, not String, so they are not compile-time constants:
     * readers fetch them at run time instead of inlining them, they cannot be switch case labels,
     * and a cast is needed where a String is required. Comparing with equals still compares the
     * underlying text.
     */
    public static final Object VEHICLE_CHANGE_QUICK_FILTER = "VEHICLE_CHANGE_QUICK_FILTER";
    public static final Object YEAR_RANGE_CHANGE_QUICK_FILTER = "YEAR_RANGE_CHANGE_QUICK_FILTER";
    public static final Object MILEAGE_RANGE_CHANGE_QUICK_FILTER = "MILEAGE_RANGE_CHANGE_QUICK_FILTER";
    public static final Object ENGINE_CAPACITY_RANGE_CHANGE_QUICK_FILTER = "ENGINE_CAPACITY_RANGE_CHANGE_QUICK_FILTER";
    public static final Object CAR_MODEL_RANGE_CHANGE_QUICK_FILTER = "CAR_MODEL_RANGE_CHANGE_QUICK_FILTER";
    public static final Object BIKE_MODEL_RANGE_CHANGE_QUICK_FILTER = "BIKE_MODEL_RANGE_CHANGE_QUICK_FILTER";
    public static final Object CITY_RANGE_CHANGE_QUICK_FILTER = "CITY_RANGE_CHANGE_QUICK_FILTER";
    public static final Object BODY_TYPE_CHANGE_QUICK_FILTER = "BODY_TYPE_CHANGE_QUICK_FILTER";
    public static final Object BODY_COLOR_CHANGE_QUICK_FILTER = "BODY_COLOR_CHANGE_QUICK_FILTER";
    public static final Object TRANSACTION_TYPE_CHANGE_QUICK_FILTER = "TRANSACTION_TYPE_CHANGE_QUICK_FILTER";
    public static final Object ASSEMBLY_CHANGE_QUICK_FILTER = "ASSEMBLY_CHANGE_QUICK_FILTER";
    public static final Object TRANSMISSION_CHANGE_QUICK_FILTER = "TRANSMISSION_CHANGE_QUICK_FILTER";
    public static final Object ENGINE_TYPE_CHANGE_QUICK_FILTER = "ENGINE_TYPE_CHANGE_QUICK_FILTER";
    public static final Object SELLER_TYPE_CHANGE_QUICK_FILTER = "SELLER_TYPE_CHANGE_QUICK_FILTER";
    public static final Object AD_PROPERTIES_CHANGE_QUICK_FILTER = "AD_PROPERTIES_CHANGE_QUICK_FILTER";
    public static final Object MODEL_CATEGORY_CHANGE_QUICK_FILTER = "MODEL_CATEGORY_CHANGE_QUICK_FILTER";
    public static final Object CATEGORY_CHANGE_QUICK_FILTER = "CATEGORY_CHANGE_QUICK_FILTER";
    /**
     * Its value contains a "CHANGE" word that the field name lacks, so code matching on the text
     * has to use the value, not the name.
     */
    public static final Object SOLD_BY_MELVAZO_QUICK_FILTER = "SOLD_BY_MELVAZO_CHANGE_QUICK_FILTER";
    public static final Object BRAND_CHANGE_QUICK_FILTER = "BRAND_CHANGE_QUICK_FILTER";
    public static final Object DISCOUNTED_CHANGE_QUICK_FILTER = "DISCOUNTED_CHANGE_QUICK_FILTER";
    public static final Object RESET_CHANGE_QUICK_FILTER = "RESET_CHANGE_QUICK_FILTER";
    public static final Object SAVED_CAR_QUICK_FILTER = "SAVED_CAR_QUICK_FILTER";
    public static final Object NO_OF_DOOR_CHANGE_QUICK_FILTER = "NO_OF_DOOR_CHANGE_QUICK_FILTER";
    public static final Object SEATING_CAPACITY_CHANGE_QUICK_FILTER = "SEATING_CAPACITY_CHANGE_QUICK_FILTER";

    /**
     * Also typed Object, like the quick filter keys above, so the same limits on switch labels and
     * String use apply.
     */
    public static final Object REGISTER_IN = "REGISTER_IN";
    /**
     * The stored texts do not follow the field names: VEHICLE_ATTRIBUTE_SELECTED_VALUE holds a
     * value ending in "_name", and CAR_ATTRIBUTE_SELECTED_VALUE's value differs from
     * VEHICLE_ATTRIBUTE_SELECTED_NAME's only in its last word.
     */
    public static final String CAR_ATTRIBUTE_SELECTED_VALUE = "selected_attribute_value";
    public static final String VEHICLE_ATTRIBUTE_SELECTED_NAME = "selected_attribute_name";
    public static final String VEHICLE_ATTRIBUTE_SELECTED_VALUE = "vehicle_selected_attribute_name";

    //for Quick Ad
    public static final String AD_DATA = "AD_DATA";
    public static final String AD_RESPONSE =  "ad_response";
    public static final String AD_RESPONSE_ID =  "ad_response_id";
    public static final String CITY_ID = "CITY_ID";
    public static final String CITY_NAME = "CITY_NAME";
    public static final String CITY_SLUG = "CITY_SLUG";
    public static final String LOCATION_HASH_KEY = "LOCATION_HASH_KEY";
    public static final String VEHICLE_TYPE = "vehicle_type";
    public static final String SELECTED_AD_TYPE = "current_ad_type";

    //for Parent to Child pages communication.
    public static final String PARENT_PAGE = "parent_page";

    /**
     * Its value differs from PARENT_PAGE's "parent_page", so an entry stored under one key is not
     * found under the other.
     */
    public static final String CITY_ACTIVITY_PARENT_PAGE = "city_city_parent_page";
    public static final String PARTNER_WORKSHOP = "PartnerWorkShop";
    /**
     * Two distinct keys, so two entries can be kept at once without one replacing the other.
     */
    public static final String RETURNED_VALUE = "returned_value";
    public static final String RETURNED_VALUE_2 = "returned_value_2";
    /**
     * These three values are CamelCase words rather than snake-case or upper-case keys, and equals
     * is case-sensitive, so they match only with this exact capitalization.
     */
    public static final String OWNER_SHIP_TRANSFER = "OwnerShipTransfer";
    public static final String CAR_REGISTRATION = "CarRegistration";
    public static final String AUCTION_SHEET = "AuctionSheet";


    public static final String KEY_REPORTABLE_TYPE = "KEY_REPORTABLE_TYPE";
    public static final String KEY_AD_LISTING_ID = "KEY_AD_LISTING_ID";
    public static final String VEHICLE_AD_POST_TYPE = "VEHICLE_AD_POST_TYPE";
    public static final String SHOW_LOCATION_DIALOG = "SHOW_LOCATION_DIALOG";
}
