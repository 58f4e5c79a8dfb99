/*
 * Gathers the string keys the app uses to pass values between components, name themes, signal
 * quick-filter changes, record settings and name plugins; the class holds no state and its private
 * constructor keeps it from being instantiated. Two places meet on a key only when they use the
 * same exact, case-sensitive text, which reusing the constant guarantees. The values mix lower,
 * upper and camel case, and several differ from their constant names, so any literal compared
 * against them must match the value, not the name.
 */
package com.melvazo.core.keys;

/**
 * <p>
 * The GlobalKeys class holds the key constants shared across the app.
 * </p>
 */
public class GlobalKeys
{
    // ===============================
    // = CONSTRUCTOR(S)

    private GlobalKeys() {}


    // =============================================================================
// Keys
// =============================================================================

    public static final String RETURNED_VALUE = "returned_value";
    /**
     * RETURNED_VALUE and RETURNED_VALUE_2 are distinct keys, so one result can carry two separate
     * values without one replacing the other.
     */
    public static final String RETURNED_VALUE_2 = "returned_value_2";
    /**
     * The value ends in _name although the constant says VALUE; it still differs from
     * VEHICLE_ATTRIBUTE_SELECTED_NAME below, so the two keys do not collide.
     */
    public static final String VEHICLE_ATTRIBUTE_SELECTED_VALUE = "vehicle_selected_attribute_name";
    public static final String ATTRIBUTE_POPUP_TYPE = "attribute_popup_type";
    public static final String VEHICLE_TYPE = "vehicle_type";
    public static final String VEHICLE_AD_POST_TYPE = "VEHICLE_AD_POST_TYPE";
    public static final String AD_DATA = "AD_DATA";
    public static final String CAR_ATTRIBUTE_SELECTED_VALUE = "selected_attribute_value";
    public static final String VEHICLE_ATTRIBUTE_SELECTED_NAME = "selected_attribute_name";
    public static final String AD_RESPONSE = "ad_response";
    public static final String AD_RESPONSE_ID = "ad_response_id";
    public static final String MODULE = "module";
    public static final String SELECTED_AD_TYPE = "current_ad_type";
    public static final String CITY_NAME = "CITY_NAME";
    public static final String CITY_ID = "CITY_ID";
    public static final String CITY_SLUG = "CITY_SLUG";

    /**
     * Each theme value carries a _1 suffix that its constant name lacks, so text compared against
     * them must include the suffix.
     */
    public static final String LIGHT_THEME = "LIGHT_THEME_1";
    public static final String DARK_THEME = "DARK_THEME_1";
    public static final String SYSTEM_DEFAULT = "SYSTEM_DEFAULT_1";

    public static final String SHOW_LOCATION_DIALOG = "SHOW_LOCATION_DIALOG";
    public static final String LOCATION_HASH_KEY = "LOCATION_HASH_KEY";

    public static final String CITY_ACTIVITY_PARENT_PAGE = "city_city_parent_page";


    // =============================================================================
// Filters
// =============================================================================
    public static final Object PRICE_RANGE_CHANGE_QUICK_FILTER = "PRICE_RANGE_CHANGE_QUICK_FILTER";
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
     * The value carries a _CHANGE segment that the constant name lacks.
     */
    public static final Object SOLD_BY_MELVAZO_QUICK_FILTER = "SOLD_BY_MELVAZO_CHANGE_QUICK_FILTER";
    public static final Object BRAND_CHANGE_QUICK_FILTER = "BRAND_CHANGE_QUICK_FILTER";
    public static final Object DISCOUNTED_CHANGE_QUICK_FILTER = "DISCOUNTED_CHANGE_QUICK_FILTER";
    public static final Object RESET_CHANGE_QUICK_FILTER = "RESET_CHANGE_QUICK_FILTER";
    public static final Object DYNAMIC_TAGS_QUICK_FILTER = "DYNAMIC_TAGS_QUICK_FILTER";
    public static final Object SAVED_CAR_QUICK_FILTER = "SAVED_CAR_QUICK_FILTER";
    /**
     * DYNAMIC_TAGS_SELECTION and REGISTER_IN are Object-typed too but, unlike the rest of the
     * group, their names and values lack the QUICK_FILTER suffix.
     */
    public static final Object DYNAMIC_TAGS_SELECTION = "DYNAMIC_TAGS_SELECTION";
    public static final Object NO_OF_DOOR_CHANGE_QUICK_FILTER = "NO_OF_DOOR_CHANGE_QUICK_FILTER";
    public static final Object SEATING_CAPACITY_CHANGE_QUICK_FILTER = "SEATING_CAPACITY_CHANGE_QUICK_FILTER";
    public static final Object REGISTER_IN = "REGISTER_IN";


    public static final String KEY_AD_LISTING_ID = "KEY_AD_LISTING_ID";
    public static final String KEY_REPORTABLE_TYPE = "KEY_REPORTABLE_TYPE";

    public static final String IS_DB_CREATED = "is_db_created";

    /**
     * PARENT_PAGE and CITY_ACTIVITY_PARENT_PAGE hold different strings, so a value stored under
     * one is not found under the other.
     */
    public static final String PARENT_PAGE = "parent_page";

    /**
     * The previous and current SQL version keys are distinct strings, so both can be stored at
     * once without overwriting each other.
     */
    public static final String SQL_PREVIOUS_VERSION = "sql_previous_version";
    public static final String SQL_CURRENT_VERSION = "sql_current_version";

    // =============================================================================
    // Plugins
    // =============================================================================

    public static final String CAR_REGISTRATION = "CarRegistration";
    /**
     * Unlike the keys above, plugin names use camel case, so a lookup with an upper-case or
     * snake-case spelling will not match.
     */
    public static final String AUCTION_SHEET = "AuctionSheet";
    public static final String OWNER_SHIP_TRANSFER = "OwnerShipTransfer";
    public static final String PARTNER_WORKSHOP = "PartnerWorkShop";

}
