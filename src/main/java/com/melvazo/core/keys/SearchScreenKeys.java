/*
 * Defines constants for the search screen. These are ad type names, integer ad status codes, keys
 * for each search filter, sort list keys, and prefixes for recent search entries. Filter keys come
 * in groups of id, name and slug for makes, models, versions, cities and accessory categories.
 * Several values break the usual lower-case pattern, and two names share one value. Code must use
 * the constants and not retype the strings.
 */
package com.melvazo.core.keys;

public final class SearchScreenKeys {

    private SearchScreenKeys() {
    }

    /**
     * "Car" and "Bike" equal the values of ParseKeys.PARSE_ADTYPE_CAR_COLUMN and
     * PARSE_ADTYPE_BIKE_COLUMN.
     */
    public static final String AD_TYPE_CAR = "Car";
    public static final String AD_TYPE_AD_LISTING = "AdListing";
    public static final String AD_TYPE_COOL_RIDE_CAR = "CoolRideCar";
    public static final String AD_TYPE_COOL_RIDE_BIKE = "CoolRideBike";
    public static final String AD_TYPE_BIKE = "Bike";
    public static final String AD_TYPE_USEDCAR = "UsedCar";
    public static final String AD_TYPE_USEDBIKE = "UsedBike";
    public static final String AD_TYPE_RIDE = "Ride";
    public static final String AD_TYPE_ACESSORY = "Accessory";


    /**
     * The three status codes are 0 for active, 1 for pending and 2 for removed. They are declared
     * out of numeric order, but each value is distinct.
     */
    public static final int SEARCH_PENDING_TYPE_AD = 1;
    public static final int SEARCH_REMOVED_TYPE_AD = 2;
    public static final int SEARCH_ACTIVE_TYPE_AD = 0;

    public static final String SORT_RIDE_BY = "sort_ride_by";

    public static final String SEARCH_CITY_SERIALIZE_KEY = "SEARCH_CITY_SERIALIZE_KEY";
    public static final String URL_SLUG = "url_slug";
    /**
     * These four values are camelCase rather than snake_case.
     */
    public static final String NEW_RENEW_COUNT = "renewCount";
    public static final String RENEW_AD = "renewAd";
    public static final String REMOVED_AD = "removedAd";
    public static final String REPUBLISHED_AD = "republishedAd";


    public static final String SEARCH_END_YEAR_KEY = "search_end_year_key";
    public static final String SEARCH_START_YEAR_KEY = "search_start_year_key";
    public static final String SEARCH_REGISTRATION_CITY_NAME_KEY = "search_registration_city_key";
    /**
     * The value reads "search_registration_city_slug_key", which differs from the name's NAME_SLUG
     * wording.
     */
    public static final String SEARCH_REGISTRATION_CITY_NAME_SLUG = "search_registration_city_slug_key";
    public static final String SEARCH_AD_TYPE = "search_ad_type";

    /**
     * The value ends with a space, and that space is part of the key. Without it the string would
     * address a different entry.
     */
    public static final String SELECTED_AD_INFO = "SELECTED_AD_INFO ";

    /**
     * The values of this key and SEARCH_ASSEMBLY_TYPE_KEY end in upper-case "KEY", unlike most
     * lower-case keys here.
     */
    public static final String SEARCH_ENGINE_TYPE_KEY = "search_engine_type_KEY";
    public static final String SEARCH_ENGINE_UPTO_CC_KEY = "search_engine_upto_cc_key";
    public static final String SEARCH_BODY_TYPE_PICTURE = "search_body_type_picture";
    public static final String SEARCH_ASSEMBLY_TYPE_KEY = "search_assembly_type_KEY";
    public static final String SEARCH_BODY_TYPE_NAME_KEY = "search_body_type_name_key";
    public static final String SEARCH_BODY_TYPE_SLUG_KEY = "search_body_type_slug_key";
    public static final String SEARCH_DEALERS_PRIVATE_ADS_KEY = "search_dealer_private_ads_key";
    public static final String SEARCH_BODY_COLOR_KEY = "search_body_color_key";
    public static final String SEARCH_TRASMISSION_KEY = "search_transmission_key";
    public static final String SEARCH_ADS_WITH_WITHOUT_PICTURES_KEY = "search_ads_with_without_pictures_key";
    public static final String SEARCH_STANDARD_FEATURED_ADS_KEY = "search_standard_featured_ads_key";
    public static final String SEARCH_CITY_KEY = "search_city_key";
    public static final String SEARCH_VEHICLE_MAKE_ID = "search_vehicle_make_id";
    public static final String SEARCH_VEHICLE_MAKE_NAME = "search_vehicle_make_name";
    public static final String SEARCH_VEHICLE_MAKE_SLUG = "search_vehicle_make_slug";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_ID = "search_vehicle_make_model_id";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_NAME = "search_vehicle_make_model_name";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_VERSION_ID = "search_vehicle_make_model_version_id";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_VERSION_NAME = "search_vehicle_make_model_version_name";
    public static final String SEARCH_VEHICLE_MAKE_MODEL_VERSION_SLUG = "search_vehicle_make_model_version_slug";
    /**
     * This name has the same value "search_city_key" as SEARCH_CITY_KEY, so both names read and
     * write one entry.
     */
    public static final String SEARCH_CITY_NAME = "search_city_key";
    public static final String SEARCH_CITY_URL_KEY = "search_city_url_slug";
    public static final String SEARCH_PRICE_FROM_RANGE = "search_price_from_range";
    public static final String SEARCH_PRICE_UPTO_RANGE = "search_price_upto_range";
    /**
     * These two values are upper case, unlike the lower-case price range keys above them.
     */
    public static final String SEARCH_MILEAGE_FROM_KEY = "SEARCH_MILEAGE_FROM_KEY";
    public static final String SEARCH_MILEAGE_UPTO_KEY = "SEARCH_MILEAGE_UPTO_KEY";

    /**
     * These values contain a space between the type word and "SORT_LIST".
     */
    public static final String KEY_BIKE_SORT_LIST = "BIKE SORT_LIST";
    public static final String KEY_ACCESSORIES_SORT_LIST = "ACCESSORIES SORT_LIST";
    public static final String KEY_CAR_SORT_LIST = "CAR SORT_LIST";

    public static final String SEARCH_ACCESSORY_CATEGORY_ID = "search_accessory_category_id";
    public static final String SEARCH_ACCESSORY_CATEGORY_NAME = "search_accessory_category_name";
    public static final String SEARCH_ACCESSORY_CATEGORY_SLUG = "search_accessory_category_slug";
    public static final String SEARCH_ACCESSORY_SUB_CATEGORY_ID = "search_accessory_sub_category_id";
    public static final String SEARCH_ACCESSORY_SUB_CATEGORY_NAME = "search_accessory_sub_category_name";
    public static final String SEARCH_ACCESSORY_SUB_CATEGORY_SLUG = "search_accessory_sub_category_slug";
    /**
     * The value is "search_keyword_key" with no accessory wording, although the name is
     * accessory-specific.
     */
    public static final String SEARCH_ACCESSORY_KEYWORD_KEY = "search_keyword_key";

    /**
     * Each of these three values ends with an underscore, unlike the other keys in this class.
     */
    public static final String CAR_RECENT_SEARCH_NUM = "CAR_RECENT_SEARCH_NUM_";
    public static final String BIKE_RECENT_SEARCH_NUM = "BIKE_RECENT_SEARCH_NUM_";
    public static final String ACCESSORY_RECENT_SEARCH_NUM = "ACCESSORY_RECENT_SEARCH_NUM_";
}
