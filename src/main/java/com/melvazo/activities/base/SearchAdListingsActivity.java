/*
 * Runs an ad search results screen: search criteria are read from the launching intent into a
 * FilterBase, result pages are requested, and each page that arrives is turned into adapter rows,
 * with widget marker rows at fixed positions. Around that sit the free-hand search field with
 * Algolia suggestions, sorting, filtering, alert creation, saved-search state checked against the
 * server, a cool-down-gated Google One Tap sign-in, and push-permission prompts that are settled
 * in onResume. Subclasses supply the category details through the abstract hooks. filtersDTO, temp
 * and previousSize are replaced or reset together whenever a new search starts.
 */
package com.melvazo.activities.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.algolia.search.saas.CompletionHandler;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.melvazo.R;
import com.melvazo.BottomSheets.PushPreferencesBottomSheet;
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor;
import com.melvazo.BottomSheets.SaveSearchBottomSheet;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.GTracker;
import com.melvazo.analytics.SearchAnalyticsTrackHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.builder.AppPerformanceBuilder;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.Categories;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.EventScreenPositions;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dataholder.SearchDataHolder;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.ListSelectionDialog;
import com.melvazo.dialogs.SearchAlertDialog;
import com.melvazo.dialogs.login.LoginDialogForActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.AlgoliaSuggestionHolder;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.DeleteSavedSearchDTO;
import com.melvazo.dto.GenericResponseDTO;
import com.melvazo.dto.LoginInWithGooglePWResponse;
import com.melvazo.dto.NewSearchAds;
import com.melvazo.dto.PushNotificationSettingsDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SearchRelatedResults;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.search.IsSearchSavedResponseDTO;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.helper.ProfileUpdateHelper;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.helper.ad.NewSavedAdsHelper;
import com.melvazo.helper.ad.adviews.AdViewsDataHelper;
import com.melvazo.helper.login.GoogleSignInHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.RelatedSearchClickListener;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.modules.PublicProfileHeader;
import com.melvazo.ui.freehandsearch.FreeHandSearchUIHelper;
import com.melvazo.utils.AlgoliaHelper;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for the car, bike and accessory search screens; it listens for pull-to-refresh,
 * related-search taps, suggestion taps in the search dropdown, search field focus and push bottom
 * sheet actions. Subclasses must implement the abstract hooks, which supply labels, filter
 * objects, intents and analytics categories.
 */
public abstract class SearchAdListingsActivity extends SaveAdsParentActivity implements SwipeRefreshLayout.OnRefreshListener, RelatedSearchClickListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener, PushPreferencesBottomSheetInteractor {
    /**
     * Marker row that the did-you-mean handler puts at adapter index 0; that handler checks index
     * 0 for it first, so the row is never inserted twice.
     */
    protected static final String SEARCH_SUGGESTION_WIDGET = "SEARCH_SUGGESTION_WIDGET";
    protected LinearLayout footerView;
    protected ShimmerFrameLayout shimmerFrameLayout;
    public View btnBackListing;
    public ViewGroup parentView;
    public SaveSearchBottomSheet saveSearchBottomSheet = null;
    public View fabNotifyMeSearchListing;
    public ListSelectionDialog mListingSortDialog;
    public TextView txtViewActionBarTitle;
    public TextView txtViewActionBarTitleResults;
    /**
     * Cleared when a page arrives successfully; no code shown here sets it to true.
     */
    public boolean reqInProgress;
    public UserProfileDetail mObjProfileDetail;
    public PublicProfileHeader profileHeader;
    public SharedPreferencesHelper mSharedPreferenceHelper;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set only by setSavedSearchStatus, from the server's answer to save and delete requests;
     * saveSearch and onResume read it to choose between opening the save sheet and confirming a
     * delete. It is a separate field from searchSaved, which the isSearchSaved() getter returns.
     */
    public boolean isSearchSaved = false;
    /**
     * Current search criteria; new searches replace it with a fresh object from
     * createAndGetFiltersObject rather than clearing the old one, and it is passed on to the
     * filter screen under the key FILTERS_DTO.
     */
    public FilterBase filtersDTO;
    public AdViewsDataHelper adViewsDataHelper;
    public boolean showDealerInfo;
    /**
     * All result ads gathered across pages since the last reset; previousSize counts how many of
     * them have already been turned into adapter rows, so the next page builds rows only for
     * indexes from previousSize upward.
     */
    public List<AdResult> temp = new ArrayList<>();
    public int previousSize = 0;


    /**
     * Filled in by getAdSearchResultAdapterBuilder; the shouldShow position checks read it, so it
     * must be set before the first page is rendered.
     */
    public AdSearchResultAdapterBuilder searchResultAdapterBuilder;
    public FreeHandSearchUIHelper freeHandSearchUIHelper;
    public String baseFlow;
    public View badgeView;
    public TextView tvSavedAdsBadgeCount;
    public ImageView ivSavedAdsBadgeImage;
    protected View btnSelectFilters;
    public TextView tvSelectedFiltersCount;
    public View createAlert;
    public SearchAlertDialog addAlertDialog;
    public View createAlertContainerView;
    /**
     * Set by postRequestWorkForCreateAlert and returned by isSearchSaved(); it blocks a second
     * alert dialog and hides the alert row and button.
     */
    public boolean searchSaved;
    /**
     * Set through needToShowPushReminder and read only after a save-search request succeeds, to
     * decide whether to pitch push notifications.
     */
    public Boolean shouldShowPushReminder = false;
    /**
     * Scroll position from the previous onScroll call; onDetectedListScroll compares the new
     * position with it to work out the scroll direction.
     */
    public int oldTop;
    public int oldFirstVisibleItem;

    public Toolbar toolbar;
    protected View filterAndSortContainer;
    protected TextView tvSaveSearch;
    protected ImageView icSavedStatus;
    protected boolean alreadyPrefilled = false;
    /**
     * Set when a page comes back with no results and no extra results while this screen is not
     * showing a public user's ads.
     */
    protected boolean showNotifyOnly = false;
    /**
     * Sort slugs sent to the server; the sort dialog's item index is looked up in this array, so
     * it shares indexes with the label array from getSortItemValue, and the analytics switch in
     * the sort listener matches these strings.
     */
    public CharSequence[] mSortItemsUrlParamKeys = new CharSequence[]{"bumped_at+desc", "bumped_at+asc", "price+desc", "price+asc", "model_year+desc", "model_year+asc", "mileage+desc", "mileage+asc"};
    public RecentSearchInsertExtractHandler recentSearchInsertExtractHandler;
    public SharedPreferencesHelper mRecentSearchSharedPreferenceHelper;
    /**
     * Server id of the saved search that matches the current criteria, or -1 when none is known;
     * deleteSearch does nothing while it is -1.
     */
    public int savedSearchID = -1;
    protected View btnSelectSortOption;
    protected TextView tvResultsCount;
    public PushPreferencesHelper pushPreferencesHelper = null;
    public PushPreferencesBottomSheet pushPreferencesBottomSheet = null;
    public Boolean checkPushPermission = false;
    /**
     * Key under which the push helper throttles reminders and counts denials; onCreate uses
     * recent_search_push, and a successful save-search switches it to saved_ads_push.
     */
    public String pushPreferenceKey = "recent_search_push";
    protected AlgoliaHelper algoliaHelper = new AlgoliaHelper();
    /**
     * The launcher is registered in the constructor because AndroidX only allows
     * registerForActivityResult before the activity is started; oneTapSignIn and oneTapSignUp
     * launch the Google One Tap UI through it.
     */
    public ActivityResultLauncher oneTapLauncher;
    public SignInClient oneTapClient;
    public BeginSignInRequest signInRequest;
    public BeginSignInRequest signUpRequest;

    /**
     * Hook called with the raw field text after an IME search that matched no suggestion; the
     * default does nothing.
     */
    public void fireEventForFreeHandSearch(String searchKey) {
    }

    /**
     * Called from onClick just before the filter screen or the sort dialog opens.
     */
    public abstract void trackEventForFilter();
    public abstract void trackEventForSort();

    /**
     * Hook run after every search started from the search field, whether by tapping a suggestion
     * or by the keyboard search action.
     */
    public void onFreeHandSearchActions() {
    }

    public abstract String getRespectiveCategory();
    public abstract void navigateToAppropriateInitialCriteriaScreen();
    public abstract String getAdTypeLabel();
    /**
     * The ad type label is lower-cased for URLs and analytics; getParamsForFilterQuickChips treats
     * car and bike specially and casts any other value's filters to AccessoryFilters.
     */
    public abstract String getVehicleTypeForUrl();
    public abstract AdViewsDataHelper getAdViewsDataHelperInstance();
    public abstract Intent getFilterActivityIntent();
    /**
     * Must return a fresh, empty filter object; it seeds every new typed or suggested search and
     * is the fallback when the intent holds no readable filters.
     */
    public abstract FilterBase createAndGetFiltersObject();
    public abstract int getAdType();
    public abstract String getCategoryForEvents();

    public abstract String getAdViewType();
    public abstract String getSearchType();
    public abstract int getSearchFieldHint();
    public abstract List<ISelectionListRecord> getSelectionListRecords();
    public abstract void insertRecentSearchRecord(FilterBase filterDTO);
    public abstract void navigateToListingWithKeyParam(String keyParam, String freeHandSearch);
    @Override
    public void performListingOpenOperations(AdResult listValue) {
        registerScreenView(listValue);
    }
    public SearchAdListingsActivity(){
           // On RESULT_OK the Google ID token is read from the result intent and sent to the
           // backend with the progress dialog and the login listener; other result codes are
           // ignored, and an ApiException is only logged by status code.
           oneTapLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                try {
                    // oneTapClient is set by oneTapSignIn or oneTapSignUp; a result that arrives
                    // before either has run is dropped.
                    if (result.getData() != null && oneTapClient != null) {
                        SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(result.getData());
                        String idToken = credential.getGoogleIdToken();
                        if (idToken != null) {
                            GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(this, "From-OneTap");
                            googleSignInHelper.verifyGoogleTokenWithBackend(getProgressDialog(), getGoogleSignInPWRequestListener(), idToken);
                            DebugHelper.printData("Got ID token.");
                        }
                    }

                } catch (ApiException e) {
                    switch (e.getStatusCode()) {
                        case CommonStatusCodes.CANCELED:
                            DebugHelper.printData("One-tap dialog was closed.");
                            break;
                        case CommonStatusCodes.NETWORK_ERROR:
                            DebugHelper.printData("One-tap encountered a network error.");
                            break;
                        default:
                            DebugHelper.printData("Couldn't get credential from result."
                                    + e.getLocalizedMessage());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // AdInformation items are structured suggestions: Algolia results are ignored from here on
        // so the dropdown is not filled again, and a search runs on that item alone. Any other
        // item goes to the parent's handler with an empty label.
        if (adapterView.getAdapter().getItem(position) instanceof AdInformation) {
            freeHandSearchUIHelper.setIgnoreAlgoliaResults(true);
            AdInformation adInformation = (AdInformation) adapterView.getAdapter().getItem(position);
            searchWithSelectedAdInfo(adInformation);
            onFreeHandSearchActions();

        } else {
            super.onPWItemClickListener(position, view, "");
        }


    }

    /**
     * Starts a fresh search for one suggestion: marks the source in the intent for analytics,
     * replaces the filters with a new object holding just this ad information, syncs the URL slug,
     * clears the adapter and the accumulated results, then requests the page left by resetCounts.
     */
    public final void searchWithSelectedAdInfo(AdInformation adInformation) {
        getIntent().putExtra(EventParamKeys.Source.toString(), EventParamValues.SearchListingSearchBarSuggestion.toString());
        setFiltersDTO(createAndGetFiltersObject());
        getFiltersDTO().setAdInfoList(adInformation);
        setUrlSlug(getFiltersDTO().getUrlSlug());
        clearAdapter();
        previousSize = 0;
        temp.clear();
        resetCounts();
        performRequest(getPage());
        freeHandSearchUIHelper.hideDropDown();
        freeHandSearchUIHelper.hideKeyBoardForSearchFieldFocus(getWindow());
        // The text watcher is removed before setText so that writing the label does not start a
        // new suggestion query; it is added back once focus is cleared.
        if (freeHandSearchUIHelper.isShowingAlgoliaSearch()) {
            freeHandSearchUIHelper.removeSearchFieldTextWatcher();
            freeHandSearchUIHelper.getSearchField().setText(getFiltersDTO().getAdInformationLabelWithPrefilledFreeHandSearchLabel());
            freeHandSearchUIHelper.getSearchField().clearFocus();
            freeHandSearchUIHelper.addAlgoliaFieldTextWatcher();
        }

    }

    @Override
    public String getScreenNameForAnalytics() {
        // A public user's ads are reported under the base flow as an owner profile; every other
        // case uses the temp flow with /Results, and resumeState sets the temp flow equal to the
        // base flow.
        if (isShowingPublicUserAds()) {
            return GAScreenConstants.getBaseFlow() + "/Detail/OwnerProfile";
        }
        return GAScreenConstants.getTempFlow() + "/Results";
    }

    /**
     * Direction comes from the first visible index; only when the index is unchanged does top
     * decide, and top is first clamped at 0. Example: previous index 4 and new index 7 call
     * onSCrollDown; new index 2 calls onScrollup; both fields then store the new values.
     */
    public final void onDetectedListScroll(int first) {
        int top = first > 0 ? first : 0;

        if (first == oldFirstVisibleItem) {
            if (top > oldTop) {
                onScrollup();
            } else if (top < oldTop) {
                onSCrollDown();
            }
        } else if (first < oldFirstVisibleItem) {
            onScrollup();
        } else {
            onSCrollDown();
        }
        oldTop = top;
        oldFirstVisibleItem = first;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The parent's scroll handling runs first; direction detection is added on top of it.
        super.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        onDetectedListScroll(firstVisibleItem);
    }

    public final void onScrollup() {
    }

    public final void onSCrollDown() {
    }

    @Override
    public void resumeState() {
        // Restores this screen's flow as the global analytics base flow and copies it into the
        // temp flow, so screen names built after returning from another screen use this screen's
        // flow.
        GAScreenConstants.setBaseFlow(getBaseFlow());
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate inflates views, and the extras read here
        // create filtersDTO for the steps that follow.
        preOnCreateOps();
        super.onCreate(savedInstanceState);
        oncreateOps();
        // This must follow oncreateOps, because the swipe layout it wires up is found during
        // initGuiComponentsForAdListings.
        setSearchAdListingListeners();

        if (getFiltersDTO() != null) {
            // Buy-now searches hide the floating button.
            if (getFiltersDTO().isBuyNow(this)) {
                getFloatingActionButton().setVisibility(View.GONE);
            }
        }
        freeHandSearchUIHelper = new FreeHandSearchUIHelper();
        // The helper needs the inflated layout; its search field sends focus changes to
        // onFocusChange in this class.
        freeHandSearchUIHelper.init(getContext(), getLayoutView(), this);
        freeHandSearchUIHelper.getSearchField().setOnFocusChangeListener(this);
        if (filtersDTO != null) {
            filtersDTO.getAdInformationLabelWithPrefilledFreeHandSearchLabel();
            filtersDTO.getLabelForAllAds().equals("");
            freeHandSearchUIHelper.setShowingAlgoliaSearch(true);
        }
        freeHandSearchUIHelper.prefillText("");
        freeHandSearchUIHelper.getSearchField().setHint(getSearchFieldHint());
        freeHandSearchUIHelper.setListeners();

        // Needs freeHandSearchUIHelper, so it must come after the helper is initialised.
        setOnDoneListenerOnSearchField();

        // Checked on every creation, but the prompt only appears once the stored cool-down has
        // passed.
        showOneTapSignIn();

        pushPreferencesHelper = new PushPreferencesHelper(getContext(), this, null);
        if (UserAuthentication.isUserLoggedIn()) {
            // Logged-in users only. If notifications are already allowed, or too little time has
            // passed since the last reminder, the sheet opens only when shouldPitchReminder
            // agrees; otherwise notifications are off and enough time has passed, so the sheet
            // opens under the recent-search key with no further check.
            if ((pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()) || !pushPreferencesHelper.enoughTimeSinceLastReminder(pushPreferenceKey)) {
                if (pushPreferencesHelper.shouldPitchReminder(pushPreferenceKey)) {
                    pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                    pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
                }
            } else {
                pushPreferenceKey = "recent_search_push";
                pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Requests One Tap with the server client id from Config and without filtering to accounts
     * already authorised, so any Google account on the device is offered. It does not check login
     * state; it runs only as the fallback when a sign-in request fails. A failure here is only
     * logged.
     */
    public final void oneTapSignUp() {
        oneTapClient = Identity.getSignInClient(this);
        signUpRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(Config.getServerId())
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build();

        oneTapClient.beginSignIn(signUpRequest)
                .addOnSuccessListener(this, new OnSuccessListener<BeginSignInResult>() {
                    @Override
                    public void onSuccess(BeginSignInResult result) {
                        try {

                            // The pending intent from Play services is launched through
                            // oneTapLauncher, whose callback in the constructor handles the
                            // returned credential.
                            oneTapLauncher.launch(new IntentSenderRequest.Builder(
                                    result.getPendingIntent().getIntentSender()).build());

                        } catch (Exception e) {
                            DebugHelper.printData("Onetap: Couldn't start One Tap UI: "
                                    + e.getLocalizedMessage());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        DebugHelper.printData("Onetap: " + e.getLocalizedMessage());

                    }
                });
    }

    /**
     * Runs only for logged-out users and builds the same kind of request as oneTapSignUp. A failed
     * request falls back to oneTapSignUp, which itself only logs its own failure, so there is at
     * most one retry.
     */
    public final void oneTapSignIn() {
        boolean isLoggedIn = UserAuthentication.isUserLoggedIn();
        if (!isLoggedIn) {
            oneTapClient = Identity.getSignInClient(this);
            signInRequest = BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(Config.getServerId())
                            .setFilterByAuthorizedAccounts(false)
                            .build())
                    .build();

            oneTapClient.beginSignIn(signInRequest)
                    .addOnSuccessListener(this, new OnSuccessListener<BeginSignInResult>() {
                        @Override
                        public void onSuccess(BeginSignInResult result) {
                            try {

                                oneTapLauncher.launch(new IntentSenderRequest.Builder(
                                        result.getPendingIntent().getIntentSender()).build());

                            } catch (Exception e) {
                                DebugHelper.printData("Onetap: Couldn't start One Tap UI: "
                                        + e.getLocalizedMessage());
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            oneTapSignUp();
                            DebugHelper.printData("Onetap: " + e.getLocalizedMessage());

                        }
                    });
        }
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Takes the same token path as the launcher callback, but for request code 300. resultCode
        // is not checked: any non-null data with a client set is parsed, and a cancelled or failed
        // credential ends in the ApiException branch.
        if (requestCode == 300) {
            if (data != null) {
                try {
                    if (oneTapClient != null) {
                        SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                        String idToken = credential.getGoogleIdToken();
                        if (idToken != null) {
                            GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(this, "From-OneTap");
                            googleSignInHelper.verifyGoogleTokenWithBackend(getProgressDialog(), getGoogleSignInPWRequestListener(), idToken);
                            DebugHelper.printData("Got ID token.");
                        }
                    }

                } catch (ApiException e) {
                    switch (e.getStatusCode()) {
                        case CommonStatusCodes.CANCELED:
                            DebugHelper.printData("One-tap dialog was closed.");
                            break;
                        case CommonStatusCodes.NETWORK_ERROR:
                            DebugHelper.printData("One-tap encountered a network error.");
                            break;
                        default:
                            DebugHelper.printData("Couldn't get credential from result."
                                    + e.getLocalizedMessage());
                            break;
                    }
                }
            }
        }
    }

    // Cool-down cycles 2h -> 24h -> 7 days -> 2h (minutes instead of hours outside production)
    public final void setOneTapCoolDownTime() {
        SharedPreferencesHelper sp = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
        long coolDownTime = sp.getLong("COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", 0);
        // One cycle unit is 3,600,000 ms in production builds and 60,000 ms otherwise. In
        // production a stored 0 becomes 7,200,000, which becomes 86,400,000, then 604,800,000,
        // then 7,200,000 again.
        long time = Config.isProductionBuild() ? 60 * 60 * 1000 : 60 * 1000;
        // A stored value outside the cycle, such as one written under the other build's unit,
        // matches no branch and is saved as 0; the next call then turns it into two units.
        long newCoolDownTime = 0;
        if (coolDownTime == 0) {
            newCoolDownTime = 2 * time;
        } else if (coolDownTime == 2 * time) {
            newCoolDownTime = 24 * time;
        } else if (coolDownTime == 24 * time) {
            newCoolDownTime = 7 * 24 * time;
        } else if (coolDownTime == (7 * 24 * time)) //7days
        {
            newCoolDownTime = 2 * time;
        }
        DebugHelper.printData("onetap: cooldown time " + newCoolDownTime / time);
        sp.setLong("COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", newCoolDownTime);
        // The timestamp is written together with the new cool-down; showOneTapSignIn adds the two
        // together to find when the next prompt is due.
        sp.setLong("TIME_STAMP_OF_LAST_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", System.currentTimeMillis());
    }

    /**
     * The prompt is due once now is later than the last timestamp plus the cool-down. When nothing
     * is stored, the timestamp reads 0 and the cool-down 7,200,000, so the first check always
     * passes. The cool-down is advanced before oneTapSignIn runs, so the schedule moves on even
     * for logged-in users, for whom oneTapSignIn does nothing.
     */
    public final void showOneTapSignIn() {
        SharedPreferencesHelper sp = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this);
        Long lastTimeShown = sp.getLong("TIME_STAMP_OF_LAST_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", 0);
        Long coolDownTime = sp.getLong("COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", 7200000);
        Long timeToShowSince = lastTimeShown + coolDownTime;
        long mins = Config.isProductionBuild() ? 60 * 60 * 1000 : 60 * 1000;
        long diff = System.currentTimeMillis() - timeToShowSince;
        // Used only for logging: the number of units past due, or negative while still waiting.
        // Example: in production, last shown 5 h ago with a 2 h cool-down gives 3.
        diff = diff / mins;
        DebugHelper.printData("onetap: time to show : " + diff);

        if (System.currentTimeMillis() > timeToShowSince) {
            DebugHelper.printData("onetap: show signin");
            setOneTapCoolDownTime();
            oneTapSignIn();
        } else {
            DebugHelper.printData("onetap: don't show signin");
        }
    }

    /**
     * Both callbacks do nothing once the activity is finishing. A failure hides the progress
     * dialog, shows the server message and records a login event with the failure flag true; a
     * success sets the post-login action, records the event and applies the response through
     * setUserDetails.
     */
    public final PwRequestListener getGoogleSignInPWRequestListener() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                if (!isFinishing()) {
                    hideprogressDialog();
                    CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
                    AnalyticsTrackingHelperKt.trackEventForLogin(getContext(), getActivitySourceName(), "google_one_tap", true);
                }
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                if (!isFinishing()) {
                    // login successful
                    Session.put("PostLoginAction", "blank_string_key");
                    AnalyticsTrackingHelperKt.trackEventForLogin(getContext(), getActivitySourceName(), "google_one_tap", false);
                    hideprogressDialog();
                    setUserDetails(responseDTO);
                }
            }
        };
    }

    /**
     * Expects the response object to be a LoginInWithGooglePWResponse. The access token is stored
     * before the login check; the profile is saved from the response when present, and otherwise a
     * profile detail flag is set to false.
     */
    public final void setUserDetails(ResponseDTO responseDTO) {
        LoginInWithGooglePWResponse loginInWithGooglePWResponse = (LoginInWithGooglePWResponse) responseDTO.getResponseObject();
        if (loginInWithGooglePWResponse.getAccessToken() != null) {
            Session.put("user_access_token_key", loginInWithGooglePWResponse.getAccessToken());
        }
        if (UserAuthentication.isUserLoggedIn()) {
            if (loginInWithGooglePWResponse.getUserProfileDetail() != null) {
                ProfileUpdateHelper profileUpdateHelper = new ProfileUpdateHelper(this);
                profileUpdateHelper.setUserProfileInformation(loginInWithGooglePWResponse.getUserProfileDetail());
            } else {
                UserAuthentication.setProfileDetail(getContext(), false);
            }
            // login successful
            Session.put("LOGGED_IN_VIA_GOOGLE", "LOGGED_IN");
            CustomDialogBox.showSuccessSnackBar(this, getString(R.string.logged_in_successfully));
            Util.setFlagToUpdateHomeScreen();

        }
        // In the dealer build a login that still is not recognised gets a verified-dealer message;
        // in every other build the progress dialog is simply hidden.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            if (!UserAuthentication.isUserLoggedIn()) {
                hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(getContext(), "Sorry, we cannot log you in as you are not a verified dealer.");
            }
        } else {
            hideprogressDialog();
        }
    }

    @Override
    public boolean shouldAddNativeActionBar() {
        // Only the public-user-ads mode uses the native action bar; the normal mode gets the
        // no-action-bar theme in preOnCreateOps and sets the toolbar itself.
        return isShowingPublicUserAds();
    }

    public final void preOnCreateOps() {
        // Runs before super.onCreate: the theme, the base flow captured from the global analytics
        // state, the intent extras, and the flags for the ad banner and bottom panel.
        if (!isShowingPublicUserAds()) {
            setTheme(R.style._MelvaZoThemeWithNoActionBar);
        }
        setBaseFlow(GAScreenConstants.getBaseFlow());
        extractExtras();
        setShowAdBanner(true);
        setShowBottomPanel(true);
    }

    @Override
    public void onDestroy() {
        // Removes the POST_LOGIN_ACTIONS registration made in setSearchAdListingListeners.
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.POST_LOGIN_ACTIONS);
        super.onDestroy();
    }


    @Override
    public AdSearchResultAdapterBuilder getAdSearchResultAdapterBuilder(boolean isMyAds) {
        // Starts from the parent's builder and turns on the alert row, related searches and the
        // top banner; buy-now rows follow the current filters. The builder is stored in the field
        // before it is returned, because the row position checks read it. The alert callback opens
        // the dialog, records its start and remembers the row view so that a saved alert can hide
        // it.
        setSearchResultAdapterBuilder(super.getAdSearchResultAdapterBuilder(isMyAds).shouldShowCreateAlert(true).setShowRelatedSearches(true).setShowTopDfpAdBanner(true).setShowBuyNowListing(getFiltersDTO() != null && getFiltersDTO().isBuyNow(this)).setRelatedSearchClickListener(SearchAdListingsActivity.this).setEventTrackingSource(getIntent().getStringExtra(EventParamKeys.Source.toString())).setEventTrackingCategory(getCategoryForEvents()).setOnAlertCreationRequested(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object obj) {
                showCreateAlertDialog(EventScreenPositions.SearchListingWidget.toString());
                AnalyticsTrackingHelperKt.trackEventForCreatingAlert(getContext(), filtersDTO,
                        getActivitySourceName(),
                        AnalyticsTrackingHelperKt.getAdCategoryFromAdType(getAdTypeLabel()), EventScreenPositions.SearchListingWidget.toString(), "", EventParamValues.Start.toString());
                setCreateAlertContainerView((View) obj);
            }
        }));
        getSearchResultAdapterBuilder().setSaveAdClickListener(getSaveAdClickListener());
        return getSearchResultAdapterBuilder();
    }
    /**
     * The response JSON is parsed with Gson; when it has hits and index 0 is not already the
     * marker, the marker is inserted at 0 and the deduplicated hits are attached with a category
     * picked from the concrete activity class, or null for other classes. If a no-result row is
     * present the list scrolls to the top so the suggestion row shows. Any exception is only
     * logged, including one caused by a null response.
     */
    public final CompletionHandler getDidYouMeanSuggestionsCompletionHandler() {
        return (jsonObject, error) -> {
            try {
                String s = jsonObject.toString();
                AlgoliaSuggestionHolder algoliaSuggestionHolder =new Gson().fromJson(s,AlgoliaSuggestionHolder.class);
                if (algoliaSuggestionHolder !=null && algoliaSuggestionHolder.getNumberOfHits()>0){
                    if (getAdSearchAdapter().getItem(0) ==null || !getAdapter().getItem(0).equals(SEARCH_SUGGESTION_WIDGET)) {
                        getAdapter().add(0, SEARCH_SUGGESTION_WIDGET);

                        Categories category = null;
                        if (SearchAdListingsActivity.this.getActivity() instanceof CarSearchActivity) category = Categories.Car;
                        else if (SearchAdListingsActivity.this.getActivity() instanceof BikeSearchActivity) category = Categories.Bike;
                        else if (SearchAdListingsActivity.this.getActivity() instanceof AccessorySearchActivity) category = Categories.Accessory;

                        getAdapter().setSearchSuggestions(algoliaHelper.removeDuplicates(algoliaSuggestionHolder.getHits()), category);
                        if (getAdapter().contains("NO_RESULT_WIDGET")) getSearchResultsListView().smoothScrollToPosition(0);
                    }
                }
            }catch (Exception e){
                DebugHelper.printException(e);
            }

        };
    }
    @Override
    public void performRequest(int page) {
        // Records the request start for the page timing sent later by sendPageLoadTime.
        setPageLoadTime();
        if (filtersDTO != null) {

            try {
                // Did-you-mean suggestions are fetched only for a non-blank keyword, and only on
                // page 1 or while the first row is the no-result marker. Accessory screens ask
                // only when no category is chosen. A null keyword or an empty adapter throws here
                // and is caught, so the analytics and the saved-search check below still run.
                if (!filtersDTO.getKeyWord().isBlank() && (page == 1 || getAdapter().getItem(0).equals("NO_RESULT_WIDGET"))) {

                    if (getActivity() instanceof AccessorySearchActivity && filtersDTO instanceof AccessoryFilters && ((AccessoryFilters) filtersDTO).getCategory() == null) {
                        algoliaHelper.getAutoStoreCategorySuggestions(getFiltersDTO().getKeyWord(), getDidYouMeanSuggestionsCompletionHandler());
                    } else if (getActivity() instanceof CarSearchActivity) {
                        algoliaHelper.getCarSearchSuggestions(getFiltersDTO().getKeyWord(), getDidYouMeanSuggestionsCompletionHandler());
                    } else if (getActivity() instanceof BikeSearchActivity) {
                        algoliaHelper.getBikeSearchSuggestions(getFiltersDTO().getKeyWord(), getDidYouMeanSuggestionsCompletionHandler());
                    }
                }
            } catch (Exception e) {
                DebugHelper.printException(e);
            }
            String source = "listing";
            if (getIntent() != null && getIntent().getExtras() != null) {
                // The source defaults to listing when the intent carries no extras or no source
                // value.
                source = getIntent().getExtras().getString(EventParamKeys.Source.toString(), "listing");
            }
            if (page == 1) {
                // The search event is sent for page 1 only when no sort is set; a sort change
                // sends its own search event from the sort listener.
                if (getSortBy() == null || getSortBy().isBlank()) {
                    SearchAnalyticsTrackHelperKt.trackSearchEvent(this, filtersDTO, source, getAdTypeLabel());
                }
            }
            if (filtersDTO instanceof AccessoryFilters) {
                if (filtersDTO.getKeyWord() != null && !filtersDTO.getKeyWord().isBlank()) {
                    SearchAnalyticsTrackHelperKt.trackViewSearchResultEvent(filtersDTO.getKeyWord(),EventParamValues.AutoStore.toString());
                }
            }

            // Re-checks saved status on every page request, including pagination, while filters
            // exist.
            checkSearchSaved();
        }
        // Switches the retry and no-result modules back to the main content before results arrive.
        if (getNetworkRequestRetryModule() != null) {
            getNetworkRequestRetryModule().showMainContent();
        }
        if (getmNoResultFoundModule() != null) {
            getmNoResultFoundModule().showMainContent();
        }

    }

    /**
     * Builds the slug to ask about: only the part after "/-/" is kept, and q=keyword is appended
     * when the slug has no query. Example: "cars/search/-/ct_a/" with keyword red gives
     * "ct_a/q=red". An empty slug stays empty and no keyword is added. The request goes out only
     * for logged-in users, and savedSearchPWRequestListener applies the answer.
     */
    public void checkSearchSaved() {
        if (filtersDTO != null) {
            String s = getFiltersDTO().getUrlSlug();
            if (!TextUtils.isEmpty(s)) {
                int position = s.indexOf("/-/");
                if (position != -1) {
                    s = s.substring(position + 3);
                }
                if (!TextUtils.isEmpty(getFiltersDTO().getKeyWord()) && s.indexOf("q=") == -1) {
                    if (!TextUtils.isEmpty(s) && !s.substring(s.length() - 1).equalsIgnoreCase("/")) {
                        s += "/";
                    }
                    s += "q=" + getFiltersDTO().getKeyWord();
                }
            }

            String key = getFiltersDTO().getKeyWord();
            if (UserAuthentication.isUserLoggedIn()) {
                fillGetRequestObject(NetworkRequestKey.IS_SEARCH_SAVED, BuildURLConfig.getIsSavedSearchURL(getAdTypeLabel().toLowerCase(),s,key), savedSearchPWRequestListener());

                getiNetworkRequest().performGetRequest(IsSearchSavedResponseDTO.class, getGetRequestObject());
            }
        }
    }

    @Override
    public void showFooter() {
        footerView.setVisibility(View.VISIBLE);

    }

    /**
     * Returns an empty string when there are no filters; performRequest treats null and blank the
     * same way.
     */
    public String getSortBy() {
        return getFiltersDTO() != null ? getFiltersDTO().getSortBy() : "";
    }

    public final void setSearchAdListingListeners() {
        // Registered here and removed in onDestroy; mSwipeRefreshLayout must already be set by
        // initSwipeToRefreshListView.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.POST_LOGIN_ACTIONS);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The views are set up first, then the preferences helper, then the view-count helper that
     * onResume and registerScreenView use.
     */
    public final void oncreateOps() {
        initGuiComponentsForAdListings();
        initNonUiComponentsForAdListings();
        adViewsDataHelper = getAdViewsDataHelperInstance();
    }

    public void extractExtras() {
        // Without any extras nothing is read, so filtersDTO keeps whatever value it already had,
        // which may be null.
        if (getIntent().getExtras() != null) {
            extractFIlters();
            extractExtrasForPublicAds();
            setFlagIfComingFromPush();
        }
    }

    public final void setFlagIfComingFromPush() {
        if (getFiltersDTO() != null) {
            boolean isComigFromPush = false;
            // The comparison ignores case and uses the literal key Source, not the EventParamKeys
            // source key that other methods read.
            if (getIntent().getExtras().getString("Source", "").equalsIgnoreCase("push")) {
                isComigFromPush = true;
            }
            getFiltersDTO().setComingFromPush(isComigFromPush);
        }

    }

    /**
     * Filters already set are kept; otherwise they are deserialised from FILTERS_DTO. A pretty
     * URL, when present, wins over the URL slug. A missing extra or a failed cast yields a fresh
     * filters object, and in that case no slug is set.
     */
    public final void extractFIlters() {
        try {
            if (getFiltersDTO() == null) {
                setFiltersDTO((FilterBase) getIntent().getSerializableExtra("FILTERS_DTO"));
            }
            if (getFiltersDTO() != null) {
                if (!ValueVerificationHelper.isValueMissing(getFiltersDTO().getPrettyUrl())) {
                    setUrlSlug(getFiltersDTO().getPrettyUrl());
                } else {
                    setUrlSlug(getFiltersDTO().getUrlSlug());
                }
            } else {
                setFiltersDTO(createAndGetFiltersObject());
            }
        } catch (Exception e) {
            setFiltersDTO(createAndGetFiltersObject());
        }
    }

    public final void extractExtrasForPublicAds() {
        if (isShowingPublicUserAds()) {
            // Runs after extractFIlters, so in public-ads mode the ads extra replaces any slug
            // taken from the filters.
            setUrlSlug(getIntent().getStringExtra("ads"));
        }
    }

    public final void initNonUiComponentsForAdListings() {
        setmSharedPreferenceHelper(new SharedPreferencesHelper(getContext(), "GENERAL_SHARED_PREFERENCE"));
    }

    public FreeHandSearchUIHelper getFreeHandSearchUIHelper() {
        return freeHandSearchUIHelper;
    }

    public void setCountForSelectedFilters() {
        DebugHelper.printData("setCountForSelectedFilters called");
        // The badge shows the number of selected filters only when it is above zero and is hidden
        // otherwise, including when there are no filters.
        if (getFiltersDTO() != null && getFiltersDTO().getSelectedFiltersCount() > 0) {
            tvSelectedFiltersCount.setVisibility(View.VISIBLE);
            tvSelectedFiltersCount.setText(String.valueOf(getFiltersDTO().getSelectedFiltersCount()));
        } else {
            tvSelectedFiltersCount.setVisibility(View.GONE);
        }

    }

    public final void initGuiComponentsForAdListings() {
        // The list gets a vertical layout manager and the parent's adapter before any rows arrive.
        getSearchResultsListView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getSearchResultsListView().setAdapter(getAdapter());

        // Must be found before initTopBarUI, which sets a click listener on it.
        btnBackListing = findViewById(R.id.btnBackListing);
        footerView = findViewById(R.id.footer_view);
        shimmerFrameLayout = findViewById(R.id.shimmer_layout);
        initTopBarUI();
        fabNotifyMeSearchListing = findViewById(R.id.fabNotifyMeSearchListing);
        parentView = findViewById(R.id.layoutSearchResults);
        btnSelectFilters = findViewById(R.id.btn_select_filters);
        tvSelectedFiltersCount = findViewById(R.id.tv_selected_filters_count);
        btnSelectSortOption = findViewById(R.id.btn_select_sort_option);
        btnSelectFilters.setOnClickListener(this);
        btnSelectSortOption.setOnClickListener(this);
        if (isShowingPublicUserAds()) {
            setSortyAndFilterButtonsVisibility(View.GONE);
            fabNotifyMeSearchListing.setVisibility(View.GONE);
        } else {
            setSortyAndFilterButtonsVisibility(View.VISIBLE);
        }
        // The floating sell button is shown only outside public-ads mode and outside the dealer
        // build.
        if (!isShowingPublicUserAds() && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            showFloatingButton();
        }
        showSavedAdsActionItem();
        initSwipeToRefreshListView();

        // Hidden at start; postRequestWorkForCreateAlert shows or hides it after an alert request.
        createAlert = findViewById(R.id.btn_create_alert);
        createAlert.setVisibility(View.GONE);
        setCountForSelectedFilters();
    }

    public void initTopBarUI() {
        btnBackListing.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        filterAndSortContainer = findViewById(R.id.ll_top_container);

        // The elevation is set on the filter and sort bar the first time the app bar moves away
        // from offset 0 and is never removed afterwards; the listener's own flag stops repeated
        // calls.
        final float elevation = getResources().getDimension(R.dimen.small);
        tvSaveSearch = findViewById(R.id.tv_save_status);
        icSavedStatus = findViewById(R.id.ic_save_search_heart);
        // The save-search views may be missing from a layout, so every use is null-checked; they
        // stay hidden until setResultsCountInTopBar sees results.
        if (tvSaveSearch != null) {
            tvSaveSearch.setVisibility(View.GONE);
            tvSaveSearch.setOnClickListener(getSaveSearchClickListener());
        }
        if (icSavedStatus != null) {
            icSavedStatus.setVisibility(View.GONE);
            icSavedStatus.setOnClickListener(getSaveSearchClickListener());
        }
        AppBarLayout appBarLayout = this.findViewById(R.id.search_app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean elevationAlreadySet = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                DebugHelper.printData("verticalOffset + " + verticalOffset);
                if (Math.abs(verticalOffset) > 0 && !elevationAlreadySet) {
                    elevationAlreadySet = true;
                    ViewCompat.setElevation(filterAndSortContainer, elevation);
                }
            }
        });
        toolbar.setVisibility(View.VISIBLE);
        // The normal mode uses the toolbar as its action bar; public-ads mode hides it and relies
        // on the native bar from shouldAddNativeActionBar.
        if (!isShowingPublicUserAds()) {
            setSupportActionBar(toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Each call returns a new listener; the save label and the heart icon both lead to saveSearch.
     */
    public View.OnClickListener getSaveSearchClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSearch();
            }
        };
    }

    /**
     * Only shows or hides the save controls, based on whether the total count is above zero; no
     * count text is written.
     */
    public void setResultsCountInTopBar() {
        if (getTotalCount() > 0) {
            if (tvSaveSearch != null && icSavedStatus != null) {
                tvSaveSearch.setVisibility(View.VISIBLE);
                icSavedStatus.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvSaveSearch != null && icSavedStatus != null) {
                tvSaveSearch.setVisibility(View.GONE);
                icSavedStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The leading space lets it be appended straight after a number.
     */
    public static String getResultsText() {
        return " Results";
    }

    public void setSortyAndFilterButtonsVisibility(int visibility) {
        btnSelectFilters.setVisibility(visibility);
        btnSelectSortOption.setVisibility(visibility);
        filterAndSortContainer.setVisibility(visibility);
    }

    /**
     * Slides the view in or out from the bottom over the given duration, but only when no alert is
     * saved and the screen is not showing public ads; otherwise the view is left as it is.
     */
    public void showOrHideFabButton(View view, boolean isVisible, int duration) {
        if (!isSearchSaved() && !isShowingPublicUserAds()) {
            Slide transition = new Slide(Gravity.BOTTOM);
            transition.setDuration(duration);
            transition.addTarget(view);
            TransitionManager.beginDelayedTransition(parentView, transition);
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setOnDoneListenerOnSearchField() {
        freeHandSearchUIHelper.getSearchField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // For the keyboard search action: Algolia results are ignored, the keyboard is
                // hidden, and the trimmed text is matched against the suggestions. A match runs
                // that structured search; otherwise a keyword search runs and the free-hand hook
                // fires. Returning true consumes the action, and any other action returns false so
                // the default handling applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    DebugHelper.printData("start onEditorAction : " + Util.getTime());
                    freeHandSearchUIHelper.setIgnoreAlgoliaResults(true);

                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    String searchQuery = freeHandSearchUIHelper.getSearchField().getText().toString().trim();
                    AdInformation adInformation = freeHandSearchUIHelper.suggestionMatchingSearchQuery(searchQuery);
                    if (adInformation != null) {
                        searchWithSelectedAdInfo(adInformation);
                    } else {
                        onSearchFieldDoneOPerations(searchQuery);
                        fireEventForFreeHandSearch(freeHandSearchUIHelper.getSearchField().getText().toString());
                    }
                    freeHandSearchUIHelper.hideKeyBoardForSearchFieldFocus(getWindow());
                    freeHandSearchUIHelper.hideDropDown();

                    DebugHelper.printData("end onEditorAction : " + Util.getTime());
                    onFreeHandSearchActions();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Fresh filters mean a typed search drops every filter chosen before it; the keyword alone
     * drives the new search, marked with the text-search source.
     */
    public void onSearchFieldDoneOPerations(String searchQuery) {

        setFiltersDTO(createAndGetFiltersObject());
        insertQueryParamInFilterObj(searchQuery);
        getIntent().putExtra(EventParamKeys.Source.toString(), EventParamValues.SearchListingSearchBarTextSearch.toString());
        navigateToSearch();
    }

    /**
     * Sets the keyword and removes each ad-information record, so a typed query does not mix with
     * an earlier make or model choice.
     */
    public final void insertQueryParamInFilterObj(String searchQuery) {
        getFiltersDTO().setKeyword(searchQuery);
        for (ISelectionRecord sr :
                getFiltersDTO().getAdInformationForSearchList()) {
            getFiltersDTO().removeAdInfo(sr);
        }
    }

    /**
     * Syncs the slug from the filters, clears the adapter and the accumulated results, then loads
     * page one through resetAndGetFirstPage.
     */
    public void navigateToSearch() {
        setUrlSlug(getFiltersDTO().getUrlSlug());
        clearAdapter();
        previousSize = 0;
        temp.clear();
        resetAndGetFirstPage();
    }

    public final void showSavedAdsActionItem() {
        // The badge text and image views are taken from the action bar item; updateBadgeCount
        // later writes the combined unseen count into it.
        badgeView = findViewById(R.id.action_item_with_badge_actionbar_menu);
        setSavedAdsTvBadgeCount(getActionBarBadgeView(badgeView));
        setIvSavedAdsBadgeImage(getActionBarBadgeImageView(badgeView));
        badgeView.setOnClickListener(this);
    }

    public final void initSwipeToRefreshListView() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
    }

    /**
     * Applies one page: totals and request flags are stored and the loading views hidden, then
     * rows are built by one of four branches, and finally the top bar, the filter count and the
     * refresh spinner are updated.
     */
    public void performRequestSuccessActions(List<? extends AdResult> results, NewSearchAds newSearchAds) {
        getAdapter().setUrlSlug(getFiltersDTO().getUrlSlug());
        setTotalPages(newSearchAds.getTotalPages());
        setTotalAdResultsFound(newSearchAds.getTotalCount());
        setReqInProgress(false);
        setNetworkErrorOnLastRequest(false);
        setRequestSuccessExecuted(true);
        shimmerFrameLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);

        // mark ads saved locally by a logged-out user
        if (!UserAuthentication.isUserLoggedIn()) {
            for (AdResult adResult : results) {
                // Ads are matched by id against the locally saved ads, so logged-out users still
                // see their saved hearts.
                if (getLocallySavedAdArray() != null && getLocallySavedAdArray().get(adResult.getAdId()) != null) {
                    adResult.setSaveAd(true);
                }
            }
        }

        // Related searches are handed to the adapter on every page; the row that shows them is
        // added only at index 11.
        getAdapter().addRelatedSearchesResults(newSearchAds.getSearchRelatedResults());
        List dataList = new ArrayList<>();
        // Public-ads mode rebuilds every row each time: previousSize is not advanced in this
        // branch, so the whole of temp is turned into rows again, which is why the adapter is
        // cleared first. Example: 20 ads on page 1 give the profile row plus 20 rows; 20 more on
        // page 2 give the profile row plus 40.
        if (isShowingPublicUserAds() && !results.isEmpty()) {
            super.setChildActivityTitle(getString(R.string.seller_profile));
            setShowAdBanner(false);
            setmObjProfileDetail((UserProfileDetail) getIntent().getExtras().getSerializable("user_public_profile"));
            showDealerInfo = getIntent().getBooleanExtra("SHOW_DEALER_INFO", false);
            setProfileHeader(new PublicProfileHeader(getContext(), getmObjProfileDetail(), showDealerInfo));
            temp.addAll(results);
            for (int counter = previousSize; counter < temp.size(); counter++) {
                if (counter == 0) {
                    dataList.add(getmObjProfileDetail());
                }
                dataList.add(temp.get(counter));
            }

            getAdapter().clearAll();
            getAdapter().addAll(dataList);
        } else if (results.isEmpty() && newSearchAds.getExtraResultsList().isEmpty()) {

            dataList.add("NO_RESULT_WIDGET");
            if (!isShowingPublicUserAds()) {
                showNotifyOnly = true;
            }
            getAdapter().clearAll();
            getAdapter().addAll(dataList);
        } else if (results.isEmpty() && !newSearchAds.getExtraResultsList().isEmpty()) {
            temp.addAll(newSearchAds.getExtraResultsList());
            for (int counter = previousSize; counter < temp.size(); counter++) {
                // The else-if chain allows at most one widget per index, in this order of
                // priority. At 11, related searches win over the ad banner outside the dealer
                // build; at 22 the banner appears with hash (22/11)%4 = 2.
                if (shouldShowManageByMelvaZoPromotionWidget(temp.get(counter), counter)) {
                    dataList.add(SearchDataHolder.getManagedByMelvaZoAdsList());
                } else if (shouldShowInspectionWidgetRow(counter)) {
                    dataList.add("VIEW_TYPE_INSPECTION");
                } else if (shouldShowAuctionSheetWidgetRow(counter)) {
                    dataList.add("VIEW_TYPE_AUCTION_SHEET");
                } else if (shouldShowCreateAlertRow(counter)) {
                    dataList.add("VIEW_TYPE_ALERT");
                } else if (shouldShowSellWidgetRow(counter)) {
                    dataList.add("VIEW_SELL_WIDGET");
                } else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && positionValidToShowRelatedSearches(counter)) {
                    dataList.add(newSearchAds.getSearchRelatedResults());
                } else if (shouldShowDfpAd(counter)) {
                    dataList.add(temp.get(counter).getSearchListingLargeBannerAdUnitId(getAdHashPosition(counter)));
                } else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && shouldShowSellItForMeWidget(counter)) {
                    dataList.add("VIEW_TYPE_SELL_IT_FOR_ME_WIDGET");
                } else if (shouldShowNoResultPartial(counter, results.size())) {
                    dataList.add("NO_RESULT_WIDGET");
                }

                // A header marker goes before any ad that carries a row heading, in addition to
                // whatever widget was chosen for that index.
                if (temp.get(counter).getRowHeadingLabel() != null) {
                    dataList.add("VIEW_HEADER_WIDGET");
                }
                dataList.add(temp.get(counter));
            }
            // The next page then starts building rows after the ads already shown, and rows are
            // appended to the adapter, not replaced.
            previousSize = temp.size();
            getAdapter().addAll(dataList);
        } else {
            temp.addAll(results);
            temp.addAll(newSearchAds.getExtraResultsList());

            for (int counter = previousSize; counter < temp.size(); counter++) {
                if (shouldShowManageByMelvaZoPromotionWidget(temp.get(counter), counter)) {
                    dataList.add(SearchDataHolder.getManagedByMelvaZoAdsList());
                } else if (shouldShowInspectionWidgetRow(counter)) {
                    dataList.add("VIEW_TYPE_INSPECTION");
                } else if (shouldShowAuctionSheetWidgetRow(counter)) {
                    dataList.add("VIEW_TYPE_AUCTION_SHEET");
                } else if (shouldShowCreateAlertRow(counter)) {
                    dataList.add("VIEW_TYPE_ALERT");
                } else if (shouldShowSellWidgetRow(counter)) {
                    dataList.add("VIEW_SELL_WIDGET");
                } else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && positionValidToShowRelatedSearches(counter)) {
                    dataList.add(newSearchAds.getSearchRelatedResults());
                } else if (shouldShowDfpAd(counter)) {
                    dataList.add(temp.get(counter).getSearchListingLargeBannerAdUnitId(getAdHashPosition(counter)));
                } else if (shouldShowPartsFitWidget(counter, temp.get(counter))) {
                    dataList.add("VIEW_PARTS_FITS_WIDGET");
                } else if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && shouldShowSellItForMeWidget(counter)) {
                    dataList.add("VIEW_TYPE_SELL_IT_FOR_ME_WIDGET");
                } else if (shouldShowNoResultPartial(counter, results.size())) {
                    dataList.add("NO_RESULT_WIDGET");
                }

                if (temp.get(counter).getRowHeadingLabel() != null) {
                    dataList.add("VIEW_HEADER_WIDGET");
                }
                dataList.add(temp.get(counter));
            }
            previousSize = temp.size();
            getAdapter().addAll(dataList);
        }
        // Runs after any branch: the first-time flag is cleared and the page timing sent before
        // the spinner stops and the counts refresh.
        showFilterOverlayImage();
        sendPageLoadTime();

        mSwipeRefreshLayout.setRefreshing(false);
        setResultsCountInTopBar();
        setCountForSelectedFilters();
    }

    public final boolean shouldShowCreateAlertRow(int position){
        // Index 41 in the accumulated results, outside my-ads lists.
        return (position==41 && !getSearchResultAdapterBuilder().isMyAds());
    }

    public final boolean shouldShowNoResultPartial(int position, int resultsSize){
        // Only at index 0, outside my-ads lists, and only when the current page brought no normal
        // results.
        return (position==0 && !getSearchResultAdapterBuilder().isMyAds() && (resultsSize==0));
    }
    /**
     * Index 29, outside my-ads lists.
     */
    public final boolean shouldShowSellWidgetRow(int position){
        return (position==29 && !getSearchResultAdapterBuilder().isMyAds());
    }

    /**
     * Index 3, when the builder allows the inspection widget and the list is not my ads.
     */
    public final boolean shouldShowInspectionWidgetRow(int position){
        return (position==3 && getSearchResultAdapterBuilder().shouldShowInspectionWidget() && !getSearchResultAdapterBuilder().isMyAds());
    }
    /**
     * Index 35, when the builder allows the auction sheet widget and the list is not my ads.
     */
    public final boolean shouldShowAuctionSheetWidgetRow(int position){
        return (getSearchResultAdapterBuilder().shouldShowAuctionSheetWidget() && position==35 && !getSearchResultAdapterBuilder().isMyAds());
    }

    /**
     * Depends on the index alone; the caller adds the dealer-build check.
     */
    public final boolean positionValidToShowRelatedSearches(int position){
        return  (11==position);
    }

    /**
     * Index 8 outside my-ads lists; the caller also excludes the dealer build.
     */
    public final boolean shouldShowSellItForMeWidget(int counter){
        return (counter==8 && !getSearchResultAdapterBuilder().isMyAds());
    }

    /**
     * Index 0 outside my-ads lists, when that first ad is an accessories ad.
     */
    public final boolean shouldShowPartsFitWidget(int counter,AdResult adResult){
        return (counter==0 && !getSearchResultAdapterBuilder().isMyAds() && SearchActivitiesUtil.isAccessoriesAd(adResult));
    }

    /**
     * Cycles through four banner slots, one step for every 11 rows: index 11 gives 1, 22 gives 2,
     * 33 gives 3, and 44 returns to 0.
     */
    private int getAdHashPosition(int position) {
        return ((position / 11) % 4);
    }

    /**
     * Every multiple of 11 except 0, when banners are on and the list is not my ads; it reads the
     * field directly, so the builder must already be set.
     */
    private boolean shouldShowDfpAd(int position) {
        return (position != 0 && (position % 11) == 0 && searchResultAdapterBuilder.showAdBanner() && !searchResultAdapterBuilder.isMyAds());
    }

    /**
     * Index 5, when the builder allows the widget, the ad is a car ad and the list is not my ads.
     */
    public final boolean shouldShowManageByMelvaZoPromotionWidget(AdResult adResult, int position) {
        return (getSearchResultAdapterBuilder().shouldShowManagedbyMelvaZo()
                && SearchActivitiesUtil.isCarAd(adResult) && position == 5 && !getSearchResultAdapterBuilder().isMyAds());
    }

    public final void sendPageLoadTime() {
        // Sends the interval from getTimingInterval under the name Search and this screen's event
        // category.
        AppPerformanceBuilder timingBuilder = new AppPerformanceBuilder();
        timingBuilder.setContext(getContext()).setTimingCategory(getCategoryForEvents()).setTimingInterval(getTimingInterval()).setTimingName("Search");
        GTracker.trackTiming(timingBuilder);
    }

    public final void showFilterOverlayImage() {
        // Only clears the first-time flag in the general preferences after each successful page.
        getmSharedPreferenceHelper().setBoolean("OPENED_SEARCH_PAGE_FIRST_TIME", false);
    }

    public void performRequestFailureActions(String errorMessage) {
        // The views are null-checked because a failure is handled whether or not they have been
        // found.
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.setVisibility(View.GONE);
        }
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
        showRetryIfNecassory(errorMessage);
        paginationRequestFailureCommonOps();
    }

    public final void updateBadgeCount() {
        // Unseen saved searches and new saved ads are added together for logged-in users only.
        // Example: 2 new ads and 3 unseen searches show 5; a logged-out user sees no badge even
        // with counts.
        int unseenSavedSearches = getmSharedPreferenceHelper().getInt("UNSEEN_SAVED_SEARCHES_COUNT", 0);
        if (NewSavedAdsHelper.getCount() > 0 || unseenSavedSearches > 0) {
            getSavedAdsTvBadgeCount().setVisibility(View.VISIBLE);
            if (UserAuthentication.isUserLoggedIn()) {
                unseenSavedSearches = unseenSavedSearches + NewSavedAdsHelper.getCount();
                getSavedAdsTvBadgeCount().setText(String.valueOf(unseenSavedSearches));
            } else {
                getSavedAdsTvBadgeCount().setVisibility(View.GONE);
            }
        } else {
            getSavedAdsTvBadgeCount().setVisibility(View.GONE);
        }
    }

    @Override
    public void saveOrRemoveAd(AdResult adResult) {
        // The badge is refreshed after each save or unsave so the new-ad count is shown.
        super.saveOrRemoveAd(adResult);
        updateBadgeCount();
    }

    public final void filterRideClicked() {
        Intent intent = getFilterActivityIntent();
        // The current filters go under the same FILTERS_DTO key that extractFIlters reads;
        // CLEAR_TOP brings back an existing filter screen instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FILTERS_DTO", getFiltersDTO());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed and the batched listing views are sent to the server each time
        // the screen comes back.
        updateBadgeCount();
        adViewsDataHelper.sendAdViewCountsToServer(getContext(), getAdViewType());
        // Resolves a permission flow left open before the user went to the system settings; only
        // one branch runs. For save-search: if notifications are now allowed, preferences are
        // saved and the save or delete step continues; otherwise a denial is recorded under the
        // current key.
        if (checkPushPermission && !checkPushPermissionForSaveAd) {
            checkPushPermission = false;
            if (UserAuthentication.isUserLoggedIn() && pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()) {
                savePreferences();
                if (!isSearchSaved) {
                    saveSearchBottomSheet = new SaveSearchBottomSheet(getFiltersSlug(), getAppliedFiltersLabel(), savedSearchPWRequestListener(), getAdTypeLabel().toLowerCase());
                    saveSearchBottomSheet.show(getSupportFragmentManager(), "SAVE_SEARCH");
                    AbstractMap<String, String> pMap = new EnumToStringValueHashMap();
                    pMap.put(EventParamKeys.SourceOfAction.toString(), "listings");
                    AnalyticsTrackerKt.trackEvent(Events.SaveSearch.toString(), pMap);
                } else {
                    CustomDialogBox.showDialogBoxWithoutTitle(getContext(), getString(R.string.delete_search_confirmation), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteSearch();
                        }
                    }, null);
                }
            } else {
                pushPreferencesHelper.updatePermissionDeniedCount(pushPreferenceKey);
            }
        } else if (checkPushPermissionForSaveAd) {
            if (UserAuthentication.isUserLoggedIn() && pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()) {
                getSaveAdClickListener();
                savePreferences();
            }
            checkPushPermissionForSaveAd = false;
        } else if (checkPermissionForNavToSaved) {
            if (RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                if (UserAuthentication.isUserLoggedIn() && pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted() && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
                    savePreferences();
            }
            checkPermissionForNavToSaved = false;
            navigateToSaveAds();
        }
    }

    /**
     * Turns on general, chat, recent-search and saved-ads pushes and turns off latest-news pushes.
     */
    private void savePreferences(){
        PushNotificationSettingsDTO pushNotificationSettingsDTO = new PushNotificationSettingsDTO();
        pushNotificationSettingsDTO.setGeneralPush(true);
        pushNotificationSettingsDTO.setChatPush(true);
        pushNotificationSettingsDTO.setRecentSearchPush(true);
        pushNotificationSettingsDTO.setSavedAdsPush(true);
        pushNotificationSettingsDTO.setLatestNewsPush(false);

        pushPreferencesHelper.savePreferences(pushNotificationSettingsDTO);

    }

    public final void registerScreenView(AdResult dataObject) {
        // Views are counted only for ads that the util does not report as certified ads, and are
        // batched in adViewsDataHelper until onResume sends them.
        if (SearchActivitiesUtil.notShowingPWCertifiedAd(dataObject)) {
            adViewsDataHelper.increaseViewCount(dataObject.getAdListingId());
        }
    }

    @Override
    public void onClickOnRelatedSearch(SearchRelatedResults searchRelatedResults) {
        // The base URL is stripped to leave a path key; the hook and the intent factory both
        // receive it, and the factory's intent is started only when it is not null. A null URL is
        // passed on as null.
        String searchKey = searchRelatedResults.getUrl();
        if (searchKey != null) {
            searchKey = searchKey.replace(Config.getBaseURL(), "");
        }
        navigateToListingWithKeyParam(searchKey, searchRelatedResults.getTitle());
        Intent i=SearchActivityFactory.getSearchPageIntent(MelvaZoApplication.getAppContext(),searchKey);
        if (i!=null) startActivity(i);
    }

    @Override
    public void showAdOptions(AdResult dataObject, int position, View v) {
    }

    @Override
    public void onClick(View v) {
        // Unknown ids fall through to the parent's click handler.
        switch (v.getId()) {
            case R.id.btnBackListing:
                onBackNavigationPerformed();
                break;
            case R.id.btn_select_filters:
                trackEventForFilter();
                filterRideClicked();
                break;
            case R.id.action_item_with_badge_actionbar_menu:
                if (UserAuthentication.isUserLoggedIn()) {
                    navigateToSaveAds();
                } else {
                    // A logged-out user is given the login dialog with the after-login action set
                    // to 103 instead of navigating.
                    actionAfterLogin = 103;
                    new LoginDialogForActivity(getActivity(), "From - Search").show();
                    AnalyticsTrackingHelperKt.trackEventForLoginPitching(getContext(), "search_listing");
                }
                break;
            case R.id.btn_select_sort_option:
                trackEventForSort();
                sortClicked();
                break;
            case R.id.btn_create_alert:
            // The alert button and the notify floating button share one handler.
            case R.id.fabNotifyMeSearchListing:
                createFilter();
                break;
            case R.id.fab_plus_icon_home_screen:
                createNewAd();
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * Under the permission-denial flag, a non-dealer user without notifications gets the push
     * sheet and a flag; onResume then navigates when the user returns. In every other case
     * navigation happens at once.
     */
    public final void navigateToSaveAds() {
        if (RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && (!pushPreferencesHelper.isPermissionGranted() || !pushPreferencesHelper.areNotificationsEnabled())) {
                pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
                checkPermissionForNavToSaved = true;
            } else
                NavigationMediator.navigateToSavedSearchesActivity(getContext(), "listings");
        } else {
            NavigationMediator.navigateToSavedSearchesActivity(getContext(), "listings");
        }
    }

    public void createNewAd() {
        // Opens the sell flow for this screen's ad type, tagged as coming from the search results
        // floating button.
        NavigationMediator.openSellIntent(getContext(), getAdType(), "From - Search Results", EventParamValues.SearchListingFab.toString());
    }

    public final void sortClicked() {
        createSortDialog();
    }

    public final void createSortDialog() {
        // The current sort is preselected; labels come from resources and slugs from
        // getSortByItemSlugs, matched by index.
        setmListingSortDialog(new ListSelectionDialog(getContext(), R.layout.layout_list_dialog, getFiltersDTO().getSortBy(), getSortingDialogOnItemClickListener(), getSortItemValue(), getSortByItemSlugs()));

        getmListingSortDialog().show();
    }

    public CharSequence[] getSortByItemSlugs() {
        return getmSortItemsUrlParamKeys();
    }

    public CharSequence[] getSortItemValue() {
        return getContext().getResources().getStringArray(R.array.sort_values_vehicle);
    }

    public final AdapterView.OnItemClickListener getSortingDialogOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int index, long l) {
                // The index is looked up in mSortItemsUrlParamKeys, so that array and the dialog's
                // slug list must keep the same order. Results are re-sorted before analytics runs,
                // and any analytics error is only logged.
                sortSearchResults(getmSortItemsUrlParamKeys()[index].toString());
                getmListingSortDialog().dismiss();

                try {
                    EnumToStringValueHashMap pMap = getParamsForFilterQuickChips();
                    String sortBy = getmSortItemsUrlParamKeys()[index].toString();
                    String method = "none";
                    // Maps the slug to an analytics method name; a slug with no case keeps none.
                    switch (sortBy) {
                        case "bumped_at+desc":
                            method = "latest_first";//Latest first
                            break;
                        case "bumped_at+asc":
                            method = "oldest_first";//Oldest first
                            break;
                        case "price+desc":
                            method = "price_high_to_low";//Price high to low
                            break;
                        case "price+asc":
                            method = "price_low_to_high";//Price low to high
                            break;
                        case "model_year+desc":
                            method = "model_year_high_to_low";//Model year high to low
                            break;
                        case "model_year+asc":
                            method = "model_year_low_to_high";//Model year low to high
                            break;
                        case "mileage+desc":
                            method = "mileage_high_to_low";//Mileage high to low
                            break;
                        case "mileage+asc":
                            method = "mileage_low_to_high";//Mileage low to high
                            break;
                        case "top_sales":
                            method = "top_sales";
                            break;
                    }
                    pMap.put(EventParamKeys.Method, method);
                    AnalyticsTrackerKt.trackEvent(Events.Sort, pMap);
                    // Sorting also counts as a search event, tagged with the sort button source.
                    if (filtersDTO != null) {
                        SearchAnalyticsTrackHelperKt.trackSearchEvent(getContext(), filtersDTO, EventParamValues.SortSearchBtn.toString(), getAdTypeLabel());
                    }
                } catch (Exception e) {
                    DebugHelper.printException(e);
                }
            }
        };
    }

    /**
     * The sort is stored in the filters, then the adapter and the accumulation are reset before a
     * new request, as for a suggestion search.
     */
    public final void sortSearchResults(String s) {
        getFiltersDTO().setSortBy(s);
        clearAdapter();
        previousSize = 0;
        temp.clear();
        resetCounts();
        performRequest(getPage());
    }

    public final void showCreateAlertDialog(String sourcePosition) {
        // Blocked once searchSaved is true, which postRequestWorkForCreateAlert sets after a
        // successful alert request; the dialog gets the slug, the title, the filters and the
        // source position for analytics.
        if (!isSearchSaved()) {
            setAddAlertDialog(new SearchAlertDialog(getContext(), R.layout.layout_create_add_alert, 0, getUrlSlug(), this, getAdTitle(), filtersDTO, getAdTypeLabel(), sourcePosition, getActivitySourceName()));
            getAddAlertDialog().show();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.search_saved_already), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The chosen ad information label is used only in an English locale; otherwise the generic
     * search label is used.
     */
    private String getAdTitle() {
        String title = getString(R.string.search_lbl);
        if (getFiltersDTO() != null && !ValueVerificationHelper.isValueMissing(getFiltersDTO().getAdInformationLabel()) && LocaleManager.isLanguageEnglish(getContext())) {
            title = getFiltersDTO().getAdInformationLabel();
        }
        return title;
    }

    public final String getActivitySourceName() {
        // Returns an empty string when the intent has no usable source extra.
        return ValueVerificationHelper.valueIsAvailable(getIntent().getStringExtra(EventParamKeys.Source.toString())) ? getIntent().getStringExtra(EventParamKeys.Source.toString()) : "";
    }

    public final void createFilter() {
        // The start of alert creation is recorded with the top bar position before the dialog
        // opens.
        AnalyticsTrackingHelperKt.trackEventForCreatingAlert(SearchAdListingsActivity.this, filtersDTO,
                getActivitySourceName(),
                AnalyticsTrackingHelperKt.getAdCategoryFromAdType(getAdTypeLabel()), EventScreenPositions.TopBar.toString(), "", EventParamValues.Start.toString());
        showCreateAlertDialog(EventScreenPositions.TopBar.toString());
    }

    /**
     * A success, including a duplicate alert, marks searchSaved and hides both the in-list alert
     * row and the top button; a failure shows the error and shows them again.
     */
    public final void postRequestWorkForCreateAlert(String message, boolean isRequestSuccessful) {
        hideprogressDialog();
        if (!isRequestSuccessful) {
            NetworkUtils.onError(getContext(), message);

        }
        DebugHelper.printData(message);
        setSearchSaved(isRequestSuccessful);
        getSearchResultAdapterBuilder().shouldShowCreateAlert(!isSearchSaved());
        createAlert.setVisibility(isSearchSaved() ? View.GONE : View.VISIBLE);

        if (getCreateAlertContainerView() != null) {
            getCreateAlertContainerView().setVisibility(isSearchSaved() ? View.GONE : View.VISIBLE);
            createAlert.setVisibility(isSearchSaved() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Only failed alert requests are handled here; every other request code goes to the
        // parent.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.SEARCH_ALERT_DIALOG:
                postRequestWorkForCreateAlert(responseDTO.getMessage(), false);
                break;
            default:
                super.onFailure(responseDTO);
        }

    }

    @Override
    public void removeFromSavedHash() {
        super.removeFromSavedHash();
        updateBadgeCount();
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // The cast runs before the switch, for every request code, so any response that reaches
        // this method must carry a DefaultResponse.
        DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.SEARCH_ALERT_DIALOG:
                DebugHelper.printData(defaultResponse.toString());
                // The message is the success text or the error text depending on
                // isRequestSuccessfull; the toast appears only on success.
                postRequestWorkForCreateAlert(isRequestSuccessfull(defaultResponse) ? defaultResponse.getSuccess() : defaultResponse.getError(), isRequestSuccessfull(defaultResponse));
                if (isRequestSuccessfull(defaultResponse)) {
                    CustomDialogBox.showToast(getContext(), getResources().getString(R.string.alert_created_successfully), Toast.LENGTH_LONG);
                }
                break;
            default:
                super.onSuccess(responseDTO);
        }

    }

    /**
     * A response with the error "You have already added this alert." counts as success, so a
     * repeated alert leaves the screen in the saved state.
     */
    public final boolean isRequestSuccessfull(DefaultResponse defaultResponse) {
        boolean res = defaultResponse.isRequestSuccessfull();
        if (!res) {
            res = "You have already added this alert.".equalsIgnoreCase(defaultResponse.getError());
        }
        return res;
    }

    @Override
    public void finish() {
        super.finish();
    }

    public AdSearchResultAdapterBuilder getSearchResultAdapterBuilder() {
        return searchResultAdapterBuilder;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public SearchAdListingsActivity setSearchResultAdapterBuilder(AdSearchResultAdapterBuilder searchResultAdapterBuilder) {
        this.searchResultAdapterBuilder = searchResultAdapterBuilder;
        return this;
    }

    public String getBaseFlow() {
        return baseFlow;
    }

    public SearchAdListingsActivity setBaseFlow(String baseFlow) {
        this.baseFlow = baseFlow;
        return this;
    }

    public TextView getSavedAdsTvBadgeCount() {
        return tvSavedAdsBadgeCount;
    }

    public SearchAdListingsActivity setSavedAdsTvBadgeCount(TextView tvSavedAdsBadgeCount) {
        this.tvSavedAdsBadgeCount = tvSavedAdsBadgeCount;
        return this;
    }

    public ImageView getIvSavedAdsBadgeImage() {
        return ivSavedAdsBadgeImage;
    }

    public SearchAdListingsActivity setIvSavedAdsBadgeImage(ImageView ivSavedAdsBadgeImage) {
        this.ivSavedAdsBadgeImage = ivSavedAdsBadgeImage;
        return this;
    }

    /**
     * Returns searchSaved, which alert creation sets, not the isSearchSaved field that
     * saved-search responses set.
     */
    public boolean isSearchSaved() {
        return searchSaved;
    }

    public SearchAdListingsActivity setSearchSaved(boolean searchSaved) {
        this.searchSaved = searchSaved;
        return this;
    }

    public ListSelectionDialog getmListingSortDialog() {
        return mListingSortDialog;
    }

    public SearchAdListingsActivity setmListingSortDialog(ListSelectionDialog mListingSortDialog) {
        this.mListingSortDialog = mListingSortDialog;
        return this;
    }

    public SearchAlertDialog getAddAlertDialog() {
        return addAlertDialog;
    }

    public SearchAdListingsActivity setAddAlertDialog(SearchAlertDialog addAlertDialog) {
        this.addAlertDialog = addAlertDialog;
        return this;
    }

    public FilterBase getFiltersDTO() {
        return filtersDTO;
    }

    public SearchAdListingsActivity setFiltersDTO(FilterBase filtersDTO) {
        this.filtersDTO = filtersDTO;
        return this;
    }

    public CharSequence[] getmSortItemsUrlParamKeys() {
        return mSortItemsUrlParamKeys;
    }


    public TextView getTxtViewActionBarTitle() {
        return txtViewActionBarTitle;
    }

    public SearchAdListingsActivity setTxtViewActionBarTitle(TextView txtViewActionBarTitle) {
        this.txtViewActionBarTitle = txtViewActionBarTitle;
        return this;
    }

    public TextView getTxtViewActionBarTitleResults() {
        return txtViewActionBarTitleResults;
    }

    public SearchAdListingsActivity setTxtViewActionBarTitleResults(TextView txtViewActionBarTitleResults) {
        this.txtViewActionBarTitleResults = txtViewActionBarTitleResults;
        return this;
    }

    public View getCreateAlertContainerView() {
        return createAlertContainerView;
    }

    public SearchAdListingsActivity setCreateAlertContainerView(View createAlertContainerView) {
        this.createAlertContainerView = createAlertContainerView;
        return this;
    }

    public boolean isReqInProgress() {
        return reqInProgress;
    }

    public SearchAdListingsActivity setReqInProgress(boolean reqInProgress) {
        this.reqInProgress = reqInProgress;
        return this;
    }

    public UserProfileDetail getmObjProfileDetail() {
        return mObjProfileDetail;
    }

    public SearchAdListingsActivity setmObjProfileDetail(UserProfileDetail mObjProfileDetail) {
        this.mObjProfileDetail = mObjProfileDetail;
        return this;
    }

    public PublicProfileHeader getProfileHeader() {
        return profileHeader;
    }

    public SearchAdListingsActivity setProfileHeader(PublicProfileHeader profileHeader) {
        this.profileHeader = profileHeader;
        return this;
    }

    public SharedPreferencesHelper getmSharedPreferenceHelper() {
        return mSharedPreferenceHelper;
    }

    public SearchAdListingsActivity setmSharedPreferenceHelper(SharedPreferencesHelper mSharedPreferenceHelper) {
        this.mSharedPreferenceHelper = mSharedPreferenceHelper;
        return this;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops every row and the accumulation, then loads page one again.
        clearAdapter();
        previousSize = 0;
        temp.clear();
        resetAndGetFirstPage();
    }


    public String getSearchQuerySlug() {
        // Returns an empty string when there are no filters or no keyword slug.
        if (getFiltersDTO() != null && getFiltersDTO().getKeyWordSlug() != null) {
            return getFiltersDTO().getKeyWordSlug();
        }
        return "";
    }

    public void trackScreenViewOnPageScroll(String screenName, int page) {
        // Page 1 is not reported here; later pages get a suffix, for example page 3 adds /P3 to
        // the screen name.
        if (page > 1) {
            screenName += "/P" + page;
            trackScreenView(screenName);
        }
    }

    public RecentSearchInsertExtractHandler getRecentSearchInsertExtractHandler() {
        return recentSearchInsertExtractHandler;
    }

    public SearchAdListingsActivity setRecentSearchInsertExtractHandler(RecentSearchInsertExtractHandler recentSearchInsertExtractHandler) {
        this.recentSearchInsertExtractHandler = recentSearchInsertExtractHandler;
        return this;
    }


    @Override
    public void initializeCommonUI() {
        super.initializeCommonUI();
        // Recent searches are kept in their own preferences file through the handler set here.
        mRecentSearchSharedPreferenceHelper = new SharedPreferencesHelper(getContext(), "RECENT_SEARCHES_SHARED_PREFERENCE");
        setRecentSearchInsertExtractHandler(new RecentSearchInsertExtractHandler(mRecentSearchSharedPreferenceHelper));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.autocomplete_textview_search_field_home_screen:
            case R.id.et_search_field_home_screen:
                // Writing the field's own text back into it notifies any attached TextWatchers on
                // each focus change of the two search field ids.
                freeHandSearchUIHelper.getSearchField().setText(freeHandSearchUIHelper.getSearchField().getText());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // tapping outside a focused search field clears its focus and hides the keyboard
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof AutoCompleteTextView) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Resets only the accumulation; rows already in the adapter are not touched.
     */
    public void clearListing() {
        previousSize = 0;
        temp.clear();
    }

    public void saveSearch() {
        // Logged-out users get the login prompt. Under the permission-denial flag, a non-dealer
        // user without notifications gets the push sheet and nothing is saved until onResume
        // continues. Otherwise an unsaved search opens the save sheet and a saved one asks to
        // confirm deletion.
        if (UserAuthentication.isUserLoggedIn()) {
            if (RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && (!pushPreferencesHelper.areNotificationsEnabled() || !pushPreferencesHelper.isPermissionGranted())) {
                    pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                    pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
                } else {
                    if (!isSearchSaved) {
                        saveSearchBottomSheet = new SaveSearchBottomSheet(getFiltersSlug(), getAppliedFiltersLabel(), savedSearchPWRequestListener(), getAdTypeLabel().toLowerCase());
                        saveSearchBottomSheet.show(getSupportFragmentManager(), "SAVE_SEARCH");
                        AbstractMap<String, String> pMap = new EnumToStringValueHashMap();
                        pMap.put(EventParamKeys.SourceOfAction.toString(), "listings");
                        AnalyticsTrackerKt.trackEvent(Events.SaveSearch.toString(), pMap);
                    } else {
                        CustomDialogBox.showDialogBoxWithoutTitle(getContext(), getString(R.string.delete_search_confirmation), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                deleteSearch();
                            }
                        }, null);
                    }
                }
            } else {
                if (!isSearchSaved) {
                    saveSearchBottomSheet = new SaveSearchBottomSheet(getFiltersSlug(), getAppliedFiltersLabel(), savedSearchPWRequestListener(), getAdTypeLabel().toLowerCase());
                    saveSearchBottomSheet.show(getSupportFragmentManager(), "SAVE_SEARCH");
                    AbstractMap<String, String> pMap = new EnumToStringValueHashMap();
                    pMap.put(EventParamKeys.SourceOfAction.toString(), "listings");
                    AnalyticsTrackerKt.trackEvent(Events.SaveSearch.toString(), pMap);
                } else {
                    CustomDialogBox.showDialogBoxWithoutTitle(getContext(), getString(R.string.delete_search_confirmation), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteSearch();
                        }
                    }, null);
                }
            }
        } else {
            new LoginDialogForActivity(getActivity(), "From - Search").show();
            AnalyticsTrackingHelperKt.trackEventForLoginPitching(getContext(), "search_listing");
        }
    }

    public void deleteSearch() {
        if (UserAuthentication.isUserLoggedIn()) {
            // Needs a known saved-search id; the id is posted as a one-item list, and the listener
            // resets it to -1 after a successful delete.
            if (savedSearchID != -1) {
                showProgressDialog();
                DeleteSavedSearchDTO deleteSavedSearchDTO = new DeleteSavedSearchDTO();
                List<Integer> ids = new ArrayList<>();
                ids.add(savedSearchID);
                deleteSavedSearchDTO.setIds(ids);
                AbstractMap<String, String> pMap = new EnumToStringValueHashMap();
                pMap.put(EventParamKeys.SourceOfAction.toString(), "listings");
                pMap.put(EventParamKeys.Count.toString(), "1");
                AnalyticsTrackerKt.trackEvent(Events.UnsaveSearch.toString(), pMap);
                fillPostRequestObject(NetworkRequestKey.DELETE_SAVED_SEARCHES, BuildURLConfig.deleteSavedSearchesUrl(), savedSearchPWRequestListener(), deleteSavedSearchDTO);
                getiNetworkRequest().performPostRequest(GenericResponseDTO.class, getPostRequestObject());
            }
        }
    }

    /**
     * Turns ?q into q and appends q=keyword when no query is present, adding a slash first if
     * needed. Example: "cars/search" with keyword red gives "cars/search/q=red". When a keyword is
     * set, the slug must not be empty, because its last character is read.
     */
    public final String getFiltersSlug() {
        String filtersSlug = getUrlSlug();
        filtersSlug = filtersSlug.replace("?q", "q");
        if (!filtersSlug.contains("q=") && !TextUtils.isEmpty(getFiltersDTO().getKeyWord())) {
            if (!getUrlSlug().substring(getUrlSlug().length() - 1).equals("/")) {
                filtersSlug += "/";
            }
            filtersSlug += "q=" + getFiltersDTO().getKeyWord();
        }

        return filtersSlug;
    }

    @Override
    public void onPause() {
        if (saveSearchBottomSheet != null) {
            // dismissNow removes the sheet at once, before the activity pauses.
            saveSearchBottomSheet.dismissNow();
        }
        super.onPause();
    }

    /**
     * When either view is missing nothing changes, including the isSearchSaved field.
     */
    public final void setSavedSearchStatus(boolean isSaved) {
        if (tvSaveSearch != null && icSavedStatus != null) {
            if (isSaved) {
                tvSaveSearch.setText(R.string.lbl_search_saved);
                icSavedStatus.setImageDrawable(getDrawable(R.drawable.ic_heart_filled));
                isSearchSaved = true;
            } else {
                tvSaveSearch.setText(R.string.lbl_save_search);
                icSavedStatus.setImageDrawable(getDrawable(R.drawable.ic_heart_empty));
                isSearchSaved = false;
            }
        }
    }

    /**
     * Builds a comma-separated summary of the filters that are set: lists show their first label
     * plus "+N" for the rest. Example: keyword red and three model choices give "red, ModelA+2".
     * The result is trimmed and one trailing comma removed.
     */
    public String getAppliedFiltersLabel() {
        String appliedFiltersLabel = "";
        if (!TextUtils.isEmpty(getFiltersDTO().getKeyWord())) {
            appliedFiltersLabel += getFiltersDTO().getKeyWord() + ", ";
        }

        if (getFiltersDTO().getAdInformationForSearchList() != null && getFiltersDTO().getAdInformationForSearchList().size() > 0) {
            appliedFiltersLabel += getFiltersDTO().getAdInformationForSearchList().get(0).getLabel();

            try {
                // Errors while reading the model generation are ignored, so the label is still
                // built.
                if (getFiltersDTO().getAdInformationForSearchList().get(0) instanceof CarAdInformation
                        && ((CarAdInformation) getFiltersDTO().getAdInformationForSearchList().get(0)).getModelGeneration() != null) {
                    appliedFiltersLabel += " " + ((CarAdInformation) getFiltersDTO().getAdInformationForSearchList().get(0)).getModelGeneration().getLabel();
                }
            } catch (Exception e) {

            }

            if (getFiltersDTO().getAdInformationForSearchList().size() > 1) {
                appliedFiltersLabel += "+" + (getFiltersDTO().getAdInformationForSearchList().size() - 1) + ", ";
            } else {
                appliedFiltersLabel += ", ";
            }
        }
        // A price range labelled ANY PRICE is left out.
        if (getFiltersDTO().getPriceRange() != null && !getFiltersDTO().getPriceLabelForRecentSearch().trim().equalsIgnoreCase("ANY PRICE")) {
            appliedFiltersLabel += getFiltersDTO().getPriceLabelForRecentSearch() + ", ";
        }
        if (getFiltersDTO().getCitiesList() != null && getFiltersDTO().getCitiesList().size() > 0) {
            appliedFiltersLabel += getFiltersDTO().getCitiesList().get(0).getLabel() + " " + getFiltersDTO().getCityCountForRecentSearch() + ", ";
        }

        if (getFiltersDTO().getAdPropertiesList() != null && getFiltersDTO().getAdPropertiesList().size() > 0) {
            appliedFiltersLabel += getFiltersDTO().getAdPropertiesList().get(0).getLabel();

            if (getFiltersDTO().getAdPropertiesList().size() > 1) {
                appliedFiltersLabel += "+" + (getFiltersDTO().getAdPropertiesList().size() - 1) + ", ";
            } else {
                appliedFiltersLabel += ", ";
            }
        }
        if (getFiltersDTO() instanceof CarFilters) {

            CarFilters filters = (CarFilters) getFiltersDTO();

            if (filters.getMileageRange() != null) {
                appliedFiltersLabel += filters.getMileageRangeLabelForRecentSearch().replace(", ", "") + ", ";
            }
            if (filters.getYearRange() != null) {
                appliedFiltersLabel += filters.getMinYear() + " - " + filters.getMaxYear() + ", ";
            }
            if (filters.getTransmissionsList() != null && filters.getTransmissionsList().size() > 0) {
                appliedFiltersLabel += filters.getTransmissionsLabel();
            }
            if (filters.getBodyColorsList() != null && filters.getBodyColorsList().size() > 0) {
                appliedFiltersLabel += filters.getBodyColorsList().get(0).getLabel() + filters.getBodyColorCountForRecentSearch() + ", ";
            }
            if (filters.getRegCity() != null) {
                appliedFiltersLabel += "Registered in " + filters.getRegCity().getName() + ", ";
            }
            if (filters.getEngineTypeList() != null && filters.getEngineTypeList().size() > 0) {
                appliedFiltersLabel += filters.getEngineTypeList().get(0).getLabel();

                if (filters.getEngineTypeList().size() > 1) {
                    appliedFiltersLabel += "+" + (filters.getEngineTypeList().size() - 1) + ", ";
                } else {
                    appliedFiltersLabel += ", ";
                }
            }
            if (filters.getEngineCapacity() != null) {
                appliedFiltersLabel += filters.getEngineCapacityMin() + " CC - " + filters.getEngineCapacityMax() + " CC, ";
            }
            if (filters.getAssemblyList() != null && filters.getAssemblyList().size() > 0) {
                appliedFiltersLabel += filters.getAssemblyList().get(0).getLabel() + ", ";
            }
            if (filters.getModelCategoryList() != null && filters.getModelCategoryList().size() > 0) {
                String modelCatLabel = filters.getModelCategoryList().toString();
                for (int i = 0; i < filters.getModelCategoryList().size(); i++) {
                    appliedFiltersLabel += filters.getModelCategoryList().get(i).getName() + ", ";
                }
            }

            if (filters.getCertificationTypeList() != null && !filters.getCertificationsLabel().isEmpty()) {
                appliedFiltersLabel += filters.getCertificationsLabel();
            }

            if (filters.getSellerTypeList() != null && filters.getSellerTypeList().size() > 0) {
                appliedFiltersLabel += filters.getSellerTypeList().get(0).getLabel() + ", ";
            }
            if (filters.getBodyTypeList() != null && filters.getBodyTypeList().size() > 0) {
                appliedFiltersLabel += filters.getBodyTypeList().get(0).getLabel();

                if (filters.getBodyTypeList().size() > 1) {
                    appliedFiltersLabel += "+" + (filters.getBodyTypeList().size() - 1);
                }
                appliedFiltersLabel += ", ";
            }
            if (filters.getNoOfDoorList() != null && filters.getNoOfDoorList().size() > 0) {
                appliedFiltersLabel += filters.getNoOfDoorLabel();
            }
            if (filters.getSeatingCapacityList() != null && filters.getSeatingCapacityList().size() > 0) {
                appliedFiltersLabel += filters.getSeatingCapacityLabel();
            }
        }

        if (getFiltersDTO() instanceof BikeFilters) {
            BikeFilters filters = (BikeFilters) getFiltersDTO();

            if (filters.getMileageRange() != null) {
                appliedFiltersLabel += filters.getMileageRangeLabelForRecentSearch().replace(", ", "") + ", ";
            }
            if (filters.getYearRange() != null) {
                // A bike year range whose maximum id is more and whose minimum id is less is left
                // out of the label.
                if (!(filters.getYearRange().getMaxValue() != null
                        && filters.getYearRange().getMaxValue().getId().equalsIgnoreCase("more")
                        && filters.getYearRange().getMinValue() != null
                        && filters.getYearRange().getMinValue().getId().equalsIgnoreCase("less"))) {
                    appliedFiltersLabel += filters.getMinYear() + " - " + filters.getMaxYear() + ", ";
                }
            }
            if (filters.getRegCity() != null) {
                appliedFiltersLabel += "Registered in " + filters.getRegCity().getName() + ", ";
            }
            if (filters.getEngineTypeList() != null && filters.getEngineTypeList().size() > 0) {
                appliedFiltersLabel += filters.getEngineTypeList().get(0).getLabel();

                if (filters.getEngineTypeList().size() > 1) {
                    appliedFiltersLabel += "+" + (filters.getEngineTypeList().size() - 1) + ", ";
                } else {
                    appliedFiltersLabel += ", ";
                }
            }
            if (filters.getSellerTypeList() != null && filters.getSellerTypeList().size() > 0) {
                appliedFiltersLabel += filters.getSellerTypeList().get(0).getLabel() + ", ";
            }
            if (filters.getBodyTypeList() != null && filters.getBodyTypeList().size() > 0) {
                appliedFiltersLabel += filters.getBodyTypeList().get(0).getLabel();
                if (filters.getBodyTypeList().size() > 1) {
                    appliedFiltersLabel += "+" + (filters.getBodyTypeList().size() - 1);
                }
            }
        }
        if (getFiltersDTO() instanceof AccessoryFilters) {
            AccessoryFilters filters = (AccessoryFilters) getFiltersDTO();

            if (filters.getAutoPartsBrandsList() != null && filters.getAutoPartsBrandsList().size() > 0) {
                appliedFiltersLabel += filters.getAutoPartsBrandsList().get(0).getLabel();
                if (filters.getAutoPartsBrandsList().size() > 1) {
                    appliedFiltersLabel += "+" + (filters.getAutoPartsBrandsList().size() - 1) + ", ";
                } else {
                    appliedFiltersLabel += ", ";
                }
            }

            if (filters.getBuyNowFiltersList() != null && filters.getBuyNowFiltersList().size() > 0) {
                appliedFiltersLabel += filters.getBuyNowFiltersList().get(0).getLabel();
                if (filters.getBuyNowFiltersList().size() > 1) {
                    appliedFiltersLabel += "+" + (filters.getBuyNowFiltersList().size() - 1);
                }
            }
        }

        appliedFiltersLabel = appliedFiltersLabel.trim();
        if (!TextUtils.isEmpty(appliedFiltersLabel) && appliedFiltersLabel.substring(appliedFiltersLabel.length() - 1).equals(",")) {
            appliedFiltersLabel = appliedFiltersLabel.substring(0, appliedFiltersLabel.length() - 1);
        }
        return appliedFiltersLabel;
    }

    /**
     * Shared by the saved-status check, the save sheet and the delete request; any failure hides
     * the dialog and shows the server message. Request codes not listed below only hide the
     * progress dialog.
     */
    public final PwRequestListener savedSearchPWRequestListener() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                hideprogressDialog();
                Toast.makeText(getContext(), responseDTO.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                hideprogressDialog();
                switch (responseDTO.getRequestCode()) {
                    case NetworkRequestKey.IS_SEARCH_SAVED:
                        IsSearchSavedResponseDTO isSearchSavedResponseDTO = (IsSearchSavedResponseDTO) responseDTO.getResponseObject();
                        // A null saved flag counts as not saved, and a null id becomes -1.
                        setSavedSearchStatus(isSearchSavedResponseDTO.isSaved() != null && isSearchSavedResponseDTO.isSaved());
                        if (isSearchSavedResponseDTO.getSearchID() == null) {
                            savedSearchID = -1;
                        } else {
                            savedSearchID = isSearchSavedResponseDTO.getSearchID();
                        }
                        break;
                    case NetworkRequestKey.ADD_SAVE_SEARCH:
                        DefaultResponse saveSearchResponse = (DefaultResponse) responseDTO.getResponseObject();
                        // An empty error means the save worked. The status is re-checked to fetch
                        // the new id that deleteSearch needs, and the unseen count goes up by one
                        // before the badge refreshes.
                        if (TextUtils.isEmpty(saveSearchResponse.getError())) {
                            setSavedSearchStatus(true);
                            checkSearchSaved();
                            getmSharedPreferenceHelper().setInt("UNSEEN_SAVED_SEARCHES_COUNT", getmSharedPreferenceHelper().getInt("UNSEEN_SAVED_SEARCHES_COUNT", 0) + 1);
                            updateBadgeCount();
                            Toast.makeText(getContext(), saveSearchResponse.getSuccess(), Toast.LENGTH_SHORT).show();
                            // After a save the reminder key becomes saved_ads_push, and the same
                            // throttle rules as in onCreate decide whether the push sheet opens.
                            if (shouldShowPushReminder && UserAuthentication.isUserLoggedIn()) {
                                pushPreferenceKey = "saved_ads_push";
                                if ((pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()) || !pushPreferencesHelper.enoughTimeSinceLastReminder(pushPreferenceKey)) {
                                    if (pushPreferencesHelper.shouldPitchReminder(pushPreferenceKey)) {
                                        pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                                        pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
                                    }
                                } else {
                                    pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                                    pushPreferencesBottomSheet.show(getSupportFragmentManager(), "");
                                }
                            }
                        } else {
                            Toast.makeText(getContext(), saveSearchResponse.getError(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case NetworkRequestKey.DELETE_SAVED_SEARCHES:
                        GenericResponseDTO genericResponseDTO = (GenericResponseDTO) responseDTO.getResponseObject();
                        Toast.makeText(getContext(), genericResponseDTO.getMessage(), Toast.LENGTH_SHORT).show();
                        setSavedSearchStatus(false);
                        // The unseen count drops by one only when it is above zero, for example
                        // from 3 to 2; a negative stored value is reset to 0 without a badge
                        // refresh.
                        int count = getmSharedPreferenceHelper().getInt("UNSEEN_SAVED_SEARCHES_COUNT", 0);
                        if (count > 0) {
                            getmSharedPreferenceHelper().setInt("UNSEEN_SAVED_SEARCHES_COUNT", getmSharedPreferenceHelper().getInt("UNSEEN_SAVED_SEARCHES_COUNT", 0) - 1);
                            updateBadgeCount();
                        } else if (count < 0) {
                            getmSharedPreferenceHelper().setInt("UNSEEN_SAVED_SEARCHES_COUNT", 0);
                        }
                        savedSearchID = -1;
                        break;

                }
            }
        };
    }

    /**
     * Ad types other than car and bike are cast to AccessoryFilters. Certification fields come
     * from words in the certifications label: a label containing both certified and inspected
     * records both. Years that are empty or any are recorded as none, and a price of 0 is left out
     * entirely.
     */
    public EnumToStringValueHashMap getParamsForFilterQuickChips() {
        EnumToStringValueHashMap pMap = new EnumToStringValueHashMap();
        String adType = getAdTypeLabel().toLowerCase();
        if (adType.equalsIgnoreCase("car")) {
            CarFilters filters = (CarFilters) getFiltersDTO();

            pMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
            if (filters.getAdInformationForSearchList() != null && !filters.getAdInformationForSearchList().isEmpty()) {
                AdInformation adInformation = (AdInformation) ((CarFilters) getFiltersDTO()).getAdInformationForSearchList().get(0);
                if (adInformation != null) {
                    if (adInformation.getMake() != null) {
                        pMap.put(EventParamKeys.ItemCategory2, adInformation.getMake().getLabel());
                    }
                    if (adInformation.getModel() != null) {
                        pMap.put(EventParamKeys.ItemCategory3, adInformation.getModel().getLabel());
                    }
                    if (adInformation.getVersion() != null) {
                        pMap.put(EventParamKeys.ItemCategory4, adInformation.getVersion().getLabel());
                    }
                }
            }
            pMap.put(EventParamKeys.MileageMin, filters.getMinMileage());
            pMap.put(EventParamKeys.MileageMax, filters.getMaxMileage());

            String certificateType = "none";
            if (filters.getCertificationsLabel().toLowerCase().contains("certified") && filters.getCertificationsLabel().toLowerCase().contains("inspected")) {
                certificateType = "MelvaZoCertified, MelvaZoInspected";
            } else if (filters.getCertificationsLabel().toLowerCase().contains("certified")) {
                certificateType = "MelvaZoCertified";
            } else if (filters.getCertificationsLabel().toLowerCase().contains("inspected")) {
                certificateType = "MelvaZoInspected";
            }

            pMap.put(EventParamKeys.CertificationType, certificateType);
            if (filters.getCertificationsLabel().toLowerCase().contains("managed")) {
                pMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.Yes);
            } else {
                pMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No);
            }
            if (filters.getCertificationsLabel().toLowerCase().contains("auction")) {
                pMap.put(EventParamKeys.AuctionSheet, EventParamValues.Yes);
            } else {
                pMap.put(EventParamKeys.AuctionSheet, EventParamValues.No);
            }

        } else if (adType.equalsIgnoreCase("bike")) {
            BikeFilters filters = (BikeFilters) getFiltersDTO();
            pMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedBike);
            if (filters.getAdInformationForSearchList() != null && !filters.getAdInformationForSearchList().isEmpty()) {
                AdInformation adInformation = (AdInformation) ((BikeFilters) getFiltersDTO()).getAdInformationForSearchList().get(0);
                if (adInformation != null) {
                    if (adInformation.getMake() != null) {
                        pMap.put(EventParamKeys.ItemCategory2, adInformation.getMake().getLabel());
                    }
                    if (adInformation.getModel() != null) {
                        pMap.put(EventParamKeys.ItemCategory3, adInformation.getModel().getLabel());
                    }
                    if (adInformation.getVersion() != null) {
                        pMap.put(EventParamKeys.ItemCategory4, adInformation.getVersion().getLabel());
                    }
                }
            }
            pMap.put(EventParamKeys.MileageMin, filters.getMinMileage());
            pMap.put(EventParamKeys.MileageMax, filters.getMaxMileage());
            pMap.put(EventParamKeys.CertificationType, EventParamValues.None);
            pMap.put(EventParamKeys.AuctionSheet, EventParamValues.No);
            pMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No);

        } else {
            pMap.put(EventParamKeys.ItemCategory1, EventParamValues.AutoParts);
            AccessoryFilters filters = (AccessoryFilters) getFiltersDTO();
            if (filters.getAdInformationForSearchList() != null && !filters.getAdInformationForSearchList().isEmpty()) {
                AdInformation adInformation = (AdInformation) ((AccessoryFilters) getFiltersDTO()).getAdInformationForSearchList().get(0);
                if (adInformation != null) {
                    if (adInformation.getMake() != null) {
                        pMap.put(EventParamKeys.ItemCategory2, adInformation.getMake().getLabel());
                    }
                    if (adInformation.getModel() != null) {
                        pMap.put(EventParamKeys.ItemCategory3, adInformation.getModel().getLabel());
                    }
                    if (adInformation.getVersion() != null) {
                        pMap.put(EventParamKeys.ItemCategory4, adInformation.getVersion().getLabel());
                    }
                }
            }
            pMap.put(EventParamKeys.MileageMin, EventParamValues.None);
            pMap.put(EventParamKeys.MileageMax, EventParamValues.None);
            pMap.put(EventParamKeys.CertificationType, EventParamValues.None);
            pMap.put(EventParamKeys.AuctionSheet, EventParamValues.No);
            pMap.put(EventParamKeys.ManagedByMelvaZo, EventParamValues.No);
        }

        pMap.put(EventParamKeys.SourceOfAction, EventParamValues.Listing);
        if (getFiltersDTO().getCitiesList() != null && !getFiltersDTO().getCitiesList().isEmpty()) {
            pMap.put(EventParamKeys.City, getFiltersDTO().getCitiesList().get(0).getCity().getLabel());
        } else {
            pMap.put(EventParamKeys.City, EventParamValues.None);
        }

        if (getFiltersDTO().getMinYear().isEmpty() || getFiltersDTO().getMinYear().equalsIgnoreCase("any")) {
            pMap.put(EventParamKeys.YearMin, EventParamValues.None);
        } else {
            pMap.put(EventParamKeys.YearMin, getFiltersDTO().getMinYear());
        }
        if (getFiltersDTO().getMaxYear().isEmpty() || getFiltersDTO().getMaxYear().equalsIgnoreCase("any")) {
            pMap.put(EventParamKeys.YearMax, EventParamValues.None);
        } else {
            pMap.put(EventParamKeys.YearMax, getFiltersDTO().getMaxYear());
        }
        if (!getFiltersDTO().getPriceMin().equalsIgnoreCase("0")) {
            pMap.put(EventParamKeys.PriceMin, getFiltersDTO().getPriceMin());
        }
        if (!getFiltersDTO().getPriceMax().equalsIgnoreCase("0")) {
            pMap.put(EventParamKeys.PriceMax, getFiltersDTO().getPriceMax());
        }

        return pMap;
    }

    public void needToShowPushReminder(Boolean flag) {
        // Read only after a successful save-search, to decide whether to pitch push notifications.
        shouldShowPushReminder = flag;
    }

    @Override
    public void onTryNowPressed() {
        // The save-search check is armed only when no save-ad or saved-ads check is pending. If
        // notifications are already allowed, the check is dropped and the retry count cleared;
        // otherwise the system settings open and onResume settles the result.
        if (!checkPushPermissionForSaveAd && !checkPermissionForNavToSaved) {
            checkPushPermission = true;
        }
        if ((pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted())) {
            checkPushPermission = false;
            pushPreferencesHelper.clearRetries(pushPreferenceKey);
        } else {
            pushPreferencesHelper.openNotificationSettings();
        }
    }

    @Override
    public PushPreferencesHelper getPushPreferenceHelper() {
        return pushPreferencesHelper;
    }

    @Override
    public void onPermissionRequestDenied() {
        // Clears all three pending checks so onResume does nothing, and records the denial under
        // the current key.
        checkPushPermission = false;
        checkPushPermissionForSaveAd = false;
        checkPermissionForNavToSaved = false;
        pushPreferencesHelper.updatePermissionDeniedCount(pushPreferenceKey);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_result_with_custom_listview_and_swiperefresh;
    }
}
