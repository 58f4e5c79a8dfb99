/*
 * Hosts the home screen, which has four section modules (used cars, new cars, bikes, auto parts),
 * and shows one of them at a time, keyed by a chip id held in currentlySelectedFragment. That id
 * also sets the search hint, the keyboard action, the city label target and which free-hand search
 * child fragment opens. onCreate fires five GET requests before any view exists. Their results
 * pass through one lazily built listener into HomeScreenDataHolder, and from there to whichever
 * modules already exist. onCreateView inflates the layout once, wires UI and network setup, and
 * then preselects a section. Picking a city in a bottom sheet updates the label, then either saves
 * the profile with a PUT followed by a GET for logged-in users, or stores the city in the session.
 */
package com.melvazo.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.moengage.core.Properties;
import com.melvazo.R;
import com.melvazo.activities.ride.CoolRideListActivity;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dataholder.CarComparisonResultDataHolder;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.UpdateAppDialog;
import com.melvazo.dto.ChangedProfileDetails;
import com.melvazo.dto.ChangedProfileObject;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SendAppIdDTO;
import com.melvazo.dto.UserProfile;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.blogs.BlogsDTO;
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO;
import com.melvazo.dto.carcomparison.CarComparisonResultDTO;
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage;
import com.melvazo.dto.homescreen.api.HomeScreenResponse;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.fragments.base.PWFragmentBase;
import com.melvazo.fragments.home.HomeScreenBikeModule;
import com.melvazo.fragments.home.HomeScreenFragmentBase;
import com.melvazo.fragments.home.HomeScreenNewCarLandingModule;
import com.melvazo.fragments.home.HomeScreenPartsModule;
import com.melvazo.fragments.home.HomeScreenUsedCarModuleDev;
import com.melvazo.fragments.search.AccessoriesFreeHandSearchFragment;
import com.melvazo.fragments.search.FreeHandSearchFragmentBase;
import com.melvazo.fragments.search.NewCarFreeHandSearchFragment;
import com.melvazo.fragments.search.UsedBikeFreeHandSearchFragment;
import com.melvazo.fragments.search.UsedCarSearchFreeHandSearchFragment;
import com.melvazo.helper.SerializeAndDeserialize;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper;
import com.melvazo.helper.remoteconfig.RemoteConfigHelper;
import com.melvazo.home.utils.HomeScreenDataHolder;
import com.melvazo.interfaces.HomeScreenCallBack;
import com.melvazo.interfaces.SearchScreenCallBack;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.methods.PostSignInWork;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.services.selection.city.CityDataServiceForFilters;
import com.melvazo.ui.freehandsearch.FreeHandSearchUIHelper;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.List;

/**
 * extends {@link PWFragmentBase}
 * used to show contents of home screen based on selected tab
 */
public class HomeScreenFragment extends PWFragmentBase implements SearchScreenCallBack,
        HomeScreenCallBack, View.OnClickListener, AdapterView.OnItemClickListener, IOBoundry {
    /**
     * Passed as the extra argument of the home page request in getLandingPageData; 168 hours is
     * seven days.
     */
    public static final int NO_OF_HOURS_TO_CACHE_BROWSE_MORE = 168;
    /**
     * Length in milliseconds of the slide that brings the search bar up in
     * startSearchFieldTransitionAnimation.
     */
    public static final int SEARCH_BAR_TRANSITION_DURATION = 200;
    /**
     * Length in milliseconds of the background fade. The search container becomes visible only
     * when this fade ends, so it also sets how long the child fragment stays hidden.
     */
    public static final int FRAGMENT_VISIBILITY_DELAY = 150;
    /**
     * Milliseconds renderUI waits before posting showTapTargetSequence.
     */
    public static final int DELAY_MILLIS_TO_SHOW_TAP_TARGET = 300;
    /**
     * Inflated at most once and kept for later onCreateView calls, which return the same
     * hierarchy. It stays null in the dealer build, so that build gets no view from this fragment.
     */
    public View layoutView;

    public CoordinatorLayout coordinatorLayout;
    public LinearLayout llSearchBarView;
    public FrameLayout rlFragmentContainer;
    public ImageView ivBackArrowSearchBar;
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Holds a chip id such as R.id.chip_used_cars, not a fragment. It is 0 until
     * onChipChangeActions first runs, and getCurrentlyActiveModule maps any unmatched value to the
     * parts module.
     */
    public int currentlySelectedFragment;
    /**
     * Each of these four starts as the view found by id. If it is a ViewStub, it is replaced by
     * the inflated view on first use, so the later instanceof checks stop a second inflation.
     */
    public View usedCarLayout;
    public View newCarLayout;
    public View usedBikeLayout;
    public View autoPartsLayout;
    /**
     * Module fields stay null until their chip is first selected or the home page data arrives for
     * that chip. onDestroy sets them back to null.
     */
    public HomeScreenUsedCarModuleDev homeScreenUsedCarModule;
    public HomeScreenNewCarLandingModule homeScreenNewCarModule;
    public HomeScreenBikeModule homeScreenUsedBikeModule;
    public HomeScreenPartsModule homeScreenPartsModule;
    /**
     * Rebuilt on each needToPutAppId call and on a successful app id response; both use the
     * notification settings preference file.
     */
    public SharedPreferencesHelper objSharedPreferencesHelper;
    /**
     * Replaced with a new instance each time openSearchFragment matches a chip.
     * hideSearchFragmentOperations removes it by this reference.
     */
    public FreeHandSearchFragmentBase freeHandSearchFragmentBase;
    public FreeHandSearchUIHelper freeHandSearchUIHelper;

    /**
     * Built lazily by getResponseObject and shared by every request except the profile update
     * chain; onDestroy clears it.
     */
    public PwRequestListener pwRequestListener;

    /**
     * Set by openSearchFragment and cleared by hideSearchFragmentOperations, which reports whether
     * it was set.
     */
    public boolean showingFreeHandFragment;

    /**
     * Checked in onResume: if true, it is reset and the ride list opens once.
     */
    public boolean isCoolRideReloadListRequired;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests start in onCreate, before any view or module exists. The shared listener
        // therefore creates the selected chip's module when the home page data arrives, and the
        // other handlers skip modules that are still null.
        getDataFromServer();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DebugHelper.printData("HomeScreenFragment:onCreateView started at " + Util.getTime());
        super.onCreateView(inflater, container, savedInstanceState);
        //Check if layout is inflated then don't inflate it again
        if (layoutView == null && !GlobalConstants.BuildFlavors.isDealerApp()) {
            layoutView = inflater.inflate(R.layout.layout_home_fragment, null);
            // Order matters here. oncreateOps looks views up in layoutView. preSelectSection needs
            // the freeHandSearchUIHelper built in initUI to set the hint. setCityToSearchBar needs
            // the module that preSelectSection creates.
            oncreateOps();
            preSelectSection();
            DebugHelper.printData("HomeScreenFragment:onCreateView ended at : " + Util.getTime());
            setCityToSearchBar(Util.getCityInfoObjectFromSession());
        }
        return layoutView;
    }

    /**
     * Writes the label into the active module's city text. A null filter or a missing label shows
     * the all_cities string instead, and nothing happens when no module is active. For example, a
     * filter labelled "Lahore" shows "Lahore", while a null filter shows the all cities text.
     */
    public void setCityToSearchBar(SelectedFilterInfo filterInfo) {
        // getCurrentlyActiveModule returns the parts module for any unmatched chip id, so this
        // check also covers that module not being created yet.
        if (this.getCurrentlyActiveModule() != null) {
            if (filterInfo != null && !ValueVerificationHelper.isValueMissing(filterInfo.getLabel())) {
                this.getCurrentlyActiveModule().getTvSelectCity().setText(filterInfo.getLabel());
            } else {
                this.getCurrentlyActiveModule().getTvSelectCity().setText(getString(R.string.all_cities));
            }
        }
    }

    /**
     * Maps the navigation key from HomeScreenDataHolder to a chip. The three named keys pick new
     * cars, parts or bikes. Any other non-empty key picks used cars and is passed to that module.
     * A missing key picks used cars without passing anything on.
     */
    public final void preSelectSection() {
        String selectedScreenKey = HomeScreenDataHolder.getHomeScreenKeyForNavigation();
        DebugHelper.printData("selectedkey screen : " + selectedScreenKey);
        if (!ValueVerificationHelper.isValueMissing(selectedScreenKey)) {
            switch (selectedScreenKey) {
                case "NEW_CARS_HOME_SCREEN":
                    // onChipChangeActions creates the module for this chip, so the module exists
                    // when the key is passed to it below.
                    onChipChangeActions(R.id.chip_new_cars);
                    if (homeScreenNewCarModule != null) {
                        homeScreenNewCarModule.preSelectChipSection(selectedScreenKey);
                    }
                    break;
                case "USED_PARTS_HOME_SCREEN":
                    onChipChangeActions(R.id.chip_auto_parts);
                    if (homeScreenPartsModule != null) {
                        homeScreenPartsModule.preSelectChipSection(selectedScreenKey);
                    }
                    break;
                case "USED_BIKES_HOME_SCREEN":
                    onChipChangeActions(R.id.chip_bikes);
                    if (homeScreenUsedBikeModule != null) {
                        homeScreenUsedBikeModule.preSelectChipSection(selectedScreenKey);
                    }
                    break;
                default:
                    onChipChangeActions(R.id.chip_used_cars);
                    if (homeScreenUsedCarModule != null) {
                        homeScreenUsedCarModule.preSelectChipSection(selectedScreenKey);
                    }
                    break;
            }
        } else {
            // With no key, the used cars section is shown and no module receives a preselection
            // key.
            onChipChangeActions(R.id.chip_used_cars);
        }
    }

    /**
     * UI setup comes first because performNetworkRelatedOps ends in setListerners, which uses
     * ivBackArrowSearchBar found in initUI.
     */
    public final void oncreateOps() {
        performUIRelatedOps();
        performNetworkRelatedOps();
    }

    /**
     * Besides the app id PUT, this stores the A/B value, attaches the back arrow listener and may
     * show the update dialog.
     */
    public final void performNetworkRelatedOps() {
        sendAppId();
        setAbTestingValueInSession();
        setListerners();
        shouldShowUpdateAppDialog();
    }

    /**
     * Shows the update dialog only in production builds and only when the installed version code
     * is below the remote "app_version". Touching outside may cancel it only when the installed
     * code is at least "minAppVersionSupported". With installed 40, latest 42 and minimum 41, the
     * dialog shows and outside touches do nothing; with installed 41 and minimum 41, outside
     * touches may cancel it.
     */
    public final void shouldShowUpdateAppDialog() {
        long currentAppVersion = Util.getVersionCode();
        long latestAppVersion = RemoteConfigHelper.getLong("app_version");
        boolean notLatestVersion = currentAppVersion < latestAppVersion;
        if (notLatestVersion && Config.isProductionBuild()) {
            UpdateAppDialog updateAppDialog = new UpdateAppDialog(getContext(), R.layout.layout_update_app_dialog, 0);
            updateAppDialog.setCancelable(false);
            long minAppVersionSupported = RemoteConfigHelper.getLong("minAppVersionSupported");
            boolean notMinVersion = currentAppVersion >= minAppVersionSupported;
            updateAppDialog.setCanceledOnTouchOutside(notMinVersion);
            // Returning true for KEYCODE_BACK consumes the back key, so the back button does not
            // reach the dialog's default handling.
            updateAppDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            updateAppDialog.show();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DebugHelper.printData("locale change HomeScreenActivity:onConfigurationChanged called at :" + Util.getTime());
    }

    /**
     * initNonUI must run before renderUI, which reads the sharedPreferencesHelper that initNonUI
     * creates.
     */
    public final void performUIRelatedOps() {
        initUI();
        initNonUI();
        renderUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and sets the global shown flag in GlobalConstants.
        setAppRaterDialogStatus();
    }

    public final void setAppRaterDialogStatus() {
        GlobalConstants.setIsActivityShown(true);
    }

    public final void navigateToCoolRides() {
        Intent intent = new Intent(getContext(), CoolRideListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the ride list in the task and
        // clears the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sends only when the stored "already sent" flag is false and a user is logged in. The shared
     * listener sets that flag on a successful SEND_APP_ID_TO_SERVER response.
     */
    public final void sendAppId() {
        if (needToPutAppId() && UserAuthentication.isUserLoggedIn()) {
            sendAppIdToServer();
        }
    }

    public final void sendAppIdToServer() {
        SendAppIdDTO sendAppIdDTO = new SendAppIdDTO();
        sendAppIdDTO.setAppId(null);
        if (sendAppIdDTO.getAppId() != null) {
            // Uses the shared listener, whose success branch for this request code stores the sent
            // flag and whose failure branch logs the message.
            fillPutRequestObject(NetworkRequestKey.SEND_APP_ID_TO_SERVER, BuildURLConfig.getUrlForSendingAppId(),
                    getResponseObject(), sendAppIdDTO);
            this.getiNetworkRequest().performPutRequest(DefaultResponse.class, getPutRequestObject());
        }
    }

    /**
     * Reads ALREADY_SENT_APP_ID_TO_SERVER with a default of false, so a fresh install reports that
     * the id still needs sending.
     */
    public final boolean needToPutAppId() {
        objSharedPreferencesHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
        return !objSharedPreferencesHelper.getBoolean("ALREADY_SENT_APP_ID_TO_SERVER", false);
    }

    /**
     * used to store abtest data in session
     */
    public final void setAbTestingValueInSession() {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext(), "GENERAL_SHARED_PREFERENCE");
        String KEY_SHORT_CELL_FORM = "SHORT_CELL_FORM_ABTEST";
        // Writes true only when the key is absent, so any value already stored, true or false, is
        // kept across launches.
        if (!sharedPreferencesHelper.contains(KEY_SHORT_CELL_FORM)) {
            sharedPreferencesHelper.setBoolean(KEY_SHORT_CELL_FORM, true);
            DebugHelper.printData("show short sell form : " + true);
        }
    }

    @Override
    public void onDestroy() {
        DebugHelper.printData("homescreen onDestory at : " + Util.getTime());
        // Tells the browse-more cache helper first, then destroys each module that was created and
        // drops its reference. Uncreated modules are skipped by the null checks.
        BrowseMoreResponseLocalCacheHelper.onDestroy();
        if(homeScreenUsedCarModule!=null){
            this.homeScreenUsedCarModule.onDestroy();
            this.homeScreenUsedCarModule = null;
        }
        if (homeScreenNewCarModule!=null) {
            this.homeScreenNewCarModule.onDestroy();
            this.homeScreenNewCarModule = null;
        }
        if(homeScreenUsedBikeModule!=null) {
            this.homeScreenUsedBikeModule.onDestroy();
            this.homeScreenUsedBikeModule = null;
        }
        if(homeScreenPartsModule!=null) {
            this.homeScreenPartsModule.onDestroy();
            this.homeScreenPartsModule = null;
        }
        // Clearing the shared listener means a later getResponseObject call builds a new one
        // instead of reusing one tied to the destroyed fragment.
        this.pwRequestListener = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is reset before navigating, so the ride list opens once per request.
        if (isCoolRideReloadListRequired){
            isCoolRideReloadListRequired=false;
            navigateToCoolRides();
        }
        // Refreshes recent searches for the visible section and re-reads the city label from the
        // session on each resume.
        updateRecentSearchViews();
        setCityToSearchBar(Util.getCityInfoObjectFromSession());
        updateBottomSheetChartBagde();
    }


    /**
     * Acts only when the activity's intent carries CALL_BACK_PRESS_HOME_KEY as true and the search
     * child fragment exists and is visible; the back press is then forwarded to the activity.
     */
    public void handleBackPressFromCarInsuranceAndFinance() {
        if (getActivity() != null
                && getActivity().getIntent() != null
                && getActivity().getIntent().getBooleanExtra("CALL_BACK_PRESS_HOME_KEY", false)){
            if(getChildFragmentManager().findFragmentByTag("SEARCH_FRAGMENT_HOME") != null &&
                    getChildFragmentManager().findFragmentByTag("SEARCH_FRAGMENT_HOME").isVisible()){
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Only the used car, parts and bike modules get a recent searches refresh. New cars and
     * unknown ids do nothing, and modules not yet created are skipped.
     */
    public final void updateRecentSearchViews() {
        switch (currentlySelectedFragment) {
            case R.id.chip_used_cars:
                if(homeScreenUsedCarModule!=null){
                    homeScreenUsedCarModule.updateRecentSearchesWidget();
                }

                break;
            case R.id.chip_new_cars:
                break;
            case R.id.chip_auto_parts:
                if(homeScreenPartsModule!=null){
                    homeScreenPartsModule.updateRecentSearchesWidget();
                }
                break;
            case R.id.chip_bikes:
                if(homeScreenUsedBikeModule!=null){
                    homeScreenUsedBikeModule.updateRecentSearchesWidget();
                }
                break;

        }
    }

    public final void initNonUI() {
        // Opens the general preference file that renderUI reads and clears.
        sharedPreferencesHelper = new SharedPreferencesHelper(getContext(), "GENERAL_SHARED_PREFERENCE");
    }

    public View getLayoutView() {
        return layoutView;
    }

    /**
     * Finds views in layoutView, so it must run after inflation. The section layouts may be
     * ViewStubs until their chip is used.
     */
    public final void initUI() {
        usedCarLayout = getLayoutView().findViewById(R.id.layout_used_car);

        newCarLayout = getLayoutView().findViewById(R.id.layout_new_car);
        usedBikeLayout = getLayoutView().findViewById(R.id.layout_used_bike);
        autoPartsLayout = getLayoutView().findViewById(R.id.layout_auto_parts);

        coordinatorLayout = getLayoutView().findViewById(R.id.coordinate_layout);
        llSearchBarView = getLayoutView().findViewById(R.id.ll_search_bar_home_screen);
        // The search bar starts hidden. The slide animation shows it, and
        // hideSearchFragmentOperations hides it again.
        llSearchBarView.setVisibility(View.GONE);
        rlFragmentContainer = getLayoutView().findViewById(R.id.rl_search_screen_fragment);

        ivBackArrowSearchBar = getLayoutView().findViewById(R.id.iv_back_arrow_search_bar_home_screen);
        // The helper receives this fragment as its callback target, which lets search suggestions
        // come back through onItemClick and setSelectionResults.
        freeHandSearchUIHelper = new FreeHandSearchUIHelper(getContext(), getLayoutView(), this);
    }

    /**
     * Hides every module that exists so that only the one shown next is visible.
     */
    public final void hideViews() {
        if(this.homeScreenUsedCarModule!=null){this.homeScreenUsedCarModule.setVisibility(View.GONE);}
        if(this.homeScreenNewCarModule!=null){this.homeScreenNewCarModule.setVisibility(View.GONE);}
        if(this.homeScreenPartsModule!=null){this.homeScreenPartsModule.setVisibility(View.GONE);}
        if(this.homeScreenUsedBikeModule!=null){this.homeScreenUsedBikeModule.setVisibility(View.GONE);}
    }

    /**
     * Hides all modules, records the chip, logs an analytics event, creates the module on first
     * use, shows it, and then sets the hint, keyboard action and city label. For the bikes chip,
     * the bike module becomes visible, the hint is start_searching_used_bikes and the action is
     * IME_ACTION_SEARCH. An unknown id shows no module and leaves an empty hint.
     */
    public final void onChipChangeActions(int checkedId) {
        hideViews();
        String hint;
        // the new cars tab keeps the done action, all others use search
        boolean isSearchAction = false;
        // Stored before the switch so that setCityToSearchBar at the end resolves the newly
        // selected module.
        this.currentlySelectedFragment = checkedId;
        switch (checkedId) {
            case R.id.chip_new_cars:
                AnalyticsTrackerKt.trackEvent(Events.NewCarLandingOpened, new EnumToStringValueHashMap());
                // The MoEngage event is sent only when a context is available; the analytics
                // tracker call above has no such check.
                if (getmContext() != null) {
                    MoEngageTrackingHelper.trackEvent(getmContext(), Events.NewCarLandingOpened.toString(), new Properties());
                }
                if (homeScreenNewCarModule == null) {
                    // A ViewStub inflates only once and is replaced by its layout, so the inflated
                    // view is stored here for the module and for later checks.
                    if (this.newCarLayout instanceof ViewStub) {
                        newCarLayout = ((ViewStub) newCarLayout).inflate();
                    }
                    homeScreenNewCarModule = new HomeScreenNewCarLandingModule(getActivity(), this, newCarLayout, this);
                }
                homeScreenNewCarModule.setVisibility(View.VISIBLE);
                hint = getString(R.string.start_searching_new_cars);
                break;
            case R.id.chip_used_cars:

                AnalyticsTrackerKt.trackEvent(Events.UsedCarLandingOpened, new EnumToStringValueHashMap());
                if (getmContext() != null) {
                    MoEngageTrackingHelper.trackEvent(getmContext(), Events.UsedCarLandingOpened.toString(), new Properties());
                }
                if (homeScreenUsedCarModule == null) {
                    if (usedCarLayout instanceof ViewStub) {
                        usedCarLayout = ((ViewStub) usedCarLayout).inflate();
                    }
                    homeScreenUsedCarModule = new HomeScreenUsedCarModuleDev(getActivity(), this, usedCarLayout);
                    // The used car module also receives this fragment through a setter, in
                    // addition to its constructor arguments.
                    homeScreenUsedCarModule.setHomeScreenUsedCarModule(this);
                }
                homeScreenUsedCarModule.setVisibility(View.VISIBLE);
                isSearchAction = true;
                hint = getString(R.string.start_searching_used_cars);

                break;
            case R.id.chip_bikes:

                AnalyticsTrackerKt.trackEvent(Events.BikeLandingOpened, new EnumToStringValueHashMap());
                if (getmContext() != null) {
                    MoEngageTrackingHelper.trackEvent(getmContext(), Events.BikeLandingOpened.toString(), new Properties());
                }
                if (homeScreenUsedBikeModule == null) {

                    if (usedBikeLayout instanceof ViewStub) {
                        usedBikeLayout = ((ViewStub) usedBikeLayout).inflate();
                    }
                    homeScreenUsedBikeModule = new HomeScreenBikeModule(getActivity(), this, usedBikeLayout);
                }
                homeScreenUsedBikeModule.setVisibility(View.VISIBLE);
                isSearchAction = true;
                hint = getString(R.string.start_searching_used_bikes);
                break;
            case R.id.chip_auto_parts:

                AnalyticsTrackerKt.trackEvent(Events.AutoStoreLandingOpened, new EnumToStringValueHashMap());
                if (getmContext() != null) {
                    MoEngageTrackingHelper.trackEvent(getmContext(), Events.AutoStoreLandingOpened.toString(), new Properties());
                }
                if (homeScreenPartsModule == null) {
                    if (autoPartsLayout instanceof ViewStub) {
                        autoPartsLayout = ((ViewStub) autoPartsLayout).inflate();
                    }
                    homeScreenPartsModule = new HomeScreenPartsModule(getActivity(), this, autoPartsLayout);
                }
                homeScreenPartsModule.setVisibility(View.VISIBLE);
                if (homeScreenPartsModule == null) {
                    if (autoPartsLayout instanceof ViewStub) {
                        autoPartsLayout = ((ViewStub) autoPartsLayout).inflate();
                    }
                    homeScreenPartsModule = new HomeScreenPartsModule(getActivity(), this, autoPartsLayout);
                }
                homeScreenPartsModule.setVisibility(View.VISIBLE);
                isSearchAction = true;
                hint = getString(R.string.start_searching_used_auto_parts);
                break;
            default:
                isSearchAction = true;
                hint = "";
        }
        // Applied after the switch for every chip, including the default case with its empty hint.
        freeHandSearchUIHelper.getSearchField().setHint(hint);
        // This action decides whether the search field listener reacts. That listener only handles
        // IME_ACTION_SEARCH.
        freeHandSearchUIHelper.updateImeOption(isSearchAction ? EditorInfo.IME_ACTION_SEARCH : EditorInfo.IME_ACTION_DONE);
        setCityToSearchBar(Util.getCityInfoObjectFromSession());
    }

    public final void renderUI() {
        // Resets the MY_ADS_SELECTED flag when it is set, so it does not carry over into this home
        // screen visit.
        if (sharedPreferencesHelper.getBoolean("MY_ADS_SELECTED", false)) {
            sharedPreferencesHelper.setBoolean("MY_ADS_SELECTED", false);
        }
        // A no-argument Handler binds to the calling thread's Looper. This is the main thread
        // here, since renderUI runs from onCreateView.
        Handler handler = new Handler();
        handler.postDelayed(() -> showTapTargetSequence(), DELAY_MILLIS_TO_SHOW_TAP_TARGET);
    }

    public final void setListerners() {
        // The back arrow is the only view given this click listener; onClick sends it to
        // hideSearchFragmentOperations.
        ivBackArrowSearchBar.setOnClickListener(this);
    }

    /**
     * contains operation to hide search fragment
     * @return true if close operation performed as called from search fragment else false
     */
    public boolean hideSearchFragmentOperations() {
        DebugHelper.printData("hideSearchFragmentOperations() called");
        // UI teardown happens only while attached to a running activity. The flag check below runs
        // in every case, so a detached call still resets showingFreeHandFragment.
        if (isAdded() && !getActivity().isFinishing()) {
            // Hides the keyboard before the container disappears so it does not stay open over the
            // home content.
            freeHandSearchUIHelper.hideKeyBoardForSearchFieldFocus(getActivity().getWindow());
            rlFragmentContainer.setVisibility(View.GONE);
            llSearchBarView.setVisibility(View.GONE);
            freeHandSearchUIHelper.clearSearchField();
            if (getChildFragmentManager().findFragmentByTag("SEARCH_FRAGMENT_HOME") != null && isAdded() && getChildFragmentManager() != null && getChildFragmentManager().beginTransaction() != null && freeHandSearchFragmentBase != null) {
                // The fragment is removed here. The visible content is removed
                // by removeAllViews on the container below.
                getChildFragmentManager().beginTransaction().remove(freeHandSearchFragmentBase).commitAllowingStateLoss();
            }
            rlFragmentContainer.removeAllViews();
            // Writes the ads status file each time the overlay is torn down while attached.
            SearchActivitiesUtil.writeAdsStatusToFile(getContext());
        }
        // A second call right after a close returns false, because the flag was already cleared by
        // the first.
        if (showingFreeHandFragment) {
            showingFreeHandFragment = false;
            return true;
        }
        return false;
    }

    /**
     * Reattached on each openSearchFragment. Only IME_ACTION_SEARCH is handled, and every other
     * action returns false. The new cars chip sets IME_ACTION_DONE, so its key presses fall
     * through.
     */
    public final void setOnDoneListenerOnSearchField() {
        freeHandSearchUIHelper.getSearchField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Marks Algolia results as ignored before the query is resolved, as
                    // onItemClick also does for a tapped suggestion.
                    freeHandSearchUIHelper.setIgnoreAlgoliaResults(true);
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    // If the typed text matches a suggestion, it is handled like a tapped
                    // suggestion. Otherwise the raw text goes to the search fragment, which also
                    // fires its free-hand search event.
                    AdInformation ad = freeHandSearchUIHelper.suggestionMatchingSearchQuery(freeHandSearchUIHelper.getSearchField().getText()
                            .toString());
                    if (ad != null) {
                        searchWithSelectedAdInfo(ad);
                    } else {
                        freeHandSearchFragmentBase.onSearchFieldDoneOPerations(freeHandSearchUIHelper.getSearchField().getText()
                                .toString());
                        freeHandSearchFragmentBase.fireEventForFreeHandSearch();
                    }
                    freeHandSearchUIHelper.hideDropDown();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Open search bar with animation from bottom of the screen
     *
     * @param valueForTransition value in Y direction for starting the animation
     */
    public void showSearchField(int valueForTransition) {
        DebugHelper.printData("valueForTransition : " + (float) valueForTransition);
        openSearchFragment();
        startSearchFieldTransitionAnimation(valueForTransition);
        startBackgroundFadeOutAnimation();
    }

    /**
     * fade away the background content of activity to focus on search field
     */
    public final void startBackgroundFadeOutAnimation() {
        // Fades the home content from full opacity to none, accelerating toward the end.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(FRAGMENT_VISIBILITY_DELAY);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback can fire after the fragment is detached, so the container is shown
                // only while attached to a running activity.
                if (isAdded() && !getActivity().isFinishing()) {
                    rlFragmentContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        coordinatorLayout.startAnimation(animation);
    }

    public final void startSearchFieldTransitionAnimation(float valueForTransition) {
        // The offset is in pixels: with 600, the bar starts 600 px below its place and slides up
        // to offset 0 over 200 ms.
        Animation translate = new TranslateAnimation(0, 0, valueForTransition, 0);
        translate.setDuration(SEARCH_BAR_TRANSITION_DURATION);

        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // initUI left the bar GONE, so it is made visible as the slide begins.
                llSearchBarView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The keyboard opens only once the bar has reached its place.
                freeHandSearchUIHelper.openKeyBoard(getActivity().getWindow());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llSearchBarView.startAnimation(translate);
    }

    public final void setEditTextHint() {
        // Overrides the chip hint set in onChipChangeActions with the module's own hint while
        // search is open.
        freeHandSearchUIHelper.getSearchField().setHint(getSearchHintFromFragment());
    }

    /**
     * Asks the module for the current chip without a null check, relying on onChipChangeActions
     * having created it. An unknown chip id yields an empty hint.
     */
    public final String getSearchHintFromFragment() {
        String hint = "";
        if (currentlySelectedFragment == R.id.chip_used_cars) {
            hint = homeScreenUsedCarModule.getSearchBarHint();
        } else if (currentlySelectedFragment == R.id.chip_new_cars) {
            hint = homeScreenNewCarModule.getSearchBarHint();
        } else if (currentlySelectedFragment == R.id.chip_bikes) {
            hint = homeScreenUsedBikeModule.getSearchBarHint();
        } else if (currentlySelectedFragment == R.id.chip_auto_parts) {
            hint = homeScreenPartsModule.getSearchBarHint();
        }
        return hint;
    }

    /**
     * Any id other than the three matched chips, including the initial 0, returns the parts
     * module, which may still be null.
     */
    public final HomeScreenFragmentBase getCurrentlyActiveModule() {
        if (currentlySelectedFragment == R.id.chip_used_cars) {
            return homeScreenUsedCarModule;
        } else if (currentlySelectedFragment == R.id.chip_new_cars) {
            return homeScreenNewCarModule;
        } else if (currentlySelectedFragment == R.id.chip_bikes) {
            return homeScreenUsedBikeModule;
        } else {
            return homeScreenPartsModule;
        }
    }

    /**
     * Each call builds a new search fragment for the current chip and sets the GA base flow for
     * used cars, bikes and parts. Algolia search is switched on only for used cars.
     */
    public final void openSearchFragment() {
        if (currentlySelectedFragment == R.id.chip_used_cars) {
            freeHandSearchUIHelper.setShowingAlgoliaSearch(true);
        }
        freeHandSearchUIHelper.clearSearchField();
        // Set before the fragment is added so a close during the animation still reports that a
        // search was open.
        showingFreeHandFragment = true;
        switch (currentlySelectedFragment) {
            case R.id.chip_new_cars:
                freeHandSearchFragmentBase = new NewCarFreeHandSearchFragment();
                freeHandSearchUIHelper.setShowingAlgoliaSearch(false);
                break;
            case R.id.chip_used_cars:
                freeHandSearchFragmentBase = new UsedCarSearchFreeHandSearchFragment();
                String gaScreenPath = "Buy/Car";
                GAScreenConstants.setBaseFlow(gaScreenPath);
                freeHandSearchUIHelper.setShowingAlgoliaSearch(true);
                break;
            case R.id.chip_bikes:
                freeHandSearchFragmentBase = new UsedBikeFreeHandSearchFragment();
                String gaScreenPathForBike = "Buy/Bike";
                GAScreenConstants.setBaseFlow(gaScreenPathForBike);
                freeHandSearchUIHelper.setShowingAlgoliaSearch(false);
                break;
            case R.id.chip_auto_parts:
                freeHandSearchFragmentBase = new AccessoriesFreeHandSearchFragment();
                String gaScreenPathForAccessorry = "Buy/Accessory";
                GAScreenConstants.setBaseFlow(gaScreenPathForAccessorry);
                freeHandSearchUIHelper.setShowingAlgoliaSearch(false);
                break;
        }
        setOnDoneListenerOnSearchField();
        // The hint and the fragment are applied only when a fragment instance exists.
        if (freeHandSearchFragmentBase != null) {
            setEditTextHint();
            showFreeHandSearchFragment(freeHandSearchFragmentBase);
        }
    }

    public final void showFreeHandSearchFragment(FreeHandSearchFragmentBase fragmentBase) {
        // Uses add with the tag SEARCH_FRAGMENT_HOME, which
        // handleBackPressFromCarInsuranceAndFinance and hideSearchFragmentOperations look up.
        // commit schedules the transaction rather than running it at once.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.rl_search_screen_fragment, fragmentBase, "SEARCH_FRAGMENT_HOME");
        fragmentTransaction.commit();
    }

    @Override
    public void performAction(int action) {
        switch (action) {
            case 308:
                trackEventForCity();
                navigateToSelectCity();
        }
    }

    public final void trackEventForCity() {
    }

    public final IDataService getDataServiceForCity() {
        // The city list is built for the "Car" category, whichever chip is active.
        return new CityDataServiceForFilters(getContext(), "Car");
    }

    public final void navigateToSelectCity() {
        // Request code 213 is matched in onOperationsPerformedResult. The returned sheet is kept
        // in the inherited field so dismissSelectionBottomSheet can close it.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getDataServiceForCity(), 213, getOperationsPerformedListener());
    }

    @Override
    public void performActionWithData(int action, int data) {
        switch (action) {
            case 2:
                showSearchField(data);
                break;
            case 293:
                onChipChangeActions(data);
                break;
        }
    }


    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Only RESULT_OK results close the bottom sheet. Request 213 then applies the chosen city.
        if (resultCode == Activity.RESULT_OK) {
            dismissSelectionBottomSheet();
            switch (requestCode) {
                case 213:
                    setCityInfo(data);
                    break;
            }
        }
    }

    /**
     * Shows the chosen label at once. Logged-in users send it to the server, whose listener
     * restores the session label on failure. Everyone else has the serialized filter stored under
     * LOCATION_HASH_KEY in the session.
     */
    public void setCityInfo(Intent data) {
        SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        setCityToSearchBar(selectedFilterInfo);
        if (UserAuthentication.isUserLoggedIn()) {
            sentRequestToUpdateUserProfile(selectedFilterInfo.getLabel());
        } else {
            Session.put("LOCATION_HASH_KEY", SerializeAndDeserialize.serializeSelectedFilterInfo(selectedFilterInfo));
        }
    }

    public final void sentRequestToUpdateUserProfile(String label) {
        // Uses a dedicated listener rather than the shared one, so the response does not pass
        // through the shared handler that closes the search overlay.
        fillPutRequestObject(NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE, BuildURLConfig.getsaveProfileURL(),
                getRequestListenerForUpdateProfile(), getUserProfileDetailObj(label));
        this.getiNetworkRequest().performPutRequest(DefaultResponse.class, getPutRequestObject());
    }

    /**
     * A new listener is created for each call. Request 2 (profile save) on success triggers
     * request 44 (profile fetch), whose result is written into the session. If either fails, the
     * active module's city label is restored from the session.
     */
    public final PwRequestListener getRequestListenerForUpdateProfile() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {

                // Restores the label only when a session city, an active module and its city text
                // view all exist.
                if (Util.getCityInfoObjectFromSession() != null && getCurrentlyActiveModule() != null && getCurrentlyActiveModule().getTvSelectCity() != null) {
                    getCurrentlyActiveModule().getTvSelectCity().setText(Util.getCityInfoObjectFromSession().getLabel());
                }
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                // Only the save and fetch request codes are routed; any other code is ignored.
                switch (responseDTO.getRequestCode()) {
                    case NetworkRequestKey.UPDATE_PROFILE_REQUEST_CODE:
                        successOptionsOnUpdateProfile(responseDTO);
                        break;
                    case NetworkRequestKey.EDITABLE_PROFILE_ACTIVITY:
                        onSuccessOps(responseDTO);
                        break;
                }
            }
        };
    }

    public final void onSuccessOps(ResponseDTO responseDTO) {
        // The fetch response is cast to UserProfile; a null body leaves the session unchanged.
        UserProfile userProfile = (UserProfile) responseDTO.getResponseObject();
        if (userProfile != null) {
            onUserProfileRequestSuccessActions(userProfile);
        }
    }

    public final void onUserProfileRequestSuccessActions(UserProfile userProfile) {
        setProfileDetailsInSession(userProfile);
    }

    public final void setProfileDetailsInSession(UserProfile userProfile) {
        // PostSignInWork stores the fetched user's details using the fragment's context.
        PostSignInWork postSignInWork = new PostSignInWork();
        postSignInWork.setDetails(userProfile.getUser(), getContext());
    }

    public final void successOptionsOnUpdateProfile(ResponseDTO responseDTO) {
        DefaultResponse data = (DefaultResponse) responseDTO.getResponseObject();
        // An empty or missing error counts as success and triggers the profile fetch. Any error
        // text is shown in a dialog without a title, and the fetch is skipped.
        if (ValueVerificationHelper.isValueMissing(data.getError())) {
            performRequestForUserProfile();
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), data.getError());
        }
    }

    public final void performRequestForUserProfile() {
        // Builds the URL from the base URL with Config.appendInURL. The reply arrives on a new
        // listener from getRequestListenerForUpdateProfile under EDITABLE_PROFILE_ACTIVITY.
        fillGetRequestObject(NetworkRequestKey.EDITABLE_PROFILE_ACTIVITY,
                Config.appendInURL(Config.getBaseURL() + "/users.json/?"), getRequestListenerForUpdateProfile());
        this.getiNetworkRequest().performGetRequest(UserProfile.class, getGetRequestObject());

    }

    /**
     * Copies the stored profile from the PROFILE_INFO JSON in the session and replaces only the
     * city. The username comes from its own session key rather than from that JSON.
     */
    public final ChangedProfileObject getUserProfileDetailObj(String city) {
        ChangedProfileDetails changedProfileDetails = new ChangedProfileDetails();
        UserProfileDetail userProfileDetail = new Gson().fromJson(Session.get("PROFILE_INFO"), UserProfileDetail.class);
        changedProfileDetails.setBirthday(userProfileDetail.getBirthday());
        changedProfileDetails.setCity(city);
        changedProfileDetails.setCountry(userProfileDetail.getCountry());
        changedProfileDetails.setDisplayName(userProfileDetail.getDisplayName());
        changedProfileDetails.setEmail(userProfileDetail.getEmail());
        changedProfileDetails.setGender(userProfileDetail.getGender());
        changedProfileDetails.setUsername(Session.get("user_username_key"));

        ChangedProfileObject changedProfileObject = new ChangedProfileObject();
        changedProfileObject.setUser(changedProfileDetails);
        return changedProfileObject;
    }

    @Override
    public void setSelectionResults(List<ISelectionListRecord> list) {
        // Passes suggestion records from the search fragment to the helper's dropdown adapter.
        freeHandSearchUIHelper.setSuggestionsAdapter(list);
    }

    @Override
    public void closeSearchFragment() {
        // Called by the search fragment; the boolean result of the close is not used here.
        hideSearchFragmentOperations();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow id is handled; other clicks fall through.
        switch (v.getId()) {
            case R.id.iv_back_arrow_search_bar_home_screen:
                hideSearchFragmentOperations();
                break;

        }
    }

    /**
     * called from Callback interface
     *
     * @param objects Integer for key literal and Object for data object to send
     */
    @Override
    public void execute(Object... objects) {
        // objects[0] is unboxed to an int key. Key 106 expects objects[1] to be the comparison URL
        // as a String.
        switch ((int) objects[0]) {
            case 106:
                navigateToHotComparisonsCarsActivity((String) objects[1]);
                break;
        }
    }

    /**
     * requests the comparison result, which then opens car comparison detail
     */
    public final void navigateToHotComparisonsCarsActivity(String url) {
        // The progress dialog shown here is hidden by the shared listener on both success and
        // failure for COMPARE_CARS.
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.COMPARE_CARS, url, getResponseObject());
        this.getiNetworkRequest().performGetRequest(CarComparisonResultDTO.class, getGetRequestObject());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Like the keyboard search path, this marks Algolia results as ignored before the tapped
        // suggestion is applied.
        freeHandSearchUIHelper.setIgnoreAlgoliaResults(true);
        searchWithSelectedAdInfo((AdInformation) adapterView.getAdapter().getItem(i));
    }

    /**
     * If no search fragment exists or the fragment is detached or finishing, a search fragment is
     * opened and the ad is not applied. Otherwise the ad goes to the fragment, its event fires and
     * the dropdown closes.
     */
    public final void searchWithSelectedAdInfo(AdInformation ad) {
        if (freeHandSearchFragmentBase == null || !isAdded() || getActivity().isFinishing()) {
            openSearchFragment();
        } else {
            freeHandSearchFragmentBase.onSuggestionsSelectedOptions(ad);
            freeHandSearchFragmentBase.fireEventForSelectedSugesstion();
            freeHandSearchUIHelper.hideDropDown();
        }
    }

    /**
     * Sends five GETs. Each one fills the inherited request object and then sends it, so the fill
     * and perform calls must stay paired. All five share one listener, which routes by request
     * code.
     */
    public void getDataFromServer() {
        getLandingPageData();
        getCarNewsData();
        getBikeNewsData();
        getHotComparisonCars();
        getRecentReviewedCars();
    }

    public final void getHotComparisonCars() {
        fillGetRequestObject(NetworkRequestKey.COMPARE_CARS_MAIN, BuildURLConfig.getComparisonMainUrl(),
                getResponseObject());
        // The result is stored in HomeScreenDataHolder and drawn by the new car module if it
        // exists.
        this.getiNetworkRequest().performGetRequest(CarComparisonInitialResultDTO.class, getGetRequestObject());
    }

    public final void getRecentReviewedCars() {
        fillGetRequestObject(NetworkRequestKey.POPULAR_REVIEWED_CARS, BuildURLConfig.getCarReviewLandingPageURL(1),
                getResponseObject());
        // Requests page 1 of the review landing page; the new car module builds its list from the
        // stored result.
        this.getiNetworkRequest().performGetRequest(CarReviewGetObjectLandingPage.class, getGetRequestObject());
    }

    public final void getCarNewsData() {
        fillGetRequestObject(NetworkRequestKey.CAR_BLOG_LISTING_DATA_REQUEST_CODE,
                getCarLatestNewsUrlByCategory(), getResponseObject());
        // The reply is stored as car blogs and drawn by the used car module if it exists.
        this.getiNetworkRequest().performGetRequest(BlogsDTO.class, getGetRequestObject());
    }

    /**
     * Not final, unlike most methods here, so a subclass can supply another URL.
     */
    public String getCarLatestNewsUrlByCategory() {
        return BuildURLConfig.getBlogNewsByCarCategoryUrl();
    }

    public final void getBikeNewsData() {
        fillGetRequestObject(NetworkRequestKey.BIKE_BLOG_LISTING_DATA_REQUEST_CODE,
                getBikeLatestNewsUrlByCategory(), getResponseObject());
        // The reply is stored as bike blogs and drawn by the bike module if it exists.
        this.getiNetworkRequest().performGetRequest(BlogsDTO.class, getGetRequestObject());
    }

    /**
     * Not final, so a subclass can supply another URL.
     */
    public String getBikeLatestNewsUrlByCategory() {
        return BuildURLConfig.getBlogNewsByBikeCategoryUrl();
    }

    public final void getLandingPageData() {
        // The only request here given the 168 hour value as an extra argument.
        fillGetRequestObject(NetworkRequestKey.HOME_PAGE_DATA, BuildURLConfig.getHomepageDataUrl(), this.getResponseObject(),NO_OF_HOURS_TO_CACHE_BROWSE_MORE);
        this.getiNetworkRequest().performGetRequest(HomeScreenResponse.class, getGetRequestObject());
    }

    /**
     * These four setters create a module the same way onChipChangeActions does, without showing it
     * or logging analytics. The home page data handler calls them.
     */
    public final void setUsedCarLayout() {
        if (usedCarLayout instanceof ViewStub) {
            usedCarLayout = ((ViewStub) usedCarLayout).inflate();
        }
        homeScreenUsedCarModule = new HomeScreenUsedCarModuleDev(getActivity(), this, usedCarLayout);
        homeScreenUsedCarModule.setHomeScreenUsedCarModule(this);
    }

    public final void setNewCarLayout() {
        if (newCarLayout instanceof ViewStub) {
            newCarLayout = ((ViewStub) newCarLayout).inflate();
        }
        homeScreenNewCarModule = new HomeScreenNewCarLandingModule(getActivity(), this, newCarLayout, this);
    }

    public final void setUsedBikeLayout() {
        if (usedBikeLayout instanceof ViewStub) {
            usedBikeLayout = ((ViewStub) usedBikeLayout).inflate();
        }
        homeScreenUsedBikeModule = new HomeScreenBikeModule(getActivity(), this, usedBikeLayout);
    }

    public final void setAutopartsLayout() {
        if (autoPartsLayout instanceof ViewStub) {
            autoPartsLayout = ((ViewStub) autoPartsLayout).inflate();
        }
        homeScreenPartsModule = new HomeScreenPartsModule(getActivity(), this, autoPartsLayout);
    }

    /**
     * Creates one listener and reuses it, so every request using it shares the handlers below.
     * Both handlers do nothing unless the fragment is attached and its activity is running.
     */
    public final PwRequestListener getResponseObject() {
        if (pwRequestListener == null) {
            pwRequestListener = new PwRequestListener() {
                @Override
                public void onFailure(ResponseDTO responseDTO) {
                    if (isAdded() && !getActivity().isFinishing()) {
                        // On failure, an app id failure message is only logged and a comparison
                        // failure only hides the progress dialog; other codes are ignored.
                        if (responseDTO.getRequestCode() == NetworkRequestKey.SEND_APP_ID_TO_SERVER) {
                            DebugHelper.printData(responseDTO.getMessage());
                        }
                        if (responseDTO.getRequestCode() == NetworkRequestKey.COMPARE_CARS) {
                            hideprogressDialog();
                        }
                    }
                }

                @Override
                public void onSuccess(ResponseDTO responseDTO) {
                    DebugHelper.printData("homescreen onSuccess 1 at : " + Util.getTime());

                    if (isAdded() && !getActivity().isFinishing()) {
                        DebugHelper.printData("homescreen onSuccess 2 at : " + Util.getTime());

                        if (!GlobalConstants.BuildFlavors.isDealerApp()) {
                            // Every successful response handled while attached, outside the dealer
                            // build, closes the search overlay before its own handling.
                            hideSearchFragmentOperations();
                        }
                        switch (responseDTO.getRequestCode()) {
                            case NetworkRequestKey.HOME_PAGE_DATA:

                                // The body is cast before the null check. Only a non-null body is
                                // stored and makes the selected chip's module exist and be
                                // visible.
                                HomeScreenResponse homeScreenResponse = (HomeScreenResponse) responseDTO.getResponseObject();
                                if (responseDTO.getResponseObject() != null) {
                                    HomeScreenDataHolder.setmHomeScreenResponse(homeScreenResponse);
                                    if (currentlySelectedFragment == R.id.chip_used_cars) {
                                        if (homeScreenUsedCarModule == null) {
                                            setUsedCarLayout();
                                        }
                                        homeScreenUsedCarModule.setVisibility(View.VISIBLE);
                                    }
                                    if (currentlySelectedFragment == R.id.chip_new_cars) {
                                        if (homeScreenNewCarModule == null) {
                                            setNewCarLayout();
                                        }
                                        homeScreenNewCarModule.setVisibility(View.VISIBLE);
                                    }
                                    if (currentlySelectedFragment == R.id.chip_bikes) {
                                        if (homeScreenUsedBikeModule == null) {
                                            setUsedBikeLayout();
                                        }
                                        homeScreenUsedBikeModule.setVisibility(View.VISIBLE);
                                    }
                                    if (currentlySelectedFragment == R.id.chip_auto_parts) {
                                        if (homeScreenPartsModule == null) {
                                            setAutopartsLayout();
                                        }
                                        homeScreenPartsModule.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case NetworkRequestKey.CAR_BLOG_LISTING_DATA_REQUEST_CODE:

                                // The value is stored even when null. Drawing happens only if the
                                // used car module was already created.
                                BlogsDTO blogsDTO = (BlogsDTO) responseDTO.getResponseObject();
                                HomeScreenDataHolder.setCarBlogsDTO(blogsDTO);
                                if (homeScreenUsedCarModule != null) {
                                    homeScreenUsedCarModule.renderBlogUi();
                                }
                                break;
                            case NetworkRequestKey.BIKE_BLOG_LISTING_DATA_REQUEST_CODE:

                                BlogsDTO blogsBikeDTO = (BlogsDTO) responseDTO.getResponseObject();
                                HomeScreenDataHolder.setBikeBlogsDTO(blogsBikeDTO);
                                if (homeScreenUsedBikeModule != null) {
                                    homeScreenUsedBikeModule.renderBlogUi();
                                }
                                break;
                            case NetworkRequestKey.SEND_APP_ID_TO_SERVER:
                                // Storing true means needToPutAppId returns false on later
                                // launches, so sendAppId stops sending.
                                objSharedPreferencesHelper = new SharedPreferencesHelper(
                                        MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE");
                                objSharedPreferencesHelper.setBoolean("ALREADY_SENT_APP_ID_TO_SERVER", true);
                                break;
                            case NetworkRequestKey.COMPARE_CARS_MAIN:
                                // Stored first, so the new car module builds its list from
                                // HomeScreenDataHolder when it exists.
                                HomeScreenDataHolder.setCarComparisonInitialResultDTO((CarComparisonInitialResultDTO) responseDTO.getResponseObject());
                                if (homeScreenNewCarModule != null) {
                                    homeScreenNewCarModule.createHotComparisonCarsList();
                                }
                                break;
                            case NetworkRequestKey.POPULAR_REVIEWED_CARS:
                                CarReviewGetObjectLandingPage carReviewGetObjectLandingPages = (CarReviewGetObjectLandingPage) responseDTO.getResponseObject();
                                HomeScreenDataHolder.setCarReviewGetObjectLandingPage(carReviewGetObjectLandingPages);
                                if (homeScreenNewCarModule != null) {
                                    homeScreenNewCarModule.createRecentReviewCarsCarsList();
                                }
                                break;
                            case NetworkRequestKey.COMPARE_CARS:
                                hideprogressDialog();
                                CarComparisonResultDTO carComparisonResultDTO = (CarComparisonResultDTO) responseDTO.getResponseObject();
                                // All four parts must be present before the result is stored and
                                // the detail screen opens. Otherwise the response is passed to
                                // onFailure, which for this code only hides the progress dialog.
                                if (carComparisonResultDTO.getCarVersionsSpecifications() != null
                                        && carComparisonResultDTO.getCarComparisonMainComparison() != null
                                        && carComparisonResultDTO.getCarComparisonVersionInfoChildList() != null
                                        && carComparisonResultDTO.getCarComparisonVersionsFeaturesList() != null) {
                                    CarComparisonResultDataHolder.setCarComparisonResultDTO(carComparisonResultDTO);
                                    NavigationMediator.navigateToCarComparisonDetail(getContext());
                                } else {
                                    onFailure(responseDTO);
                                }

                                break;
                        }
                    }
                }
            };
        }
        return pwRequestListener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes any open search overlay in non-dealer builds, so a return shows the home
        // content.
        if (!GlobalConstants.BuildFlavors.isDealerApp()) {
            hideSearchFragmentOperations();
        }

    }

    /**
     * Runs from the handler posted in renderUI, 300 ms after the view is set up.
     */
    public final void showTapTargetSequence() {
    }

    /**
     * Called at the end of every onResume, after the city label refresh.
     */
    public final void updateBottomSheetChartBagde() {
    }
}
