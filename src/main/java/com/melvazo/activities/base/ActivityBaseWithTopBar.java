/*
 * Supplies a common base activity for screens with the shared top bar. onCreate applies layout
 * direction, edge-to-edge insets, the chosen night mode and back handling, restores analytics flow
 * state, creates a network request helper and toast, and by default sets up a custom action bar
 * with title and menu button. Subclasses implement resumeState and getScreenNameForAnalytics,
 * which onStart and onResume call, and may override hooks such as onBackNavigationPerformed,
 * shouldAddNativeActionBar, performActionsAfterLogin and the captcha callbacks. Network calls are
 * prepared by filling one shared GET, PUT or POST request object at a time. Results of launched
 * activities come back through one registered launcher that forwards to whichever callback was
 * stored last, and a captcha check runs token request, server check, then a success or failure
 * hook.
 */
package com.melvazo.activities.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.android.gms.safetynet.SafetyNet;
import com.moengage.inapp.MoEInAppHelper;
import com.melvazo.R;
import com.melvazo.activities.carfinance.MobileNumberVerificationActivity;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.GTracker;
import com.melvazo.bl.CaptchaVerificationInteractor;
import com.melvazo.composeActivities.savedListing.SavedListingActivity;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ThemePreferencesHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.AppUtil;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.login.LoginDialogForActivity;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwGetRequestObject;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.helper.BroadCastHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.network.IRequest;
import com.melvazo.receiver.AppRaterDialogReceiver;
import com.melvazo.ui.CustomProgressDialog;
import com.melvazo.ui.CustomToast;
import com.melvazo.utils.CartUtils;
import com.melvazo.utils.Config;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

/**
 * Most setters return this, so calls can be chained, e.g.
 * setPageLoadTime(t).setNeedToLogScreen(false).
 */
public abstract class ActivityBaseWithTopBar extends AppCompatActivity {

    public TextView menuBtn;
    public PwGetRequestObject getRequestObject;
    /**
     * postRequestObject reuses the PUT request type but is a separate field, so a pending PUT and
     * a pending POST do not overwrite each other.
     */
    public PwPutRequestObject putRequestObject, postRequestObject;
    public CustomProgressDialog progressDialog;
    public CustomToast customToast;
    /**
     * Kept so performActionsAfterLogin can dismiss the dialog once login succeeds; onDestroy drops
     * the reference.
     */
    public LoginDialogForActivity logindialog;
    public IRequest iNetworkRequest;
    /**
     * Wall-clock milliseconds stamped in onCreate; getTimingInterval measures from it.
     */
    public long pageLoadTime;
    /**
     * Read from the LOG_SCREEN extra in onCreate; trackScreenView does nothing while it is false.
     */
    public boolean needToLogScreen;
    public TextView topBarText;
    public AppRaterDialogReceiver appRaterReceiver;
    public boolean forceSkipHome = false;
    /**
     * Created in the constructor; every launch made by launchActivityForResultWithLauncher
     * delivers its result here.
     */
    public ActivityResultLauncher activityResultLaunch;
    protected SelectionListBottomSheet selectionListBottomSheet;
    /**
     * Replaced on every launch, so only the most recent caller receives a result; a result that
     * arrives while this is null is dropped.
     */
    public ActivityResultCallback activityResultCallback = null;

    /**
     * Uses the runtime class, so each screen gets its own concrete subclass name rather than this
     * base class's name.
     */
    public String getTag() {
        return getContext().getClass().getName();
    }

    public ActivityBaseWithTopBar() {
        // registerForActivityResult must run before the activity reaches STARTED, which
        // registering in the constructor satisfies; the callback reads the field when the result
        // is delivered instead of capturing a callback now.
        activityResultLaunch = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (activityResultCallback != null) {
                            activityResultCallback.onActivityResult(result);
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        forceLayoutDirectionIfSupported();
        AppUtil.INSTANCE.applyEdgeToEdgeInsets(this, ContextCompat.getColor(this, R.color.mainHeader));

        super.onCreate(savedInstanceState);
        ThemePreferencesHelper themeSharedPreference = new ThemePreferencesHelper();
        // Night mode is picked in priority order: a dark preference applies only while the remote
        // flag is on, a light preference applies regardless of it, and following the device needs
        // the flag on. E.g. dark preference with the flag off skips the first branch, and unless
        // light is set the device branch also fails, so the default night mode stays unchanged.
        boolean isTheameForced = RemoteConfigHelper.getBoolean(RCValues.android_dark_theme_enabled.toString());
        if (themeSharedPreference.getThemePreferences().getDarkTheme() && isTheameForced) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (themeSharedPreference.getThemePreferences().getLightTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (themeSharedPreference.getThemePreferences().getDeviceSetting() && isTheameForced) {
            UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(UI_MODE_SERVICE);
            // Only explicit YES or NO system modes are copied; any other value from getNightMode
            // leaves the app's setting as it was.
            int nightMode = uiModeManager.getNightMode();
            if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }


        // Back handling is registered on every creation, so overriding onBackNavigationPerformed
        // is enough to change what back does.
        registerBackNavigation();
        setPageLoadTime();
        extractPWExtras();
        // On recreation this restores the flow values that onSaveInstanceState stored.
        initAppTrackers(savedInstanceState);
        DebugHelper.printData("locale change : ActivityBaseWithTopBar:onCreate() step3 called at " + Util.getTime());

        // onDestroy calls onDestroyActions on whatever helper is set here or by a later
        // setiNetworkRequest.
        setiNetworkRequest(NetworkRequestFactory.getRequestObject());
        setCustomToast(new CustomToast());

        // Screens returning false from shouldAddNativeActionBar skip the up button, custom top bar
        // layout and title.
        if (shouldAddNativeActionBar()) {
            setHomeAsUpEnabled();
            // The menu button starts hidden; the title is set afterwards because
            // getActionBarTitleView looks inside the custom view installed here.
            initTopBarContent(false);
            setChildActivityTitle(this);
        }
    }

    /**
     * On API 33 and later the platform OnBackInvokedDispatcher is used and the method returns, so
     * only one callback path is registered; older versions add an always-enabled AndroidX callback
     * tied to this activity's lifecycle. Both paths end in onBackNavigationPerformed.
     */
    public final void registerBackNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressPriority();
            return;
        }
        getOnBackPressedDispatcher().addCallback(ActivityBaseWithTopBar.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.i("TAG", "handleOnBackPressed: Exit");
                onBackNavigationPerformed();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void onBackPressPriority() {
        // Re-checks the SDK level so a direct call on an older device does nothing instead of
        // failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    this::onBackNavigationPerformed);
        }
    }


    /**
     * Default back action; subclasses override it to intercept back, since both registered
     * callbacks route every back press here.
     */
    public void onBackNavigationPerformed() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes resources resolve in the stored language from the first
        // inflation; when isDealerApp returns true for this flavor name the context is passed
        // through unchanged.
        if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            super.attachBaseContext(
                    LocaleManager.setNewLocale(newBase, LocaleManager.getPreviouslySelectedLanguageLocale(newBase)));
        } else {
            super.attachBaseContext(newBase);
        }
        DebugHelper.printData("locale change : ActivityBaseWithTopBar:attachBaseContext(Context base) called at " + Util.getTime());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change re-applies the stored language to this activity.
        LocaleManager.setNewLocale(this, LocaleManager.getPreviouslySelectedLanguageLocale(this));
        DebugHelper.printData("locale change : ActivityBaseWithTopBar:onConfigurationChanged(@NonNull Configuration newConfig) called at " + Util.getTime());
        boolean isTheameForced = RemoteConfigHelper.getBoolean(RCValues.android_dark_theme_enabled.toString());
        // The theme is re-evaluated only while the remote flag is on, and never on
        // MobileNumberVerificationActivity.
        if (isTheameForced && !(this instanceof MobileNumberVerificationActivity)) {
            pwChangeTheme();
        }

    }

    /**
     * When the preference follows the device, copies the system night mode into AppCompat and
     * recreates the activity so the new theme is inflated; the window colour steps below run
     * whatever the preference is.
     */
    public void pwChangeTheme() {
        UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(UI_MODE_SERVICE);
        int nightMode = uiModeManager.getNightMode();
        ThemePreferencesHelper themeSharedPreference = new ThemePreferencesHelper();
        if ((themeSharedPreference.getThemePreferences().getDeviceSetting())) {
            if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                getActivity().recreate();
            } else if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                getActivity().recreate();
            }
        }

        // The system-bar background flag must be set and translucent status cleared for the status
        // and navigation bar colours to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getColor(R.color.mainHeader));
        getWindow().setNavigationBarColor(getColor(R.color.backgroundPrimary));

        int flags = getWindow().getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // We want to change tint color to white again.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            if (nightMode == Configuration.UI_MODE_NIGHT_NO)
                getWindow().getDecorView().setSystemUiVisibility(flags);

            getWindow().setStatusBarColor(getColor(R.color.mainHeader));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.mainHeader));
        }
        // Clearing only the light-status-bar bit and writing the flags back leaves the other
        // visibility flags as they were.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public final void forceLayoutDirectionIfSupported() {
        // Following the locale makes right-to-left languages mirror both layout and text.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        getWindow().getDecorView().setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }

    /**
     * Fills the shared PUT object with the fixed request code 99999999 for callers that pass none;
     * each fill replaces putRequestObject, so filling again before the first object is sent
     * overwrites it.
     */
    public void fillPutRequestObject(String url, PwRequestListener pwRequestListener, Object object) {
        int requestCode = 99999999;
        setPutRequestObject(new PwPutRequestObject());
        getPutRequestObject().setRequestCode(requestCode);
        getPutRequestObject().setNetworkRequestListener(pwRequestListener);
        getPutRequestObject().setUrl(url);
        getPutRequestObject().setObject(object);
    }

    /**
     * Same as the shortcut above but with the caller's request code.
     */
    public void fillPutRequestObject(int requestCode, String url, PwRequestListener pwRequestListener, Object object) {
        setPutRequestObject(new PwPutRequestObject());
        getPutRequestObject().setRequestCode(requestCode);
        getPutRequestObject().setNetworkRequestListener(pwRequestListener);
        getPutRequestObject().setUrl(url);
        getPutRequestObject().setObject(object);
    }

    public void fillGetRequestObject(int requestCode, String url, PwRequestListener pwRequestListener) {
        // Passes 0 as the cache limit in hours.
        fillGetRequestObject(requestCode, url, pwRequestListener, 0);
    }

    public void fillGetRequestObject(int requestCode, String url, PwRequestListener pwRequestListener, int cacheTimeLimitInHours) {
        setGetRequestObject(new PwGetRequestObject());
        getGetRequestObject().setRequestCode(requestCode);
        getGetRequestObject().setUrl(url);
        // The cache limit is chained on the result of setNetworkRequestListener.
        getGetRequestObject().setNetworkRequestListener(pwRequestListener).setMaxAgeCacheInHours(cacheTimeLimitInHours);
    }

    public void fillGetRequestObject(String url, PwRequestListener pwRequestListener) {
        // Uses the fixed code 99999999 and zero cache hours, like the PUT and POST shortcuts.
        int requestCode = 99999999;
        fillGetRequestObject(requestCode, url, pwRequestListener, 0);
    }

    /**
     * POST bodies reuse PwPutRequestObject but go into postRequestObject, so a POST fill does not
     * disturb a pending PUT.
     */
    public void fillPostRequestObject(String url, PwRequestListener pwRequestListener, Object object) {
        int requestCode = 99999999;
        setPostRequestObject(new PwPutRequestObject());
        getPostRequestObject().setRequestCode(requestCode);
        getPostRequestObject().setNetworkRequestListener(pwRequestListener);
        getPostRequestObject().setUrl(url);
        getPostRequestObject().setObject(object);

    }

    public void fillPostRequestObject(int requestCode, String url, PwRequestListener pwRequestListener, Object object) {
        setPostRequestObject(new PwPutRequestObject());
        getPostRequestObject().setRequestCode(requestCode);
        getPostRequestObject().setNetworkRequestListener(pwRequestListener);
        getPostRequestObject().setUrl(url);
        getPostRequestObject().setObject(object);

    }

    public CustomProgressDialog getProgressDialog() {
        // Created lazily, so this never returns null and may build a dialog that is never shown.
        if (progressDialog == null)
            progressDialog = new CustomProgressDialog(getContext());
        return progressDialog;
    }

    public ActivityBaseWithTopBar setProgressDialog(CustomProgressDialog progressDialog) {
        // A null argument is ignored, so the field cannot be cleared through this setter and the
        // previous dialog stays.
        if (progressDialog != null)
            this.progressDialog = progressDialog;
        return this;
    }

    public void finishAndLaunchHome() {
        closeKeyboardIfOpen();
        // When a deep link opened this screen and it is the task root, a home screen is started
        // first so finishing does not leave the task empty.
        if (screenOpenedAsDeepLink() && isTaskRoot())
            NavigationMediator.navigateToAppropriateHomeScreenActivity(this);
        // super.finish is called directly, skipping any finish override; the keyboard was already
        // closed above.
        super.finish();
    }

    @Override
    public void finish() {
        closeKeyboardIfOpen();
        super.finish();
    }

    public void closeKeyboardIfOpen() {
        // Needs the focused view's window token; with nothing focused no hide request is made.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void extractPWExtras() {
        // Screens log views unless the intent carries LOG_SCREEN set to false.
        setNeedToLogScreen(getIntent().getBooleanExtra("LOG_SCREEN", true));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so initAppTrackers can put the flow values back when the activity is recreated.
        outState.putString("temp", GAScreenConstants.getTempFlow());
        outState.putString("base", GAScreenConstants.getBaseFlow());
        super.onSaveInstanceState(outState);
    }

    public void trackScreenView(String eventName) {
        // onStart calls this each time, so returning to the screen logs another view.
        if (isNeedToLogScreen()) {
            DebugHelper.printData("VIVZ_SCREEN_NAME", eventName);
            GTracker.trackView(eventName, getIntent());
        }
    }

    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // Results arriving while finishing are dropped. Only RESULT_OK with one of the four login
        // request codes runs post-login actions; e.g. SIGNIN_REQUEST_KEY with RESULT_CANCELED does
        // nothing.
        if (isFinishing()) return;
        // Request codes of the login, registration and mobile number flows
        if (resultCode == RESULT_OK && (requestCode == ActivityRequestKeys.SIGNIN_REQUEST_KEY || requestCode == ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY
                || requestCode == ActivityRequestKeys.LOGIN_WITH_MOBILE || requestCode == ActivityRequestKeys.LOGIN_WITH_FB)) {
            performActionsAfterLogin();
        }
    }

    /**
     * Overrides must call super so the local cart is synced and an open login dialog is dismissed.
     */
    @CallSuper()
    public void performActionsAfterLogin() {
        CartUtils.Companion.syncLocalCartAndReleaseBroadcastForSuccessOrFailure(getContext());
        if (logindialog != null && logindialog.isShowing() && !isFinishing()) logindialog.dismiss();
    }

    public void showLoginDialog(boolean isMandatory, boolean shouldFinish, String triggerLocation) {

        // Does nothing when a user is already logged in; otherwise a new dialog replaces any
        // earlier reference in logindialog.
        if (!UserAuthentication.isUserLoggedIn()) {
            logindialog = new LoginDialogForActivity(this, triggerLocation);
            if (isMandatory) logindialog.setLoginMandatory();
            if (shouldFinish) logindialog.setFinishActivityOnDismissal();
            logindialog.show();
        }
    }

    public long getPageLoadTime() {
        return pageLoadTime;
    }

    public ActivityBaseWithTopBar setPageLoadTime(long pageLoadTime) {
        this.pageLoadTime = pageLoadTime;
        return this;
    }

    public long getTimingInterval() {
        // Milliseconds since the stored load time; e.g. loaded at 1000000 and called at 1002500
        // gives 2500.
        return getCurrentTime() - getPageLoadTime();
    }

    public void setPageLoadTime() {
        setPageLoadTime(getCurrentTime());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks MoEInAppHelper for in-app content each time the screen becomes visible.
        MoEInAppHelper.getInstance().showInApp(getContext());
        // resumeState runs before the screen view is tracked, so subclass state is ready before
        // getScreenNameForAnalytics is read.
        resumeState();
        trackScreenView(getScreenNameForAnalytics());
    }

    public abstract void resumeState();

    @Override
    public void onResume() {
        // Invalidating before super.onResume makes the options menu rebuild with any state that
        // changed while paused.
        supportInvalidateOptionsMenu();
        super.onResume();
        AnalyticsTrackerKt.setCurrentScreen(this, getScreenNameForAnalytics());
    }

    public abstract String getScreenNameForAnalytics();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected = super.onOptionsItemSelected(item);
        // The up button is consumed whatever super returned, and goes to
        // handleBackPressedOfOptionsItem rather than onBackNavigationPerformed.
        if (item.getItemId() == android.R.id.home) {
            this.handleBackPressedOfOptionsItem();
            selected = true;
        }
        return selected;
    }

    public void handleBackPressedOfOptionsItem() {
        finish();
    }

    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public final void initAppTrackers(Bundle savedInstanceState) {
        // Null on a fresh start, so current flow values are kept; on recreation the saved ones
        // overwrite them.
        if (savedInstanceState != null) {
            GAScreenConstants.setTempFlow(savedInstanceState.getString("temp"));
            GAScreenConstants.setBaseFlow(savedInstanceState.getString("base"));
        }
    }

    public void initTopBarContent(boolean showButton) {
        // Does nothing without a support action bar; otherwise installs the custom layout whose
        // title, badge and button views the getters below look up.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setCustomView(R.layout.layout_abs_custom_actionbar_with_menu);
            setMenuBtn(getSupportActionBar().getCustomView().findViewById(R.id.btn_customMenuBtn_actionbar_menu));
            getMenuBtn().setVisibility(showButton ? View.VISIBLE : View.GONE);
            getMenuBtn().setOnClickListener(getBackUpClickListener());
        }
    }


    public View.OnClickListener getBackUpClickListener() {
        View.OnClickListener backClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two extras are checked independently: with both set, a cleared home screen
                // opens, SavedListingActivity is started after it, and this screen still finishes.
                if (getIntent().getBooleanExtra("NAVIGATE_TO_HOME", false))
                    NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(getContext());

                if (getIntent().getBooleanExtra("IS_SAVED_ADS_PUSH", false)) {
                    Intent savedListingActivity = new Intent(getActivity(), SavedListingActivity.class);
                    startActivity(savedListingActivity);
                }


                finish();

            }
        };
        return backClickListener;
    }

    public Activity getActivity() {
        // With getContext unchanged this is the activity itself.
        return (Activity) getContext();
    }

    public void showProgressDialog() {
        // Each show variant first hides any current dialog, then installs and shows a fresh one;
        // exceptions are logged rather than thrown.
        try {
            hideprogressDialog();
            setProgressDialog(new CustomProgressDialog(getContext()));
            getProgressDialog().show();
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    public void showProgressDialog(boolean cancelable) {
        try {
            hideprogressDialog();
            CustomProgressDialog customProgressDialog = new CustomProgressDialog(getContext());
            customProgressDialog.setCancellable(cancelable);
            setProgressDialog(customProgressDialog);
            getProgressDialog().show();
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    public void showProgressDialog(String message) {
        try {
            hideprogressDialog();
            CustomProgressDialog customProgressDialog = new CustomProgressDialog(getContext());
            setProgressDialog(customProgressDialog);
            getProgressDialog().show(message);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }


    public void showProgressDialog(String message, boolean isCancellable) {
        try {
            hideprogressDialog();
            CustomProgressDialog customProgressDialog = new CustomProgressDialog(getContext());
            setProgressDialog(customProgressDialog);
            getProgressDialog().show(message, isCancellable);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    public void hideprogressDialog() {
        // The dialog is dismissed even while the activity is finishing. getProgressDialog may also
        // create a new dialog here just to check it.
        if (getProgressDialog() != null) {
            if (getProgressDialog().isShowing()) {
                getProgressDialog().dismiss();
            }
        }
    }

    public void setChildActivityTitle(Activity activity) {

        // Nothing happens before the custom view exists. The activity's title is replaced by the
        // manifest label when the component declares a label resource; a failed lookup keeps the
        // activity title.
        topBarText = getActionBarTitleView();

        if (topBarText != null) {
            String title = (String) activity.getTitle();
            try {
                ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
                if (info.labelRes != 0)
                    title = getString(info.labelRes);
            } catch (Exception e) {
                e.printStackTrace();
            }

            topBarText.setText(title);
        }
    }

    public String getChildActivityTitle() {
        if (topBarText != null)
            return topBarText.getText().toString();
        // Falls back to an empty string when no title view was found.
        return "";
    }

    public TextView getActionBarTitleView() {
        // Null when there is no support action bar or no custom view, so title setters do nothing
        // before initTopBarContent has run.
        if (getSupportActionBar() != null && getSupportActionBar().getCustomView() != null)
            return getSupportActionBar().getCustomView().findViewById(R.id.tv_titleText_actionbar_menu);
        return null;
    }

    public TextView getActionBarBottomTextView() {
        // Expects initTopBarContent to have installed the custom view.
        return getSupportActionBar().getCustomView().findViewById(R.id.tv_titleTextSmall_actionbar_menu);
    }

    public TextView getActionBarBadgeView(View customView) {
        return customView.findViewById(R.id.tv_badge_counter_action_item_with_badge);
    }

    public ImageView getActionBarBadgeImageView(View customView) {
        return customView.findViewById(R.id.iv_image_action_item_badge);
    }

    public void showBadgeViewOne(View.OnClickListener onClickListener) {
        // Shows the first badge item and routes its clicks to the given listener; like the getters
        // it uses, it needs the custom top bar layout.
        View parent = getBadgeNoOneLayoutView();
        parent.setVisibility(View.VISIBLE);
        parent.setOnClickListener(onClickListener);
    }


    public void showBadgeViewTwo(View.OnClickListener onClickListener) {
        View parent = getBadgeNoTwoLayoutView();
        parent.setVisibility(View.VISIBLE);
        parent.setOnClickListener(onClickListener);
    }

    public View getBadgeNoOneLayoutView() {
        // Both badge getters expect the custom top bar layout to be installed.
        return getSupportActionBar().getCustomView().findViewById(R.id.action_item_1_with_badge_actionbar_menu);
    }

    public View getBadgeNoTwoLayoutView() {
        return getSupportActionBar().getCustomView().findViewById(R.id.action_item_2_with_badge_actionbar_menu);
    }

    @Override
    public void onStop() {
        // The app-rater receiver is unregistered on every stop.
        BroadCastHelper.unregisterReceiver(getContext(), getAppRaterReceiver());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy: pending network work, queued custom toasts, shared
        // alert dialogs and the progress dialog are cleared.
        getiNetworkRequest().onDestroyActions();
        getCustomToast().clearCroutans(((Activity) getContext()));
        logindialog = null;
        DebugHelper.printData("Destroying Activity");
        CustomDialogBox.dismissAlertDialogs();
        hideprogressDialog();
        super.onDestroy();
    }

    public boolean shouldAddNativeActionBar() {
        // Override with false for screens that manage their own top bar.
        return true;
    }

    public void setChildActivityTitle(String title) {
        TextView textView = getActionBarTitleView();
        if (textView != null) {
            textView.setText(title);
        }
    }

    public final void setHomeAsUpEnabled() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // Custom view display must be enabled for the layout set by initTopBarContent to
            // appear.
            getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
    }


    public View getLayoutView() {
        return getWindow().getDecorView();
    }

    public void hideActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public AppRaterDialogReceiver getAppRaterReceiver() {
        return appRaterReceiver;
    }

    public ActivityBaseWithTopBar setAppRaterReceiver(AppRaterDialogReceiver appRaterReceiver) {
        this.appRaterReceiver = appRaterReceiver;
        return this;
    }

    public IRequest getiNetworkRequest() {
        return iNetworkRequest;
    }

    public ActivityBaseWithTopBar setiNetworkRequest(IRequest iNetworkRequest) {
        this.iNetworkRequest = iNetworkRequest;
        return this;
    }

    public PwGetRequestObject getGetRequestObject() {
        return getRequestObject;
    }

    public ActivityBaseWithTopBar setGetRequestObject(PwGetRequestObject getRequestObject) {
        this.getRequestObject = getRequestObject;
        return this;
    }

    public PwPutRequestObject getPutRequestObject() {
        return putRequestObject;
    }

    public ActivityBaseWithTopBar setPutRequestObject(PwPutRequestObject putRequestObject) {
        this.putRequestObject = putRequestObject;
        return this;
    }

    public PwPutRequestObject getPostRequestObject() {
        return postRequestObject;
    }

    public ActivityBaseWithTopBar setPostRequestObject(PwPutRequestObject postRequestObject) {
        this.postRequestObject = postRequestObject;
        return this;
    }

    public CustomToast getCustomToast() {
        return customToast;
    }

    public ActivityBaseWithTopBar setCustomToast(CustomToast customToast) {
        this.customToast = customToast;
        return this;
    }

    public TextView getMenuBtn() {
        return menuBtn;
    }

    public ActivityBaseWithTopBar setMenuBtn(TextView menuBtn) {
        this.menuBtn = menuBtn;
        return this;
    }

    public boolean isNeedToLogScreen() {
        return needToLogScreen;
    }

    public ActivityBaseWithTopBar setNeedToLogScreen(boolean needToLogScreen) {
        this.needToLogScreen = needToLogScreen;
        return this;
    }

    public boolean screenOpenedAsDeepLink() {
        // False when the extra is missing.
        return getIntent().getBooleanExtra("OPENED_AS_DEEPLINK", false);
    }

    public IOperationPerformedListener getOperationsPerformedListener() {
        // Expects an Intent; REQUEST_CODE defaults to -1 and RESULT_CODE to RESULT_CANCELED, so a
        // missing result code counts as cancelled and never runs post-login actions.
        return object -> onOperationsPerformedResult(((Intent) object).getIntExtra("REQUEST_CODE", -1), ((Intent) object).getIntExtra("RESULT_CODE", RESULT_CANCELED),
                (Intent) object);
    }

    public Context getContext() {
        return this;
    }


    public void dismissSelectionBottomSheet() {
        DebugHelper.printData("dismissSelectionBottomSheet called");
        if (selectionListBottomSheet != null) {
            // Clearing the field makes repeat calls do nothing.
            selectionListBottomSheet.dismiss();
            selectionListBottomSheet = null;
            DebugHelper.printData("dismissSelectionBottomSheet executed");
        }
    }

    public void launchActivityForResultWithLauncher(Intent inputIntent, ActivityResultCallback<ActivityResult> activityResultCallback) {
        // The callback is stored even when the launch is skipped because the activity is
        // finishing.
        this.activityResultCallback = activityResultCallback;
        if (activityResultLaunch != null && !isFinishing())
            activityResultLaunch.launch(inputIntent);

    }

    public void finishWithResultCode(int resultCode) {
        // setResult must come before finish for the caller to receive the code.
        setResult(resultCode);
        finish();

    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Screens whose action is guarded by a captcha override this, usually with
     * helper.remoteconfig.RemoteConfigHelper.shouldApplyCAPTCHA for their CaptchaStrategyObject key.
     */
    public boolean captchaRequiredForActionOnScreen() {
        return false;
    }

    /**
     * The screen's remote-config strategy decides; when false the screen performs its action
     * directly, otherwise it calls verifyWithCaptcha and acts in the verification callbacks.
     */
    public boolean needToApplyCaptcha() {
        return captchaRequiredForActionOnScreen();
    }

    /**
     * Gets a reCAPTCHA token for this screen, then has the server check it (verify_recaptcha.json,
     * CaptchaVerificationInteractor). Ends in performActionAfterCaptchaVerificationSuccess or, when
     * no token is issued or the server rejects it, in performActionAfterCaptchaVerificationFailure.
     */
    public void verifyWithCaptcha() {
        // Hidden again in onCaptchaVerificationFinished on both the success and failure paths.
        showProgressDialog();
        SafetyNet.getClient(this)
                .verifyWithRecaptcha(Config.getProperty("RECAPTCHA_SITE_KEY"))
                .addOnSuccessListener(this, response -> verifyCaptchaTokenOnServer(response.getTokenResult()))
                .addOnFailureListener(this, e -> {
                    DebugHelper.printException(e);
                    onCaptchaVerificationFinished(false);
                });
    }

    public final void verifyCaptchaTokenOnServer(String token) {
        new CaptchaVerificationInteractor(params -> {
            ResponseDTO responseDTO = (ResponseDTO) params[0];
            // Verified only when the response exists, reports success, carries a DefaultResponse
            // and that object also reports success; any other shape, including a null response,
            // counts as failure.
            boolean verified = responseDTO != null && responseDTO.isSuccessfull()
                    && responseDTO.getResponseObject() instanceof DefaultResponse
                    && ((DefaultResponse) responseDTO.getResponseObject()).isRequestSuccessfull();
            onCaptchaVerificationFinished(verified);
        }).execute(token);
    }

    public final void onCaptchaVerificationFinished(boolean verified) {
        // The dialog is hidden before the finishing check; a finishing screen then runs neither
        // hook.
        hideprogressDialog();
        if (isFinishing()) {
            return;
        }
        if (verified) {
            performActionAfterCaptchaVerificationSuccess();
        } else {
            // Failure shows a generic error toast before the subclass hook runs.
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            performActionAfterCaptchaVerificationFailure();
        }
    }

    /**
     * Empty hooks; screens that call verifyWithCaptcha override them to act on the outcome.
     */
    public void performActionAfterCaptchaVerificationSuccess() {
    }

    public void performActionAfterCaptchaVerificationFailure() {
    }

}
