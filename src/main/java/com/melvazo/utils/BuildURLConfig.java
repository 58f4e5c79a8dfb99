/*
 * Composes the app's request and share URLs as plain strings: each static method joins a base URL
 * from Config, fixed path fragments and query parameters, and returns the result without keeping
 * state between calls. Identity travels in two styles. Some builders inline the UserAuthentication
 * access token and then add a suffix from the getApiVersionToAppendInUrl family, which reads the
 * OneSignal id, the stored FCM token and the installed version code on each call. Others end their
 * string in "?" or "&", hand it to one of Config's append helpers, and add further parameters with
 * a leading "&". Two static fields are computed once, at class initialization.
 */
package com.melvazo.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.onesignal.OneSignal;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.CarComparisonVersions;
import com.melvazo.dto.carcomparison.CarComparisonDTO;
import com.melvazo.dto.pricecalculator.PriceCalculatorFormDataDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.enums.ActivationType;
import com.melvazo.sell.dto.CarDetailsDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Builds API endpoints and URL parts used across app features.
 */
public final class BuildURLConfig {

    /*********************************************
     * Path fragments used by multiple builders. *
     *********************************************/

    private static final String V8_URT_PATH = "ur";
    /**
     * Key for free-text search: appendSearchQueryParams writes it as "&q=", while
     * appendAccessorySearchParam writes it as "?q=".
     */
    public static final String TEXT_SEARCH_QUERY_PARAM = "q";

    /**
     * Wrapped in slashes so an id or action name can be appended directly: USERS + 42 gives
     * "/users/42", and USERS + "saved-ads" gives "/users/saved-ads".
     */
    public static final String USERS = "/users/";
    public static final String SLASH_FOR_URL = "/";
    /**
     * Carries no leading separator, so it only fits right after a "?" the caller has already
     * written, as in "delete_ride.json?id=" or "user-conversation.json?id=".
     */
    public static final String ID = "id=";
    public static final String EQUALS = "=";
    public static final String URL_USER_PROFILE = "/users.json/?";
    public static final String CONVERSATIONS = "/conversations/";
    /**
     * TYPE through MAN_ID each begin with "&", so they can only follow a query that is already
     * open.
     */
    public static final String TYPE = "&type=";
    public static final String APP_ID = "&app_id=";
    public static final String CLIENT_ID = "&client_id=";
    public static final String CLIENT_SECRET = "&client_secret=";
    public static final String ACCESS_TOKEN_WITH_AMPERCEND = "&access_token=";
    public static final String MAN_ID = "&ManID=";
    /**
     * Query key for the installed version code. Inside getCurrentAppVersion a local variable of
     * the same name hides this field, so that method's reads and writes never touch it.
     */
    public static final String APP_VERSION = "app_version";
    public static final String SHELL_URL = "https://shell.autos-portal.example/generic-recommender/";


    /*********************************************************
     * URL identifiers/page segments used when composing     *
     * list/search endpoints.                                 *
     *********************************************************/

    public static final String URL_CAR_RESULTS = "/used-cars/search/-/";
    public static final String URL_CAR_AUCTION_RESULTS = "/used-cars/auction_ads";
    public static final String URL_PARTS_URL = "/accessories-spare-parts/search/-/";
    /**
     * Also the prefix getRemoveAdOptionsUrl and getClosePriceUrl pick for an ad whose class is
     * "AdListing".
     */
    public static final String URL_ACCESSORIES_RESULTS = "/accessories-spare-parts/";
    public static final String URL_BIKE_RESULTS = "/used-bikes/search/-/";

    /**
     * Slash-wrapped like USERS so an ad id can follow: USED_CARS + 123 + JSON gives
     * "/used-cars/123.json?".
     */
    public static final String USED_CARS = "/used-cars/";
    public static final String USED_BIKES = "/used-bikes/";
    public static final String USED_ACCESSORY_TEXT = "accessories";
    public static final String USED_ACCESSORY_SPARE_PARTS_TEXT = "accessories-spare-parts";
    public static final String USED_CARS_TEXT = "used-cars";
    public static final String USED_BIKE_TEXT = "used-bikes";
    public static final String SEARCH = "search";
    public static final String SORTBY = "sortby";

    /*************************************************
     * Search filter keys and their slug prefixes.   *
     *************************************************/

    public static final String MK = "mk";
    /**
     * Each *_UNDERSCORE value is its plain key followed by "_". A filter slug segment has that
     * shape, as getFitmentSuggestionUrl writes inline with "mk_<make>/" and "md_<model>/".
     */
    public static final String MK_UNDERSCORE = "mk_";
    public static final String MD = "md";
    public static final String MD_UNDERSCORE = "md_";
    public static final String VR = "vr";
    public static final String VR_UNDERSCORE = "vr_";
    public static final String VG = "vg";
    public static final String VG_UNDERSCORE = "vg_";
    public static final String CTG = "ctg";
    public static final String CTG_UNDERSCORE = "ctg_";
    public static final String SCTG = "sctg";
    public static final String SCTG_UNDERSCORE = "sctg_";
    public static final String BT = "bt";
    public static final String BT_UNDERSCORE = "bt_";
    public static final String EC = "ec";
    public static final String EC_UNDERSCORE = "ec_";
    public static final String EG = "eg";
    public static final String EG_UNDERSCORE = "eg_";
    public static final String GN = "gn";
    public static final String GN_UNDERSCORE = "gn_";
    public static final String TR = "tr";
    public static final String TR_UNDERSCORE = "tr_";
    public static final String ASSEMBLY = "assembly";
    public static final String ASSEMBLY_UNDERSCORE = "assembly_";

    /******************************************
     * Parameter keys used in query strings.  *
     ******************************************/

    public static final String HTTPS_SCHEME = "https";
    public static final String QUESTION_MARK = "?";
    public static final String AMPERCEND = "&";
    public static final String REMOVE_PICTURE = "/remove_picture/";
    /**
     * The my-ads paths carry their own "?". buildSearchURLForMyAds prefixes them with "/users" or
     * "/dealer" before the base URL is added.
     */
    public static final String ACTIVE_ADS = "/my-ads.json?";
    public static final String PENDING_ADS = "/my-ads/st_pending.json?";
    public static final String REMOVED_ADS = "/my-ads/st_removed.json?";
    /**
     * Both upload paths already open the query with new_version=true and end in "&", so whatever
     * is appended next starts a new parameter.
     */
    public static final String URL_IMAGE_UPLOAD = "/multi_file_uploader/ad_listing.json/?new_version=true&";
    public static final String URL_COOL_RIDE_IMAGE_UPLOAD = "/multi_file_uploader/ride.json/?new_version=true&";
    public static final String IMAGE_IN_PROGRESS_URL = "/assets/progress-bar";
    /**
     * JSON is an alias of JSON1 and ends in "?", so the extension also opens the query. JSON2
     * leaves out the "?" for callers that write QUESTION_MARK separately, as the shipping-address
     * builders do.
     */
    public static final String JSON1 = ".json?";
    public static final String JSON = JSON1;
    public static final String JSON2 = ".json";
    public static final String JSON_MAKE = ".json?make=";
    public static final String JSON_ACCESS_TOKEN = ".json?access_token=";
    public static final String ACCESS_TOKEN = "access_token=";
    public static final String ACCESS_TOKEN_WITH_QUERY_PARAM = "?access_token=";
    /**
     * API_VERSION carries the value 16 for the default suffix. The numbered variants feed the
     * like-named suffix builders and differ only in the value after "=".
     */
    public static final String API_VERSION = "api_version=16";
    public static final String API_VERSION_22 = "api_version=22";
    public static final String API_VERSION_18 = "api_version=18";
    public static final String API_VERSION_19 = "api_version=19";
    public static final String API_VERSION_20 = "api_version=20";
    public static final String API_VERSION_21 = "api_version=21";
    public static final String API_VERSION_23 = "api_version=23";

    /**
     * Bare version numbers for overloads that take a version argument, such as
     * Config.appendInURL(url, API_VERSION_NUMBER_19).
     */
    public static final String API_VERSION_NUMBER = "16";
    public static final String API_VERSION_NUMBER_19 = "19";
    public static final String API_VERSION_NUMBER_20 = "20";
    public static final String API_VERSION_NUMBER_22 = "22";
    public static final String NEW_CAR_VERSION_DETAIL_API_VERSION_NUMBER = "13";
    /**
     * Starts with "&" and is appended after the API-version suffix by the sign-in, logout and
     * token-update builders.
     */
    public static final String PROVIDER_1 = "&provider=1";
    public static final String POST_CAR_AD_LITERAL = "/used-cars.json/?";
    public static final String POST_BIKE_AD_LITERAL = "/used-bikes.json/?";
    public static final String POST_ACCESSORY_AD_LITERAL = "/accessories.json/?";
    /**
     * Ends in "ad_ids=", so getUrlForSaveAds writes the id value directly after it.
     */
    public static final String URL_SAVE_ADS = "/users/save-selected-ads.json?ad_ids=";
    public static final String RIDES = "/rides/";

    /**
     * Evaluated once when the class initializes, so it keeps whatever Session.get("id") returned
     * at that moment. Call getFbDisconnect to get the id of the current session.
     */
    public static final String URL_FB_DISCONNECT = getFbDisconnect();
    /**
     * Also fixed at class initialization from Config.getBaseURL(), so a base URL that changes
     * later is not reflected here.
     */
    public static final String FEATURE_AD_PRODUCT_PAGE_URL = Config.getBaseURL() + "/products/feature_your_ad";

    public static final String NEW_CARS = "new-cars";
    public static final String NEW_BIKES = "new-bikes";
    public static final String PRICELIST = "pricelist";
    public static final String URL = "url:";
    /**
     * Ends in "/", so more filter segments can be appended directly.
     */
    public static final String BUY_NOW_ADS_SLUG = "/accessories-spare-parts/search/-/buynow_1/";
    /**
     * PAGE ends in "=", so the caller appends the page number. PAGE_0 is the same parameter
     * already set to zero.
     */
    public static final String PAGE = "&page=";
    public static final String PAGE_0 = "&page=0";

    public static final String TAG = "BuildURLConfig";
    /**
     * Includes the "?access_token=" opening, so getUpdateDealerDetailsURL appends the token and
     * then the "&"-prefixed version suffix.
     */
    public static final String DEALER_SETTINGS_JSON_ACCESS_TOKEN = "/dealer/settings.json?access_token=";

    /**
     * Private, so the class is used only through its static members.
     */
    private BuildURLConfig() {
    }

    /**
     * Builds the endpoint that disconnects the current user's Facebook account.
     */
    public static String getFbDisconnect() {
        // Reads the session id on each call. The result ends in "?", for example
        // "/users/42/disconnect_facebook.json?", so query parameters can follow directly. No base
        // URL is added.
        return USERS + Session.get("id") + "/disconnect_facebook.json?";
    }

    /**
     * Builds the current user's car ad edit endpoint with the Whatsapp flag.
     */
    public static String getEditCarAdLiteral(int adId, boolean isCarSureEnrolled) {
        // Example: adId 55 with true gives "/used-cars/55.json?via_whatsapp=true&". The trailing
        // "&" leaves room for the next parameter, and no base URL is added here.
        return USED_CARS + adId + JSON + "via_whatsapp=" + isCarSureEnrolled + AMPERCEND;
    }

    /**
     * Builds the current user's bike ad edit endpoint with the Whatsapp flag.
     */
    public static String getEditBikeAdLiteral(int adId, boolean isCarSureEnrolled) {
        // Same shape under "/used-bikes/": 55 with false gives
        // "/used-bikes/55.json?via_whatsapp=false&".
        return USED_BIKES + adId + JSON + "via_whatsapp=" + isCarSureEnrolled + AMPERCEND;
    }

    /**
     * Builds the current user's accessory ad edit endpoint with the Whatsapp flag.
     */
    public static String getEditAccessoryAdLiteral(int adId, boolean isCarSureEnrolled) {
        // Built from slashes around USED_ACCESSORY_SPARE_PARTS_TEXT, giving
        // "/accessories-spare-parts/55.json?via_whatsapp=true&" for 55 and true.
        return SLASH_FOR_URL + USED_ACCESSORY_SPARE_PARTS_TEXT + SLASH_FOR_URL + adId + JSON + "via_whatsapp=" + isCarSureEnrolled + AMPERCEND;
    }

    /**********************************************************************
     * Appends the API version along with OneSignal and FCM identifiers   *
     * required for push notifications.                                   *
     **********************************************************************/

    public static String getApiVersionToAppendInUrl() {
        // Starts with "&", so it must follow a query already opened with "?". Token parts drop out
        // when missing: with no OneSignal id and no stored FCM token the result is
        // "&api_version=16&app_version=<code>".
        return AMPERCEND + API_VERSION + getOneSignalToken() + getFCMToken() + getAppVersionParam();
    }

    /**
     * Appends API version 22 with notification tokens and the app version.
     */
    public static String getApiVersionToAppendInUrl22() {
        return AMPERCEND + API_VERSION_22 + getOneSignalToken() + getFCMToken() + getAppVersionParam();
    }

    /**
     * Appends API version 20 with notification tokens and the app version.
     */
    public static String getApiVersionToAppendInUrl20() {
        return AMPERCEND + API_VERSION_20 + getOneSignalToken() + getFCMToken() + getAppVersionParam();
    }

    /**
     * Appends API version 18 with notification tokens and the app version.
     */
    public static String getApiVersionForMyAdsToAppendInUrl() {
        // Same shape as getApiVersionToAppendInUrl but with api_version=18, and it still ends with
        // the app_version parameter.
        return AMPERCEND + API_VERSION_18 + getOneSignalToken() + getFCMToken() + getAppVersionParam();
    }

    /**
     * Appends API version 19 with notification tokens.
     */
    public static String getApiVersionForMyAdsToAppendInUrl19() {
        // This and the other numbered MyAds variants below stop after the token parameters and add
        // no app_version.
        return AMPERCEND + API_VERSION_19 + getOneSignalToken() + getFCMToken();
    }

    /**
     * Appends API version 22 with notification tokens.
     */
    public static String getApiVersionForMyAdsToAppendInUrl22() {
        return AMPERCEND + API_VERSION_22 + getOneSignalToken() + getFCMToken();
    }

    /**
     * Appends API version 23 with notification tokens.
     */
    public static String getApiVersionForMyAdsToAppendInUrl23() {
        return AMPERCEND + API_VERSION_23 + getOneSignalToken() + getFCMToken();
    }

    /**
     * Appends API version 20 with notification tokens.
     */
    public static String getApiVersionForMyAdsToAppendInUrl20() {
        return AMPERCEND + API_VERSION_20 + getOneSignalToken() + getFCMToken();
    }

    /**
     * Appends API version 21 with notification tokens.
     */
    public static String getApiVersionForMyAdsToAppendInUrl21() {
        return AMPERCEND + API_VERSION_21 + getOneSignalToken() + getFCMToken();
    }

    /**
     * Reads the installed version code on every call, so the value follows the package actually
     * installed, for example "&app_version=<versionCode>".
     */
    public static String getAppVersionParam() {
        return AMPERCEND + APP_VERSION + EQUALS + getCurrentAppVersion();
    }

    /**
     * The 18, 19 and 20 variants build exactly the same string as getAppVersionParam; the version
     * number in their names changes nothing in the output.
     */
    public static String getAppVersionParam18() {
        return AMPERCEND + APP_VERSION + EQUALS + getCurrentAppVersion();
    }

    public static String getAppVersionParam19() {
        return AMPERCEND + APP_VERSION + EQUALS + getCurrentAppVersion();
    }

    public static String getAppVersionParam20() {
        return AMPERCEND + APP_VERSION + EQUALS + getCurrentAppVersion();
    }

    public static String getCurrentAppVersion() {
        // Fallback returned when the package lookup throws; it is replaced only after a successful
        // lookup. This local hides the class field of the same name.
        String APP_VERSION = "117";

        // Looks up the app's own package with flags 0, which asks PackageManager for the basic
        // PackageInfo only.
        PackageManager manager = MelvaZoApplication.getAppContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    MelvaZoApplication.getAppContext().getPackageName(), 0);

            // From API 28 the long version code is read; earlier releases only expose the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                APP_VERSION = String.valueOf(info.getLongVersionCode());
            } else {
                APP_VERSION = String.valueOf(info.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {

            // The exception is only printed, and the fallback value is still returned so URL
            // building continues.
            DebugHelper.printException(e);
        }
        return APP_VERSION;
    }

    public static String getOneSignalToken() {
        // initAndGetOneSignalId yields "" when OneSignal has no device state. A missing id makes
        // this method return "", so no empty parameter is added.
        String oneSignalToken = initAndGetOneSignalId();

        if (!ValueVerificationHelper.isValueMissing(oneSignalToken)) {
            return "&onesignal_token=" + oneSignalToken;
        }
        return "";
    }

    public static String getFCMToken() {
        // Reads the token stored under "fcm_token" in Session and defaults to "" when none was
        // saved. URLs built before a token is stored therefore carry no fcm_token parameter.
        String fcmToken = Session.getString("fcm_token", "");

        if (!ValueVerificationHelper.isValueMissing(fcmToken)) {
            return "&fcm_token=" + fcmToken;
        }
        return "";
    }

    /**
     * Returns the bare id without a parameter name, for callers that place it in a request
     * themselves. A missing id becomes "".
     */
    public static String getOneSignalTokenForRetrofit() {
        String oneSignalToken = initAndGetOneSignalId();

        if (!ValueVerificationHelper.isValueMissing(oneSignalToken)) {
            return oneSignalToken;
        }
        return "";
    }

    /**
     * Opens the query with "?" instead of "&", for paths that have no query yet, such as
     * "/assets/all_car_models.json".
     */
    public static String getApiVersionToAppendInNonQueryUrl() {
        return QUESTION_MARK + API_VERSION + getOneSignalToken() + getFCMToken() + getAppVersionParam();
    }

    /**
     * Passes the explicit version "18" to getApiVersionToAppendInUrl(String), so sign-up carries
     * api_version=18 while sign-in uses the default 16. It authenticates with the client id and
     * secret, not an access token, against the getBaseURLWithoutUrduDirectory base.
     */
    public static String getSignUpURL() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURLWithoutUrduDirectory())
                .append("/users.json?client_id=")
                .append(Config.getClientID())
                .append(CLIENT_SECRET)
                .append(Config.getClientSecret())
                .append(getApiVersionToAppendInUrl(API_VERSION_NUMBER_FOR_MY_ADS));

        return url.toString();
    }

    /**
     * Declared after its first use in getSignUpURL. As a compile-time constant, its position in
     * the class does not matter.
     */
    public static final String API_VERSION_NUMBER_FOR_MY_ADS = "18";

    /**
     * Sign-in sends the client id and secret, then the default suffix, and "&provider=1" last.
     */
    public static String getSignInURL() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURLWithoutUrduDirectory())
                .append("/oauth/token.json?client_id=")
                .append(Config.getClientID())
                .append(CLIENT_SECRET)
                .append(Config.getClientSecret())
                .append(getApiVersionToAppendInUrl())
                .append(PROVIDER_1);

        return url.toString();
    }

    /**
     * The path ends in "?", and everything after it comes from Config.appendInURL; no token or
     * client credentials are added here. The resend and verify builders below follow the same
     * pattern.
     */
    public static String getLoginInWithEmailURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/login-with-email.json?");

        return Config.appendInURL(url.toString());
    }

    public static String getEmailResendPinURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/login-with-email/resend-pin.json?");

        return Config.appendInURL(url.toString());
    }

    public static String getEmailPinVerifyURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/login-with-email/verify.json?");

        return Config.appendInURL(url.toString());
    }

    /**
     * Builds the authenticated logout URL.
     */
    public static String getLogoutURL() {
        // ACCESS_TOKEN has no separator of its own, so it must come directly after "expire.json?".
        // The version suffix and "&provider=1" follow the token.
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURLWithoutUrduDirectory())
                .append("/oauth/expire.json?")
                .append(ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(PROVIDER_1);

        return url.toString();
    }

    /**
     * The caller's path must already hold its own "?", because only "&" is added before
     * Config.appendInURL. For "/x.json?id=1" the string becomes "<base>/x.json?id=1&".
     */
    public static String getCarFinanceDetailUrl(String url) {
        StringBuilder carFinanceUrl = new StringBuilder();

        carFinanceUrl.append(Config.getBaseURL())
                .append(url)
                .append(AMPERCEND);
        return Config.appendInURL(carFinanceUrl.toString());
    }

    /**
     * Adds the user's access token after provider=facebook, whereas getFBSignInURL and
     * getFBSignUpURL send the client id and secret instead.
     */
    public static String getFBVerifiedURL() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/oauths/api_callback.json?")
                .append("provider=facebook")
                .append(ACCESS_TOKEN_WITH_AMPERCEND)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    public static String getFBSignInURL() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/oauths/api_callback.json?")
                .append("provider=facebook")
                .append(CLIENT_ID)
                .append(Config.getClientID())
                .append(CLIENT_SECRET)
                .append(Config.getClientSecret())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    /**
     * Same query as getFBSignInURL, but against "/oauths/api_create.json" instead of
     * "/oauths/api_callback.json".
     */
    public static String getFBSignUpURL() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/oauths/api_create.json?")
                .append("provider=facebook")
                .append(CLIENT_ID)
                .append(Config.getClientID())
                .append(CLIENT_SECRET)
                .append(Config.getClientSecret())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    /**
     * The make is appended unencoded: "honda" gives "<base>/new-cars/pricelist.json?make=honda&"
     * before Config.appendInURL. getBikePriceListURL builds the same under "/new-bikes".
     */
    public static String getCarPriceListURL(String make) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/" + NEW_CARS + "/pricelist.json?")
                .append("make=")
                .append(make)
                .append(AMPERCEND);
        return Config.appendInURL(url.toString());
    }

    public static String getBikePriceListURL(String make) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/" + NEW_BIKES + "/pricelist.json?")
                .append("make=")
                .append(make)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    /**
     * Share link rather than an API call. It uses the sharing base URL and has no ".json" and no
     * query, for example "<sharing base>/new-bikes/pricelist/honda".
     */
    public static String getBikePriceListURLToShare(String make) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseSharingURL());
        url.append("/")
                .append(NEW_BIKES)
                .append("/")
                .append(PRICELIST)
                .append("/")
                .append(make);

        return url.toString();
    }

    public static String getCarPriceListURLToShare(String make) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseSharingURL());
        url.append("/")
                .append(NEW_CARS)
                .append("/")
                .append(PRICELIST)
                .append("/")
                .append(make);

        return url.toString();
    }

    /**
     * Asset feeds have no query of their own, so the "?"-opening suffix from
     * getApiVersionToAppendInNonQueryUrl supplies api_version=16 and the device parameters.
     */
    public static String getCarMakeModelVersionUpdateURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/assets/all_car_models.json")
                .append(BuildURLConfig.getApiVersionToAppendInNonQueryUrl());
        return url.toString();
    }

    /**
     * getBasicURLForSimilarAds supplies "<adId>/get_related_ads.json?", so ad 9 yields
     * "<base>/used-cars/9/get_related_ads.json?" before Config.appendInURL.
     */
    public static String getSimilarAdsURLForCar(String adId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-cars/")
                .append(getBasicURLForSimilarAds(adId));
        return Config.appendInURL(url.toString());
    }

    /**
     * Returns only the relative tail, without a leading slash, so callers must end their prefix
     * with "/".
     */
    public static String getBasicURLForSimilarAds(String adId) {
        StringBuilder subPart = new StringBuilder();
        subPart.append(adId)
                .append("/get_related_ads")
                .append(JSON);
        return subPart.toString();
    }

    public static String getSimilarAdsURLForBike(String adId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-bikes/")
                .append(getBasicURLForSimilarAds(adId));

        return Config.appendInURL(url.toString());
    }

    public static String getSimilarAdsURLForParts(String adId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/accessories-spare-parts/")
                .append(getBasicURLForSimilarAds(adId));
        return Config.appendInURL(url.toString());
    }

    public static String getActiveCarMakeModelVersionUpdateURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/assets/all_car_active_models.json")
                .append(BuildURLConfig.getApiVersionToAppendInNonQueryUrl());
        return url.toString();
    }

    public static String getBikeMakeModelUpdateURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/assets/all_bike_models.json")
                .append(BuildURLConfig.getApiVersionToAppendInNonQueryUrl());
        return url.toString();
    }

    public static String getAccessoryUpdateURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/assets/all_accessories.json")
                .append(BuildURLConfig.getApiVersionToAppendInNonQueryUrl());
        return url.toString();
    }

    public static String getCityUpdateURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/assets/all_city_areas.json")
                .append(BuildURLConfig.getApiVersionToAppendInNonQueryUrl());
        return url.toString();
    }

    /**
     * Unlike the other asset feeds, this one gets no query or version parameters at all.
     */
    public static String getRideServiceTypesUpdateURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/assets/ride_service_types.json");
        return url.toString();
    }

    /**
     * The caller's ad path goes between the base and "/close", and JSON_ACCESS_TOKEN opens the
     * query with the token. "/used-cars/7" gives
     * "<base>/used-cars/7/close.json?access_token=<t>&api_version=16..." followed by the device
     * parameters.
     */
    public static String getCloseAdURL(String url) {
        StringBuilder close_url = new StringBuilder();

        close_url.append(Config.getBaseURL())
                .append(url)
                .append("/close")
                .append(JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return close_url.toString();
    }

    public static String getRenewAdURL(String url) {
        StringBuilder renew_url = new StringBuilder();
        // String.replace removes every "/ur" occurrence in the given path before the bump URL is
        // built, so a path carrying that segment is sent without it.
        if (url.contains("/ur")) {
            url = url.replace("/ur", "");
        }
        renew_url.append(Config.getBaseURL())
                .append(url)
                .append("/bump")
                .append(JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return renew_url.toString();
    }

    /**
     * Same construction as the close and bump builders, with "/refresh" and a trailing
     * "&extra_info=true".
     */
    public static String getRepublishAdURL(String url) {
        StringBuilder republish_url = new StringBuilder();

        republish_url
                .append(Config.getBaseURL())
                .append(url)
                .append("/refresh")
                .append(JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append("&extra_info=").append(true);

        return republish_url.toString();
    }

    /**
     * The Boolean is converted to text by append, so null becomes "via_whatsapp=null" and true
     * gives "via_whatsapp=true&". The string ends in "&" before Config.appendInURL.
     */
    public static String getsendVerificationCodeToExistingNumURL(String user_id, String uuid, Boolean
            viaWhatsapp) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(USERS)
                .append(user_id)
                .append("/send_verification_code.json?")
                .append("uuid=")
                .append(uuid)
                .append("&via_whatsapp=").append(viaWhatsapp).append(AMPERCEND);


        return Config.appendInURL(url.toString());
    }

    /**
     * The code argument is sent under the "uuid" key, the same key the send step uses for its own
     * uuid argument.
     */
    public static String getverifyCodeURL(String user_id, String code) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(USERS)
                .append(user_id)
                .append("/verify_phone.json?")
                .append("uuid=")
                .append(code)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    /**
     * The target user is the id stored in the session, not an argument, so this URL only addresses
     * that stored user's record.
     */
    public static String getsaveProfileURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USERS)
                .append(Session.get("id"))
                .append(JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    public static String getResetPwdUrl() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/password_resets.json?client_id=")
                .append(Config.getClientID())
                .append(CLIENT_SECRET)
                .append(Config.getClientSecret())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    public static String getChangePwdUrl() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/password_resets/")
                .append(Session.get("id"))
                .append(JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());
        return url.toString();
    }

    public static String getURLToUploadAdPics() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(URL_IMAGE_UPLOAD);

        return Config.appendInURL(url.toString());
    }

    public static String getURLToUploadCoolRidePics() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(URL_COOL_RIDE_IMAGE_UPLOAD);

        return Config.appendInURL(url.toString());
    }

    public static String getURLToUploadAvatar() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USERS)
                .append(Session.get("id"))
                .append("/upload_avatar.json?")
                .append(ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    /**
     * Example: id 12 gives "<base>/users/save-ad.json?ad_listing_id=12&access_token=<t>", followed
     * by the version suffix.
     */
    public static String getURLToSaveAdToWishList(int paramAddId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USERS)
                .append("save-ad")
                .append(JSON)
                .append("ad_listing_id")
                .append(EQUALS)
                .append(paramAddId)
                .append(AMPERCEND)
                .append(ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    /**
     * Ends with PAGE ("&page=") and no number, so the caller must append the page index to the
     * returned string.
     */
    public static String getURLForUserSavedAds() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USERS)
                .append("saved-ads")
                .append(JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(PAGE);

        return url.toString();
    }

    /**
     * Example: "12" gives "<base>/users/remove-selected-ads.json?ad_id=12&access_token=<t>" plus
     * the suffix; the id is not encoded.
     */
    public static String getURLForRemoveSavedAds(String adId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USERS)
                .append("remove-selected-ads")
                .append(JSON)
                .append("ad_id")
                .append(EQUALS)
                .append(adId)
                .append(AMPERCEND)
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return url.toString();
    }

    public static String getURLToAddAlerts() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/alerts.json?");

        return Config.appendInURL(url.toString());
    }

    /**
     * Builds the ad listing endpoint for the given page and sort order.
     */
    public static String getAdUrl(int index, String url_slug, String sortByValue) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(url_slug)
                .append(JSON);

        // The string goes through Config.appendInURL first and is wrapped in a new builder, so
        // page, sort and extra_info land after whatever that call adds. Example: index 2 with sort
        // "price" ends "...&page=2&sortby=price&extra_info=true".
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(PAGE).append(index).append(getSortByParam(sortByValue))
                .append(AMPERCEND).append("extra_info").append(EQUALS).append(true);

        return url.toString();
    }

    /**
     * Builds the ad listing endpoint for the given page and sort order.
     */
    public static String getAdUrlAPI19(int index, String url_slug, String sortByValue) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(url_slug)
                .append(JSON);

        // getAdUrl and the API19, API20 and API21 variants differ only in the version argument
        // given to Config.appendInURL.
        url = new StringBuilder(Config.appendInURL(url.toString(), API_VERSION_NUMBER_19));
        url.append(PAGE).append(index).append(getSortByParam(sortByValue))
                .append(AMPERCEND).append("extra_info").append(EQUALS).append(true);

        return url.toString();
    }

    /**
     * Builds the ad listing endpoint for the given page and sort order.
     */
    public static String getAdUrlAPI20(int index, String url_slug, String sortByValue) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(url_slug)
                .append(JSON);

        url = new StringBuilder(Config.appendInURL(url.toString(), API_VERSION_NUMBER_20));
        url.append(PAGE).append(index).append(getSortByParam(sortByValue))
                .append(AMPERCEND).append("extra_info").append(EQUALS).append(true);

        return url.toString();
    }

    /**
     * Builds the ad listing endpoint for the given page and sort order.
     */
    public static String getAdUrlAPI21(int index, String url_slug, String sortByValue) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(url_slug)
                .append(JSON);

        url = new StringBuilder(Config.appendInURL(url.toString(), "21"));
        url.append(PAGE).append(index).append(getSortByParam(sortByValue))
                .append(AMPERCEND).append("extra_info").append(EQUALS).append(true);

        return url.toString();
    }

    public static String getAdUrlForUserProfile(int index, String url_slug, String sortByValue) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(url_slug)
                .append(JSON);

        url = new StringBuilder(Config.appendInURL(url.toString(), API_VERSION_NUMBER_19));
        // Same as getAdUrlAPI19 but without "&extra_info=true".
        url.append(PAGE).append(index).append(getSortByParam(sortByValue));

        return url.toString();
    }

    public static String getSortByParam(String sortByValue) {
        // A missing sort value adds nothing, while "price_asc" becomes "&sortby=price_asc";
        // callers can append the result unconditionally.
        return ValueVerificationHelper.isValueMissing(sortByValue) ? "" : AMPERCEND + SORTBY + EQUALS + sortByValue;
    }


    /**
     * Each filter is written even when its value is empty, so a blank model gives "ModelID=" with
     * no value. All values are unencoded, and the page is added last, after Config.appendInURL.
     */
    public static String getCoolRideSearchUrl(int index, String make, String model, String category, String
            searchTitle, String selectedCityName, String year, String sortByValue) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/rides/search_rides.json?")
                .append(AMPERCEND)
                .append("ManID")
                .append(EQUALS)
                .append(make)
                .append(AMPERCEND)
                .append("ModelID")
                .append(EQUALS)
                .append(model)
                .append(AMPERCEND)
                .append("type")
                .append(EQUALS)
                .append(category)
                .append(AMPERCEND)
                .append("key")
                .append(EQUALS)
                .append(searchTitle)
                .append(getSortByParam(sortByValue))
                .append(getCoolRideCityUrlSlugPart(selectedCityName))
                .append(AMPERCEND)
                .append("Year")
                .append(EQUALS)
                .append(year)
                .append(AMPERCEND);


        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(PAGE)
                .append(index);

        return url.toString();
    }

    /**
     * Builds the city query part for cool ride search; empty when all cities are selected.
     */
    public static String getCoolRideCityUrlSlugPart(String selectedCityName) {
        // The comparison is case-insensitive against the localized all_cities string resource, so
        // it follows the device language. A null city name throws NullPointerException.
        return selectedCityName.equalsIgnoreCase(MelvaZoApplication.getAppContext().getString(R.string.all_cities)) ? "" :
                "&City" + EQUALS + selectedCityName;
    }


    /**
     * The page parameter is fixed at 0 here; getServiceLogUrl takes the page as an argument
     * instead.
     */
    public static String getRideInfoUrl(String url) {
        StringBuilder ride_info_url = new StringBuilder();

        ride_info_url
                .append(Config.getBaseURL())
                .append(url)
                .append(BuildURLConfig.JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(AMPERCEND).append("page").append(EQUALS).append(0);

        return ride_info_url.toString();
    }

    /**
     * The caller's ride path receives "/ride_services.json?", then the token, the suffix and
     * "&page=<pageToLoad>".
     */
    public static String getServiceLogUrl(String url, int pageToLoad) {
        StringBuilder ride_service_log_url = new StringBuilder();

        ride_service_log_url
                .append(Config.getBaseURL())
                .append(url)
                .append("/ride_services.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(AMPERCEND).append("page").append(EQUALS).append(pageToLoad);

        return ride_service_log_url.toString();
    }

    /**
     * Example: "3" gives "<base>/rides/delete_ride.json?id=3&access_token=<t>" followed by the
     * version suffix.
     */
    public static String getDeleteRideUrl(String rideId) {
        StringBuilder delete_ride_url = new StringBuilder();

        delete_ride_url
                .append(Config.getBaseURL())
                .append("/rides/delete_ride.json?")
                .append(ID)
                .append(rideId)
                .append(AMPERCEND).append(BuildURLConfig.ACCESS_TOKEN).append(UserAuthentication.getAccessToken()).append(BuildURLConfig.getApiVersionToAppendInUrl());

        return delete_ride_url.toString();
    }

    /**
     * Example: id 5, manId 2, modelId 8 and rate 4 give
     * "<base>/rides/update_rating.json?id=5&rate=4&ManID=2&ModID=8&access_token=<t>", then the
     * suffix and "&page=0".
     */
    public static String getUrlToRateRide(int id, int manId, int modelId, int rate) {
        StringBuilder rate_ride_url = new StringBuilder();

        rate_ride_url
                .append(Config.getBaseURL())
                .append("/rides/update_rating.json?")
                .append(ID)
                .append(id)
                .append("&rate")
                .append(EQUALS)
                .append(rate)
                .append("&ManID")
                .append(EQUALS)
                .append(manId)
                .append("&ModID")
                .append(EQUALS)
                .append(modelId)
                .append(ACCESS_TOKEN_WITH_AMPERCEND).append(UserAuthentication.getAccessToken()).append(BuildURLConfig.getApiVersionToAppendInUrl())
                .append(AMPERCEND).append("page").append(EQUALS).append(0);


        return rate_ride_url.toString();
    }

    /**
     * adType is the path placed before the action and must begin with "/", because it directly
     * follows the base URL.
     */
    public static String getPhoneCountURL(String adType) {
        StringBuilder phoneCounturlBuilder = new StringBuilder();
        phoneCounturlBuilder.append(Config.getBaseURL())
                .append(adType)
                .append("/increment_phone_count.json?");

        return Config.appendInURL(phoneCounturlBuilder.toString());
    }

    /**
     * These URL can be used for sellers as well as buyers profile pictures
     */
    public static String getUserProfilePictureUrl(int poster_id) {

        // No ".json" or query: this addresses the picture resource itself, for example
        // "<base>/users/17/picture".
        StringBuilder picture_url = new StringBuilder();

        picture_url
                .append(Config.getBaseURL())
                .append(USERS)
                .append(poster_id)
                .append("/picture");
        return picture_url.toString();
    }

    /**
     * The page goes last through PAGE, after the token and the default suffix: page 2 ends
     * "...&page=2".
     */
    public static String getUserInboxConversationUrl(int page) {
        StringBuilder conversation_url = new StringBuilder();
        conversation_url
                .append(Config.getBaseURL())
                .append("/conversations.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(PAGE).append(page);

        return conversation_url.toString();
    }

    /**
     * The conversation id sits in the path, and JSON_ACCESS_TOKEN opens the query:
     * "<base>/conversations/99.json?access_token=<t>...&page=1".
     */
    public static String getChatHistoryUrl(long conversationId, int page) {
        StringBuilder chat_history_url = new StringBuilder();

        chat_history_url
                .append(Config.getBaseURL())
                .append(CONVERSATIONS)
                .append(conversationId)
                .append(BuildURLConfig.JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(PAGE).append(page);

        return chat_history_url.toString();
    }

    /**
     * The category is appended unencoded as the type value. The path keeps a slash before the
     * query, as in "/alerts.json/?type=".
     */
    public static String getAlertsUrl(String alertcategory) {
        StringBuilder alerts_url = new StringBuilder();

        alerts_url
                .append(Config.getBaseURL())
                .append("/alerts.json/?")
                .append("type=")
                .append(alertcategory)
                .append(AMPERCEND);

        return Config.appendInURL(alerts_url.toString());
    }


    /**
     * The alert id goes into the path and the category into type:
     * "<base>/alerts/4/delete.json/?type=<c>&" before Config.appendInURL.
     */
    public static String getRemoveAlertUrl(String alertcategory, String id) {
        StringBuilder remove_alert_url = new StringBuilder();

        remove_alert_url
                .append(Config.getBaseURL())
                .append("/alerts/")
                .append(id)
                .append("/delete.json/?")
                .append("type=")
                .append(alertcategory)
                .append(AMPERCEND);

        return Config.appendInURL(remove_alert_url.toString());
    }

    /**
     * The reply, block and unblock builders share one shape: conversation id in the path, an
     * action file name, then the token and the default suffix.
     */
    public static String getReplyMessageURL(String conversation_id) {
        StringBuilder message_reply_url = new StringBuilder();

        message_reply_url
                .append(Config.getBaseURL())
                .append(CONVERSATIONS)
                .append(conversation_id)
                .append("/reply.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return message_reply_url.toString();
    }

    public static String getBlockConversationUrl(String conversation_id) {
        StringBuilder block_conversation_url = new StringBuilder();

        block_conversation_url
                .append(Config.getBaseURL())
                .append(CONVERSATIONS)
                .append(conversation_id)
                .append("/block.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return block_conversation_url.toString();
    }

    public static String getUnBlockConversationUrl(String conversation_id) {
        StringBuilder unblock_conversation_url = new StringBuilder();

        unblock_conversation_url
                .append(Config.getBaseURL())
                .append(CONVERSATIONS)
                .append(conversation_id)
                .append("/unblock.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return unblock_conversation_url.toString();
    }

    /**
     * The query starts with ID right after ".json?", then TYPE and PAGE, and ends with "&" before
     * Config.appendInURL, for example "...user-conversation.json?id=3&type=t&page=1&".
     */
    public static String getConversationHistory(String conversation_id, int page, String conversationTypeValue) {
        StringBuilder conversation_History_url = new StringBuilder();
        conversation_History_url
                .append(Config.getBaseURL())
                .append(CONVERSATIONS)
                .append("user-conversation")
                .append(JSON)
                .append(ID)
                .append(conversation_id)
                .append(TYPE)
                .append(conversationTypeValue)
                .append(PAGE)
                .append(page)
                .append(AMPERCEND);
        return Config.appendInURL(conversation_History_url.toString());
    }

    /**
     * The ad id travels under the plain "id" key on the conversations collection URL.
     */
    public static String getContactSellerUrl(String ad_id) {
        StringBuilder conversation_url = new StringBuilder();

        conversation_url
                .append(Config.getBaseURL())
                .append("/conversations.json?")
                .append(ID)
                .append(ad_id)
                .append(AMPERCEND);

        return Config.appendInURL(conversation_url.toString());
    }

    public static String getModifiedDateUrl() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/json-modification-time.json?");

        return Config.appendInURL(url.toString());
    }

    /**
     * Uses the version-22 append helper and then adds "&extra_info=true". getAdDetailPageUrl21 is
     * the same except that it uses the version-21 helper.
     */
    public static String getAdDetailPageUrl(String path) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(path)
                .append(JSON);

        url = new StringBuilder(Config.appendInURLForVersion22(url.toString()));
        url.append(AMPERCEND)
                .append("extra_info")
                .append(EQUALS)
                .append(true);

        return url.toString();
    }


    public static String getAdDetailPageUrl21(String path) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(path)
                .append(JSON);

        url = new StringBuilder(Config.appendInURLForVersion21(url.toString()));
        url.append(AMPERCEND)
                .append("extra_info")
                .append(EQUALS)
                .append(true);

        return url.toString();
    }

    /**
     * REMOVE_PICTURE is slash-wrapped, so "8" gives
     * "<base>/remove_picture/8.json?access_token=<t>" plus the suffix.
     */
    public static String getUrlToRemoveADPicture(String pictureId) {
        StringBuilder delete_pic_url = new StringBuilder();

        delete_pic_url
                .append(Config.getBaseURL())
                .append(REMOVE_PICTURE)
                .append(pictureId)
                .append(BuildURLConfig.JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(BuildURLConfig.getApiVersionToAppendInUrl());

        return delete_pic_url.toString();
    }

    /**
     * Same as getUrlToRemoveADPicture, with "&picture_type=ride" added at the end.
     */
    public static String getUrlToRemoveRidePicture(String pictureId) {
        StringBuilder delete_pic_url = new StringBuilder();

        delete_pic_url
                .append(Config.getBaseURL())
                .append(REMOVE_PICTURE)
                .append(pictureId)
                .append(BuildURLConfig.JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(BuildURLConfig.getApiVersionToAppendInUrl())
                .append("&picture_type=ride");

        return delete_pic_url.toString();
    }

    public static String getUrlToAddCoolRide() {
        StringBuilder cool_ride_url = new StringBuilder();

        cool_ride_url
                .append(Config.getBaseURL())
                .append("/rides")
                .append(BuildURLConfig.JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(BuildURLConfig.getApiVersionToAppendInUrl());

        return cool_ride_url.toString();
    }

    /**
     * Example: id 6 gives "<base>/rides/6.json?access_token=<t>" followed by the default suffix.
     */
    public static String getUrlToEditCoolRide(int id) {
        StringBuilder editCoolRideURL = new StringBuilder();

        editCoolRideURL
                .append(Config.getBaseURL())
                .append(RIDES)
                .append(id)
                .append(BuildURLConfig.JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(BuildURLConfig.getApiVersionToAppendInUrl());

        return editCoolRideURL.toString();
    }

    public static String getUrlForMyGarage(int page) {
        StringBuilder my_rides_url = new StringBuilder();

        my_rides_url
                .append(Config.getBaseURL())
                .append("/rides/my_rides.json?")
                .append(ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(PAGE).append(page);

        return my_rides_url.toString();
    }

    /**
     * urlPath must start with "/"; only ".json?" and Config.appendInURL's output follow it.
     */
    public static String getUrlForSingleRideDetail(String urlPath) {
        StringBuilder ride_details_url = new StringBuilder();

        ride_details_url
                .append(Config.getBaseURL())
                .append(urlPath)
                .append(JSON);

        return Config.appendInURL(ride_details_url.toString());
    }

    /**
     * Only the access token is added: no API-version or device suffix follows, unlike the
     * neighbouring ride builders.
     */
    public static String getUrlToAddServiceLog(String rideId) {
        StringBuilder delete_pic_url = new StringBuilder();

        delete_pic_url
                .append(Config.getBaseURL())
                .append(RIDES)
                .append(rideId)
                .append("/create_service_expense.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken());

        return delete_pic_url.toString();
    }


    public static String getUrlToReportAd() {
        StringBuilder reportAd = new StringBuilder();
        reportAd
                .append(Config.getBaseURL())
                .append("/report_abuse_histories.json?");

        return Config.appendInURL(reportAd.toString());
    }

    /**
     * Uses the version-20 general suffix, which also carries app_version.
     */
    public static String getUrlToUpdateNotificationSettings() {
        StringBuilder notificationSettingsUrl = new StringBuilder();

        notificationSettingsUrl
                .append(Config.getBaseURL())
                .append("/notifications.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl20());

        return notificationSettingsUrl.toString();
    }

    /**
     * The ad path is given by the caller: "/used-cars/7" gives
     * "<base>/used-cars/7/feature_my_ad.json?" before Config.appendInURL.
     */
    public static String getUrlForFeatureAd(String url) {
        StringBuilder featureAdUrl = new StringBuilder();

        featureAdUrl
                .append(Config.getBaseURL())
                .append(url)
                .append("/feature_my_ad.json?");

        return Config.appendInURL(featureAdUrl.toString());
    }

    /**
     * adType is the ad path placed before "/refresh.json?" here and before "/feature.json?" in the
     * next builder; both end in "?" before Config.appendInURL.
     */
    public static String getUrlToNormalAdAgainstCredits(String adType) {
        StringBuilder alerts_url = new StringBuilder();

        alerts_url
                .append(Config.getBaseURL())
                .append(adType)
                .append("/refresh.json?");

        return Config.appendInURL(alerts_url.toString());
    }

    public static String getUrlToFeatureAdAgainstCredits(String adType) {
        StringBuilder alerts_url = new StringBuilder();

        alerts_url
                .append(Config.getBaseURL())
                .append(adType)
                .append("/feature.json?");
        return Config.appendInURL(alerts_url.toString());
    }

    /**
     * Points at "/oauth/update_token.json" with the token, the default suffix and "&provider=1"
     * last.
     */
    public static String getUrlForSendingAppId() {
        StringBuilder fb_disconnect_url = new StringBuilder();

        fb_disconnect_url
                .append(Config.getBaseURL())
                .append("/oauth/update_token.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
                .append(PROVIDER_1);


        return fb_disconnect_url.toString();
    }

    /**
     * adId is written unencoded right after "ad_ids=" and is followed by "&access_token=" and the
     * default suffix.
     */
    public static String getUrlForSaveAds(String adId) {
        StringBuilder unsaveAdsURL = new StringBuilder();

        unsaveAdsURL.append(Config.getBaseURL())
                .append(URL_SAVE_ADS)
                .append(adId)
                .append(AMPERCEND)
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(BuildURLConfig.getApiVersionToAppendInUrl());
        return unsaveAdsURL.toString();
    }

    public static String getURLToDeleteServiceLog() {
        StringBuilder deleteServiceLogURL = new StringBuilder();

        deleteServiceLogURL
                .append(Config.getBaseURL())
                .append("/rides/delete_multiple_expenses.json?")
                .append(BuildURLConfig.ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());

        return deleteServiceLogURL.toString();
    }

    /**
     * Adds "&q=<q>" only when a value is present. The text is URL-encoded, except the "+" that
     * the keyword slug puts for each space.
     */
    public static String appendSearchQueryParams(String url, String q) {
        if (!ValueVerificationHelper.isValueMissing(q)) {
            // Example: "honda+civic xli" becomes "&q=honda+civic%20xli", because the "+" signs are
            // kept and the remaining space is percent-encoded.
            url += AMPERCEND + TEXT_SEARCH_QUERY_PARAM + EQUALS + Uri.encode(q, "+");
        }
        return url;
    }

    /**
     * Each path gets a leading "/": ["mk_honda", "md_civic"] gives "/mk_honda/md_civic", an empty
     * list gives "", and a null list throws.
     */
    public static String generateUrlSlugFromParamPaths(List<String> paths) {
        String slug = "";
        for (int count = 0; count < paths.size(); count++) {
            slug += SLASH_FOR_URL + paths.get(count);
        }
        return slug;
    }

    /**
     * Splits on "&" and then on "=", keeping the first two pieces. "a=1&b=&c=x=y" maps a to 1 and
     * c to x, and drops "b=" because split removes the trailing empty piece. A repeated key keeps
     * its last value.
     */
    public static Map<String, String> getQueryParamsMap(String query) {
        String[] queryParams = query.split(AMPERCEND);
        Map<String, String> queryParamsKV = new HashMap<>();

        for (String param : queryParams) {
            if (param.split(EQUALS).length > 1) {
                String key = param.split(EQUALS)[0];
                String value = param.split(EQUALS)[1];
                // A value can still be empty here: "a==b" splits into "a", "" and "b". The check
                // only guards the backslash removal; the empty value is still stored.
                if (!TextUtils.isEmpty(value)) {
                    value = value.replace("\\", "");
                }
                queryParamsKV.put(key, value);
            }
        }
        return queryParamsKV;
    }

    /**
     * Adds ".json?" to the share URL, so the API form and the share form differ only by that
     * suffix: "civic" gives "<base>/new-cars/civic.json?" before Config.appendInURL.
     */
    public static String getNewCarModelsListUrl(String urlSlug) {
        return Config.appendInURL(getNewCarModelsShareUrl(urlSlug) + JSON);
    }

    /**
     * Bike models live under "/bikes/", not "/new-bikes/": "cd70" gives "<base>/bikes/cd70.json?".
     */
    public static String getNewBikeModelsListUrl(String urlSlug) {
        return Config.appendInURL(getNewBikeModelsShareUrl(urlSlug) + JSON);
    }

    public static String getNewBikeModelDetailUrl(String url) {
        StringBuilder newBikeUrl = new StringBuilder();

        newBikeUrl
                .append(Config.getBaseURL())
                .append(url)
                .append(JSON);

        return Config.appendInURL(newBikeUrl.toString());
    }

    /**
     * The incoming path goes through StringUtils.removeLastCharacter before the base URL and
     * ".json?" are added, and then version 19 is applied.
     */
    public static String getNewCarModelDetailUrl(String str) {
        StringBuilder newCarUrl = new StringBuilder();
        newCarUrl
                .append(getNewCarModelDetailShareUrl(StringUtils.removeLastCharacter(str)))
                .append(JSON);
        return Config.appendInURL(newCarUrl.toString(), API_VERSION_NUMBER_19);
    }

    /**
     * No separator is added, so url must start with "/".
     */
    public static String getNewCarModelDetailShareUrl(String url) {
        return Config.getBaseURL()
                + url;
    }

    public static String getNewCarModelsShareUrl(String modelName) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL()).append(SLASH_FOR_URL).append(NEW_CARS)
                .append(SLASH_FOR_URL).append(modelName);
        return url.toString();
    }

    public static String getNewBikeModelsShareUrl(String modelName) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL()).append("/bikes").append(SLASH_FOR_URL)
                .append(modelName);
        return url.toString();
    }

    /**
     * The slash is added here, so path must not start with one: "new-cars/x/y" gives
     * "<base>/new-cars/x/y.json?".
     */
    public static String buildNewCarVersionDetailURL(String path) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL()).append(SLASH_FOR_URL).append(path).append(JSON);

        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_19);
    }

    public static String buildNewCarVersionDetailShareURL(String path) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL()).append(SLASH_FOR_URL).append(path);

        return url.toString();
    }

    /**
     * slugPath is concatenated after whatever Config.appendInURL returns, so its own leading
     * separator decides how it joins the query.
     */
    public static String buildGetOnRoadPriceURL(String slugPath) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL()).append("/new-cars/on-road-price").append(JSON);
        return Config.appendInURL(url.toString()) + slugPath;
    }

    /**
     * The share form puts slugPath directly after "?", with no ".json" and no version parameters.
     */
    public static String buildGetOnRoadPriceShareURL(String slugPath) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL()).append("/new-cars/on-road-price").append(QUESTION_MARK);
        url.append(slugPath);
        return url.toString();
    }

    public static String buildBookThisCarNowURL(String slugPart) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL()).append("/new-cars/on-road-price_lead").append(JSON);
        return Config.appendInURL(url.toString()) + slugPart;
    }

    /**
     * Starts with "&" so it can follow the parameters added by buildBookThisCarNowURL. The name
     * and email are URL-encoded; other values are added as they are.
     */
    public static String buildBookThisCarNowUrlSlug(String name, String email, String
            phoneNumber, String versionId, String cityId, String paymentType) {
        StringBuilder urlSlug = new StringBuilder();
        // buy_at is always the fixed value 4, and the phone number and ids are added unencoded.
        // Only the name and email are encoded, so a name "A B" becomes "A%20B".
        urlSlug.append("&version").append(EQUALS).append(versionId).append("&city_id=")
                .append(cityId).append("&buy_at=4&payment_type=").append(paymentType)
                .append("&user[full_name]=").append(Uri.encode(name))
                .append("&user[email]=").append(Uri.encode(email))
                .append("&user[phone]=").append(phoneNumber);
        return urlSlug.toString();
    }

    /**
     * Starts from the base URL without the Urdu directory and re-adds "/ur" only when the default
     * locale's language code is "ur". In that case page 2 gives
     * "<base>/blog/ur/wp-json/posts?page=2".
     */
    public static String buildBlogURL(int page) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURLWithoutUrduDirectory());
        url.append("/blog");

        if (Locale.getDefault().getLanguage().equals("ur")) {
            url.append("/" + V8_URT_PATH);
        }

        url.append("/wp-json/posts");
        url.append(QUESTION_MARK).append("page=").append(page);
        return url.toString();
    }

    /**
     * Uses "?" rather than "&", so url must have no query yet. Spaces become "+" with no other
     * encoding. A null query leaves url unchanged, while "" adds "?q=".
     */
    public static String appendAccessorySearchParam(String url, String query) {
        if (query != null) {
            url += QUESTION_MARK + TEXT_SEARCH_QUERY_PARAM + EQUALS + query.replaceAll(" ", "+");
        }
        return url;
    }

    /**
     * generation_id follows ".json?" directly, and the string ends in "&" before
     * Config.appendInURL. Slug "a/b" with generation 3 gives
     * ".../get_version_details/a/b.json?generation_id=3&".
     */
    public static String createPrefillDataForCarURL(String usedCarSlugUrl, int selectedGen) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/used_cars/get_version_details/")
                .append(usedCarSlugUrl)
                .append(JSON)
                .append("generation_id")
                .append(EQUALS)
                .append(selectedGen)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    /**
     * via_whatsapp is the first parameter after the literal's own "?", and the trailing "&" leaves
     * room for Config.appendInURL. The accessory and bike variants below have the same shape.
     */
    public static String getNewCarPostUrl(boolean isWhatsappSet) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(BuildURLConfig.POST_CAR_AD_LITERAL)
                .append("via_whatsapp=").append(isWhatsappSet)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    /**
     * Example: lead 4 gives "<base>/car_mela_leads/4.json?" before Config.appendInURL.
     */
    public static String getPutCarMelaAdUrl(int carMelaLeadId) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/car_mela_leads/")
                .append(carMelaLeadId).append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getNewAccessoryPostUrl(boolean viaWhatsapp) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(BuildURLConfig.POST_ACCESSORY_AD_LITERAL)
                .append("via_whatsapp=").append(viaWhatsapp)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    public static String getNewBikePostUrl(boolean viaWhatsapp) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(BuildURLConfig.POST_BIKE_AD_LITERAL)
                .append("via_whatsapp=").append(viaWhatsapp)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    /**
     * The device suffix opens the query with "?", so id follows with "&". user_id is added only
     * for a non-null selectedUserId, and a final "&" precedes Config.appendInURL, whose output
     * comes after all the suffix parameters.
     */
    public static String buildURLForRequestCarSure(String selectedUserId, int adId) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/used-cars/request-carsure-certification.json")
                .append(BuildURLConfig.getApiVersionToAppendInNonQueryUrl())
                .append(AMPERCEND)
                .append("id")
                .append(EQUALS)
                .append(adId);

        if (selectedUserId != null)
            url
                    .append(AMPERCEND)
                    .append("user_id")
                    .append(EQUALS)
                    .append(selectedUserId);

        url.append(AMPERCEND);
        return Config.appendInURL(url.toString());
    }

    public static String getUrlForCarLoanCalculator() {
        StringBuilder url = new StringBuilder();
        url
        .append(Config.getBaseURL())
                .append("/car-loan-calculator/")
                .append(SEARCH)
                .append(BuildURLConfig.JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getUrlForCarFinanceRequest() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/car-loan-calculator")
                .append(BuildURLConfig.JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getUrlForBankNamesRequest() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/data_lists")
                .append(BuildURLConfig.JSON);

        // The "&required=banksList" filter is concatenated after Config.appendInURL's result.
        return Config.appendInURL(url.toString()) + "&required=banksList";
    }

    public static String getCarSureRequestPutUrl(String carSureId, boolean isCarSureEnrolled) {
        StringBuilder carSureRequestPutUrl = new StringBuilder();

        // When the base URL contains "/ur", every occurrence is removed so the request goes to the
        // path without it; otherwise the base is used unchanged. Several payment and auction-sheet
        // builders below repeat this step.
        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            carSureRequestPutUrl = carSureRequestPutUrl.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            carSureRequestPutUrl = carSureRequestPutUrl.append(Config.getBaseURL());
        }
                carSureRequestPutUrl.append("/requests")
                .append(SLASH_FOR_URL)
                .append(carSureId)
                .append(BuildURLConfig.JSON);

        // Uses Config.appendInURL22 and then adds "&check_credits=<flag>", for example
        // "&check_credits=true".
        return Config.appendInURL22(carSureRequestPutUrl.toString()) + "&check_credits=" + isCarSureEnrolled;
    }

    public static String getSellItForMePutRequestUrl(String sellItForMeId) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/sell_it_for_me_leads")
                .append(SLASH_FOR_URL)
                .append(sellItForMeId)
                .append(BuildURLConfig.JSON);

        // Concatenating "" leaves the string unchanged.
        return Config.appendInURL(url.toString()) + "";
    }
    public static String getCarSureRequestPostUrl() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/requests")
                .append(BuildURLConfig.JSON);

        return Config.appendInURL22(url.toString());
    }

    /**
     * No separator is added around adId or before "increment_count", so adId must supply the
     * slashes: "/used-cars/7/" gives "<base>/used-cars/7/increment_count.json?".
     */
    public static String getAdViewCountUpdateUrl(String adId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(adId)
                .append("increment_count")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getWriteCarReviewUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/new-cars/")
                .append("reviews")
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    public static String getSellIfForMeLeadUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/sell_it_for_me_leads")
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    public static String getSellItForMeAdsUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/main/sell_it_for_me_cars")
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * The page is added after Config.appendInURL as "&page=": page 3 ends the URL with "&page=3".
     */
    public static String getCarReviewLandingPageURL(int page) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/new-cars/").append("reviews").append(JSON);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append("&page=").append(page);
        return url.toString();
    }

    /**
     * Joins the two comparison sides' make and model slugs as "<make>-<model>-vs-<make>-<model>",
     * for example "a-b-vs-c-d.json?", then applies the version-18 helper. A null side, make or
     * model throws NullPointerException.
     */
    public static String getCarComparisonUrl(CarComparisonDTO carComparisonDTO) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL());
        url.append("/new-cars/compare/")
                .append(carComparisonDTO.getCompareAdInformation().getMake().getSlug()).append("-")
                .append(carComparisonDTO.getCompareAdInformation().getModel().getSlug()).append("-vs-")
                .append(carComparisonDTO.getCompareWithAdInformation().getMake().getSlug()).append("-")
                .append(carComparisonDTO.getCompareWithAdInformation().getModel().getSlug()).append(JSON);
        return Config.appendInURLForVersion18(url.toString());
    }

    /**
     * link is a ready path such as "/new-cars/compare/a-b-vs-c-d" and must start with "/".
     */
    public static String getCarComparisonUrl(String link) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append(link).append(JSON);
        return Config.appendInURLForVersion18(url.toString());
    }

    public static String getCarComparisonUrl(CarComparisonDTO carComparisonDTO, CarComparisonVersions comparisonVersions) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL());
        url.append("/new-cars/compare/")
                .append(carComparisonDTO.getCompareAdInformation().getMake().getSlug()).append("-")
                .append(carComparisonDTO.getCompareAdInformation().getModel().getSlug()).append("-vs-")
                .append(carComparisonDTO.getCompareWithAdInformation().getMake().getSlug()).append("-")
                .append(carComparisonDTO.getCompareWithAdInformation().getModel().getSlug()).append(JSON);

        // Each chosen version adds "versionN=<versionId>,<generationId>&" right after ".json?".
        // Both set gives "...json?version1=10,2&version2=11,3&" before the version-18 helper, and
        // a null comparisonVersions adds nothing.
        if (comparisonVersions != null) {
            if (comparisonVersions.getCompareVersion() != null) {
                url.append("version1");
                url.append(EQUALS);
                url.append(comparisonVersions.getCompareVersion().getCarVersionid());
                url.append(",");
                url.append(comparisonVersions.getCompareVersion().getCarGenerationid());
                url.append(AMPERCEND);
            }
            if (comparisonVersions.getCompareWithVersion() != null) {
                url.append("version2");
                url.append(EQUALS);
                url.append(comparisonVersions.getCompareWithVersion().getCarVersionid());
                url.append(",");
                url.append(comparisonVersions.getCompareWithVersion().getCarGenerationid());
                url.append(AMPERCEND);
            }
        }
        return Config.appendInURLForVersion18(url.toString());
    }

    /**
     * Share form of the comparison: same slug as getCarComparisonUrl, but no ".json" and no Config
     * helper.
     */
    public static String getCarComparisonShareUrl(CarComparisonDTO carComparisonDTO, CarComparisonVersions comparisonVersions) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL());
        url.append("/new-cars/compare/")
                .append(carComparisonDTO.getCompareAdInformation().getMake().getSlug()).append("-")
                .append(carComparisonDTO.getCompareAdInformation().getModel().getSlug()).append("-vs-")
                .append(carComparisonDTO.getCompareWithAdInformation().getMake().getSlug()).append("-")
                .append(carComparisonDTO.getCompareWithAdInformation().getModel().getSlug());

        // Only when the first version is set are version parameters added, after "?"; version2
        // is added only when the second version is set too.
        if (comparisonVersions != null) {
            if (comparisonVersions.getCompareVersion() != null) {
                url.append(QUESTION_MARK);
                url.append("version1");
                url.append(EQUALS);
                url.append(comparisonVersions.getCompareVersion().getCarVersionid());
                url.append(",");
                url.append(comparisonVersions.getCompareVersion().getCarGenerationid());
                if (comparisonVersions.getCompareWithVersion() != null) {
                    url.append(AMPERCEND);
                    url.append("version2");
                    url.append(EQUALS);
                    url.append(comparisonVersions.getCompareWithVersion().getCarVersionid());
                    url.append(",");
                    url.append(comparisonVersions.getCompareWithVersion().getCarGenerationid());
                }
            }
        }
        return url.toString();
    }

    public static String getComparisonMainUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/new-cars/compare").append(JSON);
        return Config.appendInURL(url.toString());
    }

    public static String getModelReviewUrl(String carReviewUrl, int page) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append(carReviewUrl).append(JSON);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("page").append(EQUALS).append(page);
        return url.toString();
    }

    public static String getNewCarLandingPageUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/new-cars").append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * Drops the last character of the path and puts ".json?" in its place, so "/new-cars/x/"
     * becomes "/new-cars/x.json?". An empty path throws StringIndexOutOfBoundsException.
     */
    public static String getUpcomingCarURL(String upcomingCarPath) {
        StringBuilder url = new StringBuilder();
        upcomingCarPath = upcomingCarPath.substring(0, upcomingCarPath.length() - 1) + JSON;
        url.append(Config.getBaseURL());
        url.append(upcomingCarPath);
        return Config.appendInURL(url.toString());
    }

    public static String getCarReviewDetailLinkForSlug(String reviewDetailLink) {
        return Config.getBaseURL() + reviewDetailLink;
    }

    /**
     * Share link "<base>/new-cars/a/b/reviews/42" with no ".json"; getCarReviewDetailUrl builds
     * the API form of the same path.
     */
    public static String getCarReviewDetailLinkForMakeModel(int reviewID, String carMake, String carModel) {
        return Config.getBaseURL() + "/new-cars/" + carMake + "/" + carModel + "/reviews/" + reviewID;
    }

    public static String getCarReviewDetailUrl(int reviewID, String carMake, String carModel) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/new-cars").append("/").append(carMake).append("/")
                .append(carModel).append("/reviews/").append(reviewID).append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * The path is "/new-cars/<make>/<model>/<version>/reviews.json?" from the three slugs, with
     * the page added after the helper. All three selections must be non-null.
     */
    public static String getCarReviewModelResultsUrl(SelectedFilterInfo selectedCarMake
            , SelectedFilterInfo selectedCarModel
            , SelectedGenerationInfo selectedCarVersion
            , int page
    ) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/new-cars").append(SLASH_FOR_URL)
                .append(selectedCarMake.getSlug()).append(SLASH_FOR_URL)
                .append(selectedCarModel.getSlug()).append(SLASH_FOR_URL)
                .append(selectedCarVersion.getSlug()).append(SLASH_FOR_URL)
                .append("reviews").append(JSON);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("page").append(EQUALS).append(page);
        return url.toString();
    }

    public static String getBuyNowAccessoryUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/buy").append(JSON);
        return Config.appendInURL(url.toString());

    }

    public static String getUrlToPostBid() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/auction_bids").append(JSON);
        return Config.appendInURL(url.toString());

    }

    /**
     * Relative search slug only, with no base URL: "used-cars" with city slug "c1" gives
     * "/used-cars/search/-/ct_c1/featured_1". A null selection or a missing slug leaves out the
     * city segment.
     */
    public static String getFeatureAdsUrl(String slug, SelectedFilterInfo selectedCar) {

        StringBuilder url = new StringBuilder();

        url.append("/").append(slug).append("/search/-");
        if (selectedCar != null && !ValueVerificationHelper.isValueMissing(selectedCar.getSlug())) {
            url.append("/ct_").append(selectedCar.getSlug());
        }
        url.append("/featured_1");
        return url.toString();
    }

    public static String initAndGetOneSignalId() {
        // Returns "" when OneSignal has no device state; otherwise it returns whatever id the
        // state reports, which getOneSignalToken and getOneSignalTokenForRetrofit check before
        // use.
        return OneSignal.getDeviceState() != null ? OneSignal.getDeviceState().getUserId() : "";
    }

    public static String getFbLoginUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/oauths/facebook_api_callback.json?")
                .append("provider=facebook");
        // The literal token "blank_string_key" selects client id and secret; any other token is
        // sent as access_token. Both branches are followed by the default suffix.
        if (UserAuthentication.getAccessToken().equals("blank_string_key")) {
            url
                    .append(CLIENT_ID)
                    .append(Config.getClientID())
                    .append(CLIENT_SECRET)
                    .append(Config.getClientSecret());
        } else {
            url.append(ACCESS_TOKEN_WITH_AMPERCEND)
                    .append(UserAuthentication.getAccessToken());
        }
        return url.append(getApiVersionToAppendInUrl()).toString();
    }

    public static String getMergeOneSignalTokenUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(USERS)
                .append("merge_onesignal_token")
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * The valuation parameters follow the helper output in a fixed order. The colour label is
     * upper-cased and all values are unencoded. Every nested getter must return non-null, or the
     * call throws.
     */
    public static String getFetchPriceCalculatorResultsUrl(PriceCalculatorFormDataDTO priceCalculatorFormDataDTO) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-cars/price-calculator/result")
                .append(JSON);

        url = new StringBuilder(Config.appendInURL(url.toString()));
        url
                .append("&car_valuation[color]=")
                .append(priceCalculatorFormDataDTO.getBodyColorInfo().getLabel().toUpperCase())
                .append("&car_valuation[make_id]=")
                .append(priceCalculatorFormDataDTO.getCarInformationDTO().getMake().getId())
                .append("&car_valuation[mileage]=")
                .append(priceCalculatorFormDataDTO.getMileage())
                .append("&car_valuation[model_generation_id]=")
                .append(priceCalculatorFormDataDTO.getCarInformationDTO().getVersion().getGenerationId())
                .append("&car_valuation[model_id]=")
                .append(priceCalculatorFormDataDTO.getCarInformationDTO().getModel().getId())
                .append("&car_valuation[model_year]=")
                .append(priceCalculatorFormDataDTO.getCarInformationDTO().getModelYear().getId())
                .append("&car_valuation[reg_city_id]=")
                .append(priceCalculatorFormDataDTO.getRegCityInfo().getId())
                .append("&car_valuation[user_type]=")
                .append(priceCalculatorFormDataDTO.getProfileType().getId())
                .append("&car_valuation[version_id]=")
                .append(priceCalculatorFormDataDTO.getCarInformationDTO().getVersion().getId());

        return url.toString();
    }

    /**
     * path is used as given, with no base URL, so it must already be absolute.
     */
    public static String getRelatedAdsUrlForPriceCalculator(String path) {
        StringBuilder url = new StringBuilder();
        url.append(path)
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    public static String getUpdateDealerDetailsURL() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(DEALER_SETTINGS_JSON_ACCESS_TOKEN)
                .append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl());
        return url.toString();
    }

    public static String getCarSureReportUrl(String carSureReportUrl) {
        String queryParam = "view=carsure";
        if (!ValueVerificationHelper.isValueMissing(carSureReportUrl) && !carSureReportUrl.contains(queryParam)) {
            if (carSureReportUrl.contains("?")) {
                carSureReportUrl = carSureReportUrl + AMPERCEND + queryParam;
            } else {
                carSureReportUrl = carSureReportUrl + QUESTION_MARK + queryParam;
            }
        }
        return carSureReportUrl;
    }

    public static String getDealerDashBoardUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/dealer/dashboard")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getDealerDetailUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/dealer/settings")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getCarSureCitiesUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURLWithoutUrduDirectory())
                .append("/main/carsure_cities")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }
    public static String getCarMelaCitiesUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/car_mela_cities")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getSellItForMeCitiesUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURLWithoutUrduDirectory())
                .append("/main/sell-it-for-me-cities").append(JSON);
        return Config.appendInURL(url.toString());
    }

    public static String getPartnerWorkShopCities() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/main/partner_workshops_cities")
                .append(JSON);

        return Config.appendInURLForVersion19(url.toString());
    }

    /**
     * city_id follows the version-19 helper output. Only an empty, non-null cityAreasType leaves
     * out city_areas_type; a null value is appended as the text "null".
     */
    public static String getAllCityAreas(String cityId, String cityAreasType) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/main/get_all_city_areas")
                .append(JSON);

        url = new StringBuilder(Config.appendInURLForVersion19(url.toString()));
        url.append(AMPERCEND)
                .append("city_id")
                .append(EQUALS)
                .append(cityId);

        url
                .append((cityAreasType != null && cityAreasType.isEmpty()) ? ""
                : AMPERCEND + "city_areas_type" + EQUALS + cityAreasType);

        return url.toString();
    }

    /**
     * The email is appended unencoded after ".json?", followed by "&" for Config.appendInURL.
     */
    public static String getSubscribeNewsLetter(String email){
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/subscribe_newsletter")
                .append(JSON)
                .append("email")
                .append(EQUALS)
                .append(email)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    public static String getComparisonDetailUrl(String adDetailUrl) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(adDetailUrl)
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * Picks the path prefix from the ad's class name. Any other name leaves url empty, giving
     * "<base>.json?", and a null name throws NullPointerException in the switch.
     */
    public static String getRemoveAdOptionsUrl(AdResult adResult) {
        StringBuilder removeOptions = new StringBuilder();
        String url = "";
        String title=adResult.getKlass();
        switch (title) {
            case "UsedCar":
                url = USED_CARS + "remove-options/";
                break;
            case "AdListing":
                url = URL_ACCESSORIES_RESULTS + "remove-options/";
                break;
            case "UsedBike":
                url = USED_BIKES + "remove-options/";
                break;

        }
        removeOptions
                .append(Config.getBaseURL())
                .append(url)
                .append(JSON);

        return Config.appendInURL(removeOptions.toString());
    }

    /**
     * Example: a "UsedBike" ad with id 8 gives "<base>/used-bikes/8/set_sold_price.json?" before
     * Config.appendInURL. An unmatched class drops the prefix entirely.
     */
    public static String getClosePriceUrl(AdResult myAdsResult) {
        StringBuilder setSoldPriceUrl = new StringBuilder();
        String url = "";
        String title=myAdsResult.getKlass();
        switch (title) {
            case "UsedCar":
                url = USED_CARS;
                break;
            case "AdListing":
                url = URL_ACCESSORIES_RESULTS;
                break;
            case "UsedBike":
                url = USED_BIKES;
                break;

        }
        setSoldPriceUrl
                .append(Config.getBaseURL())
                .append(url)
                .append(myAdsResult.getAdId())
                .append("/set_sold_price")
                .append(JSON);
        return Config.appendInURL(setSoldPriceUrl.toString());
    }

    public static String getAuctionGradleRatingsUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-cars/auction_grade_ratings.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    /**
     * Builds a public YouTube image URL from a video id; this helper and getYoutubeOriginalUrl
     * differ only in the file name.
     */
    public static String getYoutubeThumbnailUrl(String imageId){
        return "https://img.youtube.com/vi/"+imageId+"/mqdefault.jpg";
    }

    public static String getYoutubeOriginalUrl(String imageId){
        return "https://img.youtube.com/vi/"+imageId+"/sddefault.jpg";
    }

    public static String getNewCarsMakeAndLogoUrl(){
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/new-cars/manufacturer-logos.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getNewBikesMakeAndLogoUrl(){
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/new-bikes/manufacturer-logos.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    /**
     * The chassis number is appended unencoded after the helper. getInspectionPageUrl builds
     * exactly the same URL.
     */
    public static String getAuctionSheetVerificationUrl(String ChasisNo){
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/auction_sheet_requests/verify.json")
                .append(QUESTION_MARK);
        url=new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("chassis_number").append(EQUALS).append(ChasisNo);
        return url.toString();
    }

    /**
     * After the "/ur" stripping, the path uses the "/api/v1/" prefix, as getFeedbackStatus below
     * does.
     */
    public static String postAuctionSheetQueryUrl(){
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/api/v1/auction_sheet_queries.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getFeedbackStatus(String payment_id){
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/api/v1/payments").append("/").append(payment_id)
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getInspectionPageUrl(String ChasisNo){
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/auction_sheet_requests/verify.json")
                .append(QUESTION_MARK);
        url=new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("chassis_number").append(EQUALS).append(ChasisNo)
                ;

        return url.toString();
    }

    public static String getMyCreditsUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/users/my-credits.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getAuctionSheetProceedToPaymentRequestUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/auction_sheet_requests.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getRecentAuctionSheetVerifiedCarsUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-cars/auction-sheet-verified-cars")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getPaymentMethodCheckoutSaveDataUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/buy.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getSyncCartUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/sync_cart.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getSyncCartUrl20() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/sync_cart.json")
                .append(QUESTION_MARK);
        return Config.appendInURL20(url.toString());
    }

    /**
     * discount_code is the first parameter after "?", and the trailing "&" precedes
     * Config.appendInURL20.
     */
    public static String getSyncCartUrlDiscountCode20(String discountCode) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/sync_cart.json")
                .append(QUESTION_MARK)
                .append("discount_code")
                .append(EQUALS)
                .append(discountCode)
                .append(AMPERCEND)
                ;

        return Config.appendInURL20(url.toString());

    }

    /**
     * The argument is named productId here and cartItemId in the version-20 variant, but both send
     * it under "product_id".
     */
    public static String getRemoveItemFromCartUrl(int productId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/remove_item_from_cart.json")
                .append(QUESTION_MARK)
                ;
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND)
                .append("product_id")
                .append(EQUALS)
                .append(productId)
                ;
        return url.toString();
    }
    public static String getRemoveItemFromCartUrl20(int cartItemId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/remove_item_from_cart.json")
                .append(QUESTION_MARK)
                ;
        url = new StringBuilder(Config.appendInURL20(url.toString()));
        url.append(AMPERCEND)
                .append("product_id")
                .append(EQUALS)
                .append(cartItemId)
        ;
        return url.toString();
    }


    public static String getIncrementItemCartUrl20(int cartItemId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/increment_item.json")
                .append(QUESTION_MARK)
        ;
        url = new StringBuilder(Config.appendInURL20(url.toString()));
        url.append(AMPERCEND)
                .append("cart_item_id")
                .append(EQUALS)
                .append(cartItemId);
        return url.toString();
    }

    public static String getIncrementItemCartUrl(int cartItemId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/increment_item.json")
                .append(QUESTION_MARK)
        ;
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND)
                .append("cart_item_id")
                .append(EQUALS)
                .append(cartItemId);
        return url.toString();
    }

    /**
     * Uses Config.appendInURL20, the same as getDecrementItemFromCartUrl20, so the two build
     * identical URLs.
     */
    public static String getDecrementItemFromCartUrl(int cartItemId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/decrement_item.json")
                .append(QUESTION_MARK)
        ;
        url = new StringBuilder(Config.appendInURL20(url.toString()));
        url.append(AMPERCEND)
                .append("cart_item_id")
                .append(EQUALS)
                .append(cartItemId);
        return url.toString();
    }

    public static String getRecentCertifiedCarsUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-cars/melvazo-certified.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getBlogNewsByCarCategoryUrl() {
        StringBuilder url = new StringBuilder();
        // The category filter value is a fixed literal in this builder and in the bike variant
        // below, and it opens the query before Config.appendInURL.
        url.append(Config.getBaseURL())
                .append("/blog/wp-json/posts")
                .append("?filter[cat]=2141");
        return Config.appendInURL(url.toString());
    }

    public static String getBlogNewsByBikeCategoryUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/blog/wp-json/posts")
                .append("?filter[cat]=2135");
        return Config.appendInURL(url.toString());
    }

    /**
     * Example: productType "used_car_upsell" with id 7 gives
     * "...&product_type=used_car_upsell&used_car_id=7". Any other product type leaves the string
     * ending in "&" with no id.
     */
    public static String getUpsellingProductsUrl(int adId, boolean isFeaturedAd, ActivationType adActivationType, String productType, boolean adIsNormal) {
        StringBuilder finalURLSlug = new StringBuilder();
        finalURLSlug.append(Config.getBaseURL())
                .append("/products")
                .append("/products_list.json")
                .append(QUESTION_MARK);

        finalURLSlug = new StringBuilder(Config.appendInURL(finalURLSlug.toString(), "21"));
        finalURLSlug
                .append(AMPERCEND)
                .append("product_type").append(EQUALS).append(productType).append(AMPERCEND);

        if(productType.equalsIgnoreCase("used_bike_upsell")) {
            finalURLSlug = finalURLSlug.append("used_bike_id").append(EQUALS).append(adId);
        } else if(productType.equalsIgnoreCase("used_car_upsell")) {
            finalURLSlug = finalURLSlug.append("used_car_id").append(EQUALS).append(adId);
        }
        // && binds tighter than ||, so include_normal is added for a featured ad that is not
        // normal, or for any BASIC activation: featured true, normal true and BASIC still adds it.
        if(isFeaturedAd && !adIsNormal || adActivationType == ActivationType.BASIC)
            finalURLSlug.append(AMPERCEND).append("include_normal").append(EQUALS).append(true);

        return finalURLSlug.toString();
    }

    /**
     * Relative search path: slug "x" gives "/used-cars/search/-/direct_1/x". The no-argument
     * overload returns the same prefix ending in "/".
     */
    public static String getManagedByMelvaZoAdsSearchUrl(String slug) {
        StringBuilder url = new StringBuilder();
        url.append(URL_CAR_RESULTS)
                .append("direct_1")
                .append(SLASH_FOR_URL)
                .append(slug);

        return url.toString();
    }

    public static String getHomepageDataUrl() {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append("/main/landing.json?");

        return Config.appendInURLForVersion19(url.toString());
    }

    public static String getSellItForMeRequestUrl() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/sell_it_for_me_leads")
                .append(JSON);
        return Config.appendInURL(url.toString(),"19");
    }

    public static String getUrlToPlaceOffer() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/offers.json?");

        return Config.appendInURL(url.toString());
    }

    /**
     * The client id and secret are added after Config.appendInURL returns, each with its own
     * leading "&".
     */
    public static String getUrlToUpdateClientIdClientSecret() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/oauth/update_app")
                .append(JSON);
        url=new StringBuilder(Config.appendInURL(url.toString()));
        url.append(CLIENT_ID).append(Config.getClientID())
                .append(CLIENT_SECRET).append(Config.getClientSecret());

        return url.toString();
    }

    public static String getVidesLandingPageUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL());
        url.append("/videos").append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * url_slug follows "/videos" directly, so it must start with "/" or be empty.
     */
    public static String getVidesSearchPageUrl(String url_slug, int page) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/videos")
                .append(url_slug)
                .append(JSON);

        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(PAGE)
                .append(page);
        return url.toString();
    }

    public static String getGoogleLoginPWUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/confirm-google-login.json?");
        return Config.appendInURL(url.toString());
    }

    /**
     * The token is appended unencoded after the helper's output.
     */
    public static String getCaptchaVerifyUrl(String tokenKey) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/verify_recaptcha.json")
                .append(QUESTION_MARK);
        url=new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("token=").append(tokenKey);
        return url.toString();
    }
    public static String getUrlToLoginWithMobile(Boolean viaWhatsapp) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/login-with-mobile.json")
                .append(QUESTION_MARK)
                .append("via_whatsapp=").append(viaWhatsapp).append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }

    public static String getUrlToVerifyPin() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/login-with-mobile/verify.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getUrlToResendPin(Boolean viaWhatsapp) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/login-with-mobile/resend-pin.json")
                .append(QUESTION_MARK).append("via_whatsapp=").append(viaWhatsapp).append(AMPERCEND);
        return Config.appendInURL(url.toString());
    }

    /**
     * Equivalent to getUrlToResendPin(true).
     */
    public static String getUrlToResendPinViaWhatsapp() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/login-with-mobile/resend-pin.json")
                .append(QUESTION_MARK).append("via_whatsapp=").append(true).append(AMPERCEND);
        return Config.appendInURL(url.toString());
    }

    public static String getUrlToResendPinViaCall() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/login-with-mobile/resend-pin-via-call.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getUrlToFlipAuctionSheetVisibility(int carId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USED_CARS)
                .append(carId)
                .append(SLASH_FOR_URL).append("flip_auction_sheet_visibility").append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getUrlToFlipInspectionSheetVisibility(int carId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USED_CARS)
                .append(carId)
                .append(SLASH_FOR_URL).append("flip_inspection_report_visibility").append(JSON);

        return Config.appendInURL(url.toString());
    }

    /**
     * productId is an Integer, so null gives "product_id=null". discount_code is added only when
     * it is non-empty, since TextUtils.isEmpty also treats null as empty.
     */
    public static String getFetchPaymentMethodsListUrl(Integer productId, String discountCode) {
        StringBuilder paymentMethodsUrl = new StringBuilder();

        paymentMethodsUrl.append(Config.appendInURL(Config.getBaseURL() + "/products/products_list.json?", API_VERSION_NUMBER_22))
                .append("&product_id=" + productId);

        if (!TextUtils.isEmpty(discountCode))
            paymentMethodsUrl.append("&discount_code=" + discountCode);

        return paymentMethodsUrl.toString();
    }

    /**
     * Same as the two-argument form, with adId and adType sent as s_id and s_type.
     */
    public static String getFetchPaymentMethodsListUrl(Integer productId, String discountCode, Integer adId, String adType) {
        StringBuilder paymentMethodsUrl = new StringBuilder();

        paymentMethodsUrl.append(Config.appendInURL(Config.getBaseURL() + "/products/products_list.json?", API_VERSION_NUMBER_22))
                .append("&product_id=" + productId)
                .append("&s_id=" + adId)
                .append("&s_type=" + adType);

        if (!TextUtils.isEmpty(discountCode))
            paymentMethodsUrl.append("&discount_code=" + discountCode);

        return paymentMethodsUrl.toString();
    }

    public static String getProceedPaymentUrl() {
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/payments/proceed_checkout.json").append(QUESTION_MARK);

        return Config.appendInURL22(url.toString());
    }

    /**
     * The leading "&" of "&product_id" joins it to the helper's output, and amount is the integer
     * price as given. The version-20 variant differs only in its helper.
     */
    public static String getDiscountCodeUrl(int productPrice, String discountCode, int productId) {
        StringBuilder discountCodeUrl = new StringBuilder();

        discountCodeUrl.append(Config.appendInURL(Config.getBaseURL() + "/coupons/apply.json?"))
                .append("&product_id")
                .append(EQUALS).append(productId)
                .append(AMPERCEND).append("coupon")
                .append(EQUALS).append(discountCode)
                .append(AMPERCEND).append("amount")
                .append(EQUALS).append(productPrice);

        return discountCodeUrl.toString();
    }

    public static String getDiscountCodeUrl20(int productPrice, String discountCode, int productId) {
        StringBuilder discountCodeUrl = new StringBuilder();

        discountCodeUrl.append(Config.appendInURL20(Config.getBaseURL() + "/coupons/apply.json?"))
                .append("&product_id")
                .append(EQUALS).append(productId)
                .append(AMPERCEND).append("coupon")
                .append(EQUALS).append(discountCode)
                .append(AMPERCEND).append("amount")
                .append(EQUALS).append(productPrice);

        return discountCodeUrl.toString();
    }

    /**
     * A path containing "success" gets "success.json" plus "&" and the helper. A path containing
     * "bump" gets "bump.json" and "&access_token=", so it must already hold a query. Any other
     * path gets ".json?access_token=".
     */
    public static String getHandleOfflinePaymentUrl(String url) {
        StringBuilder paymentUrl = new StringBuilder();
        if (url.contains("success")) {
            url = url.replace("success", "success.json");
            paymentUrl
                    .append(Config.getBaseURL()).append(url).append(AMPERCEND);
            return Config.appendInURL(paymentUrl.toString());
        } else if (url.contains("bump")) {
            url = url.replace("bump", "bump.json");
            paymentUrl
                    .append(Config.getBaseURL())
                    .append(url)
                    .append(ACCESS_TOKEN_WITH_AMPERCEND).append(UserAuthentication.getAccessToken())
                    .append(getApiVersionToAppendInUrl());

            return paymentUrl.toString();
        } else {
            paymentUrl
                    .append(Config.getBaseURL())
                    .append(url)
                    .append(JSON_ACCESS_TOKEN).append(UserAuthentication.getAccessToken())
                    .append(getApiVersionToAppendInUrl());

            return paymentUrl.toString();
        }
    }

    public static String getUrlToUnregisterSIFM(int leadId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/sell_it_for_me_leads/unregister.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getCarInsuranceCompaniesListUrl() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/insurance_companies.json")
                .append(QUESTION_MARK)
                ;

        return Config.appendInURL(url.toString());
    }

    /**
     * modelYear is sent under "car_value", and model_id is added only when model is present.
     */
    public static String getUrlToFetchInsurancePackages(String engineCapacity, String modelYear, String model) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/car-insurance/insurance_packages.json")
                .append(QUESTION_MARK)
        ;

        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND)
                .append("engine_capacity")
                .append(EQUALS)
                .append(engineCapacity)
                .append(AMPERCEND)
                .append("car_value")
                .append(EQUALS)
                .append(modelYear)
        ;

        if(!ValueVerificationHelper.isValueMissing(model))
        {
            url.append(AMPERCEND).append("model_id").append(EQUALS).append(model);
        }
        return url.toString();
    }

    public static String getUrlToPostCarInsuranceLead() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/car-insurance.json")
                .append(QUESTION_MARK)
        ;

        return Config.appendInURL(url.toString());
    }

    public static String getUrlToFetchInsuranceRate(String engineCapacity, String modelYear) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/car-insurance/insurance_rate.json")
                .append(QUESTION_MARK)
        ;

        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND)
                .append("engine_capacity")
                .append(EQUALS)
                .append(engineCapacity)
                .append(AMPERCEND)
                .append("car_value")
                .append(EQUALS)
                .append(modelYear)
        ;

        return url.toString();
    }

    public static String getUrlWithParam(String url, String key, String value){
        Uri uri = Uri.parse(url);
        if (ValueVerificationHelper.isValueMissing(uri.getQueryParameter(key))) {
            url = url + (uri.getQueryParameterNames().isEmpty() ? QUESTION_MARK : AMPERCEND) + key + EQUALS + value;
        }
        return url;
    }

    /**
     * adId is the ad path and must start with "/". ACCESS_TOKEN has no separator, so the token
     * follows ".json?" directly.
     */
    public static String getAdDetailUrlForChat(String adId) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(adId).append(JSON)
                .append(ACCESS_TOKEN).append(UserAuthentication.getAccessToken())
                .append(getApiVersionToAppendInUrl())
        ;
        url.append(AMPERCEND).append("extra_info").append(EQUALS).append(true);

        return url.toString();
    }

    /**
     * The parameters from getEstimatedPriceUrlToAppend come right after "?", then "&" precedes
     * Config.appendInURL. No ".json" is added to this path.
     */
    public static String getEstimatedPriceUrl(CarDetailsDTO carDetailsDTO){
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/price-calculator/estimate-price")
                .append(QUESTION_MARK)
                .append(getEstimatedPriceUrlToAppend(carDetailsDTO))
                .append(AMPERCEND)
        ;
        return Config.appendInURL(url.toString());
    }

    /**
     * Eleven vehicle_attributes[...] parameters in a fixed order, all unencoded; only the last
     * one, version, has no trailing "&".
     */
    public static String getEstimatedPriceUrlToAppend(CarDetailsDTO carDetailsDTO) {
        StringBuilder url = new StringBuilder();
        url.append("vehicle_attributes[assembly]").append(EQUALS).append(carDetailsDTO.getAssembly()).append(AMPERCEND)
                .append("vehicle_attributes[city]").append(EQUALS).append(carDetailsDTO.getCity()).append(AMPERCEND)
                .append("vehicle_attributes[color]").append(EQUALS).append(carDetailsDTO.getColor()).append(AMPERCEND)
                .append("vehicle_attributes[engine_type]").append(EQUALS).append(carDetailsDTO.getEngine_type()).append(AMPERCEND)
                .append("vehicle_attributes[engine_capacity]").append(EQUALS).append(carDetailsDTO.getEngine_capacity()).append(AMPERCEND)
                .append("vehicle_attributes[make]").append(EQUALS).append(carDetailsDTO.getMake()).append(AMPERCEND)
                .append("vehicle_attributes[model]").append(EQUALS).append(carDetailsDTO.getModel()).append(AMPERCEND)
                .append("vehicle_attributes[mileage]").append(EQUALS).append(carDetailsDTO.getMileage()).append(AMPERCEND)
                .append("vehicle_attributes[model_year]").append(EQUALS).append(carDetailsDTO.getModel_year()).append(AMPERCEND)
                .append("vehicle_attributes[transmission]").append(EQUALS).append(carDetailsDTO.getTransmission()).append(AMPERCEND)
                .append("vehicle_attributes[version]").append(EQUALS).append(carDetailsDTO.getVersion());

        return url.toString();
    }

    public static String getShouldShowPriceEstimatesUrl(String make, String model) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/price-calculator/should-show.json")
                .append(QUESTION_MARK);

        url = new StringBuilder(Config.appendInURL(url.toString()));
        url
                .append(AMPERCEND)
                .append("make").append(EQUALS).append(make)
                .append(AMPERCEND)
                .append("model").append(EQUALS).append(model);
        return url.toString();
    }

    /**
     * filterBy 0, 1 and 2 pick active, pending and removed ads. Any other value leaves only the
     * "/users" or "/dealer" prefix, chosen by GlobalConstants.BuildFlavors.isDealerApp.
     */
    public static String buildSearchURLForMyAds(int filterBy, int page) {

        StringBuilder urlPath = new StringBuilder();
        String reqSlug = "";
        try {
            if (filterBy == 0) {
                reqSlug = ACTIVE_ADS;
            } else if (filterBy == 1) {
                reqSlug = PENDING_ADS;
            } else if (filterBy == 2) {
                reqSlug = REMOVED_ADS;
            }

            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                reqSlug = "/dealer"+reqSlug;
            } else {
                reqSlug = "/users"+reqSlug;
            }
        } catch (NumberFormatException e) {
            DebugHelper.printException(e);
        }

        // Example: filterBy 1 outside the dealer flavour and page 3 gives
        // "<base>/users/my-ads/st_pending.json?" plus the version-22 helper output, then
        // "&page=3".
        urlPath.append(Config.appendInURLForVersion22(Config.getBaseURL() + reqSlug)).append(PAGE).append(page);

        return urlPath.toString();
    }

    public static String getPaymentStatusUrl(String paymentId) {
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/payments/status.json").append(QUESTION_MARK);

        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("payment_id").append(EQUALS).append(paymentId);

        return url.toString();
    }

    public static String getPaymentStatusUrl20(String paymentId) {
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/payments/status.json").append(QUESTION_MARK);

        url = new StringBuilder(Config.appendInURL20(url.toString()));
        url.append(AMPERCEND).append("payment_id").append(EQUALS).append(paymentId);

        return url.toString();
    }

    public static String getMyOrdersUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/users/my-orders")
                .append(JSON);
        return Config.appendInURLForVersion18(url.toString());
    }

    public static String getMyOrderDetailUrl(String manufacturingId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/my-orders/order/").append(manufacturingId)
                .append(JSON);
        return Config.appendInURLForVersion18(url.toString());
    }

    public static String getMyOrderDetailUrl20(String manufacturingId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/my-orders/order/").append(manufacturingId)
                .append(JSON);
        return Config.appendInURLForVersion20(url.toString());
    }

    public static String getUrlToFetchContactSellerInfo(String adUrl) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append(adUrl)
                .append("/seller_contact_info.json").append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getUrlToFetchBrandsForAutoParts() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/all_categories_and_sub_categories.json").append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getUrlToPostOrderFeedback() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/autostore_sub_order_feedbacks.json").append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    /**
     * General form of the suffix: "18" gives "&api_version=18" followed by the token parameters
     * and app_version.
     */
    public static String getApiVersionToAppendInUrl(String version) {
        return AMPERCEND + "api_version"+EQUALS+version + getOneSignalToken() + getFCMToken() + getAppVersionParam();
    }

    public static String getPWInspectedCarsSearchUrlForNetworkRequest() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/used-cars/search/-/cert_melvazo-inspected.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getDeleteChatUrl(String conversationId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(CONVERSATIONS)
                .append(conversationId)
                .append("/delete.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getSellItForProduct() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/products/melvazo-sell-it-for-me.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    /**
     * The path ends in "/?" before the helper, and version_id follows with "&". model_year is
     * added only when it is non-empty.
     */
    public static String getCarFinanceSelectionDetailsUrl(String carVersionId, String carModelYear) {

        StringBuilder url = new StringBuilder();

        url.append(Config.appendInURL(Config.getBaseURL() + "/car-loan-calculator/finance_limits_car_version/?"))
                .append("&" + "version_id").append(EQUALS).append(carVersionId)
                ;
        if(!TextUtils.isEmpty(carModelYear))
            url.append("&" + "model_year").append(EQUALS).append(carModelYear);

        return url.toString();
    }

    public static String getCarFinancePartnerList() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/banks.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getFinanceBankPageUrl(String carFinancePath) {
        StringBuilder url = new StringBuilder();

        url
                .append(Config.getBaseURL())
                .append(carFinancePath).append(JSON);

        return Config.appendInURLForVersion19(url.toString());
    }

    /**
     * Starts from getCarFinanceFinanceDetailsUrl(usedCarId) and adds only non-empty values;
     * down_payment and tenure are skipped for a cash deal. A non-cash deal with version "5", bank
     * "b", down "100000" and tenure "" ends "&car_version_id=5&bank_slug=b&down_payment=100000".
     */
    public static String getCarFinanceFinanceDetailsUrl(boolean isCashDeal, String usedCarId, String carVersionId, String downPayment, String tenure, String bankSlug ) {

        StringBuilder url = new StringBuilder();

        url.append(getCarFinanceFinanceDetailsUrl(usedCarId));

        if(!TextUtils.isEmpty(carVersionId))
            url.append(AMPERCEND).append("car_version_id").append(EQUALS).append(carVersionId);

        if(!TextUtils.isEmpty(bankSlug))
            url.append(AMPERCEND).append("bank_slug").append(EQUALS).append(bankSlug);

        if(!isCashDeal){
            if(!TextUtils.isEmpty(downPayment))
                url.append(AMPERCEND).append("down_payment").append(EQUALS).append(downPayment);

            if(!TextUtils.isEmpty(tenure))
                url.append(AMPERCEND).append("tenure").append(EQUALS).append(tenure);
        }

        return url.toString();
    }

    /**
     * used_car_id is added after the helper only when usedCarId is non-empty.
     */
    public static String getCarFinanceFinanceDetailsUrl(String usedCarId) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/car-loan-calculator/finance_detail_widget.json")
                .append(QUESTION_MARK);

        url = new StringBuilder(Config.appendInURL(url.toString()));

        if(!TextUtils.isEmpty(usedCarId))
            url.append(AMPERCEND).append("used_car_id").append(EQUALS).append(usedCarId);

        return url.toString();
    }

    public static String getCarInsuraneeDetailsUrl(String id) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(USED_CARS)
                .append(id)
                .append("/insurance_widget.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString(),API_VERSION_NUMBER_FOR_MY_ADS);
    }

    public static String getCarFinancePageData() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/car-finance.json")
                .append(QUESTION_MARK)
        ;

        return Config.appendInURL(url.toString()); }

    @Nullable
    public static String getCarInsurancePageData() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/car-insurance.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }


    @Nullable
    public static String getCarInsurancePageData18() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/car-insurance.json")
                .append(QUESTION_MARK);

        return Config.appendInURLForVersion18(url.toString());
    }

    @Nullable
    public static String getCarInspectionPageData() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/products")
                .append("/melvazo-inspection.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    @Nullable
    public static String getCarMelaPageData() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/products")
                .append("/car-mela.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }


        public static String getCarMelaRequestPostUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/car_mela_leads.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    @Nullable
    public static String getCarActionVerificationPageData() {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/auction-sheet-verification.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getFacebooklinkedPages() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/dealer/facebook_pages")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String deleteFacebookPage(String pageId) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append("/facebook_pages" +"/"+pageId+"/delete")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }
    public static String updateFacebookPages() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/dealer/update_facebook_pages")
                .append(JSON);

        return Config.appendInURL(url.toString());
    }

    public static String getPackageCreditsUrl() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/users/my-credits.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());

    }
    /**
     * Strips "/ur" from the base and uses API version 20. saved_payment_credentials is added only
     * when it is non-empty. The JazzCash builder below has the same shape with its own path and
     * the default helper.
     */
    public static String getInitiateEasypayMobileAccountUrl(String savedPaymentCredentials) {
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/payments/initiate_easy_pay_mobile_account.json")
                .append(QUESTION_MARK);

        url = new StringBuilder(Config.appendInURL(url.toString(), API_VERSION_NUMBER_20));

        if(!TextUtils.isEmpty(savedPaymentCredentials))
            url.append(AMPERCEND).append("saved_payment_credentials").append(EQUALS).append(savedPaymentCredentials);

        return url.toString();
    }

    public static String getInitiateJazzCashPaymentMobileAccountUrl(String savedPaymentCredentials) {
        StringBuilder url = new StringBuilder();

        if(Config.getBaseURL().contains("/"+BuildURLConfig.V8_URT_PATH)) {
            url = url.append(Config.getBaseURL().replace("/"+BuildURLConfig.V8_URT_PATH, ""));
        }
        else {
            url = url.append(Config.getBaseURL());
        }
        url.append("/payments/initiate_jazz_cash_mobile_account.json")
                .append(QUESTION_MARK);

        url = new StringBuilder(Config.appendInURL(url.toString()));

        if(!TextUtils.isEmpty(savedPaymentCredentials))
            url.append(AMPERCEND).append("saved_payment_credentials").append(EQUALS).append(savedPaymentCredentials);

        return url.toString();
    }

    public static String getInspectionDaysUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/requests/inspection_days.json")
                .append(QUESTION_MARK);


        return Config.appendInURL(url.toString());
    }

    public static String getSlotAvailablityUrl(String cityAreaId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/requests/get_assignees_free_slots.json")
                .append(QUESTION_MARK);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("city_area_id").append(EQUALS).append(cityAreaId);

        return (url.toString());
    }

    /**
     * Sends date, city and area after the helper; getInspectionSlotsUrl below also adds
     * carsure_ticket_id.
     */
    public static String getInspectionSlotsUrlForSifm(String scheduledDate, String cityId,String cityAreaId, String carSureTicketId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/requests/get_assignees_free_slots.json")
                .append(QUESTION_MARK);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("scheduled_date").append(EQUALS).append(scheduledDate);
        url.append(AMPERCEND).append("city_id").append(EQUALS).append(cityId);
        url.append(AMPERCEND).append("city_area_id").append(EQUALS).append(cityAreaId);

        return (url.toString());
    }

    public static String getInspectionSlotsUrl(String scheduledDate, String cityId,String cityAreaId, String carSureTicketId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/requests/get_assignees_free_slots.json")
                .append(QUESTION_MARK);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("scheduled_date").append(EQUALS).append(scheduledDate);
        url.append(AMPERCEND).append("city_id").append(EQUALS).append(cityId);
        url.append(AMPERCEND).append("city_area_id").append(EQUALS).append(cityAreaId);
        url.append(AMPERCEND).append("carsure_ticket_id").append(EQUALS).append(carSureTicketId);

        return (url.toString());
    }

    /**
     * The SIFM id goes into the path: 12 gives
     * "<base>/sell_it_for_me_leads/12/reserve_slot.json?". getReserveSlotUrl builds the same under
     * "/requests".
     */
    public static String getReserveSlotUrlForSifm(int sellItForMeId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/sell_it_for_me_leads")
                .append(SLASH_FOR_URL)
                .append(sellItForMeId).append("/reserve_slot.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }
    public static String getReserveSlotUrl(int requestId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/requests")
                .append(SLASH_FOR_URL)
                .append(requestId).append("/reserve_slot.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }


    public static String getUserShippingAddressesURL() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/user_shipping_addresses.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    /**
     * Delete and edit build the same address, "<base>/user_shipping_addresses/<id>.json?"; the
     * request itself must tell them apart.
     */
    public static String getUserShippingAddressesDeleteURL(int adId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/user_shipping_addresses" + SLASH_FOR_URL)
                .append(adId)
                .append(JSON2)
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getUserShippingAddressEditURL(int adId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/user_shipping_addresses" + SLASH_FOR_URL)
                .append(adId)
                .append(JSON2)
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }
    public static String getUserShippingAddressAddNewURL(){
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/user_shipping_addresses" + JSON2)
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }
    /**
     * type goes between USERS and the file name: "cars" gives
     * "<base>/users/cars/all_saved_searches.json?" with version 18.
     */
    public static String getSavedSearchesUrl(String type) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append(USERS)
                .append(type)
                .append("/all_saved_searches.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_FOR_MY_ADS);
    }
    /**
     * The edit and bulk-delete builders pass the version "6" to Config.appendInURL.
     */
    public static String editSavedSearchesUrl(String searchId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/alerts/")
                .append(searchId)
                .append(JSON);
        return Config.appendInURL(url.toString(), "6");
    }
    public static String deleteSavedSearchesUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/alerts/bulk_delete.json/")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString(),"6");
    }

    public static String getCreateSaveSearchURL(String type) {

        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/alerts.json/?")
                .append("type=")
                .append(type)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_19);
    }
    /**
     * type and searchKey are appended unencoded, and the string ends in "&" before the version-19
     * helper.
     */
    public static String getIsSavedSearchURL(String type,String searchKey,String label) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/alerts/is_saved.json/?")
                .append("type=")
                .append(type)
                .append("&search_key=")
                .append(searchKey)
                .append(AMPERCEND);

        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_19);
    }

    public static String getAccessories() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/accessories-spare-parts/hot_and_top_selling_accessories")
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    @Nullable
    public static String getUrlToItemFeedback() {
        // Only the access token is added, with no version or device parameters and no Config
        // helper.
        return Config.getBaseURL() + "/product_feedbacks.json?" + "access_token="+ UserAuthentication.getAccessToken();
    }

    public static String getCanCreateNewConversationUrl() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/users/can_create_new_conversation")
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    /**
     * branch is the path placed before photoId and must begin with "/".
     */
    public static String getBulkDeleteUrl(String branch, String photoId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append(branch)
                .append(SLASH_FOR_URL).append(photoId)
                .append("/bulk_delete_images")
                .append(JSON);
        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_19);
    }

    /**
     * city_areas_type is fixed to "inspection", and the string ends in "&" before
     * Config.appendInURL.
     */
    public static String getInspectionCityAreasUrl(String cityId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/main/get_all_city_areas").append(QUESTION_MARK).append("city_id")
                .append(EQUALS).append(cityId).append(AMPERCEND).append("city_areas_type")
                .append(EQUALS).append("inspection").append(AMPERCEND);
        return Config.appendInURL(url.toString());
    }

    /**
     * The two branches differ only in "&filters=featured". A null isFiltered throws when it is
     * unboxed.
     */
    public static String getProductReviews(String productId,int pageNumber,Boolean isFiltered) {
        StringBuilder url = new StringBuilder();
        if (isFiltered) {
            url.append(Config.getBaseURL())
                    .append("/product_feedbacks.json")
                    .append(QUESTION_MARK).append("item_id").append(EQUALS).append(productId)
                    .append(AMPERCEND).append("page").append(EQUALS).append(pageNumber)
                    .append(AMPERCEND).append("filters")
                    .append(EQUALS).append("featured")
                    .append(AMPERCEND);
        } else {
            url.append(Config.getBaseURL())
                    .append("/product_feedbacks.json")
                    .append(QUESTION_MARK).append("item_id").append(EQUALS).append(productId)
                    .append(AMPERCEND).append("page").append(EQUALS).append(pageNumber)
                    .append(AMPERCEND);
        }
        return Config.appendInURL(url.toString());
    }

    public static String getCarColors(String carVersionId, String carGeneration) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/car_version_specifications/colors.json").append(QUESTION_MARK)
                .append("version_id").append(EQUALS).append(carVersionId)
                .append(AMPERCEND)
                .append("generation_id").append(EQUALS).append(carGeneration)
                .append(AMPERCEND);
        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_FOR_MY_ADS);
    }

    public static String getDealerCities(String userId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/users/dealer_city.json/").append(QUESTION_MARK)
                .append("user_id").append(EQUALS).append(userId)
                .append(AMPERCEND);
        return Config.appendInURL(url.toString(), API_VERSION_NUMBER_19);

    }

    /**
     * The limit is fixed at 10 and is followed by "&" for Config.appendInURL.
     */
    public static String getFrequentlyBoughtItems() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/accessories-spare-parts/frequently_bought_together.json").append(QUESTION_MARK)
                .append("limit").append(EQUALS).append("10")
                .append(AMPERCEND);
        return Config.appendInURL(url.toString());
    }

    public static String getFromTheSameStore(String url_slug) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append(url_slug)
                .append("/same_store_ads.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    public static String getCarRegistrationPageData() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/products")
                .append("/car-registration.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }
    public static String getOwnerShipPageData(){
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/products")
                .append("/car-transfer.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    /**
     * equalsIgnoreCase("") is true only for an empty string: "" gives
     * "/car_registration_transfer_leads.json?", and "9" gives
     * "/car_registration_transfer_leads/9.json?". A null leadId throws.
     */
    public static String getCarRegistrationLeadURL(String leadId){
        StringBuilder url = new StringBuilder();
        if(leadId.equalsIgnoreCase("")){
            url.append(Config.getBaseURL())
                    .append("/car_registration_transfer_leads")
                    .append(JSON);
        }else{
            url.append(Config.getBaseURL())
                    .append("/car_registration_transfer_leads")
                    .append("/").append(leadId)
                    .append(JSON);
        }
        return Config.appendInURL(url.toString());
    }


    /**
     * ad_id is added after the helper's output and is not encoded.
     */
    public static String getDynamicProductListUrl(String adId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/sponsored_partner_widgets.json")
                .append(QUESTION_MARK);
        url = new StringBuilder(Config.appendInURL(url.toString()));
        url.append(AMPERCEND).append("ad_id").append(EQUALS).append(adId);
        return url.toString();
    }

    /**
     * Same empty-versus-id rule as getCarRegistrationLeadURL, under "/partner_workshop_leads".
     */
    public static String getCarPartnerShipLeadURL(String leadId) {
        StringBuilder url = new StringBuilder();
        if(leadId.equalsIgnoreCase("")){
            url.append(Config.getBaseURL())
                    .append("/partner_workshop_leads")
                    .append(JSON);
        }else{
            url.append(Config.getBaseURL())
                    .append("/partner_workshop_leads")
                    .append("/").append(leadId)
                    .append(JSON);
        }
        return Config.appendInURL(url.toString());
    }


    public static String getPostSaleContributionURL(String slug) {
        StringBuilder url = new StringBuilder();
        url
                .append(Config.getBaseURL())
                .append(slug)
                .append(JSON);
        return Config.appendInURL(url.toString());
    }

    public static String getProductListVoluntaryContributionURL(String productId) {
        StringBuilder finalURLSlug = new StringBuilder();
        finalURLSlug.append(Config.getBaseURL())
                .append("/products")
                .append("/products_list.json")
                .append(QUESTION_MARK);
        finalURLSlug = new StringBuilder(Config.appendInURL(finalURLSlug.toString(), "21"));

        finalURLSlug.append(AMPERCEND)
                .append("product_id").append(EQUALS).append(productId);

        return finalURLSlug.toString();
    }


    /**
     * The base is stripped of "/ur", then url and "&" go to the version-19 helper, and rating and
     * an encoded comment follow. Rating 4 with "nice car" ends "&rating=4&comment=nice%20car".
     */
    public static String submitFeedback(String url, int rating, String comment) {
        StringBuilder finalURLSlug = new StringBuilder();

        String baseURL = Config.getBaseURL();
        finalURLSlug
                .append(baseURL.contains("/"+BuildURLConfig.V8_URT_PATH)
                        ? baseURL.replace("/"+BuildURLConfig.V8_URT_PATH, "") : baseURL)
                .append(url).append(AMPERCEND);
        finalURLSlug = new StringBuilder(Config.appendInURLForVersion19(finalURLSlug.toString()));

        finalURLSlug.append(AMPERCEND)
                .append("rating").append(EQUALS).append(rating).append(AMPERCEND)
                .append("comment").append(EQUALS).append(Uri.encode(comment));

        return finalURLSlug.toString();
    }

    /**
     * Bookings and history pass the version "24" to Config.appendInURL, then add
     * "&page=<pageIndex>".
     */
    public static String getMyBookingsUrl(int pageIndex) {
        StringBuilder finalURLSlug = new StringBuilder();
        finalURLSlug.append(Config.getBaseURL())
                .append(USERS)
                .append("bookings")
                .append(JSON);
        finalURLSlug = new StringBuilder(Config.appendInURL(finalURLSlug.toString(),"24"));
        finalURLSlug.append(PAGE).append(pageIndex);
        return finalURLSlug.toString();
    }

    public static String getMyHistoryUrl(int pageIndex) {
        StringBuilder finalURLSlug = new StringBuilder();
        finalURLSlug.append(Config.getBaseURL())
                .append("/users/bookings/history")
                .append(JSON);
        finalURLSlug = new StringBuilder(Config.appendInURL(finalURLSlug.toString(),"24"));
        finalURLSlug.append(PAGE).append(pageIndex);
        return finalURLSlug.toString();
    }


    public static String getPartnerWorkshopPageURL() {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/products")
                .append("/melvazo-partner-workshop.json")
                .append(QUESTION_MARK);
        return Config.appendInURL(url.toString());
    }

    /**
     * The mobile number is appended unencoded, and the trailing "&" precedes Config.appendInURL.
     */
    public static String getAddNumberURL(String mobileNumber, Boolean isWhatsappSet) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/add-mobile-number.json")
                .append(QUESTION_MARK)
                .append("mobile_number=").append(mobileNumber).append(AMPERCEND);

        url.append("via_whatsapp=").append(isWhatsappSet).append(AMPERCEND);

        return Config.appendInURL(url.toString());
    }
    /**
     * pin_id and pin follow "?" directly, and the string ends in "&" for the helper.
     */
    public static String getVerifyNumberURL(String pinId, String pin) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/add-mobile-number/verify.json")
                .append(QUESTION_MARK);

        url.append("pin_id=").append(pinId)
                .append(AMPERCEND).append("pin=").append(pin).append(AMPERCEND);

        return Config.appendInURL(url.toString());

    }

    public static String getDecrementItemFromCartUrl20(int productId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/carts/decrement_item.json")
                .append(QUESTION_MARK)
        ;
        url = new StringBuilder(Config.appendInURL20(url.toString()));
        url.append(AMPERCEND)
                .append("cart_item_id")
                .append(EQUALS)
                .append(productId);
        return url.toString();
    }

    public static String getCarInsuranceUrl(String insCompanyId) {
        StringBuilder url = new StringBuilder();
        url.append(Config.getBaseURL())
                .append("/insurance_companies/")
                .append(insCompanyId)
                .append(JSON);
        return Config.appendInURLForVersion18(url.toString());
    }

    public static String getOrderReviewDescriptionPillsUrl() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/product_feedbacks/new")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());
    }

    public static String getAllOffersUrl() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL())
                .append("/used-cars/all_offers_placed.json")
                .append(QUESTION_MARK);

        return Config.appendInURL(url.toString());

    }

    /**
     * Each part is added only when non-null, and a year y becomes "yr_y_y". make "a", model "b"
     * and year "2015" give
     * "/accessories-spare-parts/search/-/buynow_1/mk_a/md_b/yr_2015_2015.json?", then the
     * version-20 helper, "&page=1" and "&extra_info=true".
     */
    public static String getFitmentSuggestionUrl(String make, String model, String year) {
        StringBuilder url = new StringBuilder();

        url
                .append("/accessories-spare-parts/search/-")
                .append("/buynow_1/");
        if (make != null) {
            url.append("mk").append("_").append(make).append("/");
        }
        if (model != null) {
            url.append("md").append("_").append(model).append("/");
        }
        if (year != null) {
            url.append("yr").append("_").append(year).append("_").append(year);
        }



        url.append(JSON);



        url = new StringBuilder(Config.appendInURLForVersion20(Config.getBaseURL() + url.toString()));
        url.append(PAGE).append(1).append(AMPERCEND).append("extra_info").append(EQUALS).append(true);

        return url.toString();
    }

    public static String getReportSpamCallerURL(String objectClass, int objectId) {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURL());

        // "Car" and "Bike" are matched case-insensitively; any other class, including "", falls to
        // the accessories path, while null throws.
        if (objectClass.equalsIgnoreCase("Car"))
            url.append("/used-cars/").append(objectId);
        else if (objectClass.equalsIgnoreCase("Bike"))
            url.append("/used-bikes/").append(objectId);
        else
            url.append("/accessories-spare-parts/").append(objectId);

        url.append("/spam_reports.json?");

        return Config.appendInURL(url.toString());

    }

    /**
     * Uses the base URL without the Urdu directory, as submitUserOffer below does.
     */
    public static String getFinanceCitiesList() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURLWithoutUrduDirectory())
                .append("/car-loan-calculator")
                .append("/car_finance_lead_cities.json")
                .append(BuildURLConfig.QUESTION_MARK);

        return Config.appendInURL(url.toString());

    }

    public static String submitUserOffer() {
        StringBuilder url = new StringBuilder();

        url.append(Config.getBaseURLWithoutUrduDirectory())
                .append("/user_offers.json")
                .append(BuildURLConfig.QUESTION_MARK);

        return Config.appendInURL(url.toString());

    }

    public static String getAuctionSheetVerifiedCarsSearchUrl()
    {
        // These search helpers return relative slugs ending in "/" with no base URL, for example
        // "/used-cars/search/-/af_1/".
        return URL_CAR_RESULTS + "af_1/";
    }

    public static String getCertifiedCarsSearchUrl() {
        return URL_CAR_RESULTS + "cert_melvazo-certified/";
    }

    public static String getFeaturedBikesSearchUrl() {
        return URL_BIKE_RESULTS + "featured_1/";
    }

    public static String getFeaturedCarsSearchUrl() {
        return URL_CAR_RESULTS + "featured_1/";
    }

    public static String getManagedByMelvaZoAdsSearchUrl() {
        return URL_CAR_RESULTS + "direct_1/";
    }

    public static String getOfferStockSearchUrl() {
        return URL_CAR_RESULTS + "auctioned_1/";
    }

    public static String getPWInspectedCarsSearchUrlSlug() {
        return URL_CAR_RESULTS + "cert_melvazo-inspected" + SLASH_FOR_URL;
    }
}
