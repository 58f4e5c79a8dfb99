/*
 * Supplies default values to Firebase Remote Config, fetches and activates server values, and
 * exposes static typed getters over them. One shared instance is created by init or lazily by
 * getRemoteConfigHelper. Its constructor registers the defaults map built by getMap, but only when
 * a FirebaseApp exists, and then starts the fetch. A successful fetch is followed by activate,
 * after which the CARSURE_REQUEST_VIDEO_ID value is copied into shared preferences. Real-time
 * updates are activated only when a changed key begins with "feature_", and the JSON getters turn
 * missing or malformed strings into null or false.
 */
package com.melvazo.helper.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.RCValues;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigHelper
{
    //Key for App to check if new version update is available
    public static final String APP_VERSION = "app_version";
    public static final String MIN_APP_VERSION_SUPPORTED = "minAppVersionSupported";


    //Default values
    public static final Object APP_VERSION_DEFAULT_VALUE = String.valueOf(116);
    /**
     * Defaults are text such as "116"; Remote Config keeps all values as strings and parses
     * numeric text when read through getLong.
     */
    public static final Object MIN_APP_VERSION_DEFAULT_VALUE = String.valueOf(110);

    //Cache time of 12 hour
    public static final long CACHE_TIME = 12 * 60 * 60; //43200 secs

    /**
     * Assigned by init or getRemoteConfigHelper and null until one of them runs.
     */
    public static RemoteConfigHelper remoteConfigHelper = null;

    /**
     * Each construction registers the defaults again, starts a new fetch and adds another update
     * listener, so building more than one instance repeats that work.
     */
    private RemoteConfigHelper()
    {
        // Defaults are set only when at least one FirebaseApp is initialized for the application
        // context; setDefaultsAsync completes in the background.
        if (!FirebaseApp.getApps(MelvaZoApplication.getAppContext()).isEmpty())
            getFireBase().setDefaultsAsync(getMap());

        fetchRemoteConfigValues();
    }

    /**
     * Always builds a new instance and replaces any earlier one, even one already created by
     * getRemoteConfigHelper.
     */
    public static void init()
    {
        remoteConfigHelper = new RemoteConfigHelper();
    }

    /**
     * The first caller, including any static getter below, builds the instance and so triggers the
     * defaults and a fetch.
     */
    public static synchronized RemoteConfigHelper getRemoteConfigHelper()
    {
        if (remoteConfigHelper == null)
            remoteConfigHelper = new RemoteConfigHelper();
        return remoteConfigHelper;
    }

    /**
     * Returns the default FirebaseRemoteConfig instance on each call; no reference is kept in this
     * class.
     */
    public final FirebaseRemoteConfig getFireBase()
    {
        return FirebaseRemoteConfig.getInstance();
    }

    public void fetchRemoteConfigValues()
    {
        setRemoteConfigListener();
    }

    /**
     * Builds the defaults map in one pass, and later put and putAll calls overwrite earlier
     * entries with the same key. The values mix strings, numbers and booleans, all of which Remote
     * Config accepts as defaults.
     */
    public final Map getMap()
    {
        Map<String, Object> defaultValues = new HashMap<>();
        defaultValues.put(APP_VERSION, APP_VERSION_DEFAULT_VALUE);
        defaultValues.put(MIN_APP_VERSION_SUPPORTED, MIN_APP_VERSION_DEFAULT_VALUE);



        // This literal equals CARSURE_REQUEST_VIDEO_ID, the key later copied into shared
        // preferences.
        defaultValues.put("carsure_request_video_id", CARSURE_REQUEST_VIDEO_ID_VALUE);

        // Stored as a Double, so getDouble reads 1.0 when no fetched value is active.
        defaultValues.put( NO_OF_DAYS_TO_SHOW_CARSURE_NOTIFICATION_AGAIN,  1d);


        // Section maps are merged after the entries above, so a section key equal to one of them
        // would win.
        defaultValues.putAll(getAuctionSheetDefaultValues());
        defaultValues.putAll(getMelvaZoCertifiedCarsDefaultValues());
        defaultValues.putAll(getMelvaZoCarInspectionDefaultValues());
        defaultValues.putAll(getSellItForMeDefaultValues());
        defaultValues.putAll(getABTestDefaultValues());
        defaultValues.putAll(getPricingDefaultValues());
        defaultValues.putAll(getSignInBottomSheetValues());
        // Resource-based defaults need the application context to be available whenever getMap
        // runs.
        defaultValues.put(RCValues.captchaStrategyObject.toString(), MelvaZoApplication.getAppContext().getString(R.string.captcha_strategy_object));
        defaultValues.put(RCValues.sellItForMeInitialPaymentLabel.toString(), "2,000");
        defaultValues.put(RCValues.sellItForMeCommissionPercentge.toString(), "1%");
        defaultValues.put(RCValues.adPostDisclaimerLabel.toString(), "You can post only two free Ads per month.");
        defaultValues.put(RCValues.enableLocalPushNotifications.toString(), "false");
        defaultValues.put(RCValues.adPostingLoginPopUp.toString(), "true");
        defaultValues.put(RCValues.isCameraGuideSliderEnabled.toString(), "false");
        defaultValues.put(RCValues.areGuidesEnabled.toString(), "true");
        defaultValues.put(RCValues.locationGuideSIFM.toString(), MelvaZoApplication.getAppContext().getString(R.string.we_dont_operate_in_near_by_cities));
        defaultValues.put(RCValues.guide1ValueSIFM.toString(), 2000);
        // Integer and Double defaults; this one reads as 0.25 through getDouble.
        defaultValues.put(RCValues.auctionOffersPitchChangPercentage.toString(), .25);
        defaultValues.put(RCValues.guide2ValueSIFM.toString(), 1);
        defaultValues.put(RCValues.ab_test_ad_exceed.toString(), false);

        return defaultValues;
    }

    /**
     * Each section method returns a fresh map that getMap merges into its result.
     */
    public final Map getSignInBottomSheetValues()
    {
        Map<String, Object> defaultValues = new HashMap<>();
        defaultValues.put(RCValues.maxLeadsAllowedForNonLoggedInUser.toString(), 5);
        return defaultValues;
    }

    public final Map getPricingDefaultValues()
    {
        Map<String, Object> defaultValues = new HashMap<>();
        Context context = MelvaZoApplication.getAppContext();
        defaultValues.put(RCValues.priceAuctionSheet.toString(), context.getString(R.string.price_auction_sheet));
        defaultValues.put(RCValues.priceInspectionBasic.toString(), context.getString(R.string.price_inspection_compact));
        defaultValues.put(RCValues.priceInspectionStandard.toString(), context.getString(R.string.price_inspection_standard));
        defaultValues.put(RCValues.priceInspectionPremium.toString(), context.getString(R.string.price_inspection_premium));
        return defaultValues;
    }


    public final Map getMelvaZoCarInspectionDefaultValues()
    {
        Map<String, Object> defaultValues = new HashMap<>();
        Context context = MelvaZoApplication.getAppContext();
        defaultValues.put(RCValues.melvaZoCarInspectionFAQs.toString(), context.getString(R.string.melvazo_car_inspection_faqs));
        defaultValues.put(RCValues.melvaZoCarInspectionPushNotification.toString(), context.getString(R.string.car_inspection_push_notification));
        return defaultValues;
    }

    public final Map getSellItForMeDefaultValues()
    {
        Map<String, Object> defaultValues = new HashMap<>();
        Context context = MelvaZoApplication.getAppContext();
        defaultValues.put(RCValues.sellItForMeFAQs.toString(), context.getString(R.string.sell_it_for_me_faqs));
        // The empty default makes getString return "" until a fetched value is active, and
        // ValueVerificationHelper treats "" as missing.
        defaultValues.put(RCValues.sellItForMeVideoID.toString(), "");
        return defaultValues;
    }

    /**
     * Empty, so it adds no defaults to getMap.
     */
    public final Map getABTestDefaultValues()
    {
        return new HashMap<>();
    }

    public final Map getMelvaZoCertifiedCarsDefaultValues()
    {
        Map<String, Object> defaultValues = new HashMap<>();
        Context context = MelvaZoApplication.getAppContext();
        defaultValues.put(RCValues.melvazoCertifiedCarsFAQs.toString(), context.getString(R.string.melvazo_certified_cars_faqs));
        return defaultValues;
    }

    public final Map getAuctionSheetDefaultValues()
    {

        Map<String, Object> defaultValues = new HashMap<>();
        Context context = MelvaZoApplication.getAppContext();
        defaultValues.put(RCValues.auctionSheetVerificationFAQs.toString(), context.getString(R.string.auction_sheet_product_faqs));
        return defaultValues;
    }

    //Remote Configs Listener
    public final void setRemoteConfigListener()
    {
        DebugHelper.printData("setRemoteConfigListener called");
        long cache_time = 0;
        // Production builds accept cached values up to 12 hours old; other builds pass 0, so each
        // call asks the backend for fresh values.
        if (Config.isProductionBuild())
            cache_time = CACHE_TIME;
        else
            cache_time = 0;
        getFireBase().fetch(cache_time).addOnCompleteListener(new OnCompleteListener()
        {
            @Override
            public void onComplete(Task task)
            {
                // Only a successful fetch leads to activate; on failure, the previously active
                // values or the defaults stay in use.
                if (task.isSuccessful())
                {
                    DebugHelper.printData("FireBase DataFetch Success");
                    // The fetched values are not used until activate runs. The video id is read
                    // once activate has completed.
                    getFireBase().activate().addOnCompleteListener(new OnCompleteListener()
                    {
                        @Override
                        public void onComplete(Task activateTask)
                        {
                            // Runs after activate finishes whether or not activateTask succeeded.
                            // It stores the active video id, or the default when none was fetched,
                            // under the same key name in the general preferences.
                            new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE")
                                    .setString(CARSURE_REQUEST_VIDEO_ID, getFireBase().getString(CARSURE_REQUEST_VIDEO_ID));
                        }
                    });
                }
                else
                {
                    DebugHelper.printData("FireBase DataFetch Failure");
                }
            }
        });

        // A real-time update listener is added on every call of this method; each update reports
        // the names of the changed keys.
        getFireBase().addOnConfigUpdateListener(new ConfigUpdateListener()
        {
            @Override
            public void onUpdate(ConfigUpdate configUpdate)
            {
                for (String key : configUpdate.getUpdatedKeys())
                {
                    // Only updates that change at least one "feature_" key are activated; other
                    // changed values stay fetched but inactive until a later activate.
                    if (key.startsWith("feature_"))
                    {
                        getFireBase().activate();
                        // One activate covers all changed keys, so the loop stops at the first
                        // match.
                        break;
                    }
                }
            }

            // Update errors are ignored, leaving the active values as they were.
            @Override
            public void onError(FirebaseRemoteConfigException error)
            {
            }
        });
    }

    /**
     * Key shared by the defaults map and the shared preferences copy made after activation.
     */
    public static final String CARSURE_REQUEST_VIDEO_ID = "carsure_request_video_id";
    public static final String CARSURE_REQUEST_VIDEO_ID_VALUE = "zHzwyK_OKxA";
    public static final String NO_OF_DAYS_TO_SHOW_CARSURE_NOTIFICATION_AGAIN = "car_inspection_notification_cool_down_time_in_days";
    public static final String TIME_TO_SHOW_ABANDONED_CART_PUSH_NOTIFICATION = "TIME_TO_SHOW_ABANDONED_CART_PUSH_NOTIFICATION";


    //Common Key
    public static final String safetyTipsExpiry = "safety_tips_expiry";

    //Input Screen Keys
    public static final String adDetailManagedByPakWheelsheading = "AdDetailManagedByPakWheelsheading";
    public static final String AdDetailManagedByMelvaZoText = "AdDetailManagedByMelvaZoText";
    public static final String AdDetailManagedByMelvaZoButtonText = "AdDetailManagedByMelvaZoButtonText";

    /**
     * Each static getter goes through getRemoteConfigHelper, so the first read also builds the
     * instance and starts a fetch. Values come from the active config, then the defaults, then
     * Remote Config's own fallback of empty, false or zero.
     */
    public static String getString(String key)
    {
        return getRemoteConfigHelper().getFireBase().getString(key);
    }

    public static boolean getBoolean(String key)
    {
        return getRemoteConfigHelper().getFireBase().getBoolean(key);
    }

    public static double getDouble(String key)
    {
        return getRemoteConfigHelper().getFireBase().getDouble(key);
    }

    public static long getLong(String key)
    {
        return getRemoteConfigHelper().getFireBase().getLong(key);
    }

    public static JSONArray getJsonArray(String key)
    {
        String string = getRemoteConfigHelper().getFireBase().getString(key);
        // Example: "[1,2]" gives a two-element array, while "", "null" or "N/A" return null
        // without parsing.
        if (ValueVerificationHelper.isValueMissing(string))
            return null;
        try
        {
            return new JSONArray(string);
        }
        catch (JSONException e)
        {
            // Malformed JSON is logged and falls through to the null result.
            e.printStackTrace();
        }
        return null;
    }

    public static JSONObject getJSONObject(String key)
    {
        // Same flow as getJsonArray but for an object; callers get null for both missing and
        // malformed values.
        String string = getRemoteConfigHelper().getFireBase().getString(key);
        if (ValueVerificationHelper.isValueMissing(string))
            return null;
        try
        {
            return new JSONObject(string);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean shouldApplyCAPTCHA(String strategy)
    {
        // Looks the strategy up in the "captchaStrategyObject" JSON; for example,
        // {"postCarAd":true} with POST_CAR_AD gives true.
        return getBooleanFromNestedJSONOBject("captchaStrategyObject", strategy);
    }

    public static boolean getBooleanFromNestedJSONOBject(String mainKey, String key)
    {
        // A null object from missing or unparsable config yields false. A key that is absent or
        // not a boolean makes getBoolean throw, which is logged and also yields false.
        JSONObject jsonObject = getJSONObject(mainKey);
        try
        {
            if (jsonObject != null)
                return jsonObject.getBoolean(key);
            else
                return false;
        }
        catch (JSONException e)
        {
            DebugHelper.printException(e);
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Keys looked up inside the captcha strategy JSON, passed as the strategy argument of
     * shouldApplyCAPTCHA.
     */
    public static class CaptchaStrategyObject {
        public final static String POST_CAR_AD = "postCarAd";
        public final static String REPORT_AD = "reportAd";
        public final static String WRITE_REVIEW = "writeReview";
        public final static String POST_BIKE_AD = "postBikeAd";
        public final static String SELL_IT_FOR_ME_LEAD = "sellItForMeLeadForm";
        public final static String BOOK_THIS_CAR_NOW_FORM = "bookThisCarNowForm";
        public final static String CAR_FINANCE_APPLY_FORM = "carFinanceApplyForm";
        public final static String CAR_INSPECTION_LEAD_FORM = "carInspectionLeadForm";
        public final static String POST_ACCESSORY_AD = "postAccessoryAd";
        public final static String ADD_SERVICE_RECORD = "addServiceRecord";
        public final static String PAYMENT_CREATION = "PaymentCreation";
        public final static String ORDER_CREATION = "OrderCreation";
        public final static String AUCTION_SHEET_REQUEST_PAGE = "auctionSheetRequestPage";
        public final static String POST_RIDE = "postRide";
    }
}
