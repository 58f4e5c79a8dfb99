/*
 * Gathers the program's shared literal values (string keys and labels, numeric limits, menu and
 * drawer identifiers, filter ranges) in one holder that cannot be instantiated, with nested
 * classes grouping related values. Besides constants it holds a little shared mutable state: the
 * isActivityShown flag with its static getter and setter, and the boxed isCameraGuideShown flag.
 * Two static helpers build city lookups afresh on every call, and BuildFlavors decides from the
 * build configuration whether the dealer variant is running. Nothing needs initialising first.
 * Final primitive and String fields set from constant expressions are inlined into the classes
 * that read them, so changing one means recompiling those readers.
 */
package com.melvazo.core.keys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; every member
 * is static and is read through the class name.
 */
public final class GlobalConstants {

    /**
     * Private and empty, so no code outside the class can create an instance. Nothing is lost by
     * this, because the nested classes, static or not, are read through their class names and
     * never need an instance.
     */
    private GlobalConstants() {
    }

    public static final String EMPTY_STRING = "";
    /**
     * Together with USERNAME_MIN_LENGTH this gives a span of 6 to 50 characters; whether either
     * end is inclusive depends on how the comparing code uses them.
     */
    public static final int USERNAME_MAX_LENGTH = 50;
    public static final int USERNAME_MIN_LENGTH = 6;
    public static final int ADDRESS_MIN_LENGTH = 10;


    public static final String CAROUSAL_AD_DETAIL_OBJECT = "carousal_ad_detail_object";
    /**
     * Holds -1, the same value as NO_RESULT_FOUND further down, so a received -1 does not by
     * itself show which of the two markers was meant.
     */
    public static final int NO_VALUE = -1;
    public static final String TIME_STAMP_OF_LAST_ONE_TAP_GOOGLE_SIGN_IN_PROMPT = "TIME_STAMP_OF_LAST_ONE_TAP_GOOGLE_SIGN_IN_PROMPT";
    public static final String COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT = "COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT";


    public static final String CAROUSAL_HIDE_CONTACT = "carousal_hide_contact";
    public static final String LEAD_NUMBER = "LEAD_NUMBER";

    public static final String CAROUSAL_ACTIVITY_PICTURES = "pictures";
    /**
     * The eight menu identifiers are all distinct (0, 1, 2, 3, 4, 7, 8, 9), so they can all be
     * case labels in one switch; 5 and 6 are not used among them.
     */
    public static final int POPUP_MENU_EDIT_AD = 0;
    public static final int POPUP_MENU_ACTIVATE_AD = 7;
    public static final int POPUP_MENU_BOOST_AD = 2;
    public static final int POPUP_MENU_REMOVE_AD = 3;
    public static final int POPUP_MENU_FEATURE_AD = 1;
    public static final int POPUP_MENU_REPUBLISH_AD = 4;
    public static final int POPUP_MENU_SHARE_AD = 9;
    public static final int POPUP_MENU_VERIFY_NUM = 8;
    /**
     * Holds the same text as DRAWABLE below, and both end in the "://" that SCHEME_POST_FIX holds.
     */
    public static final String DRAWABLE_PATH = "drawable://";
    public static final String CAR_FINANCE_LEAD_ID = "CAR_FINANCE_LEAD_ID";
    public static final String LEAD_NAME = "LEAD_NAME";
    public static final String CAR_FINANCE_OBJECT = "CAR_FINANCE_OBJ";

    /**
     * A float, so a product with it stays floating point until the caller casts it.
     */
    public static final float ACTION_BAR_ALPHA_MULTIPLYER = 255f;
    public static final int ACTION_BAR_FADE_MAX_VALUE = 200;
    /**
     * Derived from the maximum: 200 - 10 = 190. It moves with ACTION_BAR_FADE_MAX_VALUE whenever
     * that value changes.
     */
    public static final int ACTION_BAR_FADE_MIN_VALUE = ACTION_BAR_FADE_MAX_VALUE - 10;
    /**
     * A '#' followed by six hex digits, the form Android's Color.parseColor accepts.
     */
    public static final String ACTIONBAR_COLOR = "#4d71bd";
    public static final int PRE_SELECTED_MIN_YEAR_DOB = 1980;
    /**
     * Starts with a space, so appending it straight after a number gives a separated phrase: "3" +
     * INTRANSIT_ADS_USED is "3 In-transit Used".
     */
    public static final String INTRANSIT_ADS_USED = " In-transit Used";
    public static final String INTRANSIT_ADS_LABEL = "In-transit Ads";
    public static final String ACCESSORIES = "accessories-spare-parts";
    public static final String FEATURED_ADS_LABEL = "Featured Ads";
    /**
     * Has a leading space for the same kind of appending, whereas UNREGISTERED below has none, so
     * the two do not line up when used the same way.
     */
    public static final String REGISTRATED = " Registered";
    public static final String UNREGISTERED = "Unregistered";
    public static final String FROM = "From";
    public static final String NEW_LINE = "\n";
    public static final String ALL_MODELS = "All Models";
    public static final String ENABLE_SET_AS_COVER_OPTION = "ENABLE_SET_AS_COVER_OPTION";
    /**
     * Declared as Object although it holds a String, so it is not a compile-time constant and is
     * not inlined. A caller that needs a String must cast it; equals against a String with the
     * same text still returns true.
     */
    public static final Object MESSAGE_KEY = "message";
    public static final String VERIFIED = "verified";
    public static final String TEXT = "TEXT";
    public static final String DRAWABLE = "drawable://";
    public static final String SHOW_EDIT_PHOTO_OPTION = "SHOW_EDIT_PHOTO_OPTION";
    public static final String TEXT_TO_SHOW = "text_to_show";
    public static final String MORE_TEXT = "more";
    public static final String LESS_TEXT = "less";
    public static final String UNLISTED = "Unlisted";
    public static final String COMMA = ",";
    public static final String TWO_G = "2G";
    public static final int LOCATION_ARRAY_SIZE = 2;
    public static final int RANGE_FIELD_MAX_LENGTH = 11;
    public static final int RANGE_FIELD_MAX_LENGTH_FOR_YEAR = 7;
    public static final int RANGE_ITEMS_COUNT = 2;
    public static final String AD_OWNER_NAME = "ad_owner_name";
    public static final String CURRENT_PUSH_TIME = "CURRENT_PUSH_TIME";

    public static final String OTP_BROAD_CAST = "PWSmSBroadCast";
    public static final long DEFAULT_WAIT_TIME_FOR_RESEND_BUTTON = 30;
    /**
     * A java.text date pattern: two-digit day, the full month name spelled out (locale dependent,
     * because of MMMM), then a four-digit year, all joined by dashes.
     */
    public static final String AD_RECORD_DETAIL_FORMAT = "dd-MMMM-yyyy";
    public static final String FCM_TOKEN = "fcm_token";

    public static final String ONESIGNAL_TOKEN = "onesignal_token";
    public static final String PARSE_INSTALLATION_DEVICE_TOKEN = "PARSE_INSTALLATION_DEVICE_TOKEN";
    public static final String PW_AUTO_STORE_CONTACT_NO = "923000000000";
    public static final String ZERO_STRING = "0";
    public static final String DOT = ".";
    public static final int MAX_IMAGES_COUNT = 20;
    public static final int MAX_IMAGES_COUNT_REVIEW = 5;
    public static final int FIVE = 5;
    public static final String URL = "url";
    public static final int TYPE_URL = 10;
    public static final String FILE = "file";
    public static final String FILE_TEXT = "file://";
    public static final int TYPE_URI = 20;
    public static final String CROP = "CROP";
    public static final String EQUAL_QUESTION_MARK = " =?";
    public static final String UNDER_SCORE = "_";
    public static final String DASH = "-";
    public static final String SPACE = " ";
    /**
     * The int product 7*24*60*60 = 604,800 fits in int before the final 1000L widens it to long,
     * giving 604,800,000 ms, which equals 7 * DAYS_IN_MILLIS.
     */
    public static final long SEVEN_DAYS = 7 * 24 * 60 * 60 * 1000L;
    public static final String AUTHORIZATION = "Authorization";
    public static final int PICTURES_OFFLIMIT_CAROUSEL = 8;
    public static final int PICTURES_OFFLIMIT = 4;
    public static final String MULTIPLE_PICS_SELECTED_PATHS = "all_path";
    public static final String PERCENTAGE = "%";
    public static final String PERIOD = ".";
    public static final String Electric = "Electric";
    /**
     * The hex literal is simply 2; the leading zeros change nothing.
     */
    public static final int SHOW_INITIAL_SEARCH_FRAGMENT_KEY = 0x000000002;
    public static final String SINGLE_AD_DETAIL_OBJECT = "single_ad_detail_object";
    public static final String PRICE_PREFIX = "PKR";
    public static final int SELL_FORM_PICTURES_COLUMN_COUNT = 4;
    /**
     * Same text as PIPE_SYMBOL. String.split takes a regular expression in which '|' means
     * alternation, so splitting on this value needs Pattern.quote or an escape.
     */
    public static final String PICTURE_IDS_SEPARATOR = "|";
    public static final int ZERO = 0;
    public static final int ZERO_DEGREES = 0;
    public static final int MIN_PRICE_VAL_FOR_CAR = 100000;
    public static final int MIN_PRICE_VAL_FOR_CAR_SIFM = 100000;
    public static final int MIN_YEAR_FOR_CAR = 1970;
    public static final int MIN_YEAR_FOR_BIKE = 1970;
    /**
     * Declared long although both values fit in an int; comparing an int against them widens the
     * int first.
     */
    public static final long MILEAGE_LIMIT = 1000000;
    public static final long ENGINE_CAPACITY_LIMIT = 15000;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int NAVIGATE_BACK = 89;
    public static final int NAVIGATE_TO_SAVED_ADS = 103;
    public static final int POPULAR_MODEL_SELECTION_FOR_VIDEO_SEARCH = 88;
    public static final int MODEL_SELECTION_FOR_VIDEO_SEARCH = 89;

    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int TWELVE = 12;
    public static final String HYPEN = "-";
    public static final String PLUS = "+";
    public static final String OPENING_BRACKET = "(";
    public static final String CLOSING_BRACKET = ")";
    public static final String COLON = ":";
    public static final String PIPE_SYMBOL = "|";
    public static final String BACK_SLASH = "/";
    public static final String TEL = "tel:";
    public static final String PHONE = "phone";
    public static final String ID = "id";
    public static final String PROCEED_CHECKOUT_URL = "PROCEED_CHECKOUT_URL";

    /**
     * Like MESSAGE_KEY, these three are typed Object while holding Strings, so they are not
     * inlined and need a cast wherever a String is required.
     */
    public static final Object REFRESH_PRICE_ON_CHECOUT = "REFRESH_PRICE_ON_CHECOUT";
    public static final Object TOGGLE_CHOOSE_BANK_LAYOUT = "TOGGLE_CHOOSE_BANK_LAYOUT";
    public static final Object NOTIFY_DATASET_CHANGE = "NOTIFY_DATASET_CHANGE";
    /**
     * NO_RESULT_FOUND and NO_RESULT_FOUND_STR hold the same -1, once as a number and once as text,
     * so a change to one needs the same change to the other.
     */
    public static final int HIDE_NO_RESULT_IMAGE = 0;
    public static final int NO_RESULT_FOUND = -1;
    public static final String NO_RESULT_FOUND_STR = "-1";
    public static final int EXPIRY_DATE_ALERT_THRESHOLD = 5;
    public static String _15_DAYS_EXCEED = "15_Days";
    public static final String EXPIRE_DATE = "45";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_ID = "city_id";
    public static final String EMAIL = "email";
    public static final String NAME = "name";
    public static final String DETAIL = "Detail";
    public static final String BLOG = "Blog";
    public static final String BLOG_LISTING = "BlogListing";
    public static final String BOOK_NOW = "BookNow";
    /**
     * COMMA_WITH_SPACE and DASH_WITH_SPACE carry their own spacing, unlike COMMA and DASH, so
     * joining parts with them needs no extra spaces.
     */
    public static final String COMMA_WITH_SPACE = ", ";
    public static final String DASH_WITH_SPACE = " - ";
    public static final String NA_TEXT = "N/A";
    public static final String HTTP_SCHEME = "http://";
    public static final String HTTPS_SCHEME = "https://";
    public static final String SCHEME_POST_FIX = "://";
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String CONVERSATION_TITLE = "conversation_title";
    public static final String SELLER_COMMENTS = "Seller Comments";
    public static final String SELECT_TENURE = "Select Tenure";
    public static final String TRASNPORTATION_CHARGES = "Transportation Charges";
    public static final String DEALER_UNREAD_MESSAGES_COUNT = "DEALER_UNREAD_MESSAGES_COUNT";
    /**
     * Boxed Integers, so they are not compile-time constants and cannot be switch case labels.
     * Values 0 and 1 come from the Integer cache, so == between two boxed copies holds, but equals
     * or unboxing is the dependable comparison.
     */
    public static final Integer CHECKED = 1;
    public static final Integer NOT_CHECKED = 0;
    public static final String ORDER_ITEM = "ORDER_ITEM";
    public static final String SYNC_PHOTOS = "SYNC_PHOTOS";
    public static final String AD_LISTING_ID = "ad_listing_id";
    public static final String AD_LISTING_KEY = "ad_listing";
    public static final String AD_DETAIL_OBJECT_POSITION = "AD_DETAIL_OBJECT_POSITION";
    public static final String COMING_FROM_CONTROLLER_ACTIVITY = "comingFromControllerActivity";
    /**
     * Enclosed in slashes, unlike USED_CARS and USED_BIKES below, which have none; joining it into
     * a path must account for the slashes it already carries.
     */
    public static final String NEW_CARS = "/new-cars/";
    public static final String FIELDS = "fields";
    public static final String NEW_BIKES = "New Bikes";
    public static final String SHORT_CELL_FORM = "SHORT_CELL_FORM_ABTEST";
    public static final String CAME_FROM_DETAIL = "came_from_detail";
    public static final String DEALER_STR = "dealer";
    public static final String USED_CARS = "used-cars";
    public static final String USED_BIKES = "used-bikes";
    public static final String ALL_VARIANTS = "All Variants";
    public static final String BUY_AT = "4";
    public static final String ALL_VERSIONS = "All Versions";
    /**
     * KILOMETER_TEXT and RUPEES_TEXT are padded on both sides, RUPEES_TEXT_WITHOUT_SPACE only on
     * the right, so "PKR " + "500" gives "PKR 500" with no leading space.
     */
    public static final String KILOMETER_TEXT = " KM ";
    public static final String RUPEES_TEXT = " PKR ";
    public static final String RUPEES_TEXT_WITHOUT_SPACE = "PKR ";
    public static final String CURRENCY = "PKR";
    /**
     * Each search slug ends in "/search/-", so whatever is appended goes directly after the dash.
     */
    public static final String USED_CAR_SEARCH_SLUG = "used-cars/search/-";
    public static final String USED_BIKE_SEARCH_SLUG = "used-bike/search/-";
    public static final String ACCESSORY_SEARCH_SLUG = "accessories-spare-parts/search/-";
    public static final String OBJECT = "object";
    public static final String GET_ALL_CARS = "All Cars";
    public static final String GET_ALL_BIKES = "All Bikes";
    public static final String GET_ALL_ACCESSORY = "All Parts";
    public static final String PW_DEVICE_TOKEN = "pw_device_token";
    /**
     * Ends with the text of SCHEME_POST_FIX, so removing that suffix leaves the bare scheme name.
     */
    public static final String PW_SCHEME = "melvazo://";
    public static final String SHOULD_UPDATE_DEALERS_DASHBOARD_DATA = "SHOULD_UPDATE_DEALERS_DASHBOARD_DATA";
    public static final String DEALER_PRODUCT_INFO_OBJECT = "DEALER_PRODUCT_INFO_OBJECT";
    public static final String SELECTED_AD_POSITION= "selected_ad_position";
    /**
     * ANY_SLUG has no trailing space and ANY_TEXT has one, so only ANY_TEXT is meant to have text
     * appended directly after it.
     */
    public static final String ANY_SLUG = "Any";
    public static final String ANY_TEXT = "Any ";
    public static final String IS_CONVERSATION_BLOCKED = "is_conversation_blocked";
    public static final String ALREADY_SENT_ONE_SIGNAL_APP_ID_TO_SERVER = "ALREADY_SENT_ONE_SIGNAL_APP_ID_TO_SERVER";
    public static final String ALREADY_SENT_CLIENT_ID_CLIENT_SECRET_INFO_TO_SERVER = "ALREADY_SENT_CLIENT_ID_CLIENT_SECRET_INFO_TO_SERVER";
    public static final String ALREADY_SENT_APP_ID_TO_SERVER = "ALREADY_SENT_APP_ID_TO_SERVER";
    public static final String PAKISTAN = "Pakistan";
    public static final String PAKITAN_KEY = "4000";
    public static final String UNKNOWN = "unknown";
    public static final String BLUR = "BLUR";
    public static final String CC_ENGINE_CAPACITY_PREFIX = "(CC)";
    public static final String RS_TEXT = " Rs. ";
    public static final String FOR_SALE = " For Sale ";

    /**
     * Only a leading space, unlike KILOMETER_TEXT, so nothing is padded after the unit.
     */
    public static final String KM_MILEAGE_RECENTSEARCH_POSTFIX = " KM";
    public static final String ANYWHER = "Anywhere";
    public static final String ADD_PICTURE_BUTTON = "ADD_PICTURE_BUTTON";
    public static final String SHOW_USER_AD_OPTIONS = "SHOW_USER_AD_OPTIONS";
    public static final String SEARCH_FRAGMENT_HOME = "SEARCH_FRAGMENT_HOME";
    public static final String LOAD_DATA_FROM_SERVER = "LOAD_DATA_FROM_SERVER";
    public static final int LANGUAGE_INDEX_FOR_CUSTOM_DIMENSIONS = 11;
    /**
     * Zero-based and contiguous from 0 to 3; adding a tab in between means shifting every index
     * after it.
     */
    public static final int USED_CAR_TAB_INDEX = 0;
    public static final int NEW_CAR_TAB_INDEX = 1;
    public static final int BIKE_TAB_INDEX = 2;
    public static final int PARTS_TAB_INDEX = 3;
    /**
     * A comma-separated field list with no spaces; the picture field carries a width and a height
     * of 114 as inline modifiers.
     */
    public static final String ID_NAME_EMAIL_VERIFIED_PICTURE = "id,name,email,verified,picture.width(114).height(114)";
    public static final int SAVE_AD_POST_LOGIN_ACTION = 101;
    public static final int MY_EXTERNAL_STORAGE_CODE = 200;
    public static final int MY_PUSH_NOTIFICATION_CODE = 2001;
    public static final int REFRESH_CART = 123;
    public static final String AVIARY_APP_KEY = "YOUR_AVIARY_APP_KEY";
    public static final int NO_USER_LOGGED_IN = 0;
    public static final int POPUP_MENU_URDU = 0;
    public static final int POPUP_MENU_ENGLISH = 1;

    public static final String MELVAZO_BASE_ADDRESS = "www.carmarket.example";
    public static final String PAKGARI_BASE_ADDRESS = "www.automart.example";
    public static final String MESSAGE_404 = "404";
    public static final String ERROR_KEY = "error";
    public static final String SUCCESS_KEY = "success";
    public static final int ERROR_404 = 404;
    /**
     * Begins with two newlines, so appending it to shared text leaves one blank line before the
     * closing line.
     */
    public static final String SHARED_VIA_PW_TEXT = "\n\nShared via carmarket.example";
    public static final String SHARE_PICTURE_FILE_NAME = "share";
    public static final String UNLISTED_COLOR = "Unlisted";
    public static final String MODEL_TYPE = "model_type";

    public static final String CARS_UNDER_10_LACS = "CARS UNDER 10 LACS";
    public static final String CARS_IN_10_20_LACS = "CARS IN 10 - 20 LACS";
    public static final String IMPORTED_CARS = "IMPORTED CARS";
    public static final String IMPORTED = "Imported";
    public static final String LAST_UPDATE_TIMESTAMP = "LAST_UPDATE_TIMESTAMP";
    public static final int THREE_SIXTY_DEGREES = 360;

    public static final String ZERO_TEXT = "0";
    public static final String ON_ROAD_PRICE_OF = "On Road Price of";
    public static final String PKR_0 = "PKR 0";
    public static String SAFETY_SLIDES_SHOWN = "SHOW_SAFETY_SLIDES";
    public static final String FROM_DEEPLINK = "FROM_DEEPLINK";
    public static final String SOLD_VIA_MELVAZO = "Sold via MelvaZo";

    public static final String AD_ID = "Ad id";

    /**
     * Each unit builds on the previous one: 1,000, then 60,000 ms a minute, 3,600,000 ms an hour,
     * 86,400,000 ms a day. The 'l' suffix makes every step a long product.
     */
    public static final long MILLIS_IN_ONE_SECOND = 1000l;
    public static final long MILLIS_PER_MIN = 60l * MILLIS_IN_ONE_SECOND;
    public static final long MILLIS_PER_HOUR = 60l * MILLIS_PER_MIN;
    public static final long DAYS_IN_MILLIS = 24l * MILLIS_PER_HOUR;


    public static final String FEATURED_ADS_USED = " Credits Used";

    public static final String DETAIL_VIEW = "view_count";
    public static final String NAVIGATE_BACK_TO_HOME = "NAVIGATE_BACK_TO_HOME";
    public static final String YOU_TEXT_STRING = "You";

    public static final String PAYMENT_ID = "PAYMENT_ID";

    public static final int DELETE_CHAT = 1;
    public static final int MUTE_UNMUTE_NOTIFICATION = 2;

    /**
     * Declared without static, yet it holds only compile-time constants, which are read as
     * GlobalConstants.BlogCategorySelectionKeys.CARS without any instance. The same holds for the
     * other non-static nested classes below.
     */
    public class BlogCategorySelectionKeys {
        public static final int CARS = 2141;
        public static final int BIKES = 2135;
    }

    public static final int PAYMENT_TYPE_CASH = 1;
    public static final int PAYMENT_TYPE_FINANCE_LEASED = 2;
    public static final String IS_RIDE_PRIVATE = "IS_RIDE_PRIVATE";
    public static final String UNSEEN_SAVED_SEARCHES_COUNT = "UNSEEN_SAVED_SEARCHES_COUNT";

    public static final String THREE_G = "3G";

    /**
     * Used as a bracket around an amount: NON_FILER_PREFIX + "1,000" + NON_FILER_POST_FIX gives
     * "(Non Filer: PKR 1,000)". The square variant closes with "]" even though the prefix opens
     * with "(".
     */
    public static final String NON_FILER_PREFIX = "(Non Filer: PKR ";
    public static final String NON_FILER_POST_FIX = ")";
    public static final String NON_FILER_POST_FIX_SQUARE = "]";
    public static final String IN = "in";

    /**
     * Starts true and is public, so code may read or assign it directly as well as through the
     * accessors below; both ways reach the same static field.
     */
    public static boolean isActivityShown = true;
    /**
     * Boxed and starting as FALSE. If any code stores null here, unboxing it in a condition throws
     * NullPointerException.
     */
    public static Boolean isCameraGuideShown = Boolean.FALSE;

    /**
     * Ordered title lists of 4, 3 and 3 entries; all of them start with "Basic info" and end with
     * "Checkout", so SIFM_SCREENS[3] and INSPECTION_SCREENS[2] are both "Checkout".
     */
    public static final String[] SIFM_SCREENS = new String[]{"Basic info", "Car info", "Book visit", "Checkout"};
    public static final String[] INSPECTION_SCREENS = new String[]{"Basic info", "Expert Visit", "Checkout"};
    public static final String[] AUCTION_SHEET_SCREENS = new String[]{"Basic info", "Status", "Checkout"};

    // City names in English and Urdu accepted for the request
    public static List<String> validCityListForCarSureRequest() {
        // A new ArrayList is built on each call, so a caller may add or remove entries without
        // affecting any other caller. It holds eight lowercase Latin names followed by eight
        // entries in another script, sixteen in all.
        List<String> list = new ArrayList<>();
        // ArrayList.contains uses equals, which is case-sensitive, so a Latin name must be
        // lowercased before checking: "Lahore" does not match, but "lahore" does.
        list.add("lahore");
        list.add("karachi");
        list.add("islamabad");
        list.add("rawalpindi");
        list.add("faisalabad");
        list.add("peshawar");
        list.add("multan");
        list.add("gujranwala");
        // Non-Latin entries match only on the exact same sequence of chars; a surrounding space or
        // a different Unicode form of the same letters does not match.
        list.add("\u0644\u0627\u06c1\u0648\u0631");
        list.add("\u06a9\u0631\u0627\u0686\u06cc");
        list.add("\u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f");
        list.add("\u0631\u0627\u0648\u0644\u067e\u0646\u0688\u06cc");
        list.add("\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f");
        list.add("\u067e\u0634\u0627\u0648\u0631");
        list.add("\u0645\u0644\u062a\u0627\u0646");
        list.add("\u06af\u0648\u062c\u0631\u0627\u0646\u0648\u0627\u0644\u06c1");
        return list;
    }

    // Maps an Urdu city name to its English name; other input is returned unchanged
    public static String cityInEnglish(String city) {
        // The map is rebuilt on each call; only its eight non-Latin keys are translated, and each
        // maps to a capitalised Latin name.
        HashMap<String, String> map = new HashMap<>();
        map.put("\u0644\u0627\u06c1\u0648\u0631", "Lahore");
        map.put("\u06a9\u0631\u0627\u0686\u06cc", "Karachi");
        map.put("\u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f", "Islamabad");
        map.put("\u0631\u0627\u0648\u0644\u067e\u0646\u0688\u06cc", "Rawalpindi");
        map.put("\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f", "Faisalabad");
        map.put("\u067e\u0634\u0627\u0648\u0631", "Peshawar");
        map.put("\u0645\u0644\u062a\u0627\u0646", "Multan");
        map.put("\u06af\u0648\u062c\u0631\u0627\u0646\u0648\u0627\u0644\u06c1", "Gujranwala");
        // Any string that is not a key comes back unchanged, including Latin names in any case
        // ("lahore" stays "lahore") and an empty string. A null argument also comes back as null,
        // because HashMap accepts a null lookup and containsKey returns false for it.
        return map.containsKey(city) ? map.get(city) : city;
    }

    /**
     * Returns the shared static flag; with no synchronisation involved, the value seen is whatever
     * was last assigned through the setter or directly.
     */
    public static boolean isActivityShown() {
        return isActivityShown;
    }

    /**
     * Assigns the static field through the class name, because the parameter has the same name and
     * would otherwise shadow it.
     */
    public static void setIsActivityShown(boolean isActivityShown) {
        GlobalConstants.isActivityShown = isActivityShown;
    }

    // Order status values
    public static class MyOrderStatus {

        /**
         * Text with display capitalisation; comparing it with equals is case-sensitive, so
         * "pending" does not match PENDING.
         */
        public static final String PENDING = "Pending";
        public static final String UNVERIFIED = "Unverified";
        public static final String READY_TO_SHIP = "Ready to Ship";
        public static final String DELIVERED = "Delivered";
        public static final String SHIPPED = "Shipped";
        public static final String IN_PROGRESS = "In-Progress";
        public static final String CANCELLED = "Cancelled";
        public static final String RETURNED = "Returned";
        public static final String INVALID = "Invalid";
        public static final String NEW = "New";

        public static List<String> getListOfAllStatus() {
            // Arrays.asList returns a fixed-size list: set works, but add or remove throws
            // UnsupportedOperationException. It is created anew on each call and holds nine of the
            // ten statuses above in the order listed; IN_PROGRESS is not among them.
            List<String> arr = Arrays.asList(
                    MyOrderStatus.NEW,
                    MyOrderStatus.PENDING,
                    MyOrderStatus.READY_TO_SHIP,
                    MyOrderStatus.SHIPPED,
                    MyOrderStatus.CANCELLED,
                    MyOrderStatus.DELIVERED,
                    MyOrderStatus.RETURNED,
                    MyOrderStatus.INVALID,
                    MyOrderStatus.UNVERIFIED);
            return arr;
        }
    }

    /**
     * All values are distinct, so they can be case labels in one switch. They run from 0 to 53
     * with gaps (15, 16, 23, 26, 27, 31, 33), so they cannot be used as contiguous array indexes.
     */
    public class NavDrawerSelectionKeys {
        public static final int PROFILE = 0;
        public static final int MY_ADS = 1;
        public static final int MY_CART = 2;
        public static final int ALERTS = 3;
        public static final int SAVED_ADS = 4;
        public static final int CHATS = 5;
        public static final int MY_GARAGE = 6;
        public static final int SETTINGS = 7;
        public static final int SELL_CAR = 8;
        public static final int SELL_BIKE = 9;
        public static final int SELL_ACCESSORY = 10;
        public static final int FIND_USED_CARS = 11;
        public static final int MELVAZO_CERTIFIED_CARS = 12;
        public static final int FEATURED_CARS = 13;
        public static final int MELVAZO_CAR_INSPECTION = 14;
        public static final int AUCTION_SHEET_VERIFICATION = 17;
        public static final int FIND_NEW_CARS = 18;
        public static final int CAR_COMPARISONS = 19;
        public static final int REVIEWS = 20;
        public static final int PRICES = 21;
        public static final int ON_ROAD_PRICE = 22;
        public static final int FIND_USED_BIKES = 24;
        public static final int FIND_NEW_BIKES = 25;
        public static final int NEW_BIKE_PRICES = 28;
        public static final int BUY_NOW = 29;
        public static final int FIND_AUTO_PARTS = 30;
        public static final int BLOG = 32;
        public static final int CAR_FINANCE = 34;
        public static final int CAR_INSURANCE = 35;
        public static final int COOL_RIDES = 36;
        public static final int LOGGED_IN = 37;
        public static final int MELVAZO_SELL_IT_FOR_ME = 38;
        public static final int VIDEO = 39;
        public static final int SELECT_LANGUAGE = 40;
        public static final int CONTACT_US = 41;
        public static final int BLOG_HOME = 42;
        public static final int TYRE_GUIDE = 43;
        public static final int MY_ORDERS = 44;
        public static final int DISPLAY_THEME = 45;
        public static final int CAR_REGISTRATION = 46;
        public static final int CAR_OWNERSHIP_TRANSFER = 47;
        public static final int CAR_PARTNER_WORKSHOP_TRANSFER = 48;
        public static final int NOTIFICATIONS = 49;
        public static final int SELECT_THEME = 50;
        public static final int MY_BOOKINGS = 51;
        public static final int MY_CREDITS = 52;
        public static final int CAR_MELA = 53;
    }

    public static class NewsLetter {
        public static final String SHOWING_NEWSLETTER_FIRST_TIME = "SHOWING_NEWSLETTER_FIRST_TIME";
        public static final String SUBSCRIBE_DIALOG_TIME_STAMP = "SUBSCRIBE_DIALOG_TIME_STAMP";

    }

    /**
     * Contiguous from 0 to 6 and distinct, so each state can be one case label in a single switch.
     */
    public static class SignInWithMobileConstants {
        public static final int ENTER_MOBILE_NUMBER = 0;
        public static final int ENTER_VERIFICATION_CODE = 1;
        public static final int SENDING_CODE_STATUS = 2;
        public static final int CODE_VERIFIED_STATUS = 3;
        public static final int SHOW_PROGRESS_BAR = 4;
        public static final int CHANGE_VIEW = 5;
        public static final int REQUESTING_SERVER_TO_SEND_OTP = 6;
    }

    /**
     * The values are Strings "1" and "0", not ints, so they match the text form of a flag and must
     * be compared with equals.
     */
    public static class BoolToInteger {
        public static final String TRUE = "1";
        public static final String FALSE = "0";
    }

    /**
     * Values 0 to 7 are each used once but are declared out of order, so declaration order says
     * nothing about a value.
     */
    public class DrawerSelectionKeys {
        public static final int ALL_OFFERS = 1;
        public static final int ALL_DEALER_ADS = 2;
        public static final int MY_ADS = 0;
        public static final int MESSAGES = 4;
        public static final int SETTINGS = 3;
        public static final int LOGOUT = 5;
        public static final int VIEW_OFFER_STOCK = 6;
        public static final int SAVED_ADS = 7;
    }

    public static final String UPSELLING_BUNDLE = "UPSELLING_BUNDLE";

    public class ProductTypes {
        public static final String USED_CAR_UPSELL = "used_car_upsell";
        public static final String USED_BIKE_UPSELL = "used_bike_upsell";
        public static final String USED_ACCESSORY_UPSELL = "used_accessory_upsell";
    }

    /**
     * Keys in upper-snake form, each equal to its own field name, so a logged key shows directly
     * which constant produced it.
     */
    public class HomeScreenSections {
        public static final String CALL_BACK_PRESS_HOME_KEY = "CALL_BACK_PRESS_HOME_KEY";
        public static final String HOME_SCREEN_KEY = "HOME_SCREEN_KEY";
        public static final String CHAT_HOME_SCREEN = "CHAT_HOME_SCREEN";
        public static final String USED_BIKES_HOME_SCREEN = "USED_BIKES_HOME_SCREEN";
        public static final String NEW_CARS_HOME_SCREEN = "NEW_CARS_HOME_SCREEN";
        public static final String USED_PARTS_HOME_SCREEN = "USED_PARTS_HOME_SCREEN";
        public static final String USED_CARS_HOME_SCREEN = "USED_CARS_HOME_SCREEN";
        public static final String MY_ADS_HOME_SCREEN = "MY_ADS_HOME_SCREEN";
        public static final String MORE_SECTION_HOME_SCREEN = "MORE_SECTION_HOME_SCREEN";
    }

    /**
     * Each maximum is an exact multiple of its step: 30,000,000 / 25,000 = 1,200 car price steps,
     * 1,000,000 / 25,000 = 40 for bikes, 200,000 / 500 = 400 for accessories, and 200,000 / 10,000
     * = 20 for mileage.
     */
    public class FilterRangeConstants {

        public static final int CAR_PRICE_STEP_SIZE = 25000;
        public static final int MAX_MILEAGE_FOR_SEARCH_FILTER = 200000;
        public static final int CAR_MAX_PRICE_FOR_SEARCH_FILTER = 30000000; // 3 Crore
        public static final int BIKE_PRICE_STEP_SIZE = 25000;
        public static final int ACCESSORIES_PRICE_STEP_SIZE = 500;
        public static final int BIKE_MAX_PRICE_FOR_SEARCH_FILTER = 1000000; // 10 Lacs
        public static final int ACCESSORIES_MAX_PRICE_FOR_SEARCH_FILTER = 200000; // 2 Lacs
        public static final int MILEAGE_RANGE_STEP_SIZE = 10000; // 10,000 Range for steps for mileage

        /**
         * (2000 - 400) / 50 = 32, so the engine capacity span divides evenly into steps of 50
         * between the minimum and the maximum.
         */
        public static final int CAR_ENGINE_CAPACITY_STEP_SIZE = 50;
        public static final int CAR_ENGINE_CAPACITY_MAX_VALUE = 2000;
        public static final int CAR_ENGINE_CAPACITY_MIN_VALUE = 400;

        /**
         * The plus suffix has a leading space and the less-than prefix a trailing one: 200000 +
         * MAX_RANGE_PLUS_POST_FIX gives "200000 +", and MAX_RANGE_LESS_THEN_PRE_FIX + "400" gives
         * "< 400".
         */
        public static final String MAX_RANGE_PLUS_POST_FIX = " +";
        public static final String MAX_RANGE_LESS_THEN_PRE_FIX = "< ";
    }

    /**
     * In each group the multiplier is one less than the divider: 99,999 and 100,000, 9,999 and
     * 10,000, 4,999 and 5,000. All three groups share the maximum of 99,999,999.
     */
    public static class DynamicPriceDialogValues {
        /**
         * For cars the interval equals the minimum, 200,000, which is twice the divider of
         * 100,000.
         */
        public static final double CAR_MIN_PRICE = 200000d;
        public static final double CAR_MAX_PRICE = 99999999d;
        public static final double CAR_PRICE_INTERVAL = 200000d;
        public static final int CAR_PRICE_NTH_VALUE = 5;
        public static final int CAR_PRICE_MULTIPLIER = 99999;
        public static final int CAR_PRICE_DIVIDER = 100000;

        /**
         * For bikes the minimum, the interval and the divider are all 10,000.
         */
        public static final double BIKE_MIN_PRICE = 10000d;
        public static final double BIKE_MAX_PRICE = 99999999d;
        public static final double BIKE_PRICE_INTERVAL = 10000d;
        public static final int BIKE_PRICE_NTH_VALUE = 4;
        public static final int BIKE_PRICE_MULTIPLIER = 9999;
        public static final int BIKE_PRICE_DIVIDER = 10000;

        /**
         * For accessories the minimum, the interval and the divider are all 5,000.
         */
        public static final double ACCESSORY_MIN_PRICE = 5000d;
        public static final double ACCESSORY_MAX_PRICE = 99999999d;
        public static final double ACCESSORY_PRICE_INTERVAL = 5000d;
        public static final int ACCESSORY_PRICE_NTH_VALUE = 3;
        public static final int ACCESSORY_PRICE_MULTIPLIER = 4999;
        public static final int ACCESSORY_PRICE_DIVIDER = 5000;

    }

    /**
     * (1800 - 400) / 200 = 7 intervals between the minimum and the maximum capacity; the
     * multiplier 99 is one less than the divider 100.
     */
    public static class DynamicEngineCapacityValues {
        public static final int CAR_MIN_CAPACITY = 400;
        public static final int CAR_MAX_CAPACITY = 1800;
        public static final int CAR_CAPACITY_INTERVAL = 200;
        public static final int CAPACITY_NTH_VALUE = 2;
        public static final int CAR_ROUND_DIVIDER = 100;
        public static final int CAR_ROUND_MULTIPLIER = 99;
    }

    /**
     * Bike span (50,000 - 5,000) / 5,000 = 9 intervals, with the multiplier 4,999 one less than
     * the divider. The car span (150,000 - 10,000) / 20,000 = 7 intervals, and its divider of
     * 10,000 is half its interval.
     */
    public static class DynamicMileageRangeValues {
        public static final int BIKE_MIN_RANGE = 5000;
        public static final int BIKE_MAX_RANGE = 50000;
        public static final int BIKE_RANGE_NTH_VALUE = 3;
        public static final int BIKE_RANGE_DIVIDER = 5000;
        public static final int BIKE_RANGE_MULTIPLIER = 4999;
        public static final int BIKE_RANGE_INTERVAL = 5000;

        public static final int CAR_MIN_RANGE = 10000;
        public static final int CAR_MAX_RANGE = 150000;
        public static final int CAR_RANGE_NTH_VALUE = 4;
        public static final int CAR_RANGE_DIVIDER = 10000;
        public static final int CAR_RANGE_MULTIPLIER = 9999;
        public static final int CAR_RANGE_INTERVAL = 20000;
    }

    public static final String SHOW_START_WIZARD = "SHOW_START_WIZARD";
    public static final String PRICE = "price";
    /**
     * Declared long though 999,999,999 also fits in an int, whose maximum is 2,147,483,647.
     */
    public static final long PRICE_MAX_LIMIT = 999999999;
    public static final String TITLE = "title";
    public static final String FEEDBACK_DTO = "FEEDBACK_DTO";
    public static final String SELL_DTO = "sellDTO";
    public static final String SELL_IT_FOR_ME_BUNDLE = "SELL_IT_FOR_ME_BUNDLE";
    public static final String PRE_SELECTED_MY_ADS_TAB = "PRE_SELECTED_MY_ADS_TAB";

    public static class FileKeys {
        public static final String SAVED_ADS = "SAVED_ADS";
        public static final String BROWSE_MORE_LOGOS = "BROWSE_MORE_LOGOS";
        public static final String BROWSE_MORE_RESPOSNE = "BROWSE_MORE_RESPOSNE";
        public static final String SAVED_ADS_IDS = "SAVED_ADS_IDS";
        public static final String AD_DRAFTS = "AD_DRAFTS";
        public static final String CONTACTED_ADS = "CONTACTED_ADS";
        public static final String VIEWED_ADS = "VIEWED_ADS";
        public static final String PARTIAL_AD_DRAFTS_CARS = "PARTIAL_AD_DRAFTS_CARS";
        public static final String ADS_STATUS_DRAFT_ITEM = "ads_status_draft";
        public static final String PARTIAL_AD_DRAFTS_BIKE = "PARTIAL_AD_DRAFTS_BIKE";
        public static final String PARTIAL_AD_DRAFTS_PART = "PARTIAL_AD_DRAFTS_PART";
        /**
         * The only file key with an extension and in lowercase, so it names a file differently
         * from the other keys.
         */
        public static final String DESCRIPTION_TAGS = "description_tags.xls";
        public static final String CART = "CART";
        public static final String SAVED_ADS_IDS_FOR_PUSH = "SAVED_ADS_IDS_FOR_PUSH";
        public static final String CAR_DETAIL_VIEWS_HASH = "CAR_DETAIL_VIEWS_HASH";
        public static final String BIKE_DETAIL_VIEWS_HASH = "BIKE_DETAIL_VIEWS_HASH";
        public static final String ACCESSORY_DETAIL_VIEWS_HASH = "ACCESSORY_DETAIL_VIEWS_HASH";
        public static final String CARTTEST = "CARTTEST";
    }

    public static class ConversationTypeConstants {
        public static final String ADLISTING = "AdListing";
        public static final String RIDE = "Ride";
    }

    public static class UserType {
        public static final int SINGLE_USER = 1;
        public static final int DEALER_TYPE_USER = 2;
    }

    /**
     * A 1000 by 750 size, which is a 4:3 aspect ratio.
     */
    public static class PostImgConstants {
        public static final int IMAGE_WIDTH = 1000;
        public static final int IMAGE_HEIGHT = 750;
    }

    public static final String SHOW_SEARCH_LISTING_ONLY = "SHOW_SEARCH_LISTING_ONLY";

    /**
     * Flavor names in upper-snake form; isDealerApp compares them without regard to case.
     */
    public static class BuildFlavors {
        public static final String CLASSIFIED_STAGING = "CLASSIFIED_STAGING";
        public static final String CLASSIFIED_PRODUCTION = "CLASSIFIED_PRODUCTION";
        public static final String DEALER_STAGING = "DEALER_STAGING";
        public static final String DEALER_PRODUCTION = "DEALER_PRODUCTION";

        /**
         * True only for the two dealer flavors, ignoring case: "dealer_staging" returns true and
         * "CLASSIFIED_PRODUCTION" returns false. A null argument throws NullPointerException,
         * because equalsIgnoreCase is called on it.
         */
        public static boolean isDealerApp(String build_flavor) {
            if (build_flavor.equalsIgnoreCase(BuildFlavors.DEALER_PRODUCTION) ||
                    build_flavor.equalsIgnoreCase(BuildFlavors.DEALER_STAGING))
                return true;
            else
                return false;
        }

        public static boolean isDealerApp() {
            // Passes in the flavor generated into BuildConfig at build time, so the answer is
            // fixed for a given build and never changes while it runs.
            return isDealerApp(com.melvazo.BuildConfig.BUILD_FLAVOR);
        }
    }

    public static final String MELVAZO_INSPECTION_SLUG = "melvazo-inspected";

    public static class CertificationTypeSlugValues {
        /**
         * Aliases the top-level slug, so the two values always stay equal. Change
         * MELVAZO_INSPECTION_SLUG to change both.
         */
        public static final String MELVAZO_INSPECTED = GlobalConstants.MELVAZO_INSPECTION_SLUG;
        /**
         * The other two slugs are plain literals and follow the same lowercase, dash-joined form
         * as the aliased one.
         */
        public static final String MELVAZO_CERTIFIED = "melvazo-certified";
        public static final String SUZUKI_CERTIFIED = "suzuki-certified";
    }

    public static class QueryParamKeyValues {
        public static final String HIDE_ACTION_BAR_PARAM_KEY = "hideActionBar";
        public static final String HIDE_ACTION_BAR_PARAM_VALUE = "true";

        public static final String MOBILE_BLOG_PARAM_KEY = "mobile_blog";
        public static final String MOBILE_BLOG_PARAM_VALUE = "true";

        public static final String URDU_PARAM_KEY = "lang";
        public static final String URDU_PARAM_VALUE = "ur";
    }

    public static class BrowseMoreWidgetTabTags {
        public static final String MODEL = "MODEL";
        public static final String MAKE = "MAKE";
        public static final String CITIES = "CITIES";
        public static final String CATEGORY = "CATEGORY";
        public static final String BODY_TYPE = "BODY_TYPE";
    }

    public static class Actions {
        /**
         * Three consecutive codes from 4500 to 4502, each distinct.
         */
        public static final int REGISTER_NOW_FOR_SIFM = 4500;
        public static final int UN_REGISTER_FOR_SIFM = 4501;
        public static final int REQUEST_INSPECTION = 4502;
    }

    public static class DbConstants {
        /**
         * Contiguous from 0 to 2 and distinct.
         */
        public static final int NEW_AD = 0;
        public static final int UPDATE_AD = 1;
        public static final int NEW_AD_OFFLINE = 2;
    }

    /**
     * A range of 10 to 100 for the recent-ad count; whether either end is inclusive depends on the
     * code that checks it.
     */
    public static final int MAX_RECENT_AD_COUNT = 100;
    public static final int MIN_RECENT_AD_COUNT = 10;

    public static class ModelTypeConstants {
        /**
         * IS_ACTIVE_MODEL is a boolean while ACTIVE_MODEL and IMPORTED_MODEL are ints, so the flag
         * cannot be compared directly with those two codes.
         */
        public static final boolean IS_ACTIVE_MODEL = true;
        public static final int ACTIVE_MODEL = 0;
        public static final int IMPORTED_MODEL = 1;
    }

    public static final long DATA_UPDATE_MIN_INTERVAL_FOR_MOBILE_NETWORK = 12;
    public static final String SELECTED_MAKE_NAME_FOR_PRICE = "selected_make_name_for_price";
    public static final String SELECTED_MAKE_SLUG_FOR_PRICE = "selected_make_slug_for_price";

    public static final String IS_IMPORTED_MODEL = "isImportedModel";
    public static final int FETCH_AUCTION_SHEET = 6;

    public static final int THRESHOLD_FOR_MIN_INCREASE_IN_OFFER = 1000;
    public static final int BID_PRECISION_NUMBER = 2;

    public static final String NOT_A_VERIFIED_DEALER = "Sorry, we cannot log you in as you are not a verified dealer.";

    public static final String ORIENTATION = "ORIENTATION";
    public static final int ONE_EIGHTY_DEGREES = 180;
    public static final int FORTY = 40;

    public static final String DRAW = "DRAW";
    public static final String OPENED_RIDE_DETAIL_PAGE_FIRST_TIME = "OPENED_RIDE_DETAIL_PAGE_FIRST_TIME";
    public static final String OPENED_DETAIL_PAGE_FIRST_TIME = "OPENED_DETAIL_PAGE_FIRST_TIME";
    public static final String OPENED_BLOG_DETAIL_PAGE_FIRST_TIME = "OPENED_BLOG_DETAIL_PAGE_FIRST_TIME";
    public static final String OPENED_SEARCH_PAGE_FIRST_TIME = "OPENED_SEARCH_PAGE_FIRST_TIME";
    public static final int SHOW_FRIENDS_LIMIT = 5;
    /**
     * Where rows and columns are both named, the count is their product: 4 x 2 = 8 and 6 x 3 = 18.
     * The two counts that name only rows, 8 for 2 rows and 16 for 4 rows, both give 4 items per
     * row.
     */
    public static final int BROWSE_MORE_WIDGET_ITEMS_FOR_2_ROWS = 8;
    public static final int BROWSE_MORE_WIDGET_ITEMS_FOR_4_ROWS = 16;
    public static final int BROWSE_MORE_WIDGET_ITEMS_FOR_4_ROWS_2_COLUMNS = 8;
    public static final int BROWSE_MORE_WIDGET_ITEMS_FOR_6_ROWS_3_COLUMNS = 18;

    public static final int HORIZONTAL_ADS_LIMIT = 15;

    public static final String ACTION = "ACTION";

}
