/*
 * Defines named constants, nearly all strings, so that code which has to agree on a key can refer
 * to it by field name instead of retyping the literal. Only the string value matters for
 * agreement: several field names differ from their values, and a few values are shared by more
 * than one field. Every field is a public static final compile-time constant, so Java copies its
 * value into each class that reads it at compile time, and a changed value reaches only the
 * classes that are recompiled. Four nested classes hold further groups, and their fields are
 * reached through the class name alone.
 */
package com.melvazo.core.keys;

/**
 * Declares only static members, so callers never need an instance and read every field as
 * IntentKeys.NAME or IntentKeys.Nested.NAME.
 */
public class IntentKeys {
    public static final String LOG_SCREEN = "LOG_SCREEN";

    public static final String BLOG_LINK = "blog_link";
    /**
     * The value is "blog_short_content", not the field name, so any code that uses that literal
     * directly reaches the same entry as this field.
     */
    public static final String BLOG_TITLE = "blog_short_content";
    public static final String BACK_PRESSED = "BACK_PRESSED";
    public static final String FROM_CHECKOUT_FLOW = "FROM_CHECKOUT_FLOW";
    public static final String FROM_INSPECTION = "FROM_INSPECTION";
    public static final String VEHICLE_MAKE_SLUG = "VEHICLE_MAKE_SLUG";
    public static final String SELECTION_RESULT = "SELECTION_RESULT";
    /**
     * The value is lower case "url_slug", while UpSellKeys.URL_SLUG below is "urlSlug", so the two
     * fields with the same name are different keys and cannot stand in for each other.
     */
    public static final String URL_SLUG = "url_slug";
    public static final String FROM_AUCTION_SHEET = "FROM_AUCTION_SHEET";
    public static final String AUCTION_SHEET_DATA = "AUCTION_SHEET_DATA";
    public static final String SELECTED_MODEL = "SELECTED_MODEL";
    public static final String SELECTED_MAKE = "SELECTED_MAKE";
    public static final String SID = "SID";
    public static final String RESPONSE_OBJECT = "RESPONSE_OBJECT";
    public static final String AUCTION_SHEET_PAYMENT_COMPLETED = "AUCTION_SHEET_PAYMENT_COMPLETED";
    public static final String PICTURE_TITLE_PREFIX = "PICTURE_TITLE_PREFIX";
    public static final String PRODUCT_NAME = "PRODUCT_NAME";
    /**
     * Holds the same value as OPTION_CHOICE_INDEX, so anything stored under one field is found
     * under the other, and the two cannot carry separate values in one place.
     */
    public static final String PICTURE_CHOICE = "picture_choice";
    public static final String SELECTED_ITEM_CAR_WITHOUT_VERSION = "SELECTED_ITEM_CAR_WITHOUT_VERSION";
    public static final String FROM_UPSELL = "FROM_UPSELL";
    public static final String LOAD_DATA_FROM_WEB = "LOAD_DATA_FROM_WEB";
    public static final String DATA = "DATA";
    public static final String BANK_SLUG = "BANK_SLUG";
    /**
     * Unlike every other outer field this is an int, value 1, so it is compared by number rather
     * than matched as a string key.
     */
    public static final int AD_FEATURE_REQUEST = 1;
    public static final String CAR_FINANCE_BASE_DTO = "CAR_FINANCE_BASE_DTO";
    /**
     * The value uses spaces rather than underscores, and matching is character for character, so
     * "SHOW_ALL_RIDE_TYPE_ITEM" with underscores would be a different key.
     */
    public static final String SHOW_ALL_RIDE_TYPE_ITEM = "SHOW ALL RIDE TYPE ITEM";
    public static final String NON_SWIPEABLE_RIDES_DATA = "NON_SWIPEABLE_RIDES_DATA";
    public static final String CAR_INFO_FOR_CAR_REVIEW_DETAIL = "CAR_INFO_FOR_CAR_REVIEW_DETAIL";
    /**
     * The value is "MOBILE_NUMBER", not the field name; USER_PHONE and LEAD_NUMBER hold other
     * strings, so they are separate keys.
     */
    public static final String PHONE_NO = "MOBILE_NUMBER";
    public static final String USER_PUBLIC_ADS = "user_public_ads";
    public static final String USER_PUBLIC_PROFILE = "user_public_profile";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final String OPERATION_CANCELLED = "OPERATION_CANCELLED";
    public static final String OPERATION_SUCCESSFUL = "OPERATION_SUCCESSFUL";
    public static final String AUCTION_SHEET = "AUCTION_SHEET";
    public static final String CAR_INFO_DATA_TO_PREFILL_CAR_FINANCE = "CAR_INFO_DATA_TO_PREFILL_CAR_FINANCE";
    public static final String MOBILE_UUID = "MOBILE_UUID";
    public static final String CALLBACK = "callback";
    public static final String TIP_THE_TEAM = "TIP_THE_TEAM";
    public static final String FROM_PUSH = "FROM_PUSH";
    public static final String DATA_TO_PRE_FILL_CAR_FINANCE_SEARCH_INIT = "DATA_TO_PRE_FILL_CAR_FINANCE_SEARCH_INIT";
    public static final String NAVIGATE_TO = "NAVIGATE_TO";
    public static final String PRICE = "PRICE";
    /**
     * The value is the short "CITY_ID" without the GET_ON_ROAD prefix, so it matches any use of
     * that bare literal, and GET_ON_ROAD_CITY_NAME below works the same way with "CITY_NAME".
     */
    public static final String GET_ON_ROAD_CITY_ID = "CITY_ID";
    /**
     * The value is matched exactly as spelled, so any change to its letters makes a new key that
     * no longer reaches entries written under the current spelling.
     */
    public static final String SLIDER_START_POSITION = "sliderStartPoition";
    public static final String AD_ID_FOR_CARSURE_REQ = "AD_ID_FOR_CARSURE_REQ";
    public static final String CATEGORY_TYPE = "CATEGORY_TYPE";
    /**
     * The value "CARSURE_REQUEST_RESULT" differs from CAR_SURE_REQUEST_RESULT's
     * "CAR_SURE_REQUEST_RESULT" only by one underscore, yet the two are distinct keys.
     */
    public static final String FEATURE_REQUEST_RESULT = "CARSURE_REQUEST_RESULT";
    public static final String FROM_AD_DETAIL = "FROM_AD_DETAIL";
    public static final String VEHICLE_MODEL_ID = "VEHICLE_MODEL_ID";
    public static final String AD_OPERATION_MESSAGE = "AD_OPERATION_MESSAGE";
    public static final String DATA_HOLDER_TYPE = "DATA_HOLDER_TYPE";
    public static final String SHOWING_ALERTS_RESULTS = "SHOWING_ALERTS_RESULTS";
    public static final String NAVIGATE_BACK = "NAVIGATE_BACK";
    public static final String USER_ID_FOR_CARSURE_REQ = "USER_ID_FOR_CARSURE_REQ";
    public static final String IS_SELLER_AD = "is_seller_ad";
    public static final String REQUEST_CODE = "REQUEST_CODE";
    public static final String RESULT_CODE = "RESULT_CODE";
    public static final String SHOW_DEALER_INFO = "SHOW_DEALER_INFO";
    public static final String FROM_SELLER_PROFILE = "FROM_SELLER_PROFILE";
    public static final String DATA_UPDATED_ON_DETAIL_PAGE = "DATA_UPDATED_ON_DETAIL_PAGE";
    public static final String CAR_SURE_REQUEST_FROM_DETAIL_PAGE = "CAR_SURE_REQUEST_FROM_DETAIL_PAGE";
    public static final String NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME";
    public static final String NAVIGATE_TO_MY_ADS = "NAVIGATE_TO_MY_ADS";
    public static final String USER_NAME = "USER_NAME";
    public static final String MAKE_SLUG_REVIEW = "MAKE_SLUG_REVIEW";
    public static final String MODEL_SLUG_REVIEW = "MODEL_SLUG_REVIEW";
    public static final String FILL_DATA_FOR_NEW_CAR_FINANCE_FRAGMENT = "FILL_DATA_FOR_NEW_CAR_FINANCE_FRAGMENT";
    public static final String VEHICLE_MAKE_ID = "VEHICLE_MAKE_ID";
    public static final String VEHICLE_TYPE = "VEHICLE_TYPE";
    public static final String GA_EVENT_LABEL = "GA_EVENT_LABEL";
    public static final String FROM_SIFM_FLOW = "FROM_SIFM_FLOW";
    public static final String FROM_INSURANCE_FLOW = "FROM_INSURANCE_FLOW";
    /**
     * Like every value here, this string must stay exactly as written for readers and writers to
     * meet on the same key.
     */
    public static final String REQUEST_SUCCEDDED = "REQUEST_SUCCEDDED";
    public static final String DEALERSHIP_NAME = "DEALERSHIP_NAME";
    public static final String FILL_DATA_FOR_PRICE = "FILL_DATA_FOR_PRICE";
    public static final String INSPECTION_DATA = "INSPECTION_DATA";
    public static final String FROM_EASYPAY_FLOW = "FROM_EASYPAY_FLOW";
    /**
     * DATA_COUNT_ALREADY_UPDATED and DATA_COUNT_TO_BE_UPDATED share a prefix but are two separate
     * keys, since matching compares the whole string.
     */
    public static final String DATA_COUNT_ALREADY_UPDATED = "DATA_COUNT_ALREADY_UPDATED";
    public static final String DATA_COUNT_TO_BE_UPDATED = "DATA_COUNT_TO_BE_UPDATED";
    public static final String AD_DETAIL_OBJECT = "ad_detail_object";
    /**
     * The same key as PICTURE_CHOICE; changing either value alone would split them into two keys.
     */
    public static final String OPTION_CHOICE_INDEX = "picture_choice";
    public static final String VEHICLE_MODEL_NAME = "VEHICLE_MODEL_NAME";
    public static final String SELECTED_ITEM= "SELECTED_ITEM";
    public static final String REFRESH_SCREEN= "REFRESH_SCREEN";
    public static final String AD_PRICE = "ad_price";
    /**
     * The value is "AD_ID", not "AD", and it is distinct from AD_DETAIL, INTENT_KEY_AD_DETAIL and
     * AD_DETAIL_OBJECT, which each hold their own string.
     */
    public static final String AD = "AD_ID";
    public static final String TYPE = "TYPE";
    public static final String SOURCE = "SOURCE";
    public static final String CREDITS_DATA = "CREDITS_DATA";
    public static final String CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES = "CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES";
    public static final String ORIGINAL_PRICE = "ORIGINAL_PRICE";
    public static final String AD_DETAIL = "AD_DETAIL";
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String FROM_PUSH_TO_SAVED_ADS = "FROM_PUSH_TO_SAVED_ADS";
    /**
     * Holds the same value as UpSellKeys.IS_NEW_AD, so code using either field reads and writes
     * one shared key.
     */
    public static final String IS_NEW_AD = "IS_NEW_AD";
    public static final String VEHICLE_MODEL = "VEHICLE_MODEL";
    public static final String SERIALIZED_OBJECT = "SERIALIZED_OBJECT";
    public static final String VEHICLE_YEAR = "VEHICLE_YEAR";
    public static final String DETAILS = "DETAILS";
    public static final String PRICE_CALCULATOR_FORM_DATA = "PRICE_CALCULATOR_FORM_DATA";
    public static final String FROM_MY_GARAGE = "FROM_MY_GARAGE";
    public static final String FROM_URL = "FROM_URL";
    public static final String USER_PHONE = "USER_PHONE";
    public static final String CAR_FINANCE_URL_FOR_DETAIL_PAGE = "CAR_FINANCE_URL_FOR_DETAIL_PAGE";
    public static final String CAR_FINANCE_LABEL = "CAR_FINANCE_LABEL";
    public static final String OPEN_IN_WEB_VIEW_ONLY = "OPEN_IN_WEB_VIEW_ONLY";
    public static final String PAYMENT_METHOD = "PAYMENT_METHOD";
    public static final String OPENED_AS_ROOT_SCREEN = "OPENED_AS_ROOT_SCREEN";
    public static final String PROCEED_TO_SHIPPING_ADDRESSES = "PROCEED_TO_SHIPPING_ADDRESSES";
    public static final String RECENT_SEARCHES_LIST = "RECENT_SEARCHES_LIST";
    public static final String QUICK_FILTER_LIST_EXTRA = "QUICK_FILTER_LIST_EXTRA";
    /**
     * Holds the same value as POST_QUEUE.MESSAGE; OPERATION_MESSAGE and AD_OPERATION_MESSAGE are
     * different strings and do not overlap with it.
     */
    public static final String MESSAGE = "MESSAGE";
    public static final String SHOULD_LOAD_RIDE_DETAIL = "SHOULD_LOAD_RIDE_DETAIL";
    public static final String CAR_REVIEW_ID = "CAR_REVIEW_ID";
    public static final String FILTER_EXTRA = "FILTER_EXTRA";
    public static final String PAYMENT_ID = "PAYMENT_ID";
    public static final String SHOW_REFRESH_BUTTON = "SHOW_REFRESH_BUTTON";
    public static final String IS_SAVED_ADS_PUSH = "IS_SAVED_ADS_PUSH";
    public static final String FROM_PUSH_TO_RECENT_ADS = "FROM_PUSH_TO_RECENT_ADS";
    public static final String SEND_VERIFICATION_CODE_ON_OPEN = "SEND_VERIFICATION_CODE_ON_OPEN";
    /**
     * The value is lower case; with equals-based matching, case counts, so
     * "DETAIL_PAGE_FROM_OBJECT" in upper case would be another key, as would DETAIL_OBJECT.
     */
    public static final String DETAIL_PAGE_FROM_OBJECT = "detail_page_from_object";
    public static final String REMOVE_AD_OPTIONS = "REMOVE_AD_OPTIONS";
    public static final String LEAD_NAME = "LEAD_NAME";
    public static final String EDIT_YOUR_RIDE = "EDIT_YOUR_RIDE";
    public static final String INTENT_KEY_AD_DETAIL = "INTENT_KEY_AD_DETAIL";
    public static final String CAR_SURE_REQUEST_RESULT = "CAR_SURE_REQUEST_RESULT";
    public static final String PRODUCTS = "PRODUCTS";
    public static final String VEHICLE_VERSION_NAME = "VEHICLE_VERSION_NAME";
    public static final String VEHICLE_VERSION_SLUG = "VEHICLE_VERSION_SLUG";
    /**
     * The value is the short lower-case "ads", so it matches only that exact literal and not
     * USER_PUBLIC_ADS's "user_public_ads".
     */
    public static final String USER_ADS = "ads";
    /**
     * The value is camel case "MyAdsScreen" rather than upper snake case like most fields here, so
     * users must copy this exact form.
     */
    public static final String MY_ADS_SCREEN = "MyAdsScreen";
    public static final String IS_NEW_REVIEW_ACCESSORY = "IS_NEW_REVIEW_ACCESSORY";
    public static final String PRODUCT_PRICE = "PRODUCT_PRICE";
    public static final String OPENING_SCREEN_LABEL = "OPENING_SCREEN_LABEL";
    public static final String AUCTION_SHEET_INFO = "AUCTION_SHEET_INFO";
    public static final String CARSURE_LEAD_REQUEST_DTO = "CARSURE_LEAD_REQUEST_DTO";
    public static final String NUMBER_VERIFIED = "NUMBER_VERIFIED";
    public static final String VEHICLE_VERSION = "VEHICLE_VERSION";
    public static final String OPERATION_MESSAGE = "OPERATION_MESSAGE";
    public static final String OTP_SMS = "OTP_SMS";
    public static final String PICTURES_LIST = "PICTURES_LIST";
    public static final String PAGE_SCROLLED = "PAGE_SCROLLED";
    public static final String USED_CAR_TITLE = "USED_CAR_TITLE";
    /**
     * Also camel case, "PostAdSubmitScreenWithSlug"; its value shares nothing with URL_SLUG, so no
     * part of one key matches the other.
     */
    public static final String POST_AD_SUBMIT_SCREEN_WITH_SLUG = "PostAdSubmitScreenWithSlug";
    public static final String URL_FOR_MODEL_REVIEW = "URL_FOR_MODEL_REVIEW";
    public static final String VEHICLE_MAKE_NAME = "VEHICLE_MAKE_NAME";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String SHOW_VARIANT_B = "SHOW_VARIANT_B";
    public static final String KEY_AD_IDS_SAVE_STATUS = "KEY_AD_IDS_SAVE_STATUS";
    public static final String GET_ON_ROAD_CITY_NAME = "CITY_NAME";
    public static final String IS_FROM_CAR_MELA = "IS_FROM_CAR_MELA";
    public static final String NEW_PUBLIC_COOL_RIDE = "new_public_cool_ride";
    public static final String VEHICLE_CITY = "VEHICLE_CITY";
    public static final String BIKE_MODEL_LINK = "BIKE_MODEL_LINK";
    public static final String VEHICLE_MAKE = "VEHICLE_MAKE";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String IS_FROM_BOOST_NOTIFICATION = "IS_FROM_BOOST_NOTIFICATION";
    public static final String LEAD_NUMBER = "LEAD_NUMBER";
    public static final String SCREEN_LIST = "SCREEN_LIST";
    public static final String CREDITS_AVAILABLE = "CREDITS_AVAILABLE";
    public static final String ORDER_TRACKING_URL = "ORDER_TRACKING_URL";
    public static final String OPENED_AS_DEEPLINK = "OPENED_AS_DEEPLINK";
    public static final String USED_CAR_ID = "USED_CAR_ID";
    public static final String CHASSIS_NO = "CHASSIS_NO";
    public static final String SCREEN_CANCELABLE = "SCREEN_CANCELABLE";
    public static final String PAYMENT_OPTIONS = "PAYMENT_OPTIONS";
    public static final String LATITUDE = "LATITUDE";
    public static final String IS_EDIT = "IS_EDIT";
    public static final String DETAIL_OBJECT = "DETAIL_OBJECT";
    public static final String ORDER_ITEM_POSITION = "ORDER_ITEM_POSITION";
    /**
     * DETAIL_PAGE_SINGLE_OBJECT and DETAIL_OBJECT differ in both wording and case, so they address
     * separate entries.
     */
    public static final String DETAIL_PAGE_SINGLE_OBJECT = "detail_page_single_object";
    public static final String DETAIL_PAGE_RENDERING_BUILDER = "DETAIL_PAGE_RENDERING_BUILDER";
    public static final String CLOSE_AD_REASON = "close_ad_reason";
    /**
     * This value and LOAD_URL_IN_WEBVIEW_WITH_POST_DATA below differ only by the trailing "_JSON",
     * but whole-string matching keeps them as two keys.
     */
    public static final String LOAD_URL_IN_WEBVIEW_WITH_POST_DATA_JSON = "LOAD_URL_IN_WEBVIEW_WITH_POST_DATA_JSON";
    public static final String IS_RESCHEDULE = "IS_RESCHEDULE";
    public static final String SIFM_DATA = "SIFM_DATA";
    public static final String SELECTED_VERSION = "SELECTED_VERSION";
    public static final String SCREEN_NAME_LABEL = "SCREEN_NAME_LABEL";
    public static final String SCREEN_NUMBER = "SCREEN_NUMBER";
    public static final String BIKE_MAKE_MODEL_NAME = "BIKE_MAKE_MODEL_NAME";
    public static final String WEB_REPORT_URL = "WEB_REPORT_URL";
    public static final String REDIRECTION_URL = "redirection_url";
    /**
     * The make, model and version name keys use short values such as "MAKE_NAME", while the three
     * ID keys after them carry their full field names, so the naming within this group is mixed.
     */
    public static final String GET_ON_ROAD_VEHICLE_MAKE_NAME = "MAKE_NAME";
    public static final String GET_ON_ROAD_VEHICLE_MODEL_NAME = "MODEL_NAME";
    public static final String GET_ON_ROAD_VEHICLE_VERSION_NAME = "VERSION_NAME";
    public static final String GET_ON_ROAD_VEHICLE_MAKE_ID = "GET_ON_ROAD_VEHICLE_MAKE_ID";
    public static final String GET_ON_ROAD_VEHICLE_MODEL_ID = "GET_ON_ROAD_VEHICLE_MODEL_ID";
    public static final String GET_ON_ROAD_VEHICLE_VERSION_ID = "GET_ON_ROAD_VEHICLE_VERSION_ID";
    public static final String FROM_CARSURE_PUSH = "FROM_CARSURE_PUSH";
    public static final String CHECKOUT_DATA = "CHECKOUT_DATA";
    public static final String SELL_FORM_SAVED_INSTANCE = "SELL_FORM_SAVED_INSTANCE";
    /**
     * Holds the same value as FiltersKeys.MODEL_YEAR, so both fields reach one key.
     */
    public static final String MODEL_YEAR = "MODEL_YEAR";
    public static final String CARSURE_PUSH_TYPE = "CARSURE_PUSH_TYPE";
    public static final String CARSURE_REPORT_TITLE = "CARSURE_REPORT_TITLE";
    public static final String CARSURE_REPORT_URL = "CARSURE_REPORT_URL";
    public static final String CAR_REVIEW_DETAIL_OBJECT = "CAR_REVIEW_DETAIL_OBJECT";
    public static final String BLOG_FROM_PUSH = "BLOG_FROM_PUSH";
    public static final String COOL_RIDE_FILTERS_DTO = "COOL_RIDE_FILTERS_DTO";
    /**
     * The value is lower case and differs from the upper-case FROM_ flags above, so it must be
     * matched in this exact form.
     */
    public static final String IS_FROM_DURING_AD_POST = "is_from_during_ad_post";
    public static final String BUSINESS_PRODUCTS = "BUSINESS_PRODUCTS";
    public static final String IS_MELVAZO_URL = "IS_MELVAZO_URL";
    public static final String FILTERS_DTO = "FILTERS_DTO";
    public static final String SHOULD_SHOW_CONTACT_LAYOUT = "SHOULD_SHOW_CONTACT_LAYOUT";
    public static final String KEY_IS_FEATURED_RIDE = "KEY_IS_FEATURED_RIDE";
    public static final String UP_SELL = "UP_SELL";
    public static final String LOAD_URL_IN_WEBVIEW_WITH_POST_DATA = "LOAD_URL_IN_WEBVIEW_WITH_POST_DATA";
    public static final String SELLER_COMMENTS = "SELLER_COMMENTS";
    public static final String SELECTED_YEAR = "SELECTED_YEAR";
    /**
     * SELECTED_SELLER_COMMENTS and SELLER_COMMENTS are separate keys; sharing a suffix does not
     * make them match.
     */
    public static final String SELECTED_SELLER_COMMENTS = "SELECTED_SELLER_COMMENTS";
    public static final String REDIRECTION_SCREEN = "REDIRECTION_SCREEN";
    public static final String SELECTED_IMAGES_LIST = "SELECTED_IMAGES_LIST";
    public static final String BANK_NAME = "BANK_NAME";
    public static final String URL = "url";
    public static final String USER_EMAIL = "USER_EMAIL";

    public static final String FROM_ADVANCE_SEARCH = "FROM_ADVANCE_SEARCH";
    /**
     * The value "UPCMING_CAR_URL" differs from the field name in two places, so a literal built
     * from the name would miss this key.
     */
    public static final String UPCOMING_CARS_URL = "UPCMING_CAR_URL";

    /**
     * This nested class is not static, but its fields are static compile-time constants, so they
     * are read as IntentKeys.CarInsuranceKeys.CAR_INFO without any instance. Its CAR_INFO value is
     * separate from the outer CAR_INFO_FOR_CAR_REVIEW_DETAIL key.
     */
    public class CarInsuranceKeys {
        public static final String CAR_INSURANCE_PACKAGE_OBJECT = "CAR_INSURANCE_PACKAGE_OBJECT";
        public static final String CAR_INFO = "CAR_INFO";
        public static final String YEAR_INFO = "YEAR_INFO";
        public static final String ESTIMATED_PRICE = "ESTIMATED_PRICE";
        public static final String CAR_INSURANCE_LEAD_SOURCE = "CAR_INSURANCE_LEAD_SOURCE";
        public static final String CAR_INSURANCE_ID = "CAR_INSURANCE_ID";
    }

    /**
     * Inside this class the simple name MODEL_YEAR refers to the nested field and hides the outer
     * one. Both hold "MODEL_YEAR", so either reference reaches the same key.
     */
    public class FiltersKeys {
        public static final String KM_DRIVEN = "KM_DRIVEN";
        public static final String MODEL_YEAR = "MODEL_YEAR";
        public static final String MELVAZO_AUTOSTORE = "MELVAZO_AUTOSTORE";
        public static final String TRUSTED_CARS = "TRUSTED_CARS";
        public static final String FUEL_TYPE = "FUEL_TYPE";
        public static final String SEATING_CAPACITY = "SEATING_CAPACITY";
        public static final String TRANSMISSION = "TRANSMISSION";
        public static final String AD_PROPERTIES = "AD_PROPERTIES";
        public static final String ASSEMBLY = "ASSEMBLY";
        public static final String PRICE_RANGE = "PRICE_RANGE";
        public static final String NO_OF_DOORS = "NO_OF_DOORS";
        public static final String SELLER_TYPE = "SELLER_TYPE";
    }

    /**
     * OPENED_VIA_DEEP_LINK here and the outer OPENED_AS_DEEPLINK hold different strings, so they
     * are separate keys, while IS_NEW_AD here equals the outer IS_NEW_AD.
     */
    public class UpSellKeys {
        public static final String IS_BOAST_AD = "IS_BOAST_AD";
        public static final String EVENT_SOURCE = "EVENT_SOURCE";
        public static final String IS_NEW_AD = "IS_NEW_AD";
        public static final String OPENED_VIA_DEEP_LINK = "OPENED_VIA_DEEP_LINK";
        public static final String REQUIRED_BOAST_AD = "REQUIRED_BOAST_AD";
        public static final String IS_REPOSTED_AD = "IS_REPOSTED_AD";
        /**
         * The camel-case "urlSlug" keeps this key apart from the outer URL_SLUG value "url_slug".
         */
        public static final String URL_SLUG = "urlSlug";
    }

    /**
     * The only static nested class; its single field, MESSAGE, has the same value as the outer
     * MESSAGE.
     */
    public static class POST_QUEUE {
        public static final String MESSAGE = "MESSAGE";
    }
}
