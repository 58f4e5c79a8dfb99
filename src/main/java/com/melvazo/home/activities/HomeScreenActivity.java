/*
 * Hosts a bottom-navigation shell that swaps tab fragments in one container, routes deep-link and
 * restored section keys to a tab, and holds back tabs that need login behind a login dialog until
 * a login result arrives. showFragment decides on each switch whether to add the home fragment as
 * the back-stack root, push another tab on top, or pop back to that root. It tracks
 * currentlySelectedFragment and previousSelectedFragment, which back handling and finish read.
 * onCreate also starts the Play in-app update check, sends notification and language user
 * attributes, and restores a stored feedback record whose cooldown date decides whether a feedback
 * status request is sent. The view model's feedback LiveData then drives bottom bar visibility and
 * the attempt bookkeeping kept in shared preferences.
 */
package com.melvazo.home.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.JsonObject;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.checkout.cart.CartServiceNew;
import com.melvazo.composeActivities.chat.ChatListingActivity;
import com.melvazo.composeActivities.home.HomeActivity;
import com.melvazo.composeActivities.home.HomeViewModel;
import com.melvazo.composeActivities.homeScreenMore.HomeScreenMoreActivity;
import com.melvazo.composeActivities.myAds.MyAdsScreen;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.analytics.UserPropertyKeys;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.feedback.InspectionLeadDataDto;
import com.melvazo.helper.PushNotificationPermissionHelper;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.helper.appupdate.AppUpdateHelper;
import com.melvazo.home.modules.bottomnavigation.BottomNavigationViewModule;
import com.melvazo.home.utils.HomeScreenDataHolder;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.Config;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The annotation names ActivityBaseWithTopBar as the superclass behind Hilt_HomeScreenActivity, so
 * overridden hooks such as resumeState, onBackNavigationPerformed and onOperationsPerformedResult
 * belong to that base; HomeActivityListener lets the home fragment call onHomeAction.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ActivityBaseWithTopBar.class)
public class HomeScreenActivity extends Hilt_HomeScreenActivity implements HomeActivity.HomeActivityListener {

    public BottomNavigationViewModule bottomNavigationModule;
    /**
     * Menu item id of the tab on screen, or -1 before any fragment is shown; showFragment uses -1
     * to know the home fragment must become the back-stack root.
     */
    public int currentlySelectedFragment = -1;
    /**
     * Tab shown before the current one; back handling compares it with the current id to decide
     * between remembering a step and finishing.
     */
    public int previousSelectedFragment = -1;

    /**
     * Holds MY_ADS or CHAT when a tab needing login was tapped while logged out; actionsAfterLogin
     * reads it once and resets it to 0.
     */
    public int actionAfterLogin;
    public final int MY_ADS = 199, CHAT = 299;

    /**
     * Raw map from menu item id to the last fragment created for it, created lazily by
     * getExistingFragments; back handling reads the tag of the current entry.
     */
    public HashMap existingFragments;
    public final String HOME_TAG = "HOME_TAG";
    public final String OTHER_TAG = "OTHER_TAG";
    /**
     * Name of the back-stack entry added with the home fragment, so popBackStack with this name
     * and flag 0 returns to home while keeping that entry.
     */
    public final String BACK_STACK_ROOT_TAG = "root_fragment";

    public String popUpMsg;
    public FragmentContainerView contentLayout;
    public Dialog dialog;

    /**
     * Section key of the last tapped tab, written by the navigation listener and saved in
     * onSaveInstanceState.
     */
    public String key = null;
    public PushNotificationPermissionHelper pushNotificationPermissionHelper;
    public PushPreferencesHelper pushHelper;
    public AppUpdateHelper appUpdateHelper;
    public AppUpdateManager appUpdateManager;
    public HomeViewModel viewModel;
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Built in onCreate from the stored FEEDBACK_DTO record; stays null when no record is stored.
     */
    public InspectionLeadDataDto inspectionLeadData;

    @Override
    public String getScreenNameForAnalytics() {return null;}

    @Override
    public boolean shouldAddNativeActionBar(){
        return false;
    }

    @Override
    public void resumeState() {
        // Refreshes the cart badge whenever the base class resumes state, so the count matches
        // CartServiceNew at that moment.
        DebugHelper.printData("TimeCheck HomeScreenActivity resume state "+ Util.getTime());
        setCartCount();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the tab key lets onRestoreInstanceState reselect the same tab after the activity
        // is recreated.
        outState.putString("HOME_SCREEN_KEY",key);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A restored key reselects its tab; a missing key leaves the home tab that onCreate
        // already showed.
        String key = savedInstanceState.getString("HOME_SCREEN_KEY");
        if(!ValueVerificationHelper.isValueMissing(key)){
            switchSection(key);
        }

        // A dialog still held after recreation is dismissed so it does not stay open over the
        // restored screen.
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Maps a section key to a bottom navigation item: the four home-variant keys all select the
     * home tab, and an unknown key selects nothing.
     */
    public final void switchSection(String key) {
        DebugHelper.printData("home screen section value : " + key);
        if (!ValueVerificationHelper.isValueMissing(key)) {
            switch (key) {
                case "MY_ADS_HOME_SCREEN":
                    DebugHelper.printData("My Ads home navigation");
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_my_ads);
                    break;
                case "CHAT_HOME_SCREEN":
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_chat);
                    break;
                case "MORE_SECTION_HOME_SCREEN":
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_more);
                    break;

                case "USED_CARS_HOME_SCREEN":
                case "NEW_CARS_HOME_SCREEN":
                case "USED_BIKES_HOME_SCREEN":
                case "USED_PARTS_HOME_SCREEN":
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_home);
                    break;

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DebugHelper.printData("HomeScreenActivity:onCreate starts " + Util.getTime());
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and before the navigation module is given the
        // layout view.
        setContentView(R.layout.layout_home_screen_activity);

        contentLayout = findViewById(R.id.fragment_container_view);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        bottomNavigationModule = new BottomNavigationViewModule();
        // The module receives the listener built below, so tab selections made through it run key
        // tracking, analytics and showFragment.
        bottomNavigationModule.init(this,getLayoutView(), getOnNavigationItemSelectedListener(), getSupportFragmentManager(), ScreenNames.Home.toString());
        extractExtras();
        DebugHelper.printData("TimeCheck HomeScreenActivity oncreate " + Util.getTime());

        DebugHelper.printData("HomeScreenActivity:onCreate ends " + Util.getTime());

        //Select Home Tab on startup-----------
        showFragment(R.id.menu_item_home);
        switchTabForDeepLink();
        bottomNavigationModule.hideForDealersApp();

        // initUpdate may start UpdateRequiredActivity and finish this activity when the update
        // helper asks for a non-flexible update.
        initUpdate();

        switchSection();
        pushNotificationPermissionHelper = new PushNotificationPermissionHelper(this);
        pushNotificationPermissionHelper.checkNotificationPermission();

        pushHelper = new PushPreferencesHelper(getContext(), this, null);
        pushHelper.setPushStatusAttribute();

        // The attribute is true only when the permission is granted and notifications are also
        // enabled; either one failing sends false.
        if (pushHelper.isPermissionGranted() && pushHelper.areNotificationsEnabled())
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(getContext(), UserPropertyKeys.NotificationPermission.getValue(), true);
        else
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(getContext(), UserPropertyKeys.NotificationPermission.getValue(), false);

        /*
         * Send language attribute
        * */
        if (UserAuthentication.isUserLoggedIn()) {
            // Only logged-in users get the language attribute, and any language other than English
            // is reported as Urdu.
            if (LocaleManager.isCurrentLanguageEnglish())
                MoEAnalyticsHelper.INSTANCE.setUserAttribute(getContext(), UserPropertyKeys.Language.getValue(), "English");
            else
                MoEAnalyticsHelper.INSTANCE.setUserAttribute(getContext(), UserPropertyKeys.Language.getValue(), "Urdu");
        }

        // The GENERAL_SHARED_PREFERENCE file holds the FEEDBACK_DTO record that the cooldown
        // methods read and rewrite.
        sharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE");

        /*
         * If a stored feedback object exists then set it globally.
         * */
        if (sharedPreferencesHelper.getObject("FEEDBACK_DTO") != null) {
            JsonObject feedbackDataJson = sharedPreferencesHelper.getObject("FEEDBACK_DTO");
            // The record carries paymentId, slotSelectionDate as a formatted string,
            // attemptsRemaining and leadId; a stored record missing any of these fields fails
            // here.
            inspectionLeadData = new InspectionLeadDataDto(
                    feedbackDataJson.get("paymentId").getAsString(),
                    convertToDate(feedbackDataJson.get("slotSelectionDate").getAsString()),
                    feedbackDataJson.get("attemptsRemaining").getAsInt(),
                    feedbackDataJson.get("leadId").getAsString()
            );
            // Compares the restored slot date with now to decide whether to request the feedback
            // status.
            checkLocalFeedbackStatus();
        }

        // Only a response with a non-null success value reaches onHomeAction and updateUI; other
        // responses are ignored here.
        viewModel.getUiFeedbackStateLiveData().observe(this, response -> {
            if (response.getSuccess() != null) {
                onHomeAction();
                updateUI(response);
            }
        });
    }

    /**
     * Parses with Locale.ENGLISH so month names and the AM/PM marker are read the same on any
     * device language; a parse failure is logged to analytics and returns the current time, which
     * makes the slot date count as already reached.
     */
    public Date convertToDate(String feedbackDate){
        try {
            // Define the expected date format
            SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy hh:mm:ss a", Locale.ENGLISH);
            // Parse the date string and return as Date object
            Date parsedDate = sdf.parse(feedbackDate);
            AnalyticsTrackingHelperKt.feedbackDateException(this, "car_inspection", false);
            return parsedDate;
        } catch (ParseException e) {
            AnalyticsTrackingHelperKt.feedbackDateException(this, "car_inspection", true);
            // Fall back to the current date on parsing error
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * A null response shows nothing; success shows a toast and logs feedbackSubmitted, and a
     * response without success shows the error text.
     */
    public final void updateUI(DefaultResponse response) {
        if (response != null) {
            if (response.getSuccess() != null) {
                Toast.makeText(this, "Feedback submitted successfully!", Toast.LENGTH_SHORT).show();
                AnalyticsTrackingHelperKt.feedbackSubmitted(this, "car_inspection");
            } else {
                Toast.makeText(this, "Failed to submit feedback: " + response.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onHomeAction() {
        // While the view model asks for the feedback bottom sheet, one attempt is used up and the
        // bottom bar and FAB are hidden; otherwise both are shown again.
        if(viewModel.getShowBottomSheet().getValue()){
            handleCoolDownLogic();
            bottomNavigationModule.getBottomNavigationView().setVisibility(View.GONE);
            bottomNavigationModule.getFabLayout().setVisibility(View.GONE);
        } else{
            bottomNavigationModule.getBottomNavigationView().setVisibility(View.VISIBLE);
            bottomNavigationModule.getFabLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts from the stored attemptsRemaining rather than the in-memory copy and moves the slot
     * date forward, so the next launch waits for the new date before asking again. Example: stored
     * 3 becomes 2 and is saved with the new date; stored 1 becomes 0 and the record is removed, so
     * no further request is made.
     */
    public void handleCoolDownLogic(){
        JsonObject feedbackDataJson = sharedPreferencesHelper.getObject("FEEDBACK_DTO");
        if(feedbackDataJson== null){
            return;
        }
        inspectionLeadData.setAttemptsRemaining(feedbackDataJson.get("attemptsRemaining").getAsInt() - 1);
        inspectionLeadData.setSlotSelectionDate(getCurrentDatePlus60Hours());

        if(inspectionLeadData.getAttemptsRemaining()<=0){
            removeInspectionLeadData();
        } else {
            sharedPreferencesHelper.setObject("FEEDBACK_DTO", inspectionLeadData);
        }
    }

    /**
     * Production builds add 60 hours, so a call at 10:00 gives 22:00 two days later; other builds
     * add 2 minutes.
     */
    public Date getCurrentDatePlus60Hours(){
        // Get current date
        Date currentDate = new Date();

        // Calendar instance for time manipulation
        Calendar calendar = Calendar.getInstance();

        // Set current date to calendar instance
        calendar.setTime(currentDate);

        if(Config.isProductionBuild()){
            // Add 60 hours to the current date
            calendar.add(Calendar.HOUR_OF_DAY, 60);
        } else{
            calendar.add(Calendar.MINUTE, 2);
        }

        // Return the new date
        return calendar.getTime();
    }

    public final void removeInspectionLeadData(){
        // Storing null clears the record, so onCreate finds nothing to restore on later launches.
        sharedPreferencesHelper.setObject("FEEDBACK_DTO", null);
    }

    /*
    * Check for cool down state.
    * */
    public void checkLocalFeedbackStatus(){
        if(inspectionLeadData == null){
            return;
        }

        // Get the current date
        Date currentDate = new Date();

        // Check if the current date is past the slot selection date
        if (inspectionLeadData.getSlotSelectionDate() != null && currentDate.after(inspectionLeadData.getSlotSelectionDate())) {
            checkLocalFeedbackStatusApiCall(inspectionLeadData.getPaymentId());
        }
    }

    public final void checkLocalFeedbackStatusApiCall(String paymentId){
        // The result comes back through getUiFeedbackStateLiveData, which onCreate observes.
        viewModel.getPaymentRequestFeedback(paymentId, this);
    }

    /**
     * Each tap stores a section key for state saving and logs a click event (home logs none);
     * returning showFragment's result lets the bottom bar keep its old selection when a
     * login-gated tab shows nothing. Tapping the tab already on screen returns false and changes
     * nothing.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        return item -> {
            switch (item.getItemId()) {
                case R.id.menu_item_my_ads:
                    key = "MY_ADS_HOME_SCREEN";
                    AnalyticsTrackingHelperKt.trackEventForHomeOnClick("view_my_ads","", EventParamValues.Home.toString());
                    break;

                case R.id.menu_item_chat:
                    key = "CHAT_HOME_SCREEN";
                    AnalyticsTrackingHelperKt.trackEventForHomeOnClick("view_chat","", EventParamValues.Home.toString());
                    break;

                case R.id.menu_item_more:
                    key = "MORE_SECTION_HOME_SCREEN";
                    AnalyticsTrackingHelperKt.trackEventForHomeOnClick("view_more","", EventParamValues.Home.toString());
                    break;

                case R.id.menu_item_home:
                    // Home is stored as USED_CARS_HOME_SCREEN, which switchSection maps back to
                    // the home tab on restore.
                    key = "USED_CARS_HOME_SCREEN";
                    break;
            }

            if (item.getItemId() != currentlySelectedFragment) {
                setCartCount();
                return showFragment(item.getItemId());
            }
            return false;
        };
    }

    public void setCartCount(){
        // The badge is shown with the count only when the cart holds at least one item, and hidden
        // at zero.
        if (CartServiceNew.Companion.getCartCount() > 0) {
            bottomNavigationModule.badgeDrawable.setVisible(true);
            bottomNavigationModule.badgeDrawable.setNumber(CartServiceNew.Companion.getCartCount());
        } else {
            bottomNavigationModule.badgeDrawable.setVisible(false);
        }
    }

    public final boolean showFragment(int id) {

        // Trace: first call with home and current -1 gives addHome, so home replaces the container
        // under the root entry. Home to chat gives addOtherStacks and chat is added on top. Chat
        // to more gives replaceInStack and more is added on top again. Chat to home gives
        // popFromStack; the home case pops to the root entry and reuses the tagged home fragment,
        // and neither transaction branch runs.
        final boolean addHome = id == R.id.menu_item_home && currentlySelectedFragment == -1;
        final boolean addOtherStacks = currentlySelectedFragment == R.id.menu_item_home;
        final boolean popFromStack = currentlySelectedFragment != -1 && currentlySelectedFragment != R.id.menu_item_home && id == R.id.menu_item_home;
        final boolean replaceInStack = id != R.id.menu_item_home && currentlySelectedFragment != R.id.menu_item_home;

        DebugHelper.printData("addHome : " + addHome);
        DebugHelper.printData("addOtherStacks : " + addOtherStacks);
        DebugHelper.printData("popFromStack : " + popFromStack);
        DebugHelper.printData("replaceInStack : " + replaceInStack);
        Fragment fragment;
        switch (id) {
            case R.id.menu_item_my_ads:
                // When logged out, no fragment is made; the pending tab is remembered and the
                // login dialog opens, so showFragment returns false and leaves the current tab
                // state untouched.
                if(UserAuthentication.isUserLoggedIn()){
                    fragment = new MyAdsScreen();
                } else {
                    fragment = null;
                    actionAfterLogin = MY_ADS;
                    showLoginDialog(true, false, "From - Home");
                }
                break;

            case R.id.menu_item_home:

                // Flag 0 keeps the root entry and pops every tab entry added above it.
                getSupportFragmentManager().popBackStack(BACK_STACK_ROOT_TAG, 0);
                fragment = getSupportFragmentManager().findFragmentByTag(HOME_TAG);

                // A new home fragment is made only when none is found under HOME_TAG, as on first
                // launch.
                if (fragment == null) {
                    fragment = HomeActivity.newInstance(viewModel, this);
                }
                break;

            case R.id.menu_item_chat:
                if(UserAuthentication.isUserLoggedIn()) {
                    fragment = new ChatListingActivity();
                }
                else {
                    fragment = null;
                    actionAfterLogin = CHAT;

                    showLoginDialog(true, false, "From - Home");
                }
                break;

            case R.id.menu_item_more:
                fragment = new HomeScreenMoreActivity();
                break;

            default:
                fragment = null;
                break;
        }

        if (fragment != null) {
            // Arguments are set only when the intent carries HOME_SCREEN_KEY; the My Ads tab index
            // defaults to 1 when the extra is absent, and every new fragment gets the same pair.
            String homeKey = getIntent().getStringExtra("HOME_SCREEN_KEY");
            int preSelectedMyAdsTab = getIntent().getIntExtra("PRE_SELECTED_MY_ADS_TAB", 1);
            if (!ValueVerificationHelper.isValueMissing(homeKey)) {
                Bundle bundle = new Bundle();
                bundle.putString("HOME_SCREEN_KEY", homeKey);
                bundle.putInt("PRE_SELECTED_MY_ADS_TAB", preSelectedMyAdsTab);
                fragment.setArguments(bundle);
            }

            // The map keeps only the latest fragment per item id, replacing any earlier one for
            // that id.
            getExistingFragments().put(id, fragment);

            // Both trackers change only when a fragment is actually shown, so a login-gated tap
            // leaves them as they were.
            previousSelectedFragment = currentlySelectedFragment;
            currentlySelectedFragment = id;

            if (addHome)
                getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                        .addToBackStack(BACK_STACK_ROOT_TAG)
                        .replace(R.id.fragment_container_view, fragment, HOME_TAG).commit();

            else if (addOtherStacks || replaceInStack)
                getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                        .addToBackStack(null)
                        .add(R.id.fragment_container_view, fragment, OTHER_TAG).commit();

            return true;
        }
        return false;
    }


    public final void switchTabForDeepLink() {

        // Acts only when the launching intent carries a section key.
        String key = getIntent().getStringExtra("HOME_SCREEN_KEY");
        if (!ValueVerificationHelper.isValueMissing(key)) {
            switchSection();
        }
    }

    public final void extractExtras() {
        // The holder keeps the key for use elsewhere; onDestroy clears it.
        popUpMsg = getIntent().getStringExtra("popUpMessage");
        HomeScreenDataHolder.setHomeScreenKeyForNavigation(getIntent().getStringExtra("HOME_SCREEN_KEY"));
    }

    /**
     * Same key-to-tab mapping as switchSection(String), but reads the key from the current intent.
     */
    public final void switchSection() {
        String key = getIntent().getStringExtra("HOME_SCREEN_KEY");
        DebugHelper.printData("home screen section value : " + key);
        if (!ValueVerificationHelper.isValueMissing(key)) {
            switch (key) {
                case "MY_ADS_HOME_SCREEN":
                    DebugHelper.printData("My Ads home navigation");
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_my_ads);
                    break;
                case "CHAT_HOME_SCREEN":
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_chat);
                    break;
                case "MORE_SECTION_HOME_SCREEN":
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_more);
                    break;

                case "USED_CARS_HOME_SCREEN":
                case "NEW_CARS_HOME_SCREEN":
                case "USED_BIKES_HOME_SCREEN":
                case "USED_PARTS_HOME_SCREEN":
                    bottomNavigationModule.setSelectedItemId(R.id.menu_item_home);
                    break;

            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent reads, such as fragment arguments and
        // navigateToAutoParts, see the new extras.
        setIntent(intent);

        String key = getIntent().getStringExtra("HOME_SCREEN_KEY");
        if (!ValueVerificationHelper.isValueMissing(key)) {
            switchSection(key);
        }

        navigateToAutoParts();
        checkIsFromContributionFlow(intent);
    }

    public void checkIsFromContributionFlow(Intent intent) {
        // My Ads opens only when the extra is present and true, and it goes straight to
        // showFragment instead of through the bottom bar selection.
        if (intent != null && intent.getExtras() != null &&
                intent.getExtras().containsKey("NAVIGATE_TO_MY_ADS")) {
            if (intent.getBooleanExtra("NAVIGATE_TO_MY_ADS", false)) {
                showFragment(R.id.menu_item_my_ads);
            }
        }
    }

    public void navigateToAutoParts() {
        // Records the auto store open event to analytics and MoEngage, with source and city, only
        // when the flag is set and the home fragment is a HomeActivity.
        if (getIntent().getBooleanExtra("GET_AUTOPARTS_SELECTED", false) &&
                getSupportFragmentManager().findFragmentByTag(HOME_TAG) instanceof HomeActivity) {
            AnalyticsTrackingHelperKt.trackEventProductSelected("open_auto_store_product_page", Events.OpenAutoStorePage, UserAuthentication.getCity());
            Properties properties = new Properties();
            properties.addAttribute(EventParamKeys.SourceOfAction.toString(), "home_screen_discovery_card");
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
            MoEngageTrackingHelper.trackEvent(this.getContext(), Events.OpenAutoStorePage.toString(), properties);
        }
    }


    @Override
    public void onBackNavigationPerformed() {
        super.onBackNavigationPerformed();
        try {
            // Runs only when the fragment for the current tab carries HOME_TAG. Example: home
            // shown after chat leaves previous as chat, so the first back sets previous to home
            // and the second back calls finish. Any exception, such as no entry for the current
            // id, is logged and ignored.
            if (!existingFragments.isEmpty() && ((Fragment) existingFragments.get(currentlySelectedFragment)).getTag().equals(HOME_TAG)) {
                if (currentlySelectedFragment != previousSelectedFragment && previousSelectedFragment != -1)
                    previousSelectedFragment = currentlySelectedFragment;
                else
                    finish();
            }
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    @Override
    public void finish() {
        // The dealer flavor finishes normally; otherwise finishing on the home tab closes the
        // whole task with finishAffinity, and finishing on another tab switches to home instead.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            super.finish();
        } else {
            if (currentlySelectedFragment == R.id.menu_item_home) {
                // The isFinishing check keeps finishAffinity from running again while the activity
                // is already closing.
                if (!isFinishing()) {
                    finishAffinity();
                }
            } else {
                bottomNavigationModule.setSelectedItemId(R.id.menu_item_home);
            }
        }
    }

    public final Map getExistingFragments() {
        if (existingFragments == null)
            existingFragments = new HashMap<>();
        return existingFragments;
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);

        // Only successful results are handled; each login request passes the returned screen label
        // on, and request 101010 runs back handling before doing the same.
        if (resultCode == RESULT_OK) {
            // Results that may carry a follow-up action once the user is logged in
            switch (requestCode) {
                case ActivityRequestKeys.SIGNIN_REQUEST_KEY:
                case ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY:
                case ActivityRequestKeys.LOGIN_WITH_MOBILE:
                case ActivityRequestKeys.LOGIN_WITH_FB:
                    if (data != null)
                        actionsAfterLogin(data.getStringExtra("OPENING_SCREEN_LABEL"));
                    break;

                case 101010:
                    onBackNavigationPerformed();
                    if (data != null)
                        actionsAfterLogin(data.getStringExtra("OPENING_SCREEN_LABEL"));
                    break;
            }
        }
    }

    public final void actionsAfterLogin(String openingScreenLabel) {
        // A pending tab set by showFragment wins over the screen label; openingScreenLabel is only
        // read when no tab is pending, and a null label then matches none.
        if (actionAfterLogin == MY_ADS) {
            bottomNavigationModule.setSelectedItemId(R.id.menu_item_my_ads);
        } else if (actionAfterLogin == CHAT) {
            bottomNavigationModule.setSelectedItemId(R.id.menu_item_chat);
        } else if ("CarSell".equals(openingScreenLabel)) {
            navigateToCarSell();
        } else if ("BikeSell".equals(openingScreenLabel)) {
            navigateToBikeSell();

        } else if ("AccessorySell".equals(openingScreenLabel)) {
            navigateToPartsSell();
        }
        // Resetting the pending tab stops a later login from reopening it.
        actionAfterLogin = 0;

    }

    public final void navigateToCarSell() {
        // Login is checked again before starting the sell flow; the following finish goes through
        // the override above, so off the home tab it selects home instead of closing.
        if (UserAuthentication.isUserLoggedIn()) {
            trackEventForStartingAd();
            NavigationMediator.proceedToSellCar(this.getContext(), "Home");
            finish();
        }
    }

    public final void navigateToBikeSell() {
        if (UserAuthentication.isUserLoggedIn()) {
            NavigationMediator.proceedToSellBike(this.getContext(), "Home");
            finish();
        }
    }

    public final void navigateToPartsSell() {
        if (UserAuthentication.isUserLoggedIn()) {
            NavigationMediator.proceedToSellParts(this.getContext(), "Home");
            finish();
        }
    }

    public final void trackEventForStartingAd() {
        // Logs SellItForMePrePitching with category Car and subcategory Used.
        EnumToStringValueHashMap eventParams = new EnumToStringValueHashMap();
        eventParams.put(EventParamKeys.Category, "Car");
        eventParams.put(EventParamKeys.SubCategory, EventParamValues.Used);
        AnalyticsTrackerKt.trackEvent(Events.SellItForMePrePitching, eventParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the navigation key stored by extractExtras and removes the install listener, but
        // only when an update manager was created.
        HomeScreenDataHolder.setHomeScreenKeyForNavigation(null);
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(listener);
        }
    }

    public void showLogin(String fromScreen) {
        showLoginDialog(true, false, fromScreen);
    }

    public final void initUpdate() {
        if (appUpdateHelper == null) {
            appUpdateHelper = new AppUpdateHelper();
        }
        // The helper decides whether an update is wanted; the Play update info is then fetched
        // asynchronously.
        if (appUpdateHelper.isUpdateAvailable(this)) {
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManagerFactory.create(this);
            }
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                // Available, developer-triggered-in-progress and unknown states start the update
                // flow when the helper's update type is allowed; flexible updates first register
                // the listener to learn when the download is done.
                if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS || appUpdateInfo.updateAvailability() == UpdateAvailability.UNKNOWN)
                        && appUpdateInfo.isUpdateTypeAllowed(appUpdateHelper.getUpdateType())) {

                    if (appUpdateHelper.isFlexible()) {
                        appUpdateManager.registerListener(listener);
                    }

                    appUpdateManager.startUpdateFlow(
                            appUpdateInfo,
                            this,
                            AppUpdateOptions.newBuilder(appUpdateHelper.getUpdateType()).setAllowAssetPackDeletion(true).build());

                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            });
            // This check runs at once, without waiting for the async info: a non-flexible update
            // opens UpdateRequiredActivity and finishes through the override above.
            if (appUpdateHelper.isUpdateAvailable(this) && !appUpdateHelper.isFlexible()) {
                startActivity(new Intent(this.getContext(), UpdateRequiredActivity.class));
                finish();
            }
        }
    }

    /**
     * Kept as a field so onDestroy can unregister the same instance that initUpdate registered.
     */
    public InstallStateUpdatedListener listener =
            state -> {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            };

    public final void popupSnackbarForCompleteUpdate() {

        // If the update is downloaded but not installed,
        // notify the user to complete the update.

        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        // The snackbar stays until acted on, and RESTART asks the update manager to install the
        // downloaded update.
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.show();
    }

    @Override
    public void onBackPressPriority() {
        // On Android 13 and later, back gestures reach onBackNavigationPerformed at overlay
        // priority; earlier versions register nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                    this::onBackNavigationPerformed);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to the push permission helper that asked for
        // notification permission in onCreate.
        pushNotificationPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
}
