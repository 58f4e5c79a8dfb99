/*
 * Turns a deep-link URL into an integer screen code by matching its path against an ordered table
 * of regular expressions. The constructor fills a LinkedHashMap that maps pattern text to a code.
 * getDeepLinkAgainstUrl parses the URL, takes its decoded path and walks that map in insertion
 * order, returning the code of the first pattern that matches the whole path. Patterns containing
 * a literal question mark are also tried against the path joined to its query. An empty or root
 * path gives the home code, and a parse failure or no match gives -1, so an entry's place in the
 * table decides which screen a URL reaches.
 */
package com.melvazo.helper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkNavigationController {

    /**
     * Screen codes returned by getDeepLinkAgainstUrl. They are plain identifiers whose values
     * follow neither declaration order nor table order. None is negative, so the -1 for an
     * unrouted URL can't clash with one. Several patterns map to the same code, so a code names a
     * screen, not a pattern.
     */
    public static final int RIDE_SEARCH_RESULTS_CONSTATNT = 270;
    public static final int RIDE_DETAIL_CONSTATNT = 300;
    public static final int BLOG_DETAIL_CONSTATNT = 290;
    public static final int RIDES_LISTING_CONSTATNT = 280;
    public static final int CAR_FINANCE_CONSTATNT = 310;
    public static final int CAR_FINANCE_LISTING_CONSTANT = 330;
    public static final int CARFINANCE_LOAD_CALCULATOR_CONSTATNT = 320;
    public static final int BLOG_LISTINGS_CONSTATNT = 260;
    public static final int PARTS_INITIAL_CRITERIA_SCREEN_CONSTATNT = 220;
    public static final int PARTS_AD_DETAIL_CONSTATNT = 210;
    public static final int BIKE_AD_DETAIL_CONSTATNT = 200;
    public static final int CAR_AD_DETAIL_CONSTATNT = 190;
    public static final int SELL_PARTS_FORM_CONSTATNT = 180;
    public static final int SELL_BIKE_FORM_CONSTATNT = 170;
    public static final int SELL_CAR_FORM_CONSTATNT = 160;
    public static final int NEW_BIKE_PRICE_LISTING_DETAIL_CONSTATNT = 150;
    public static final int NEW_BIKE_PRICE_MAKE_SCREEN_CONSTATNT = 130;
    public static final int NEW_CAR_PRICE_MAKE_SCREEN_CONSTATNT = 120;
    public static final int NEW_CAR_PRICE_LISTING_DETAIL_CONSTATNT = 140;
    public static final int NEW_CAR_MAKES_CONSTATNT = 60;
    public static final int NEW_CAR_MODELS_LIST_CONSTATNT = 70;
    public static final int NEW_CAR_MODEL_DETAIL_CONSTATNT = 80;
    public static final int NEW_CAR_VERSION_DETAIL_CONSTATNT = 90;
    public static final int ON_ROAD_PRICE_DETAIL_CONSTATNT = 110;
    public static final int NEW_CAR_ON_ROAD_PRICE_FORM_CONSTATNT = 100;
    public static final int USED_PARTS_SEARCH_RESULT_CONSTATNT = 50;
    public static final int USED_PARTS_SEARCH_RESULT_PREETY_URL_CONSTATNT = 40;
    public static final int USED_BIKE_SEARCH_RESULT_PRETTY_URL_CONSTATNT = 30;
    public static final int USED_CAR_SEARCH_RESULT_CONSTATNT = 20;
    public static final int SEARCH_RESULT_PRETTY_URL_CONSTATNT = 10;
    public static final int USED_CAR_INITIAL_CRITERIA_SCREEN_CONSTATNT = 230;
    public static final int USED_BIKE_SEARCH_RESULT_CONSTATNT = 31;
    public static final int USED_BIKE_INITIAL_CRITERIA_SCREEN_CONSTATNT = 240;
    public static final int CAR_SURE_PRODUCT_CONSTATNT = 340;
    public static final int CAR_SURE_PRODUCT_REPORT_CONSTATNT = 350;
    public static final int MELVAZO_PRODUCTS_CONSTATNT = 360;
    public static final int USER_INBOX = 380;
    public static final int MELVAZO_HOME_PAGE = 370;
    public static final int NEW_BIKE_MAKES_CONSTATNT = 390;
    public static final int NEW_BIKE_MODELS_LIST_CONSTATNT = 400;
    public static final int NEW_BIKE_MODEL_DETAIL_CONSTATNT = 410;
    public static final int NEW_CAR_COMPARISON_DETAIL_CONSTATNT = 420;
    public static final int MELVAZO_FORUMS_LINK_CONSTANT = 430;
    public static final int NEW_CAR_REVIEW_LANDING_PAGE_CONSTANT = 431;
    public static final int NEW_CAR_REVIEW_PAGES_CONSTANT = 432;
    public static final int CARSURE_LEAD_FORM_CONSTANT = 433;
    public static final int AUCTION_SHEET_PRODUCT_CONSTANT = 435;
    public static final int CERTIFIED_PRODUCT_CONSTANT = 436;
    public static final int SOLD_PRICE_SCREEN_CONSTANT = 437;
    public static final int FEATURE_AD_UPSELL_SCREEN_CONSTANT = 434;
    public static final int ORDER_SUMMARY_SCREEN_CONSTANT_PRODUCT = 438;
    public static final int SELL_IT_FOR_ME_PRODUCT_CONSTATNT = 439;
    public static final int SELL_IT_FOR_ME_REQUEST_CONSTANT = 440;
    public static final int ORDER_SUMMARY_SCREEN_CONSTANT_AD = 441;
    public static final int PAYMENT_METHOD_SCREEN_CONSTANT_AD = 442;
    public static final int VIDEO_LANDING_PAGE_CONSTANT = 443;
    public static final int VIDEO_SEARCH_LISTING_PAGE_CONSTANT = 444;
    public static final int CAR_INSURANCE_LANDING_CONSTANT = 445;
    public static final int MY_ADS_CONSTANT = 446;
    public static final int USED_CAR_SELL_FORM_CONSTATNT = 447;
    public static final int MELVAZO_HOME_PAGE_BIKES_CONSTANT = 448;
    public static final int MY_ADS_PENDING_CONSTANT = 449;
    public static final int MY_ADS_REMOVED_CONSTANT = 450;
    public static final int SAVED_ADS_SCREEN_CONSTANT = 451;
    public static final int MELVAZO_HOME_PAGE_PARTS_CONSTANT = 461;
    public static final int USED_PARTS_SEARCH_RESULT_CATEGORY_URL_CONSTANT = 462;
    public static final int NEW_CAR_COMPARISON_FORM_CONSTANT = 463;
    public static final int NEW_CAR_SPECIFICATIONS_CONSTANT = 473;
    public static final int AUCTION_SHEET_SELECTION_CONSTANT = 467;
    public static final int CART_PAGE_CONSTANT = 452;
    public static final int SHIPPING_ADDRESS_PAGE_CONSTANT = 453;
    public static final int SAVED_SEARCHES_CONSTANT = 454;
    public static final int MY_ORDERS_CONSTANT = 455;
    public static final int MY_RIDES_CONSTANT = 456;
    public static final int USED_BIKE_SELL_CONSTANT = 457;
    public static final int MY_ORDERS_DETAIL_CONSTANT = 458;
    public static final int MY_ORDERS_REVIEW_CONSTANT = 459;
    public static final int SELL_IT_FOR_ME_SLOT_SELECTION_CONSTANT = 465;
    public static final int SELL_IT_FOR_ME_CAR_INFO_CONSTANT = 464;
    public static final int USER_CONVERSATION_DETAIL_CONSTANT = 460;
    public static final int CAR_SURE_SLOT_SELECTION_CONSTANT = 466;
    public static final int CARSURE_REPORT_CONSTANT = 468;
    public static final int NEW_BIKE_COMPARISON_CONSTANT = 469;
    public static final int NEW_BIKE_REVIEWS_CONSTANT = 470;
    public static final int CAR_MELA_CONSTANT = 474;
    public static final int NOTIFICATION_SETTING_CONSTANT = 471;
    public static final int SHORT_URL_CONSTANT = 472;
    /**
     * Java regular expressions for the routing table. Matching uses Matcher.matches, so each
     * pattern must cover the entire path, or the path plus query, and a pattern without ^ and $ is
     * still anchored at both ends. A leading ([/]*) lets the path start with any number of
     * slashes, including none.
     */
    public static final String CAR_FINANCE_LISTING = "(.)*/car-finance/search/?(.)*";
    public static final String SELL_CAR_FORM = "^([/]*)used-cars/sell([/]*)$";
    public static final String USED_CAR_SELL_FORM = "(.)*used-cars/sell/post-ad(/)*(.*)";
    /**
     * Needs two segments after used-cars, the second all digits. /used-cars/honda/2 matches here,
     * while the single segment in /used-cars/honda-civic-123 falls through to CAR_AD_DETAIL
     * further down.
     */
    public static final String USED_CARS_SEARCH_RESULT_PRETTY_URL = "^([/]*)used-cars\\/([a-zA-Z-0-9]+)\\/([0-9]+)$";
    public static final String SELL_BIKE_FORM = "^([/]*)used-bikes/sell([/]*)$";
    public static final String USED_BIKE_SELL = "(.)*/used-bikes/sell/post-ad(/{0,1})$";
    public static final String SELL_PARTS_FORM = "^([/]*)accessories-spare-parts/sell([/]*)$";
    /**
     * The optional ur/ group also accepts a prefixed ad path such as /ur/used-cars/civic-123. The
     * greedy slug group still leaves at least one digit for ([0-9]+), so the path must end in a
     * digit.
     */
    public static final String CAR_AD_DETAIL = "^([/]*)((ur/)?)used-cars/([a-z-A-Z-0-9]*)([0-9]+)$";
    public static final String BIKE_AD_DETAIL = "^([/]*)used-bikes/([a-z-A-Z-0-9]*)([0-9]+)$";
    public static final String PARTS_AD_DETAIL = "^([/]*)accessories-spare-parts/([a-z-A-Z-0-9]*)([0-9]+)$";
    public static final String PARTS_INITIAL_CRITERIA_SCREEN = "^([/]*)accessories-spare-parts([/]*)$";
    public static final String USED_CAR_INITIAL_CRITERIA_SCREEN = "^([/]*)used-cars([/]*)$";
    public static final String USED_CAR_SEARCH_RESULT = "^([/]*)used-cars\\/search\\/-([/]*)([A-Za-z-0-9_\\/]*)$";
    public static final String USED_PARTS_SEARCH_RESULT_PREETY_URL = "^([/]*)accessories-spare-parts\\/([A-Za-z-0-9_]*)\\/search([/]*)$";
    public static final String USED_PARTS_SEARCH_RESULT = "^([/]*)accessories-spare-parts\\/search\\/-([/]*)([A-Za-z-0-9_\\/]*)$";
    /**
     * Catches any parts path with two or more segments after accessories-spare-parts.
     * /accessories-spare-parts/search/-/brakes and /accessories-spare-parts/abc/search both match
     * it, so the two parts search patterns are added to the table ahead of this one.
     */
    public static final String USED_PARTS_SEARCH_RESULT_CATEGORY_URL = "^([/]*)accessories-spare-parts/(.)+/(.)*$";
    public static final String USED_BIKE_SEARCH_RESULT_PRETTY_URL = "^([/]*)used-bikes\\/([a-zA-Z-0-9]+)\\/([0-9]+)$";
    public static final String USED_BIKE_SEARCH_RESULT = "^([/]*)used-bikes\\/search\\/-([/]*)([A-Za-z-0-9_\\/]*)$";
    public static final String USED_BIKE_INITIAL_CRITERIA_SCREEN = "^([/]*)used-bikes([/]*)$";
    public static final String MELVAZO_PRODUCTS = "^(/*)products([/]*)$";
    public static final String USER_CONVERSATION = "^(/*)conversations([/]*)$";
    public static final String USER_CONVERSATION_DETAIL = "^(/*)conversations/(.)+$";

    public static final String CAR_SURE_PRODUCT_NEW_URL = "^(/*)products/pakwheels-inspection([/]*)$";

    //New Car Landing Urls
    public static final String NEW_CAR_MAKES = "^([/]*)new-cars([aja/]*)$";
    public static final String NEW_CAR_MODELS_LIST = "^([/]*)new-cars/([a-zA-Z-]+)([/]*)$";
    public static final String NEW_CAR_MODEL_DETAIL = "^([/]*)new-cars/([a-zA-Z-]+)/([0-9-a-zA-Z-]+)([/]*)$";
    public static final String NEW_CAR_VERSION_DETAIL = "^([/]*)new-cars/([a-zA-Z-]+)/([0-9-a-zA-Z-]+)/([a-zA-Z-0-9]+)([/]*)$";

    /**
     * Contains a literal \? so it is also tried against path plus query. For
     * /new-cars/on-road-price?city=x the path alone fails and the joined form matches, giving 110.
     * The same path with no query reaches NEW_CAR_ON_ROAD_PRICE_FORM and gives 100.
     */
    public static final String ON_ROAD_PRICE_DETAIL = "^([/]*)new-cars/on-road-price\\?([0-9-a-zA-Z-(_)*=&\\?]+)";
    public static final String NEW_CAR_ON_ROAD_PRICE_FORM = "^([/]*)new-cars/on-road-price([/]*)$";

    public static final String NEW_CAR_PRICE_MAKE_SCREEN = "^([/]*)new-cars/pricelist([/]*)$";
    public static final String NEW_CAR_PRICE_LISTING_DETAIL = "^([/]*)new-cars/pricelist([/]*)[(A-Za-z-)]*([/]*)$";
    public static final String NEW_BIKE_PRICE_MAKE_SCREEN = "^([/]*)new-bikes/pricelist([/]*)$";
    public static final String NEW_BIKE_PRICE_LISTING_DETAIL = "^([/]*)new-bikes/pricelist([/]*)([A-Za-z-]+)([/]*)$";

    public static final String NEW_CAR_COMPARISON_DETAIL = "^([/]*)new-cars/compare/([0-9-a-zA-Z-]+)([/]*)$";
    public static final String NEW_CAR_COMPARISON_FORM = "^([/]*)new-cars/compare([/]*)$";

    /**
     * Has the same shape as NEW_CAR_VERSION_DETAIL, with specifications in the last slot.
     * /new-cars/honda/civic/specifications would match the version pattern too, so the table tries
     * this one first.
     */
    public static final String NEW_CAR_SPECIFICATIONS = "^([/]*)new-cars/([0-9-a-zA-Z-]+)/([a-zA-Z-0-9]+)/specifications([/]*)$";

    public static final String NEW_CAR_REVIEW_LANDING_PAGE = "^([/]*)new-cars/reviews([/]*)$";
    /**
     * Also matches the bare /new-cars/reviews, since both wildcard groups may be empty. This is
     * why the review landing pattern is added before it.
     */
    public static final String NEW_CAR_REVIEW_PAGES = "^([/]*)new-cars/(.*[/]*)reviews(.*[/]*)$";

    //Sell form urls
    public static final String SELL_NEW_CAR_FORM = "^([/]*)used-cars/new([/]*)$";
    public static final String SELL_NEW_BIKE_FORM = "^([/]*)used-bikes/new([/]*)$";
    public static final String SELL_NEW_PARTS_FORM = "^([/]*)accessories-spare-parts/new([/]*)$";

    //New Bikes Landing Urls
    public static final String NEW_BIKE_MAKES = "^([/]*)/bikes/new-bikes/([aja/]*)$";
    public static final String NEW_BIKE_MODELS_LIST = "^([®/]*)bikes/([a-zA-Z-]+)([/]*)$";
    public static final String NEW_BIKE_MODEL_DETAIL = "^([/]*)bikes/([a-zA-Z-]+)/([0-9-a-zA-Z-]+)([/]*)$";
    public static final String NEW_BIKE_COMPARISON= "^([/]*)/bikes/compare/(.)*$";
    public static final String NEW_BIKE_REVIEWS = "^([/]*)bikes/reviews(.)*";

    public static final String RIDES_LISTING = "^([/]*)rides([/]*)$";
    public static final String RIDE_SEARCH_RESULTS = "^([/]*)rides([/]*)search_rides(.)*$";
    /**
     * The (?!new) lookahead rejects any slug beginning with new, such as /rides/new or
     * /rides/newton. The character class has no underscore, so /rides/my_rides fails here and
     * reaches MY_RIDES_PAGE later in the table.
     */
    public static final String RIDE_DETAIL = "^([/]*)rides/(?!new)([/]*)([a-zA-Z0-9-?=]+)([/]*)$";

    /**
     * /blog/ur is a listing, not a detail page. The detail pattern needs at least three non-slash
     * characters after blog/ or blog/ur/, and ur has only two.
     */
    public static final String BLOG_LISTINGS = ".*\\/blog(\\/ur)?\\/?$";
    public static final String BLOG_DETAIL = ".*\\/blog\\/(ur\\/)?[^\\/]{3,}.*$";

    public static final String CAR_FINANCE = "^([/]*)car-finance([/]*)$";
    public static final String CARFINANCE_LOAD_CALCULATOR = "^([/]*)car-loan-calculator([/]*)$";

    public static final String CAR_SURE_PRODUCT = "^(/*)products([/]*)carsure$";
    public static final String CAR_SURE_LEAD_FORM_NEW_URL = "^(/*)products/pakwheels-inspection/new([/]*)$";
    public static final String CAR_SURE_PRODUCT_REPORT = "([/]*)used-cars/([a-z-A-Z-0-9]*)([0-9]+)([?]+)view=carsure$";
    public static final String CAR_SURE_LEAD_FORM_SLOT_SELECTION = "^(/*)products/melvazo-inspection/slot_selection([/]*)$";



    public static final String FEATURE_CAR_AD_UPSELL_SCREEN = "^([/]*)used-cars/([a-z-A-Z-0-9]*)([0-9]+)/upsell_product$";
    public static final String FEATURE_BIKE_AD_UPSELL_SCREEN = "^([/]*)used-bikes/([a-z-A-Z-0-9]*)([0-9]+)/upsell_product$";
    public static final String FEATURE_PARTS_AD_UPSELL_SCREEN = "^([/]*)accessories-spare-parts/([a-z-A-Z-0-9]*)([0-9]+)/upsell_product$";
    public static final String MELVAZO_FORUMS = "^(/*)forums(.*)$";

    public static final String AUCTION_SHEET_PRODUCT = "^(/*)auction-sheet-verification([/]*)$";

    public static final String CERTIFIED_PRODUCT_PAGE = "^(/*)used-cars/pakwheels-certified([/]*)$";
    public static final String SOLD_PRICE_SCREEN = "^([/]*)users/my-ads/remove-ad/([0-9]+)/add-price$";
    public static final String CART_PAGE = "(.)*/buy/checkout(/{0,1})$";
    public static final String ORDER_SUMMARY_SCREEN_AD = "^([/]*)buy/checkout([?]*)([(a-zA-Z0-9_=&\\-)]*)$";
    public static final String PAYMENT_METHOD_SCREEN = "^([/]*)payments/payment_method([?]*)([(a-zA-Z0-9_=&\\-)]*)$";
    public static final String VIDEO_LANDING_PAGE = "^(/*)/videos([/]?)$";
    public static final String VIDEO_SEARCH_LISTING = "^(/*)/videos/([A-Za-z-0-9_\\/]*)$";
    public static final String CAR_INSURANCE_LANDING = "^(/*)/car-insurance([/]?)$";
    public static final String MY_ADS = "^([/]*)users/my-ads([/]*)$";
    public static final String MELVAZO_HOME_PAGE_BIKES ="(.)*bikes\\/";
    public static final String MY_ADS_PENDING = "(.)*users\\/my-ads\\/st_pending";
    public static final String MY_ADS_REMOVED = "(.)*users\\/my-ads\\/st_removed";

    public static final String SAVED_ADS_SCREEN = "(.)*users\\/saved-ads$";
    public static final String ORDER_SUMMARY_SCREEN_PRODUCT = "^([/]*)payments/checkout([?]*)([(a-zA-Z0-9_=&\\-)]*)$";

    public static final String MELVAZO_HOME_PAGE_PARTS = "(.)*/accessories-spare-parts([/]*)$";

    public static final String SHIPPING_ADDRESS_PAGE = "(.)*/user_shipping_addresses(/{0,1})$";
    public static final String SAVED_SEARCHES_PAGE = "(.)*/users/saved-searches(/{0,1})$";
    public static final String MY_ORDERS_PAGE = "(.)*/users/my-orders(/{0,1})$";
    public static final String MY_RIDES_PAGE = "(.)*/rides/my_rides(/{0,1})$";
    public static final String MY_ORDERS_REVIEW_PAGE = "(.)*/my-orders/order/(.)*/review$";
    public static final String MY_ORDERS_DETAIL_PAGE = "(.)*/my-orders/order/(.)*$";
    public static final String SELL_IT_FOR_ME_REQUEST = "^(/*)products/pakwheels-sell-it-for-me/new([/]*)$";
    public static final String SELL_IT_FOR_ME_PRODUCT = "^(/*)products([/]*)pakwheels-sell-it-for-me([/]*)$";
    public static final String SELL_IT_FOR_ME_CAR_INFO = "^(/*)products/melvazo-sell-it-for-me/car_info([/]*)$";
    public static final String SELL_IT_FOR_ME_SLOT_SELECTION = "^(/*)products/melvazo-sell-it-for-me/slot_selection([/]*)$";

    public static final String AUCTION_SHEET_SELECTION = "^(/*)auction-sheet-verification/sheet-selection([/]*)$";
    public static final String CARSURE_REPORT = "^(/*)carsure-reports/(.)*([/]*)$";
    /**
     * The \b word boundaries make this match any path that contains car-mela as a whole word
     * anywhere, such as /events/car-mela. Entries later in the table never see such a path.
     */
    public static final String CAR_MELA_PRODUCT_PAGE = "^.*\\bcar-mela\\b.*$";
    public static final String NOTIFICATION_SETTINGS = "(.)*/users/notification-settings(/{0,1})$";
    /**
     * Although it has no ^ or $, matches still needs the whole path to fit. /s/abc matches and
     * /x/s/abc does not, and at least one character must follow /s/.
     */
    public static final String SHORT_URL = "/s/(.)+";


    /**
     * Maps pattern text to an Integer code, and insertion order is lookup order. Keys must be
     * String and values Integer, because getDeepLinkAgainstUrl casts them that way. Entries that
     * other code puts with a new key after construction are tried after every built-in one.
     */
    public Map navigationControllerList;

    public DeepLinkNavigationController() {
        navigationControllerList = new LinkedHashMap();
        prepareRoutingMap();
    }

    // Patterns are checked in insertion order, so more specific ones must come first
    public final void prepareRoutingMap(){
        // The constructor calls this method. Calling it again re-puts only keys already present,
        // which restores each built-in code and keeps every entry's position.
        putToHash(USED_CARS_SEARCH_RESULT_PRETTY_URL, SEARCH_RESULT_PRETTY_URL_CONSTATNT);
        putToHash(USED_CAR_SEARCH_RESULT, USED_CAR_SEARCH_RESULT_CONSTATNT);
        putToHash(USED_BIKE_SEARCH_RESULT_PRETTY_URL, USED_BIKE_SEARCH_RESULT_PRETTY_URL_CONSTATNT);
        putToHash(USED_BIKE_SEARCH_RESULT, USED_BIKE_SEARCH_RESULT_CONSTATNT);
        putToHash(MELVAZO_HOME_PAGE_PARTS, MELVAZO_HOME_PAGE_PARTS_CONSTANT);
        putToHash(USED_PARTS_SEARCH_RESULT_PREETY_URL, USED_PARTS_SEARCH_RESULT_PREETY_URL_CONSTATNT);
        putToHash(NEW_CAR_SPECIFICATIONS, NEW_CAR_SPECIFICATIONS_CONSTANT);
        // Both compare patterns come before the model entries. Otherwise /new-cars/compare would
        // match NEW_CAR_MODELS_LIST, and /new-cars/compare/a-vs-b would match
        // NEW_CAR_MODEL_DETAIL.
        putToHash(NEW_CAR_COMPARISON_FORM,NEW_CAR_COMPARISON_FORM_CONSTANT);
        putToHash(NEW_CAR_COMPARISON_DETAIL,NEW_CAR_COMPARISON_DETAIL_CONSTATNT);
        putToHash(USED_PARTS_SEARCH_RESULT, USED_PARTS_SEARCH_RESULT_CONSTATNT);
        putToHash(USED_PARTS_SEARCH_RESULT_CATEGORY_URL, USED_PARTS_SEARCH_RESULT_CATEGORY_URL_CONSTANT);
        putToHash(NEW_CAR_REVIEW_LANDING_PAGE, NEW_CAR_REVIEW_LANDING_PAGE_CONSTANT);
        // Comes before the model and version entries, so /new-cars/honda/civic/reviews routes here
        // and not to NEW_CAR_VERSION_DETAIL.
        putToHash(NEW_CAR_REVIEW_PAGES, NEW_CAR_REVIEW_PAGES_CONSTANT);
        // Both on-road-price entries come before NEW_CAR_MODELS_LIST, which would read
        // on-road-price as a make name.
        putToHash(ON_ROAD_PRICE_DETAIL, ON_ROAD_PRICE_DETAIL_CONSTATNT);
        putToHash(NEW_CAR_ON_ROAD_PRICE_FORM, NEW_CAR_ON_ROAD_PRICE_FORM_CONSTATNT);
        // The make screen comes before the listing detail, whose character class may be empty and
        // so also matches /new-cars/pricelist. Both come before NEW_CAR_MODELS_LIST, which would
        // take pricelist as a make.
        putToHash(NEW_CAR_PRICE_MAKE_SCREEN, NEW_CAR_PRICE_MAKE_SCREEN_CONSTATNT);
        putToHash(NEW_BIKE_PRICE_MAKE_SCREEN, NEW_BIKE_PRICE_MAKE_SCREEN_CONSTATNT);
        putToHash(NEW_CAR_PRICE_LISTING_DETAIL, NEW_CAR_PRICE_LISTING_DETAIL_CONSTATNT);
        putToHash(NEW_CAR_MAKES, NEW_CAR_MAKES_CONSTATNT);
        putToHash(NEW_CAR_MODELS_LIST, NEW_CAR_MODELS_LIST_CONSTATNT);
        putToHash(NEW_CAR_MODEL_DETAIL, NEW_CAR_MODEL_DETAIL_CONSTATNT);
        putToHash(NEW_CAR_VERSION_DETAIL, NEW_CAR_VERSION_DETAIL_CONSTATNT);
        putToHash(NEW_BIKE_REVIEWS, NEW_BIKE_REVIEWS_CONSTANT);
        putToHash(NEW_BIKE_COMPARISON, NEW_BIKE_COMPARISON_CONSTANT);
        putToHash(NEW_BIKE_MAKES, NEW_BIKE_MAKES_CONSTATNT);
        putToHash(NEW_BIKE_MODELS_LIST, NEW_BIKE_MODELS_LIST_CONSTATNT);
        putToHash(NEW_BIKE_MODEL_DETAIL, NEW_BIKE_MODEL_DETAIL_CONSTATNT);
        putToHash(NEW_BIKE_PRICE_LISTING_DETAIL, NEW_BIKE_PRICE_LISTING_DETAIL_CONSTATNT);
        putToHash(USED_CAR_SELL_FORM, USED_CAR_SELL_FORM_CONSTATNT);
        putToHash(SELL_CAR_FORM, SELL_CAR_FORM_CONSTATNT);
        putToHash(USED_BIKE_SELL, USED_BIKE_SELL_CONSTANT);
        putToHash(SELL_BIKE_FORM, SELL_BIKE_FORM_CONSTATNT);
        putToHash(SELL_PARTS_FORM, SELL_PARTS_FORM_CONSTATNT);
        // These alternate sell paths share the sell-form codes above, so the result doesn't tell a
        // caller which path was used.
        putToHash(SELL_NEW_CAR_FORM, SELL_CAR_FORM_CONSTATNT);
        putToHash(SELL_NEW_BIKE_FORM, SELL_BIKE_FORM_CONSTATNT);
        putToHash(SELL_NEW_PARTS_FORM, SELL_PARTS_FORM_CONSTATNT);
        // For /used-cars/honda-civic-123?view=carsure the path test fails, the path-plus-query
        // test matches, and the result is 350. CAR_AD_DETAIL on the next line would match the bare
        // path and give 190, so this entry must stay ahead of it.
        putToHash(CAR_SURE_PRODUCT_REPORT, CAR_SURE_PRODUCT_REPORT_CONSTATNT);
        putToHash(CAR_AD_DETAIL, CAR_AD_DETAIL_CONSTATNT);
        putToHash(BIKE_AD_DETAIL, BIKE_AD_DETAIL_CONSTATNT);
        putToHash(PARTS_AD_DETAIL, PARTS_AD_DETAIL_CONSTATNT);
        putToHash(PARTS_INITIAL_CRITERIA_SCREEN, PARTS_INITIAL_CRITERIA_SCREEN_CONSTATNT);
        putToHash(USED_CAR_INITIAL_CRITERIA_SCREEN, USED_CAR_INITIAL_CRITERIA_SCREEN_CONSTATNT);
        putToHash(USED_BIKE_INITIAL_CRITERIA_SCREEN, USED_BIKE_INITIAL_CRITERIA_SCREEN_CONSTATNT);
        putToHash(BLOG_LISTINGS, BLOG_LISTINGS_CONSTATNT);
        putToHash(RIDE_SEARCH_RESULTS, RIDE_SEARCH_RESULTS_CONSTATNT);
        putToHash(RIDES_LISTING, RIDES_LISTING_CONSTATNT);
        putToHash(BLOG_DETAIL, BLOG_DETAIL_CONSTATNT);
        putToHash(RIDE_DETAIL, RIDE_DETAIL_CONSTATNT);
        putToHash(CAR_FINANCE, CAR_FINANCE_CONSTATNT);
        putToHash(CARFINANCE_LOAD_CALCULATOR, CARFINANCE_LOAD_CALCULATOR_CONSTATNT);
        putToHash(CAR_FINANCE_LISTING, CAR_FINANCE_LISTING_CONSTANT);
        putToHash(CAR_SURE_PRODUCT, CAR_SURE_PRODUCT_CONSTATNT);
        putToHash(SELL_IT_FOR_ME_PRODUCT, SELL_IT_FOR_ME_PRODUCT_CONSTATNT);
        putToHash(SELL_IT_FOR_ME_REQUEST, SELL_IT_FOR_ME_REQUEST_CONSTANT);

        putToHash(CAR_SURE_PRODUCT_NEW_URL, CAR_SURE_PRODUCT_CONSTATNT);
        putToHash(CAR_SURE_LEAD_FORM_NEW_URL, CARSURE_LEAD_FORM_CONSTANT);
        putToHash(CAR_MELA_PRODUCT_PAGE,CAR_MELA_CONSTANT);


        putToHash(MELVAZO_PRODUCTS, MELVAZO_PRODUCTS_CONSTATNT);
        putToHash(USER_CONVERSATION, USER_INBOX);
        putToHash(MELVAZO_FORUMS, MELVAZO_FORUMS_LINK_CONSTANT);
        putToHash(FEATURE_CAR_AD_UPSELL_SCREEN, FEATURE_AD_UPSELL_SCREEN_CONSTANT);
        putToHash(FEATURE_BIKE_AD_UPSELL_SCREEN, FEATURE_AD_UPSELL_SCREEN_CONSTANT);
        putToHash(FEATURE_PARTS_AD_UPSELL_SCREEN, FEATURE_AD_UPSELL_SCREEN_CONSTANT);
        putToHash(AUCTION_SHEET_PRODUCT, AUCTION_SHEET_PRODUCT_CONSTANT);
        putToHash(AUCTION_SHEET_SELECTION, AUCTION_SHEET_SELECTION_CONSTANT);

        putToHash(CERTIFIED_PRODUCT_PAGE,CERTIFIED_PRODUCT_CONSTANT);
        putToHash(SOLD_PRICE_SCREEN,SOLD_PRICE_SCREEN_CONSTANT);
        putToHash(CART_PAGE, CART_PAGE_CONSTANT);
        putToHash(ORDER_SUMMARY_SCREEN_PRODUCT,ORDER_SUMMARY_SCREEN_CONSTANT_PRODUCT);
        putToHash(ORDER_SUMMARY_SCREEN_AD, ORDER_SUMMARY_SCREEN_CONSTANT_AD);
        putToHash(PAYMENT_METHOD_SCREEN, PAYMENT_METHOD_SCREEN_CONSTANT_AD);
        putToHash(VIDEO_LANDING_PAGE, VIDEO_LANDING_PAGE_CONSTANT);
        putToHash(VIDEO_SEARCH_LISTING, VIDEO_SEARCH_LISTING_PAGE_CONSTANT);
        putToHash(CAR_INSURANCE_LANDING, CAR_INSURANCE_LANDING_CONSTANT);
        putToHash(MY_ADS, MY_ADS_CONSTANT);
        // Matches any path ending in bikes/ that no earlier entry took. /used-bikes/ goes earlier
        // to the used-bike criteria pattern, while /bikes/ arrives here.
        putToHash(MELVAZO_HOME_PAGE_BIKES, MELVAZO_HOME_PAGE_BIKES_CONSTANT);
        putToHash(MY_ADS_PENDING, MY_ADS_PENDING_CONSTANT);
        putToHash(MY_ADS_REMOVED, MY_ADS_REMOVED_CONSTANT);
        putToHash(SAVED_ADS_SCREEN, SAVED_ADS_SCREEN_CONSTANT);

        putToHash(SHIPPING_ADDRESS_PAGE, SHIPPING_ADDRESS_PAGE_CONSTANT);
        putToHash(SAVED_SEARCHES_PAGE, SAVED_SEARCHES_CONSTANT);
        putToHash(MY_ORDERS_PAGE, MY_ORDERS_CONSTANT);
        // Review comes before detail, since the detail pattern's trailing (.)* also matches
        // /users/my-orders/order/5/review.
        putToHash(MY_ORDERS_REVIEW_PAGE, MY_ORDERS_REVIEW_CONSTANT);
        putToHash(MY_ORDERS_DETAIL_PAGE, MY_ORDERS_DETAIL_CONSTANT);
        putToHash(MY_RIDES_PAGE, MY_RIDES_CONSTANT);
        putToHash(USER_CONVERSATION_DETAIL, USER_CONVERSATION_DETAIL_CONSTANT);
        putToHash(SELL_IT_FOR_ME_CAR_INFO, SELL_IT_FOR_ME_CAR_INFO_CONSTANT);
        putToHash(SELL_IT_FOR_ME_SLOT_SELECTION,SELL_IT_FOR_ME_SLOT_SELECTION_CONSTANT);
        putToHash(CAR_SURE_LEAD_FORM_SLOT_SELECTION, CAR_SURE_SLOT_SELECTION_CONSTANT);
        putToHash(CARSURE_REPORT, CARSURE_REPORT_CONSTANT);


        putToHash(NOTIFICATION_SETTINGS, NOTIFICATION_SETTING_CONSTANT);
        // Entries added at the end are tried after every broader pattern above. A new route that
        // overlaps one of those must be inserted before it.
        putToHash(SHORT_URL, SHORT_URL_CONSTANT);
    }

    /**
     * Keys are the pattern text. Putting identical text twice replaces the code but keeps the
     * entry's original place in the order, instead of adding a second entry.
     */
    public final void putToHash(String url, int constant){
        navigationControllerList.put(url , constant);
    }

    /**
     * Compiles the pattern anew on every call, so one lookup may compile every pattern in the
     * table. Unlike find, matches needs the whole input to fit. A malformed pattern throws
     * PatternSyntaxException instead of returning false.
     */
    public static boolean matchesPattern(String pattern, String input) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(input);
        return m.matches();
    }

    public int getDeepLinkAgainstUrl(String fullUrl) {
        // java.net.URI rejects a raw space, so spaces are escaped first. Other characters the
        // parser rejects still end in -1.
        fullUrl = fullUrl.replaceAll(" ", "%20");
        URI uri = null;
        try {
            // The stack trace goes to standard error and the method returns -1, the same value as
            // no match, so callers can't tell a bad URL from an unrouted one.
            uri = new URI((fullUrl));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return -1;
        }
        // getPath decodes escapes, so patterns see a plain space where the URL had %20.
        String path = uri.getPath();
        // Routes that name a query parameter are also tested against the path with its query.
        String pathWithQuery = uri.getQuery() == null ? path : path + "?" + uri.getQuery();

        if("".equals(path) || "/".equals(path)) {
            return MELVAZO_HOME_PAGE;
        }

        Iterator it = navigationControllerList.keySet().iterator();
        while (it.hasNext()) {
            String controllerKey = (String) it.next();
            // The second test runs only when the URL has a query and the pattern text contains \?
            // or [?]. Other patterns never see the query, so /used-cars?x=1 still matches on its
            // path alone.
            boolean hasMatched = matchesPattern(controllerKey, path)
                    || (!pathWithQuery.equals(path) && (controllerKey.contains("\\?") || controllerKey.contains("[?]"))
                        && matchesPattern(controllerKey, pathWithQuery));
            // Casting the raw map value to int unboxes the stored Integer.
            if (hasMatched) return (int) navigationControllerList.get(controllerKey);
        }

        // Reached only when neither form of the URL matched any entry.
        return -1;
    }
}
