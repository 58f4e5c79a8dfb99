/*
 * Groups int codes that name individual requests and results: top-level constants, a small nested
 * set for picture edit dialog actions, and a larger nested set for network calls. No method runs
 * here; the classes only hold compile-time constants, so the numbers themselves are the only
 * state. Java copies the value of each static final int constant into the code that uses it, so
 * changing a number reaches callers only when they are recompiled. The same number recurs across
 * the three groups, for example 310 and 177, so a received code identifies its constant only
 * together with the group it came from.
 */
package com.melvazo.core.keys;

/**
 * api request keys goes here ..
 */
public final class ActivityRequestKeys {

    /**
     * Code 4 here and code 2 on the next line sit far below the 200-and-up range most outer codes
     * use, and NetworkRequestKey also uses 4 and 2, so any code receiving one of these numbers
     * needs the group as well as the value to know which constant it means.
     */
    public final static int SEARCH_USER_CITY_REQUEST_CODE = 4;
    public static final int CALLBACK_CAMERA = 2;
    /**
     * From here most outer codes fall between 200 and 328, but the source order is not numeric:
     * 200 and 202 skip 201, and 222 is declared before 221, so the whole class has to be scanned
     * before a new number is picked.
     */
    public static final int SELECT_MAKE = 200;
    public static final int SELECT_VERSION = 202;
    public static final int SELECT_CITY_FOR_SEARCH = 203;
    public static final int SELECT_REG_CITY_FOR_SEARCH = 204;
    public static final int ACTIVE_CAR_MAKE_SELECTION = 205;
    public static final int ACTIVE_CAR_MODEL_SELECTION = 206;
    public static final int ACTIVE_CAR_VERSION_SELECTION = 207;
    public static final int GET_ON_ROAD_CITY = 208;
    public static final int CLOSE_AD_REASON_FETCHER = 209;
    public static final int SELECT_CITY_FOR_SELL = 210;
    public static final int SELECT_CITY_AREA_FOR_SELL = 211;
    public static final int SELECT_CITY_FOR_MY_LOCATION = 212;
    public static final int SELECT_CITY_FROM_EDIT_PROFILE = 213;
    public static final int SELECT_MODEL_YEAR_FOR_ADD_RIDE = 214;
    public static final int SELECT_CAR_MAKE_MODEL_FROM_ADD_RIDE = 215;
    public static final int SELECT_BIKE_MAKE_MODEL_FROM_ADD_RIDE = 216;
    public static final int SELECT_MODEL_OR_SUB_CATEGORY = 217;
    public static final int SELECT_COMBINE_MAKE_MODEL_CATEGORY_SUBCATEGORY = 218;
    public static final int SELECT_MODEL_YEAR_SELL = 219;
    public static final int SELECT_ENGINE_TYPE_SELL = 220;
    /**
     * 222 is declared ahead of 221 on the next line; swapping the two declarations changes
     * nothing, since only the value reaches code that uses it.
     */
    public static final int REQUEST_REGISTRATION_CITY_FOR_SELL = 222;
    public static final int MAKE_MODEL_COMBINED_SCREEN = 221;

    /**
     * 223 and 224 continue the 2xx sequence; 225, 226, 227 and 229 are not used by the outer
     * class, and 226 and 227 are taken by PictureEditDialogKeys.
     */
    public static final int PICTURE_CHOOSE_REQUEST_OPTION = 223;
    public static final int EDIT_PHOTO_SELECTION = 224;


    /**
     * This block mixes two numeric runs, 251 through 264 and 320 through 323, in no sorted order:
     * 320 follows 253 and 258 follows 323, so the next free value in either run is found only by
     * checking every declaration.
     */
    public static final int SELECT_CITY_FILTER_COOL_RIDES = 253;
    public static final int ACTION_GRADE_SELECT = 320;
    public static final int SELECT_CAR_MAKE_COOL_RIDE_FILTER = 254;
    public static final int FEATURE_PROUCT_SELECTED = 321;
    public static final int UPSELL_ACTIVITY =256;
    public static final int SELECT_MODEL_YEAR_FILTER_COOL_RIDE = 252;
    public static final int SELECT_BIKE_MAKE_COOL_RIDE_FILTER = 255;
    public static final int SELECT_CAR_MODEL_FROM_FILTER_RIDE = 257;
    public static final int TIME_TO_CALL_FOR_CAR_FINANCE = 322;
    public static final int SELECT_BIKE_MODEL_FROM_FILTER_COOL_RIDE = 323;
    public static final int MONTHLY_INCOME_FOR_CAR_FINANCE = 258;
    public static final int BANK_NAME_FOR_CAR_FINANCE = 259;
    public static final int SOLD_AD_PRICE = 251;
    public static final int LOAN_ACQUIRE_TIME_FOR_CAR_FINANCE = 260;
    public static final int SELECT_CITY_AREA_FOR_CAR_FINANCE = 261;
    public static final int CAR_FINANCE_FORM_THROUGH_DETAIL_PAGE = 262;
    public static final int MOBILE_VERIFICATION_FROM_CAR_FINANCE_FORM = 263;
    public static final int REMOVE_AD_ACTIVITY = 264;
    public static final int FETCH_GOOGLE_INFORMATION = 265;
    public static final int SIGNIN_REQUEST_KEY = 266;
    public static final int MOBILE_NUMBER_VERIFICATION = 267;
    public static final int LOGIN_WITH_MOBILE = 268;
    /**
     * 101010 is the only six-digit code in the class and lies far outside every other range;
     * GOOGLE_SIGNIN_REQUEST_KEY three lines down uses 271, and neither number appears elsewhere in
     * the outer class, so the two Google sign-in codes stay distinct.
     */
    public static final int GOOGLE_SIGNIN_REQUEST_KEY_ALL = 101010;
    /**
     * 269 and 270 are declared in reverse order, as are 272 and 273 and 274 and 275 below, yet 265
     * through 299 still form one unbroken run.
     */
    public static final int SIGN_UP = 270;
    public static final int LOGIN_WITH_FB = 269;
    public static final int GOOGLE_SIGNIN_REQUEST_KEY = 271;
    public static final int NORMAL_AD_PROUCT_SELECTED = 273;
    public static final int AUCTION_SHEET_FETCH = 272;
    public static final int SAVE_USER_CART_INFO = 275;
    public static final int SELECT_CITY_FOR_CHECKOUT = 274;
    public static final int FETCH_PAYMENT_METHODS_LIST = 276;
    public static final int PROCEED_PAYMENT = 277;
    public static final int FETCH_PAYMENT_DETAILS = 278;
    public static final int APPLY_DISCOUNT_CODE = 279;
    public static final int HANDLE_OFFLINE_PAYMENTS = 280;
    public static final int USER_INFO_SCREEN = 281;
    public static final int PAYMENT_METHOD_SCREEN = 282;
    public static final int SELECT_CITY_FOR_CAR_INSURANCE_PACKAGE_DETAIL = 283;
    public static final int CAR_INSURANCE_LEAD_SUBMIT = 284;
    public static final int CAR_INSURANCE_PACKAGES_LIST = 285;
    public static final int CAR_INSURANCE_SELECT_MODEL_YEAR = 286;
    public static final int CAR_INSURANCE_SELECT_MAKE_MODEL = 287;
    public static final int CAR_INSURANCE_SELECT_VERSION = 288;
    public static final int GET_ESTIMATED_PRICE = 289;
    public static final int SHOULD_SHOW_ESTIMATED_PRICE = 290;
    public static final int CHECKOUT_WEBVIEW_ACTIVITY = 291;
    public static final int THANK_YOU_SCREEN = 292;
    public static final int CHIP_SELECTION = 293;
    /**
     * Although named as a result code, 294 comes from the same run as the request codes around it,
     * so no range of numbers separates results from requests in this class.
     */
    public static final int FILTERS_TO_LISTING_RESULT_CODE  =294;

    /**
     * These five take 295 to 299 in order, closing the run that began at 265; 300 is taken further
     * down by REQ_ONE_TAP.
     */
    public static final int POST_AD = 295;
    public static final int SYNC_CART = 296;
    public static final int REMOVE_FROM_CART = 297;
    public static final int INCREMENT_CART_ITEM_COUNT = 298;
    public static final int DECREMENT_CART_ITEM_COUNT = 299;

    /**
     * 301 and 304 to 306 are declared here, while 302 and 303 appear later as
     * AUTO_PARTS_BRANDS_SELECTION and FETCH_MY_ORDERS_LIST.
     */
    public static final int PICK_IMAGE_FROM_PHONE_GALLERY = 301;
    public static final int FETCH_CONTACT_SELLER_INFO_FOR_CALL_ACTION = 304;
    public static final int FETCH_CONTACT_SELLER_INFO_FOR_SMS_ACTION = 305;
    public static final int FETCH_CONTACT_SELLER_INFO_FOR_WHATSAPP_ACTION = 306;
    public static final int SELECT_MODEL_CATEGORY = 307;
    public static final int SHOW_CITIES = 308;
    public static final int CHECKOUT_RESTFULL_API_ACTIVITY = 309;

    /**
     * 310 here is also PictureEditDialogKeys.VIEW_PHOTO, and 312 two lines down matches
     * NetworkRequestKey.GET_INSURANCE_WIDGET_DETAIL, so a receiver given only 310 or 312 cannot
     * tell which group the code came from.
     */
    public static final int SELECT_FUEL_TYPE_SELL = 310;
    public static final int SELECT_TRANSMISSION_TYPE_SELL = 311;
    public static final int REMOVE_AD_SELL_PRICE = 312;
    public static final int SELECT_CITY_FOR_PARTNER_WORKSHOP = 313;
    public static final int SELECT_CITY_AREA_FOR_PARTNER_WORKSHOP = 314;
    public static final int SYNC_CART_WITH_DISCOUNT = 315;
    public static final int MY_AD_REQUEST = 316;
    /**
     * 324 sits amid 316 to 319; counting the 320s declared elsewhere, every value from 310 through
     * 328 is taken in the outer class.
     */
    public static final int SAVED_VEHICLE_SELECTION = 324;
    public static final int SELECT_CITY_AREA_FOR_CHECKOUT = 317;
    public static final int REMVOVE_DISCOUNT_CODE = 318;
    public static final int PLACE_OFFER_POST_LOGIN_ACTION = 325;
    public static final int SYNC_CART_WITH_STOCK_CHECK = 319;

    /**
     * This block fills gaps left above: 240 to 247 here plus 248 to 250 in the next block cover
     * 240 through 250, 300 goes to REQ_ONE_TAP, and 302 and 303 complete the run started at 301.
     */
    public static final int REQ_ONE_TAP = 300;
    public static final int SELECT_VERSION_COMPARE_WITH = 240;
    public static final int VERSION_SELECTION_MODEL_REVIEW = 241;
    public static final int SELECT_PAYMENT_TYPE = 242;
    public static final int SELECTED_BID_VALUE = 243;
    public static final int REGISTRATION_CITY = 244;
    public static final int FETCH_MY_ORDERS_LIST = 303;
    public static final int AUTO_PARTS_BRANDS_SELECTION = 302;
    public static final int LOCATION_ON_MAP = 245;
    public static final int PICTURE_CAMERA_OPTION = 246;
    public static final int PICTURE_LIBRARY_OPTION = 247;

    public static final int MAKE_MODEL_COMBINED_FITMENT = 248;
    public static final int SUBSCRIBE_NEWS_LETTER = 249;
    public static final int REMOVE_AD_REASON_OBJECT = 250;
    /**
     * 326 is also NetworkRequestKey.SUBMIT_USER_OFFER.
     */
    public static final int SHARE_AD = 326;

    /**
     * 177 is the only outer code between 5 and 199, and it equals
     * NetworkRequestKey.RESEND_PIN_VIA_CALL.
     */
    public static final int PAGE_SCROLLED = 177;
    /**
     * 327 and 328 are the highest outer codes below 2000; NetworkRequestKey also uses both
     * numbers.
     */
    public static final int CONTACT_SELLER_NUMBER_VERIFICATION = 327;
    public static final int DYNAMIC_TAGS_SELECTION = 328;

    /**
     * 236 to 239 here, together with 228 and 230 to 235 in the next block, cover 228 through 239
     * except 229, which no outer constant takes.
     */
    public static final int SELECT_DESCRIPTION_TAGS = 236;
    public static final int MAKE_MODEL_COMBINE_COMPARE = 237;
    public static final int MAKE_MODEL_COMBINE_COMPARE_WITH = 238;
    public static final int SELECT_VERSION_COMPARE = 239;


    /**
     * Declared in descending order from 235 down to 231, with 230 first and 228 last.
     */
    public static final int BUNDLE_OFFER_REQUEST = 230;
    public static final int SELECT_CITY_AREA_FOR_SEARCH = 235;
    public static final int SELECT_MODEL_YEAR = 234;
    public static final int SELECT_DOWN_PAYMENT_FOR_CAR_FINANCE = 233;
    public static final int SELECT_TENURE_FOR_CAR_FINANCE = 232;
    public static final int SELECT_CITY_FOR_CAR_FINANCE = 231;
    public static final int SELECT_CITY_FOR_CARSURE_REQUEST = 228;

    /**
     * The ride screens use a separate 2000 series: 2000 to 2005 in sequence, then 2024 after a
     * gap, so 2006 through 2023 are free in this class and in both nested classes, whose highest
     * value is 1282.
     */
    public static final int REQUEST_CODE_RIDE_YEAR_SELECTION = 2000;
    public static final int REQUEST_CODE_RIDE_STATUS = 2001;
    public static final int REQUEST_CODE_RIDE_TYPE = 2002;
    public static final int REQUEST_CODE_VEHICLE_MAKE_SELECTION = 2003;
    public static final int REQUEST_CODE_VEHICLE_MODEL_SELECTION = 2004;
    public static final int REQUEST_CODE_LOCATION_SELECTION = 2005;
    public static final int REQUEST_ACCESSORIES_FILTER = 2024;

    /**
     * With the class final and this constructor private, instances can be made only inside the
     * class and no subclass can exist, so the class serves only to hold its static members.
     */
    private ActivityRequestKeys() {
    }

    /**
     * Codes for picture edit dialog actions, reached as ActivityRequestKeys.PictureEditDialogKeys;
     * DELETE_PHOTO and SET_AS_COVER fill 226 and 227, which the outer class leaves free.
     */
    public static final class PictureEditDialogKeys {
        public static final int DELETE_PHOTO = 226;
        public static final int SET_AS_COVER = 227;
        /**
         * 310 is not adjacent to the two codes above and is also the outer SELECT_FUEL_TYPE_SELL
         * value.
         */
        public static final int VIEW_PHOTO = 310;
    }

    /**
     * Network request codes, reached as ActivityRequestKeys.NetworkRequestKey; they run from 1 to
     * 214 with gaps, plus a few from 312 to 328 and the outlier 1282, and they overlap the outer
     * class (200 and 320 appear in both), so codes from this group must be matched against this
     * group's constants.
     */
    public static class NetworkRequestKey {
        /**
         * 1 through 69 run in declaration order with gaps only at 13, 21 and 63.
         */
        public static final int CAR_MODEL_DETAIL_REQUEST_CODE = 1;
        public static final int UPDATE_PROFILE_REQUEST_CODE = 2;
        public static final int CHOOSE_CAR_MODEL_REQUEST_CODE = 3;
        public static final int NEW_CAR_BOOK_THIS_CAR_DETAIL_REQUEST_CODE = 4;
        public static final int NEW_CAR_GET_ON_ROAD_PRICE_REQUEST_CODE = 5;
        public static final int NEW_CAR_VERSION_DETAIL_ACTIVITY_REQUEST_CODE = 6;
        public static final int NEW_BIKE_MODEL_DETAIL_REQUEST_CODE = 7;
        public static final int NEW_BIKE_MODEL_REQUEST_CODE = 8;
        public static final int REPORT_AD_REQUEST_CODE = 9;
        public static final int RIDE_DETAIL_FRAGMENT = 10;
        public static final int SEND_RECEIVED_VERIFY_CODE = 11;
        public static final int VERIFY_EXISTING_NUM = 12;
        public static final int REMOVE_SERVICE_LOG_REQUEST_CODE = 14;
        public static final int SERVICE_DETAIL_FORM_ACTIVITY = 15;
        public static final int COOL_RIDES_GET_LIST_REQUEST = 16;
        public static final int COOL_RIDES_LIST_REQUEST = 17;
        public static final int AD_RIDE_BASIC_INFO_REQUEST_CODE = 18;
        public static final int COOL_RIDE_RATING_DIALOG = 19;
        public static final int SEARCH_ALERT_DIALOG = 20;
        public static final int SEND_APP_ID_TO_SERVER = 22;
        public static final int SYNC_LOCALLY_SAVED_ADS_WITH_SERVER = 23;
        public static final int COOL_RIDE_UPDATE_REQUEST_CODE = 24;
        public static final int COOL_RIDE_ADD_REQUEST_CODE = 25;
        public static final int REMOVE_SAVED_AD_REQUEST_CODE = 26;
        public static final int SAVE_AD_REQUEST_CODE = 27;
        public static final int GET_USER_SAVED_ADS = 28;
        public static final int CHANGE_PASSWORD = 29;
        public static final int USER_INBOX_KEY = 30;
        public static final int ACCESSORY_SERACH_ACTIVITY = 31;
        public static final int BIKE_SEARCH_ACTIVITY = 32;
        public static final int CAR_SEARCH_ACTIVITY = 33;
        public static final int CAR_SIMILAR_ADS = 34;
        public static final int BIKE_SIMILAR_ADS = 35;
        public static final int CAR_PRICES_SECTION = 36;
        public static final int BIKE_PRICES_SECTION = 37;
        public static final int ACCESSORY_AD_DETAIL = 38;
        public static final int BIKE_AD_DETAIL = 39;
        public static final int CAR_AD_DETAIL = 40;
        public static final int FORGOT_PASSWORD = 41;
        public static final int SIGN_IN_REQUEST = 42;
        public static final int LOGOUT_REQUEST_CODE = 43;
        public static final int EDITABLE_PROFILE_ACTIVITY = 44;
        public static final int USER_VERIFICATION_ACTIVITY = 45;
        public static final int FB_DISCONNECT_REQUEST = 46;
        public static final int PUSH_NOTIFICATIONS_SETTINGS = 47;
        public static final int SEND_UPDATED_PUSH_SETTINGS_TO_SERVER = 48;
        public static final int BLOCK_OR_UNBLOCK_CONVERSATION = 49;
        public static final int USER_CHAT_REQUEST_CODE = 50;
        public static final int PREPARE_REQUEST_TO_SEND_MESSAGE = 51;
        public static final int REQUEST_CONVERSATION_HISTORY = 52;
        public static final int SEND_REPLY_TO_CONVERSATION = 53;
        public static final int ADD_VEHICLE_TYPE_ALERT = 54;
        public static final int ADD_ACCESSORY_TYPE_ALERT = 55;
        public static final int REMOVE_ALERT_REQUEST = 56;
        public static final int CLOSE_AD_REASON = 57;
        public static final int FB_SIGN_UP = 58;
        public static final int FB_SIGN_IN_REQUEST = 59;
        public static final int SIGN_UP_REQUEST = 60;
        public static final int SIGN_IN_RIGHT_AFTER_SIGN_UP = 61;
        public static final int SERVICE_LOG_GET_REQUEST = 62;
        public static final int REMOVE_PICTURE_FROM_SERVER = 64;
        public static final int CARSURE_REQUEST = 65;
        public static final int FEATURE_MY_AD_REQUEST = 66;
        public static final int CAR_FINANCE_LISTING_REQUEST = 67;
        public static final int CAR_FINANCE_REQUEST = 68;
        public static final int CAR_FINANCE_DETAIL_REQUEST = 69;
        /**
         * After 69 the codes jump to 101; 112 and 113 come first, then 111 down to 101 in
         * descending order, then 114 upward again.
         */
        public static final int CAR_REVIEW_DETAIL_REQUEST = 112;
        public static final int REVIEWS_REQUEST_WITH_VERSION = 113;

        public static final int RECENT_CAR_REVIEWS = 111;
        public static final int UPCOMING_CARS = 110;
        public static final int NEW_CAR_LANDING_PAGE_REQUEST = 109;
        public static final int CAR_MODEL_REVIEWS_REQUEST = 108;
        public static final int COMPARE_CARS_MAIN = 107;
        public static final int COMPARE_CARS = 106;
        public static final int POPULAR_REVIEWED_CARS = 105;
        public static final int WRITE_CAR_REVIEW = 104;
        public static final int REMOVED_AD_REQUEST = 103;
        public static final int PENDING_AD_REQUEST = 102;
        public static final int ACTIVE_AD_REQUEST = 101;
        public static final int BUY_THIS_ACCESSORY = 114;
        public static final int FEATURE_ADS = 115;
        public static final int BUY_NOW_ADS = 116;
        public static final int ACCOUNT_IT_SIGN_UP = 117;
        public static final int FB_LOGIN = 118;
        public static final int AD_POST = 119;
        public static final int RENEW_AD_REQUEST = 130;
        public static final int REPUBLISH_AD_REQUEST = 131;
        public static final int REMOVE_AD_ACTION_REQUEST = 132;
        public static final int AD_DETAIL_CODE = 129;
        public static final int INCREMENT_PHONE_COUNT_REQUEST = 133;
        public static final int EXTRACT_GENERATION_DETAIL_REQUEST = 134;
        public static final int UPLOAD_PROFILE_PICTURE = 135;
        public static final int REMOVE_AD_OPTIONS = 136;
        public static final int SOLD_PRICE_SUMBIT = 137;
        public static final int GET_AUCTION_GRADE_RATINGS = 138;
        public static final int FEATURE_YOUR_AD_AGAINST_CREDITS = 139;
        public static final int GET_MAKE_AND_LOGO = 140;
        public static final int AUCTION_SHEET_VERIFICATION_REQUEST = 141;
        public static final int MY_CREDITS_REQUEST = 142;
        public static final int AUCTION_SHEET_PROCEED_TO_PAYMENT_REQUEST = 143;
        public static final int FETCH_DETAIL_FOR_PW_CAR_INSPECTION_REPORT = 144;
        public static final int FETCH_RECENTLY_VERIFIED_CARS = 145;
        public static final int FETCH_RECENTLY_CERTIIFIED_CARS = 146;
        /**
         * 1282 is the only value in this class above 328, while the neighbouring price calculator
         * code takes 123; neither 122 nor 128 is used in this class.
         */
        public static final int SIMILAR_ADS_REQUEST_CODE = 1282;
        public static final int SIMILAR_ADS_PRICE_CALCULATOR = 123;
        public static final int RESEND_VERIFICATION_CODE_VIA_SMS = 124;
        public static final int DEALER_DASHBOARD_REQUEST = 125;
        public static final int DEALER_PROFILE_REQUEST = 126;
        public static final int FETCH_CITIES_REQUEST = 127;
        public static final int PRICE_CALCULATOR_RESULTS_REQUEST = 121;
        public static final int POST_BID = 120;
        public static final int CAR_MELA_REQUEST = 328;
        public static final int FETCH_UPSELL_PRODUCTS = 148;
        public static final int BANK_NAMES_REQUEST = 149;

        /**
         * 151 to 155 are split between this block and the next, with 154 and 153 declared after
         * 155.
         */
        public static final int SELL_IT_FOR_ME_LEAD = 151;
        public static final int HOME_PAGE_BROWSE_MORE_DATA = 152;
        public static final int SELL_IT_FOR_ME_ADS = 155;

        public static final int UPDATE_CLIENT_ID_CLIENT_SECRET_ON_SERVER = 154;
        public static final int PLACE_OFFER = 153;
        /**
         * From here the 150s through 210s are scattered across blocks in no numeric order, for
         * example 184 follows 161 and 164 follows 184; every value from 147 to 214 except 175 is
         * taken somewhere in this class.
         */
        public static final int FETCH_ACCESSORIES_SEARCH_LANDING = 150;
        public static final int FETCH_AVAILABLE_INSURANCE_COMPANIES_FOR_LANDING_SCREEN = 167;
        public static final int FETCH_AD_DETAIL_TO_REDUCE_PRICE = 180;
        public static final int UNREGISTER_SIFM = 166;
        public static final int FETCH_BRANDS_FOR_AUTO_PARTS = 181;

        public static final int VIDEO_LANDING = 156;
        public static final int VIDEO_SEARCH = 157;
        public static final int SIGNIN_WITH_GOOGLE = 158;
        public static final int CAPTCHA_VERIFICATION_URL = 159;
        public static final int SEND_PIN = 160;
        public static final int VERIFY_PIN = 161;
        public static final int FETCH_INSPECTED_CARS = 184;
        public static final int EDIT_AD_FROM_MY_ADS_LISTING = 164;
        public static final int RESEND_PIN_VIA_SMS = 162;
        public static final int VERIFY_NUM_FROM_MY_ADS_LISTING = 165;
        public static final int FLIP_AUCTION_SHEET_VISIBILITY = 163;
        public static final int FETCH_ORDER_DETAIL = 182;
        public static final int POST_ORDER_FEEDBACK = 183;

        public static final int RESEND_PIN_VIA_CALL = 177;
        public static final int UPDATE_AD = 178;
        public static final int GET_PAYMENT_STATUS = 179;

        /**
         * 176 here with 174 and 173 below leaves 175 as the one free value between 147 and 214.
         */
        public static final int BLOG_LISTING_DATA_REQUEST_CODE = 176;

        public static final int DELETE_CHAT = 185;

        public static final int BIKE_BLOG_LISTING_DATA_REQUEST_CODE = 174;
        public static final int CAR_BLOG_LISTING_DATA_REQUEST_CODE = 173;

        public static final int REQUEST_AD_DETAIL_CONVERSATION = 172;
        public static final int FETCH_ADS_DETAIL_FOR_INSURANCE = 171;
        public static final int FETCH_INSURANCE_DETAILS = 170;
        public static final int FETCH_INSURANCE_PACKAGES = 168;
        public static final int CAR_INSPECTION_LEAD_SUBMIT_REQUEST = 169;
        /**
         * 208 also names the outer GET_ON_ROAD_CITY code, and 202 below names the outer
         * SELECT_VERSION.
         */
        public static final int CAR_PARTNERSHIP_LEAD = 208;
        public static final int GET_ACCESSORIES_STATUS = 202;
        public static final int IS_SEARCH_SAVED = 201;

        public static final int SELL_IT_FOR_ME_TESTIMONIALS = 189;

        public static final int FETCH_SAVED_SEARCHES = 197;
        public static final int DELETE_SAVED_SEARCHES = 199;
        public static final int EDIT_SAVED_SEARCHES = 198;
        /**
         * 320 is one of the few codes here above 214 and equals the outer ACTION_GRADE_SELECT.
         */
        public static final int CAR_AUCTION_REQUEST = 320;

        public static final int INITIATE_EASYPAISA_PAYMENT = 194;

        public static final int LOGIN_WITH_EMAIL = 196;

        public static final int ADD_SAVE_SEARCH = 200;

        public static final int CAR_MELA = 328;

        /**
         * 326 is also the outer SHARE_AD code.
         */
        public static final int SUBMIT_USER_OFFER = 326;
        
        public static final int CAR_INSURANCE_LEAD_SUBMIT_REQUEST = 206;
        public static final int PROCEED_CHECKOUT = 211;

        public static final int ADD_NUMBER = 209;
        public static final int BULK_DELETE_IMAGES = 203;
        public static final int GET_ACTION_SHEET_PAGE_DATA = 193;
        public static final int GET_FACEBOOK_LINKED_PAGES = 212;
        public static final int GET_FINANCING_DETAILS = 186;
        public static final int GET_FINANCING_PARTNERS = 187;

        public static final int GET_FINANCE_WIDGET_DETAIL = 188;
        public static final int GET_FINANCE_PAGE_DATA = 190;
        public static final int GET_INSURANCE_PAGE_DATA = 191;
        public static final int GET_INSPECTION_PAGE_DATA = 192;
        public static final int TOGGLE_INSPECTION_REPORT_VISABILITY = 195;
        /**
         * 325 is also the outer PLACE_OFFER_POST_LOGIN_ACTION code.
         */
        public static final int NORMAL_YOUR_AD_AGAINST_CREDITS = 325;
        public static final int FETCH_CAR_COLORS = 205;
        public static final int VERIFY_NUMBER = 210;
        public static final int GET_CAR_REGISTRATION_PAGE_DATA = 213;
        public static final int CAR_REGISTRATION_LEAD = 214;
        public static final int GET_OWNERSHIP_TRANSFER_PAGE_DATA = 207;
        public static final int FETCH_INSPECTION_CITY_AREAS = 204;

        /**
         * 147 fills the slot between 146 and 148, and the next lines take 321, 327, 312, 313 and
         * 319 from the 312 to 328 band, each also used by the outer class.
         */
        public static final int HOME_PAGE_DATA = 147;
        public static final int RESEND_PIN_VIA_WHATSAPP = 321;
        public static final int GET_CAR_MELA_LANDING = 327;
        public static final int GET_INSURANCE_WIDGET_DETAIL = 312;
        public static final int GET_DYNAMIC_LIST = 313;
        public static final int GET_FITMENT_SUGGESTION_LIST = 319;
    }

}
