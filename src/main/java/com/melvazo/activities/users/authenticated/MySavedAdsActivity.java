/*
 * Shows a two-tab screen with the user's saved searches and saved ads. Saved searches are fetched
 * in onCreate, listed in a RecyclerView, can be checked for bulk deletion, edited through bottom
 * sheets, or opened in a car, bike or accessory search screen built from the stored filter string.
 * Saved ads are loaded page by page through performRequest. On page 1, any ads held in local
 * storage are first synced to the server, and if the sync fails the locally stored ads are shown
 * instead. Removals go to the server for logged-in users and to local storage otherwise, and
 * broadcast events from other screens set needsReload, which onResume acts on.
 */
package com.melvazo.activities.users.authenticated;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.BottomSheets.EditSavedSearchNotificationBottomSheet;
import com.melvazo.BottomSheets.PushPreferencesBottomSheet;
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor;
import com.melvazo.BottomSheets.SavedSearchEditBottomSheet;
import com.melvazo.actionmode.AdsActionModes;
import com.melvazo.activities.base.PaginationActivity;
import com.melvazo.activities.base.SaveAdsParentActivity;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.adapters.SavedSearchesAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.DeleteSavedSearchDTO;
import com.melvazo.dto.GenericResponseDTO;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.dto.PushNotificationSettingsDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SavedAdsResult;
import com.melvazo.dto.SavedSearchDTO;
import com.melvazo.dto.SavedSearchesResponseDTO;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.helper.ad.AdLocalSaveHelper;
import com.melvazo.helper.ad.NewSavedAdsHelper;
import com.melvazo.interfaces.ActionModeDoneListener;
import com.melvazo.interfaces.ad.IAdSaveStatusActionListener;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.serviceprovider.AdService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Extends the paginated saved-ads base and also receives push-permission prompt callbacks as the
 * bottom sheet's interactor and action-mode completion through onActionModeDone.
 */
public class MySavedAdsActivity extends SaveAdsParentActivity implements ActionModeDoneListener, PushPreferencesBottomSheetInteractor {

    private TabLayout tabs;

    /**
     * One-based tab tag selected at start; initGuiComponents selects tab index currentSelectedTab
     * - 1, so the default 1 selects index 0, the Searches tab, unless the intent asks for the ads
     * tab.
     */
    private int currentSelectedTab = 1;
    private View savedSearchOperationsContainer;
    private TextView savedSearchesCountLbl;
    private TextView editSearchesLbl;
    private View savedAdsContainer;
    private RecyclerView savedSearchesRV;
    private View savedAdsResultContainer;
    /**
     * Non-null while multi-select action mode is active; onClickHandler uses it to choose between
     * opening an ad and toggling its selection, and onActionModeDone sets it back to null.
     */
    private ActionMode mActionMode;

    // Storing result count values for saved ads operations container
    private View savedAdCountContainer;
    private TextView savedAdCountlbl;
    /**
     * Adapter positions gathered by removeSelectedEntries before each removal;
     * deleteAllRemovedSavedAds removes these rows, and the server success handler reads its size
     * to lower savedAdsCount.
     */
    List lstPositionsToRemoveAds;

    /**
     * Both sheets are kept in fields so onPause can dismiss them before the activity pauses.
     */
    SavedSearchEditBottomSheet editSearchBottomSheet = null;
    EditSavedSearchNotificationBottomSheet changeNotificationPrefBottomSheet = null;

    ScrollView savedSearchesContainer = null;
    SavedSearchesAdapter savedSearchesAdapter = null;
    Button btnDeleteSearch = null;

    /**
     * Edit mode for the saved-searches list, toggled by the edit label and pushed to the adapter.
     */
    boolean isEditing = false;

    /**
     * Ids of saved searches whose checkbox is ticked; the delete button is enabled only while this
     * list is non-empty.
     */
    ArrayList deleteID = new ArrayList();
    /**
     * Page number of the last saved-ads response that was applied; 0 means none yet. onSuccess
     * ignores a response for the same page unless needsReload is set, and showMessageIfNoResult
     * only reloads once this is non-zero.
     */
    private int lastRequestedPage = 0;
    /**
     * Server-reported total of saved ads, reduced after each successful server removal and shown
     * by updatedSavedAdsCount.
     */
    private int savedAdsCount = 0;
    /**
     * Created lazily by getResponseObject and reused for every local-to-server sync request.
     */
    private PwRequestListener pwRequestListener;

    private SharedPreferencesHelper sharedPrefHelper;

    /**
     * Set by reloadSavedAds and by save/unsave broadcasts. It lets performRequest fetch even after
     * all pages were received and lets onSuccess apply a response for an already seen page; it is
     * cleared once a response is applied.
     */
    Boolean needsReload = false;
    private boolean fromSavedAdsPush;
    public static final String LOCALLY_SAVED_ADS_SYNCED_REFRESHING_DATA = "Locally saved ads synced, refreshing data";

    PushPreferencesHelper pushPreferencesHelper = null;
    PushPreferencesBottomSheet pushPreferencesBottomSheet = null;
    /**
     * True from onTryNowPressed sending the user to the notification settings until the next
     * onResume, which then saves preferences or closes the screen and clears it.
     */
    Boolean checkPushPermission = false;
    /**
     * Key under which the helper stores retry and denial counts for this screen's prompt.
     */
    String pushPreferenceKey = "saved_ads_push";
    /**
     * Analytics source sent with the view events; stays "none" until extractExtras replaces it.
     */
    String sourceLabel = "none";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initGuiComponents runs before extractExtras, so any tab-selection analytics fired while
        // building the tabs still carry the default sourceLabel. The views must exist before
        // requestSavedSearches, because its response writes into the count label and RecyclerView.
        super.onCreate(savedInstanceState);
        initGuiComponents();
        initSharedPreferenceHelper();
        extractExtras();
        requestSavedSearches();
        // The helper must exist before checkPermissionToContinue and before onResume, which reads
        // it on every resume outside the dealer flavour.
        pushPreferencesHelper = new PushPreferencesHelper(getContext(), this,null);
        trackViewSavedListEvent();
        trackViewSavedSearchesEvent();
        if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            checkPermissionToContinue();
        }
    }

    /**
     * Shows the push prompt only when the remote flag is on and either the OS permission is
     * missing or notifications are disabled; the sheet is kept so onResume can dismiss it once
     * both are granted.
     */
    void checkPermissionToContinue(){
        if(RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())){
            if(!pushPreferencesHelper.isPermissionGranted() || !pushPreferencesHelper.areNotificationsEnabled()){
                pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
            }
        }
    }

    private void trackViewSavedListEvent() {
        AbstractMap<String, String> eventsMap = new EnumToStringValueHashMap();
        eventsMap.put(EventParamKeys.SourceOfAction.toString(), sourceLabel);
        AnalyticsTrackerKt.trackEvent((Events.ViewSavedList), eventsMap);
    }

    @Override
    public void onPause() {
        // dismissNow removes the sheet right away rather than scheduling it, so no sheet outlives
        // the pause.
        if (changeNotificationPrefBottomSheet != null)
            changeNotificationPrefBottomSheet.dismissNow();
        if (editSearchBottomSheet != null)
            editSearchBottomSheet.dismissNow();
        super.onPause();
    }

    private void initSharedPreferenceHelper() {
        sharedPrefHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE");
    }

    private void extractExtras() {
        // Unless the screen was opened from a saved-ads push, the Source extra below replaces
        // this value when the intent has any extras bundle. A missing Source key falls back to
        // EventParamValues.None.
        fromSavedAdsPush = getIntent().getBooleanExtra("FROM_PUSH_TO_SAVED_ADS", false);
        if(fromSavedAdsPush){
            sourceLabel = "push";
        }
        if (!fromSavedAdsPush && getIntent() != null && getIntent().getExtras() != null) {
            sourceLabel = getIntent().getExtras().getString(EventParamKeys.Source.toString(), EventParamValues.None.toString());
        }
    }

    @Override
    public AdSearchResultAdapterBuilder getAdSearchResultAdapterBuilder(boolean forceLessLimit) {
        AdSearchResultAdapterBuilder adSearchResultAdapterBuilder = super.getAdSearchResultAdapterBuilder(forceLessLimit);
        adSearchResultAdapterBuilder.setNeedToHighlightNewlySavedAds(true);
        adSearchResultAdapterBuilder.setSavedAds(true);
        return adSearchResultAdapterBuilder;
    }

    private void initGuiComponents() {
        // Fields for SavedSearch container
        savedSearchOperationsContainer = getLayoutView().findViewById(R.id.search_operations_container);
        savedSearchesCountLbl = getLayoutView().findViewById(R.id.lbl_result_count);
        editSearchesLbl = getLayoutView().findViewById(R.id.lbl_edit);
        savedAdsContainer = getLayoutView().findViewById(R.id.savedAdsContainer);

        savedSearchesRV = getLayoutView().findViewById(R.id.saved_searches_rv);

        savedSearchesContainer = getLayoutView().findViewById(R.id.saved_searches_container);

        btnDeleteSearch = getLayoutView().findViewById(R.id.btn_delete_search);
        // The delete button stays hidden until edit mode and disabled until at least one search is
        // checked.
        btnDeleteSearch.setVisibility(View.GONE);
        btnDeleteSearch.setEnabled(false);

        savedAdCountContainer = getLayoutView().findViewById(R.id.saved_ads_operations_container);
        savedAdCountlbl = getLayoutView().findViewById(R.id.lbl_saved_ads_result_count);
        savedAdsResultContainer = getLayoutView().findViewById(R.id.savedAdsResultContainer);

        // Initializing TabLayout
        tabs = getLayoutView().findViewById(R.id.tabs);

        // Adding Tabs
        tabs.addTab(getNewTab(getResources().getString(R.string.lbl_searches), 1, tabs));
        tabs.addTab(getNewTab(getResources().getString(R.string.lbl_ads), 2, tabs));

        // Adding on tab click listener
        tabs.addOnTabSelectedListener(getTabChangeListener());

        // Hide Add container
        savedAdsContainer.setVisibility(View.GONE);

        // showMyAds selects index 1, the tab tagged 2 (Ads); otherwise index currentSelectedTab -
        // 1, which is 0, the Searches tab.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getBooleanExtra("showMyAds", false)) {
            tabs.getTabAt(1).select();
        } else {
            tabs.getTabAt(currentSelectedTab - 1).select();
        }

        editSearchesLbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips between edit and normal mode: the label reads cancel while editing and
                // edit otherwise, and the delete button is shown only while editing.
                if (isEditing) {
                    btnDeleteSearch.setVisibility(View.GONE);
                    isEditing = false;
                    editSearchesLbl.setText(getString(R.string.lbl_edit));
                } else {
                    btnDeleteSearch.setVisibility(View.VISIBLE);
                    isEditing = true;
                    editSearchesLbl.setText(getString(R.string.cancel));
                }

                // The adapter exists only after saved searches have loaded with at least one
                // entry, so an early tap changes the label alone.
                if (savedSearchesAdapter != null) {
                    savedSearchesAdapter.setEditing(isEditing);
                }

            }
        });

        btnDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id list handed to the delete request is replaced with a new one rather than
                // cleared, so the request keeps its ids. Because the button is only visible while
                // editing, the performClick on the edit label turns edit mode off and hides the
                // button again.
                if (deleteID.size() > 0) {
                    performDeleteSavedSearch(deleteID);
                    deleteID = new ArrayList();
                    btnDeleteSearch.setEnabled(false);
                    editSearchesLbl.performClick();
                } else
                    Toast.makeText(getContext(), "No search is selected", Toast.LENGTH_SHORT).show();

            }
        });

        // The ad adapter must be built before it is attached to the list and before the
        // empty-result module wraps the list's parent view.
        initAdapter(false);

        getSearchResultsListView().setAdapter(getAdapter());

        setChildActivityTitle(getString(R.string.lbl_saved));

        setmNoResultFoundModule(new EmptyResultLayoutModule(getContext(), getLayoutView(),
                (View) getSearchResultsListView().getParent()));
    }

    /**
     * The tag (1 or 2) is read back by onTabSelectedOps through Integer.parseInt on its string
     * form.
     */
    private TabLayout.Tab getNewTab(String title, int tag, TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(title);
        tab.setTag(tag);

        return tab;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SAVE_ADS);
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.SAVE_ADS_FROM_SAVE_AD_SCREEN);

    }

    @Override
    public void onResume() {
        super.onResume();

        // When the adapter reports that it dropped rows, the empty-state or reload check runs
        // again.
        if (getAdapter().removeNonSavedAds()) {
            showMessageIfNoResult();
        }
        // A save or unsave seen in another screen while this one was in the background triggers a
        // full reload from page 1.
        if (needsReload) {
            reloadSavedAds();
        }
        // Handles the return from the notification settings: with both permission and
        // notifications on, the prompt is dismissed and, if the user came from onTryNowPressed,
        // the preferences are saved; if they came back still without both, the screen closes.
        // Clearing the flag afterwards makes only the first resume after Try now act.
        if(!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            if(pushPreferencesHelper.isPermissionGranted() && pushPreferencesHelper.areNotificationsEnabled()){
                // Dismiss BottomSheet if permission is already granted and Notifications are already enabled
                if(pushPreferencesBottomSheet != null){
                    pushPreferencesBottomSheet.dismiss();
                }
                if(checkPushPermission){
                    savePreferences();
                }
            }else{
                if(checkPushPermission){
                    finish();
                }
            }
            checkPushPermission=false;
        }
    }

    private void savePreferences() {
        // Turns on general, chat, recent-search and saved-ads pushes and leaves latest-news pushes
        // off.
        PushNotificationSettingsDTO settingsDTO = new PushNotificationSettingsDTO();
        settingsDTO.setGeneralPush(true);
        settingsDTO.setChatPush(true);
        settingsDTO.setRecentSearchPush(true);
        settingsDTO.setSavedAdsPush(true);
        settingsDTO.setLatestNewsPush(false);
        pushPreferencesHelper.savePreferences(settingsDTO);
    }

    private void reloadSavedAds() {
        // Clears the rows and sets needsReload so performRequest(1) fetches even when every page
        // was received, and onSuccess accepts the response even if its page equals
        // lastRequestedPage. If local ads are still stored, performRequest(1) runs the sync
        // instead.
        getAdapter().clearAll();
        needsReload = true;
        findViewById(R.id.shimmer_layout).setVisibility(View.VISIBLE);
        performRequest(1);
    }

    @Override
    public void onStop() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SAVE_ADS);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.SAVE_ADS_FROM_SAVE_AD_SCREEN);

        super.onDestroy();
    }

    public void selectItem(int position, View view) {
        // Starts action mode when the first row gets selected and finishes it when the last one is
        // cleared. The title shows the count, for example 3 selected rows give "3 selected".
        getAdapter().toggleSelection(view,position);

        boolean hasCheckedItems = getAdapter().getSelectedCount() > 0;

        if (hasCheckedItems && mActionMode == null)
            // there are some selected items, start the actionMode
            mActionMode = startSupportActionMode(new AdsActionModes(this,this));
        else if (!hasCheckedItems && mActionMode != null)
            // there no selected items, finish the actionMode
            mActionMode.finish();

        if (mActionMode != null)
            mActionMode.setTitle(getAdapter().getSelectedCount() + " selected");
    }

    @Override
    public void performListingOpenOperations(AdResult adResult) {
        // The ad is marked as partial data after the parent's open handling runs.
        super.performListingOpenOperations(adResult);

        adResult.setIsPartialData(true);
    }

    @Override
    public void onClickHandler(int position, View view, String event) {
        // Outside action mode a tap opens the ad's detail page, tagged with the SavedAds source
        // and the row position, and the result is handed to onOperationsPerformedResult as
        // PAGE_SCROLLED. An exception while building or launching the intent is caught and the tap
        // does nothing. Inside action mode the tap toggles the row's selection.
        if (mActionMode == null) {
            try {
                Intent intentToOpenDetailPage = getIntentToOpenDetailPage(position);
                intentToOpenDetailPage.putExtra(EventParamKeys.Source.toString(), EventParamValues.SavedAds.toString());
                intentToOpenDetailPage.putExtra("selected_ad_position", position);
                launchActivityForResultWithLauncher(intentToOpenDetailPage, result -> {
                    onOperationsPerformedResult(ActivityRequestKeys.PAGE_SCROLLED, result.getResultCode(), result.getData());
                });

            } catch (Exception e) {
            }

        }
        else {
           selectItem(position,view);
        }
    }

    /**
     * Logged-in users get one GET request built from the comma-separated listing ids, and the rows
     * are removed only when onSuccess sees REMOVE_SAVED_AD_REQUEST_CODE without an error.
     * Logged-out users have each ad removed from local storage and the rows dropped at once.
     */
    private void removeSavedAd(String listingIds, String adIds) {

        if (UserAuthentication.isUserLoggedIn()) {
            fillGetRequestObject(NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE,
                    BuildURLConfig.getURLForRemoveSavedAds(listingIds), this);
            getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
            showProgressDialog(getString(R.string.lbl_removing));
        } else {
            // A trailing comma is appended and tokens are read with "," as the delimiter. For
            // example "12,34" becomes "12,34,", which yields 12 and then 34, and the final comma
            // yields no extra token.
            StringTokenizer stringTokenizer = new StringTokenizer(adIds + ",");

            while (stringTokenizer.hasMoreTokens()) {
                MyAdsSearchResult adResult = new MyAdsSearchResult();
                // Set the id of ad
                adResult.setAdId(Integer.valueOf(stringTokenizer.nextToken(",")));
                // Calling static method of Ad Service
                AdService.removeAd(getContext(), null, adResult, null, this);
            }

            populateSavedAdArrayFromDatabase();

            deleteAllRemovedSavedAds();
        }
    }

    void deleteAllRemovedSavedAds() {
        // Ends action mode first, then drops the rows listed in lstPositionsToRemoveAds. The label
        // here shows the adapter's row count; the logged-in success path overwrites it afterwards
        // with savedAdsCount.
        if (mActionMode != null) {
            mActionMode.finish();
        }
        getAdapter().removeItemsList(lstPositionsToRemoveAds);
        savedAdCountlbl.setText(String.valueOf(getAdapter().getItemCount()) +" "+
                getString(R.string.lbl_saved_ads));

        showMessageIfNoResult();
    }

    @Override
    public void finish() {
        // Every way out of the screen, including the push-prompt closes, clears the new-saved-ads
        // marker and resets the unseen saved-searches counter.
        NewSavedAdsHelper.clear();
        sharedPrefHelper.setInt("UNSEEN_SAVED_SEARCHES_COUNT", 0);
        super.finish();
    }

    /**
     * Reloads when a page has been applied, the adapter is empty and the server total is non-zero.
     * For example, with a total of 25 and page 1 showing 20, removing all 20 rows reaches this
     * check before the total is reduced, so it still sees 25 and reloads. Otherwise it hides the
     * shimmer and shows the empty state only when the adapter is empty.
     */
    private void showMessageIfNoResult() {
        // If you go at last page and then remove saved ads
        // so need to reload
        if ((lastRequestedPage != 0 && (getAdapter().getItemCount() == 0)) && savedAdsCount != 0  ) {
            reloadSavedAds();
        } else {
            findViewById(R.id.shimmer_layout).setVisibility(View.GONE);
            savedAdsResultContainer.setVisibility(View.VISIBLE);

            getmNoResultFoundModule().showMessageIfNoResultWithTitleAndBtn(getAdapter().isEmpty(),
                    R.string.tap_heart_to_save_ads,
                    R.string.no_saved_ads,
                    R.drawable.ic_no_saved_ads,
                    R.string.start_exploring,
                    getExploreAddsBtnListener());
        }
    }

    private View.OnClickListener getExploreAddsBtnListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explore button opens the used-cars listing tagged with this screen as the
                // source.
                NavigationMediator.navigateToUsedCars(getContext(), "", EventParamValues.MySavedAdsActivity.toString());
            }
        };
    }


    private void syncLocallySavedAdsWithServer() {
        // Runs only for logged-in users with stored ads. It sends them to the save-ads URL with
        // the getResponseObject listener, so its result is handled there and not in this
        // activity's onSuccess.
        if (UserAuthentication.isUserLoggedIn() && getSavedAdIdsFromLocalStorage().length() > 0) {
            fillGetRequestObject(NetworkRequestKey.SYNC_LOCALLY_SAVED_ADS_WITH_SERVER, BuildURLConfig.getUrlForSaveAds(getSavedAdIdsFromLocalStorage()), getResponseObject());
            getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
        }
    }


    private void sendIdSavedStatusBroadcast(boolean idSaved) {
        // Also broadcast under SAVE_ADS, which this activity listens to, but its own receiver
        // ignores ADS_SAVED_STATUS.
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_AD_IDS_SAVE_STATUS", idSaved);
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.SAVE_ADS, ChangeEvents.ADS_SAVED_STATUS, bundle);
    }

    private PwRequestListener getResponseObject() {
        if (pwRequestListener == null) {
            pwRequestListener = new PwRequestListener() {
                @Override
                public void onFailure(ResponseDTO responseDTO) {

                    // Only sync failures are handled, and they are skipped once the activity is
                    // finishing; the user sees the error and the locally stored ads instead.
                    if (!isFinishing()) {
                        if (responseDTO.getRequestCode() == NetworkRequestKey.SYNC_LOCALLY_SAVED_ADS_WITH_SERVER) {
                            NetworkUtils.onError(getContext(), responseDTO.getMessage());
                            sendIdSavedStatusBroadcast(false);
                            showLocallySavedAdsOnSyncFail();
                        }
                    }

                }

                @Override
                public void onSuccess(ResponseDTO responseDTO) {
                    DebugHelper.printData("homescreen onSuccess 1 at : " + Util.getTime());

                    if (!isFinishing()) {
                        hideprogressDialog();
                        DebugHelper.printData("homescreen onSuccess 2 at : " + Util.getTime());
                        if (responseDTO.getRequestCode() == NetworkRequestKey.SYNC_LOCALLY_SAVED_ADS_WITH_SERVER) {
                            DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
                            // A non-empty error field in the response counts as a failed sync,
                            // just like a network failure.
                            if (!ValueVerificationHelper.isValueMissing(defaultResponse.getError())) {
                                NetworkUtils.onError(getContext(), defaultResponse.getError());
                                sendIdSavedStatusBroadcast(false);
                                showLocallySavedAdsOnSyncFail();
                            } else {
                                // After a successful sync, local storage is emptied and the counts
                                // reset before the next page is requested, so that request fetches
                                // server data instead of syncing again.
                                sendIdSavedStatusBroadcast(true);
                                new AdLocalSaveHelper(null).removeAllAds();
                                resetCounts();
                                performNextOrCurrentPage();
                            }
                        }

                    }
                }
            };
        }
        return pwRequestListener;
    }

    @Override
    public void performRequest(int page) {
        // Page 1 always syncs first while local ads exist; the paged fetch then starts from the
        // sync listener. Other pages, or page 1 with nothing stored, are fetched only while pages
        // remain or a reload is forced. The page number is appended straight to the saved-ads URL,
        // so page 3 adds "3".
        if (page == 1 && getSavedAdIdsFromLocalStorage().length() > 0) {
            // Sync local and remote before fetching paginated data
            showProgressDialog(getString(R.string.syncing_ads));
            syncLocallySavedAdsWithServer();
        } else if (!totalDataIsReceived() || needsReload) { // Check to calculate that should we fetch data from server or not
            setLoading(true);
            showFooterView();
            showProgressDialog();
            // Saved Ads URL
            fillGetRequestObject(NetworkRequestKey.GET_USER_SAVED_ADS, BuildURLConfig.getURLForUserSavedAds() + page, this);
            getiNetworkRequest().performGetRequest(SavedAdsResult.class, getGetRequestObject());
        }
    }

    private void showLocallySavedAdsOnSyncFail() {

        // Rebuilds the list from local storage. Marking the request as a success without a network
        // error keeps the pagination from retrying. The count label shows savedAdsCount as it
        // stands, because this method does not change it.
        clearAdapter();
        populateSavedAdArrayFromDatabase();
        setNetworkErrorOnLastRequest(false);
        setRequestSuccessExecuted(true);

        List<MyAdsSearchResult> lstAdResults = new ArrayList<>();
        for (Integer adId : getLocallySavedAdArray().keySet()) {
            lstAdResults.add((MyAdsSearchResult) getLocallySavedAdArray().get(adId));
        }
        updatedSavedAdsCount();
        putAdsInFragment(lstAdResults);
        hideFooterView();
        showMessageIfNoResult();

    }

    // This method return comma separated ad list
    private String getSavedAdIdsFromLocalStorage() {
        Map<Integer, Object> map = (new AdLocalSaveHelper(null)).retrieveAll();
        StringBuilder savedAdIdsStr = new StringBuilder();
        if (map.size() > 0) {
            String separator = map.size() > 1 ? "," : "";
            for (int i : map.keySet()) {
                savedAdIdsStr.append(((AdResult) map.get(i)).getAdListingId()).append(separator);
            }
        }
        return savedAdIdsStr.toString();
    }

    @Override
    public String getScreenNameForAnalytics() {
        // Returns the temp flow that resumeState sets to "SavedAds".
        return GAScreenConstants.getTempFlow();
    }

    public void performOnItemLongClickActions() {

        // Row focus is turned off before action mode starts; action mode starts on every long
        // press without checking for a running one.
        getSearchResultsListView().setItemsCanFocus(false);

        mActionMode = startSupportActionMode(new AdsActionModes(this, this));

    }

    @Override
    public void onActionModeDone() {

        // Unchecks every list row, clears mActionMode so taps open ads again, then drops the
        // adapter selections and checks the empty state.
        for (int i = 0; i < getSearchResultsListView().getAdapter().getItemCount(); i++) {
            getSearchResultsListView().setItemChecked(i, false);
        }
        mActionMode = null;

        getAdapter().removeAllSelections();

        showMessageIfNoResult();

    }

    @Override
    public void removeSelectedEntries() {

        // Each key is an adapter position; keys at or past the current row count are skipped.
        SparseBooleanArray sp = getAdapter().getCheckedItems();

        lstPositionsToRemoveAds = new ArrayList();
        // To keep Multiple values
        String adListingId = "";
        String adId = "";

        for (int i = 0; i < sp.size(); i++) {
            int key = sp.keyAt(i);
            // Process to remove

            // Check if the saved items position is greater than list item size
            // then do nothing
            if (key < getAdapter().getCount()) {
                lstPositionsToRemoveAds.add(key);

                int removeAdListingId = ((AdResult) getAdapter().getItem(key)).getAdListingId();

                int removeAdId = ((AdResult) getAdapter().getItem(key)).getAdId();
                AnalyticsTrackingHelperKt.trackUnSaveAdEvent(getContext(), (AdResult) getAdapter().getItem(key), "none", "saved_list");

                // Builds two comma-separated lists in step. For example, positions 0 and 2 with
                // listing ids 101 and 303 and ad ids 11 and 33 give "101,303" and "11,33". Each ad
                // is also tracked as an unsave from the saved list.
                if ("".equals(adListingId)) {
                    adListingId = String.valueOf(removeAdListingId);
                } else {
                    adListingId += "," + removeAdListingId;
                }

                if ("".equals(adId)) {
                    adId = String.valueOf(removeAdId);
                } else {
                    adId += "," + removeAdId;
                }

            }
        }
        // This Calling Method is responsible for removing ads
        // Calling method to remove saved ad with updating count on it and adapter
        removeSavedAd(adListingId, adId);

    }

    // Server Call Back --
    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // A failed page load shows the retry option and resets the pagination state. A failed
        // removal shows the error and leaves the rows in place; other request codes are ignored.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.GET_USER_SAVED_ADS:
                hideprogressDialog();
                showRetryIfNecassory(responseDTO.getMessage());
                paginationRequestFailureCommonOps();
                break;
            case NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE:
                hideprogressDialog();
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                break;
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // The shimmer is hidden and the results shown for every request code handled here.
        findViewById(R.id.shimmer_layout).setVisibility(View.GONE);
        savedAdsResultContainer.setVisibility(View.VISIBLE);
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.GET_USER_SAVED_ADS:
                hideprogressDialog();
                SavedAdsResult savedAdsResult = (SavedAdsResult) responseDTO.getResponseObject();

                if (savedAdsResult != null) {
                    setNetworkErrorOnLastRequest(false);
                    setRequestSuccessExecuted(true);
                    // A repeated response for the page already applied is dropped unless a reload
                    // is pending.
                    if (lastRequestedPage != getPage() || needsReload) {

                        List<MyAdsSearchResult> adResultList = savedAdsResult.getResults();

                        setResultsCount(savedAdsResult.getResultCount(), savedAdsResult.getTotalCount());
                        setTotalPages(savedAdsResult.getTotalPages());
                        // The total is stored and shown before the rows are added.
                        // lastRequestedPage is updated only after showMessageIfNoResult, so on the
                        // first load it is still 0 and an empty first page never triggers a reload
                        // loop.
                        savedAdsCount = savedAdsResult.getTotalCount();
                        hideFooterView();
                        updatedSavedAdsCount();
                        putAdsInFragment(adResultList);
                        // Call example: When you are on last page and remove all ads
                        showMessageIfNoResult();
                        lastRequestedPage = getPage();
                        needsReload = false;
                    }
                }
                break;

            case NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE:
                DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();

                hideprogressDialog();

                if (defaultResponse != null) {

                    // A null error means the removal succeeded. The rows are removed from the list
                    // and the counter is decremented by the number of removed ads.
                    if (defaultResponse.getError() == null) {

                        // The count is read before deleteAllRemovedSavedAds and the total is
                        // lowered after it. For example, removing 2 ads from a total of 10 shows
                        // "8" once updatedSavedAdsCount runs.
                        int removedCount = lstPositionsToRemoveAds.size();
                        deleteAllRemovedSavedAds();
                        savedAdsCount -= removedCount;
                        updatedSavedAdsCount();

                    } else {
                        CustomDialogBox.showDialogWithoutTitle(this, defaultResponse.getError());
                    }

                }

                break;
        }
    }

    private void updatedSavedAdsCount() {
        // For example, a total of 7 gives "7" followed by a space and the saved-ads label.
        String lblAds = String.valueOf(savedAdsCount) + " " + getString(R.string.lbl_saved_ads);
        savedAdCountlbl.setText(lblAds);
    }

    @Override
    public void resumeState() {
        // Sets both the base and the temp flow to "SavedAds", which getScreenNameForAnalytics
        // reports.
        GAScreenConstants.setBaseFlow("SavedAds");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
    }

    @Override
    public void onSaveAdClickOps(int position, View view) {
        // Flips the ad's saved flag and broadcasts it with its position under
        // SAVE_ADS_FROM_SAVE_AD_SCREEN. This activity listens to that category, and its receiver
        // turns the event into a removal of that position.
        AdResult adResult = (AdResult) getAdSearchAdapter().getItem(position);
        adResult.setSaveAd(!adResult.isSaveAd());
        Bundle bundle = new Bundle();
        bundle.putSerializable("AD_ID", adResult);
        bundle.putInt("selected_ad_position", position);
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.SAVE_ADS_FROM_SAVE_AD_SCREEN, ChangeEvents.SAVED_ADS_REMOVED, bundle);
        getAdapter().notifyDataSetChanged();
    }

    // Override Method of EventListener interface
    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents changeEvents, Bundle bundle) {
        // Unsaved ad Case --
        if (listenerCategory == ListenerCategory.SAVE_ADS_FROM_SAVE_AD_SCREEN) {
            if (changeEvents == ChangeEvents.SAVED_ADS_REMOVED) {

                // Replaces the current selection with this single position and reuses the
                // multi-select removal path, which also resets lstPositionsToRemoveAds.
                int position = bundle.getInt("selected_ad_position");

                SparseBooleanArray sp = new SparseBooleanArray();
                sp.put(position, true);
                getAdapter().setmSelectedItemsIds(sp);
                removeSelectedEntries();
            }
        } else {
            // A save or unsave from any other category only marks the list for reload; the reload
            // happens in the next onResume.
            if (changeEvents == ChangeEvents.REMOVE_SAVED_AD) {
                needsReload = true;
            }
            if (changeEvents == ChangeEvents.AD_SAVED) {
                needsReload = true;
            }
        }
    }

    private TabLayout.OnTabSelectedListener getTabChangeListener() {
        // Only a newly selected tab changes the view; reselecting or leaving a tab does nothing.
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Navigating to next or previous screen on basis of selected tab
                onTabSelectedOps(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    private void trackViewSavedSearchesEvent() {
        AbstractMap<String, String> eventsMap = new EnumToStringValueHashMap();
        eventsMap.put(EventParamKeys.SourceOfAction.toString(), sourceLabel);
        AnalyticsTrackerKt.trackEvent(Events.ViewSavedSearches.toString(), eventsMap);
    }

    private void trackViewSavedAdsEvent() {
        AbstractMap<String, String> eventsMap = new EnumToStringValueHashMap();
        eventsMap.put(EventParamKeys.SourceOfAction.toString(), sourceLabel);
        AnalyticsTrackerKt.trackEvent(Events.ViewSavedAds.toString(), eventsMap);
    }

    private void onTabSelectedOps(TabLayout.Tab tab) {
        // Tag 1 shows the searches views and hides the ad views; any other tag shows the ads. Each
        // switch sends its own view event.
        int selectedTabTag = Integer.parseInt(tab.getTag().toString());
        // If Searches tab got selected
        if (selectedTabTag == 1) {
            savedAdsContainer.setVisibility(View.GONE);
            savedSearchOperationsContainer.setVisibility(View.VISIBLE);
            savedSearchesContainer.setVisibility(View.VISIBLE);
            savedAdCountContainer.setVisibility(View.GONE);
            trackViewSavedSearchesEvent();

            // If Ads tab got selected
        } else {
            savedAdsContainer.setVisibility(View.VISIBLE);
            savedSearchOperationsContainer.setVisibility(View.GONE);
            savedSearchesContainer.setVisibility(View.GONE);
            savedAdCountContainer.setVisibility(View.VISIBLE);
            trackViewSavedAdsEvent();

        }
    }

    private void requestSavedSearches() {
        // The URL carries the logged-in user's id. The progress dialog is hidden by the listener
        // on a successful fetch and on every failure.
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.FETCH_SAVED_SEARCHES,
                BuildURLConfig.getSavedSearchesUrl(String.valueOf(UserAuthentication.getLoggedInUserId())),
                getSavedSearchesRequestListener());

        getiNetworkRequest().performGetRequest(SavedSearchesResponseDTO.class, getGetRequestObject());
    }

    private PwRequestListener getSavedSearchesRequestListener() {
        // A new listener is built on each call. It is also given to the searches adapter and the
        // notification sheet, so their edit requests come back here under EDIT_SAVED_SEARCHES.
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                hideprogressDialog();
                switch (responseDTO.getRequestCode()) {
                    case NetworkRequestKey.FETCH_SAVED_SEARCHES:
                    case NetworkRequestKey.EDIT_SAVED_SEARCHES:
                    case NetworkRequestKey.DELETE_SAVED_SEARCHES:

                        // Uses the server message when the failure carries one and a generic error
                        // text otherwise.
                        if (responseDTO.getResponseObject() != null && ((GenericResponseDTO) responseDTO.getResponseObject()).getMessage() != null) {
                            Toast.makeText(getContext(),
                                    ((GenericResponseDTO) responseDTO.getResponseObject()).getMessage(), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(getContext(),
                                    getContext().getString(R.string.other_error), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getContext(), "Request Failed", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                switch (responseDTO.getRequestCode()) {
                    case NetworkRequestKey.FETCH_SAVED_SEARCHES:
                        setNetworkErrorOnLastRequest(false);
                        setRequestSuccessExecuted(true);
                        initSavedSearches((SavedSearchesResponseDTO) responseDTO.getResponseObject());
                        hideprogressDialog();
                        break;
                    // After an edit or a delete succeeds, the list is fetched again so the count
                    // and rows match the server.
                    case NetworkRequestKey.EDIT_SAVED_SEARCHES:
                        Toast.makeText(getContext(),
                                ((GenericResponseDTO) responseDTO.getResponseObject()).getMessage(), Toast.LENGTH_SHORT).show();
                        refreshSavedSearches();
                        break;
                    case NetworkRequestKey.DELETE_SAVED_SEARCHES:
                        showProgressDialog();
                        refreshSavedSearches();
                        hideprogressDialog();
                        Toast.makeText(getContext(),
                                ((GenericResponseDTO) responseDTO.getResponseObject()).getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getContext(), "Request successful", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
    }

    private void initSavedSearches(SavedSearchesResponseDTO savedSearchesResponseDTO) {

        // A null list counts as 0 searches, and the null case falls through to the last branch,
        // which writes the same "0" label again.
        int savedSearchesCount = savedSearchesResponseDTO.getSearches() != null ? savedSearchesResponseDTO.getSearches().size() : 0;
        savedSearchesCountLbl.setText(String.valueOf(savedSearchesCount) + " " + getString(R.string.lbl_saved_searches));

        // A non-empty list gets a new adapter with fresh listeners each time. An empty list reuses
        // any existing adapter with the empty data and hides the edit label.
        if (savedSearchesResponseDTO.getSearches() != null && savedSearchesResponseDTO.getSearches().size() > 0) {

            savedSearchesAdapter = new SavedSearchesAdapter(getContext(), getSavedSearchesRequestListener(), getSavedSearchesClickListeners());
            // Set list to adapter
            savedSearchesAdapter.setSearchList(savedSearchesResponseDTO.getSearches());
            savedSearchesRV.hasFixedSize();
            // Pass adapter to recyclerview
            savedSearchesRV.setAdapter(savedSearchesAdapter);
            // Set layout manager to recyclerview
            savedSearchesRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else if(savedSearchesResponseDTO.getSearches() != null
                && savedSearchesResponseDTO.getSearches().isEmpty()){
            if(savedSearchesAdapter!=null) {
                savedSearchesAdapter.setSearchList(savedSearchesResponseDTO.getSearches());
                savedSearchesAdapter.notifyDataSetChanged();
            }
            editSearchesLbl.setVisibility(View.GONE);
        } else {
            savedSearchesCountLbl.setText("0"+" " + getString(R.string.lbl_saved_searches));
        }
    }

    private void showEditSearchBottomSheet(SavedSearchDTO savedSearchDTO) {
        // Initializing BottomSheet
        editSearchBottomSheet = new SavedSearchEditBottomSheet(savedSearchDTO.getId().toString(), getBottomSheetClickListeners(savedSearchDTO));

        editSearchBottomSheet.show(getSupportFragmentManager(), savedSearchDTO.getId().toString());
    }

    private void showNotificationPreferencesBottomSheet(SavedSearchDTO savedSearchDTO) {
        // Initializing BottomSheet
        changeNotificationPrefBottomSheet = new EditSavedSearchNotificationBottomSheet(savedSearchDTO, getSavedSearchesRequestListener());
        changeNotificationPrefBottomSheet.show(getSupportFragmentManager(), savedSearchDTO.getId().toString());
    }

    private View.OnClickListener getBottomSheetClickListeners(SavedSearchDTO savedSearchDTO) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The edit sheet is closed and cleared before the notification sheet opens, so
                    // only one sheet is showing.
                    case R.id.notification_preferences_container:
                    case R.id.lbl_notification_preferences:
                        // Dismissing EditBottomSheet
                        editSearchBottomSheet.dismiss();
                        editSearchBottomSheet = null;
                        showNotificationPreferencesBottomSheet(savedSearchDTO);
                        break;
                    case R.id.delete_search_container:
                    case R.id.lbl_delete:
                        // Dismissing EditBottomSheet
                        if (editSearchBottomSheet != null)
                            editSearchBottomSheet.dismiss();

                        // A single-item list reuses the same delete request as the bulk delete.
                        List searchId = new ArrayList();
                        searchId.add(savedSearchDTO.getId());
                        performDeleteSavedSearch(searchId);
                        break;
                }

            }
        };
    }

    private View.OnClickListener getSavedSearchesClickListeners() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is read from the clicked view's tag as a string.
                switch (v.getId()) {
                    case R.id.savedSearchCard:
                        // Code For Navigating towards Search Result
                        int savedSearchPosition = Integer.valueOf(v.getTag().toString());
                        SavedSearchDTO savedSearchDTO = savedSearchesAdapter.getItem(savedSearchPosition);

                        if (savedSearchDTO != null) {
                            // In the dealer flavour, accessory-type searches are logged and not
                            // opened.
                            if(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")
                                    && savedSearchDTO.getType()!=null && savedSearchDTO.getType().equalsIgnoreCase("accessory")){
                                // Accessory searches are not opened in the dealer app
                                DebugHelper.printData("Prevent click");
                            }
                            else{
                                    navigateToSearchListing(savedSearchDTO.getFilters());
                            }

                        } else {
                            Toast.makeText(getContext(), "Failed to get search data", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case R.id.searchChecked:
                        // A checked box marks the search as selected and adds its id to the delete
                        // list; an unchecked box reverses both.
                        int searchPos = Integer.valueOf(v.getTag().toString());
                        // Element 'id' was extracted from savedSearchesAdapter
                        int id = savedSearchesAdapter.getItem(searchPos).getId();
                        if (((CheckBox) v).isChecked()) {

                            savedSearchesAdapter.getItem(searchPos).isSelected(true);
                            addToDeleteList(id);

                        } else {

                            savedSearchesAdapter.getItem(searchPos).isSelected(false);
                            removeFromDeleteList(id);
                        }

                        // Just to assure that notify has been called
                        savedSearchesAdapter.notifyItemChanged(searchPos);

                        break;
                    case R.id.search_edit_button:
                        // Code for showing BottomSheet operations
                        int searchPosition = Integer.valueOf(v.getTag().toString());
                        // Just to assure  that position exists on adapter
                        if (savedSearchesAdapter != null && savedSearchesAdapter.getItemCount() > searchPosition) {
                            SavedSearchDTO savedSearchData = savedSearchesAdapter.getItem(searchPosition);
                            // Calling method for showing BottomSheet
                            showEditSearchBottomSheet(savedSearchData);
                        }

                        break;
                }
            }
        };
    }

    private void navigateToSearchListing(String filter) {
        // An empty or null filter opens nothing.
        if(TextUtils.isEmpty(filter))return;

        Intent newSearchIntent = getAppropriateIntent(filter);

        FilterBase baseFilter = getBaseFilter(filter);

        if(newSearchIntent != null && baseFilter != null){
            newSearchIntent.putExtra("FILTERS_DTO", baseFilter);
            startActivity(newSearchIntent);
        }
    }

    private Intent getAppropriateIntent(String filter) {
        // Checks "used-cars" first, then "used-bikes", and sends anything else to the accessory
        // search, so a filter with both markers opens the car search.
        Intent intent;

        if (filter.contains("used-cars"))
            intent = new Intent(this, CarSearchActivity.class);
        else
            if(!filter.contains("used-bikes"))
                intent = new Intent(this, AccessorySearchActivity.class);
            else intent = new Intent(this, BikeSearchActivity.class);

        return intent;
    }

    private FilterBase getBaseFilter(String filter) {
        // Picks the filter type with the same checks as getAppropriateIntent. A "q=" segment
        // becomes the keyword: "used-cars/q=civic/city" yields "civic", and "used-cars/q=civic"
        // with no following slash also yields "civic".
        FilterBase baseFilter;

        if (filter.contains("used-cars"))
            baseFilter = new CarFilters(filter);
        else
            if(!filter.contains("used-bikes"))
                baseFilter = new AccessoryFilters(filter);
            else baseFilter = new BikeFilters(filter);

        if(filter.contains("q=")){
            int keywordStart = filter.indexOf("q=");
            int keywordEnd = filter.indexOf("/", keywordStart);

            String keyword;

            if(keywordEnd == -1){
                keyword = filter.substring(keywordStart);
            }else{
                keyword = filter.substring(keywordStart, keywordEnd);

            }

            keyword = keyword.replace("q=", "");
            keyword = keyword.replace("/","");

            baseFilter.setKeyword(keyword);
        }

        return baseFilter;
    }

    private void refreshSavedSearches() {
        // The current adapter is notified first; the refetch replaces it only when searches come
        // back.
        if (savedSearchesAdapter != null) {
            savedSearchesAdapter.notifyDataSetChanged();
        }
        requestSavedSearches();
    }

    private void performDeleteSavedSearch(List ids) {

        // The unsave event carries the number of ids, for example "3" for three checked searches.
        // The POST result arrives in the searches listener as DELETE_SAVED_SEARCHES.
        AbstractMap<String, String> eventsMap = new EnumToStringValueHashMap();
        eventsMap.put(EventParamKeys.SourceOfAction.toString(), "saved_list");
        eventsMap.put(EventParamKeys.Count.toString(), String.valueOf(ids.size()));
        AnalyticsTrackerKt.trackEvent(Events.UnsaveSearch.toString(), eventsMap);


        String urlToSearch = BuildURLConfig.deleteSavedSearchesUrl();
        DeleteSavedSearchDTO deleteSavedSearchDTO = new DeleteSavedSearchDTO();
        deleteSavedSearchDTO.setIds(ids);
        fillPostRequestObject(NetworkRequestKey.DELETE_SAVED_SEARCHES, urlToSearch, getSavedSearchesRequestListener(), deleteSavedSearchDTO);
        getiNetworkRequest().performPostRequest(GenericResponseDTO.class, getPostRequestObject());

    }

    private void addToDeleteList(int searchID) {
        deleteID.add(searchID);

        // The list is never empty right after an add, so this always enables the button.
        if (!deleteID.isEmpty())
            btnDeleteSearch.setEnabled(true);

    }

    private void removeFromDeleteList(int searchID) {

        // indexOf boxes the int to match the stored Integer ids, and remove then takes the int
        // index, so only the first matching entry is removed.
        int elementPosition = deleteID.indexOf(searchID);

        if (elementPosition != -1)
            deleteID.remove(elementPosition);

        if (deleteID.isEmpty())
            btnDeleteSearch.setEnabled(false);
    }

    @Override
    public void performNextOrCurrentPage() {
        // Moves to the next page after a clean request, or retries the same page after a network
        // error. For example, after page 2 succeeds it requests 3; if page 3 fails with a network
        // error, the next call requests 3 again.
        if (!isNetworkErrorOnLastRequest()) {
            setPage(getPage() + 1);
            performRequest(getPage());
        } else {
            performRequest(getPage());
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last visible position is pushed ahead by the scroll threshold, so loading starts
        // before the real end. For example, first 14 and visible 6 give 20 plus the threshold,
        // which meets a list of 20 rows.
        int lastVisibleItem_2 = firstVisibleItem + visibleItemCount;
        lastVisibleItem_2 += PaginationActivity.getScrollingThresholdForSearchPage();

        if (needToLoadMoreData_2(lastVisibleItem_2, totalItemCount) && shouldGoForNetworkReq_2()) {

            // The trigger position is saved as previousTotal so the same scroll spot does not
            // request again.
            setTempPreviousTotal(getPreviousTotal());
            setPreviousTotal(lastVisibleItem_2);

            setRequestSuccessExecuted(false);
            performNextOrCurrentPage();

        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    private boolean shouldGoForNetworkReq_2() {
        // After a network error a new request is made only while the network is reported
        // available; otherwise it always goes ahead.
        return isNetworkErrorOnLastRequest() ? NetworkUtils.isNetworkAvailable() : true;
    }

    private boolean needToLoadMoreData_2(int lastVisibleItem_2, int totalItemCount) {
        // Loads only when no request is running, the list end is reached, there are enough rows,
        // and the scroll has moved past the last trigger point.
        return !isLoading() && userReachingLastItem_2(lastVisibleItem_2, totalItemCount) && haveScrollableItems_2(lastVisibleItem_2) && showingReceivedItems_2(lastVisibleItem_2) && getPreviousTotal() < lastVisibleItem_2;
    }

    private boolean userReachingLastItem_2(int lastVisibleItem, int totalItemCount) {
        return lastVisibleItem >= totalItemCount;
    }

    private boolean haveScrollableItems_2(int lastVisibleItem) {
        // No pagination while the last visible position is 0 or 1
        return !(lastVisibleItem == 0 || lastVisibleItem == 1);
    }

    private boolean showingReceivedItems_2(int lastVisibleItem) {
        // Blocks a repeat trigger at the same position as the previous load.
        return getPreviousTotal() != lastVisibleItem;
    }
    // -------------------------- Pagination Code -------------------------

    @Override
    public void showAdOptions(AdResult result, int position, View view) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id looked up in initGuiComponents.
        return R.layout.layout_saved_activity;
    }

    @Override
    public void onCallClick(int position, View view, AdResult adResult) {
    }

    @Override
    public void onPWItemLongClickListener(int position, View view) {
    }

    @Override
    public void onWhatsAppClick(int position, View view, AdResult adResult) {

    }

    @Override
    public void onSmsClick(int position, View view, AdResult adResult) {

    }

    @Override
    public void logEventAddToWishList() {

    }

    @Override
    public void onTryNowPressed() {
        // If both notifications and permission are already on, the flag is cleared and the retry
        // count reset. Otherwise the user goes to the notification settings, and onResume handles
        // the return.
        checkPushPermission = true;
        if(pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()){
            checkPushPermission = false;
            pushPreferencesHelper.clearRetries(pushPreferenceKey);
        }else{
            pushPreferencesHelper.openNotificationSettings();
        }
    }

    @Override
    public PushPreferencesHelper getPushPreferenceHelper() {
        // Returns the helper built in onCreate.
        return pushPreferencesHelper;
    }

    @Override
    public void onPermissionRequestDenied() {
        // Counts the denial under this screen's key, then closes the screen if permission or
        // notifications are still off.
        checkPushPermission = false;
        pushPreferencesHelper.updatePermissionDeniedCount(pushPreferenceKey);
        if(!pushPreferencesHelper.isPermissionGranted() || !pushPreferencesHelper.areNotificationsEnabled()){
            finish();
        }
    }

    @Override
    public void logEventRemoveFromWishList() {

    }

    @Override
    public IAdSaveStatusActionListener getAdSaveActionListener() {
        // This screen supplies no save-status listener.
        return null;
    }
}
