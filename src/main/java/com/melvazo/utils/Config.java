package com.melvazo.utils;

import android.content.res.AssetManager;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Build dependent configuration values and helpers for composing API URLs.
 */
public final class Config {


    /**
     * Key which has been used to configure the base URL in the key.properties file
     */
    public static final String BASE_URL = "BASE_URL";

    /**
     * The Millis in hour.
     */
    public static final long MILLIS_IN_HOUR = 3600 * 1000;

    /* Constructor */

    /**
     * Default constructor
     */
    private Config() {
    }


    /**
     * Internal function used to generate the property object and returned to be used in other parts of the app
     *
     * @return Properties object
     */
    public static Properties getProperties() {
        // The asset file is opened and parsed again on every call; there is no cache.
        Properties properties = new Properties();
        InputStream rawProperties = null;

        try {
            AssetManager assetManager = MelvaZoApplication.getAppContext().getResources().getAssets();
            rawProperties = assetManager.open("key.properties");
            properties.load(rawProperties);
            // A run on another port (the start command, tests) names its server in this JVM property.
            String baseUrlOverride = System.getProperty("melvazo.base_url");
            if (baseUrlOverride != null) properties.setProperty(BASE_URL, baseUrlOverride);
        } catch (IOException ioException) {
            // On a read failure the properties come back empty and every lookup returns null.
            DebugHelper.printException(ioException);
        } finally {
            if (rawProperties != null) {
                try {
                    rawProperties.close();
                } catch (IOException e) {
                    DebugHelper.printException(e);
                }
            }
        }
        return properties;
    }

    public static String getProperty(String key) {
        Properties properties = getProperties();
        return properties.getProperty(key);
    }


    /**
     * This function takes the key stored in the config file and return the value which is passed in this function
     *
     * @return Integer object for build key param
     */
    public static int getBuildKey() {
        Properties properties = getProperties();
        /* Extract the specific key from the properties object.*/
        return Integer.parseInt(properties.getProperty("URL_TYPE"));
    }

    /**
     * Function to fetch the base derived from the used build
     *
     * @return base URL, with the Urdu directory appended when the current language is not English
     */
    public static String getBaseURL() {
        if (LocaleManager.isCurrentLanguageEnglish())
            return getProperty(BASE_URL);

        else
            return getProperty(BASE_URL) + "/" + "ur/";
    }

    public static String getBaseURLForRetrofit() {
        return getProperty(BASE_URL);
    }

    public static String getLanguagePathForApi() {
        if (LocaleManager.isCurrentLanguageEnglish())

            return "";

        else
            return "ur";
    }

    public static String getBaseURLWithoutUrduDirectory() {

        return getProperty(BASE_URL);


    }

    /**
     * Function to fetch the base derived from the used build
     *
     * @return base URL used for sharing
     */
    public static String getBaseSharingURL() {
        return getBaseURL();
    }

    public static String getClientID() {
        return getProperty("CLIENT_ID");
    }

    public static String getClientSecret() {
        return getProperty("CLIENT_SECRET");
    }

    public static String getNewRelicKey() {
        return getProperty("NEW_RELIC_KEY");
    }


    /**
     * Sub functions which makes new calls based off the current one (It helps to categories the
     * URL which is will be used to make a call)
     */

    /* Provides the base call for most of the application used to fetch data. */
    public static String appendInURL(String baseURL) {
        // The result is the fixed base URL, then the authentication query, then the API version,
        // then the app version parameter. The base URL is expected to end where a query string can
        // begin.
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionToAppendInUrl() + BuildURLConfig.getAppVersionParam();
    }


    /* Provides the base call for most of the application used to fetch data. */
    public static String appendInURL22(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionToAppendInUrl22() + BuildURLConfig.getAppVersionParam();
    }

    public static String appendInURL20(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionToAppendInUrl20() + BuildURLConfig.getAppVersionParam();
    }

    public static String getBaseParamsRetrofitURL() {
        return getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionToAppendInUrl() + BuildURLConfig.getAppVersionParam();
    }

    /**
     * Path of the signed-in user's active ads for the legacy my-ads requests, which put the base URL
     * before it and the access token (or the device's ad ids) after it.
     */
    public static String buildSearchURLForMyAds() {
        return "/users" + BuildURLConfig.ACTIVE_ADS + BuildURLConfig.ACCESS_TOKEN;
    }

    public static String appendInURLForVersion18(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl() + BuildURLConfig.getAppVersionParam18();
    }

    public static String appendInURLForVersion19(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl19() + BuildURLConfig.getAppVersionParam19();
    }

    public static String appendInURLForVersion22(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl22() + BuildURLConfig.getAppVersionParam20();
    }

    public static String appendInURLForVersion23(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl23() + BuildURLConfig.getAppVersionParam();
    }

    public static String appendInURLForVersion20(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl20() + BuildURLConfig.getAppVersionParam20();
    }

    public static String appendInURLForVersion21(String baseURL) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl21() + BuildURLConfig.getAppVersionParam20();
    }

    /**
     * The append function with extra version.
     *
     * @param baseURL the base url
     * @param version the version
     * @return the string
     */
    /*Continues the additional of text to the base URL*/
    public static String appendInURL(String baseURL, String version) {
        return getFixPathForUrdu(baseURL) + getAccessTokenOrClientSecret() + BuildURLConfig.getApiVersionToAppendInUrl(version) + BuildURLConfig.getAppVersionParam();
    }

    // Collapses a duplicated Urdu directory in the URL
    public static String getFixPathForUrdu(String baseURL) {

        // Replaces the doubled Urdu directory left by adding "/ur/" to a base that already has
        // one. Example: "x/ur/ur/ads" becomes "x/ur/ads".
        if (!ValueVerificationHelper.isValueMissing(baseURL) && baseURL.contains("ur")) {
            baseURL = baseURL.replace("/ur/ur/", "/ur/");
            baseURL = baseURL.replace("/ur//ur/", "/ur/");
        }
        return baseURL;
    }

    public static String getUrlWithoutUrduDirectory(String baseURL) {

        if (!ValueVerificationHelper.isValueMissing(baseURL) && baseURL.contains("ur")) {
            // Removes every "/ur/" segment, including any that occur inside longer paths.
            baseURL = baseURL.replace("/ur/", "/");
        }
        return baseURL;
    }


    /**
     * The function checks either user is logged or not.If he is not logged in we need client id and client secret.
     * It we are logged in we need only access token
     *
     * @return the client id or access token
     */
    /*Continues the additional of text to the base URL*/
    public static String getAccessTokenOrClientSecret() {
        String appendText;
        // Callers that are not logged in send the client credentials; logged-in callers send only
        // the access token.
        if (!UserAuthentication.isUserLoggedIn()) {
            appendText = "client_id=" + getClientID() + "&client_secret=" + getClientSecret();
        } else {
            appendText = "access_token=" + UserAuthentication.getAccessToken();
        }
        return appendText;
    }

    /**
     * Used to determine whether a build is production or not.
     *
     * @return True if the application is production else False.
     */
    public static boolean isProductionBuild() {
        // URL_TYPE 1 marks production; every other value counts as non-production.
        final int PRODUCTION_BUILD_KEY = 1;
        return PRODUCTION_BUILD_KEY == getBuildKey();
    }

    /**
     * Used to check whether the build is a non-production build.
     */
    public static boolean getDryRun() {
        // Returns true for every build except production.
        return !(getBuildKey() == 1);
    }

    /**
     * Used to check whether the phone verification process is disabled, which is the case for non-production builds.
     *
     * @return True if number verification is disabled else false
     */
    public static boolean numberVerificationIsDisabled() {
        return !isProductionBuild();
    }


    /**
     * Provides which kind of interval a promo should use to show itself again/
     *
     * @return Interval Timing in Millis Seconds
     */
    public static long getCancelNewsLetterInterval() {

        // Production waits 1296000000 ms (15 days); other builds wait 2 minutes so the flow can be
        // tested.
        return isProductionBuild()
                ? 1296000000L
                : 120000L;

    }

    /**
     * Provides which kind of interval a promo should use to show itself again/
     *
     * @return Interval Timing in Millis Seconds
     */
    public static long getSubscribeNewsLetterInterval() {

        // Production waits 15552000000 ms (180 days); other builds wait 2 minutes.
        return isProductionBuild()
                ? 15552000000L
                : 120000L;

    }


    /**
     * Provides which kind of interval a promo should use to show the Draft push notification .
     *
     * @return Interval Timing in Millis Seconds
     */
    public static long getTimeForDraftPush() {
        // Production waits 86400000 ms (24 hours); other builds wait 1 minute.
        return isProductionBuild()
                ? 86400000L
                : 60000L;
    }

    /**
     * Gets car sure push time.
     *
     * @return the car sure push time
     */
    public static long getCarSurePushTime() {
        // Production waits 3600000 ms (one hour); other builds wait 20 seconds.
        return isProductionBuild()
                ? 3600000L
                : 20000L;
    }


    /**
     * The constant to decide how much recent ads be added in the folder on Favorites.
     *
     * @return count.
     */
    public static int getMaxRecentAdCount() {
        return isProductionBuild() ? 100 : 10;

    }

    public static String getServerId() {
        return isProductionBuild() ? "PRODUCTION_SERVER_CLIENT_ID" : "STAGING_SERVER_CLIENT_ID";
    }

    public static String getIOSAppBundle() {
        return isProductionBuild() ? "com.melvazo.www" : "com.melvazo.staging";
    }

    public static String charSequenceToCheckStagingLink() {
        return "pakgari";
    }
    public static String getStagingAuthUserName() {
        return "STAGING_AUTH_USER_NAME";
    }
    public static String getStagingAuthPassword() {
        return "STAGING_AUTH_PASSWORD";
    }
}
