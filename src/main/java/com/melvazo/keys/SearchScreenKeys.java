/*
 * Collects the string keys and a few int codes shared by the search screens for storing and
 * passing search filters, recent searches, ad types and ad states. Fields of an interface are
 * implicitly public, static and final, so the modifiers written here change nothing. An interface
 * cannot be instantiated, but a class that implements it can use the constants unqualified. Keys
 * are case-sensitive strings, so each must be used through its constant rather than retyped.
 */
package com.melvazo.keys;

public interface SearchScreenKeys {

    //TODO: Refactor this entire class to restrict redundant keys.
    //This class is never meant to be instantiated.

    public static final String SORT_RIDE_BY = "sort_ride_by";
    public static final String SEARCH_AD_TYPE = "search_ad_type";

    /**
     * The id, name and slug keys for make, model and version are all distinct strings, so the
     * values for a whole make-model-version choice can sit in one store without overwriting each
     * other.
     */
    public static final String SEARCH_VEHICLE_MAKE_ID = "search_vehicle_make_id";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_VERSION_ID = "search_vehicle_make_model_version_id";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_ID = "search_vehicle_make_model_id";

    public static final String SEARCH_VEHICLE_MAKE_NAME = "search_vehicle_make_name";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_NAME = "search_vehicle_make_model_name";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_VERSION_NAME = "search_vehicle_make_model_version_name";

    public static final String SEARCH_VEHICLE_MAKE_SLUG = "search_vehicle_make_slug";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_VERSION_SLUG = "search_vehicle_make_model_version_slug";

    /**
     * The start and end year keys together bound a year range filter; they are separate entries,
     * so either bound can be stored alone.
     */
    public static final String SEARCH_START_YEAR_KEY = "search_start_year_key";

    public static final String SEARCH_END_YEAR_KEY = "search_end_year_key";

    public static final String SEARCH_REGISTRATION_CITY_NAME_KEY = "search_registration_city_key";
    public static final String SEARCH_REGISTRATION_CITY_NAME_SLUG = "search_registration_city_slug_key";

    public static final String SEARCH_ENGINE_UPTO_CC_KEY = "search_engine_upto_cc_key";
    /**
     * The upper-case KEY ending is part of these two strings, and lookups are case-sensitive, so
     * it must be kept exactly.
     */
    public static final String SEARCH_ENGINE_TYPE_KEY = "search_engine_type_KEY";
    public static final String SEARCH_ASSEMBLY_TYPE_KEY = "search_assembly_type_KEY";
    public static final String SEARCH_TRASMISSION_KEY = "search_transmission_key";

    public static final String SEARCH_MILEAGE_FROM_KEY = "SEARCH_MILEAGE_FROM_KEY";
    public static final String SEARCH_MILEAGE_UPTO_KEY = "SEARCH_MILEAGE_UPTO_KEY";

    public static final String SEARCH_ADS_WITH_WITHOUT_PICTURES_KEY = "search_ads_with_without_pictures_key";
    public static final String SEARCH_DEALERS_PRIVATE_ADS_KEY = "search_dealer_private_ads_key";
    public static final String SEARCH_STANDARD_FEATURED_ADS_KEY = "search_standard_featured_ads_key";

    public static final String SEARCH_PRICE_FROM_RANGE = "search_price_from_range";
    public static final String SEARCH_PRICE_UPTO_RANGE = "search_price_upto_range";

    public static final String SEARCH_BODY_COLOR_KEY = "search_body_color_key";
    public static final String SEARCH_BODY_TYPE_PICTURE = "search_body_type_picture";
    public static final String SEARCH_BODY_TYPE_NAME_KEY = "search_body_type_name_key";
    public static final String SEARCH_BODY_TYPE_SLUG_KEY = "search_body_type_slug_key";

    public static final String SEARCH_CITY_KEY = "search_city_key";
    /**
     * Holds the same string as SEARCH_CITY_KEY, so both constants address one entry and a write
     * through either replaces the other's value.
     */
    public static final String SEARCH_CITY_NAME = "search_city_key";
    public static final String SEARCH_CITY_URL_KEY = "search_city_url_slug";
    public static final String SEARCH_CITY_SERIALIZE_KEY = "SEARCH_CITY_SERIALIZE_KEY";

    /**
     * The three recent-search strings end in an underscore, so any suffix appended to build a
     * per-search key stays separated from the prefix.
     */
    public static final String ACCESSORY_RECENT_SEARCH_NUM = "ACCESSORY_RECENT_SEARCH_NUM_";
    public static final String BIKE_RECENT_SEARCH_NUM = "BIKE_RECENT_SEARCH_NUM_";
    public static final String CAR_RECENT_SEARCH_NUM = "CAR_RECENT_SEARCH_NUM_";

    /**
     * The trailing space is part of this key, so a retyped literal without it would name a
     * different entry.
     */
    public static final String SELECTED_AD_INFO = "SELECTED_AD_INFO ";

    public static final String URL_SLUG = "url_slug";

    public static final String AD_TYPE_AD_LISTING = "AdListing";
    public static final String AD_TYPE_RIDE = "Ride";
    /**
     * AD_TYPE_CAR and AD_TYPE_BIKE equal the Car and Bike strings in ParseKeys, so they compare
     * equal with them.
     */
    public static final String AD_TYPE_CAR = "Car";
    public static final String AD_TYPE_BIKE = "Bike";
    public static final String AD_TYPE_ACESSORY="Accessory";
    public static final String AD_TYPE_USEDCAR = "UsedCar";
    public static final String AD_TYPE_COOL_RIDE_CAR = "CoolRideCar";
    public static final String AD_TYPE_COOL_RIDE_BIKE = "CoolRideBike";
    public static final String AD_TYPE_USEDBIKE = "UsedBike";

    /**
     * The ad state codes run consecutively from zero, so they can also serve directly as positions
     * 0, 1 and 2 in a list or array.
     */
    public static final int SEARCH_ACTIVE_TYPE_AD = 0;
    public static final int SEARCH_PENDING_TYPE_AD = 1;
    public static final int SEARCH_REMOVED_TYPE_AD = 2;

    public static final String KEY_BIKE_SORT_LIST = "BIKE SORT_LIST";
    public static final String KEY_CAR_SORT_LIST = "CAR SORT_LIST";
    public static final String KEY_ACCESSORIES_SORT_LIST = "ACCESSORIES SORT_LIST";

    //ACCESSORIES PRODUCT SEARCH SCREEN
    public static final String SEARCH_ACCESSORY_CATEGORY_NAME = "search_accessory_category_name";
    /**
     * Accessory category and sub-category each have a name, a slug and an id key, laid out like
     * the vehicle make and model keys above.
     */
    public static final String SEARCH_ACCESSORY_CATEGORY_SLUG = "search_accessory_category_slug";
    public static final String SEARCH_ACCESSORY_CATEGORY_ID = "search_accessory_category_id";
    public static final String SEARCH_ACCESSORY_SUB_CATEGORY_NAME = "search_accessory_sub_category_name";
    public static final String SEARCH_ACCESSORY_SUB_CATEGORY_SLUG = "search_accessory_sub_category_slug";
    public static final String SEARCH_ACCESSORY_SUB_CATEGORY_ID = "search_accessory_sub_category_id";
    public static final String SEARCH_ACCESSORY_KEYWORD_KEY = "search_keyword_key";
    public static final String RENEW_AD = "renewAd";
    public static final String NEW_RENEW_COUNT = "renewCount";
    public static final String REPUBLISHED_AD = "republishedAd";
    public static final String REMOVED_AD = "removedAd";

}
