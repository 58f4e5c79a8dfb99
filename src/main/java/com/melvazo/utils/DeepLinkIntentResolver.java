/*
 * Turns an incoming link, from outside the app, a push or a screen, into the Android Intent that
 * opens it: a native screen, a Play Store page, a Chrome Custom Tab or the in-app web view.
 * resolveDeepLinkToIntent and resolveDeepLink are the entry points. They normalise the URL and ask
 * DeepLinkNavigationController for a screen id. They then hand that id to
 * tryToOpenAppropriateScreen, which splits the URL into host, path segments and a query map for
 * the screen tables. When a screen table returns null, resolveDeepLink falls back to
 * getWebViewIntent. The static params field holds the path segments of the latest parse and is
 * replaced on every call.
 */
package com.melvazo.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvazo.R;
import com.melvazo.activities.NotificationSettingsActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetSelectionActivity;
import com.melvazo.activities.base.CustomizedWebViewActivity;
import com.melvazo.activities.bike.newbike.BikeMakeScreen;
import com.melvazo.activities.bike.newbike.BikeModelDetailActivity;
import com.melvazo.activities.bike.newbike.ChooseBikeModelActivity;
import com.melvazo.activities.car.newcar.ChooseCarModelActivity;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceDetailActivity;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceFormActivity;
import com.melvazo.activities.carfinance.CarFinanceInitialCriteriaActivity;
import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.activities.products.car.CarMelaProductPageActivity;
import com.melvazo.activities.products.car.CertificationProductPageActivity;
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.activities.videos.VideoLandingActivity;
import com.melvazo.activities.videos.VideoSearchActivity;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.checkout.activities.CartActivity;
import com.melvazo.checkout.dto.MyOrderStatusDTO;
import com.melvazo.composeActivities.blog.BlogListActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonDetailActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsLandingActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsListingActivity;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.composeActivities.myOrders.MyOrderDetailActivity;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.composeActivities.savedListing.SavedListingActivity;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.CheckoutCardItem;
import com.melvazo.dto.CoolRideFilterDTO;
import com.melvazo.dto.inspection.ProductDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.sifm.SifmLeadResponseDTO;
import com.melvazo.enums.AdType;
import com.melvazo.factories.PriceListActivityFactory;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.factories.SellActivityFactory;
import com.melvazo.helper.DeepLinkNavigationController;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.insaurance.activities.CarInsuranceLandingActivity;
import com.melvazo.inspectionVariantA.InspectionDataHolder;
import com.melvazo.inspectionVariantA.InspectionSlotBookingActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.DeepLinkExtras;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.dto.CarSureRequestResponse;
import com.melvazo.sifmVariantA.AuctionSheetDataHolder;
import com.melvazo.sifmVariantA.SIFMBookInspectionSlotActivity;
import com.melvazo.sifmVariantA.SIFMCarInfoScreen;
import com.melvazo.sifmVariantA.SIFMDataHolder;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitial;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

public class DeepLinkIntentResolver {
    /**
     * getWebViewIntent looks for this host: in non-production builds, links on it are rewritten to
     * the build's own base URL before they are loaded.
     */
    public static final String PRODUCTION_BASE_URL = "https://www.melvazo.com";

    /**
     * Raw list of path segments from the URL most recently parsed by tryToOpenAppropriateScreen;
     * every call replaces it, so all callers of this class share one value.
     */
    public static List params;
    public static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 1020;

    /**
     * Method name: isChromeInstalled()
     * Functionality: To check if chrome is installed or not
     * Parameters:
     * @param context: Context
     * Return type: boolean
     */
    public static boolean isChromeInstalled(@NonNull final Context context) {
        // Returns false both when the package is absent and when it is installed but disabled, so
        // getWebViewIntent only builds a Custom Tab for an enabled browser.
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo("com.android.chrome", 0).applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Method name: resolveDeepLink()
     * @param context: This field stores the application context
     * @param uri: This field stores url in form of Uri
     * @param deepLinkExtras: This object provides deeplink extra parameters
     * @return Return type: Intent
    */
    public static Intent resolveDeepLink(@NonNull Context context, Uri uri, @NonNull DeepLinkExtras deepLinkExtras) {
        // A null Uri makes getUrl return null, and a null url opens the home screen instead of any
        // page.
        String url = getUrl(context, uri, deepLinkExtras);

        if (url == null) {
            return NavigationMediator.getHomeScreenIntent(context);
        } else {
            try {
                // Stores the resolved URL as a crash-report key so a later crash can be matched to
                // the link; if the crash reporter cannot be reached, the exception is only logged
                // and navigation goes on.
                FirebaseCrashlytics.getInstance().setCustomKey("deeplinkURL", url);
            } catch (Exception exception) {
                DebugHelper.printException(exception);
            }

            // controllerScreenId is a unique number to recognize the screen
            int controllerScreenId = new DeepLinkNavigationController().getDeepLinkAgainstUrl(url);

            // 468 marks urls that are only shown in the web view
            if (controllerScreenId == DeepLinkNavigationController.CARSURE_REPORT_CONSTANT) {
                // Web-only ids skip the native screen tables and always get the in-app web view,
                // whatever the caller's openInWebViewOnly flag says.
                return getWebViewIntent(context, url, true, deepLinkExtras);
            } else {
                // Any other id goes through the screen tables; a null result means no native
                // screen fits this build or the link lacked needed data, and the page is then
                // shown on the web with the caller's web-only preference.
                Intent intent = tryToOpenAppropriateScreen(context, url, controllerScreenId, deepLinkExtras);

                if (intent != null) {
                    return intent;
                } else {
                    return getWebViewIntent(context, url, deepLinkExtras.isOpenInWebViewOnly(), deepLinkExtras);
                }
            }
        }
    }

    /**
     * Method name resolveDeepLinkToIntent()
     * takes a url, on the basis of this url it creates intent.
     *
     * @param context: This field stores the application context
     * @param urlStr: This field stores the link containing deeplink
     * @param deepLinkExtras: This field provides other extra attributes
     * @return Return type: Intent
     */
    public static Intent resolveDeepLinkToIntent(@NonNull Context context, String urlStr, DeepLinkExtras deepLinkExtras) {
        if (urlStr == null) {
            return NavigationMediator.getHomeScreenIntent(context);
        } else {
            // The Urdu path correction is applied before the string becomes a Uri;
            // tryToOpenAppropriateScreen applies it again and then removes the Urdu directory for
            // the native screens.
            String fixedUrlFromUrdu = Config.getFixPathForUrdu(urlStr);
            Uri uri = Uri.parse(fixedUrlFromUrdu);
            return resolveDeepLink(context, uri, deepLinkExtras);
        }
    }

    /**
     * Method name: getWebViewIntent()
     * @param context: This field stores the application context
     * @param url: This field stores url
     * @param openInWebViewOnly: This field is a flag to show if page needs
     *                         to be opened in Chrome Custom Tab or not
     * @param deepLinkExtras: This object provides deeplink extra parameters
     * @return Return type: Intent
     */
    public static Intent getWebViewIntent(@NonNull Context context, String url, boolean openInWebViewOnly, DeepLinkExtras deepLinkExtras) {
        // A null url cannot be loaded, so the home screen is returned instead of a web intent.
        if (url == null)
            return NavigationMediator.getHomeScreenIntent(context);

        // Outside production builds, production links are pointed at the build's base URL; for
        // example PRODUCTION_BASE_URL + "/a" becomes Config.getBaseURL() + "/a".
        if (!Config.isProductionBuild() && !ValueVerificationHelper.isValueMissing(url) && url.contains(PRODUCTION_BASE_URL)) {
            url = url.replace(PRODUCTION_BASE_URL, Config.getBaseURL());
        }

        String schemaTest = "melvazo://";

        if (url.contains(schemaTest)) {
            // Links with the app's custom scheme are loaded over https
            url = "https://" + url.replace(schemaTest, "");
        }

        // BuildURLConfig adds a hideActionBar=true parameter, and the Urdu path correction runs
        // once more on the final string; both the Custom Tab and the web view load this urlToLoad.
        String urlToLoad = BuildURLConfig.getUrlWithParam(url, "hideActionBar", "true");
        urlToLoad = Config.getFixPathForUrdu(urlToLoad);

        // Each web-view or Custom Tab open built here is tracked with the final URL, added
        // parameter included.
        AnalyticsTrackingHelperKt.trackDeeplinkWebViewOpenedEvent(urlToLoad);

        try {
            // The final URL and this class's name go into crash-report keys; a failure here is
            // logged and does not stop the intent from being built.
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKey("url", urlToLoad);
            firebaseCrashlytics.setCustomKey("source", "DeepLinkIntentResolver");
        } catch (Exception exception) {
            DebugHelper.printException(exception);
        }

        // A Custom Tab is used only when the caller allows it and an enabled Chrome is installed;
        // setPackage pins the intent to that package so no other browser takes it.
        if (!openInWebViewOnly && isChromeInstalled(context)) {
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.intent.setData(Uri.parse(urlToLoad));
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.putExtra("FROM_AUCTION_SHEET", deepLinkExtras.isFromAuctionSheet());
                customTabsIntent.intent.putExtra("OPENED_AS_DEEPLINK", deepLinkExtras.isOpenedAsDeeplink());
                return customTabsIntent.intent;
            } catch (Exception exception) {
                DebugHelper.printException(exception);
            }
        }

        // In-app fallback: the web view activity gets the prepared URL under WEB_REPORT_URL plus
        // the auction-sheet and deep-link flags from deepLinkExtras.
        Intent webIntent = new Intent(context, CustomizedWebViewActivity.class);
        webIntent.putExtra("WEB_REPORT_URL", urlToLoad);
        webIntent.putExtra("FROM_AUCTION_SHEET", deepLinkExtras.isFromAuctionSheet());
        webIntent.putExtra("OPENED_AS_DEEPLINK", deepLinkExtras.isOpenedAsDeeplink());
        return webIntent;
    }

    /**
     * Method name: getUrl()
     * Functionality: To get the url
     * Parameters:
     * @param context: This field stores the application context
     * @param data: url from deeplink
     * @param deepLinkExtras: This object provides deeplink extra parameters
     * Return type: String
     */
    public static String getUrl(@NonNull Context context, Uri data, DeepLinkExtras deepLinkExtras) {
        if (data != null) {
            // getAdditionalExtras is called on directly here and below, so deepLinkExtras must
            // carry a non-null extras bundle whenever data is non-null.
            String url = Util.returnUrlForAppIndexing(data.toString(), deepLinkExtras.isMelvazoUrl());

            // When the extras hold an app-link data bundle, its target_url replaces the converted
            // link; an empty or absent target keeps the converted link.
            if (deepLinkExtras.getAdditionalExtras().containsKey("al_applink_data")) {
                String fbUrl = urlFromFacebook(deepLinkExtras.getAdditionalExtras());

                if (!ValueVerificationHelper.isValueMissing(fbUrl)) {
                    url = fbUrl;
                }
            }
            return url;
        }
        // A null Uri gives null, which resolveDeepLink turns into the home-screen intent.
        return null;
    }

    /**
     * Reads target_url from the nested al_applink_data bundle; returns null when the outer bundle
     * is null, lacks that key, or holds something other than a Bundle under it.
     */
    public static String urlFromFacebook(Bundle bundle) {
        if (bundle != null && bundle.containsKey("al_applink_data")) {
            Bundle appLinkdata = bundle.getBundle("al_applink_data");
            if (appLinkdata != null) {
                return appLinkdata.getString("target_url");
            }
        }
        return null;
    }

    /**
     * Chooses between a Play Store page and a native screen for a url whose screen id is already
     * known; for the native path it cleans and parses the url and hands the pieces to
     * resolveActivityNavigation, whose null result means no native screen.
     */
    public static Intent tryToOpenAppropriateScreen(final Context context, String url, int controllerScreenId,
                                                  @NonNull DeepLinkExtras deepLinkExtras) {
        if (needToOpenPlayStoreApp(url)) {
            try {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melvazo"));
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return appIntent;
            } catch (Exception e) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return webIntent;
            }
        }

        String urlTemp, urlPath;
        Map<String, String> paramMap;

        // Null or empty urls open the home screen; this check also keeps null away from the
        // replaceAll calls below.
        if (url == null || "".equals(url)) {
            return navigateToHomePage(context);
        }

        // Removes every '#' and every "show-contact-popup" text before parsing; for example
        // "host/ad#show-contact-popup" becomes "host/ad", so that text never shows up in the path
        // segments or query.
        String replaceImportantCharFromUrl = url.replaceAll("#", "")
                .replaceAll("show-contact-popup", "");
        // fixedUrl keeps any Urdu directory, and the blog case checks it for "/ur/";
        // urlWithoutUrdu drops it, and that is the form that gets parsed and later set as the
        // intent data.
        String fixedUrl = Config.getFixPathForUrdu(replaceImportantCharFromUrl);
        String urlWithoutUrdu = Config.getUrlWithoutUrduDirectory(fixedUrl);

        urlTemp = urlWithoutUrdu;

        Uri url_parse = Uri.parse(urlTemp);

        // Host and path segments come from the Urdu-free url; the segments are saved in the shared
        // static params before being passed on.
        urlPath = url_parse.getHost();
        params = url_parse.getPathSegments();

        paramMap = null;

        // The query is turned into a map only when one exists; otherwise paramMap stays null, and
        // the screen cases that read it either test for null or catch the resulting exception.
        if (!ValueVerificationHelper.isValueMissing(url_parse.getQuery()))
            paramMap = BuildURLConfig.getQueryParamsMap(url_parse.getQuery());

        return resolveActivityNavigation(context, urlPath, params, paramMap, urlWithoutUrdu,
                fixedUrl, controllerScreenId, deepLinkExtras);
    }

    /**
     * True only for a non-empty link that mentions play.google.com and does not contain the app's
     * base URL, so a link on the app's own site is never sent to the store even if it mentions
     * that host.
     */
    public static boolean needToOpenPlayStoreApp(String urlStr) {
        return !ValueVerificationHelper.isValueMissing(urlStr) && !urlStr.contains(Config.getBaseURL()) &&
                urlStr.contains("play.google.com");
    }

    /**
     * Picks the screen table by build flavor; the dealer table covers only search, sell and
     * ad-detail ids and returns null for the rest, which sends those links to the web view.
     */
    public static Intent resolveActivityNavigation(Context context, String urlPath, List params,
                                                 Map<String, String> paramsMap, String urlWithoutUrdu,
                                                 String fullURL, int controllerScreenId,
                                                 @NonNull DeepLinkExtras deepLinkExtras) {
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            return navigateToAppropriateScreenForDealersApp(context, controllerScreenId, params,
                    urlWithoutUrdu);
        } else {
            return resolveActivityNavigationForClassifiedApp(context, controllerScreenId,
                    urlWithoutUrdu, params, paramsMap, fullURL, deepLinkExtras);
        }
    }

    /**
     * Dealer-build screen table: search links open the dealer's ad list for the slug, sell links
     * carry the link itself as intent data, and ad-detail links get controller and deep-link
     * markers. Unlike the classified path, no source label or extras from deepLinkExtras are
     * added.
     */
    public static Intent navigateToAppropriateScreenForDealersApp(Context context, int controller, List params, String urlWithoutUrduDirectory) {
        // The slug is built once from all path segments and shared by every case below.
        String urlSlug = BuildURLConfig.generateUrlSlugFromParamPaths(params);

        switch (controller) {
            case DeepLinkNavigationController.SEARCH_RESULT_PRETTY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_CAR_SEARCH_RESULT_CONSTATNT:
                Intent intent = NavigationMediator.getIntentToShowAllDealerAds(context, urlSlug, EventParamValues.Push.toString());
                intent.putExtra("comingFromControllerActivity", true);
                return intent;
            case DeepLinkNavigationController.SELL_CAR_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_BIKE_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_PARTS_FORM_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SELL_CONSTANT:
                return SellActivityFactory.getSellPageAgainstUrlSlugPart(context, urlSlug).setData(Uri.parse(urlWithoutUrduDirectory));
            case DeepLinkNavigationController.CAR_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.BIKE_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.PARTS_AD_DETAIL_CONSTATNT:
                Intent searchPageIntent = NavigationMediator.getDetailActivityIntent(context, urlSlug);
                searchPageIntent.putExtra("comingFromControllerActivity", true);
                searchPageIntent.putExtra("FROM_DEEPLINK", true);
                return searchPageIntent;
        }

        return null;
    }

    /**
     * Classified-build entry: handles the inbox id itself, delegates all others to
     * getScreenToNavigate, and tags any non-null result with a source label, the deep-link flag,
     * the link as data and the caller's extra bundle.
     */
    public static Intent resolveActivityNavigationForClassifiedApp(Context context, int controller, String urlWithoutUrduDirectory, List params, Map<String, String> paramsMap, String fullURL, DeepLinkExtras deepLinkExtras) {
        // The inbox needs a login; a logged-out user gets the sign-in screen with a post-login
        // action stored in Session. Both branches return before the tagging below runs.
        if (controller == DeepLinkNavigationController.USER_INBOX) {
            if (UserAuthentication.isUserLoggedIn())
                return NavigationMediator.getUserInboxActivityIntent(context);
            else {
                Session.put("PostLoginAction", "POST_LOGIN_MESSAGES_ACTION");
                return NavigationMediator.getSignInActivityIntent(context);
            }
        }

        Intent intent = getScreenToNavigate(context, controller, urlWithoutUrduDirectory, params, paramsMap, fullURL, deepLinkExtras);

        if (intent != null) {
            // The source defaults to Push or DeepLink by the push flag, and a non-null explicit
            // source from the extras wins; a push link whose extras give the source "banner" is
            // labelled "banner".
            String source = deepLinkExtras.isFromPush() ? EventParamValues.Push.toString() : EventParamValues.DeepLink.toString();

            if(deepLinkExtras.getSource() != null)
                source = deepLinkExtras.getSource();

            intent.putExtra(EventParamKeys.Source.toString(), source);
            intent.putExtra("OPENED_AS_DEEPLINK", deepLinkExtras.isOpenedAsDeeplink());
            // Data is set after the builders run, so it replaces any data a builder already put on
            // the intent.
            intent.setData(Uri.parse(urlWithoutUrduDirectory));
            // The caller's bundle is merged last, so its keys replace same-named extras set
            // earlier, the source and deep-link flag included.
            intent.putExtras(deepLinkExtras.getAdditionalExtras());
        }

        return intent;
    }

    /**
     * Classified-build screen table: maps a controller id to an intent built from path segments,
     * query map and url forms. A case that lacks required input leaves intent null, which the
     * callers treat as "open on the web"; several cases that throw while parsing switch to
     * HomeScreenActivity instead.
     */
    public static Intent getScreenToNavigate(Context context, int controller, String urlWithoutUrduDirectory,
                                             List params, Map<String, String> paramsMap, String fullURL,
                                             @NonNull DeepLinkExtras deepLinkExtras) {

        // Slug from all path segments, read by the sell, ad-detail and bike-model cases.
        String urlSlug = BuildURLConfig.generateUrlSlugFromParamPaths(params);

        Intent intent = null;

        switch (controller) {

            case DeepLinkNavigationController.SEARCH_RESULT_PRETTY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_CAR_SEARCH_RESULT_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SEARCH_RESULT_PRETTY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SEARCH_RESULT_CONSTATNT:
            case DeepLinkNavigationController.USED_PARTS_SEARCH_RESULT_PREETY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_PARTS_SEARCH_RESULT_CONSTATNT:
            case DeepLinkNavigationController.USED_PARTS_SEARCH_RESULT_CATEGORY_URL_CONSTANT:
                // Search links may carry a free-text q value; getUrlSlugFromParams appends it to
                // the slug when the slug does not already hold one.
                intent = SearchActivityFactory.getSearchPageIntent(context, getUrlSlugFromParams(params, paramsMap));
                break;

            case DeepLinkNavigationController.NOTIFICATION_SETTING_CONSTANT:
                intent = new Intent(context, NotificationSettingsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FROM_DEEPLINK",true);
                break;

            case DeepLinkNavigationController.SHORT_URL_CONSTANT:
                // Short links go to the web view exactly as received in Urdu-free form, without
                // passing through getWebViewIntent, so no hideActionBar parameter, scheme rewrite
                // or host rewrite is applied.
                intent = new Intent(context, CustomizedWebViewActivity.class);
                intent.putExtra("WEB_REPORT_URL", urlWithoutUrduDirectory);
                break;

            case DeepLinkNavigationController.NEW_CAR_MAKES_CONSTATNT:
                // New-car makes open the home screen chosen by the HOME_SCREEN_KEY value, with
                // CLEAR_TASK added to the home intent's flags.
                intent = NavigationMediator.getHomeScreenIntent(context);
                intent.putExtra("HOME_SCREEN_KEY", "NEW_CARS_HOME_SCREEN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            case DeepLinkNavigationController.NEW_CAR_MODELS_LIST_CONSTATNT:
                intent = new Intent(context, ChooseCarModelActivity.class);
                // The make slug is the second path segment; a link with fewer than two segments
                // throws here.
                intent.putExtra("VEHICLE_MAKE_SLUG", (String) params.get(1));
                break;

            case DeepLinkNavigationController.NEW_CAR_MODEL_DETAIL_CONSTATNT:
                // The label passed here comes only from the push flag; an explicit source in the
                // extras is applied later by the caller as an extra, not handed to this builder.
                intent = NavigationMediator.getCarModelDetailScreen(context,
                        BuildURLConfig.generateUrlSlugFromParamPaths(params),
                        0,
                        deepLinkExtras.isFromPush() ? EventParamValues.Push.toString() : EventParamValues.DeepLink.toString());
                break;

            case DeepLinkNavigationController.NEW_CAR_VERSION_DETAIL_CONSTATNT:
                // A last path segment that is a number from 2000 to 3000 leaves intent null, so
                // such version links open on the web; other version links open the native detail
                // with an empty list and an empty string.
                if (!needToShowUpcomingPage(params)) {
                    intent = NavigationMediator.getNewCarVersionDetailIntent(context,
                            BuildURLConfig.generateUrlSlugFromParamPaths(params),
                            new ArrayList<>(), true, "");
                }
                break;

            case DeepLinkNavigationController.NEW_CAR_ON_ROAD_PRICE_FORM_CONSTATNT:
                // The detail screen opens only when all four ids are in the query; if any is
                // absent, or there is no query, the price form opens instead. setFlags replaces
                // any earlier flags with CLEAR_TOP alone.
                if (paramsMap != null && paramsMap.containsKey("ModelID") && paramsMap.containsKey("VersionID")
                        && paramsMap.containsKey("ManID") && paramsMap.containsKey("city_id")) {
                    intent = new Intent(context, NewCarGetOnRoadPriceDetailActivity.class);
                    try {
                        intent.putExtra("GET_ON_ROAD_VEHICLE_MAKE_ID", paramsMap.get("ManID"));
                        intent.putExtra("GET_ON_ROAD_VEHICLE_MODEL_ID", paramsMap.get("ModelID"));
                        intent.putExtra("GET_ON_ROAD_VEHICLE_VERSION_ID", paramsMap.get("VersionID"));
                        intent.putExtra("CITY_ID", paramsMap.get("city_id"));
                        intent.putExtra("OPENED_AS_DEEPLINK", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } catch (Exception exception) {
                        DebugHelper.printException(exception);
                    }
                } else {
                    intent = new Intent(context, NewCarGetOnRoadPriceFormActivity.class);
                }
                break;

            case DeepLinkNavigationController.NEW_CAR_PRICE_MAKE_SCREEN_CONSTATNT:
                intent = NavigationMediator.getIntentToPriceMakeActivites(context, AdType.CAR);
                break;
            case DeepLinkNavigationController.NEW_BIKE_PRICE_MAKE_SCREEN_CONSTATNT:
                intent = NavigationMediator.getIntentToPriceMakeActivites(context, AdType.BIKE);
                break;
            case DeepLinkNavigationController.NEW_CAR_PRICE_LISTING_DETAIL_CONSTATNT:
                // The third path segment is the manufacturer slug, and getName turns it into the
                // title; for a segment "alpha-beta--2" the title is "Alpha Beta". Fewer than three
                // segments throws.
                intent = PriceListActivityFactory.getPriceListActivityIntent(context, AdType.CAR, getName(getManufacturerName(params)), getManufacturerName(params));
                intent.putExtra("FROM_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.NEW_BIKE_PRICE_LISTING_DETAIL_CONSTATNT:
                intent = PriceListActivityFactory.getPriceListActivityIntent(context, AdType.BIKE, getName(getManufacturerName(params)), getManufacturerName(params));
                intent.putExtra("FROM_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.SELL_CAR_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_BIKE_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_PARTS_FORM_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SELL_CONSTANT:
                // Returns at once instead of breaking; the result still gets the caller's source,
                // data and extras, because resolveActivityNavigationForClassifiedApp tags whatever
                // comes back.
                return SellActivityFactory.getSellPageAgainstUrlSlugPart(context, urlSlug);

            case DeepLinkNavigationController.CAR_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.BIKE_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.PARTS_AD_DETAIL_CONSTATNT:
                // Unlike the dealer table, no FROM_DEEPLINK extra is added to the ad-detail intent
                // here.
                intent = NavigationMediator.getDetailActivityIntent(context, urlSlug);
                intent.putExtra("comingFromControllerActivity", true);
                break;

            case DeepLinkNavigationController.PARTS_INITIAL_CRITERIA_SCREEN_CONSTATNT:
                intent = NavigationMediator.getBuyPartsIntent(context);
                break;

            case DeepLinkNavigationController.USED_CAR_INITIAL_CRITERIA_SCREEN_CONSTATNT:
                intent = NavigationMediator.getBuyCarIntent(context);
                break;

            case DeepLinkNavigationController.USED_BIKE_INITIAL_CRITERIA_SCREEN_CONSTATNT:
                intent = NavigationMediator.getBuyBikeIntent(context);
                break;

            case DeepLinkNavigationController.BLOG_LISTINGS_CONSTATNT:
                intent = new Intent(context, BlogListActivity.class);
                break;

            case DeepLinkNavigationController.RIDE_SEARCH_RESULTS_CONSTATNT:
            case DeepLinkNavigationController.RIDES_LISTING_CONSTATNT:
                // Ride listings rebuild their filter from the whole Urdu-free link, query
                // included.
                intent = NavigationMediator.getCoolRidesIntent(context, new CoolRideFilterDTO(Uri.parse(urlWithoutUrduDirectory)));
                break;

            case DeepLinkNavigationController.BLOG_DETAIL_CONSTATNT:
                // Blog links need at least two segments, the second being the post slug; fullURL
                // still holds the Urdu directory, so an Urdu link is spotted there and its slug
                // gets the "ur/" prefix.
                if (params != null && params.size() > 1) {
                    if (fullURL.contains("/ur/")) {
                        intent = getBlogDetailScreenIntent(context, "ur/" + (String) params.get(1));
                    } else {
                        intent = getBlogDetailScreenIntent(context, (String) params.get(1));
                    }
                }
                break;

            case DeepLinkNavigationController.RIDE_DETAIL_CONSTATNT:
                // Ride detail slugs use only the first two segments; segments ["r", "s", "t"] give
                // "/r/s".
                intent = NavigationMediator.getRideDetailIntentWithSlug(context, getCoolRideDetailSlug(params));
                break;

            case DeepLinkNavigationController.CAR_FINANCE_CONSTATNT:
                intent = new Intent(context, CarFinanceInitialCriteriaActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.CAR_SURE_PRODUCT_CONSTATNT:
                // The inspection product page is opened with a fixed deep-link label and an empty
                // second argument.
                intent = NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(context, "From - Deeplink", "");
                break;

            case DeepLinkNavigationController.MELVAZO_PRODUCTS_CONSTATNT:
            case DeepLinkNavigationController.MELVAZO_HOME_PAGE:
                // Product and home-page links both reset the task to the home screen.
                intent = NavigationMediator.getHomeScreenIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            case DeepLinkNavigationController.NEW_BIKE_MAKES_CONSTATNT:
                intent = new Intent(context, BikeMakeScreen.class);
                break;

            case DeepLinkNavigationController.NEW_BIKE_MODELS_LIST_CONSTATNT:
                intent = new Intent(context, ChooseBikeModelActivity.class);
                // As for cars, the make slug is the second path segment.
                intent.putExtra("VEHICLE_MAKE_SLUG", (String) params.get(1));
                break;

            case DeepLinkNavigationController.NEW_BIKE_MODEL_DETAIL_CONSTATNT:
                intent = new Intent(context, BikeModelDetailActivity.class);
                // The slug from all path segments is the bike model link.
                intent.putExtra("BIKE_MODEL_LINK", urlSlug);
                break;

            case DeepLinkNavigationController.NEW_CAR_COMPARISON_DETAIL_CONSTATNT: {
                intent = new Intent(context, CarComparisonDetailActivity.class);
                intent.putExtra("url_slug", BuildURLConfig.generateUrlSlugFromParamPaths(params));
            }
            break;

            case DeepLinkNavigationController.CAR_MELA_CONSTANT:
                intent = new Intent(context, CarMelaProductPageActivity.class);
                break;

            case DeepLinkNavigationController.MELVAZO_FORUMS_LINK_CONSTANT:
                // An explicit component intent is built only when the separate forums app is
                // installed; otherwise intent stays null and the forum link opens on the web.
                if(isForumsAppInstalled(context)) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.tapatalk.pakwheelscomforums", "com.tapatalk.pakwheelscomforums.activities.MainActivity"));
                }
                break;

            case DeepLinkNavigationController.NEW_CAR_REVIEW_LANDING_PAGE_CONSTANT:
                intent = new Intent(context, CarReviewsLandingActivity.class);
                break;

            case DeepLinkNavigationController.NEW_CAR_REVIEW_PAGES_CONSTANT:
                try {
                    // Make and model come from the local database via the slug; any failure there,
                    // such as a slug with too few pieces, leaves intent null and sends the link to
                    // the web view.
                    AdInformation searchFilter = getCarReviewInfoFromSlug(context,urlSlug);
                    intent = new Intent(context, CarReviewsListingActivity.class);
                    intent.putExtra("URL_FOR_MODEL_REVIEW",urlSlug);
                    intent.putExtra("MAKE_SLUG_REVIEW", searchFilter.getMake());
                    intent.putExtra("MODEL_SLUG_REVIEW", searchFilter.getModel());
                } catch (Exception exception) {
                    // An unknown make or model leaves no screen to open
                }
                break;

            case DeepLinkNavigationController.CARSURE_LEAD_FORM_CONSTANT:
                intent = NavigationMediator.getCarSureRequestIntent(context, "From - Deeplink", "");
                break;

            case DeepLinkNavigationController.FEATURE_AD_UPSELL_SCREEN_CONSTANT:
                // Upsell links need a logged-in user; otherwise the home screen opens.
                if(UserAuthentication.isUserLoggedIn()) {
                    intent = getIntentForUpSell(context, urlWithoutUrduDirectory);
                } else {
                    intent = NavigationMediator.getHomeScreenIntent(context);
                }
                break;

            case DeepLinkNavigationController.AUCTION_SHEET_PRODUCT_CONSTANT:
                intent = new Intent(context, AuctionSheetProductPageVariantA.class);
                intent.putExtra("NAVIGATE_TO_HOME", true);
                break;

            case DeepLinkNavigationController.CERTIFIED_PRODUCT_CONSTANT:
                intent = new Intent(context, CertificationProductPageActivity.class);
                break;

            case DeepLinkNavigationController.SOLD_PRICE_SCREEN_CONSTANT:
                // Sold-price links open My Ads only for a logged-in user, otherwise the home
                // screen.
                if(UserAuthentication.isUserLoggedIn()) {
                    intent = NavigationMediator.getMyAdsActivityIntent(context);
                } else {
                    intent = NavigationMediator.getHomeScreenIntent(context);
                }

                break;

            case DeepLinkNavigationController.ORDER_SUMMARY_SCREEN_CONSTANT_PRODUCT:
            case DeepLinkNavigationController.ORDER_SUMMARY_SCREEN_CONSTANT_AD:
            case DeepLinkNavigationController.PAYMENT_METHOD_SCREEN_CONSTANT_AD:
                // Checkout links are routed by s_type, compared ignoring case: inspection,
                // sell-it-for-me and auction-sheet types get their own payment screens, and any
                // other value goes to the cart order summary. With no query, intent stays null and
                // the link opens on the web.
                if(paramsMap != null)
                {
                    if(paramsMap.containsKey("s_type") &&
                            paramsMap.get("s_type").equalsIgnoreCase("car_certification_request"))
                    {
                        intent = getIntentForInspectionCheckout(context, paramsMap);
                    }
                    else if(paramsMap.containsKey("s_type") &&
                            paramsMap.get("s_type").equalsIgnoreCase("sell_it_for_me_lead"))
                    {
                        intent = getIntentForSIFMCheckout(context, paramsMap);
                    }
                    else if(paramsMap.containsKey("s_type") &&
                            paramsMap.get("s_type").equalsIgnoreCase("auction_sheet"))
                    {
                        intent = getIntentForAuctionSheetCheckout(context, paramsMap);
                    }
                    else
                    {
                        intent = getIntentForOrderSummary(context, paramsMap);
                    }
                }
            break;

            case DeepLinkNavigationController.SELL_IT_FOR_ME_PRODUCT_CONSTATNT:
                intent = new Intent(context, SellItForMeProductPageActivityNew.class);
                break;

            case DeepLinkNavigationController.SELL_IT_FOR_ME_REQUEST_CONSTANT:
                intent = new Intent(context, SIFMRequestActivityInitial.class);
                break;

            case DeepLinkNavigationController.VIDEO_LANDING_PAGE_CONSTANT:
                intent = new Intent(context, VideoLandingActivity.class);
                break;

            case DeepLinkNavigationController.VIDEO_SEARCH_LISTING_PAGE_CONSTANT:
                // The first segment is dropped and the rest form the video search slug, so
                // segments ["v", "a", "b"] build it from ["a", "b"]; a single segment opens the
                // video landing page.
                if (params.size() > 1) {
                    intent = new Intent(context, VideoSearchActivity.class);
                    intent.putExtra("url_slug", BuildURLConfig.generateUrlSlugFromParamPaths(params.subList(1, params.size())));
                } else {
                    intent = new Intent(context, VideoLandingActivity.class);
                }
                break;

            case DeepLinkNavigationController.CAR_INSURANCE_LANDING_CONSTANT:
                intent = new Intent(context, CarInsuranceLandingActivity.class);
                break;

            case DeepLinkNavigationController.MY_ADS_CONSTANT:{
                // My Ads opens with the deep-link flag and CLEAR_TASK added to its own flags.
                intent = NavigationMediator.getMyAdsActivityIntent(context);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            break;

            case DeepLinkNavigationController.USED_CAR_SELL_FORM_CONSTATNT:{
                intent = new Intent(context, CarSellActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
            }
            break;

            case DeepLinkNavigationController.MELVAZO_HOME_PAGE_BIKES_CONSTANT:{
                intent = NavigationMediator.getBikesLanding(context);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            break;
            case DeepLinkNavigationController.MY_ADS_PENDING_CONSTANT: {
                intent = NavigationMediator.getPendingMyAdsActivityIntent(context);
            }
            break;

            case DeepLinkNavigationController.MY_ADS_REMOVED_CONSTANT: {
                intent = NavigationMediator.getRemovedMyAdsActivityIntent(context);
            }
            break;

            case DeepLinkNavigationController.SAVED_ADS_SCREEN_CONSTANT: {
                intent = new Intent(context, SavedListingActivity.class);
                intent.putExtra("NAVIGATE_TO_MY_ADS", true);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
            }
            break;

            case DeepLinkNavigationController.CART_PAGE_CONSTANT: {
                intent = new Intent(context, CartActivity.class);
                // Cart and shipping-address links both start the cart with the fixed store bundle;
                // the shipping case also asks the cart to go on to addresses.
                intent.putExtra("paymentTypeBundle", getEStoreCartBundle());
                intent.putExtra("OPENED_AS_DEEPLINK", true);
            }
            break;

            case DeepLinkNavigationController.SHIPPING_ADDRESS_PAGE_CONSTANT: {
                intent = new Intent(context, CartActivity.class);
                intent.putExtra("paymentTypeBundle", getEStoreCartBundle());
                intent.putExtra("PROCEED_TO_SHIPPING_ADDRESSES", true);
            }
            break;

            case DeepLinkNavigationController.SAVED_SEARCHES_CONSTANT: {
                intent = new Intent(context, SavedListingActivity.class);
                // This "push" source is later replaced, because the caller writes its own Source
                // extra over it.
                intent.putExtra(EventParamKeys.Source.toString(), "push");
                intent.putExtra("OPENED_AS_DEEPLINK", true);
            }
            break;

            case DeepLinkNavigationController.MY_ORDERS_CONSTANT: {
                intent = new Intent(context, MyOrderListingActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
            }
            break;

            case DeepLinkNavigationController.MY_RIDES_CONSTANT: {
                intent = new Intent(context, MyGarageActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
            }
            break;

            case DeepLinkNavigationController.MY_ORDERS_DETAIL_CONSTANT: {
                intent = new Intent(context, MyOrderDetailActivity.class);

                try {
                    // The order id is the last path segment; an empty segment list throws here and
                    // is caught, leaving a detail intent with no order extras.
                    String orderId = (String) params.get(params.size() - 1);
                    intent.putExtra("ORDER_ID", orderId);

                    MyOrderStatusDTO myOrderStatusDTO = new MyOrderStatusDTO();

                    if (orderId != null) {
                        myOrderStatusDTO.setId(orderId);
                    }

                    intent.putExtra("ORDER_ITEM", myOrderStatusDTO);
                    intent.putExtra("OPENED_AS_DEEPLINK", true);
                } catch (Exception exception) {
                    DebugHelper.printException(exception);
                }
            }
            break;

            case DeepLinkNavigationController.MY_ORDERS_REVIEW_CONSTANT: {
                intent = new Intent(context, MyOrderDetailActivity.class);

                try {
                    // Review links end with the order number, then the item id; segments [...,
                    // "N", "I"] give ORDER_ID "N" and item id "I". Fewer than two segments is
                    // caught and leaves these extras unset.
                    String orderNumber = (String) params.get(params.size() - 2);
                    intent.putExtra("ORDER_ID", orderNumber);

                    MyOrderStatusDTO myOrderStatusDTO = new MyOrderStatusDTO();
                    String orderId = (String) params.get(params.size() - 1);

                    myOrderStatusDTO.setId(orderId);
                    intent.putExtra("ORDER_ITEM", myOrderStatusDTO);
                    intent.putExtra("OPENED_AS_DEEPLINK", true);
                } catch (Exception exception) {
                    DebugHelper.printException(exception);
                }
            }
            break;

            case DeepLinkNavigationController.USER_CONVERSATION_DETAIL_CONSTANT: {
                try {
                    intent = new Intent(context, ChatThreadActivity.class);
                    // The conversation id, the last segment, goes through Session instead of an
                    // extra; with no segments the exception is caught after the intent exists, so
                    // a chat intent without an id is returned.
                    String conversationId = (String) params.get(params.size() - 1);
                    Session.put("conversation_id", conversationId);
                    intent.putExtra("OPENED_AS_DEEPLINK", true);
                } catch (Exception exception) {
                    DebugHelper.printException(exception);
                }
            }
            break;

            case DeepLinkNavigationController.MELVAZO_HOME_PAGE_PARTS_CONSTANT: {
                // The parts home uses HomeScreenActivity directly with the parts key and
                // CLEAR_TASK.
                intent = new Intent(context, HomeScreenActivity.class);
                intent.putExtra("HOME_SCREEN_KEY", "USED_PARTS_HOME_SCREEN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            break;

            case DeepLinkNavigationController.NEW_CAR_COMPARISON_FORM_CONSTANT: {
                intent = new Intent(context, CarComparisonActivity.class);
            }
            break;

            case DeepLinkNavigationController.SELL_IT_FOR_ME_CAR_INFO_CONSTANT:
                            try {
                                // Reads lead_id, city_id, mobile_number and name from the query; a
                                // null query map or a non-numeric lead id throws and is caught,
                                // and the home screen opens instead of the lead screen.
                                intent = new Intent(context, SIFMCarInfoScreen.class);

                                String sifmLeadID = paramsMap.get("lead_id");
                                String cityID = paramsMap.get("city_id");
                                String mobileNumber = paramsMap.get("mobile_number");
                                String userName = paramsMap.get("name");

                                SifmLeadResponseDTO sifmLeadResponseDTO = new SifmLeadResponseDTO();
                                sifmLeadResponseDTO.setLeadID(Integer.parseInt(sifmLeadID));
                                sifmLeadResponseDTO.setMobileNumber(mobileNumber);
                                intent.putExtra("SIFM_LEAD_DTO", sifmLeadResponseDTO);
                                intent.putExtra("MOBILE_NUMBER", mobileNumber);
                                intent.putExtra("USER_NAME", userName);
                                intent.putExtra("VEHICLE_CITY", cityID);
                                intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.SIFM_SCREENS);
                                intent.putExtra(EventParamKeys.Source.toString(), "deeplink");

                                intent.putExtra("FROM_DEEPLINK", true);
                            } catch (Exception exception) {
                                intent = new Intent(context, HomeScreenActivity.class);
                            }
            break;

            case DeepLinkNavigationController.SELL_IT_FOR_ME_SLOT_SELECTION_CONSTANT:
                            try {
                                // lead_id and product_price must both parse as integers or the
                                // home screen opens; a missing city_id only gives a null extra.
                                intent = new Intent(context, SIFMBookInspectionSlotActivity.class);

                                String sifmLeadID = paramsMap.get("lead_id");
                                String cityID = paramsMap.get("city_id");

                                SifmLeadResponseDTO sifmLeadResponseDTO = new SifmLeadResponseDTO();
                                ProductDTO productDTO = new ProductDTO();
                                productDTO.setPrice(Integer.parseInt(paramsMap.get("product_price")));

                                sifmLeadResponseDTO.setProductDTO(productDTO);
                                sifmLeadResponseDTO.setLeadID(Integer.parseInt(sifmLeadID));

                                intent.putExtra("SIFM_LEAD_DTO", sifmLeadResponseDTO);
                                intent.putExtra("SIFM_LEAD_ID", sifmLeadID);
                                intent.putExtra("VEHICLE_CITY", cityID);
                                intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.SIFM_SCREENS);
                                intent.putExtra(EventParamKeys.Source.toString(), "deeplink");

                                intent.putExtra("FROM_DEEPLINK", true);
                            } catch (Exception exception) {
                                intent = new Intent(context, HomeScreenActivity.class);
                            }
            break;

            case DeepLinkNavigationController.CAR_SURE_SLOT_SELECTION_CONSTANT:
                            try {
                                intent = new Intent(context, InspectionSlotBookingActivity.class);

                                String inspectionLeadID = paramsMap.get("lead_id");
                                String cityId = paramsMap.get("city_id");
                                // is_reschedule defaults to "false" when absent. The product flag
                                // uses parseBoolean, which ignores case, while IS_RESCHEDULE is
                                // true only for the exact text "true"; for "TRUE" the product flag
                                // is true and the extra is false.
                                String isReschedule = (paramsMap.get("is_reschedule") != null) ? paramsMap.get("is_reschedule") : "false";

                                CarSureRequestResponse carSureRequestResponse = new CarSureRequestResponse();
                                carSureRequestResponse.setLeadID(Integer.parseInt(inspectionLeadID));

                                ProductDTO productDTO = new ProductDTO();
                                productDTO.setPrice(Integer.parseInt(paramsMap.get("product_price")));
                                productDTO.setDate(paramsMap.get("schedule_date"));
                                productDTO.setReschedule(Boolean.parseBoolean(paramsMap.get("is_reschedule")));

                                // original_price is optional, while lead_id and product_price are
                                // required; non-numeric values in any of them send the user home.
                                if (paramsMap.get("original_price") != null)
                                    productDTO.setOriginalPrice(Integer.parseInt(paramsMap.get("original_price")));

                                carSureRequestResponse.setProductDTO(productDTO);
                                intent.putExtra("INSPECTION_LEAD_DTO", carSureRequestResponse);
                                intent.putExtra("VEHICLE_CITY", cityId);
                                intent.putExtra("IS_RESCHEDULE", isReschedule.equals("true") ? true : false);
                                intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.INSPECTION_SCREENS);
                                intent.putExtra(EventParamKeys.Source.toString(), "deeplink");

                                intent.putExtra("FROM_DEEPLINK", true);
                            } catch (Exception exception) {
                                intent = new Intent(context, HomeScreenActivity.class);
                            }
            break;

            case DeepLinkNavigationController.AUCTION_SHEET_SELECTION_CONSTANT:
                // Chassis number, name and phone are required and email is optional; if any
                // required one is absent, intent stays null and the link opens on the web.
                if(paramsMap != null && paramsMap.containsKey("chassisNum")
                        && paramsMap.containsKey("name") && paramsMap.containsKey("phone"))
                {
                    intent = new Intent(context, AuctionSheetSelectionActivity.class);
                    intent.putExtra("FROM_DEEPLINK", true);
                    intent.putExtra("CHASSIS_NO", paramsMap.get("chassisNum"));
                    intent.putExtra("USER_NAME", paramsMap.get("name"));

                    if(paramsMap.containsKey("email"))
                    {
                        intent.putExtra("USER_EMAIL", paramsMap.get("email"));
                    }

                    intent.putExtra("USER_PHONE", paramsMap.get("phone"));
                    intent.putExtra("NAVIGATE_TO_HOME", true);
                }
            break;

        }

        // Controller ids with no case above also give null here.
        return intent;
    }

    /**
     * Fixed cart bundle for the store checkout, shared by the cart and shipping-address links; its
     * values are passed on as they are.
     */
    public static Bundle getEStoreCartBundle() {
        Bundle bundle = new Bundle();

        bundle.putInt("product_id", 56);
        bundle.putString("type", "estore");
        bundle.putString("product_type", "autostore");

        return bundle;
    }

    /**
     * Returns true for a numeric last segment from 2000 to 3000 inclusive. For example "2500"
     * gives true, while "3001", "abc" or an empty list give false.
     */
    public static boolean needToShowUpcomingPage(List params) {
        if (params.size() > 0) {
            String yearStr = (String) params.get(params.size() - 1);

            if (StringUtils.isValidNumber(yearStr)) {
                int year = Integer.parseInt(yearStr);
                if (year >= 2000 && year <= 3000) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Builds the boost or feature-upsell screen from a path of the form /upsell_product/<slug>;
     * path "/upsell_product/abc" gives slug "abc", and a bare "/upsell_product" gives an empty
     * slug. Links with boost_upsell anywhere open the ad detail with the boost flag; others open
     * the upselling screen. A string that java.net.URI rejects opens home.
     */
    public static Intent getIntentForUpSell(Context context, String urlStr) {
        Intent intent = null;
        try {
            URI uri = new URI(urlStr);
            String path = uri.getPath();
            Bundle bundle = new Bundle();
            DebugHelper.printData("urlSlug android : " + path);
            String urlSlug = path.contains("/upsell_product/") ? path.replace("/upsell_product/", "") :
                    path.replace("/upsell_product", "");
            DebugHelper.printData("urlSlug android : " + urlSlug);

            bundle.putString("urlSlug", urlSlug);

            if (urlStr.contains("boost_upsell")) {
                DebugHelper.printData("BoostUpdate: Navigate to boost");
                intent = NavigationMediator.getDetailActivityIntentWithUrlSlugWithoutFlags(context, urlSlug,
                        EventParamValues.ScreenSelectController.toString());
                intent.putExtra("IS_FROM_BOOST_NOTIFICATION", true);
            } else {
                DebugHelper.printData("BoostUpdate: Navigate to feature");
                intent = NavigationMediator.getUpsellingActivityIntent(context, urlSlug, false, false, true,
                        EventParamValues.Push.toString(), false, 0);
            }
            return intent;
        } catch (URISyntaxException ex) {
            ex.printStackTrace();

            intent = NavigationMediator.getHomeScreenIntent(context);

            return intent;
        }
    }

    /**
     * A non-numeric product_id or s_id makes getParamsForCheckout throw NumberFormatException, and
     * the home screen then replaces the cart.
     */
    public static Intent getIntentForOrderSummary(Context context, Map<String, String> paramsMap) {
        Intent intent = new Intent(context, CartActivity.class);
        try {
            intent.putExtra("paymentTypeBundle", getParamsForCheckout(paramsMap));
        } catch (NumberFormatException exception) {
            intent = new Intent(context, HomeScreenActivity.class);
        }

        return intent;
    }

    /**
     * Payment screen for an inspection checkout. product_id must parse as an integer, and s_id
     * serves as both lead id and SID; any exception, including an absent product_id reaching
     * Integer.parseInt as null, opens the home screen instead.
     */
    public static Intent getIntentForInspectionCheckout(Context context, Map<String, String> paramsMap)
    {
        Intent intent;

        try
        {
            intent = new Intent(context, PaymentMethodSelectionScreen.class);

            intent.putExtra(EventParamKeys.Source.toString(), "deeplink");

            intent.putExtra("FROM_DEEPLINK", true);

            intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.INSPECTION_SCREENS);

            String productID = paramsMap.get("product_id");
            String sID = paramsMap.get("s_id");

            InspectionDataHolder inspectionDataHolder = new InspectionDataHolder();
            inspectionDataHolder.setLeadID(sID);

            intent.putExtra("PRODUCT_ID", Integer.parseInt(productID));
            intent.putExtra("PRODUCT_PRICE", 0);
            intent.putExtra("PRODUCT_NAME", "car_certification_request");
            intent.putExtra("FROM_INSPECTION", true);
            intent.putExtra("SID", sID);
            intent.putExtra("INSPECTION_DATA", inspectionDataHolder);

            // The checkout data is one service-charges row with amount "0", matching the
            // PRODUCT_PRICE of 0 set above.
            ArrayList<CheckoutCardItem> checkoutCardItems = new ArrayList<>();
            checkoutCardItems.add(new CheckoutCardItem(context.getString(R.string.lbl_service_charges), "0", true));

            intent.putExtra("CHECKOUT_DATA", checkoutCardItems);
            intent.putExtra("SCREEN_NUMBER", 3);
        }
        catch (Exception exception)
        {
            intent = new Intent(context, HomeScreenActivity.class);
        }

        return intent;
    }

    /**
     * Same shape as the inspection checkout but for the sell-it-for-me flow: its screens list, its
     * data holder and its flag, with the same fall back to home on any exception.
     */
    public static Intent getIntentForSIFMCheckout(Context context, Map<String, String> paramsMap)
    {
        Intent intent;

        try
        {
            intent = new Intent(context, PaymentMethodSelectionScreen.class);

            intent.putExtra(EventParamKeys.Source.toString(), "deeplink");

            intent.putExtra("FROM_DEEPLINK", true);

            intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.SIFM_SCREENS);

            String productID = paramsMap.get("product_id");
            String sID = paramsMap.get("s_id");

            SIFMDataHolder sifmDataHolder = new SIFMDataHolder();
            sifmDataHolder.setLeadID(sID);

            intent.putExtra("PRODUCT_ID", Integer.parseInt(productID));
            intent.putExtra("PRODUCT_PRICE", 0);
            intent.putExtra("PRODUCT_NAME", "sell_it_for_me_lead");
            intent.putExtra("FROM_SIFM_FLOW", true);
            intent.putExtra("SID", sID);
            intent.putExtra("SIFM_DATA", sifmDataHolder);

            ArrayList<CheckoutCardItem> checkoutCardItems = new ArrayList<>();
            checkoutCardItems.add(new CheckoutCardItem(context.getString(R.string.lbl_service_charges), "0", true));

            intent.putExtra("CHECKOUT_DATA", checkoutCardItems);
            intent.putExtra("SCREEN_NUMBER", 3);
        }
        catch (Exception exception)
        {
            intent = new Intent(context, HomeScreenActivity.class);
        }

        return intent;
    }

    /**
     * Auction-sheet version of the checkout: besides a numeric product_id it needs chassisNum, and
     * url_slug and used_car_id are copied only when present.
     */
    public static Intent getIntentForAuctionSheetCheckout(Context context, Map<String, String> paramsMap)
    {
        Intent intent;

        try
        {
            intent = new Intent(context, PaymentMethodSelectionScreen.class);

            intent.putExtra(EventParamKeys.Source.toString(), "deeplink");

            intent.putExtra("FROM_DEEPLINK", true);

            intent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.AUCTION_SHEET_SCREENS);

            String productID = paramsMap.get("product_id");
            String sID = paramsMap.get("s_id");

            AuctionSheetDataHolder auctionSheetDataHolder = new AuctionSheetDataHolder();
            auctionSheetDataHolder.setLeadID(sID);
            auctionSheetDataHolder.setSID(sID);

            if(paramsMap.containsKey("url_slug"))
            {
                auctionSheetDataHolder.setUrlSlug(paramsMap.get("url_slug"));
            }

            if(paramsMap.containsKey("used_car_id"))
            {
                auctionSheetDataHolder.setUsedCarID(paramsMap.get("used_car_id"));
            }

            if(paramsMap.containsKey("chassisNum"))
            {
                intent.putExtra("CHASSIS_NO", paramsMap.get("chassisNum"));
            }
            else
            {
                // Throwing here reuses the catch below, so a link without a chassis number opens
                // the home screen.
                throw new Exception();
            }

            intent.putExtra("PRODUCT_ID", Integer.parseInt(productID));
            intent.putExtra("PRODUCT_PRICE", 0);
            intent.putExtra("PRODUCT_NAME", "auction_sheet");
            intent.putExtra("FROM_AUCTION_SHEET", true);
            intent.putExtra("SID", sID);
            intent.putExtra("AUCTION_SHEET_DATA", auctionSheetDataHolder);

            ArrayList<CheckoutCardItem> checkoutCardItems = new ArrayList<>();
            checkoutCardItems.add(new CheckoutCardItem(context.getString(R.string.lbl_service_charges), "0", true));

            intent.putExtra("CHECKOUT_DATA", checkoutCardItems);
            intent.putExtra("SCREEN_NUMBER", 3);
        }
        catch (Exception exception)
        {
            intent = new Intent(context, HomeScreenActivity.class);
        }

        return intent;
    }

    /**
     * Builds the cart bundle from query values: type starts as generic_checkout and becomes estore
     * only for that s_type, and product_id and s_id are parsed as integers that throw on
     * non-numeric text. For {product_id: "7", s_type: "ad"} the bundle holds type
     * generic_checkout, product_id 7, s_type ad, the Feature product type and redirection_screen
     * UP_SELL.
     */
    public static Bundle getParamsForCheckout(Map<String, String> map) {
        Bundle bundle = new Bundle();
        String currentScreen = "";

        bundle.putString("type", "generic_checkout");

        if (map.containsKey("product_id") && !ValueVerificationHelper.isValueMissing(map.get("product_id"))) {
            bundle.putInt("product_id", Integer.parseInt(map.get("product_id")));
        }

        if (map.containsKey("s_id") && !ValueVerificationHelper.isValueMissing(map.get("s_id"))) {
            bundle.putInt("s_id", Integer.parseInt(map.get("s_id")));
        }

        if(map.containsKey("discount_code") && !ValueVerificationHelper.isValueMissing(map.get("discount_code"))) {
            bundle.putString("discount_code", map.get("discount_code"));
        }

        if(map.containsKey("s_type") && !ValueVerificationHelper.isValueMissing(map.get("s_type"))) {
            bundle.putString("s_type", map.get("s_type"));
            if(map.get("s_type").equals("estore")) {
                bundle.putString("type", map.get("s_type"));
            }

            // Only "ad" and "auction_sheet" set a product type and redirection screen; any other
            // s_type leaves redirection_screen empty.
            switch (map.get("s_type"))
            {
                case "ad":
                    bundle.putString(EventParamKeys.ProductType.toString(), EventParamValues.Feature.toString());
                    currentScreen = "UP_SELL";

                break;

                case "auction_sheet":
                    bundle.putString(EventParamKeys.ProductType.toString(), EventParamValues.AuctionSheet.toString());
                    currentScreen = "AUCTION_SHEET";

                break;

            }

        }

        // redirection_screen is written even when empty, so the bundle always carries the key.
        bundle.putString("redirection_screen", currentScreen);

        return bundle;
    }

    /**
     * Unlike isChromeInstalled, being installed is enough here: a disabled forums app still gives
     * true.
     */
    public static boolean isForumsAppInstalled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo("com.tapatalk.pakwheelscomforums", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the full blog URL from the build's base URL; slug "ur/post" gives Config.getBaseURL()
     * + "/blog/ur/post", and the intent gets NEW_TASK.
     */
    public static Intent getBlogDetailScreenIntent(Context context, String redirectionUrl) {
        String baseUrl = Config.getBaseURL();
        String blogPath = "/blog/";
        String url = baseUrl + blogPath + redirectionUrl;
        Intent blogDetailIntent =  NavigationMediator.getBlogDetailIntent(context);
        blogDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        blogDetailIntent.putExtra("url", url);
        return blogDetailIntent;
    }

    /**
     * Adds the q value to the slug unless the slug already contains "q="; the separator depends on
     * whether a '?' is already there. Slug "s" with q "x" gives "s?q=x", and "s?a=1" gives
     * "s?a=1&q=x". The value is appended exactly as stored in the map.
     */
    public static String getUrlSlugFromParams(List params, Map<String, String> paramsMap) {
        String urlSlug = BuildURLConfig.generateUrlSlugFromParamPaths(params);
        DebugHelper.printData("urlSlug DeepLinkIntentResolver : " + urlSlug);

        if (paramsMap != null && paramsMap.containsKey("q") && !urlSlug.contains("q=")) {
            if (urlSlug.contains("?")){
                urlSlug = urlSlug + "&q=" + paramsMap.get("q");
            } else {
                urlSlug = urlSlug + "?q=" + paramsMap.get("q");

            }
        }

        return urlSlug;
    }

    /**
     * The manufacturer slug is the third path segment; fewer than three segments throws.
     */
    public static String getManufacturerName(List params) {
        return (String) params.get(2);
    }

    /**
     * Rebuilds the ride slug with a leading slash from the first two segments, so at least two are
     * required.
     */
    public static String getCoolRideDetailSlug(List params) {
        return "/" + (String) params.get(0) + "/" + (String) params.get(1);
    }

    public static Intent navigateToHomePage(Context context) {
        return NavigationMediator.getHomeScreenIntent(context);
    }

    /**
     * When the slug contains "ur", every "ur/" is removed; the slug is then split on '/', and the
     * third and fourth pieces are looked up by url_slug in the local car_makes and car_models
     * tables. For "a/b/mk/md" the lookups use "mk" and "md"; fewer than four pieces throws, which
     * the review case catches.
     */
    public static AdInformation getCarReviewInfoFromSlug(Context context, String slug) {
        AdInformation searchFilter = new AdInformation();
        String [] nameSlug;
        if (slug.contains("ur"))
            slug = slug.replaceAll("ur/","");
        nameSlug = slug.split("/");
        PWDBHelper dbHelper = new PWDBHelper(context);
        searchFilter.setMake(dbHelper.getDbData(" car_makes ","url_slug",nameSlug[2]));
        searchFilter.setModel(dbHelper.getDbData(" car_models ","url_slug",nameSlug[3]));
        return searchFilter;

    }

    /**
     * Turns a slug into a title: keeps the text before the first "--", turns hyphens into spaces
     * and capitalises each word, so "alpha-beta--2" becomes "Alpha Beta".
     */
    public static String getName(String slug){
        String[] nm = slug.split("--");
        String model = nm[0].replace("-", " ");
        return WordUtils.capitalize(model);
    }
}
