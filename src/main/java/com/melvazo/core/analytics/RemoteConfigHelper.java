/*
 * Wraps Firebase Remote Config in a lazily built singleton that supplies in-app defaults, fetches
 * fresh values and exposes typed static getters. The constructor registers the defaults map, built
 * by getMap() and its per-feature helpers, then starts a zero-cache fetch that activates the
 * results and registers a real-time update listener. All resource lookups go through
 * getAppContext(), so a context source (init(), a ContextProvider or an Application) must be set
 * before the first instance is built. The static getters never throw: they log the failure and
 * return an empty, false, zero or null fallback.
 */
package com.melvazo.core.analytics;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.melvazo.core.R;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigHelper
{
    public static final long CACHE_TIME = 12 * 3600;                                                            // 12 hours in seconds
    public static RemoteConfigHelper remoteConfigHelper;
    public static ContextProvider contextProvider;
    public static Application applicationInstance;                                                              // optional

    private RemoteConfigHelper()
    {
        // Defaults are registered only when a FirebaseApp is already initialised for this context;
        // the fetch below runs either way.
        if (!FirebaseApp.getApps(getAppContext()).isEmpty())
            getFireBase().setDefaultsAsync(getMap());                                                           // use in-app hardcoded default values
        fetchRemoteConfigValues();                                                                              //Now get keys from Firebase/Previous fetched values
    }

    public static void init(Context context)
    {
        // The application context is stored before the constructor runs, because the constructor
        // and getMap() resolve resources through getAppContext().
        appContext = context.getApplicationContext();
        // Each call builds a new instance, which registers defaults again and adds another update
        // listener.
        remoteConfigHelper = new RemoteConfigHelper();
    }

    public static void setContextProvider(ContextProvider provider) {
        contextProvider = provider;
    }

    public static void setApplicationInstance(Application application) {
        applicationInstance = application;
    }

    /**
     * Set by init(); when non-null it takes precedence over the provider and the Application
     * instance.
     */
    public static Context appContext;

    public static Context getAppContext()
    {
        // Sources are tried in order: appContext from init(), then the ContextProvider, then the
        // Application. The first non-null source wins even if its own getApplicationContext()
        // returns null.
        if (appContext != null) return appContext;
        if (contextProvider != null) return contextProvider.getApplicationContext();
        if (applicationInstance != null) return applicationInstance.getApplicationContext();

        // Reached only when none of the three sources is set, so the constructor and every default
        // builder that reads resources fail with this exception.
        throw new IllegalStateException(
                "Context not available. Please initialize with init() or set a ContextProvider."
        );
    }


    /**
     * Lazily creates the singleton if init() was not called, which requires a ContextProvider or
     * Application to be set first. Otherwise getAppContext() throws from the constructor. The
     * method is synchronised, so concurrent first calls build only one instance.
     */
    public static synchronized RemoteConfigHelper getRemoteConfigHelper()
    {
        // A singleton created by init() is returned as is, so a later ContextProvider or
        // Application setting does not rebuild it.
        if (remoteConfigHelper == null)
            remoteConfigHelper = new RemoteConfigHelper();
        return remoteConfigHelper;
    }

    public final FirebaseRemoteConfig getFireBase()
    {
        // FirebaseRemoteConfig.getInstance() belongs to the default FirebaseApp, so every call
        // here reads and writes the same shared config state.
        return FirebaseRemoteConfig.getInstance();
    }

    public void fetchRemoteConfigValues()
    {
        setRemoteConfigListener();
    }



    public static final String APP_VERSION = "app_version";
    /**
     * Declared as Object and stored as a String, so the version defaults are strings.
     */
    public static final Object APP_VERSION_DEFAULT_VALUE = "116";
    public static final String MIN_APP_VERSION_SUPPORTED = "minAppVersionSupported";
    public static final Object MIN_APP_VERSION_DEFAULT_VALUE = "110";
    public static final String CARSURE_REQUEST_VIDEO_ID = "carsure_request_video_id";
    public static final String CARSURE_REQUEST_VIDEO_ID_VALUE = "zHzwyK_OKxA";
    public static final String TIME_TO_SHOW_ABANDONED_CART_PUSH_NOTIFICATION = "TIME_TO_SHOW_ABANDONED_CART_PUSH_NOTIFICATION";
    public static final String NO_OF_DAYS_TO_SHOW_CARSURE_NOTIFICATION_AGAIN = "car_inspection_notification_cool_down_time_in_days";
    public static final String AdDetailManagedByMelvaZoText = "AdDetailManagedByMelvaZoText";
    public static final String AdDetailManagedByMelvaZoButtonText = "AdDetailManagedByMelvaZoButtonText";
    public static final String adDetailManagedByPakWheelsheading = "AdDetailManagedByPakWheelsheading";
    public static final String safetyTipsExpiry = "safety_tips_expiry";


    /**
     * Merges the fixed defaults with six per-feature maps. In a HashMap a later put overwrites an
     * earlier one, so a key repeated across these maps keeps the value added last.
     */
    public final Map getMap()
    {
        Map map = new HashMap<String, Object>();                                                                //key/value pairs
        map.put(APP_VERSION, APP_VERSION_DEFAULT_VALUE);
        map.put(MIN_APP_VERSION_SUPPORTED, MIN_APP_VERSION_DEFAULT_VALUE);
        map.put(CARSURE_REQUEST_VIDEO_ID, CARSURE_REQUEST_VIDEO_ID_VALUE);
        // The one-day cool-down is stored as a double, 1.0.
        map.put(NO_OF_DAYS_TO_SHOW_CARSURE_NOTIFICATION_AGAIN, 1d);

        map.putAll(getAuctionSheetDefaultValues());
        map.putAll(getMelvaZoCertifiedCarsDefaultValues());
        map.putAll(getMelvaZoCarInspectionDefaultValues());
        map.putAll(getSellItForMeDefaultValues());
        map.putAll(getABTestDefaultValues());
        map.putAll(getPricingDefaultValues());


        // Several defaults come from string resources, so building this map throws
        // IllegalStateException when no context source is set.
        map.put(RCValues.captchaStrategyObject.toString(), getAppContext().getString((R.string.captcha_strategy_object)));
        map.put(RCValues.sellItForMeInitialPaymentLabel.toString(), "2,000");
        map.put(RCValues.sellItForMeCommissionPercentge.toString(), "1%");
        map.put(RCValues.adPostDisclaimerLabel.toString(), "You can post only two free Ads per month.");
        // Booleans are stored as the strings "true" and "false", which Remote Config's getBoolean
        // parses.
        map.put(RCValues.enableLocalPushNotifications.toString(), "false");
        map.put(RCValues.adPostingLoginPopUp.toString(), "true");
        map.put(RCValues.isCameraGuideSliderEnabled.toString(), "false");
        map.put(RCValues.areGuidesEnabled.toString(), "true");
        map.put(RCValues.enable_ad_draft_push.toString(), "true");
        map.put(RCValues.locationGuideSIFM.toString(), getAppContext().getString(R.string.we_dont_operate_in_near_by_cities));
        // Stored as an Integer; unless a fetched value replaces it, getLong on this key returns
        // 2000.
        map.put(RCValues.guide1ValueSIFM.toString(), 2000);
        // A fraction, so 0.25 stands for a quarter; read it with getDouble rather than getLong.
        map.put(RCValues.auctionOffersPitchChangPercentage.toString(), 0.25d);
        map.put(RCValues.guide2ValueSIFM.toString(), 1);

        return map;
    }

    public final Map getPricingDefaultValues()
    {
        Map map = new HashMap<String, Object>();

        // The four price defaults come from string resources, so they can vary by locale or build
        // resources.
        map.put(RCValues.priceAuctionSheet.toString(), getAppContext().getString((R.string.price_auction_sheet)));
        map.put(RCValues.priceInspectionBasic.toString(), getAppContext().getString((R.string.price_inspection_compact)));
        map.put(RCValues.priceInspectionStandard.toString(), getAppContext().getString((R.string.price_inspection_standard)));
        map.put(RCValues.priceInspectionPremium.toString(), getAppContext().getString((R.string.price_inspection_premium)));

        return map;
    }

    public final Map getMelvaZoCarInspectionDefaultValues()
    {
        Map map = new HashMap<String, Object>();

        // FAQ and push-notification defaults are kept as raw resource strings.
        map.put(RCValues.melvaZoCarInspectionFAQs.toString(), getAppContext().getString((R.string.melvazo_car_inspection_faqs)));
        map.put(RCValues.melvaZoCarInspectionPushNotification.toString(), getAppContext().getString((R.string.car_inspection_push_notification)));

        return map;
    }

    public final Map getSellItForMeDefaultValues()
    {
        Map map = new HashMap<String, Object>();

        map.put(RCValues.sellItForMeFAQs.toString(), getAppContext().getString((R.string.sell_it_for_me_faqs)));
        map.put(RCValues.sellItForMeVideoID.toString(), "");
        return map;
    }


    /**
     * The labels of the sell pitch's two buttons (SIFMPrePitchingScreen), which read them from these keys.
     */
    public final Map getABTestDefaultValues()
    {
        // Both button labels default to string resources, so a variant still shows text before any
        // fetch completes.
        Map map = new HashMap<String, Object>();
        map.put(RCValues.ab_test_sifm_prepitching_variant_a_normal_cta_text.toString(), getAppContext().getString(R.string.lbl_post_ad_right_away));
        map.put(RCValues.ab_test_sifm_prepitching_variant_b_sifm_cta_text.toString(), getAppContext().getString(R.string.sell_it_for_me_button_text));
        return map;
    }

    public final Map getMelvaZoCertifiedCarsDefaultValues()
    {
        Map map = new HashMap<String, Object>();

        map.put(RCValues.melvazoCertifiedCarsFAQs.toString(), getAppContext().getString((R.string.melvazo_certified_cars_faqs)));

        return map;
    }

    public final Map getAuctionSheetDefaultValues()
    {
        Map map = new HashMap<String, Object>();

        Context context = getAppContext();
        // getAppContext() throws rather than returning null when nothing is set, so this guard
        // only applies when a provider or Application returns a null context. In that case the map
        // comes back empty.
        if (context == null) return map;

        map.put(RCValues.auctionSheetVerificationFAQs.toString(), context.getString((R.string.auction_sheet_product_faqs)));

        return map;
    }

    public final void setRemoteConfigListener()
    {
        DebugHelper.printData("setRemoteConfigListener called");
        // fetch(0) sets a minimum fetch interval of zero seconds, so values are requested from the
        // server on every call. Fetched values stay unused until activate() runs.
        getFireBase().fetch(0)                                          // 0 means valid cache is never used..always fetch data from remote

                .addOnCompleteListener(new OnCompleteListener()
                {
                    @Override
                    public void onComplete(Task task)
                    {                                                   // Response received
                        // On failure nothing is activated, and readers keep the last activated
                        // values or the in-app defaults.
                        if (task.isSuccessful())
                        {
                            DebugHelper.printData("FireBase DataFetch Success");
                            // Activation makes the just-fetched values visible to get* calls. The
                            // listener below runs whether or not activation succeeded.
                            getFireBase().activate()                       // for values not activated earlier e.g when connection lost
                                    .addOnCompleteListener(new OnCompleteListener()
                                    {
                                        @Override
                                        public void onComplete(Task activateTask)
                                        {
                                            // The video id is read once activate() has completed.
                                            SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(RemoteConfigHelper.getAppContext(), "GENERAL_SHARED_PREFERENCE");
                                            // Copies the active video id into the general shared
                                            // preferences under the same key name. If the server
                                            // has no value for the key, the stored value is the
                                            // in-app default registered in getMap().
                                            sharedPreferencesHelper.setString(CARSURE_REQUEST_VIDEO_ID, getFireBase().getString(CARSURE_REQUEST_VIDEO_ID));
                                        }
                                    });
                        }
                        else
                        {
                            DebugHelper.printData("FireBase DataFetch Failure");
                        }
                    }
                });

        // Real-time updates arrive without the fetch above. Each update is activated at once, so
        // later reads see it. Each call to this method adds one more listener.
        getFireBase().addOnConfigUpdateListener(new ConfigUpdateListener()
        {
            @Override
            public void onUpdate(ConfigUpdate configUpdate)
            {
                getFireBase().activate();
            }
            @Override
            public void onError(FirebaseRemoteConfigException error) {}
        });
    }




    public static String getString(String key)
    {
        try
        {
            // Going through getRemoteConfigHelper() may build the singleton on first use, which
            // also starts a fetch. A key with no fetched or default value reads as an empty
            // string.
            return getRemoteConfigHelper().getFireBase().getString(key);
        } catch (Exception e)
        {
            DebugHelper.printData("Error getting string from remote config: " + e.getMessage());
            // Any failure, such as a missing context source when the singleton is built, is logged
            // and becomes an empty string.
            return "";
        }
    }

    public static boolean getBoolean(String key)
    {
        try
        {
            // Returns false both when the key is unset and when lookup throws, so callers cannot
            // tell a real false from an error.
            return getRemoteConfigHelper().getFireBase().getBoolean(key);
        } catch (Exception e)
        {
            DebugHelper.printData("Error getting boolean from remote config: " + e.getMessage());
            return false;
        }
    }

    public static double getDouble(String key)
    {
        try
        {
            // An unset key and a lookup error both give 0. For example, the auction offers key
            // reads as 0.25 from its default.
            return getRemoteConfigHelper().getFireBase().getDouble(key);
        } catch (Exception e)
        {
            DebugHelper.printData("Error getting double from remote config: " + e.getMessage());
            return 0;
        }
    }

    public static long getLong(String key)
    {
        try
        {
            // Values that do not parse as a long make Remote Config throw, and that exception is
            // caught below, returning 0.
            return getRemoteConfigHelper().getFireBase().getLong(key);
        } catch (Exception e)
        {
            DebugHelper.printData("Error getting long from remote config: " + e.getMessage());
            return 0;
        }

    }

    public static JSONArray getJsonArray(String key)
    {
        try
        {
            // JSON values are stored as strings and parsed on every call, so callers should cache
            // the result if they read it often.
            String jsonArrayString = getRemoteConfigHelper().getFireBase().getString(key);

            // A value that ValueVerificationHelper reports as missing skips parsing and returns
            // null.
            if (!ValueVerificationHelper.isValueMissing(jsonArrayString))
            {
                try
                {
                    return new JSONArray(jsonArrayString);
                }
                catch (JSONException e)
                {
                    // Malformed JSON is printed, not logged through DebugHelper, and control falls
                    // through to return null.
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            DebugHelper.printData("Error getting JSON array from remote config: " + e.getMessage());
        }
        // Null covers a missing value, malformed JSON and any lookup error, so callers must check
        // for null.
        return null;
    }

    public static JSONObject getJSONObject(String key)
    {
        try
        {
            String jsonObjectString = getRemoteConfigHelper().getFireBase().getString(key);

            if (!ValueVerificationHelper.isValueMissing(jsonObjectString))
            {
                try
                {
                    // A value that parses as a JSON array rather than an object throws
                    // JSONException here and yields null.
                    return new JSONObject(jsonObjectString);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            DebugHelper.printData("Error getting JSON object from remote config: " + e.getMessage());
        }
        return null;
    }

    /**
     * Fallback context source for getAppContext(), used only when init() has not set appContext.
     */
    public interface ContextProvider {
        Context getApplicationContext();
    }


    /**
     * Fixed identifiers for forms and screens. PAYMENT_CREATION and ORDER_CREATION start with an
     * upper-case letter, unlike the others, so any lookup with them is case-sensitive.
     */
    public static class CaptchaStrategyObject {
        public static final String CAR_INSPECTION_LEAD_FORM = "carInspectionLeadForm";
        public static final String CAR_FINANCE_APPLY_FORM = "carFinanceApplyForm";
        public static final String WRITE_REVIEW = "writeReview";
        public static final String ADD_SERVICE_RECORD = "addServiceRecord";
        public static final String SELL_IT_FOR_ME_LEAD = "sellItForMeLeadForm";
        public static final String BOOK_THIS_CAR_NOW_FORM = "bookThisCarNowForm";
        public static final String AUCTION_SHEET_REQUEST_PAGE = "auctionSheetRequestPage";
        public static final String POST_RIDE = "postRide";
        public static final String REPORT_AD = "reportAd";
        public static final String POST_CAR_AD = "postCarAd";
        public static final String POST_BIKE_AD = "postBikeAd";
        public static final String POST_ACCESSORY_AD = "postAccessoryAd";
        public static final String PAYMENT_CREATION = "PaymentCreation";
        public static final String ORDER_CREATION = "OrderCreation";
    }
}
