/*
 * Turns an incoming link into navigation: the URL is read from Facebook app-link data or the
 * intent data, DeepLinkNavigationController maps it to a screen id kept in screenPath, and
 * switch-based builders turn that id into an Intent for a native activity. When a screen is
 * started, or the link is a Play Store link or empty, the activity finishes; otherwise the URL is
 * shown in a Chrome Custom Tab or the embedded WebView. The path segments and query map parsed in
 * tryToOpenAppropriateScreen live in fields the builders read, so parsing must come first.
 */
package com.melvazo.activities.other;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.bolts.AppLinks;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvazo.R;
import com.melvazo.activities.NotificationSettingsActivity;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetSelectionActivity;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.base.CustomizedWebViewActivity;
import com.melvazo.activities.bike.newbike.BikeMakeScreen;
import com.melvazo.activities.bike.newbike.BikeModelDetailActivity;
import com.melvazo.activities.bike.newbike.ChooseBikeModelActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonActivity;
import com.melvazo.activities.car.newcar.ChooseCarModelActivity;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceFormActivity;
import com.melvazo.activities.carfinance.CarFinanceInitialCriteriaActivity;
import com.melvazo.activities.products.car.CertificationProductPageActivity;
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.activities.users.authenticated.MySavedAdsActivity;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.activities.videos.VideoLandingActivity;
import com.melvazo.activities.videos.VideoSearchActivity;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.application.Session;
import com.melvazo.checkout.activities.CartActivity;
import com.melvazo.checkout.activities.MyOrdersDetailActivity;
import com.melvazo.checkout.activities.MyOrdersListingActivity;
import com.melvazo.checkout.dto.MyOrderStatusDTO;
import com.melvazo.composeActivities.blog.BlogListActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonDetailActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsLandingActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsListingActivity;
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
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.insaurance.activities.CarInsuranceLandingActivity;
import com.melvazo.inspectionVariantA.InspectionDataHolder;
import com.melvazo.inspectionVariantA.InspectionSlotBookingActivity;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.listeners.MyWebViewClient;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.dto.CarSureRequestResponse;
import com.melvazo.sifmVariantA.AuctionSheetDataHolder;
import com.melvazo.sifmVariantA.SIFMBookInspectionSlotActivity;
import com.melvazo.sifmVariantA.SIFMCarInfoScreen;
import com.melvazo.sifmVariantA.SIFMDataHolder;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitial;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.StringUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

/*****
 * Controller to detect which screen should be open through deep link.
 */
public class ScreenSelectControllerActivity extends ActivityBaseWithTopBar {
    public static final String BIKES = "bikes";
    public static final String NEW_BIKES = "new-bikes";
    public static final String NEW_CARS = "new-cars";
    public static final String ON_ROAD_PRICE = "on-road-price";
    /**
     * Removed from the URL text wherever it appears, before the URL is parsed into path segments.
     */
    public static final String SHOW_CONTACT_POPUP = "show-contact-popup";
    public static final String SHARP_SIGN = "#";
    /**
     * Non-production builds swap this prefix for Config.getBaseURL() before web content is loaded,
     * so a production link opens against the build's own server.
     */
    public static final String PRODUCTION_BASE_URL = "https://www.melvazo.com";
    /**
     * Matched in getIntentForUpSell; the trailing-slash form is tried first so the remaining slug
     * does not keep a leading slash.
     */
    public static final String UPSELL_PRODUCT = "/upsell_product";
    public static final String UPSELL_PRODUCT_WITH_TRAILING_SLASH = "/upsell_product/";
    /**
     * If this text appears anywhere in an upsell URL, the link opens the ad detail screen with a
     * boost flag instead of the upselling screen.
     */
    public static final String BOOST_UPSELL = "boost_upsell";
    /**
     * Extras key whose presence tells getUrl to look for an app-link target URL before it falls
     * back to the intent data.
     */
    public static final String AL_APPLINK_DATA = "al_applink_data";
    /**
     * Package name used both to detect the forums app and as the package of the explicit component
     * started for forum links.
     */
    public static final String COM_TAPATALK_PAKWHEELSCOMFORUMS = "com.tapatalk.pakwheelscomforums";
    public static final String SEARCH_RIDES = "search_rides";
    public static final boolean COMING_FROM_APP_INDEXING = true;

    /**
     * Path-segment index read by getManufacturerName; for segments [a, b, c] it yields "c", and a
     * list with fewer than three entries throws IndexOutOfBoundsException.
     */
    public static final int MAKE_LOCATION = 2;
    public static final String SOLD_PRICE_SLUG_WITH_SLASH = "/add_price/";
    public static final String SOLD_PRICE_SLUG = "/add_price";
    /**
     * Request code passed by the Custom Tab launcher callback into onOperationsPerformedResult,
     * which acts only on this value.
     */
    public final int CHROME_CUSTOM_TAB_REQUEST_CODE = 1020;
    public String screenTitle;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Becomes true only after the Custom Tab intent is launched without an exception; while it is
     * false, loadInChromeOrWebView loads the URL into the WebView.
     */
    public boolean chromePackageIsAvailable;
    /**
     * Holds -1 until loadDeepLinkContent stores the screen id from DeepLinkNavigationController;
     * every routing switch reads this field.
     */
    public int screenPath = -1;
    /**
     * Path segments of the cleaned URL, assigned in tryToOpenAppropriateScreen; the builders index
     * into it by position, so a short path can throw inside them.
     */
    public List<String> params;
    /**
     * Assigned only when the cleaned URL has a non-empty query, so it stays null for links without
     * one; several builders check for null or catch the exception.
     */
    public Map<String, String> queryParams;
    public Boolean fromAuctionSheet = false;

    /**
     * Keeps the text before the first "--", turns hyphens into spaces and capitalizes each word:
     * "alpha-beta--gamma" gives "Alpha Beta", and a name without "--" is formatted whole.
     */
    public static String getName(String twoPartsNames) {
        String unionName[] = twoPartsNames.split("--");
        return WordUtils.capitalize(unionName[0].replace("-", " "));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Timestamps are logged before and after super.onCreate and after the routing work, so the
        // cost of each stage shows in debug output.
        DebugHelper.printData("before onCreate at " + Util.getTime());
        super.onCreate(savedInstanceState);

        DebugHelper.printData("after onCreate at " + Util.getTime());
        performOnCreateOps();
        DebugHelper.printData("after performOnCreateOps at " + Util.getTime());
    }

    public final void performOnCreateOps() {
        // The layout must be set before initUICompns looks up the WebView and progress bar, and
        // those views must exist before loadDeepLinkContent, which may load the URL into them.
        setContentView(R.layout.layout_screen_select_controller);
        initUICompns();
        loadDeepLinkContent();
    }

    public final void loadDeepLinkContent() {
        DebugHelper.printData("start loadDeepLinkContent at " + Util.getTime());
        // The progress bar is made visible before routing starts, covering the time a web page may
        // take to load.
        progressBar.setVisibility(View.VISIBLE);
        String url = getUrl();

        // Records the link as a Crashlytics custom key so crash reports carry it; any exception
        // from Crashlytics is only logged, so routing still goes ahead.
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (url != null) {
                crashlytics.setCustomKey("deeplinkURL", url);
            }
        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        DeepLinkNavigationController deepLinkNavigationController = new DeepLinkNavigationController();
        // The screen id is stored in a field rather than a local because getScreenToNavigate, the
        // dealer switch and the inbox check all read it later.
        screenPath = deepLinkNavigationController.getDeepLinkAgainstUrl(url);
        // Report links skip native routing; the flag is put on this activity's own intent so
        // loadInChromeOrWebView, which reads getIntent(), keeps them in the WebView instead of a
        // Custom Tab.
        if (screenPath == DeepLinkNavigationController.CARSURE_REPORT_CONSTANT) {
            // Content that is only shown in the web view
            getIntent().putExtra("OPEN_IN_WEB_VIEW_ONLY", true);
            showWebContent(url);
        } else {
            openDeepLinkScreen(url);
        }
        DebugHelper.printData("end loadDeepLinkContent at " + Util.getTime());
    }

    public final void openDeepLinkScreen(String url) {
        // True means another activity (a native screen, the home screen or the store) was started,
        // so this controller closes; false sends the same URL to the web fallback.
        boolean isAppropriateScreen = tryToOpenAppropriateScreen(url);
        if (isAppropriateScreen) {
            finish();
        } else {
            showWebContent(url);
        }
    }

    public final void showWebContent(@NonNull String deeplinkedUrl) {
        String deeplinkURL = deeplinkedUrl;
        // In non-production builds a URL such as PRODUCTION_BASE_URL + "/x" becomes
        // Config.getBaseURL() + "/x"; production builds and empty URLs are left unchanged.
        if (!Config.isProductionBuild()) {
            if (!ValueVerificationHelper.isValueMissing(deeplinkedUrl)) {
                if (deeplinkedUrl.contains(PRODUCTION_BASE_URL)) {
                    deeplinkURL = deeplinkedUrl.replace(PRODUCTION_BASE_URL, Config.getBaseURL());
                }
            }
        }
        deeplinkURL = Config.getFixPathForUrdu(BuildURLConfig.getUrlWithParam(isSchemeAdded(deeplinkURL) ? "https://" + deeplinkURL.replace(GlobalConstants.PW_SCHEME, "") : deeplinkURL,
                "hideActionBar", "true"));

        loadInChromeOrWebView(deeplinkURL);
    }

    @Override
    public String getScreenNameForAnalytics() {
        // Returns a fixed key instead of a per-link name, so analytics sees every visit to this
        // controller under one screen name.
        return "blank_string_key";
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Runs when the Custom Tab is closed; the auction-sheet flag is checked first, then links
        // opened as deep links go home, and in every case this controller finishes so the user
        // does not come back to its blank screen.
        if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {
            if (fromAuctionSheetFlow()) { // Return to the auction sheet verification screen after closing chrome tab
                NavigationMediator.navigateToAuctionSheetVerificationScreen(getContext(), "view_auction_sheet");
            } else if (isOpenedViaDeepLink()) { // Navigate to home and finish current activity, if opened via deepLink
                navigateToHomePage();
            }
            finish();
        }
    }

    @Override
    public void resumeState() {

    }

    public final Boolean fromAuctionSheetFlow() {
        // Reads the FROM_AUCTION_SHEET extra, defaulting to false when the starting intent did not
        // set it.
        return getIntent().getBooleanExtra("FROM_AUCTION_SHEET", false);
    }

    public final void loadInChromeOrWebView(String deeplinkURL) {
        // Defaults to false; it is true when the caller sent it or when loadDeepLinkContent set it
        // for report links.
        boolean openInWebViewOnly = getIntent().getBooleanExtra("OPEN_IN_WEB_VIEW_ONLY", false);
        // The tracking event fires for every URL shown on the web, whether in a Custom Tab or in
        // the WebView.
        AnalyticsTrackingHelperKt.trackDeeplinkWebViewOpenedEvent(deeplinkURL);
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("url", deeplinkURL);
            crashlytics.setCustomKey("source", ScreenSelectControllerActivity.class.getSimpleName());
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
        if (!openInWebViewOnly) {
            if (isChromeInstalled(getContext())) {

                try {
                    Uri uri = Uri.parse(deeplinkURL);
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.intent.setData(uri);

                    // Binding the intent to the Chrome package stops the system from offering
                    // other browsers; if the launch throws, the flag below stays false and the
                    // WebView takes over.
                    customTabsIntent.intent.setPackage("com.android.chrome"); // Specifying package, ensures there's only chrome
                    // The launcher callback routes the tab's result into
                    // onOperationsPerformedResult with the Custom Tab request code, which is how
                    // closing the tab finishes this activity.
                    launchActivityForResultWithLauncher(customTabsIntent.intent, result -> onOperationsPerformedResult(CHROME_CUSTOM_TAB_REQUEST_CODE, result.getResultCode(), result.getData()));
                    chromePackageIsAvailable = true;
                } catch (Exception e) {
                    chromePackageIsAvailable = false;
                }
            } else {
                // Chrome is not installed
                chromePackageIsAvailable = false;
            }
        }
        // Fallback to WebView if Custom Tab Service is not available
        if (!chromePackageIsAvailable) {
            webView.loadUrl(deeplinkURL);
        }
    }

    /**
     * Returns true only when the Chrome package is installed and its application is enabled; a
     * disabled Chrome counts as not installed.
     */
    public static boolean isChromeInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getPackageInfo("com.android.chrome", 0).applicationInfo;
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean isSchemeAdded(String deeplinkURL) {
        // A plain substring test, so the scheme text is detected anywhere in the URL, not only at
        // its start.
        return deeplinkURL.contains(GlobalConstants.PW_SCHEME);
    }

    public final void initUICompns() {
        // The title comes from the SCREEN_NAME_LABEL extra; when it is missing the top bar keeps
        // its default title.
        screenTitle = getIntent().getStringExtra("SCREEN_NAME_LABEL");
        if (!ValueVerificationHelper.isValueMissing(screenTitle)) {
            setChildActivityTitle(screenTitle);
        }
        webView = findViewById(R.id.webview_url);
        progressBar = findViewById(R.id.progress_bar);
        // JavaScript is turned on for the web pages, and overview mode with a wide viewport makes
        // a page fit the screen width on load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console messages from the page are logged with line and source, then the
                // superclass result is returned so default handling still applies.
                DebugHelper.printData("Webview console errors", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        setWebViewClient();
    }

    public final boolean isMelvaZoUrl() {
        // Defaults to true when the extra is absent; the value is passed to
        // Util.returnUrlForAppIndexing when the URL is built from intent data.
        return getIntent().getBooleanExtra("IS_MELVAZO_URL", true);
    }

    public final void setWebViewClient() {
        // MyWebViewClient receives this activity, so page navigation inside the WebView is handled
        // by that client.
        webView.setWebViewClient(new MyWebViewClient(this));
    }

    /**
     * Asks PackageManager for the forums package: true when it is found, false on
     * NameNotFoundException.
     */
    public final boolean isForumsAppInstalled() {
        boolean isAppInstalled;
        try {
            getContext().getPackageManager().getPackageInfo(COM_TAPATALK_PAKWHEELSCOMFORUMS, 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    public final boolean tryToOpenAppropriateScreen(String url) {
        // For a Play Store link the home screen is started first so it sits beneath the store; if
        // no app handles the market URI, the original URL is opened with ACTION_VIEW. Both paths
        // return true so this activity finishes.
        if (needToOpenPlayStoreApp(url)) {
            navigateToHomePage();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.melvazo")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        } else {
            // A null or empty URL opens the home screen, which also returns true and finishes this
            // activity.
            if (url != null && !"".equals(url)) {
                // Both removals match anywhere in the text: "/a/b#show-contact-popup" becomes
                // "/a/b" before parsing.
                url = url.replaceAll(SHARP_SIGN, "");
                url = url.replaceAll(SHOW_CONTACT_POPUP, "");
                // The two Config adjustments run before parsing so the path segments and host
                // reflect the adjusted URL.
                url = Config.getFixPathForUrdu(url);
                url = Config.getUrlWithoutUrduDirectory(url);
                Uri parsedUrl = Uri.parse(url);
                String host = parsedUrl.getHost();
                // Sets the shared params field that the intent builders later index by position.
                params = parsedUrl.getPathSegments();

                // queryParams is replaced only for a non-empty query; a link without one leaves
                // the field null.
                if (!ValueVerificationHelper.isValueMissing(parsedUrl.getQuery())) {
                    queryParams = BuildURLConfig.getQueryParamsMap(parsedUrl.getQuery());
                }
                // The boolean returned here becomes the finish-or-show-web decision in
                // openDeepLinkScreen.
                return resolveActivityNavigation(host, params, url);
            } else {
                return navigateToHomePage();
            }
        }
    }

    public final boolean needToOpenPlayStoreApp(String url) {
        // True for a non-empty URL that mentions play.google.com and does not contain the app's
        // base URL; a base-URL link that mentions the store address is routed normally.
        return !ValueVerificationHelper.isValueMissing(url) && !url.contains(Config.getBaseURL()) && url.contains("play.google.com");
    }

    public final String getUrl() {
        String url;
        Bundle bundle = getIntent().getExtras();
        // check if bundle has facebook deeplink saved
        if (bundle != null && bundle.containsKey(AL_APPLINK_DATA)) {
            // Prefers the app-link target URL; a missing or empty target falls back to the intent
            // data, built the same way as the plain branch.
            url = urlFromFacebook();
            // fall back to the intent data when the app link carries no target url
            if (ValueVerificationHelper.isValueMissing(url)) {
                url = Util.returnUrlForAppIndexing(getIntent().getData().toString(), isMelvaZoUrl());
            }
        } else {
            url = Util.returnUrlForAppIndexing(getIntent().getData().toString(), isMelvaZoUrl());
        }
        return url;
    }

    public final String urlFromFacebook() {
        // Returns the target_url string from the app-link bundle, or null when the intent carries
        // no app-link data.
        Bundle appLinkData = AppLinks.getAppLinkData(getIntent());
        if (appLinkData != null) {
            return appLinkData.getString("target_url");
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referrer in the intent data is registered with the conversion reporter on every
        // resume, not only on first creation.
        AdWordsConversionReporter.registerReferrer(getContext(), getIntent().getData());
    }

    public final boolean resolveActivityNavigation(String host, List<String> params, String url) {
        boolean resolvedAndNavigated;
        // The build flavor chooses the routing table: dealer builds use the short dealer switch,
        // all others the full classified switch.
        if (GlobalConstants.BuildFlavors.isDealerApp()) {
            resolvedAndNavigated = navigateToAppropriateScreenForDealersApp();
        } else {
            resolvedAndNavigated = resolveActivityNavigationForClassifiedApp(url);
        }
        return resolvedAndNavigated;
    }

    public final boolean resolveActivityNavigationForClassifiedApp(String url) {
        boolean shouldFinishCurrentActivity = true;
        // The inbox needs a signed-in user; otherwise a post-login action is stored in Session
        // before sign-in opens. Both branches return true, so the controller finishes.
        if (screenPath == DeepLinkNavigationController.USER_INBOX) {
            if (UserAuthentication.isUserLoggedIn()) {
                NavigationMediator.navigateToUserInboxActivity(getContext());
            } else {
                Session.put("PostLoginAction", "POST_LOGIN_MESSAGES_ACTION");
                NavigationMediator.navigateToSignInActivity(getContext());
            }
        } else {
            Intent screenToNavigate = getScreenToNavigate(screenPath, url);
            // The Source extra is Push when the FROM_PUSH extra is set, otherwise DeepLink, and is
            // added to whatever intent the switch produced.
            String source = getIntent().getBooleanExtra("FROM_PUSH", false) ?
                    EventParamValues.Push.toString() : EventParamValues.DeepLink.toString();
            if (screenToNavigate != null) {
                screenToNavigate.putExtra(EventParamKeys.Source.toString(), source);
                // Passes this controller's own deep-link flag on to the target screen, defaulting
                // to true when the extra is absent.
                screenToNavigate.putExtra("OPENED_AS_DEEPLINK", isOpenedViaDeepLink());

                // Adding the data of deeplink in case we need to refer to it again
                screenToNavigate.setData(getIntent().getData());
                startActivity(screenToNavigate);
            } else {
                // A null intent means no native screen matched, so false is returned and the URL
                // is shown as web content instead.
                shouldFinishCurrentActivity = false;
            }
        }
        return shouldFinishCurrentActivity;
    }

    public final boolean isOpenedViaDeepLink() {
        // Defaults to true, so an intent without the extra is treated as having come from a deep
        // link.
        return getIntent().getBooleanExtra("OPENED_AS_DEEPLINK", true);

    }

    public final boolean navigateToAppropriateScreenForDealersApp() {
        // Only the search, ad-detail and sell screen ids start an activity here; any other id
        // keeps this false, which makes openDeepLinkScreen show the web content.
        boolean shouldFinishCurrentActivity = false;
        Intent intent;
        switch (screenPath) {
            case DeepLinkNavigationController.SEARCH_RESULT_PRETTY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_CAR_SEARCH_RESULT_CONSTATNT:
                // In the dealer app the source is always Push, whatever FROM_PUSH says, and the
                // search slug includes any q query parameter.
                intent = NavigationMediator.getIntentToShowAllDealerAds(getContext(), getUrlSlugFromParams(), EventParamValues.Push.toString());
                intent.putExtra("comingFromControllerActivity", true);
                getContext().startActivity(intent);
                shouldFinishCurrentActivity = true;
                break;

            case DeepLinkNavigationController.CAR_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.BIKE_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.PARTS_AD_DETAIL_CONSTATNT:
                intent = NavigationMediator.getDetailActivityIntent(getContext(), getUrlSlugFromParams());
                intent.putExtra("comingFromControllerActivity", true);
                intent.putExtra("FROM_DEEPLINK", true);
                getContext().startActivity(intent);
                shouldFinishCurrentActivity = true;
                break;

            case DeepLinkNavigationController.SELL_CAR_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_BIKE_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_PARTS_FORM_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SELL_CONSTANT:
                // The sell screen is chosen from the slug, and the original link data is attached
                // so the sell screen can read it.
                Intent sellPageIntent = SellActivityFactory.getSellPageAgainstUrlSlugPart(getContext(), getUrlSlugFromParams());
                sellPageIntent.setData(getIntent().getData());
                getContext().startActivity(sellPageIntent);
                shouldFinishCurrentActivity = true;
                break;
        }
        return shouldFinishCurrentActivity;
    }

    // screenId values are the destinations resolved by DeepLinkNavigationController
    public final Intent getScreenToNavigate(int screenId, String url) {
        // A null result means the id is not handled natively and the caller falls back to web
        // content; cases that return early skip the final return but still get the caller's
        // extras.
        Intent intent = null;
        switch (screenId) {
            case DeepLinkNavigationController.SEARCH_RESULT_PRETTY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_CAR_SEARCH_RESULT_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SEARCH_RESULT_PRETTY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SEARCH_RESULT_CONSTATNT:
            case DeepLinkNavigationController.USED_PARTS_SEARCH_RESULT_PREETY_URL_CONSTATNT:
            case DeepLinkNavigationController.USED_PARTS_SEARCH_RESULT_CONSTATNT:
            case DeepLinkNavigationController.USED_PARTS_SEARCH_RESULT_CATEGORY_URL_CONSTANT:
                // Every used search id shares one factory, which picks the search screen from the
                // slug built by getUrlSlugFromParams.
                intent = SearchActivityFactory.getSearchPageIntent(getContext(), getUrlSlugFromParams());
                break;

            case DeepLinkNavigationController.NEW_CAR_MAKES_CONSTATNT:
                // New-car make links open the home screen with a key selecting its new-cars
                // section, and the link data is passed along.
                intent = NavigationMediator.getHomeScreenIntent(getContext());
                intent.setData(getIntent().getData());
                intent.putExtra("HOME_SCREEN_KEY", "NEW_CARS_HOME_SCREEN");
                break;

            case DeepLinkNavigationController.NEW_CAR_MODELS_LIST_CONSTATNT:
                intent = new Intent(getContext(), ChooseCarModelActivity.class);
                // The second path segment is taken as the make slug; a link with a single segment
                // throws here.
                intent.putExtra("VEHICLE_MAKE_SLUG", params.get(1));
                break;

            case DeepLinkNavigationController.NEW_CAR_MODEL_DETAIL_CONSTATNT:
                // Same Push-or-DeepLink choice the caller makes, computed here because the detail
                // builder takes the source as an argument.
                String modelDetailSource = getIntent().getBooleanExtra("FROM_PUSH", false) ?
                        EventParamValues.Push.toString() : EventParamValues.DeepLink.toString();
                intent = NavigationMediator.getCarModelDetailScreen(getContext(), BuildURLConfig.generateUrlSlugFromParamPaths(params), 0, modelDetailSource);
                break;

            case DeepLinkNavigationController.NEW_CAR_VERSION_DETAIL_CONSTATNT:
                // When the last segment is a model year in range, the intent stays null and the
                // link is shown as web content instead.
                if (!needToShowUpcomingPage(params)) {
                    String urlSlugForVersion = BuildURLConfig.generateUrlSlugFromParamPaths(params);
                    intent = NavigationMediator.getNewCarVersionDetailIntent(getContext(), urlSlugForVersion, new ArrayList<>(), true, "");
                }
                break;

            case DeepLinkNavigationController.NEW_CAR_ON_ROAD_PRICE_FORM_CONSTATNT:
                intent = new Intent(getContext(), NewCarGetOnRoadPriceFormActivity.class);
                break;

            case DeepLinkNavigationController.NEW_CAR_PRICE_MAKE_SCREEN_CONSTATNT:
                intent = NavigationMediator.getIntentToPriceMakeActivites(getContext(), AdType.CAR);
                break;
            case DeepLinkNavigationController.NEW_BIKE_PRICE_MAKE_SCREEN_CONSTATNT:
                intent = NavigationMediator.getIntentToPriceMakeActivites(getContext(), AdType.BIKE);
                break;
            case DeepLinkNavigationController.NEW_CAR_PRICE_LISTING_DETAIL_CONSTATNT:
                // The third path segment is passed both formatted by getName and raw to the price
                // list factory.
                String makeSlug = getName(getManufacturerName());
                intent = PriceListActivityFactory.getPriceListActivityIntent(getContext(), AdType.CAR, makeSlug, getManufacturerName());
                break;
            case DeepLinkNavigationController.NEW_BIKE_PRICE_LISTING_DETAIL_CONSTATNT:
                String bikeMakeSlug = getName(getManufacturerName());
                intent = PriceListActivityFactory.getPriceListActivityIntent(getContext(), AdType.BIKE, bikeMakeSlug, getManufacturerName());
                break;

            case DeepLinkNavigationController.SELL_CAR_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_BIKE_FORM_CONSTATNT:
            case DeepLinkNavigationController.SELL_PARTS_FORM_CONSTATNT:
            case DeepLinkNavigationController.USED_BIKE_SELL_CONSTANT:
                intent = SellActivityFactory.getSellPageAgainstUrlSlugPart(getContext(), getUrlSlugFromParams());
                break;

            case DeepLinkNavigationController.CAR_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.BIKE_AD_DETAIL_CONSTATNT:
            case DeepLinkNavigationController.PARTS_AD_DETAIL_CONSTATNT:
                // Ad detail links for cars, bikes and parts share one detail builder keyed on the
                // slug, with the controller flag added.
                String detailActivityUrlSlug = getUrlSlugFromParams();
                intent = NavigationMediator.getDetailActivityIntent(getContext(), detailActivityUrlSlug);
                intent.putExtra("comingFromControllerActivity", true);
                break;

            case DeepLinkNavigationController.PARTS_INITIAL_CRITERIA_SCREEN_CONSTATNT:
                intent = NavigationMediator.getBuyPartsIntent(getContext());
                break;

            case DeepLinkNavigationController.USED_CAR_INITIAL_CRITERIA_SCREEN_CONSTATNT:
                intent = NavigationMediator.getBuyCarIntent(getContext());
                break;

            case DeepLinkNavigationController.USED_BIKE_INITIAL_CRITERIA_SCREEN_CONSTATNT:
                intent = NavigationMediator.getBuyBikeIntent(getContext());
                break;

            case DeepLinkNavigationController.BLOG_LISTINGS_CONSTATNT:
                intent = new Intent(getContext(), BlogListActivity.class);
                break;

            case DeepLinkNavigationController.RIDE_SEARCH_RESULTS_CONSTATNT:
            case DeepLinkNavigationController.RIDES_LISTING_CONSTATNT:
                // Both ride ids build the filter from the full URL, so query parameters reach the
                // rides screen through the DTO.
                intent = NavigationMediator.getCoolRidesIntent(getContext(), new CoolRideFilterDTO(Uri.parse(url)));
                break;

            case DeepLinkNavigationController.BLOG_DETAIL_CONSTATNT:
                // A post slug needs at least two segments; with fewer, the intent stays null and
                // the blog page loads on the web.
                if (this.params != null && this.params.size() > 1) {
                    String postSlug = this.params.get(1);
                    intent = getBlogDetailScreenIntent(postSlug);
                }
                break;

            case DeepLinkNavigationController.RIDE_DETAIL_CONSTATNT:
                // Joins the first two path segments into a "/a/b" detail slug.
                String coolRideDetailUrlSlug = getCoolRideDetailSlug(params);
                intent = NavigationMediator.getRideDetailIntentWithSlug(getContext(), coolRideDetailUrlSlug);
                break;

            case DeepLinkNavigationController.CAR_FINANCE_CONSTATNT:
                intent = new Intent(getContext(), CarFinanceInitialCriteriaActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.CAR_FINANCE_LISTING_CONSTANT:
                // No native screen for car finance leads, so the link falls back to web content
                try {
                    if (queryParams.containsKey("car_finance_lead[make_id]")
                            && queryParams.containsKey("car_finance_lead[model_id]")
                            && queryParams.containsKey("car_finance_lead[version_id]")
                            && queryParams.containsKey("car_finance_lead[city]")
                            && queryParams.containsKey("car_finance_lead[tenure]")) {
                        queryParams.containsKey("car_finance_lead[down_payment]");
                    }
                } catch (Exception e) {
                    DebugHelper.printException(e);
                }
                break;

            case DeepLinkNavigationController.CAR_SURE_PRODUCT_CONSTATNT:
                intent = NavigationMediator.getCarInspectionProductPageIntentAndTrackEvent(getContext(), "From - Deeplink", "");
                break;

            case DeepLinkNavigationController.MELVAZO_PRODUCTS_CONSTATNT:
            case DeepLinkNavigationController.MELVAZO_HOME_PAGE:
                // Products and home-page links both open the home screen with the link data
                // attached.
                intent = NavigationMediator.getHomeScreenIntent(getContext());
                intent.setData(getIntent().getData());
                break;

            case DeepLinkNavigationController.NEW_BIKE_MAKES_CONSTATNT:
                intent = new Intent(getContext(), BikeMakeScreen.class);
                break;

            case DeepLinkNavigationController.NEW_BIKE_MODELS_LIST_CONSTATNT:
                intent = new Intent(getContext(), ChooseBikeModelActivity.class);
                intent.putExtra("VEHICLE_MAKE_SLUG", params.get(1));
                break;

            case DeepLinkNavigationController.NEW_BIKE_MODEL_DETAIL_CONSTATNT:
                String urlSlug = BuildURLConfig.generateUrlSlugFromParamPaths(params);
                intent = new Intent(getContext(), BikeModelDetailActivity.class);
                intent.putExtra("BIKE_MODEL_LINK", urlSlug);
                break;

            case DeepLinkNavigationController.NEW_CAR_COMPARISON_DETAIL_CONSTATNT:
                intent = new Intent(getContext(), CarComparisonDetailActivity.class);
                urlSlug = BuildURLConfig.generateUrlSlugFromParamPaths(params);
                intent.putExtra("url_slug", urlSlug);
                break;

            case DeepLinkNavigationController.MELVAZO_FORUMS_LINK_CONSTANT:
                // Forum links open the forums app's main activity by explicit component; when the
                // app is missing, null sends the link to web content.
                if (isForumsAppInstalled()) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName(COM_TAPATALK_PAKWHEELSCOMFORUMS, "com.tapatalk.pakwheelscomforums.activities.MainActivity"));
                } else {
                    return null;
                }
                break;

            case DeepLinkNavigationController.NEW_CAR_REVIEW_LANDING_PAGE_CONSTANT:
                intent = new Intent(getContext(), CarReviewsLandingActivity.class);
                break;

            case DeepLinkNavigationController.NEW_CAR_REVIEW_PAGES_CONSTANT:
                try {
                    // Any failure while reading the review slug or looking up the make and model
                    // returns null, so the review page loads on the web instead.
                    String listingActivityUrlSlug = getUrlSlugFromParams();
                    AdInformation adInformation = getCarReviewInfoFromSlug(listingActivityUrlSlug);
                    intent = new Intent(getContext(), CarReviewsListingActivity.class);
                    intent.putExtra("URL_FOR_MODEL_REVIEW", getUrlSlugFromParams());
                    intent.putExtra("MAKE_SLUG_REVIEW", adInformation.getMake());
                    intent.putExtra("MODEL_SLUG_REVIEW", adInformation.getModel());
                } catch (Exception e) {
                    return null;
                }
                break;

            case DeepLinkNavigationController.CARSURE_LEAD_FORM_CONSTANT:
                intent = NavigationMediator.getCarSureRequestIntent(getContext(), "From - Deeplink", "");
                break;

            case DeepLinkNavigationController.FEATURE_AD_UPSELL_SCREEN_CONSTANT:
                // Signed-out users are sent to the home screen instead of the upsell flow.
                if (!UserAuthentication.isUserLoggedIn()) {
                    intent = NavigationMediator.getHomeScreenIntent(getContext());
                } else {
                    intent = getIntentForUpSell(url);
                }
                break;
            case DeepLinkNavigationController.AUCTION_SHEET_PRODUCT_CONSTANT:
                intent = new Intent(getContext(), AuctionSheetProductPageVariantA.class);
                // Tells the auction sheet product page to return to home rather than to this
                // closed controller.
                intent.putExtra("NAVIGATE_TO_HOME", true);
                break;
            case DeepLinkNavigationController.CERTIFIED_PRODUCT_CONSTANT:
                intent = new Intent(getContext(), CertificationProductPageActivity.class);
                break;
            case DeepLinkNavigationController.SOLD_PRICE_SCREEN_CONSTANT:
                // Signed-out users land on home; signed-in users see their ads.
                if (!UserAuthentication.isUserLoggedIn()) {
                    intent = NavigationMediator.getHomeScreenIntent(getContext());
                } else {
                    intent = NavigationMediator.getMyAdsActivityIntent(getContext());
                }
                break;

            case DeepLinkNavigationController.ORDER_SUMMARY_SCREEN_CONSTANT_PRODUCT:
            case DeepLinkNavigationController.ORDER_SUMMARY_SCREEN_CONSTANT_AD:
            case DeepLinkNavigationController.PAYMENT_METHOD_SCREEN_CONSTANT_AD:
                // The s_type value picks the checkout, compared ignoring case:
                // car_certification_request, sell_it_for_me_lead and auction_sheet get their own
                // payment screens, and anything else, or no s_type, gets the order summary. With
                // no query, the intent stays null.
                if (queryParams != null) {
                    if (queryParams.containsKey("s_type") && queryParams.get("s_type").equalsIgnoreCase("car_certification_request"))
                        return getIntentForInspectionCheckout();
                    else if (queryParams.containsKey("s_type") && queryParams.get("s_type").equalsIgnoreCase("sell_it_for_me_lead"))
                        return getIntentForSIFMCheckout();
                    else if (queryParams.containsKey("s_type") && queryParams.get("s_type").equalsIgnoreCase("auction_sheet"))
                        return getIntentForAuctionSheetCheckout();
                    else
                        return getIntentForOrderSummary();
                }
                break;

            case DeepLinkNavigationController.SELL_IT_FOR_ME_PRODUCT_CONSTATNT:
                intent = new Intent(getContext(), SellItForMeProductPageActivityNew.class);
                break;
            case DeepLinkNavigationController.SELL_IT_FOR_ME_REQUEST_CONSTANT:
                intent = new Intent(getContext(), SIFMRequestActivityInitial.class);
                break;
            case DeepLinkNavigationController.VIDEO_LANDING_PAGE_CONSTANT:
                intent = new Intent(getContext(), VideoLandingActivity.class);
                break;
            case DeepLinkNavigationController.VIDEO_SEARCH_LISTING_PAGE_CONSTANT:
                intent = new Intent(getContext(), VideoSearchActivity.class);
                // For segments [v, a, b] the slug is built from [a, b]; a link with only one
                // segment opens the video landing page instead.
                if (params.size() > 1) {
                    intent.putExtra("url_slug", BuildURLConfig.generateUrlSlugFromParamPaths(params.subList(1, params.size())));
                } else {
                    intent = new Intent(getContext(), VideoLandingActivity.class);
                }
                break;

            case DeepLinkNavigationController.CAR_INSURANCE_LANDING_CONSTANT:
                intent = new Intent(getContext(), CarInsuranceLandingActivity.class);
                break;

            case DeepLinkNavigationController.MY_ADS_CONSTANT:
                DebugHelper.printData("Navigating to my ads");
                intent = NavigationMediator.getMyAdsActivityIntent(getContext());
                break;

            case DeepLinkNavigationController.USED_CAR_SELL_FORM_CONSTATNT:
                intent = new Intent(getContext(), CarSellActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.MELVAZO_HOME_PAGE_BIKES_CONSTANT:
                intent = NavigationMediator.getBikesLanding(getContext());
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.MY_ADS_PENDING_CONSTANT:
                DebugHelper.printData("Navigating to my ads");
                intent = NavigationMediator.getPendingMyAdsActivityIntent(getContext());
                break;

            case DeepLinkNavigationController.MY_ADS_REMOVED_CONSTANT:
                DebugHelper.printData("Navigating to my ads");
                intent = NavigationMediator.getRemovedMyAdsActivityIntent(getContext());
                break;

            case DeepLinkNavigationController.SAVED_ADS_SCREEN_CONSTANT:
                intent = new Intent(getContext(), MySavedAdsActivity.class);
                intent.putExtra("showMyAds", true);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;
            case DeepLinkNavigationController.CART_PAGE_CONSTANT:
                intent = new Intent(getContext(), CartActivity.class);
                // The cart is opened with the fixed e-store bundle from getEStoreCartBundle.
                intent.putExtra("paymentTypeBundle", getEStoreCartBundle());
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.SHIPPING_ADDRESS_PAGE_CONSTANT:
                intent = new Intent(getContext(), CartActivity.class);
                intent.putExtra("paymentTypeBundle", getEStoreCartBundle());
                // Same cart bundle, plus a flag telling the cart to go straight on to shipping
                // addresses.
                intent.putExtra("PROCEED_TO_SHIPPING_ADDRESSES", true);
                break;

            case DeepLinkNavigationController.SAVED_SEARCHES_CONSTANT:
                intent = new Intent(getContext(), MySavedAdsActivity.class);
                // This Source value is replaced when the caller puts the Source key again with its
                // Push or DeepLink value.
                intent.putExtra(EventParamKeys.Source.toString(), "push");
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;
            case DeepLinkNavigationController.MY_ORDERS_CONSTANT:
                intent = new Intent(getContext(), MyOrdersListingActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.MY_RIDES_CONSTANT:
                intent = new Intent(getContext(), MyGarageActivity.class);
                intent.putExtra("OPENED_AS_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.MY_ORDERS_DETAIL_CONSTANT:
                intent = new Intent(getContext(), MyOrdersDetailActivity.class);
                try {
                    // The last segment is the order id, e.g. [orders, 42] gives "42"; if the
                    // lookup throws it is logged and the intent is still returned without these
                    // three extras.
                    intent.putExtra("ORDER_ID", params.get(params.size() - 1));
                    intent.putExtra("ORDER_ITEM", new MyOrderStatusDTO());
                    intent.putExtra("OPENED_AS_DEEPLINK", true);
                } catch (Exception ex) {
                    DebugHelper.printException(ex);
                }
                break;

            case DeepLinkNavigationController.MY_ORDERS_REVIEW_CONSTANT:
                intent = new Intent(getContext(), MyOrdersDetailActivity.class);
                try {
                    // Review links take the second-to-last segment as the order id, e.g. [orders,
                    // 42, review] gives "42".
                    intent.putExtra("ORDER_ID", params.get(params.size() - 2));
                    intent.putExtra("ORDER_ITEM", new MyOrderStatusDTO());
                    intent.putExtra("OPENED_AS_DEEPLINK", true);
                } catch (Exception ex) {
                    DebugHelper.printException(ex);
                }
                break;

            case DeepLinkNavigationController.USER_CONVERSATION_DETAIL_CONSTANT:
                try {
                    intent = new Intent(getContext(), ChatThreadActivity.class);
                    // The conversation id is handed over through Session under conversation_id,
                    // not as an intent extra.
                    String conversationId = params.get(params.size() - 1);
                    Session.put("conversation_id", conversationId);
                    intent.putExtra("OPENED_AS_DEEPLINK", true);
                } catch (Exception ex) {
                    DebugHelper.printException(ex);
                }
                break;

            case DeepLinkNavigationController.MELVAZO_HOME_PAGE_PARTS_CONSTANT:
                intent = new Intent(getContext(), HomeScreenActivity.class);
                intent.putExtra("HOME_SCREEN_KEY", "USED_PARTS_HOME_SCREEN");
                // SINGLE_TOP with CLEAR_TOP reuses an existing home instance and removes the
                // activities above it instead of stacking a new home.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;

            case DeepLinkNavigationController.NEW_CAR_COMPARISON_FORM_CONSTANT:
                intent = new Intent(getContext(), CarComparisonActivity.class);
                break;

            case DeepLinkNavigationController.SELL_IT_FOR_ME_CAR_INFO_CONSTANT:
                try {
                    // Needs a query with a numeric lead_id; a null query map or a missing or
                    // non-numeric id throws, and the catch returns a home intent, so the
                    // controller still finishes.
                    Intent intentSIFM = new Intent(getContext(), SIFMCarInfoScreen.class);

                    String leadID = queryParams.get("lead_id");
                    String city_id = queryParams.get("city_id");
                    SifmLeadResponseDTO sifmLeadResponseDTO = new SifmLeadResponseDTO();
                    sifmLeadResponseDTO.setLeadID(Integer.parseInt(leadID));
                    intentSIFM.putExtra("SIFM_LEAD_DTO", sifmLeadResponseDTO);
                    intentSIFM.putExtra("VEHICLE_CITY", city_id);
                    intentSIFM.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.SIFM_SCREENS);
                    intentSIFM.putExtra(EventParamKeys.Source.toString(), "deeplink");
                    intentSIFM.putExtra("FROM_DEEPLINK", true);
                    return intentSIFM;
                } catch (Exception e) {
                    return new Intent(getContext(), HomeScreenActivity.class);
                }

            case DeepLinkNavigationController.SELL_IT_FOR_ME_SLOT_SELECTION_CONSTANT:
                try {
                    // Besides a numeric lead_id this also needs a numeric product_price; any parse
                    // failure falls back to the home intent.
                    Intent intentSIFM = new Intent(getContext(), SIFMBookInspectionSlotActivity.class);

                    String leadID = queryParams.get("lead_id");
                    String city_id = queryParams.get("city_id");
                    SifmLeadResponseDTO sifmLeadResponseDTO = new SifmLeadResponseDTO();
                    ProductDTO productDTO = new ProductDTO();
                    productDTO.setPrice(Integer.parseInt(queryParams.get("product_price")));
                    sifmLeadResponseDTO.setProductDTO(productDTO);
                    sifmLeadResponseDTO.setLeadID(Integer.parseInt(leadID));
                    intentSIFM.putExtra("SIFM_LEAD_DTO", sifmLeadResponseDTO);
                    intentSIFM.putExtra("SIFM_LEAD_ID", leadID);
                    intentSIFM.putExtra("VEHICLE_CITY", city_id);
                    intentSIFM.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.SIFM_SCREENS);
                    intentSIFM.putExtra(EventParamKeys.Source.toString(), "deeplink");
                    intentSIFM.putExtra("FROM_DEEPLINK", true);
                    return intentSIFM;
                } catch (Exception e) {
                    return new Intent(getContext(), HomeScreenActivity.class);
                }

            case DeepLinkNavigationController.CAR_SURE_SLOT_SELECTION_CONSTANT:
                try {
                    // Builds the inspection lead response from the lead_id and product_price query
                    // values; bad or missing values fall back to the home intent.
                    Intent inspectionIntent = new Intent(getContext(), InspectionSlotBookingActivity.class);

                    String leadID = queryParams.get("lead_id");
                    String city_id = queryParams.get("city_id");
                    CarSureRequestResponse response = new CarSureRequestResponse();
                    response.setLeadID(Integer.parseInt(leadID));
                    ProductDTO productDTO = new ProductDTO();
                    productDTO.setPrice(Integer.parseInt(queryParams.get("product_price")));
                    response.setProductDTO(productDTO);
                    inspectionIntent.putExtra("INSPECTION_LEAD_DTO", response);
                    inspectionIntent.putExtra("VEHICLE_CITY", city_id);
                    inspectionIntent.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.INSPECTION_SCREENS);
                    inspectionIntent.putExtra(EventParamKeys.Source.toString(), "deeplink");
                    inspectionIntent.putExtra("FROM_DEEPLINK", true);
                    return inspectionIntent;
                } catch (Exception e) {
                    return new Intent(getContext(), HomeScreenActivity.class);
                }

            case DeepLinkNavigationController.AUCTION_SHEET_SELECTION_CONSTANT:
                // Chassis number, name and phone are all required, email is optional; if any
                // required key is missing, null sends the link to web content.
                if (queryParams != null && queryParams.containsKey("chassisNum") && queryParams.containsKey("name") && queryParams.containsKey("phone")) {
                    Intent auctionSheetIntent = new Intent(getContext(), AuctionSheetSelectionActivity.class);
                    auctionSheetIntent.putExtra("FROM_DEEPLINK", true);
                    auctionSheetIntent.putExtra("CHASSIS_NO", queryParams.get("chassisNum"));
                    auctionSheetIntent.putExtra("USER_NAME", queryParams.get("name"));
                    if (queryParams.containsKey("email"))
                        auctionSheetIntent.putExtra("USER_EMAIL", queryParams.get("email"));
                    auctionSheetIntent.putExtra("USER_PHONE", queryParams.get("phone"));
                    auctionSheetIntent.putExtra("NAVIGATE_TO_HOME", true);
                    return auctionSheetIntent;
                } else {
                    return null;
                }

            case DeepLinkNavigationController.NOTIFICATION_SETTING_CONSTANT:
                intent = new Intent(getContext(), NotificationSettingsActivity.class);
                // NEW_TASK is added so the settings screen starts in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("FROM_DEEPLINK", true);
                break;

            case DeepLinkNavigationController.SHORT_URL_CONSTANT:
                // Short links open the customized web view activity with the full URL rather than
                // being resolved further.
                intent = new Intent(getContext(), CustomizedWebViewActivity.class);
                intent.putExtra("WEB_REPORT_URL", url);
                break;

            default:

                break;
        }
        return intent;
    }

    public final Intent getIntentForOrderSummary() {
        // getParamsForCheckout reads queryParams without a null check; the order-summary case only
        // gets here after checking it is non-null.
        Intent intent = new Intent(getContext(), CartActivity.class);
        intent.putExtra("paymentTypeBundle", getParamsForCheckout());
        return intent;
    }

    public final Intent getIntentForInspectionCheckout() {
        try {
            // Builds the inspection payment screen from product_id and s_id; a missing or
            // non-numeric product_id throws in parseInt and the catch returns a home intent.
            Intent intentPaymentScreen = new Intent(getContext(), PaymentMethodSelectionScreen.class);
            intentPaymentScreen.putExtra(EventParamKeys.Source.toString(), "deeplink");
            intentPaymentScreen.putExtra("FROM_DEEPLINK", true);
            intentPaymentScreen.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.INSPECTION_SCREENS);
            String product_id = queryParams.get("product_id");
            String s_id = queryParams.get("s_id");
            InspectionDataHolder inspectedCarDataHolder = new InspectionDataHolder();
            inspectedCarDataHolder.setLeadID(s_id);

            intentPaymentScreen.putExtra("PRODUCT_ID", Integer.parseInt(product_id));
            intentPaymentScreen.putExtra("PRODUCT_PRICE", 0);
            intentPaymentScreen.putExtra("PRODUCT_NAME", "car_certification_request");
            intentPaymentScreen.putExtra("FROM_INSPECTION", true);
            intentPaymentScreen.putExtra("SID", s_id);
            intentPaymentScreen.putExtra("INSPECTION_DATA", inspectedCarDataHolder);
            ArrayList<CheckoutCardItem> cardList = new ArrayList<>();
            // A single service-charges card with a zero amount is passed as the checkout data,
            // matching PRODUCT_PRICE 0.
            cardList.add(new CheckoutCardItem(getString(R.string.lbl_service_charges), "0", true));
            intentPaymentScreen.putExtra("CHECKOUT_DATA", cardList);
            intentPaymentScreen.putExtra("SCREEN_NUMBER", 3);
            return intentPaymentScreen;
        } catch (Exception e) {
            return new Intent(getContext(), HomeScreenActivity.class);
        }
    }

    public final Intent getIntentForSIFMCheckout() {
        try {
            // Same shape as the inspection checkout but with the SIFM screen list, product name
            // and SIFMDataHolder.
            Intent intentPaymentScreen = new Intent(getContext(), PaymentMethodSelectionScreen.class);
            intentPaymentScreen.putExtra(EventParamKeys.Source.toString(), "deeplink");
            intentPaymentScreen.putExtra("FROM_DEEPLINK", true);
            intentPaymentScreen.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.SIFM_SCREENS);
            String product_id = queryParams.get("product_id");
            String s_id = queryParams.get("s_id");
            SIFMDataHolder SIFMCarDataHolder = new SIFMDataHolder();
            SIFMCarDataHolder.setLeadID(s_id);

            intentPaymentScreen.putExtra("PRODUCT_ID", Integer.parseInt(product_id));
            intentPaymentScreen.putExtra("PRODUCT_PRICE", 0);
            intentPaymentScreen.putExtra("PRODUCT_NAME", "sell_it_for_me_lead");
            intentPaymentScreen.putExtra("FROM_SIFM_FLOW", true);
            intentPaymentScreen.putExtra("SID", s_id);
            intentPaymentScreen.putExtra("SIFM_DATA", SIFMCarDataHolder);
            ArrayList<CheckoutCardItem> cardList = new ArrayList<>();
            cardList.add(new CheckoutCardItem(getString(R.string.lbl_service_charges), "0", true));
            intentPaymentScreen.putExtra("CHECKOUT_DATA", cardList);
            intentPaymentScreen.putExtra("SCREEN_NUMBER", 3);
            return intentPaymentScreen;
        } catch (Exception e) {
            return new Intent(getContext(), HomeScreenActivity.class);
        }
    }

    public final Intent getIntentForAuctionSheetCheckout() {
        try {
            Intent intentPaymentScreen = new Intent(getContext(), PaymentMethodSelectionScreen.class);
            intentPaymentScreen.putExtra(EventParamKeys.Source.toString(), "deeplink");
            intentPaymentScreen.putExtra("FROM_DEEPLINK", true);
            intentPaymentScreen.putExtra(EventParamKeys.ScreensLists.toString(), GlobalConstants.AUCTION_SHEET_SCREENS);
            String product_id = queryParams.get("product_id");
            String s_id = queryParams.get("s_id");
            AuctionSheetDataHolder auctionSheetDataHolder = new AuctionSheetDataHolder();
            auctionSheetDataHolder.setLeadID(s_id);
            // The s_id value is used both as the lead id and as the SID of the holder; url_slug
            // and used_car_id are copied only when present.
            auctionSheetDataHolder.setSID(s_id);
            if (queryParams.containsKey("url_slug"))
                auctionSheetDataHolder.setUrlSlug(queryParams.get("url_slug"));
            if (queryParams.containsKey("used_car_id"))
                auctionSheetDataHolder.setUsedCarID(queryParams.get("used_car_id"));
            // A missing chassis number throws on purpose so the catch returns the home intent
            // instead of an incomplete payment screen.
            if (queryParams.containsKey("chassisNum")) {
                intentPaymentScreen.putExtra("CHASSIS_NO", queryParams.get("chassisNum"));
            } else throw new Exception();

            intentPaymentScreen.putExtra("PRODUCT_ID", Integer.parseInt(product_id));
            intentPaymentScreen.putExtra("PRODUCT_PRICE", 0);
            intentPaymentScreen.putExtra("PRODUCT_NAME", "auction_sheet");
            intentPaymentScreen.putExtra("FROM_AUCTION_SHEET", true);
            intentPaymentScreen.putExtra("SID", s_id);
            intentPaymentScreen.putExtra("AUCTION_SHEET_DATA", auctionSheetDataHolder);
            ArrayList<CheckoutCardItem> cardList = new ArrayList<>();
            cardList.add(new CheckoutCardItem(getString(R.string.lbl_service_charges), "0", true));
            intentPaymentScreen.putExtra("CHECKOUT_DATA", cardList);
            intentPaymentScreen.putExtra("SCREEN_NUMBER", 3);
            return intentPaymentScreen;
        } catch (Exception e) {
            return new Intent(getContext(), HomeScreenActivity.class);
        }
    }

    public final Bundle getEStoreCartBundle() {
        Bundle bundle = new Bundle();
        // The e-store cart bundle always carries the same product id and type values, whatever the
        // link contains.
        bundle.putInt("product_id", 56);
        bundle.putString("type", "estore");
        bundle.putString("product_type", "autostore");
        return bundle;
    }

    // The last path part is taken as a model year; a year in range means the upcoming page is needed.
    public final boolean needToShowUpcomingPage(List<String> brandNewParams) {
        // Only the last segment is checked: [x, y, 2030] gives true because 2000 <= 2030 <= 3000,
        // while [x, y, abc] or an empty list gives false.
        boolean needToShowUpcomingPage = false;
        if (brandNewParams.size() > 0) {
            String lastPart = brandNewParams.get(brandNewParams.size() - 1);
            if (StringUtils.isValidNumber(lastPart)) {
                int yearOfSearchedItem = Integer.parseInt(lastPart);
                int startRangeForModelYear = 2000;
                int endRangeForModelYear = 3000;
                if (yearOfSearchedItem >= startRangeForModelYear && yearOfSearchedItem <= endRangeForModelYear) {
                    needToShowUpcomingPage = true;
                }
            }
        }
        return needToShowUpcomingPage;
    }

    public final Intent getIntentForUpSell(String url) {
        Intent intent;
        try {

            // For path "/upsell_product/abc" the slug is "abc"; for "/upsell_product" it is empty.
            // A URL that java.net.URI cannot parse falls to the home intent.
            URI uri = new URI(url);
            String urlSlug = uri.getPath();
            Bundle bundle = new Bundle();
            DebugHelper.printData("urlSlug android : " + urlSlug);
            if (urlSlug.contains(UPSELL_PRODUCT_WITH_TRAILING_SLASH))
                urlSlug = urlSlug.replace(UPSELL_PRODUCT_WITH_TRAILING_SLASH, "");
            else
                urlSlug = urlSlug.replace(UPSELL_PRODUCT, "");

            DebugHelper.printData("urlSlug android : " + urlSlug);
            bundle.putString("urlSlug", urlSlug);
            // The boost check looks at the whole URL, query included, not only the slug.
            if (!url.contains(BOOST_UPSELL)) {
                DebugHelper.printData("BoostUpdate: Navigate to feature");
                intent = NavigationMediator.getUpsellingActivityIntent(getActivity(), urlSlug, false, false, true, EventParamValues.Push.toString(), false, 0);
            } else {
                DebugHelper.printData("BoostUpdate: Navigate to boost");
                intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(getContext(), urlSlug, EventParamValues.ScreenSelectController.toString());
                intent.putExtra("IS_FROM_BOOST_NOTIFICATION", true);

            }
        } catch (URISyntaxException e) {
            e.printStackTrace();

            intent = NavigationMediator.getHomeScreenIntent(getContext());
        }

        return intent;
    }

    public final Bundle getParamsForCheckout() {
        Bundle bundle = new Bundle();

        String redirectedScreen = "";
        // The type starts as generic_checkout and is replaced by estore only when s_type is
        // exactly "estore", compared case-sensitively.
        bundle.putString("type", "generic_checkout");
        // product_id and s_id are copied as ints only when present and non-empty; a non-numeric
        // value makes parseInt throw NumberFormatException.
        if (queryParams.containsKey("product_id") && !ValueVerificationHelper.isValueMissing(queryParams.get("product_id"))) {
            bundle.putInt("product_id", Integer.parseInt(queryParams.get("product_id")));
        }
        if (queryParams.containsKey("s_id") && !ValueVerificationHelper.isValueMissing(queryParams.get("s_id"))) {
            bundle.putInt("s_id", Integer.parseInt(queryParams.get("s_id")));
        }
        if (queryParams.containsKey("discount_code") && !ValueVerificationHelper.isValueMissing(queryParams.get("discount_code"))) {

            bundle.putString("discount_code", queryParams.get("discount_code"));
        }
        if (queryParams.containsKey("s_type") && !ValueVerificationHelper.isValueMissing(queryParams.get("s_type"))) {
            bundle.putString("s_type", queryParams.get("s_type"));
            if (queryParams.get("s_type").equals("estore")) {
                bundle.putString("type", queryParams.get("s_type"));
            }
            // Only auction_sheet and ad set a product type and redirection screen; any other
            // s_type leaves redirection_screen as the empty default.
            switch (queryParams.get("s_type")) {
                case "auction_sheet":
                    bundle.putString(EventParamKeys.ProductType.toString(), EventParamValues.AuctionSheet.toString());

                    redirectedScreen = "AUCTION_SHEET";
                    break;
                case "ad":
                    bundle.putString(EventParamKeys.ProductType.toString(), EventParamValues.Feature.toString());
                    redirectedScreen = "UP_SELL";
                    break;
            }
        }
        bundle.putString("redirection_screen", redirectedScreen);
        return bundle;
    }

    public final Intent getBlogDetailScreenIntent(String postSlug) {
        // For post slug "my-post" the URL is Config.getBaseURL() + "/blog/my-post"; NEW_TASK is
        // added before it is passed to the blog detail screen.
        String pathForBlogDetailPage = Config.getBaseURL() + "/blog/" + postSlug;
        Intent intent = NavigationMediator.getBlogDetailIntent(getContext());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", pathForBlogDetailPage);
        return intent;
    }

    public final String getUrlSlugFromParams() {
        // With queryParams holding q=abc and no "q=" in the slug, "/s" becomes "/s?q=abc" and
        // "/s?x=1" becomes "/s?x=1&q=abc".
        String urlSlug = BuildURLConfig.generateUrlSlugFromParamPaths(params);
        DebugHelper.printData("urlSlug ScreenSelectController : " + urlSlug);
        // carry the search query of the deep link over into the slug
        if (queryParams != null
                && queryParams.containsKey("q")
                && !urlSlug.contains("q=")) {
            if (urlSlug.contains("?")) {
                urlSlug = urlSlug + "&q=" + queryParams.get("q");
            } else {
                urlSlug = urlSlug + "?q=" + queryParams.get("q");
            }
        }
        return urlSlug;
    }

    public final String getManufacturerName() {
        // Returns the segment at MAKE_LOCATION of the shared params field.
        return params.get(MAKE_LOCATION);
    }

    public final String getCoolRideDetailSlug(List<String> params) {
        // Builds "/" + first + "/" + second from the segments; fewer than two entries throws
        // IndexOutOfBoundsException.
        return "/" + params.get(0) + "/" + params.get(1);
    }

    public final AdInformation getCarReviewInfoFromSlug(String urlSlug) {
        AdInformation model = new AdInformation();
        // If "ur" occurs anywhere, every "ur/" is removed, so "a/ur/b/c" becomes "a/b/c" before
        // splitting.
        if (urlSlug.contains("ur")) {
            urlSlug = urlSlug.replaceAll("ur/", "");
        }
        String[] undirectedUrlSlug = urlSlug.split("/");
        PWDBHelper pwdbHelper = new PWDBHelper(getContext());
        // The third and fourth slash-separated pieces are looked up by url_slug in the car_makes
        // and car_models tables; fewer pieces throw, which the review case catches.
        com.melvazo.dto.selection.SelectedFilterInfo makeSlug = pwdbHelper.getDbData(" car_makes ", "url_slug", undirectedUrlSlug[2]);
        com.melvazo.dto.selection.SelectedFilterInfo modelSlug = pwdbHelper.getDbData(" car_models ", "url_slug", undirectedUrlSlug[3]);
        model.setMake(makeSlug);
        model.setModel(modelSlug);
        return model;
    }

    public final boolean navigateToHomePage() {
        // Always returns true after starting home with the link data attached, so callers treat
        // the link as handled and finish.
        Intent intent = NavigationMediator.getHomeScreenIntent(getContext());
        intent.setData(getIntent().getData());
        startActivity(intent);
        return true;
    }
}
