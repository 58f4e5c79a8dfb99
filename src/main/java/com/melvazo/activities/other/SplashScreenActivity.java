package com.melvazo.activities.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Lifecycle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.melvazo.R;
import com.melvazo.controller.HomeScreenController;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.data.ChangeThemeSettingsDTO;
import com.melvazo.core.helpers.ThemePreferencesHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.helper.PushOpenHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.interfaces.PushNavigationCallback;
import com.melvazo.models.DeepLinkExtras;
import com.melvazo.utils.Config;
import com.melvazo.utils.DeepLinkIntentResolver;
import com.melvazo.utils.Util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Entry activity that applies the theme off the main thread, then routes to a push target, a deep
 * link or the landing screen, and always finishes itself.
 */
public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Bound to the main looper so theme changes and navigation posted from the executor run on the
     * UI thread in the order they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Set when navigation was due while the activity was not active; run on the next resume. */
    private boolean navigationPending;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Launched from the app icon while the task already exists: just close and resume the existing task
        if(!isTaskRoot() && isAppIcon(getIntent())){
            // super.onCreate must still run before finish(), or the activity throws for not
            // calling through.
            super.onCreate(savedInstanceState);
            finish();
            return ;
        }

        // Configure the window before the content is set
        setupWindow();

        // Install the core splash screen
        SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash_new);

        // Initialize UI components
        initializeComponents();

        // Initialize Facebook SDK debugging in non-production builds
        initializeFacebookDebugging();

        // Initialize app theme based on user preferences and remote config
        // This method will also trigger the navigation logic after theme is set.
        initializeAppTheme();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigationPending && !isFinishing()) {
            navigationPending = false;
            handleNavigation();
        }
    }

    private void setupWindow() {
        // Allow the window to extend outside the screen bounds so it can draw behind system bars
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide title bar
    }

    private void initializeComponents() {
        View imgDealersText = findViewById(R.id.iv_dealers_text);
        View imgName = findViewById(R.id.img_name);
        // The flavor check decides which of the two splash images is visible; exactly one of them
        // is shown.
        boolean isDealer = GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION");

        imgDealersText.setVisibility(isDealer ? View.VISIBLE : View.GONE);
        imgName.setVisibility(isDealer ? View.GONE : View.VISIBLE);
    }

    private void initializeFacebookDebugging() {
        if (!Config.isProductionBuild()) {
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    private void initializeAppTheme() {
        // Execute theme loading in a background thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A single-thread executor runs only this one task; shutdown() below lets it finish and
        // then frees the thread.
        executor.execute(() -> {
            ThemePreferencesHelper themePrefHelper = new ThemePreferencesHelper();
            boolean isDarkThemeEnabledRemotely = RemoteConfigHelper.getBoolean(
                    RCValues.android_dark_theme_enabled.toString()
            );

            // When the remote flag is off, the light theme is also saved, so stored user choices
            // are overwritten.
            if (!isDarkThemeEnabledRemotely) {
                applyLightTheme(themePrefHelper); // Apply light theme synchronously on bg thread
            } else {
                applyUserSelectedTheme(themePrefHelper); // Retrieve and apply user settings
            }

            // Trigger navigation on the main thread after the theme updates have been posted
            mainHandler.post(() -> {
                // Ensure activity is still valid before navigating (e.g., user might have backgrounded it)
                if (isActive()) {
                    // If the activity is no longer active, navigation waits until it resumes.
                    handleNavigation();
                } else {
                    navigationPending = true;
                }
            });
        });
        executor.shutdown();
    }

    /**
     * Checks if the activity is still in a state where it can perform UI operations.
     * This is crucial when performing operations on background threads that then update the UI.
     *
     * @return true if the activity is not finishing, not destroyed, and its lifecycle state
     * is at least STARTED, false otherwise.
     */
    private boolean isActive() {
        // Requires STARTED, so a splash that is only created or is stopped in the background does
        // not navigate.
        return !isFinishing() &&
                !isDestroyed() &&
                getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void applyLightTheme(ThemePreferencesHelper themePrefHelper) {
        // Save light theme preference synchronously (if called on bg thread)
        ChangeThemeSettingsDTO lightThemeSettings = new ChangeThemeSettingsDTO();
        lightThemeSettings.setDarkTheme(false);
        lightThemeSettings.setDeviceSetting(false);
        lightThemeSettings.setLightTheme(true);
        themePrefHelper.savePreferences(lightThemeSettings);

        // Set app theme to light on the main thread (required for UI changes)
        mainHandler.post(() -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO));
    }

    private void applyUserSelectedTheme(ThemePreferencesHelper themePrefHelper) {
        // Retrieve theme preferences synchronously (if called on bg thread)
        ChangeThemeSettingsDTO themeSettings = themePrefHelper.getThemePreferences();

        // Apply the selected theme on the main thread
        mainHandler.post(() -> {
            // Checked in the order dark, light, device; if all three are false, the night mode is
            // left unchanged.
            if (themeSettings.getDarkTheme()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (themeSettings.getLightTheme()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (themeSettings.getDeviceSetting()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        });
    }

    private void handleNavigation() {
        Intent intent = getIntent(); // Get the intent that started this activity
        Uri data = intent.getData();

        // Push extras win over a VIEW deep link when an intent carries both.
        if (isPushNotification(intent)) {
            handlePushNotification(intent);
        } else if (isDeepLink(intent, data)) {
            navigateToScreenBasedOnDeepLink(data, intent, false);
        } else {
            navigateToHomeScreen();
        }
    }

    private boolean isPushNotification(Intent intent) {
        // Either key alone marks the intent as a push; the values are not checked here.
        return intent != null
                && intent.getExtras() != null
                && (intent.getExtras().containsKey("url")
                || intent.getExtras().containsKey("url_slug"));
    }

    private boolean isDeepLink(Intent intent, Uri uri) {
        return intent.getAction() != null &&
                Intent.ACTION_VIEW.equals(intent.getAction()) &&
                uri != null;
    }


    private boolean isAppIcon(Intent intent) {
        return intent.getAction() != null &&
                Intent.ACTION_MAIN.equals(intent.getAction());
    }



    private void handlePushNotification(Intent intent) {
        PushOpenHelper pushOpenHelper = new PushOpenHelper();
        try {
            pushOpenHelper.navigateToAppropriateScreen(getApplicationContext(), Util.bundleToJsonObject(intent.getExtras()), new PushNavigationCallback() {
                @Override
                public void onGeneralPushReceived(String redirectUrlOfPush) {
                    // An empty redirect closes the splash without opening any screen.
                    if(redirectUrlOfPush.isEmpty()){
                        finish();
                    } else{
                        // The URL goes through the Urdu path adjustment before being parsed as a
                        // deep link.
                        Uri data = Uri.parse(Config.getFixPathForUrdu(redirectUrlOfPush));
                        navigateToScreenBasedOnDeepLink(data , intent, true);
                    }
                }
            });
        } catch (JSONException e) {
            // Extras that can't become JSON fall back to the landing screen.
            DebugHelper.printException(e);
            navigateToHomeScreen();
        }
    }


    private void navigateToScreenBasedOnDeepLink(Uri data, Intent intent ,  boolean isOpenedFromNotification) {

        DebugHelper.printData("CheckTime:Splash"," deeplinking handle at "+ Util.getTime());
        // Deep-link and push flags are always opposite values, and the original intent's extras
        // are passed along.
        DeepLinkExtras extras  = new DeepLinkExtras.Builder()
                .setOpenedAsDeeplink(!isOpenedFromNotification)
                .setFromPush(isOpenedFromNotification)
                .setAdditionalExtras(intent.getExtras())
                .build();


        Intent redirectIntent = DeepLinkIntentResolver.resolveDeepLink(this, data, extras);
        // An unresolvable link goes to the landing screen rather than leaving the user on the
        // splash.
        if (redirectIntent == null) {
            navigateToHomeScreen();
            return;
        }

        // When home is already in the stack, the target opens on top of it without a second home
        // screen.
        if (Util.isHomeScreenInStack(this)) {
            startActivity(redirectIntent);
        } else if (shouldOpenHomeScreenFirst(redirectIntent)) {
            Intent baseIntent = new Intent(this, HomeScreenActivity.class);
            baseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The home screen goes under the target so that Back from the target returns to home
            // rather than leaving the app.
            startActivities(new Intent[]{baseIntent, redirectIntent});
        } else {
            startActivity(redirectIntent);
        }

        finish();
    }

    /**
     * True for any explicit target other than home, or for links handed to Chrome; otherwise only
     * the target is opened.
     */
    private boolean shouldOpenHomeScreenFirst(Intent redirectIntent){
        return  (redirectIntent.getComponent() != null && !redirectIntent.getComponent().getClassName().equals(HomeScreenActivity.class.getName()))
                || (redirectIntent.getPackage() != null && redirectIntent.getPackage().equals("com.android.chrome") );
    }

    private void navigateToHomeScreen() {
        HomeScreenController.navigateToAppropriateLandingScreen(this, false);
        finish();
    }

}
