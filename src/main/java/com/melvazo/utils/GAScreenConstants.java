/*
 * Holds the screen-name strings for the app's screens, mostly slash-separated paths such as
 * "CarInsurance/Landing", plus a few single words. Two mutable static fields, baseFlow and
 * tempFlow, hold process-wide flow values that any caller can read or replace. getMyAds builds a
 * name under the "MyAds/" prefix. The nested CarInspection class groups two more names. Values are
 * plain strings, so editing one changes what every user of that constant reports.
 */
package com.melvazo.utils;

public final class GAScreenConstants {

    /**
     * The private constructor blocks instantiation; only static members are used.
     */
    private GAScreenConstants() {

    }

    /**
     * For example, "Active" gives "MyAds/Active". A null argument gives "MyAds/null" through
     * string concatenation.
     */
    public static String getMyAds(String param) {
        return  "MyAds/" + param;
    }


    /**
     * Public and static, so it can be written directly as well as through the setter. It starts as
     * the empty string and keeps the last value set for the whole process.
     */
    public static String baseFlow = "";
    public static String getBaseFlow() {
        return baseFlow;
    }
    public static void setBaseFlow(String flow) {
        baseFlow = flow;
    }

    /**
     * Works the same way as baseFlow but is stored separately; setting one never changes the
     * other.
     */
    public static String tempFlow = "";
    public static String getTempFlow() {
        return tempFlow;
    }
    public static void setTempFlow(String flow) {
        tempFlow = flow;
    }

    /**
     * These are the fixed strings "base" and "temp". Nothing in this class ties them to the values
     * held in baseFlow or tempFlow.
     */
    public static final String BASE_FLOW = "base";
    public static final String TEMP_FLOW = "temp";

    /**
     * All four car insurance names share the "CarInsurance/" prefix.
     */
    public static final String CAR_INSURANCE_LANDING = "CarInsurance/Landing";
    public static final String CAR_INSURANCE_PACKAGE_DETAIL = "CarInsurance/PackageDetail";
    public static final String CAR_INSURANCE_PACKAGES_LIST = "CarInsurance/PackagesList";
    public static final String CAR_INSURANCE_COMPANY_PACKAGE = "CarInsurance/CompanyPackage";

    /**
     * The results name is the form name with "/Detail" appended.
     */
    public static final String PRICE_CALCULATOR_FORM = "Buy/Car/PriceCalculator";
    public static final String PRICE_CALCULATOR_RESULTS = "Buy/Car/PriceCalculator/Detail";

    public static final String MY_RIDES = "MyRides";
    public static final String CAR_MELA_LANDING = "CarMela/Landing";

    public static final String VIDEO_LANDING = "VideoLanding";
    public static final String VIDEO_SEARCH = "VideoSearch";
    public static final String COOL_RIDES = "CoolRides";

    public static final String RATE_RIDES = "RateRide";
    public static final String ADD_SERVICE_LOG = "AddServiceLog";
    public static final String SERVICE_TYPES = "Servicetypes";
    public static final String SERVICE_LOG = "ServiceLog";

    public static final String ACCESSORY_FREE_HAND_SEARCH = "Accessory/FreeHandSearch";
    public static final String BIKE_FREE_AND_SEARCH = "Bike/FreeHandSearch";
    public static final String USED_CAR_FREE_HAND_SEARCH = "Car/FreeHandSearch";
    public static final String NEW_CAR_FREE_HAND_SEARCH = "NewCar/FreeHandSearch";

    /**
     * Contains a space rather than the path style used by most names here.
     */
    public static final String PLACE_MARKER = "Place Marker";
    public static final String SELL_CAR_DESCRIPTION_TAGS = "Sell/Car/DescriptionTags";

    // Auction Sheet VErification
    public static final String AUCTION_SHEET_VERIFICATION_SCREEN = "Products/AuctionSheetVerification";
    public static final String AUCTION_SHEET_VERIFICATION_REQUEST_SCREEN = "AuctionSheetVerification/Request";

    /**
     * Thank-you screens share the "Thankyou/" prefix and differ by the request type.
     */
    public static final String THANKYOU_SCREEN_CARINSURANCE = "Thankyou/CarInsurance";
    public static final String THANKYOU_SCREEN_CARFINANCE = "Thankyou/CarFinanceRequest";
    public static final String THANKYOU_SCREEN_INSPECTION = "Thankyou/CarInspectionRequest";
    public static final String THANKYOU_SCREEN_SIFM = "Thankyou/SellItForMeRequest";

    // Sell It For Me
    public static final String SELL_IT_FOR_ME_PRE_SELL_PITCHING = "PreSellPitching-SellItForMe";
    public static final String SELL_IT_FOR_ME_REQUEST_FORM = "SellItForMe/RequestForm";
    public static final String PW_SELL_IT_FOR_ME_PRODUCT_PAGE = "Products/SellItForMe";

    // User Settings
    public static final String USER_SETTINGS_ACTIVITY = "UserSettings";
    public static final String USER_SETTING_MY_LOCATION = "UserSettings/City";


    // Sign in / sign up
    public static final String SIGN_UP = "Sign Up";
    /**
     * Sign-in names mix spaced text and camel case. These are distinct literal strings, so they
     * must be matched exactly.
     */
    public static final String SIGN_IN = "Sign In Username";
    public static final String SIGN_IN_WITH_MOBILE = "SignInWithMobile";
    public static final String SIGN_IN_OPTIONS = "Sign In Options";
    public static final String FORGOT_PASSWORD = "Forgot Password";
    public static final String CHANGE_PASSWORD = "ChangePassword";
    public static final String FB_SIGN_IN = "Sign In Facebook";
    public static final String SIGN_IN_WITH_Google = "SignInWithGoogle";


    /**
     * Comparison and review names extend each other: for example, "New/Car/Reviews", then
     * "/MakeModel", then "/Detail".
     */
    public static final String COMPARE_LANDING = "New/Car/Compare";
    public static final String COMPARE_DETAIL = "New/Car/Compare/Detail";
    public static final String CAR_FINANCE = "CarFinance";
    /**
     * Car finance names nest in the same way, each level appending one segment to the previous
     * one.
     */
    public static final String CAR_FINANCE_LISTING = "CarFinance/Listings";
    public static final String CAR_FINANCE_DETAIL = "CarFinance/Listings/Detail";
    public static final String CAR_FINANCE_REQUEST = "CarFinance/Listings/Detail/Form";
    public static final String NEW = "New";
    public static final String UPCOMING_CARS = "New/Car/Model/Upcoming";
    public static final String CAR_REVIEW_LANDING = "New/Car/Reviews";
    public static final String CAR_MODEL_REVIEW_SCREEN = "New/Car/Reviews/MakeModel";
    public static final String CAR_REVIEW_DETAIL = "New/Car/Reviews/MakeModel/Detail";
    public static final String NEW_CAR_REVIEW = "New/Car/Reviews/Add";

    // My Orders
    public static final String MY_ORDERS_LISTING = "MyOrders/Listing";
    public static final String MY_ORDERS_DETAIL = "MyOrders/Detail";

    /**
     * Single-segment values, unlike the full paths around them.
     */
    public static final String BUY = "Buy";
    public static final String REFINE = "Refine";
    public static final String PRICE = "Price";
    public static final String MAKE = "Make";
    public static final String MODEL = "Model";
    public static final String ON_ROAD_PRICE = "OnRoadPrice";

    public static final String SAVED_ADS = "SavedAds";
    public static final String ALL_DEALER_ADS = "AllDealerAds";
    public static final String SELL = "Sell";
    /**
     * The car, bike and accessory sell forms share the "Sell/" prefix. The car form has an extra
     * variant ending in "/ClubYearCarField".
     */
    public static final String SHORT_SELL_FORM_CAR = "Sell/Car";
    public static final String TRUE_SHORT_SELL_FORM_CAR = "Sell/Car/ClubYearCarField";
    public static final String SHORT_SELL_FORM_BIKE = "Sell/Bike";
    public static final String SHORT_SELL_FORM_ACCESSORY = "Sell/Accessory";
    public static final String SELL_CAR_FEATURES = "Sell/Car/Fatures";
    public static final String SELL_BIKE_FEATURES = "Sell/Bike/Fatures";
    public static final String CONFIRMATION = "Confirmation";
    public static final String PAYMENT_STATUS = "PaymentStatus";
    public static final String DISPLAY_SCREEN = "DisplayScreen";
    public static final String BID_SCREEN = "BidScreen";
    public static final String AUCTION_LISTING_SCREEN = "AuctionListing";
    public static final String BUY_NOW_ACCESSORY_SUCCESS = "Buy/Accessory/Success";
    public static final String BUY_NOW_ACCESSORY = "Buy/Accessory/Checkout";

    // Category FLow
    public static final String CATEGORY = "Category";
    public static final String SUB_CATEGORY = "Sub-Category";
    public static final String COMPARE = "Compare";
    /**
     * Only this value begins with a slash.
     */
    public static final String CITY_AREA_FILTER_SCREEN = "/Refine/City/CityArea";

    /**
     * Each results, refine and make-model name is repeated per category under "Buy/".
     */
    public static final String BUY_CAR_RESULTS = "Buy/Cars/Results";
    public static final String BUY_BIKE_RESULTS = "Buy/Bike/Results";
    public static final String BUY_ACCESSORY_RESULTS = "Buy/Accessory/Results";
    public static final String BUY_BIKE_REFINE_MAKE_MODEL = "Buy/Bike/Refine/MakeModel";
    public static final String BUY_CAR_REFINE_MAKE_MODEL = "Buy/Car/Refine/MakeModel";
    public static final String BUY_PARTS_REFINE_MAKE_MODEL = "Buy/Accessory/Refine/MakeModel";
    /**
     * The parts and accessory refine names both sit under "Buy/Accessory/Refine". The parts one
     * ends in "MakeModel" and the accessory one in "CategorySubCategory".
     */
    public static final String BUY_ACCESSORY_REFINE_MAKE_MODEL = "Buy/Accessory/Refine/CategorySubCategory";
    public static final String DEALER_PROFILE = "DealerProfile";

    public static final String BUY_BIKE_MAKE_MODEL = "Buy/Bike/MakeModel";
    public static final String BUY_CAR_MAKE_MODEL = "Buy/Car/MakeModel";

    public static final String OWNER_PROFILE_ACTIVITY = "OwnerProfile";

    public static final String LANDING_SCREEN_ACTIVITY = "Home";

    public static final String CITY = "City";

    public static final String VERSION = "Version";
    public static final String INBOX = "UserInbox";
    public static final String CONVERSATION = "Conversation";

    /**
     * Profile screen and section names, several of them containing spaces.
     */
    public static final String MY_PROFILE = "MyProfile";
    public static final String ADDITIONAL_INFO = "Additional Info";
    public static final String BASIC_INFO = "Basic Info";
    public static final String IMAGES = "Images";
    public static final String USER_VERIFICATIONS = "Verifications";
    public static final String OTP_VERIFICATION_REQUEST_SCREEN = "Otp/Request";
    public static final String USER_INFO = "User Info";
    public static final String PICUTRES = "Picture";
    public static final String CITY_AREA = "CityArea";

    /**
     * Uses the same "Products/" prefix as the other product pages, including
     * CarInspection.PRODUCT_PAGE below.
     */
    public static final String PW_CERTIFICATION_PRODUCT_PAGE = "Products/PWCertification";

    public static final String DETAIL = "Detail";

    public static final String PUSH_NOTIFICATIONS_SETTINGS = "PushNotificationsSettings";

    // LEAD BUTTON Test
    public static final String LEAD_BUTTON_SCREEN_NAME_POSTFIX = "LeadButtonTest";

    public static final String LIST = "List";

    public static final String RESULTS = "Results";
    public static final String RECENT_ACTIVITY = "RecentActivity";

    /**
     * Accessed as GAScreenConstants.CarInspection.PRODUCT_PAGE and
     * GAScreenConstants.CarInspection.REQUEST_FORM.
     */
    public static class CarInspection {
        public static final String PRODUCT_PAGE = "Products/CarInspection";
        public static final String REQUEST_FORM = "CarInspection/RequestForm";
    }
}
