/*
 * Holds the fixed strings that describe analytics events, grouped into three nested holders whose
 * names give their roles as categories, labels and actions, plus a top-level label and a zero
 * value. Nothing is computed or validated here. Every member is static, so callers read it through
 * the class path, for example GAEvents.LogActions.SHARE, and no instance is ever created. No
 * method exists, so there is no call order to keep. Several texts repeat across holders, and two
 * nested CarInspection holders group the strings for one feature.
 */
package com.melvazo.analytics;

import org.jetbrains.annotations.Nullable;

/**
 * Define and restrict all event's categories, labels and actions
 */
public final class GAEvents {

    // Use Private Constructor for this class
    private GAEvents() {
    }

    /**
     * Category strings are CamelCase words without spaces, except FROM_NEW_CAR_LANDING, which
     * carries the "From - " form used by labels. Because the members are static, the nested class
     * is only a namespace and is reached as GAEvents.LogCatogery.
     */
    public static class LogCatogery {
        /**
         * Each static final String set from a literal is a compile-time constant, so javac copies
         * its text into every class that reads it; a changed value only reaches other classes
         * after they are recompiled too.
         */
        public static final String DETAIL = "Detail";
        public static final String NAVIGATION = "Navigation";
        public static final String SETTINGS = "Settings";
        public static final String LANGUAGE = "Language";
        public static final String USER = "User";


        /**
         * These are categories; LogActions has SIGNUP with the text "SignUp", which differs in
         * case from "Signup" here, so String.equals between the two returns false.
         */
        public static final String LOGIN = "Login";
        public static final String SIGNUP = "Signup";
        public static String JUMPLINKS = "JumpLinks";


        /**
         * Product-area categories; CARS, INSURANCE and AUCTION_SHEET each have longer relatives
         * further down (CAR_SEARCH, CAR_INSURANCE, AUCTION_SHEET_VERIFICATION), and each is a
         * separate text, so a report keyed on one does not include the other.
         */
        public static final String CARS = "Cars";
        public static final String ALERTS = "Alerts";
        public static final String INSURANCE = "Insurance";
        public static final String AUCTION_SHEET = "AuctionSheet";


        /**
         * "NewCars" has no space, while LogActions.NEW_CARS is "New Cars"; the two never compare
         * equal.
         */
        public static final String NEW_CARS = "NewCars";
        public static final String USED_CARS = "UsedCars";

        public static final String RIDES = "Rides";

        public static final String BIKES = "Bikes";

        /**
         * Bike flows are split into search and sell categories, parallel to CAR_SEARCH, CAR_SELL,
         * ACCESSORY_SEARCH and ACCESSORY_SELL below.
         */
        public static final String BIKE_SEARCH = "BikeSearch";
        public static final String BIKE_SELL = "BikeSell";

        public static final String BIKE_PRICES = "BikePrices";
        public static final String CAR_PRICES = "CarPrices";



        public static final String ACCESSORIES = "Accessories";
        public static final String BLOG = "Blog";

        public static final String MESSAGES = "Messages";
        /**
         * SEARCH_REFINE is its own literal rather than being built from its neighbours, although
         * its text equals them joined: "Search" + "Refine" gives "SearchRefine".
         */
        public static final String SEARCH = "Search";
        public static final String REFINE = "Refine";
        public static final String INSPECTION = "Inspection";
        public static final String SEARCH_REFINE = "SearchRefine";

        public static final String CAR_REVIEWS = "CarReviews";
        public static final String USED = "Used";

        public static final String SELL = "Sell";

        /**
         * The same text appears in LogActions.SELL_IT_FOR_ME; equal literals are interned, so the
         * two constants are the same String instance and == between them is true, and the text
         * alone cannot show which holder supplied it.
         */
        public static final String SELL_IT_FOR_ME = "SellItForMe";
        public static final String Offer_Stock = "OfferStock";

        public static final String ACCESSORY_SEARCH = "AccessorySearch";
        public static final String ACCESSORY_SELL = "AccessorySell";
        public static final String CAR_INSPECTION = "CarInspection";
        public static final String CAR_INSURANCE = "CarInsurance";
        public static final String CAR_FINANCE = "CarFinance";

        public static  String SellItForMe = "SellItForMe";
        public static final String CAR_SEARCH = "CarSearch";
        public static final String CAR_SEARCH_REFINE = "CarSearchRefine";
        public static final String CAR_SELL = "CarSell";
        public static final String MY_ADS = "MyAds";
        public static final String SAVED_ADS = "SavedAds";
        public static final String VIDEO_REVIEWS = "VideoReviews";
        public static final String AUCTION_SHEET_VERIFICATION = "AuctionSheetVerification";
        public static final String ADS = "Ads";
        /**
         * This text also appears in LogLabels.FROM_NEW_CAR_LANDING, so the same string can arrive
         * as either a category or a label.
         */
        public static final String FROM_NEW_CAR_LANDING = "From - NewCarLanding";
        public static final String NEW_BIKES = "NewBikes";
        /**
         * "Sifm" and "SellItForMe" are different texts, so a comparison or report filter on one
         * does not match the other.
         */
        public static final String SIFM = "Sifm";
        public static final String USED_BIKES = "UsedBikes";
    }

    /**
     * Label strings, most of them naming where an action started. The prefix is not uniform: "From
     * - Search" uses spaces around the hyphen while "From-Sellform" does not, so an exact match on
     * "From - " finds the first and misses the second.
     */
    public static class LogLabels {

        public static String Detail = "Detail";

        public static final String BIKE = "Bike";
        /**
         * Names and values differ here: STICKY_BUTTON sends "From - Lower Button" and
         * ABOVE_THE_FOLD sends "From - Above Fold Button".
         */
        public static final String STICKY_BUTTON = "From - Lower Button";
        public static final String ABOVE_THE_FOLD = "From - Above Fold Button";
        public static final String CAR = "Car";
        public static final String FROM_NAV_BAR = "From - NavBar";
        public static final String FROM_AD_DETAIL_TOP_BAR = "From - AdDetailTopBar";
        public static final String FROM_NAVIGATION_DRAWER = "From - NavigationDrawer";
        public static final String FROM_SEARCH_RESULTS = "From - Search Results";
        /**
         * The value starts with a hyphen, so it reads as a suffix: "Car" + VIDEO_AD gives
         * "Car-Video".
         */
        public static final String VIDEO_AD = "-Video";
        public static final String FROM_NAV_MENU = "From - NavigationMenu";
        public static final String FROM_RIDE_DETAIL = "From - RideDetail";
        public static final String LISTING = "Listing";
        public static final String FROM_MAIN = "From - Main";
        /**
         * Same text as FROM_SEARCH further down; the two constants are the same interned String,
         * and reported data cannot tell which one a caller used.
         */
        public static final String FROM_AD_SEARCH_LISTING = "From - Search";
        /**
         * FB_CONNECT and FB_DISCONNECT hold only "Connect" and "Disconnect"; the service they
         * belong to is not part of the text.
         */
        public static final String FB_CONNECT = "Connect";
        public static final String FACEBOOK = "Facebook";
        public static final String POPUP = "PopUp";
        public static final String FB_DISCONNECT = "Disconnect";
        public static final String REQUEST_FEATURE_FROM_AD_DETAIL = "RequestFeature - From Ad Detail";
        public static final String REQUEST_FEATURE_FROM_MY_ADS = "RequestFeature - From MyAds";
        /**
         * FEATURED and FREE end with a hyphen and read as prefixes: FEATURED + "Car" gives
         * "Featured-Car". The three constants that follow are complete texts and need nothing
         * appended.
         */
        public static final String FEATURED = "Featured-";
        public static final String FREE = "Free-";
        public static final String FREE_FROM_AD_DETAIL = "Free-From-Ad-Detail";
        public static final String FEATURED_FROM_AD_DETAIL = "Featured-From-Ad-Detail";
        public static final String SHOW_NUMBER_FROM_AD_DETAIL = "Show-Number-From-Ad-Detail";
        public static final String PRIVATE = "Private";
        public static final String BUSINESS_SELLER = "BusinessSeller";
        /**
         * Both begin with a hyphen, so they chain as suffixes: "Car" + CERTIFIED +
         * AUCTION_VERIFIED gives "Car-Certified-Auction-Verified".
         */
        public static final String CERTIFIED = "-Certified";
        public static final String AUCTION_VERIFIED = "-Auction-Verified";
        public static final String ENGLISH = "English";
        public static final String DONE = "Done";
        public static final String PUBLIC = "Public";
        /**
         * These three values are lower case, unlike the CamelCase labels around them; comparisons
         * are case-sensitive, so "new" does not equal "New".
         */
        public static final String NEW_AD = "new";
        public static final String SEEN_AD = "seen";
        public static final String CONTACTED_AD = "contacted";
        public static final String URDU = "Urdu";
        public static final String STANDARD = "Standard";
        public static final String SKIP = "Skip";
        /**
         * The names suggest answers, but the texts are "Save" and "Remove", the same strings as
         * LogActions.SAVE and LogActions.REMOVE.
         */
        public static final String YES = "Save";
        public static final String NO = "Remove";
        public static final String FROM_DETAIL = "From - Detail";

        public static final String FROM_AD_DETAIL = "From - AdDetail";

        public static final String FROM_CHAT = "From - Chat";

        public static final String FROM_MY_ADS = "From - My Ads";
        public static final String FROM_HOME = "From - Home";

        /**
         * Shared text with LogCatogery.FROM_NEW_CAR_LANDING; the version and model variants after
         * it follow the same "From - NewCar..." pattern.
         */
        public static final String FROM_NEW_CAR_LANDING = "From - NewCarLanding";
        public static final String FROM_NEW_CAR_VERSION = "From - NewCarVersion";
        public static final String FROM_NEW_CAR_MODEL = "From - NewCarModel";

        public static final String FROM_LISTING = "From - Listings";
        public static final String TRUE_SINGLE_FORM = "ClubYearCarField";
        public static final String FROM_POPUP = "From - Popup";
        public static final String FROM_LOGIN_SCREEN = "From - SignIn";
        public static final String FROM_MORE_SECTION = "From - More";
        public static final String FROM_SELL_FORM = "From-Sellform";
        /**
         * This one uses "From-" with no spaces, and the three after it are complete texts matching
         * FREE_FROM_AD_DETAIL, FEATURED_FROM_AD_DETAIL and SHOW_NUMBER_FROM_AD_DETAIL with
         * "Image-Preview" in place of "Ad-Detail".
         */
        public static final String FROM_IMAGE_PREVIEW = "From-Image-Preview";
        public static final String FREE_FROM_IMAAGE_PREVIEW = "Free-From-Image-Preview";
        public static final String FEATURED_FROM_IMAGE_PREVIEW = "Featured-From-Image-Preview";
        public static final String SHOW_NUMBER_FROM_IMAGE_PREVIEW = "Show-Number-From-Image-Preview";
        public static final String FEATURE_MY_AD = "FeatureMyAd";
        public static final String FROM_ONE_TAP = "From-OneTap";
        public static final String UPSELL = "Upsell";
        public static final String PROCEED_TO_CHECKOUT = "ProceedToCheckout";
        public static final String SOLD_PRICE = "SoldPrice";
        public static final String URL = "Url";
        public static final String FROM_USED_CAR_LISTINGS = "From UsedCar Listings";
        public static final String FROM_CAR_REVIEW_MODEL = "From - CarReviewModel";
        public static final String FROM_CAR_REVIEW_EMPTY_SCREEN = "From - CarReviewEmptyScreen";
        public static final String FROM_ACCESSORIES_HOME_CARD = "From - AccessoriesHomeCards";
        public static final String FROM_HOME_FLOATING = "From - AccessoriesHomeFloating";
        public static final String FROM_CART = "From - CART";
        public static final String FROM_EMPTY_CART = "From - EmptyCart";
        public static final String FROM_AUTOSTORE_LANDING = "From - AutostoreLanding";
        public static final String FROM_POPUP_MY_AD_DETAIL = "From - My Ad Detail Popup";
        public static final String FROM_CAMERA = "From - Camera";
        public static final String FROM_GALLERY = "From - Gallery";
        public static final String FROM_SEARCH = "From - Search";
        public static final String FROM_INSURANCE_LANDING = "From - InsuranceLanding";
        /**
         * The value "From - NewCarDetail" is the same as CAR_FINANCE_FROM_NEW_CAR_DETAIL, so
         * insurance and finance uses of these two labels produce identical text.
         */
        public static final String FROM_INSURANCE_WIDGET = "From - NewCarDetail";
        public static final String FROM_INSURANCE_LISTING = "From - InsuranceListing";
        public static final String FROM_AUTO_PARTS = "From - AutoParts";
        public static final String FROM_REVIEW_LANDING = "From - CarReviewLanding";
        public static final String FROM_POPULAR_REVIEWED_CARS = "From - PopularReviewedCars";
        public static final String FROM_MY_CART = "From - MyCart";
        public static final String FROM_PW_INSPECTION_SCREEN = "From - CarInspectionProductPage";
        public static final String FROM_SIFM_PRE_PITCH = "From - SIFM-Pre-Pitch";
        public static final String FROM_SELL_IT_FOR_ME_PRODUCT_SCREEN = "From - SellItForMeProductScreen";
        public static final String FROM_AUCTION_SHEET_PRODUCT_SCREEN = "From - AuctionSheetProductScreen";
        public static final String FROM_PW_CERTIFIED_CARS_PRODUCT_SCREEN = "From - CertifiedCarsProductPage";
        public static final String FROM_INSURANCE_PACKAGE_SCREEN = "From - InsurancePackageScreen";
        public static final String FROM_PRICE_CALCULATOR = "From - CarPriceCalculatorForm";
        public static final String FROM_DEALER_SETTINGS = "From - Dealer-Settings";
        public static final String FROM_USED_SETTINGS = "From - UserSettings";
        public static final String ACCESSORY = "Accessory";
        public static final String CAR_INSPECTION = "CarInspection";

        /**
         * Labels for one feature. FROM_HOME here has the same text as LogLabels.FROM_HOME, while
         * FROM_NAVIGATION_DRAWER here is "From - Navigation Drawer", which differs from
         * LogLabels.FROM_NAVIGATION_DRAWER by a space. LogActions also has a nested CarInspection,
         * so code that uses both must qualify the outer name.
         */
        public static class CarInspection {
            public static final String FROM_CAR_INSPECTION_PUSH = "From - CarInspection push notification";
            public static final String FROM_ABOVE_THE_FOLD_SCHEDULE_INSPECTION_BUTTON = "From - Above the Fold Schedule Inspection button";
            public static final String STICKY_SCHEDULE_INSPECTION_BUTTON = "From - Sticky Schedule Inspection button";
            public static final String FROM_COMPACT_INSPECTION_BUTTON = "From - Compact Inspection";
            public static final String FROM_STANDARD_INSPECTION_BUTTON = "From - Standard Inspection";
            public static final String FROM_PREMIUM_INSPECTION_BUTTON = "From - Premium Inspection";
            public static final String FROM_DETAIL_LINKING = "From - Detail Linking";
            public static final String FROM_HOME = "From - Home";
            public static final String FROM_NAVIGATION_DRAWER = "From - Navigation Drawer";
            public static final String FROM_SEARCH_LINKING = "From - Search Linking" ;
            public static final String FROM_DEEPLINK = "From - Deeplink" ;
        }

        /**
         * These two values carry no "From" prefix; they are plain CamelCase words.
         */
        public static final String UPDATE_BUTTON_CLICKED = "UpdateButtonClicked";
        public static final String UPDATE_CLOSED = "UpdateClosed";
        /**
         * The CAR_FINANCE_ name prefix is not part of most values: this one sends only "From -
         * AdDetailScreen", and several later ones, such as "From - ModelScreen", hold no finance
         * wording at all.
         */
        public static final String CAR_FINANCE_FROM_AD_DETAIL = "From - AdDetailScreen";
        public static final String CAR_FINANCE_FROM_USED_LISTING = "From - FinanceOptionListingsUsed";
        public static final String CAR_FINANCE_FROM_NEW_LISTING = "From - FinanceOptionListingsNew";
        public static final String CAR_FINANCE_FROM_MODEL_SCREEN = "From - ModelScreen";
        public static final String CAR_FINANCE_FROM_VERSION_SCREEN = "From - VersionScreen";
        public static final String CAR_FINANCE_FROM_NEW_CAR_DETAIL = "From - NewCarDetail";
        public static final String CAR_FINANCE_FROM_USED_CAR_DETAIL = "From - UsedCarDetail";
        public static final String CAR_FINANCE_FROM_NEW_DETAIL_LISTING = "From - FinanceOptionDetailNew";
        public static final String CAR_FINANCE_FROM_USED_DETAIL_LISTING = "From - FinanceOptionDetailUsed";

        /**
         * Slider labels are plain CamelCase names without an origin prefix.
         */
        public static final String SAFETY_TIPS_SLIDER = "SafetyTipsSlider";
        public static final String CAMERA_GUIDE_SLIDER = "CameraGuideSlider";
        public static final String FROM_MYADS_DETAIL = "From - MyAdsDetail";
        public static final String FROM_MYADS_LIST = "From - MyAdsList";
        public static final String FROM_REPORT_AD = "From - ReportAd";
        public static final String RECEIVE_ALERTS = "ReceiveAlerts";
        /**
         * The pair sends "DoNotEnlist" and "Enlist"; neither text carries the SellItForMe wording.
         */
        public static final String SELL_IT_FOR_ME_DO_NOT_ENLIST = "DoNotEnlist";
        public static final String SELL_IT_FOR_ME_ENLIST = "Enlist";
        public static final String SHARE_AD = "ShareAd";
        /**
         * Same text as LogActions.VIEW_PW_INSPECTED_CARS, so the string can appear as either a
         * label or an action.
         */
        public static final String VIEW_PW_INSPECTED_CARS = "ViewMelvaZoInspectedCars";
    }

    /**
     * A single hyphen, kept outside the nested holders and reached as GAEvents.GA_LABEL.
     */
    public static final String GA_LABEL = "-";
    /**
     * Declared long, so it fits a long parameter directly; its value is 0.
     */
    public static final long VALUE = 0;

    /**
     * Action strings. Unlike categories, many contain spaces or punctuation, such as "Apply Now",
     * "Block/Unblock" and "Call - FromPopUp", so matching must keep exact spacing, case and
     * symbols.
     */
    public static class LogActions {
        public static final String SHOP_NOW = "ShopNow";
        public static final String APPLY_NOW = "Apply Now";
        public static final String CATEGORY = "Category";
        public static final String SELLER_TYPE = "SellerType";
        public static final String PRICE = "Price";
        public static final String YEAR = "Year";
        public static final String BODY_TYPE = "BodyType";
        public static final String BODY_COLOR = "BodyColor";
        public static final String MILEAGE = "Mileage";
        /**
         * Here "SignIn" and "SignUp"; the categories use "Login" and "Signup" instead, so the same
         * step can carry different spellings depending on the holder.
         */
        public static final String SIGNIN = "SignIn";
        public static final String SIGNUP = "SignUp";
        public static final String REPORT_ABUSE_DONE = "ReportAbuseDone";
        public static final String SEARCH_NEW_CARS = "SearchNewCar";
        public static final String MAKE = "Make";
        public static final String MODEL = "Model";
        public static final String VERSION = "Version";
        public static final String LANGUAGE_SELECT = "LanguageSelect";
        public static final String FAVORITE = "Favorite";
        public static final String COMPARE_CARS = "CompareCars";
        public static final String USED_CARS = "UsedCars";
        public static final String CITY = "City";
        public static final String SEND = "Send";
        public static final String PHONE_NUMBER_ADDED = "PhoneNumberAdded";
        public static final String OTP_ADDED = "OTPAdded";
        public static final String SMS = "SMS";
        public static final String CALL = "Call";
        public static final String MESSAGE_OWNER = "MessageOwner";
        /**
         * Outcome actions come in success and failure pairs for OTP, for two external sign-in
         * services and, further down, for email login.
         */
        public static final String OTP_VERIFICATION_SUCCESSFUL = "OTPVerificationSuccessful";
        public static final String OTP_VERIFICATION_FAILED = "OTPVerificationFailed";
        public static final String RESEND_CALL = "ResendCall";
        public static final String RESEND_SMS = "ResendSMS";
        public static final String UPLOAD_PICTURE = "UploadPicture";
        public static final String FACEBOOK_VERIFICATION_SUCCESSFUL = "FacebookVerificationSuccessful";
        public static final String FACEBOOK_VERIFICATION_FAILED = "FacebookVerificationFailed";
        public static final String GOOGLE_VERIFICATION_SUCCESSFUL = "GoogleVerificationSuccessful";
        public static final String GOOGLE_VERIFICATION_FAILED = "GoogleVerificationFailed";
        public static final String REMOVE_AD = "RemoveAd";
        /**
         * The values spell out how far the selection went: make, then make and model, then make,
         * model and version for cars; bikes stop at make and model.
         */
        public static final String PLAY_FROM_CAR_MAKE = "PlayFromCarInformationMake";
        public static final String PLAY_FROM_BIKE_MAKE = "PlayFromBikeInformationMake";
        public static final String PLAY_FROM_CAR_MAKE_MODEL_VERSION = "PlayFromCarInformationMakeModelVersion";
        public static final String PLAY_FROM_CAR_MAKE_MODEL = "PlayFromCarInformationMakeModel";
        public static final String PLAY_FROM_BIKE_MAKE_MODEL = "PlayFromBikeInformationMakeModel";
        public static final String REPORT = "Report";
        /**
         * Differs from CALL, which is just "Call"; this text adds " - FromPopUp".
         */
        public static final String CALL_FROM_POP_UP = "Call - FromPopUp";
        public static final String RELATED_SEARCHES = "RelatedSearches";
        public static final String SORT = "Sort";
        public static final String SEARCH_REVIEWES = "SearchReviews";
        public static final String VIEW_ALL = "ViewAll";
        public static final String WRITE_REVIEW = "WriteReview";
        public static final String DESCRIPTION_TAG_SELECT = "DescriptionTagSelect";
        /**
         * Same text as LogLabels.SKIP; the interned literals are one String instance.
         */
        public static final String SKIP = "Skip";
        public static final String FORGOT_PASSWORD = "Forgot Password";
        public static final String EMAILE_LOGIN_FAILED = "EmailLoginFailed";
        public static final String EMAIL_LOGIN_SUCCESSFUL = "EmailLoginSuccessful";
        public static final String CREATE_ACCOUNT_DONE = "CreateAccountDone";
        public static final String CHANGE_PASSWORD = "ChangePassword";
        public static final String MORE = "More";
        public static final String INSPECTED_CARS = "InspectedCars";
        public static final String VERIFICATIONS = "Verifications";
        public static final String ADD_CAR = "AddCar";
        public static final String ADD_BIKE = "AddBike";
        public static final String BIKES = "Bikes";
        public static final String CREATE_ALERTS = "CreateAlerts";
        public static final String DELETE_ALERTS = "DeleteAlerts";
        public static final String CHAT = "Chat";
        public static final String DYNAMIC_TAGS = "DYNAMICTAGS";
        public static final String BLOCK_UNBLOCK = "Block/Unblock";
        public static final String UNREGISTER = "Unregister";
        public static final String ACTIVATE = "Activate";
        public static final String EDIT = "Edit";
        public static final String BOOST = "Boost";
        public static final String DELETE_ADS = "DeleteAds";
        public static final String ADD_ACCESSORY = "AddAccessory";
        public static final String VIEW_OFFERS = "ViewOffers";
        public static final String REPUBLISH = "Republish";
        public static final String RENEW = "Renew";
        public static final String VIEW_STATS = "ViewStats";
        /**
         * "My Ads" contains a space, while LogCatogery.MY_ADS is "MyAds"; the two never compare
         * equal.
         */
        public static final String MY_ADS = "My Ads";
        public static final String VIEW_SAVED_ADS = "ViewSavedAds";
        public static final String VIEW_SAVED_SEARCHES = "ViewSavedSearches";
        public static final String VERSION_ALTERNATIVES = "CarVersionAlternatives";
        public static final String MODEL_ALTERNATIVES = "CarModelAlternatives";
        /**
         * The name begins with FROM_ but the value "OtherGenerations" has no "From" prefix.
         */
        public static final String FROM_OTHER_GENERATIONS = "OtherGenerations";

        public static final String FEATURED_AD_CLICKED = "FeaturedAdClicked";
        public static final String UPSELL = "UpSell";
        public static final String PW_CERTIFICATION = "PWCertification";
        public static final String MANAGED_BY_MELVAZO_AD_CLICKED = "ManagedByMelvaZoAdClicked";
        public static final String SIFM_VIEW_ALL = "ViewManagedByMelvaZoCars";

        public static final String VIEW_CERTIFIED_CARS = "ViewCertifiedCars";
        public static final String LISTING_RESULTS = "ListingResults";
        /**
         * Search-origin actions use the suffix " - FromInitialSearch" or " - FromSearch";
         * RECENT_SEARCH_FROM_HOME is only "RecentSearch", with no origin in its text.
         */
        public static final String POPULAR_CAR_FROM_INITIAL_SEARCH = "PopularCar - FromInitialSearch";
        public static final String RECENT_SEARCH_FROM_INITIAL_SEARCH= "RecentSearch - FromInitialSearch";
        public static final String SEARCH_BAR_FROM_INITIAL_SEARCH = "SearchBar - FromInitialSearch";
        public static final String SEARCH_BAR_SUGESSTION_FROM_SEARCH_LISTING = "SearchBarSuggestion - FromSearch";
        public static final String SEARCH_BAR_FROM_SEARCH_LISTING = "SearchBar - FromSearch";
        public static final String RECENT_SEARCH_FROM_HOME = "RecentSearch";
        public static final String POPULAR_NEW_CAR_FROM_INITIAL_SEARCH = "PopularNewCar - FromInitialSearch";
        public static final String POPULAR_BIKE_FROM_INITIAL_SEARCH = "PopularBike - FromInitialSearch";
        public static final String SEARCH_AUCTION_SHEET = "SearchAuctionSheet";
        public static final String AUCTION_SHEET_VERIFIED_CARS = "AuctionSheetVerifiedCars";
        public static final String AUCTION_SHEET_REQUEST_CONFIRMED = "AuctionSheetRequestConfirmed";
        public static final String AUCTION_SHEET_VERIFICATION = "AuctionSheetVerification";
        public static final String POPULAR_ACCESSORY_FROM_INITIAL_SEARCH = "PopularAccessory - FromInitialSearch";
        /**
         * LOGIN has the same text "Login" as LogCatogery.LOGIN.
         */
        public static final String LOGIN= "Login";
        public static final String REVIEW_SUBMIT_DONE= "ReviewSubmitDone";
        public static final String AD_SUMIT_DONE= "AdSubmitDone";
        public static final String AD_SEEN= "AdSeen";
        public static final String AD_PROPERTIES= "AdProperties";
        public static final String FORM_SUBMIT_DONE= "FormSubmitDone";
        public static final String LEAD_FORM_SUBMIT= "LeadFormSubmit";
        public static final String HOME= "Home";
        public static final String BROWSE_ALL = "BrowseAll";
        public static final String VIEW_BROWSE_MORE_ADS = "ViewBrowseMoreAdsFromHome";
        public static final String SHARE = "Share";
        /**
         * Popup variants add " - From Popup" to the base verb; REGISTER further down is just
         * "Register".
         */
        public static final String REGISTER_POPUP = "Register - From Popup";
        public static final String UN_REGISTER_POPUP = "Unregister - From Popup";
        public static final String EMAIL = "Email";
        public static final String SAVE = "Save";
        public static final String REMOVE = "Remove";
        public static final String SEARCH_BAR  = "SearchBar";
        public static final String VIEW_PRODUCT_PAGE = "ViewProductPage";
        public static final String ADD = "Add";
        public static final String LEARN_MORE = "LearnMore";
        public static final String FEATURE = "Feature";
        public static final String IMAGES = "Images";
        public static final String SIFM_REQ_POPUP = "SifmRequestPopup";
        public static final String CONTINUE = "Continue";
        public static final String SIFM_REQ_FORM_OPENED = "SifmRequestFormOpened";
        public static final String ASSEMBLY = "Assembly";
        public static final String LOAD_PREVIOUS_CHAT = "LoadPreviousChat";
        public static final String PRICE_CALCULATION = "PriceCalculation";
        public static final String PRICE_CALCULATION_DONE = "PriceCalculationDone";
        public static final String PROFILE_PICTURE = "ProfilePicture";
        public static final String FILTER = "Filter";
        public static final String VIEW_CAR_SURE_REPORT = "ViewCarSureReport";
        public static final String VIEW_PW_INSPECTED_CARS = "ViewMelvaZoInspectedCars";
        public static final String SEARCH = "Search";
        public static final String REQUEST_STARTED = "RequestStarted";
        public static final String REGISTRATION_CITY = "RegisterationCity";
        @Nullable
        public static final String INSPECTION_REQ_CONFIRMED = "InspectionRequestConfirmed";
        public static final String TRANSMISSION = "Transmission";
        public static final String NO_OF_DOOR = "NoOfDoor";
        public static final String REQUEST_POP_UP = "RequestPopup";
        public static final String SUGGESTION_BUTTON_CLICKED = "SuggestionButtonClicked";
        public static final String APP_UPDATE = "AppUpdate";
        public static final String EDIT_PROFILE = "EditProfile";
        public static final String ENGINE_CAPACITY_RANGE = "EngineCapacityRange";
        public static final String ENGINE_TYPE = "EngineType";
        public static final String ESTORE_CARD = "EStoreCard";
        public static final String FINANCE_CARD = "FinanceCard";
        public static final String CAR_FINANCE_LANDING = "CarFinanceLanding";
        public static final String CAR_INSURANCE_LANDING = "CarInsuranceLanding";
        public static final String SELL_IT_FOR_ME = "SellItForMe";
        public static final String VIEW_CART = "ViewCart";
        public static final String BUY_NOW = "Buy Now";
        public static final String ADD_TO_CART = "Add to Cart";
        public static final String QUERY = "Query";
        public static final String COLORS = "Colors";
        public static final String BLOG_LANDING = "BlogLanding";
        public static final String BLOG_DETAIL = "BlogDetail";
        public static final String VIEW_AD_DETAIL = "ViewAdDetail";
        public static final String MODEL_REVIEW = "ModelReview";
        public static final String REGISTER = "Register";
        public static final String ADD_SERVICE_HISTORY = "AddServiceHistory";
        public static final String TRANSACTION = "Transaction";
        public static final String ADD_RIDE = "AddRide";
        public static final String AUTO_PARTS = "AutoParts";
        public static final String BIKE_PRICE_CARD = "BikePriceCard";
        public static final String BOOST_THIS_AD = "Boost this Ad";
        public static final String CAR_COMPARISON = "CarComparison";
        public static final String CAR_MODEL_REVIEWS = "CarModelReviews";
        public static final String CAR_REVIEWS = "CarReviews";
        public static final String CAR_VERSION_REVIEWS = "CarVersionReviews";
        /**
         * Unlike most actions these carry a "From - " origin prefix, like labels;
         * FROM_PRICE_CALCULATOR_RESULTS is the exception, written "FromPriceCalculatorResults"
         * with no spaces or hyphen.
         */
        public static final String FROM_HOT_COMPARISON = "From - CompareLandingHotComparison";
        public static final String FROM_NEWLY_LAUNCHED_CARS = "From - NewlyLaunchedCars";
        public static final String FROM_POPULAR_NEW_CARS = "From - PopularNewCars";
        public static final String FROM_PRICE_CALCULATOR_RESULTS = "FromPriceCalculatorResults";
        public static final String FROM_RELATED_COMPARISON = "From - CompareDetailRelatedComaprison";
        public static final String FROM_UPCOMING_CARS = "From - UpcomingCars";
        public static final String GET_THIS_CAR_FINANCED = "GetThisCarFinanced ";
        /**
         * The two login popup outcomes share the "LoginPopUp - " prefix, so a prefix match on it
         * covers both.
         */
        public static final String LOGIN_POPUP_CLOSED = "LoginPopUp - Closed";
        public static final String LOGIN_POPUP_PITCH = "LoginPopUp - Pitch";
        public static final String LOGOUT = "Logout";
        /**
         * Make_OFFER and Place_OFFER send "MakeAnOffer" and "PlaceAnOffer", two separate texts.
         */
        public static final String Make_OFFER = "MakeAnOffer";
        public static final String NEW_BIKE_CARD = "NewBikeCard";
        public static final String NEW_CARS = "New Cars";
        public static final String NEW_CAR_PRICES = "NewCarPrices";
        public static final String NOTIFICATION_SETTINGS = "NotificationSettings";
        public static final String Place_OFFER = "PlaceAnOffer";
        public static final String RATE_RIDE = "RateRide";
        public static final String READ = "Read";
        /**
         * The reduce-price pair shares "Reduce Price - ", followed by "Open" or "Done".
         */
        public static final String REDUCE_PRICE_DONE = "Reduce Price - Done";
        public static final String REDUCE_PRICE_OPEN = "Reduce Price - Open";
        public static final String RESEND_CODE = "ResendCode";
        public static final String REVIEW_DETAIL = "ReviewDetail";
        public static final String SEARCH_BAR_SUGESSTION_FROM_INITIAL_SEARCH = "SearchBarSuggestion - FromInitialSearch";
        /**
         * The value starts in lower case, "seatingCapacity", unlike the other filter actions such
         * as "Transmission" and "NoOfDoor".
         */
        public static final String SEATING_CAPACITY = "seatingCapacity";
        public static final String SERVICE_LOG = "ServiceLog";
        public static final String SHOW_PLANS = "Show Plans";
        public static final String SUB_CATEGORY = "Sub-Category";
        /**
         * Sign-in channel actions share the "Via" prefix followed by the channel name.
         */
        public static final String VIA_EMAIL = "ViaEmail";
        public static final String VIA_FACEBOOK = "ViaFacebook";
        public static final String VIA_GOOGLE = "ViaGoogle";
        public static final String VIA_PHONE = "ViaPhone";
        public static final String WHATSAPP = "Whatsapp";

        /**
         * Actions for one feature; SUBMIT_DONE here is "SubmitDone", distinct from
         * FORM_SUBMIT_DONE ("FormSubmitDone") in the outer holder.
         */
        public static class CarInspection {
            public static final String SCHEDULE_INSPECTION = "ScheduleInspection";
            public static final String OPEN_PRODUCT_PAGE = "OpenProductPage";
            public static final String CAR_INSPECTION_PUSH_TRIGGERED = "CarInspectionPushTriggered";
            public static final String SUBMIT_DONE = "SubmitDone";
        }
    }
}
