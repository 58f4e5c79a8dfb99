/*
 * Sets up the process at startup: onCreate stores the shared instance, initialises Fresco, Session
 * and the composable corner radius on the main thread, then submits one task to a background pool.
 * That task configures push SDKs, analytics, the image loader, notifications, a one-off
 * "date_check" WorkManager job, remote config, SCSS variables and ads, in a fixed order.
 * attachBaseContext applies the stored locale unless the build is the dealer flavour, and
 * onConfigurationChanged applies it again. The static instance is shared through getAppContext and
 * getAppResources, and onLowMemory and onTerminate release the image cache and the pool.
 */
package com.melvazo.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.ads.MobileAds;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.AppStatus;
import com.moengage.example.push.CustomPushMessageListener;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.listener.TokenAvailableListener;
import com.moengage.pushbase.model.Token;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.onesignal.OneSignal;
import com.melvazo.R;
import com.melvazo.activities.base.AppLifecycleListener;
import com.melvazo.analytics.FirebaseCrashlyticsLogger;
import com.melvazo.analytics.GTracker;
import com.melvazo.composeComponents.MelvaZoCornerRadius;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.di.CornerRadiusInitializer;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper;
import com.melvazo.helper.scssparser.ScssVariablesParser;
import com.melvazo.listeners.OneSignalNotificationHandler;
import com.melvazo.services.FirebasePushService;
import com.melvazo.services.base.PWBackgroundWorker;
import com.melvazo.utils.ExtractAdsSeenDrafts;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.PWNotificationUtils;
import com.melvazo.utils.Util;

import dagger.hilt.android.HiltAndroidApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@HiltAndroidApp(android.app.Application.class)
public class MelvaZoApplication extends Hilt_MelvaZoApplication {
    /**
     * Sizes for initImageLoaderConfiguration: 52428800 bytes is 50 MiB of disk cache holding at
     * most 100 files, and 2097152 bytes is 2 MiB of memory cache.
     */
    public static final int AVAILABLE_MEMORY_PERCENT = 13;
    /**
     * CONVERSION_ID, LABEL and VALUE are passed unchanged to the conversion reporter; VALUE goes
     * as the string "0.00", not as a number.
     */
    public static final String CONVERSION_ID = "YOUR_CONVERSION_ID";
    public static final String LABEL = "YOUR_CONVERSION_LABEL";
    public static final int MAX_CACHE_SIZE = 52428800;
    public static final int MAX_FILE_COUNT = 100;
    public static final int MEMORY_CACHE_SIZE = 2097152;
    public static final int THREAD_POOL_SIZE = 2;
    public static final int THREAD_PRIORITY = 4;
    public static final String VALUE = "0.00";
    /**
     * Assigned in onCreate. getAppResources dereferences it without a check, so it must not be
     * called before onCreate has run, or it throws a NullPointerException.
     */
    public static MelvaZoApplication instance = null;
    
    // Executor for background initialization tasks
    public ExecutorService backgroundExecutor;

    /**
     * Once onCreate has run, returns the live application object stored in instance.
     */
    public static Context getAppContext() {
        if (instance == null) {
            instance = new MelvaZoApplication();
        }
        return instance;
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    /**
     * Returns -1 when the package lookup fails. startServiceToDownloadData compares this value
     * with the stored LAST_INSTALLED_VERSION.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }


    @Override
    public void onCreate() {
        // The parent onCreate performs the Hilt injection, so injected members are available for
        // every step below.
        super.onCreate();
        
        // Initialize ExecutorService for background tasks
        backgroundExecutor = Executors.newFixedThreadPool(3);
        
        // Track activity lifecycle
        registerActivityLifecycleCallbacks(new AppLifecycleListener());

        // Must stay before Session.init, which receives getAppContext(). Without it, getAppContext
        // would not find this object in instance.
        instance = this;
        
        Fresco.initialize(this);
        
        // Initialize Session on the main thread
        Session.init(getAppContext());
        
        // Initialize corner radius for composable components
        CornerRadiusInitializer.INSTANCE.initialize(new MelvaZoCornerRadius());
        
        // Remaining initialization runs in the background
        backgroundExecutor.execute(() -> {
            // An exception from any step skips all of the steps after it, including RemoteConfig
            // and MobileAds; it is only logged and reported.
            try {
                // Initialize OneSignal in background
                initOneSignal();
                
                // Initialize MoEngage in background
                initMoEngage();
                
                // Initialize analytics in background
                iniGTracker();
                
                // Initialize image loader in background
                initImageLoaderConfiguration();
                
                // Initialize notifications in background
                PWNotificationUtils.init(instance);
                
                // Start data download service in background
                startServiceToDownloadData();
                
                // Extract ads status data in background
                extractAdsStatusDataAsync();
                
                // Report AdWords conversion in background
                adWordConversionReport();
                
                // Set application instance before initializing remote config
                RemoteConfigHelper.setApplicationInstance(MelvaZoApplication.this);
                
                // Set context provider before initializing remote config
                RemoteConfigHelper.setContextProvider(new RemoteConfigHelper.ContextProvider() {
                    // Resolves the application context each time it is asked, instead of holding a
                    // context captured earlier.
                    @Override
                    public Context getApplicationContext() {
                        return MelvaZoApplication.this.getApplicationContext();
                    }
                });
                
                // Initialize RemoteConfig in background
                RemoteConfigHelper.init(getAppContext());
                
                // Parse SCSS variables in background
                ScssVariablesParser.initScssVariablesMap(getAppContext());
                
                // Warm up browse more response cache
                BrowseMoreResponseLocalCacheHelper.warmUpBrowseMoreResponse();
                
                // Initialize MobileAds in background
                MobileAds.initialize(instance);
                
            } catch (Exception e) {
                Log.e("MelvaZoApp", "Background initialization error", e);
                FirebaseCrashlyticsLogger.getInstance().logGenericException(e.getMessage());
            }
        });
    }

    public final void adWordConversionReport() {
        AdWordsConversionReporter.reportWithConversionId(getApplicationContext(), CONVERSION_ID, LABEL, VALUE, false);
    }

    public final void iniGTracker() {
        GTracker.initializeTracker();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The dealer check takes a fixed flavour name. Every other build wraps the base context
        // with the previously selected language before attaching it, so resources resolve in that
        // locale from the start.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            // Dealer builds keep the base context's locale
            super.attachBaseContext(base);
        } else {
            super.attachBaseContext(LocaleManager.setNewLocale(base, LocaleManager.getPreviouslySelectedLanguageLocale(base)));
        }
        // Runs after super.attachBaseContext because MultiDex reads application info through the
        // attached base context.
        MultiDex.install(this);

        DebugHelper.printData("locale change : MelvaZoApplication:attachBaseContext(Context base) called at " + Util.getTime());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the stored language again after each configuration change, such as a system
        // language switch, so the app keeps the user's choice.
        LocaleManager.setNewLocale(this, LocaleManager.getPreviouslySelectedLanguageLocale(this));
        DebugHelper.printData("locale change : MelvaZoApplication:onConfigurationChanged(Configuration newConfig) called at " + Util.getTime());
    }

    @Override
    public void onLowMemory() {
        DebugHelper.printData("Low memory");
        // The loader is initialised on the background task, which may not have reached that step
        // yet or may have failed there, so the cache is cleared only once init has succeeded.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
        }
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // shutdownNow interrupts a startup task that is still running, then waits up to 2 seconds
        // for it to stop. If this thread is interrupted while waiting, its interrupt flag is
        // restored.
        if (backgroundExecutor != null && !backgroundExecutor.isShutdown()) {
            backgroundExecutor.shutdownNow();
            try {
                if (!backgroundExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                    Log.w("MelvaZoApp", "Background executor did not terminate gracefully");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Configures the loader with two worker threads, LIFO queueing so the newest requests load
     * first, weak in-memory references, one cached size per image, and MD5-derived disk file
     * names. If building or init throws, the error is logged and the loader stays uninitialised,
     * which onLowMemory checks for.
     */
    public final void initImageLoaderConfiguration() {
        try {
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .threadPoolSize(THREAD_POOL_SIZE)
                    .memoryCacheSize(MEMORY_CACHE_SIZE)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCacheSizePercentage(AVAILABLE_MEMORY_PERCENT)
                    .threadPriority(THREAD_PRIORITY)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .memoryCache(new WeakMemoryCache())
                    .diskCacheSize(MAX_CACHE_SIZE)
                    .diskCacheFileCount(MAX_FILE_COUNT)
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .build();

            ImageLoader.getInstance().init(config);
        } catch (Exception e) {
            Log.e("MelvaZoApp", "Error initializing ImageLoader", e);
            FirebaseCrashlyticsLogger.getInstance().logGenericException(e.getMessage());
        }
    }
    
    public final void extractAdsStatusDataAsync() {
        try {
            ExtractAdsSeenDrafts extractAdSeenDrafts = new ExtractAdsSeenDrafts();
            // Only exceptions raised while starting the extraction are caught here. The startup
            // task carries on with the next step either way.
            extractAdSeenDrafts.execute();
        } catch (Exception e) {
            Log.e("MelvaZoApp", "Error extracting ads status data", e);
            FirebaseCrashlyticsLogger.getInstance().logGenericException(e.getMessage());
        }
    }

    /**
     * Wraps the action under the key "ACTION"; for example, "date_check" yields input data mapping
     * ACTION to "date_check".
     */
    public final Data getJobParameters(String action) {
        Data.Builder builder = new Data.Builder();
        builder.putString("ACTION", action);
        return builder.build();
    }

    /**
     * Reports install and update status, resets cached list keys once, and queues the date_check
     * job. Each failure is logged and reported and does not propagate to the startup task.
     */
    public final void startServiceToDownloadData() {
        try {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
            // Defaults to true when the key is absent, so the first launch after a fresh install
            // or a data wipe reports INSTALL.
            boolean isFirstRunOfApp = sharedPreferencesHelper.getBoolean("IS_FIRST_RUN_OF_APP", true);

            if (isFirstRunOfApp) {
                MoEAnalyticsHelper.INSTANCE.setAppStatus(getAppContext(), AppStatus.INSTALL);
            }

            int lastInstalledVersion = sharedPreferencesHelper.getInt("LAST_INSTALLED_VERSION", -1);
            int currentInstalledVersion = getAppVersionCode(getAppContext());

            // Example: on the first launch the stored value is -1, so the current code, say 42, is
            // stored and no UPDATE is sent. If 41 is stored and the current code is 42, 42 is
            // stored and UPDATE is reported. Equal values change nothing.
            if (lastInstalledVersion == -1) {
                sharedPreferencesHelper.setInt("LAST_INSTALLED_VERSION", currentInstalledVersion);
            } else if (lastInstalledVersion != currentInstalledVersion) {
                sharedPreferencesHelper.setInt("LAST_INSTALLED_VERSION", currentInstalledVersion);
                MoEAnalyticsHelper.INSTANCE.setAppStatus(getAppContext(), AppStatus.UPDATE);
            }

            // Overwrites five cached list keys with the marker value once. The ALL_KEYS_CLEARED
            // flag stops later launches from repeating it.
            if (!sharedPreferencesHelper.getBoolean("ALL_KEYS_CLEARED", false)) {
                sharedPreferencesHelper.setString("all_city_areas", "blank_string_key");
                sharedPreferencesHelper.setString("all_service_types", "blank_string_key");
                sharedPreferencesHelper.setString("ALL_ACTIVE_CAR_MODELS", "blank_string_key");
                sharedPreferencesHelper.setString("all_bike_models", "blank_string_key");
                sharedPreferencesHelper.setString("all_car_models", "blank_string_key");
                sharedPreferencesHelper.setBoolean("ALL_KEYS_CLEARED", true);
            }
            // Has its own flag, so installs that already set ALL_KEYS_CLEARED still get the
            // accessory key reset once.
            if (!sharedPreferencesHelper.getBoolean("ACCESSORY_KEYS_CLEARED", false)) {
                sharedPreferencesHelper.setString("all_accessories", "blank_string_key");
                sharedPreferencesHelper.setBoolean("ACCESSORY_KEYS_CLEARED", true);
            }

            // The date check is queued on every run; the first run also clears the flag.
            if (isFirstRunOfApp) {
                // Cleared only after the steps above succeed. If one of them throws, the outer
                // catch skips this, and INSTALL and the resets run again on the next launch.
                sharedPreferencesHelper.setBoolean("IS_FIRST_RUN_OF_APP", false);
            }
            try {
                WorkManager workManager = WorkManager.getInstance(this);
                OneTimeWorkRequest dateCheckWorkRequest =
                        new OneTimeWorkRequest.Builder(PWBackgroundWorker.class)
                                .setInputData(getJobParameters("date_check"))
                                .addTag("date_check")
                                .build();
                // KEEP leaves any pending or running unique work named "date_check" in place and
                // drops the new request, so repeated launches do not stack duplicate jobs.
                workManager.enqueueUniqueWork("date_check",
                        ExistingWorkPolicy.KEEP,
                        dateCheckWorkRequest);
            } catch (IllegalStateException e) {
                // WorkManager database corrupted - clear and retry
                Log.e("MelvaZoApp", "WorkManager database corrupted, clearing and retrying", e);
                // Only IllegalStateException triggers the delete-and-retry path. Any other
                // exception goes to the generic catch below and is not retried.
                FirebaseCrashlyticsLogger.getInstance().logGenericException("WorkManager DB corrupted: " + e.getMessage());
                
                try {
                    // Deletes the WorkManager database file before building and enqueuing the same
                    // request a second time. There is no further retry after this one.
                    clearWorkManagerDatabase();
                    
                    // Retry once after clearing
                    WorkManager workManager = WorkManager.getInstance(this);
                    OneTimeWorkRequest dateCheckWorkRequest =
                            new OneTimeWorkRequest.Builder(PWBackgroundWorker.class)
                                    .setInputData(getJobParameters("date_check"))
                                    .addTag("date_check")
                                    .build();
                    workManager.enqueueUniqueWork("date_check",
                            ExistingWorkPolicy.KEEP,
                            dateCheckWorkRequest);
                } catch (Exception retryException) {
                    // If retry also fails, log and continue without background worker
                    Log.w("MelvaZoApp", "WorkManager failed after retry, continuing without background worker", retryException);
                    FirebaseCrashlyticsLogger.getInstance().logGenericException("WorkManager retry failed: " + retryException.getMessage());
                }
            } catch (Exception e) {
                // Covers failures other than IllegalStateException from the first enqueue; these
                // are logged and reported but not retried.
                Log.e("MelvaZoApp", "Error starting background worker", e);
                FirebaseCrashlyticsLogger.getInstance().logGenericException(e.getMessage());
                DebugHelper.printException(e);
            }
        } catch (Exception e) {
            Log.e("MelvaZoApp", "Error in startServiceToDownloadData", e);
            FirebaseCrashlyticsLogger.getInstance().logGenericException(e.getMessage());
        }
    }
    
    public final void clearWorkManagerDatabase() {
        try {
            // Delete the corrupted WorkManager database file
            deleteDatabase("androidx.work.workdb");
            Log.i("MelvaZoApp", "WorkManager database cleared");
        } catch (Exception e) {
            Log.e("MelvaZoApp", "Failed to clear WorkManager database", e);
        }
    }

    public final void initMoEngage() {
        // The default instance must be initialised before the helper listeners below are attached.
        MoEngage moEngage = new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID")
                .setDataCenter(DataCenter.DATA_CENTER_4)
                .configureNotificationMetaData(new NotificationConfig(R.drawable.ic_app_icon, R.drawable.ic_app_icon))
                .configureLogs(new LogConfig(Log.WARN, true))
                .build();
        MoEngage.initialiseDefaultInstance(moEngage);
        MoEFireBaseHelper.getInstance().addTokenListener(new TokenAvailableListener() {
            @Override
            public void onTokenAvailable(Token token) {
                Log.w("MoEngage", "token received");
                // Stores each push token delivered by the listener in Session under "fcm_token",
                // replacing any previous value.
                Session.put("fcm_token", token.getPushToken());
            }
        });
        MoEPushHelper.getInstance().registerMessageListener(new CustomPushMessageListener());
        // Pushes that do not come from MoEngage are passed to FirebasePushService, created with
        // the application context.
        MoEFireBaseHelper.getInstance().addNonMoEngagePushListener(new FirebasePushService(this.getApplicationContext()));
    }

    public final void initOneSignal() {
        // The context must be set before the app id and the opened-notification handler are
        // configured.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignalNotificationHandler oneSignalNotificationHandler = new OneSignalNotificationHandler();
        OneSignal.setNotificationOpenedHandler(oneSignalNotificationHandler);
    }
}
