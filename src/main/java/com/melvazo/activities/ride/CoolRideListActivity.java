/*
 * Shows a paged list of rides fetched from a search URL built from a CoolRideFilterDTO, lets the
 * user re-sort and filter it, and opens the detail, add-ride and sign-in screens. onCreate first
 * sets default filter values, then applies the sort saved in Session, and finally lets a filter
 * passed in the intent replace the whole filter object. Every fetch goes through performRequest,
 * and its response comes back in onSuccess or onFailure. Results are appended both to
 * mCoolRideList, which the adapter shows, and to RideSearchDataHolder; every sort, filter change
 * or reload clears both before fetching again. Broadcast events either ask for the next page or
 * mark a reload that onResume then carries out.
 */
package com.melvazo.activities.ride;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.melvazo.BottomSheets.SelectGarageVehicleTypeBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.base.PaginationActivity;
import com.melvazo.adapters.CoolRideAdapter;
import com.melvazo.core.Session;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dataholder.RideSearchDataHolder;
import com.melvazo.dialogs.ListSelectionDialog;
import com.melvazo.dto.CoolRideAds;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.CoolRideFilterDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.ImageUtils;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;

import java.util.ArrayList;
import java.util.List;

public class CoolRideListActivity extends PaginationActivity implements
        OnItemClickListener, EventObserver, PwRequestListener {

    /**
     * Default sort key. It must stay declared above mSortItemsUrlParamKeys, because that array
     * reads it through getmSortBy() during field initialisation; placed later, it would still be
     * null at that point and slot 1 would hold null.
     */
    public String mSortBy = "updated_at";

    public CoolRideListActivity setmSortBy(String sortBy) {
        this.mSortBy = sortBy;
        return this;
    }

    public String getmSortBy() {
        return mSortBy;
    }

    public BaseAdapter mAdapter;

    /**
     * URL sort keys matched by position to the labels from getmSortItemsValues(). Slot 1
     * ("updated_at") is the default that setDefaultFilterValues and initializeState fall back to.
     */
    public CharSequence[] mSortItemsUrlParamKeys = {"rating",getmSortBy(),"model_year"
    };


    public ListView mLvCoolRide;
    public ImageLoader mImageLoader;
    public DisplayImageOptions mOptions;

    /**
     * The list instance handed to the adapter in getAdapter. addRides and clearRidesList change it
     * in place and then call notifyDataSetChanged.
     */
    public List<CoolRideDTO> mCoolRideList = new ArrayList<>();
    public View layoutView;
    public EmptyResultLayoutModule mNoResultFoundModule;
    /**
     * Position last tapped in the list. setListItemSelected scrolls back to it when the detail
     * screen returns no "PAGE_SCROLLED" extra.
     */
    public int clickedItemPosition;
    public long totalAdResultsFound;
    public String mSearchFeaturedRideKeyValue = "featured";
    public RelativeLayout mRlSortRide;
    public RelativeLayout mRlFilterRide;
    public ListSelectionDialog mListingSortDialog;
    /**
     * Set by a COOL_RIDE_RELOAD_REQUIRED broadcast and cleared in onResume, which then reloads.
     * This defers the refetch until the screen is visible again.
     */
    public boolean isRideRatingChanged;
    protected View floatingActionButton;
    /**
     * Controls whether GET_MORE_RIDE_SEARCH_RESULTS is registered in setListeners and unregistered
     * in onDestroy. Both use the same check, so registration and removal stay paired.
     */
    public boolean searchingRides = true;
    public CoolRideFilterDTO coolRideFilterDTO;
    protected TextView tvFloatingBtnText;
    public LinearLayout llBottomPanel;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //////////////////////////////////////////////////////////////////////////////////////////////// [Life Cycle Callbacks]
    public SelectGarageVehicleTypeBottomSheet selectGarageVehicleTypeBottomSheet = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The inflated root is kept in layoutView because initGuiComponents passes it to
        // EmptyResultLayoutModule and to initNetWorkRetryComp.
        setLayoutView(getLayoutInflater().inflate(R.layout.layout_cool_rides_screen, null));
        setContentView(getLayoutView());
        // Runs before initializeState because initGuiComponents creates the filter object through
        // setDefaultFilterValues, and initializeState writes the sort into that object.
        initGuiComponents();
        setActivityTitle(getString(R.string.coolRidesText));
        initializeState();
        setListeners();
        // Comes after initializeState, so a filter passed in the intent replaces the whole object,
        // including the sort just read from Session.
        extractData();
        resetKeysInSession();

    }

    public final void extractData() {
        // A missing "COOL_RIDE_FILTERS_DTO" extra gives null, which setLocalFilterObject ignores,
        // so the defaults stay in place.
        setLocalFilterObject((CoolRideFilterDTO) getIntent().getSerializableExtra("COOL_RIDE_FILTERS_DTO"));
    }

    public final void setLocalFilterObject(CoolRideFilterDTO filterDTO) {
        if (filterDTO != null) {
            setCoolRideFilterDTO(filterDTO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The add-ride bottom sheet stays stored in its field after it is shown. Returning to this
        // screen closes it so it is not still open over the list.
        if (selectGarageVehicleTypeBottomSheet != null) {
            selectGarageVehicleTypeBottomSheet.dismiss();
        }
        // The flag is cleared before reloading, so one rating change causes exactly one refetch
        // even if onResume runs again.
        if (isRideRatingChanged()) {
            setIsRideRatingChanged(false);
            reloadRides();
        }
    }


    public final void reloadRides() {
        // Resets the inherited paging state before the list is emptied and page getPage() is
        // requested again, so the new results are not treated as a continuation of the old ones.
        resetCounts();
        clearRidesList();
        performRequest(getPage());
    }

    @Override
    public void onDestroy() {
        unregisterListeners();
        resetKeysInSession();
        RideSearchDataHolder.clear();
        super.onDestroy();
    }

    public final void unregisterListeners() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.COOL_RIDE_OBJECT_UPDATED);
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.LOAD_SCREEN);
        // Uses the same isSearchingRides() check as setListeners, so this category is removed only
        // if it was added.
        if (isSearchingRides()) {
            EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.GET_MORE_RIDE_SEARCH_RESULTS);
        }
    }


    public final void resetKeysInSession() {
        // Written both in onCreate and in onDestroy, so the session always leaves this screen with
        // KEY_FEATURED_RIDE set to TRUE.
        Session.put("KEY_FEATURED_RIDE", Boolean.TRUE);
    }

    public BaseAdapter getAdapter() {
        // Needs mImageLoader and mOptions to be set first; initGuiComponents therefore calls
        // initUniversalImageDownloaderObjects before this.
        return new CoolRideAdapter(getContext(), getmCoolRideList(), getmImageLoader(), getmOptions());
    }


    public final void createSortDialog() {
        // The dialog starts on the sort key last saved under "sort_ride_by". Labels and URL keys
        // are passed as parallel arrays, so row i shows label i and stands for key i.
        setmListingSortDialog(new ListSelectionDialog(getContext(), R.layout.layout_list_dialog,
                getLastSortOptionFromSession(), getSortingDialogOnItemClickListener(), getmSortItemsValues(), getmSortItemsUrlParamKeys()));

        getmListingSortDialog().setDialogTitle(this.getContext().getString(R.string.sort_by));
        getmListingSortDialog().show();
    }


    @NonNull
    public final OnItemClickListener getSortingDialogOnItemClickListener() {
        return new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position picks the URL key from the same index. For example,
                // row 2 sorts by "model_year".
                sortRideList(getmSortItemsUrlParamKeys()[position].toString());
                getmListingSortDialog().dismiss();
            }
        };
    }

    public final String getLastSortOptionFromSession() {
        // Written by sortRideList and read by initializeState, so the chosen sort carries over to
        // later openings of this screen.
        return Session.get("sort_ride_by");
    }

    public final void sortRideList(String value) {
        // The new key is stored in the filter, which performRequest uses to build the URL, and it
        // is also saved in the session. The list is then emptied and the paging reset, so the
        // re-sorted results start over from getPage().
        getCoolRideFilterDTO().setSortBy(value);
        Session.put("sort_ride_by", (getCoolRideFilterDTO().getSortBy()));
        clearRidesList();
        resetCounts();
        performRequest(getPage());
    }

    public void addRideClicked() {
        // Guests are sent to sign-in with a post-login action stored in the session. Logged-in
        // users get the vehicle-type bottom sheet.
        if (UserAuthentication.isUserLoggedIn()) {
            navigateToAddRideBasicInfoActivity();
        } else {
            navigateToSignInScreen();
        }
    }

    public void initGuiComponents() {
        // Creates the filter object. initializeState and setListeners-driven fetches read it, so
        // it has to exist before anything else touches it.
        setDefaultFilterValues();
        // Must come before getAdapter, which hands the loader and display options to the adapter.
        initUniversalImageDownloaderObjects();
        setmAdapter(getAdapter());
        setmLvCoolRide(findViewById(R.id.lv_rides_coolRides));
        // getTEN() returns 20, which ListView uses as the divider height in pixels.
        getmLvCoolRide().setDividerHeight(getTEN());
        getmLvCoolRide().setAdapter(getmAdapter());
        // The module is given both the root layout and the list so it can show its no-result panel
        // in their place.
        setmNoResultFoundModule(new EmptyResultLayoutModule(getContext(), getLayoutView(), getmLvCoolRide()));
        // The no-result panel (drawn over the list) shows only once a search finds no ride.
        getmNoResultFoundModule().hideNoResultView();
        setmRlFilterRide(findViewById(R.id.rl_filter_coolRides));
        setmRlSortRide(findViewById(R.id.rl_sort_coolRides));
        setLlBottomPanel(findViewById(R.id.ll_bottom_panel_coolRides));
        setFloatingActionButton(findViewById(R.id.fab_plus_icon_home_screen));
        setTvFloatingBtnText(findViewById(R.id.tv_floating_action_btn_text));
        setPaddingBottomForTextInFAB();
        initNetWorkRetryComp(getLayoutView());
        // The footer view may not exist in this layout, so it is looked up before being hidden.
        // showFooter is empty, so the footer is never shown again.
        if (findViewById(R.id.footer_view) != null) {
            findViewById(R.id.footer_view).setVisibility(View.GONE);
        }
    }

    public final void setPaddingBottomForTextInFAB() {
        // Bottom padding in pixels for the floating button's label: 2 for English and 8 for any
        // other language.
        if (LocaleManager.isCurrentLanguageEnglish()) {
            getTvFloatingBtnText().setPadding(0, 0, 0, 2);
        } else {
            getTvFloatingBtnText().setPadding(0, 0, 0, 8);
        }
    }

    public final void setDefaultFilterValues() {
        // A fresh filter: empty make, model, city and year, type "All", sort from slot 1
        // ("updated_at"), and featured on. With these values getFeaturedRideKeyValue gives
        // "featured".
        setCoolRideFilterDTO(new CoolRideFilterDTO());
        getCoolRideFilterDTO().setManufacturerId("");
        getCoolRideFilterDTO().setManufacturerName("");
        getCoolRideFilterDTO().setModelId("");
        getCoolRideFilterDTO().setManufacturerName("");
        getCoolRideFilterDTO().setCity("");
        getCoolRideFilterDTO().setYear("");
        getCoolRideFilterDTO().setRideType(getALL());
        getCoolRideFilterDTO().setSortBy(getmSortItemsUrlParamKeys()[1].toString());
        getCoolRideFilterDTO().setFeaturedRide(true);
    }


    public final void setListeners() {
        getmLvCoolRide().setOnItemClickListener(this);
        // The activity itself handles the sort, filter and floating-button clicks, all routed
        // through onClick.
        getmRlSortRide().setOnClickListener(this);
        getmRlFilterRide().setOnClickListener(this);
        getFloatingActionButton().setOnClickListener(this);
        // Image loading keeps running during normal scrolling and pauses only while flinging.
        // Scroll events are also passed on to this activity, which works as its own scroll
        // listener.
        PauseOnScrollListener listener = new PauseOnScrollListener(getmImageLoader(), false,
                true, this);
        getmLvCoolRide().setOnScrollListener(listener);
        // The activity listens for ride updates and load-screen events; onReceivebroadCastEvent
        // reacts only to the reload and get-more events.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.COOL_RIDE_OBJECT_UPDATED);
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.LOAD_SCREEN);
        if (isSearchingRides()) {
            EventsListeners.getInstance().registerListeners(this, ListenerCategory.GET_MORE_RIDE_SEARCH_RESULTS);
        }
    }

    public final void initUniversalImageDownloaderObjects() {
        setmImageLoader(ImageLoader.getInstance());
        setmOptions(ImageUtils.getDisplayImageOptionsObj());
    }

    public final void initializeState() {
        /**SetSort*/
        String sortRideByValue = Session.get("sort_ride_by");
        // "blank_string_key" marks that no sort was saved. In that case the sort falls back to
        // slot 1 of the URL keys ("updated_at").
        if (!sortRideByValue.equalsIgnoreCase("blank_string_key")) {
            getCoolRideFilterDTO().setSortBy(sortRideByValue);
        } else {
            getCoolRideFilterDTO().setSortBy(getmSortItemsUrlParamKeys()[1].toString());
        }
        // Starts the result counter from zero.
        setTotalAdResultsFound(0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the floating button and the add-ride button lead to the same login check in
            // addRideClicked.
            case R.id.fab_plus_icon_home_screen:
            case R.id.btn_add_ride: {
                addRideClicked();
                break;
            }
            case R.id.rl_sort_coolRides:
                sortRideClicked();
                break;
            case R.id.rl_filter_coolRides:
                filterRideClicked();
                break;

            case R.id.btn_request_again_search:
                // The retry button is handled by the inherited onClick. It then falls into
                // default, which only breaks.
                super.onClick(v);
            default:
                break;
        }
    }

    public final void filterRideClicked() {
        navigateToFilterRideScreen();
    }

    public final void sortRideClicked() {
        createSortDialog();
    }


    public final void navigateToFilterRideScreen() {
        Intent i = new Intent(CoolRideListActivity.this, FilterCoolRideAcitivity.class);
        // Sends the current filter so the filter screen opens with it. Its result is handled as
        // operation getRequestFilterCoolRides() (150), which the switch in
        // onOperationsPerformedResult matches.
        i.putExtra("COOL_RIDE_FILTERS_DTO", getCoolRideFilterDTO());
        launchActivityForResultWithLauncher(i, result -> {
            onOperationsPerformedResult(getRequestFilterCoolRides(), result.getResultCode(), result.getData());
        });
    }

    public void navigateToSignInScreen() {
        // The stored action lets the sign-in flow continue into adding a ride after login.
        Session.put("PostLoginAction", "POST_LOGIN_ADD_RIDE_ACTION");
        NavigationMediator.navigateToSignInActivity(getContext());
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Remembers the position so setListItemSelected can fall back to it when the detail screen
        // does not report one.
        setClickedItemPosition(position);
        navigateToCoolRideDetailActivity(position);
    }

    public void navigateToCoolRideDetailActivity(int position) {
        // Only the position is passed to the detail screen. The list and RideSearchDataHolder are
        // filled in the same order, so that index points to the same ride in both.
        launchActivityForResultWithLauncher(
                NavigationMediator.getRideDetailScreenIntent(CoolRideListActivity.this, false, position),
                result -> {
                    // The result is tagged PAGE_SCROLLED so the list can scroll to the ride the
                    // detail screen ended on.
                    onOperationsPerformedResult(ActivityRequestKeys.PAGE_SCROLLED, result.getResultCode(), result.getData());
                });
    }


    @Override
    public void onOperationsPerformedResult(int operation, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Cancelled or other results leave the list and filter
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (operation) {
                    case 150:
                        // The list is emptied before the new filter is read. If the result has no
                        // extras, updateRideFilterParamsFromBundle skips the refetch and the list
                        // stays empty.
                        clearRidesList();
                        updateRideFilterParamsFromBundle(data.getExtras());
                        break;
                    case ActivityRequestKeys.PAGE_SCROLLED:
                        setListItemSelected(data);
                        break;
                    default:
                        // Operations not recognised here go to the inherited handler.
                        super.onOperationsPerformedResult(operation, resultCode, data);
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    public final void setListItemSelected(Intent data) {
        // Scrolls to the position the detail screen reports. For example, opening row 3 and paging
        // to the ride at index 7 there returns 7; if no extra is sent, it falls back to 3.
        getmLvCoolRide().setSelection(data.getIntExtra("PAGE_SCROLLED", getClickedItemPosition()));
    }

    public final void clearRidesList() {
        getmCoolRideList().clear();
        // Clears the shared holder together with the local list so positions used by the detail
        // screen stay aligned.
        RideSearchDataHolder.clear();
        getmAdapter().notifyDataSetChanged();
    }

    public final void updateRideFilterParamsFromBundle(Bundle params) {
        if (params != null) {
            getCoolRideFilterDTO().setManufacturerId(params.getString("VEHICLE_MAKE_ID"));
            getCoolRideFilterDTO().setManufacturerName(params.getString("VEHICLE_MAKE_NAME"));
            getCoolRideFilterDTO().setModelId(params.getString("VEHICLE_MODEL_ID"));
            getCoolRideFilterDTO().setModelName(params.getString("VEHICLE_MODEL_NAME"));
            getCoolRideFilterDTO().setRideType(params.getString("VEHICLE_TYPE"));
            // Bundle.getBoolean gives false for a missing key, so a result without
            // "KEY_IS_FEATURED_RIDE" turns the featured filter off.
            getCoolRideFilterDTO().setFeaturedRide(params.getBoolean("KEY_IS_FEATURED_RIDE"));
            getCoolRideFilterDTO().setCity(params.getString("VEHICLE_CITY"));
            getCoolRideFilterDTO().setYear(params.getString("VEHICLE_YEAR"));
            resetCounts();
            // Hides any earlier no-result panel before the new search; onSuccess shows it again if
            // this search also finds nothing.
            showMessageIfNoResult(false);
            performRequest(getPage());
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        // Sets both the base flow and the temp flow to "CoolRides" and returns that same value as
        // the screen name.
        GAScreenConstants.setBaseFlow("CoolRides");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
        return GAScreenConstants.getBaseFlow();
    }

    @Override
    public void onBackNavigationPerformed() {
        // Closes any progress dialog still showing from a fetch before the back navigation
        // continues.
        hideprogressDialog();
        super.onBackNavigationPerformed();
    }


    @Override
    public void getDataFromServer() {
        // The retry path from the base class reuses performRequest with the current page.
        performRequest(getPage());
    }

    @Override
    public void performRequest(int pageCount) {
        if (NetworkUtils.isNetworkAvailable()) {
            // Once the inherited state reports that all results are received, no request is sent
            // and no progress dialog is shown.
            if (!totalDataIsReceived()) {
                // Marks a load in progress; getMoreResults checks this so repeated get-more events
                // do not start overlapping requests.
                setLoading(true);
                this.getProgressDialog().show();

                String featuredRidekeyValue = getFeaturedRideKeyValue();
                // Type and city are lowercased before going into the URL, so the default type
                // "All" is sent as "all". The featured slot holds "featured" or an empty string.
                fillGetRequestObject(NetworkRequestKey.COOL_RIDES_LIST_REQUEST, BuildURLConfig.getCoolRideSearchUrl
                        (pageCount, getCoolRideFilterDTO().getmManufacturerId(), getCoolRideFilterDTO().getModelId(),
                                getCoolRideFilterDTO().getRideType().toLowerCase(),
                                featuredRidekeyValue, getCoolRideFilterDTO().getCity().toLowerCase(),
                                getCoolRideFilterDTO().getYear(), getCoolRideFilterDTO().getSortBy()), this);

                // The response is parsed as CoolRideAds and delivered to onSuccess or onFailure,
                // because this activity was passed as the request listener.
                getiNetworkRequest().performGetRequest(CoolRideAds.class, getGetRequestObject());
            }
        } else {
            // When offline, no request is made; the connection-error message goes through the same
            // failure path as a server error.
            performRequestFailureActions(getContext().getString(R.string.internet_connection_error));
        }
    }

    public final String getFeaturedRideKeyValue() {
        String featuredRidekeyValue;
        // With featured on, the URL gets mSearchFeaturedRideKeyValue ("featured" unless changed
        // through its setter); with it off, it gets an empty string.
        if (getCoolRideFilterDTO().isFeaturedRide()) {
            featuredRidekeyValue = getmSearchFeaturedRideKeyValue();
        } else {
            featuredRidekeyValue = "";
        }
        return featuredRidekeyValue;
    }

    @Override
    public void resumeState() {
    }

    @Override
    public void showFooter() {
        // Pagination in progress footer not used
    }

    public void performRequestFailureActions(String failureMsg) {
        // Shows the retry view with the message, then lets the inherited paging state handle the
        // failed request.
        showRetryIfNecassory(failureMsg);
        paginationRequestFailureCommonOps();
    }


    public void navigateToAddRideBasicInfoActivity() {
        // Kept in a field so onResume can dismiss it when the user comes back to this screen.
        selectGarageVehicleTypeBottomSheet = new SelectGarageVehicleTypeBottomSheet();
        selectGarageVehicleTypeBottomSheet.show(getSupportFragmentManager(), "");
    }


    @Override
    public void onFailure(ResponseDTO rDto) {
        // The progress dialog is closed first on both outcomes, so an error does not leave it on
        // screen.
        getProgressDialog().dismiss();
        performRequestFailureActions(rDto.getMessage());
    }


    @Override
    public void onSuccess(ResponseDTO rDto) {
        getProgressDialog().dismiss();
        CoolRideAds cAds = (CoolRideAds) rDto.getResponseObject();
        // A page with zero results shows the empty panel, but the counts are still recorded and an
        // empty batch is still appended.
        if (cAds.getResultCount() == 0) {
            showMessageIfNoResult(true);
        }
        // Passes this page's count and the server's total to the inherited paging state, which
        // later decides whether more data remains.
        setResultsCount(cAds.getResultCount(), cAds.getTotalCount());
        addRides(cAds);
    }

    public final void addRides(CoolRideAds cAds) {
        // Appends to both collections in the same order, so a list position also indexes
        // RideSearchDataHolder.
        getmCoolRideList().addAll(cAds.getResult());
        RideSearchDataHolder.addAll(cAds.getResult());
        getmAdapter().notifyDataSetChanged();
    }

    public final void showMessageIfNoResult(boolean show) {
        // true shows the no-results title, message and icon over the list; false hides the panel.
        getmNoResultFoundModule().showMessageIfNoResultWithTitle(show, R.string.no_results_text, R.string.no_rides, R.drawable.ic_no_rides);
    }

    public void setActivityTitle(String title) {
        ((TextView) getSupportActionBar().getCustomView().findViewById(
                R.id.tv_titleText_actionbar_menu)).setText(title);
    }


    @Override
    public void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents event, Bundle data) {
        switch (event) {
            case COOL_RIDE_RELOAD_REQUIRED:
                // Only sets the flag here; the reload itself runs in onResume.
                onRideRatingUpdated();
                break;
            case GET_MORE_RIDES_SEARCH_DATA:
                // Fetches the next page when asked by another screen through
                // GET_MORE_RIDES_SEARCH_DATA.
                getMoreResults();
                break;
            default:
                break;
        }
    }

    public final void getMoreResults() {
        // Skipped while a request is loading or the device is offline, so events that repeat
        // during a load do not request the same page twice.
        if (!isLoading() && NetworkUtils.isNetworkAvailable()) {
            performNextOrCurrentPage();
        }
    }

    public final void onRideRatingUpdated() {
        setIsRideRatingChanged(true);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //////////////////////////////////////////////////////////////////////////////////////////////// [Guicomponents - Getters n Setters]
    public CharSequence[] getmSortItemsValues() {
        // Display labels read from resources on each call; their order has to match
        // mSortItemsUrlParamKeys index by index.
        return getContext().getResources().getStringArray(R.array.sort_values_ride);
    }

    public CharSequence[] getmSortItemsUrlParamKeys() {
        return mSortItemsUrlParamKeys;
    }

    public LinearLayout getLlBottomPanel() {
        return llBottomPanel;
    }

    public CoolRideListActivity setLlBottomPanel(LinearLayout llBottomPanel) {
        this.llBottomPanel = llBottomPanel;
        return this;
    }

    public ListView getmLvCoolRide() {
        return mLvCoolRide;
    }

    public CoolRideListActivity setmLvCoolRide(ListView mLvCoolRide) {
        this.mLvCoolRide = mLvCoolRide;
        return this;
    }

    public BaseAdapter getmAdapter() {
        return mAdapter;
    }

    public CoolRideListActivity setmAdapter(BaseAdapter mAdapter) {
        this.mAdapter = mAdapter;
        return this;
    }

    public List<CoolRideDTO> getmCoolRideList() {
        return mCoolRideList;
    }

    public CoolRideListActivity setmCoolRideList(List<CoolRideDTO> mCoolRideList) {
        this.mCoolRideList = mCoolRideList;
        return this;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public CoolRideListActivity setmImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
        return this;
    }

    public DisplayImageOptions getmOptions() {
        return mOptions;
    }

    public CoolRideListActivity setmOptions(DisplayImageOptions mOptions) {
        this.mOptions = mOptions;
        return this;
    }

    public long getTotalAdResultsFound() {
        return totalAdResultsFound;
    }

    public CoolRideListActivity setTotalAdResultsFound(long totalAdResultsFound) {
        this.totalAdResultsFound = totalAdResultsFound;
        return this;
    }

    @Override
    public View getLayoutView() {
        return layoutView;
    }

    public CoolRideListActivity setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }

    public EmptyResultLayoutModule getmNoResultFoundModule() {
        return mNoResultFoundModule;
    }

    public CoolRideListActivity setmNoResultFoundModule(EmptyResultLayoutModule mNoResultFoundModule) {
        this.mNoResultFoundModule = mNoResultFoundModule;
        return this;
    }

    public int getClickedItemPosition() {
        return clickedItemPosition;
    }

    public CoolRideListActivity setClickedItemPosition(int clickedItemPosition) {
        this.clickedItemPosition = clickedItemPosition;
        return this;
    }

    public String getmSearchFeaturedRideKeyValue() {
        return mSearchFeaturedRideKeyValue;
    }

    public CoolRideListActivity setmSearchFeaturedRideKeyValue(String mSearchFeaturedRideKeyValue) {
        this.mSearchFeaturedRideKeyValue = mSearchFeaturedRideKeyValue;
        return this;
    }

    public boolean isRideRatingChanged() {
        return isRideRatingChanged;
    }

    public CoolRideListActivity setIsRideRatingChanged(boolean isRideRatingChanged) {
        this.isRideRatingChanged = isRideRatingChanged;
        return this;
    }

    public RelativeLayout getmRlSortRide() {
        return mRlSortRide;
    }

    public CoolRideListActivity setmRlSortRide(RelativeLayout mRlSortRide) {
        this.mRlSortRide = mRlSortRide;
        return this;
    }

    public RelativeLayout getmRlFilterRide() {
        return mRlFilterRide;
    }

    public CoolRideListActivity setmRlFilterRide(RelativeLayout mRlFilterRide) {
        this.mRlFilterRide = mRlFilterRide;
        return this;
    }

    public ListSelectionDialog getmListingSortDialog() {
        return mListingSortDialog;
    }

    public CoolRideListActivity setmListingSortDialog(ListSelectionDialog mListingSortDialog) {
        this.mListingSortDialog = mListingSortDialog;
        return this;
    }

    public View getFloatingActionButton() {
        return floatingActionButton;
    }

    public CoolRideListActivity setFloatingActionButton(View floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
        return this;
    }

    public boolean isSearchingRides() {
        return searchingRides;
    }

    public CoolRideListActivity setSearchingRides(boolean searchingRides) {
        this.searchingRides = searchingRides;
        return this;
    }

    public CoolRideFilterDTO getCoolRideFilterDTO() {
        return coolRideFilterDTO;
    }

    public CoolRideListActivity setCoolRideFilterDTO(CoolRideFilterDTO coolRideFilterDTO) {
        this.coolRideFilterDTO = coolRideFilterDTO;
        return this;
    }

    public TextView getTvFloatingBtnText() {
        return tvFloatingBtnText;
    }

    public CoolRideListActivity setTvFloatingBtnText(TextView tvFloatingBtnText) {
        this.tvFloatingBtnText = tvFloatingBtnText;
        return this;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////// [/Guicomponents - Getters n Setters]
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //////////////////////////////////////////////////////////////////////////////////////////////// [Constatants]
    public static String getALL() {
        // Default ride type set by setDefaultFilterValues; performRequest lowercases it before
        // building the URL.
        return "All";
    }

    public static int getTEN() {
        // Used by initGuiComponents as the list divider height in pixels.
        return 20;
    }

    public int getRequestFilterCoolRides() {
        // Operation code for results from the filter screen; it must equal the literal 150 in the
        // onOperationsPerformedResult switch.
        return 150;
    }

//////////////////////////////////////////////////////////////////////////////////////////////// [/Constatants]
////////////////////////////////////////////////////////////////////////////////////////////////

}
