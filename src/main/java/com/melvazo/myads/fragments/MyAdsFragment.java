/*
 * Shows the signed-in user's own ads in three tabs, loading each tab page by page from the my-ads
 * search endpoint as the list scrolls, and runs per-ad actions such as renew, republish, remove
 * with a reason, edit, phone verification, feature upsell, share and auction sheet lookup.
 * Selecting a tab resets the paging counters and requests page 1; onSuccess and onFailure then
 * dispatch on the request key, and a tab response is rendered only if it belongs to the tab last
 * requested. Row actions arrive through execute with an action code and a row position stored in
 * clickedPos, which later network callbacks read back through getCurrentlySelectedmItem. Actions
 * that change an ad's state set reloadDataAgain (or the shared Util flag), and reloadScreen, run
 * from onResume and after some responses, reloads the selected tab.
 */
package com.melvazo.myads.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.melvazo.BottomSheets.RemoveAdBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.users.authenticated.MySavedAdsActivity;
import com.melvazo.activities.users.authenticated.carsoldprice.RemoveAdCarSoldAtPriceActivity;
import com.melvazo.adapters.search.AdSearchResultsAdapter;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsLiterals.ScreenNames;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.EcommerceTrackingHelperKt;
import com.melvazo.application.Session;
import com.melvazo.bl.AdDetailRequestInteractor;
import com.melvazo.bl.AuctionSheetVerificationInteractor;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.builder.DetailPageRenderingBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdCloseReason;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.AdStatusChangeResponse;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.MentionAdCloseReason;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.dto.NumVerificationCodeReqResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.SearchMyAdsResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.UserProfileDetail;
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.dto.search.ActivateAdResponseDTO;
import com.melvazo.dto.search.AdListingBase;
import com.melvazo.enums.MyAdType;
import com.melvazo.fragments.base.PWFragmentBase;
import com.melvazo.helper.ShareHelperKt;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.interfaces.DialogClickListener;
import com.melvazo.interfaces.IVerifyNumberRequest;
import com.melvazo.interfaces.RequestData;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.AttachAuctionBottomSheet;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.modules.NetworkRequestRetryModule;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.ui.QuickAction;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter, network, dialog, event-bus and scroll callback interfaces itself, so
 * every one of those collaborators calls back into this single object and shares its public
 * fields.
 */
public class MyAdsFragment extends PWFragmentBase implements
        DialogClickListener,
        PwRequestListener,
        IOBoundry, IVerifyNumberRequest ,EventObserver, PWRecyclerView.PWItemClickListener, QuickAction.OnActionItemClickListener, AbsListView.OnScrollListener, RequestData, View.OnClickListener, PWRecyclerView.PWItemLongClickListener {

    /**
     * 1-based tab id (1 active, 2 pending, 3 removed) passed to the URL builder; tab positions are
     * 0-based, so the code adds or subtracts 1 when converting between the two.
     */
    public int currentSelectedTab = 0;
    /**
     * Starts true and is cleared by resetCounts or by a response; while true, needToLoadMoreData
     * refuses to trigger another page request from scrolling.
     */
    public boolean loading = true;
    /**
     * True from a tab switch until the next request is sent; performRequest shows the full-list
     * shimmer while it is true and the small footer spinner for later pages.
     */
    public boolean tabChanged = true;

    /**
     * Tab ids matching the tab tags, currentPageRequested and currentPageVisible; needToRenderData
     * compares them to decide whether a list response still belongs on screen.
     */
    public static final int ACTIVE_REQUEST = 1;
    public static final int PENDING_REQUEST = 2;
    public static final int REMOVED_REQUEST = 3;

    public int page = 1;
    public boolean firstRequestOnStart = true;
    /**
     * Starts at 1 so that, with totalPages 0 and resultCount 0, totalDataIsReceived evaluates 0 >=
     * 1 as false and the first request is allowed.
     */
    public int totalCount = 1;
    public int resultCount;
    /**
     * Set false when a scroll-triggered request starts and true when a list response arrives;
     * onPause uses it to roll back previousTotal for a request that never succeeded.
     */
    public boolean requestSuccessExecuted;
    public int totalPages;
    /**
     * Scroll position (last visible item plus threshold) at which the last page request was fired;
     * a new request only fires once the position moves past it.
     */
    public int previousTotal;
    /**
     * Holds the previousTotal in force before the latest scroll request, so a failure or a pause
     * can restore it and let the same scroll position trigger again.
     */
    public int tempPreviousTotal;

    public String activeAdText;
    public String pendingAdText;
    public String removedAdText;
    /**
     * Text of the selected tab with its count suffix stripped; compared against the three heading
     * strings in isResponseValid and decreseRenewCount and used for the analytics screen name.
     */
    public String mType;
    /**
     * When true, the next scroll request repeats the current page instead of advancing, and
     * shouldGoForNetworkReq first checks connectivity.
     */
    public boolean networkErrorOnLastRequest;

    /**
     * Consumed and cleared by reloadScreen; setting it only schedules a reload of the selected tab
     * for the next reloadScreen call, usually from onResume.
     */
    public boolean reloadDataAgain;

    public EmptyResultLayoutModule mNoResultFoundModule;

    public RemoveAdBottomSheet removeAdBottomSheet = null;
    /**
     * Chosen together with the close reason in showRemoveAdBottomSheet and read when the remove
     * request succeeds, to decide whether the sold-price screen opens for a car ad.
     */
    public Boolean shouldShowPriceScreen = false;


    /**
     * Tab id whose data is currently rendered; 0 until the first list response is shown.
     */
    public int currentPageVisible;
    /**
     * Adapter position of the row last acted on; callbacks that arrive later (network responses,
     * activity results, the auction sheet) read the ad at this position.
     */
    public int clickedPos;
    public int numberOfRenewsRemaining;
    public boolean renewedAd;
    public boolean removedAd;
    public boolean republishedAd;

    public boolean showAdBanner = true;

    public boolean showBottomPanel;

    public int currentPageRequested = 1;
    public View footerView;
    public View shimmerView;
    public View noResultsHeaderView;
    /**
     * Request code used for tab list requests; setNetworkRequestKey changes it on tab selection
     * and onSuccess and onFailure switch on it to route the response.
     */
    public int networkRequestKey = NetworkRequestKey.ACTIVE_AD_REQUEST;
    /**
     * 0-based tab to select on the next reloadScreen, or -1 for none; set after a republish moves
     * an ad into a different status.
     */
    public int newTabIndex = -1;

    public AttachAuctionBottomSheet attachAuctionBottomSheet;
    public ImageView uiCenterLoadingDots;
    public View layoutView;
    public LayoutInflater layoutInflator;
    /**
     * Incremented by each tab selection and decremented by each list response; a failure shows the
     * retry screen only when it drops below 1, so an older failing request does not cover a newer
     * tab load.
     */
    public int reqCount;
    public TabLayout tabs;
    public Toolbar toolbar;
    public RelativeLayout fabMenuLayout;
    public FloatingActionMenu floatingActionMenu;
    public FloatingActionButton floatingActionButtonCar;
    public FloatingActionButton floatingActionButtonBike;
    public FloatingActionButton floatingActionButtonParts;
    /**
     * Ad captured when closeAd starts, so the remove follow-up and the sold-price submission work
     * on that ad even if clickedPos changes afterwards.
     */
    public AdResult currentAdDetail = null;
    public TextView tvTitleToolbar;


    /**
     * The retry module gets this fragment for both callback parameters; its retry button id is
     * handled in onClick and routed to performNetworkRetryScreenOnClickOps.
     */
    public void initNetWorkRetryComp(View view) {
        setNetworkRequestRetryModule(new NetworkRequestRetryModule(getContext(), view, this, this));
    }

    /**
     * Stores the message and reads it back through the module, passing whether page 1 returned
     * nothing so the module can tell an empty-list failure from a paging failure.
     */
    public void showRetryIfNecassory(String msg) {
        getNetworkRequestRetryModule().setErrorMsg(msg);
        getNetworkRequestRetryModule().hideMainContent(getNetworkRequestRetryModule().getErrorMsg(), firstPageReqFailed());
    }

    public final void performNetworkRetryScreenOnClickOps(View v) {
        if (v.getId() == R.id.btn_request_again_search) {
            getNetworkRequestRetryModule().tryToLoadDataAgain(firstPageReqFailed());
        }
    }

    public NetworkRequestRetryModule getNetworkRequestRetryModule() {
        return mNetworkRequestRetryModule;
    }

    public void setNetworkRequestRetryModule(NetworkRequestRetryModule mNetworkRequestRetryModule) {
        this.mNetworkRequestRetryModule = mNetworkRequestRetryModule;
    }

    public NetworkRequestRetryModule mNetworkRequestRetryModule;

    /**
     * Example with totalPages 0: resultCount 40 and totalCount 45 gives false and loading
     * continues; after the next page adds 5, 45 >= 45 gives true and performRequest stops sending.
     */
    public boolean totalDataIsReceived() {
        //when total pages is known, compare the page against it, otherwise compare the received results against the total count
        if (getTotalPages() > 0) {
            return getPage() > getTotalPages();
        } else {
            return getResultCount() >= getTotalCount();
        }
    }

    /**
     * Puts paging back to page 1 with no results and totalCount 1, the state in which
     * totalDataIsReceived is false, so the next performRequest is actually sent.
     */
    public void resetCounts() {
        setTotalPages(0);
        setTotalCount(1);
        setPreviousTotal(0);
        setTempPreviousTotal(0);
        setLoading(false);
        setRequestSuccessExecuted(false);
        setResultCount(0);
        setPage(1);
    }

    public void resetAndGetFirstPage() {
        resetCounts();
        performRequest(getPage());
    }

    /**
     * True only before any result has arrived on page 1; after resetCounts it is always true until
     * a response adds results.
     */
    public boolean firstPageReqFailed() {
        return getResultCount() == 0 && getPage() == 1;
    }

    /**
     * Inflates a standalone footer with animated dots; the animation start is posted to the view's
     * message queue rather than started inline.
     */
    public void initPaginationActivityUI() {
        setFooterView(getLayoutInflator().inflate(R.layout.layout_search_results_footer_view, null, false));
        setUiCenterLoadingDots((ImageView) getFooterView().findViewById(R.id.ui_center_loading_dots));
        //start dots image animation here
        final AnimationDrawable anim = (AnimationDrawable) getUiCenterLoadingDots().getBackground();
        getUiCenterLoadingDots().post(new Runnable() {
            @Override
            public void run() {
                anim.start();
            }
        });
    }

    public int getLayoutId() {
        return R.layout.layout_my_ads;
    }


    public View getNoResultsHeaderView() {
        return noResultsHeaderView;
    }


    /**
     * If a scroll request is still pending, previousTotal is rolled back so the same scroll
     * position can fire it again after resuming; an open remove sheet is dismissed before the
     * fragment pauses.
     */
    @Override
    public void onPause() {
        if (!isRequestSuccessExecuted()) {
            setPreviousTotal(getTempPreviousTotal());
        }
        if (removeAdBottomSheet != null) {
            removeAdBottomSheet.dismiss();
        }
        super.onPause();
        DebugHelper.printData("optimization Pagination activity onPause() complete at" + Util.getTime());
    }


    @Override
    public void onStop() {
        super.onStop();
        hideFooterView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterListeners();
    }

    /**
     * Only touches visibility when currently visible; both hide helpers are called on every
     * onSuccess, including responses to single-ad actions.
     */
    public void hideFooterView() {
        if (getFooterView().getVisibility() == View.VISIBLE) {
            getFooterView().setVisibility(View.GONE);
        }
    }
    public void hideShimmerView() {
        if (getShimmerView().getVisibility() == View.VISIBLE) {
            getShimmerView().setVisibility(View.GONE);
        }
    }

    public void showFooterView() {
        getFooterView().setVisibility(View.VISIBLE);
    }
    public void showShimmerView() {
        getShimmerView().setVisibility(View.VISIBLE);
    }

    /**
     * Number of rows before the end at which the next page is requested.
     */
    public static int getScrollingThresholdForSearchPage() {
        return 5;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) { }

    /**
     * Example: firstVisibleItem 10, visibleItemCount 6 gives 10 + 6 + 5 = 21; with 20 items
     * loaded, previousTotal 0 and not loading, a request fires and previousTotal becomes 21, so
     * further scroll events at the same position do not fire again.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (needToLoadMoreData(firstVisibleItem + visibleItemCount + getScrollingThresholdForSearchPage(), totalItemCount)) {
            if (shouldGoForNetworkReq()) {
                setTempPreviousTotal(getPreviousTotal());
                setPreviousTotal(firstVisibleItem + visibleItemCount + getScrollingThresholdForSearchPage());
                setRequestSuccessExecuted(false);
                performNextOrCurrentPage();
            }
        }
    }

    /**
     * On success the page number is advanced before requesting; after a failure it is kept,
     * because the page was already advanced when the failed request was sent.
     */
    public void performNextOrCurrentPage() {
        if (!isNetworkErrorOnLastRequest()) {
            this.setPage(this.getPage()+1);
            performRequest(getPage());
        } else {
            performRequest(getPage());
        }
    }

    /**
     * Always allows the request unless the last one failed, in which case it also requires an
     * available network connection.
     */
    public final boolean shouldGoForNetworkReq() {
        boolean shouldGo = true;
        if (isNetworkErrorOnLastRequest()) {
            if (NetworkUtils.isNetworkAvailable()) {
                shouldGo = true;
            } else
                shouldGo = false;
        }
        return shouldGo;
    }

    /**
     * All five checks must pass: not loading, last visible position at or beyond the loaded item
     * count, position not 0 or 1, and position different from and greater than the previous
     * trigger point.
     */
    public final boolean needToLoadMoreData(int lastInScreen, int totalItemCount) {
        return !isLoading() && userReachingLastItem(lastInScreen, totalItemCount) && haveScrollableItems(lastInScreen) && showingReceivedItems(lastInScreen) && getPreviousTotal() < lastInScreen;
    }

    public final boolean showingReceivedItems(int lastInScreen) {
        return (getPreviousTotal() != lastInScreen);
    }


    /**
     * remember that this method doesn't handle non pagination related req, i.e any  other type of request/operations
     * e.g http delete request
     */
    public void paginationRequestFailureCommonOps() {
        hideFooterView();
        setPreviousTotal(getTempPreviousTotal());
        setNetworkErrorOnLastRequest(true);
        setRequestSuccessExecuted(false);
        setLoading(false);
    }

    /**
     * Accumulates results across pages. Example: totalCount 45 with pages of 20, 20 and 5 gives
     * resultCount 20, 40, then 45, at which point totalDataIsReceived becomes true.
     */
    public void setResultsCount(final int resultCount, int totalCount) {
        setLoading(false);
        setResultCount(getResultCount() + resultCount);
        setTotalCount(totalCount);
    }




    public final boolean userReachingLastItem(int lastInScreen, int totalItemCount) {
        return lastInScreen >= totalItemCount;
    }

    public final boolean haveScrollableItems(int lastInScreen) {
        return (lastInScreen != 0 && lastInScreen != 1);
    }

    /**
     * Sends the first request only on the first start, and skips it when the shared update flag is
     * set, because onResume's reloadScreen then reloads the tab itself.
     */
    @Override
    public void onStart() {
        if (isFirstRequestOnStart() && !Util.needToUpdateMyAdsScreen()) {
            performRequest(getPage());
            setFirstRequestOnStart(false);
            setLoading(true);
        }
        super.onStart();
    }


    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    public boolean isNetworkErrorOnLastRequest() {
        return networkErrorOnLastRequest;
    }

    public void setNetworkErrorOnLastRequest(boolean networkErrorOnLastRequest) {
        this.networkErrorOnLastRequest = networkErrorOnLastRequest;
    }

    public int getPreviousTotal() {
        return previousTotal;
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    public int getTempPreviousTotal() {
        return tempPreviousTotal;
    }

    public void setTempPreviousTotal(int tempPreviousTotal) {
        this.tempPreviousTotal = tempPreviousTotal;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isFirstRequestOnStart() {
        return firstRequestOnStart;
    }

    public void setFirstRequestOnStart(boolean firstRequestOnStart) {
        this.firstRequestOnStart = firstRequestOnStart;
    }

    public View getFooterView() {
        return footerView;
    }
    public View getShimmerView() {
        return shimmerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }
    public void setShimmerView(View footerView) {
        this.shimmerView = footerView;
    }

    public LayoutInflater getLayoutInflator() {
        return layoutInflator;
    }

    public void setLayoutInflator(LayoutInflater layoutInflator) {
        this.layoutInflator = layoutInflator;
    }

    public ImageView getUiCenterLoadingDots() {
        return uiCenterLoadingDots;
    }

    public void setUiCenterLoadingDots(ImageView uiCenterLoadingDots) {
        this.uiCenterLoadingDots = uiCenterLoadingDots;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isRequestSuccessExecuted() {
        return requestSuccessExecuted;
    }

    public void setRequestSuccessExecuted(boolean requestSuccessExecuted) {
        this.requestSuccessExecuted = requestSuccessExecuted;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Resets the count of ads found to 0 each time the view is created.
     */
    public void initializeState() {
        setTotalAdResultsFound(0);
    }

    public PWRecyclerView searchResultsListView;

    public long totalAdResultsFound;
    public View floatingActionButton;

    public RelativeLayout fabLayout;
    public String urlSlug;

    /**
     * The separate plus button and its layout are shown only if both were found in the layout; the
     * menu layout is shown unconditionally.
     */
    public void showFloatingButton() {
        if (getFloatingActionButton() != null && getFabLayout() != null) {
            getFloatingActionButton().setVisibility(View.VISIBLE);
            getFabLayout().setVisibility(View.VISIBLE);
        }
        fabMenuLayout.setVisibility(View.VISIBLE);
    }

    public PWRecyclerView getSearchResultsListView() {
        return searchResultsListView;
    }

    public void setSearchResultsListView(PWRecyclerView searchResultsListView) {
        this.searchResultsListView = searchResultsListView;
    }

    public long getTotalAdResultsFound() {
        return totalAdResultsFound;
    }

    public void setTotalAdResultsFound(long totalAdResultsFound) {
        this.totalAdResultsFound = totalAdResultsFound;
    }

    public View getFloatingActionButton() {
        return floatingActionButton;
    }

    public void setFloatingActionButton(View floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
    }

    public RelativeLayout getFabLayout() {
        return fabLayout;
    }

    public void setFabLayout(RelativeLayout fabLayout) {
        this.fabLayout = fabLayout;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public void setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
    }

    public View getLayoutView() {
        return layoutView;
    }

    public void setLayoutView(View layoutView) {
        this.layoutView = layoutView;
    }

    public EmptyResultLayoutModule getmNoResultFoundModule() {
        return mNoResultFoundModule;
    }

    public void setmNoResultFoundModule(EmptyResultLayoutModule mNoResultFoundModule) {
        this.mNoResultFoundModule = mNoResultFoundModule;
    }


    public Context mContext;


    /**
     * Order matters: headings must exist before mType and the tabs are set, the layout must be
     * inflated before views are looked up, and performOnCreateOps needs both the views and the
     * headings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugHelper.printData("MyAdsFragment:onCreateView starts " + Util.getTime());
        super.onCreateView(inflater, container, savedInstanceState);
        mContext = getContext();
        extractExtras();
        initNonUiComponents();
        setLayoutInflator(inflater);
        setLayoutView(getLayoutInflater().inflate(getLayoutId(), null));
        initializeCommonUI();
        initializeState();
        setListeners();
        performOnCreateOps();
        trackScreenView(getScreenNameForAnalytics());
        DebugHelper.printData("MyAdsFragment:onCreateView ends " + Util.getTime());
        return getLayoutView();

    }

    /**
     * Shows an untitled dialog when the fragment was opened with a "popUpMessage" argument.
     */
    public final void extractExtras() {
        if (getArguments() != null && getArguments().containsKey("popUpMessage")) {
            String message = getArguments().getString("popUpMessage");
            CustomDialogBox.showDialogWithoutTitle(getContext(), message);
        }
    }

    /**
     * mType starts as the active heading. The auction sheet callback does nothing while the
     * activity is finishing; when a sheet is found and clickedPos is still inside the adapter it
     * opens the request form for that row's ad id and slug, otherwise it shows a not-found text,
     * or the server message when no result object came back.
     */
    public final void initNonUiComponents() {
        setHeadings();
        mType = activeAdText;
        auctionSheetVerificationInteractor = new AuctionSheetVerificationInteractor(outputs -> {
            if (!getActivity().isFinishing()) {
                hideprogressDialog();
                attachAuctionBottomSheet.dismiss();
                ResponseDTO responseDTO = (ResponseDTO) outputs[0];
                if (responseDTO.getResponseObject() != null) {
                    AuctionSheetVerificationResultDTO auctionSheetVerificationResultDTO = (AuctionSheetVerificationResultDTO) responseDTO.getResponseObject();
                    if (auctionSheetVerificationResultDTO.isAuctionSheetFound() && getClickedPos() >= 0 && getClickedPos() < getAdSearchAdapter().getCount()) {
                        NavigationMediator.navigateToAuctionSheetRequestForm(this, auctionSheetVerificationResultDTO, String.valueOf(((AdResult) getAdSearchAdapter().getItem(getClickedPos())).getAdId()), "UP_SELL", ((AdResult) getAdSearchAdapter().getItem(getClickedPos())).getUrlSlug());
                    } else
                        CustomDialogBox.showDialogWithoutTitle(getContext(), Util.getStringFromAppResources(getContext(), R.string.auction_sheet_not_found_description_msg));
                } else {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
                }
            }
        });
    }

    /**
     * These strings serve both as tab labels and as the values mType is compared against, so the
     * tab text and these fields must stay in step.
     */
    public final void setHeadings() {
        activeAdText = getString(R.string.active_ads_tab_text);
        pendingAdText = getString(R.string.pending_ads_tab_text);
        removedAdText = getString(R.string.removed_ads_tab_text);
    }

    /**
     * Footer and shimmer come from the layout itself. The empty-result module is given the list's
     * parent view. In the dealer flavour the parts button is hidden, the title is padded, and the
     * toolbar back arrow finishes the host activity when it is not already finishing.
     */
    public void initializeCommonUI()
    {
        setFooterView(getLayoutView().findViewById(R.id.footer_view));
        setShimmerView(getLayoutView().findViewById(R.id.shimmer_layout));
        initNetWorkRetryComp(getLayoutView());
        setSearchResultsListView(getLayoutView().findViewById(R.id.carSearchListViewCustom));
        getSearchResultsListView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL ,false));
        getSearchResultsListView().setOnScrollListener(this);
        setmNoResultFoundModule(new EmptyResultLayoutModule(getContext(), getLayoutView(), (View) getSearchResultsListView().getParent()));
        setFloatingActionButton(getLayoutView().findViewById(R.id.fab_plus_icon_home_screen));
        setFabLayout(getLayoutView().findViewById(R.id.fab_layout_home_screen));
        getLayoutView().findViewById(R.id.appBarLayout).setVisibility(View.VISIBLE);
        tabs = getLayoutView().findViewById(R.id.tabs);
        toolbar = getLayoutView().findViewById(R.id.toolbar);
        tvTitleToolbar = getLayoutView().findViewById(R.id.tvTitleToolbar);
        fabMenuLayout = getLayoutView().findViewById(R.id.fab_layout_menu);
        floatingActionMenu = getLayoutView().findViewById(R.id.fab_menu);
        floatingActionMenu.setOnMenuToggleListener(this::hideOrShowFabMenuButtons);
        floatingActionButtonCar = getLayoutView().findViewById(R.id.fab_car);
        floatingActionButtonBike = getLayoutView().findViewById(R.id.fab_bike);
        floatingActionButtonParts = getLayoutView().findViewById(R.id.fab_parts);
        if (GlobalConstants.BuildFlavors.isDealerApp())
            floatingActionButtonParts.setVisibility(View.GONE);
        hideOrShowFabMenuButtons(false);

        if (GlobalConstants.BuildFlavors.isDealerApp()) {
            tvTitleToolbar.setPaddingRelative(0, 0, getResources().getDimensionPixelSize(R.dimen.extra_extra_large), 0);
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow_white_svg);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null
                            && !getActivity().isFinishing())
                        getActivity().finish();
                }
            });
        }
    }

    /**
     * Sub-buttons are visible only while the menu is open; the parts button stays hidden in the
     * dealer flavour even then.
     */
    public final void hideOrShowFabMenuButtons(boolean opened) {
        floatingActionButtonBike.setVisibility(opened ? View.VISIBLE : View.GONE);
        floatingActionButtonCar.setVisibility(opened ? View.VISIBLE : View.GONE);
        floatingActionButtonParts.setVisibility(opened && !GlobalConstants.BuildFlavors.isDealerApp() ? View.VISIBLE : View.GONE);
    }

    /**
     * The tag stores the 1-based tab id passed in as position, not the tab's 0-based index.
     */
    public final TabLayout.Tab getNewTab(String adsText, int position, TabLayout tabs) {
        TabLayout.Tab newTab = tabs.newTab();
        newTab.setText(adsText);
        newTab.setTag(position);
        return newTab;
    }

    /**
     * Defaults to tab 1 when no argument is given. Tabs are added in the fixed order active,
     * pending, removed, which updateHeadings, setNetworkRequestKey, showMsgIfNoResults and
     * getTabBasedOnStatus rely on; the first added tab becomes selected before the listener is
     * attached, and the adapter is created only afterwards, so onTabSelectedOps sends no request
     * here and onStart loads the first page.
     */
    public final void performOnCreateOps() {
        currentSelectedTab = getArguments() != null ? getArguments().getInt("PRE_SELECTED_MY_ADS_TAB", 1) : 1;

        DebugHelper.printData("initial selected tab: " + currentSelectedTab);
        tvTitleToolbar.setText(getString(R.string.my_ads));
        tabs.addTab(getNewTab(activeAdText, ACTIVE_REQUEST, tabs));
        tabs.addTab(getNewTab(pendingAdText, PENDING_REQUEST, tabs));
        tabs.addTab(getNewTab(removedAdText, REMOVED_REQUEST, tabs));
        tabs.addOnTabSelectedListener(getTabChangeListener());
        tabs.getTabAt(currentSelectedTab - 1).select();
        setListenerOnFloatingMenu();
        initGuiComponents();
        setFloatingActionButtonSize();

    }

    public final void setFloatingActionButtonSize() {
        floatingActionButtonCar.setButtonSize(FloatingActionButton.SIZE_MINI);
        floatingActionButtonBike.setButtonSize(FloatingActionButton.SIZE_MINI);
        floatingActionButtonParts.setButtonSize(FloatingActionButton.SIZE_MINI);
    }

    public final void setListenerOnFloatingMenu() {
        floatingActionButtonCar.setOnClickListener(this);
        floatingActionButtonBike.setOnClickListener(this);
        floatingActionButtonParts.setOnClickListener(this);
    }

    /**
     * The builder hides the save option and runs in my-ads mode with this fragment as its
     * IOBoundry, so row action buttons in the adapter reach execute.
     */
    public final void initGuiComponents() {
        AdSearchResultAdapterBuilder adSearchResultAdapterBuilder = getAdSearchResultAdapterBuilder(true);
        adSearchResultAdapterBuilder.setIsMyAds(true);
        adSearchResultAdapterBuilder.setIoBoundry(this);
        setAdSearchAdapter(new AdSearchResultsAdapter(adSearchResultAdapterBuilder, this, this, false));
        getSearchResultsListView().setAdapter(getAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadScreen();
    }

    //resets activity ui layer
    public final void reloadScreen() {
        if (reloadDataAgain || Util.needToUpdateMyAdsScreen()) {
            Util.setFlagToUpdateMyAdsScreen(false);
            reloadDataAgain = false;
            if (newTabIndex != -1) {
                tabs.selectTab(tabs.getTabAt(newTabIndex));
                newTabIndex = -1;
            } else
                onTabSelectedOps(tabs.getTabAt(tabs.getSelectedTabPosition()));
        }
    }


    /**
     * Clears the renew and remove flags, opens the detail screen for the row, and routes its
     * result through the PAGE_SCROLLED case so the list can scroll back to the position the detail
     * screen reports.
     */
    public void onClickHandler(final int position) {
        setRenewedAd(false);
        setRemovedAd(false);
        setClickedPosition(position);
        DebugHelper.printData("optimization select row  start : " + Util.getTime());
        AdResult adDetailObject = (AdResult) getAdSearchAdapter().getItem(position);
        Intent intent = NavigationMediator.getDetailIntent(getContext(), adDetailObject.getUrlSlug());
        intent.putExtra("ad_detail_object", adDetailObject);
        intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.MyAds.toString());
        intent.putExtra("LOAD_DATA_FROM_WEB", SearchActivitiesUtil.showingPWCertifiedAd(adDetailObject) || SearchActivitiesUtil.showingMelvaZoInspectiondAd(adDetailObject));
        intent.putExtra("DETAIL_PAGE_RENDERING_BUILDER", getDetailPageBuilder());
        launchActivityForResultWithLauncher(intent, result -> onOperationsPerformedResult(ActivityRequestKeys.PAGE_SCROLLED, result.getResultCode(), result.getData()));
        DebugHelper.printData("optimization select row end : " + Util.getTime());
    }


    /**
     * The URL combines the selected tab, the access token, the API version and the page; the
     * request object is filled every time but only sent while more data remains. Example: the
     * first request after a tab switch shows the shimmer and clears tabChanged, so page 2 shows
     * the footer instead.
     */
    public void performRequest(int page) {
        String url = Config.getBaseURL() + BuildURLConfig.buildSearchURLForMyAds(getCurrentlySelectedTab(), 1) + UserAuthentication.getAccessToken() + BuildURLConfig.getApiVersionForMyAdsToAppendInUrl() + "&page=" + page;
        fillGetRequestObject(networkRequestKey, url,this);
        if (!totalDataIsReceived()) {
            setLoading(true);
            getiNetworkRequest().performGetRequest(SearchMyAdsResult.class, getGetRequestObject());
            if(tabChanged)
                showShimmerView();
            else
                showFooterView();
            tabChanged = false;
        }
    }

    /**
     * Shared by the three tab list request codes.
     */
    public final void myAdsReqFailureActions(String errorMessage) {
        showErrorMessageIfNoReqInProgress(errorMessage);
    }

    /**
     * Example: two quick tab switches make reqCount 2; the first failure brings it to 1 and shows
     * nothing, the second brings it to 0 and shows the retry screen. Paging state is rolled back
     * in both cases.
     */
    public final void showErrorMessageIfNoReqInProgress(String errorMessage) {
        --reqCount;
        if (reqCount < 1) {
            showRetryIfNecassory(errorMessage);
        }
        paginationRequestFailureCommonOps();
    }

    //handle success response
    public final void myAdsRequestSuccessOps(SearchMyAdsResult listsearchResults) {
        myAdsReqSuccessBasicOperations();
        if (isNotValidMyAdsResult(listsearchResults))
            return;
        clearPreviousResultIfNecessary();
        showMsgIfNoResults(listsearchResults.getTotalAds() == 0);
        updateHeadings(listsearchResults);
        setResultsCount(listsearchResults.getResult_Count(), listsearchResults.getTotalAds());
        putMyAdsInFragment(listsearchResults.getAds());
    }

    /**
     * Each label gets its total appended; onTabSelectedOps strips digits, dots and brackets from
     * the tab text, so mType matches the plain label again as long as the label itself contains
     * none of those characters.
     */
    public final void updateHeadings(SearchMyAdsResult listsearchResults) {
        tabs.getTabAt(0).setText(activeAdText + " (" + listsearchResults.getTotalActiveAds() + ")");
        tabs.getTabAt(1).setText(pendingAdText + " (" + listsearchResults.getTotalPendingAds() + ")");
        tabs.getTabAt(2).setText(removedAdText + " (" + listsearchResults.getTotalRemovedAds() + ")");
    }

    /**
     * Page 1 means a fresh tab load or a reload, so earlier rows are dropped; later pages keep
     * them and append.
     */
    public final void clearPreviousResultIfNecessary() {
        if (getPage() == 1)
            clearAdapter();
    }

    /**
     * Only the first ad's status is checked against the current tab; a zero page total, a null
     * list or an empty list is treated as valid.
     */
    public final boolean isNotValidMyAdsResult(SearchMyAdsResult listsearchResults) {
        return listsearchResults.getTotal_Pages() != 0 && listsearchResults.getAds() != null && listsearchResults.getAds().size() > 0 && !isResponseValid(listsearchResults.getAds().get(0).getStatus());
    }

    public final void myAdsReqSuccessBasicOperations() {
        reqCount--;
        setNetworkErrorOnLastRequest(false);
        setRequestSuccessExecuted(true);
    }

    /**
     * Resets paging, shows the main content and, once the adapter exists, clears the list and
     * requests page 1 for the tab; mType and the analytics screen are updated after the request is
     * sent. It is also called directly to refresh the current tab after actions.
     */
    public final void onTabSelectedOps(TabLayout.Tab tab) {
        tabChanged = true;
        ++reqCount;
        resetCounts();
        getmNoResultFoundModule().showMainContent();
        if (adapterCreatedAlready()) {
            prepareForRequest(tab);
            setNetworkRequestKey(tab);
            performRequest(getPage());
        }
        mType = tab.getText().toString().replaceAll("[\\d.()]", "").trim();
        trackScreenView(getScreenNameForAnalytics());
    }

    /**
     * Maps tab position to tab id and request key: position 0 gives id 1 and the active key, 1
     * gives pending, 2 gives removed; any other position falls back to the active key.
     */
    public final void setNetworkRequestKey(TabLayout.Tab tab) {
        currentPageRequested = tab.getPosition() + 1;
        switch (currentPageRequested) {
            case ACTIVE_REQUEST:
                networkRequestKey = NetworkRequestKey.ACTIVE_AD_REQUEST;
                break;
            case PENDING_REQUEST:
                networkRequestKey = NetworkRequestKey.PENDING_AD_REQUEST;
                break;
            case REMOVED_REQUEST:
                networkRequestKey = NetworkRequestKey.REMOVED_AD_REQUEST;
                break;
            default:
                networkRequestKey = NetworkRequestKey.ACTIVE_AD_REQUEST;
                break;
        }
    }

    public final boolean adapterCreatedAlready() {
        return getAdapter()!=null;
    }

    /**
     * When reached from onTabSelectedOps, resetCounts has just run, so firstPageReqFailed passes
     * true to the retry module.
     */
    public final void prepareForRequest(TabLayout.Tab tab) {
        clearAdapter();
        getNetworkRequestRetryModule().setMainContentVisible(firstPageReqFailed());
        currentSelectedTab = tab.getPosition() + 1;
        setPage(1);
    }

    /**
     * Status 2 is accepted only on the pending tab, 3 only on the active tab and 4 only on the
     * removed tab; any other status is accepted on every tab.
     */
    public final boolean isResponseValid(int status) {
        switch (status) {
            case 2:
                return mType.equalsIgnoreCase(pendingAdText);
            case 3:
                return mType.equalsIgnoreCase(activeAdText);
            case 4:
                return mType.equalsIgnoreCase(removedAdText);
            default:
                return true;
        }
    }

    /**
     * Only a new selection reloads; tapping the tab that is already selected does nothing.
     */
    public final TabLayout.OnTabSelectedListener getTabChangeListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    /**
     * Bumping is requested only when the ad allows it; otherwise a snackbar is shown and no
     * request is made. The response returns under the renew key.
     */
    public final void renewAd(AdResult adResult) {
        if (adResult.canBump()) {
            trackEventForManageAd(adResult.getAdTypeTextForEventLogCategory(), EventParamValues.ReActivate.toString());
            showProgressDialog();
            fillGetRequestObject(NetworkRequestKey.RENEW_AD_REQUEST, BuildURLConfig.getRenewAdURL(adResult.getUrlSlug()),this);
            getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
        } else
            CustomDialogBox.showSavedAdStatusSnackBar(getSearchResultsListView(), "No more Boost available.");
    }

    /**
     * Republish and activate send the same request and differ only in the action recorded for
     * analytics.
     */
    public final void sendRequestToRepublishAd() {
        trackEventForManageAd(getCurrentlySelectedmItem().getAdTypeTextForEventLogCategory(), EventParamValues.ReActivate.toString());
        sendRequestToActivateAd();
    }

    public void tryToActivateLimitExceededAd() {
        trackEventForManageAd(getCurrentlySelectedmItem().getAdTypeTextForEventLogCategory(), EventParamValues.Activate.toString());
        sendRequestToActivateAd();
    }

    /**
     * Works on the ad at clickedPos, and both callers' responses return under the republish key.
     */
    public final void sendRequestToActivateAd() {
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.REPUBLISH_AD_REQUEST, BuildURLConfig.getRepublishAdURL(getCurrentlySelectedmItem().getUrlSlug()),this);
        getiNetworkRequest().performGetRequest(ActivateAdResponseDTO.class, getGetRequestObject());
    }

    //track the removal and open the bottom sheet asking for the close reason
    public final void closeAd() {
        currentAdDetail = this.getCurrentlySelectedmItem();
        tractRemoveAdEvent();
        trackEventForManageAd(currentAdDetail.getAdTypeTextForEventLogCategory(), EventParamValues.Remove.toString());
        tractFirebaseEventForRemoveAd();
        showRemoveAdBottomSheet();
    }

    /**
     * Shows the returned message, marks the dealer dashboard for refresh in the session, and
     * stores on the clicked ad whether the feature request succeeded before redrawing the list.
     */
    public final void featureAdRequestOperations(Intent intent) {
        boolean isfeaturedRequest = helpWizardOperationSuccessActions(intent);
        Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", Boolean.TRUE);
        getCurrentlySelectedmItem().setFeaturedRequest(isfeaturedRequest);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * A missing message makes showErrorMessage fall back to the feature-success text.
     */
    public final boolean helpWizardOperationSuccessActions(Intent data) {
        String message = data.getStringExtra("AD_OPERATION_MESSAGE");
        boolean feautredRequest = data.getBooleanExtra("REQUEST_SUCCEDDED", false);
        showErrorMessage(message);
        return feautredRequest;
    }

    public void showErrorMessage(String errorMsg) {
        if (errorMsg != null)
            CustomDialogBox.showDialogWithoutTitle(getContext(), errorMsg);
        else
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.msg_feature_ad_success));
    }

    /**
     * Only RESULT_OK results are handled. Code 312 is the one this fragment uses when it opens the
     * sold-price screen; a missing "ad_price" reads as -1 and sends nothing. The 264 branch
     * reloads, and for a stored non-dealer profile with a redirection URL opens the contribution
     * screen for the returned ad.
     */
    @Override
    public void onOperationsPerformedResult(int reqCode, int resCode, Intent data) {
        super.onOperationsPerformedResult(reqCode, resCode, data);
        if (resCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case ActivityRequestKeys.PAGE_SCROLLED:
                    getSearchResultsListView().setSelection(data.getIntExtra("PAGE_SCROLLED", getClickedPos()));
                    break;
                case 1:
                    featureAdRequestOperations(data);
                    break;
                case ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION:
                    verifyNumberRequestSuccessOp(null);
                    reloadDataAgain = true;
                    break;
                case 256:
                case 272:
                    reloadDataAgain = true;
                    break;
                case 264:
                    reloadDataAgain = true;
                    String ProfileInfo = Session.get("PROFILE_INFO");
                    if (ValueVerificationHelper.isValueMissing(ProfileInfo)) {
                        return;
                    }
                    UserProfileDetail profileDetail = new Gson().fromJson(ProfileInfo, UserProfileDetail.class);
                    if (profileDetail != null && !profileDetail.isDealerOrDealerAgent() && data.getStringExtra("redirection_url") != null) {
                        startActivity(NavigationMediator.getContributionActivityIntent(getActivity(), ((AdResult) data.getSerializableExtra("AD_DETAIL")), data.getStringExtra("redirection_url"), data.getStringExtra(EventParamKeys.Source.toString())));
                    }
                    break;
                case 312:
                    if (data.getIntExtra("ad_price", -1) != -1) {
                        sendSoldPriceToServer(data.getIntExtra("ad_price", -1), currentAdDetail);
                    }
                    break;
            }
        }
    }

    /**
     * The title follows the selected tab position and the body text follows the build flavour; the
     * module receives whether the results are empty and decides what to show.
     */
    public final void showMsgIfNoResults(boolean resultsEmpty) {
        hideFooterView();
        if(tabs.getSelectedTabPosition() == 0)
            getmNoResultFoundModule().showMessageIfNoResultWithTitle(resultsEmpty,GlobalConstants.BuildFlavors.isDealerApp()? R.string.no_my_ads_text_dealer : R.string.no_my_ads_text,R.string.no_active_ads,R.drawable.ic_no_ads);
        else if(tabs.getSelectedTabPosition() == 1)
            getmNoResultFoundModule().showMessageIfNoResultWithTitle(resultsEmpty,GlobalConstants.BuildFlavors.isDealerApp()? R.string.no_my_ads_text_dealer : R.string.no_my_ads_text, R.string.no_pending_ads, R.drawable.ic_no_ads);
        else
            getmNoResultFoundModule().showMessageIfNoResultWithTitle(resultsEmpty,GlobalConstants.BuildFlavors.isDealerApp()? R.string.no_my_ads_text_dealer : R.string.no_my_ads_text,R.string.no_removed_ads,R.drawable.ic_no_ads);

    }

    /**
     * Marks the dashboard for refresh; if the ad's status changed, a reload is flagged and the tab
     * for the new status is queued. An upsell pitch opens the feature screen and the reload waits
     * for the next resume; otherwise reloadScreen runs at once. Nothing happens when the response
     * has no listing.
     */
    public final void republishAdSuccessOps(ActivateAdResponseDTO activateAdResponseDTO) {
        Session.put("SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", Boolean.TRUE);
        if (activateAdResponseDTO.getAdListing() != null) {
            if (getCurrentlySelectedmItem().getStatus() != activateAdResponseDTO.getAdListing().getStatus()) {
                reloadDataAgain(true);
                this.newTabIndex = getTabBasedOnStatus(activateAdResponseDTO.getAdListing());
            }
            if (activateAdResponseDTO.getAdListing().shouldPitchUpsell())
                proceedToFeatureAdStep(activateAdResponseDTO.getAdListing(), true);
            else
                reloadScreen();
        }
    }

    /**
     * Any ad that is neither active nor pending maps to the removed tab at index 2.
     */
    public final int getTabBasedOnStatus(AdResult ad) {
        if (ad.isAdActive())
            return 0;
        else if (ad.isAdPending())
            return 1;
        else
            return 2;
    }

    /**
     * Decrements the stored renew count, writes it and the renewed flag to the session, then
     * lowers the clicked row's bump count.
     */
    public final void renewAdSuccessOps() {
        setRenewedAd(true);
        setNumberOfRenewsRemaining(getNumberOfRenewsRemaining() - 1);
        putRenewCountKeysInSession();
        decreseRenewCount(getClickedPos());
    }

    public final void putRenewCountKeysInSession() {
        Session.put("renewCount", String.valueOf(getNumberOfRenewsRemaining()));
        Session.put("renewAd", Boolean.valueOf(isRenewedAd()));
    }

    /**
     * Has a side effect: resumeState rebuilds the analytics flow from mType before the name is
     * read, so it must run after mType is updated.
     */
    public  String getScreenNameForAnalytics()
    {
        resumeState();
        return GAScreenConstants.getTempFlow();
    }

    /**
     * Sends the chosen close reason as the POST body; reached from the reason dialog's onClick and
     * from execute action 250, and a success reloads the tab straight away.
     */
    public void performRemoveButtonAction(MentionAdCloseReason reason) {
        showProgressDialog();
        fillPostRequestObject(NetworkRequestKey.CLOSE_AD_REASON, BuildURLConfig.getCloseAdURL(getCurrentlySelectedmItem().getUrlSlug()),this, reason);
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse.class, getPostRequestObject());
    }

    @Override
    public void onClick(MentionAdCloseReason reason) {
        performRemoveButtonAction(reason);
    }


    public  void resumeState()
    {
        GAScreenConstants.setBaseFlow(GAScreenConstants.getMyAds(mType));
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
    }

    /**
     * Search result events always schedule a reload; an ad-detail change sets the flag to the
     * bundle's value, so a false value clears a reload scheduled earlier.
     */
    @Override
    public void onReceivebroadCastEvent(ListenerCategory type, ChangeEvents eventName, Bundle data)
    {
        if(type == ListenerCategory.SEARCH_AD_RESULTS){
            reloadDataAgain(true);
        }
        if(type == ListenerCategory.MY_ADS_OBJECT_UPDATED) {
            if (eventName == ChangeEvents.AD_DETAIL_OBJECT_CHANGED) {
                reloadDataAgain(data.getBoolean("DATA_UPDATED_ON_DETAIL_PAGE", false));
            }
        }

    }

    /**
     * Only records the wish; the reload itself happens in reloadScreen.
     */
    public final void reloadDataAgain(boolean reloadAgain) {
        reloadDataAgain = reloadAgain;
    }
    /**
     * Applies only on the active tab. Example: a bump count of 0 becomes -1 and is clamped back to
     * 0.
     */
    public final void decreseRenewCount(int renewedItem) {
        if (mType.equalsIgnoreCase(activeAdText)) {
            AdResult myAdsSearchResult = ((AdResult) getAdapter().getItem(renewedItem));
            int bumpCount = myAdsSearchResult.getBumpedCount() - 1;
            myAdsSearchResult.setBumpedCount(bumpCount < 0 ? 0 : bumpCount);
        }
    }

    /**
     * The car button passes 1, the bike button 2 and the parts button 3 to createNewAd; the retry
     * button is forwarded to the retry handler.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_request_again_search:
                performNetworkRetryScreenOnClickOps(view);
                break;
            case R.id.fab_car:
                createNewAd(1);
                break;
            case R.id.fab_bike:
                createNewAd(2);
                break;
            case R.id.fab_parts:
                createNewAd(3);
                break;
        }
    }

    /**
     * In the dealer flavour the home item is consumed and does nothing, since the toolbar back
     * arrow already finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (GlobalConstants.BuildFlavors.isDealerApp())
            return onOptionsItemSelectionActionForDealersApp(item);
        return super.onOptionsItemSelected(item);
    }

    public final boolean onOptionsItemSelectionActionForDealersApp(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home)
            return true;
        return super.onOptionsItemSelected(menuItem);
    }

    public void createNewAd(int vehicleType) {
        NavigationMediator.openSellIntent(mContext, vehicleType, "From - My Ads", ScreenNames.MyAdsListing.toString());
    }

    /**
     * The progress dialog is hidden first for every failure. A close-reason failure also clears
     * the removed and renewed flags, and a renew failure shows the message only when the response
     * is marked unsuccessful; request codes without a case, such as the sold-price submission,
     * only hide the progress dialog.
     */
    @Override
    public void onFailure(ResponseDTO responseDTO) {
        hideprogressDialog();
        // Codes 101 to 103 are tab list requests and go through paging failure handling. The rest
        // are single actions: 57 and 132 close, 130 renew, 131 activate, 11 and 12 code
        // verification, 164 and 165 ad detail fetches.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.ACTIVE_AD_REQUEST:
                myAdsReqFailureActions(responseDTO.getMessage());
                break;
            case NetworkRequestKey.PENDING_AD_REQUEST:
                myAdsReqFailureActions(responseDTO.getMessage());
                break;
            case NetworkRequestKey.REMOVED_AD_REQUEST:
                myAdsReqFailureActions(responseDTO.getMessage());
                break;
            case NetworkRequestKey.CLOSE_AD_REASON:
                setAdStatus();
                NetworkUtils.onError(mContext, responseDTO.getMessage());
                break;
            case NetworkRequestKey.SEND_RECEIVED_VERIFY_CODE:
            case NetworkRequestKey.VERIFY_EXISTING_NUM:
                onReqFailureCommonOps(responseDTO.getMessage());
                break;
            case NetworkRequestKey.RENEW_AD_REQUEST:
                hideprogressDialog();
                if (!responseDTO.isSuccessfull())
                    CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
                getAdapter().notifyDataSetChanged();
                break;
            case NetworkRequestKey.REPUBLISH_AD_REQUEST:
            case NetworkRequestKey.REMOVE_AD_ACTION_REQUEST:
            case NetworkRequestKey.EDIT_AD_FROM_MY_ADS_LISTING:
            case NetworkRequestKey.VERIFY_NUM_FROM_MY_ADS_LISTING:
                onReqFailureCommonOps(responseDTO.getMessage());
                break;
        }
    }

    /**
     * Clears both action flags after a failed close.
     */
    public final void setAdStatus() {
        setRemovedAd(false);
        setRenewedAd(false);
    }

    /**
     * Footer and shimmer are hidden for every response, including single-ad actions; a tab list
     * response is rendered only if needToRenderData accepts it, and the tab it renders becomes
     * currentPageVisible.
     */
    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        hideFooterView();
        hideShimmerView();
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.ACTIVE_AD_REQUEST:
                if (needToRenderData(ACTIVE_REQUEST)) {
                    currentPageVisible = ACTIVE_REQUEST;
                    onSuccessCommonOps(responseDTO);
                }
                break;
            case NetworkRequestKey.PENDING_AD_REQUEST:
                if (needToRenderData(PENDING_REQUEST)) {
                    currentPageVisible = PENDING_REQUEST;
                    onSuccessCommonOps(responseDTO);
                }
                break;
            case NetworkRequestKey.REMOVED_AD_REQUEST:
                if (needToRenderData(REMOVED_REQUEST)) {
                    currentPageVisible = REMOVED_REQUEST;
                    onSuccessCommonOps(responseDTO);
                }
                break;
            // An empty error text means success: renew counters are updated, the success text
            // replaces the message, and the current tab reloads from page 1. The dialog is skipped
            // while the activity is finishing.
            case NetworkRequestKey.RENEW_AD_REQUEST:
                hideprogressDialog();
                this.showMsgIfNoResults(getAdapter().isEmpty());
                DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
                String msg = defaultResponse.getError();
                if (ValueVerificationHelper.isValueMissing(msg)) {
                    renewAdSuccessOps();
                    msg = defaultResponse.getSuccess();
                    onTabSelectedOps(tabs.getTabAt(tabs.getSelectedTabPosition()));
                }
                if (!getActivity().isFinishing()) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), msg);
                }
                getAdapter().notifyDataSetChanged();
                break;
            // A null response shows the generic error text; an empty error counts as success, and
            // the early break skips the error dialog.
            case NetworkRequestKey.REPUBLISH_AD_REQUEST:
                ActivateAdResponseDTO activateAdResponseDTO = (ActivateAdResponseDTO) responseDTO.getResponseObject();
                hideprogressDialog();
                String errorMsg = activateAdResponseDTO!=null ?activateAdResponseDTO.getError():getString(R.string.other_error);
                if (activateAdResponseDTO != null &&  ValueVerificationHelper.isValueMissing(activateAdResponseDTO.getError())) {
                    republishAdSuccessOps(activateAdResponseDTO);
                    showMsgIfNoResults(getAdapter().isEmpty());
                    break;
                }
                CustomDialogBox.showDialogWithoutTitle(getContext(), errorMsg);
                break;
            case NetworkRequestKey.SEND_RECEIVED_VERIFY_CODE:
                hideprogressDialog();
                NumVerificationCodeReqResponse numVerificationCodeReqResponse = (NumVerificationCodeReqResponse) responseDTO.getResponseObject();
                verifyNumberRequestSuccessOp(numVerificationCodeReqResponse);
                break;
            case NetworkRequestKey.VERIFY_EXISTING_NUM:
                hideprogressDialog();
                break;
            // The close-with-reason path reloads immediately instead of waiting for onResume.
            case NetworkRequestKey.CLOSE_AD_REASON:
                hideprogressDialog();
                reloadDataAgain = true;
                reloadScreen();
                break;
            // Every branch with a status-change response flags a reload and calls reloadScreen;
            // only a used-car ad with a success text and a sold reason first opens the sold-price
            // screen, passing the price and the ad, and its result returns through code 312.
            case NetworkRequestKey.REMOVE_AD_ACTION_REQUEST:
                hideprogressDialog();
                if (responseDTO.getResponseObject() != null) {
                    if ((responseDTO.getResponseObject() instanceof AdStatusChangeResponse)) {
                        AdStatusChangeResponse response = (AdStatusChangeResponse) responseDTO.getResponseObject();
                        if (response != null && response.getSuccess() != null && !response.getSuccess().isEmpty()) {
                            if (currentAdDetail instanceof UsedCarSearchRecord) {
                                if (shouldShowPriceScreen) {
                                    reloadDataAgain = true;
                                    Intent intent = new Intent(getContext(), RemoveAdCarSoldAtPriceActivity.class);
                                    intent.putExtra("ad_price", currentAdDetail.getPrice());
                                    intent.putExtra("AD_ID", currentAdDetail);
                                    launchActivityForResultWithLauncher(intent, result -> onOperationsPerformedResult(312, result.getResultCode(), result.getData()));
                                } else
                                    reloadDataAgain = true;
                            } else
                                reloadDataAgain = true;
                        } else
                            reloadDataAgain = true;
                        reloadScreen();
                    }
                }
                break;
            // A reload is flagged in every case; the method stops when the response is not a
            // DefaultResponse or no profile is stored, and only non-dealer profiles with a
            // redirection URL open the contribution screen.
            case NetworkRequestKey.SOLD_PRICE_SUMBIT:
                hideprogressDialog();
                reloadDataAgain = true;
                String ProfileInfo = Session.get("PROFILE_INFO");
                if (responseDTO.getResponseObject() == null || !(responseDTO.getResponseObject() instanceof DefaultResponse)) {
                    return;
                }
                if (ValueVerificationHelper.isValueMissing(ProfileInfo)) {
                    return;
                }
                DefaultResponse response = (DefaultResponse) responseDTO.getResponseObject();
                UserProfileDetail profileDetail = new Gson().fromJson(ProfileInfo, UserProfileDetail.class);
                if (profileDetail != null && !profileDetail.isDealerOrDealerAgent() && response.getRedirectionUrl() != null) {
                    startActivity(NavigationMediator.getContributionActivityIntent(getActivity(),
                            currentAdDetail, response.getRedirectionUrl(), "My Ads"));
                }
        }
    }

    /**
     * The tapped view picks the close status and whether the sold-price screen follows: not
     * selling gives no price screen, the two sold options give one, and any other view sends a
     * null status without it. Every tap sends the request.
     */
    public final void showRemoveAdBottomSheet() {
        removeAdBottomSheet = new RemoveAdBottomSheet((click)->{
            AdCloseReason adCloseReason = new AdCloseReason();
            if(click.getId() ==  R.id.tvNotSelling)
            {
                adCloseReason.setClosedStatus("I am not selling");
                shouldShowPriceScreen = false;
            } else if(click.getId() == R.id.tvSoldViaOther){
                adCloseReason.setClosedStatus("Sold Via Other");
                shouldShowPriceScreen = true;
            }
            else if(click.getId() == R.id.tvSoldByMelvaZo) {
                adCloseReason.setClosedStatus("Sold via MelvaZo.com");
                shouldShowPriceScreen = true;
            }else{
                adCloseReason.setClosedStatus(null);
                shouldShowPriceScreen = false;
            }
            sendRemoveAdRequest(adCloseReason);
        });
        removeAdBottomSheet.show(getParentFragmentManager(),"removeAdBottomSheet");
    }
    /**
     * The sheet is dismissed before sending; the reason is wrapped in the close-reason body and
     * posted for the ad at clickedPos under the remove action key.
     */
    public final void sendRemoveAdRequest(AdCloseReason adCloseReason) {
        removeAdBottomSheet.dismiss();
        String url = BuildURLConfig.getCloseAdURL(getCurrentlySelectedmItem().getUrlSlug());
        MentionAdCloseReason reason = new MentionAdCloseReason();
        reason.setAdCloseReason(adCloseReason);
        fillPostRequestObject(NetworkRequestKey.REMOVE_AD_ACTION_REQUEST, url, this,reason);
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse.class, getPostRequestObject());
        showProgressDialog(false);
    }

    public final void tractFirebaseEventForRemoveAd() {
        AnalyticsTrackerKt.trackEvent(Events.RemoveAd, getParamsForRemoveEvent());
    }

    /**
     * The source comes from the host activity's intent; getStringExtra gives null when that extra
     * is absent.
     */
    public final Map<String, String> getParamsForRemoveEvent() {
        EnumToStringValueHashMap eventsData = new EnumToStringValueHashMap();
        eventsData.put(EventParamKeys.Source, getActivity().getIntent().getStringExtra(EventParamKeys.Source.toString()));
        return eventsData;
    }

    /**
     * Only writes a debug line.
     */
    public final void tractRemoveAdEvent() {
        DebugHelper.printData("Remove Ad event tracker from Listting");
    }

    public final void onReqFailureCommonOps(String errorMessage) {
        hideprogressDialog();
        CustomDialogBox.showDialogWithoutTitle(getContext(), errorMessage);
    }

    /**
     * The response argument is ignored; only the refresh runs.
     */
    public final void verifyNumberRequestSuccessOp(NumVerificationCodeReqResponse numVerificationCodeReqResponse) {
        numberVerifiedSuccessfullyOperations();
    }

    /**
     * reloadScreen handles any pending flag or queued tab, then onTabSelectedOps always reloads
     * the selected tab from page 1.
     */
    public final void numberVerifiedSuccessfullyOperations() {
        reloadScreen();
        onTabSelectedOps(tabs.getTabAt(tabs.getSelectedTabPosition()));
        DebugHelper.printData("verifyNumBtn numberVerifiedSuccessfullyOperations() ");
    }

    public final int getCurrentlySelectedTab() {
        return currentSelectedTab;
    }

    /**
     * Reads the adapter row at clickedPos, so callers depend on execute or onClickHandler having
     * set the position first.
     */
    public final AdResult getCurrentlySelectedmItem() {
        return ((AdResult) getAdapter().getItem(getClickedPos()));
    }

    /**
     * Both branches require currentPageRequested to equal the response's tab, and together they
     * accept every value of currentPageVisible, so a response is rendered exactly when it belongs
     * to the tab last requested. Example: after switching from active (1) to pending (2), a late
     * active response arrives with tab 1 against requested 2 and is dropped.
     */
    public final boolean needToRenderData(int dataReceivedForTab) {

        return ((currentPageRequested == dataReceivedForTab)
                && (currentPageVisible == 0 || currentPageVisible != currentPageRequested))
                || ((currentPageVisible == currentPageRequested) && (currentPageRequested == dataReceivedForTab));
    }


    /**
     * A NullPointerException anywhere in the success steps, such as a null result object or a null
     * ads list, is logged and the remaining steps for that page are skipped.
     */
    public final void onSuccessCommonOps(ResponseDTO responseDTO) {

        SearchMyAdsResult listsearchResults = (SearchMyAdsResult) responseDTO.getResponseObject();
        try{
            myAdsRequestSuccessOps(listsearchResults);
        }catch (NullPointerException e){
            DebugHelper.printException(e);
        }
        //put ads in fragment, and show message if no ads found
    }

    /**
     * The subcategory is always the used value and the screen is always the my-ads listing; only
     * category and action vary.
     */
    public final void trackEventForManageAd(String category, String action) {
        EnumToStringValueHashMap eventsData = new EnumToStringValueHashMap();
        eventsData.put(EventParamKeys.Category, category);
        eventsData.put(EventParamKeys.SubCategory, EventParamValues.Used);
        eventsData.put(EventParamKeys.ScreenName, ScreenNames.MyAdsListing);
        eventsData.put(EventParamKeys.Action, action);
        AnalyticsTrackerKt.trackEvent(Events.ManageAd, eventsData);
    }

    public DetailPageRenderingBuilder getDetailPageBuilder(){
        return new DetailPageRenderingBuilder();
    }

    /**
     * reactivated is true only when the upsell follows a successful republish.
     */
    public void proceedToFeatureAdStep(AdResult adDetailResult, boolean reactivated) {
        trackEventToOpenUpsell(adDetailResult);
        NavigationMediator.navigateToUpsellScreen(this, adDetailResult.getUrlSlug(), false, reactivated, false, EventParamValues.MyAds.toString());
    }

    public final void trackEventToOpenUpsell(AdResult adDetailResult) {
        trackEventForManageAd(adDetailResult.getAdTypeTextForEventLogCategory(), EventParamValues.Feature.toString());
        EcommerceTrackingHelperKt.trackAddToCartEvent(getContext(), adDetailResult, EventParamValues.MyAds.toString(), EventParamValues.Feature.toString());
    }

    /**
     * Reached through execute action 139: a successful feature request shows its message and
     * reloads the tab, otherwise the upsell screen opens for the clicked ad.
     */
    public void onAdFeatureRequestActions(ResponseDTO responseDTO) {

        hideprogressDialog();
        DefaultResponse getAdUpsellResult = (DefaultResponse) responseDTO.getResponseObject();
        if (getAdUpsellResult.isRequestSuccessfull()) {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getAdUpsellResult.getSuccess());
            onTabSelectedOps(tabs.getTabAt(tabs.getSelectedTabPosition()));
        } else {
            proceedToFeatureAdStep((AdResult) getAdapter().getItem(getClickedPos()), false);
        }
    }

    /**
     * objects[0] is the action code. Row actions carry the row position in objects[1] and store it
     * before acting, and action 2 also carries the ad in objects[2]; 139, 164 and 165 carry a
     * response, 250 a close reason, 251 a price string plus the ad. Unknown codes are ignored.
     */
    @Override
    public void execute(Object... objects) {
        int action = (Integer) objects[0];
        switch (action) {
            case 0:
                setClickedPosition((Integer) objects[1]);
                fetchAdDetailToEditAd();
                break;
            case 1:
                setClickedPosition((Integer) objects[1]);
                proceedToFeatureAdStep((AdResult) getAdapter().getItem(getClickedPos()), false);
                break;
            case 2:
                AdResult adResult = (AdResult) objects[2];
                setClickedPosition((Integer) objects[1]);
                renewAd(adResult);
                break;

            case 4:
                setClickedPosition((Integer) objects[1]);
                sendRequestToRepublishAd();
                break;

            case 3:
                setClickedPosition((Integer) objects[1]);
                closeAd();
                break;
            case 7:
                setClickedPosition((Integer) objects[1]);
                tryToActivateLimitExceededAd();
                break;
            case 8:
                setClickedPosition((Integer) objects[1]);
                fetchAdDetailToVerifyNum();
                break;
            case 139:
                onAdFeatureRequestActions((ResponseDTO) objects[1]);
                break;
            case 165:
                showVerifyNumDialogue(action, (ResponseDTO) objects[1]);
                break;
            case 164:
                editAd(action,(ResponseDTO) objects[1]);
                break;
            case 250:
                performRemoveButtonAction((MentionAdCloseReason) objects[1]);
                break;
            case 251:
                sendSoldPriceToServer((String) objects[1], (AdResult) objects[2]);
                break;
            case 9:
                setClickedPosition((Integer) objects[1]);
                this.shareAdDetail(this.getCurrentlySelectedmItem());
                break;
            case 6:
                setClickedPosition((Integer) objects[1]);
                showDialogToFetchAuctionSheet(getClickedPos());
                break;
        }
    }

    public void showAdOptions(AdResult adResult, int pos, View anchoredView) {

    }

    /**
     * Fetches the full detail of the clicked ad as its class-specific detail type; the interactor
     * reports back to this fragment, which it receives as its first argument.
     */
    public final void fetchAdDetailToVerifyNum() {
        AdDetailRequestInteractor interactor = new AdDetailRequestInteractor(this, NetworkRequestKey.VERIFY_NUM_FROM_MY_ADS_LISTING);
        showProgressDialog(false);
        interactor.execute(getCurrentlySelectedmItem().getUrlSlug(), SearchActivitiesUtil.getDetailObjectClass(getCurrentlySelectedmItem().getKlass()), true);
    }

    /**
     * fetches detail of an Ad
     */
    public final void fetchAdDetailToEditAd() {
        AdDetailRequestInteractor interactor = new AdDetailRequestInteractor(this, NetworkRequestKey.EDIT_AD_FROM_MY_ADS_LISTING);
        showProgressDialog(false);
        interactor.execute(getCurrentlySelectedmItem().getUrlSlug(), SearchActivitiesUtil.getDetailObjectClass(getCurrentlySelectedmItem().getKlass()), true);

    }

    /**
     * Callbacks from the verification flow; both work on the ad at clickedPos.
     */
    @Override
    public void resendVerificationCodeToUser() {
        sendVerificationCodeToExistingNum();

    }

    @Override
    public void sendVerificationCodeToServer(String code) {
        verifyReceivedCode(code);
    }

    /**
     * Uses the clicked ad owner's mobile UUID; a success refreshes the list through
     * verifyNumberRequestSuccessOp.
     */
    public final void verifyReceivedCode(String code) {
        showProgressDialog(false);
        fillGetRequestObject(NetworkRequestKey.SEND_RECEIVED_VERIFY_CODE, BuildURLConfig.getverifyCodeURL(code,getCurrentlySelectedmItem().getAdOwnerDetail().getMobileUUID()),this);
        getiNetworkRequest().performGetRequest(NumVerificationCodeReqResponse.class, getGetRequestObject());
    }

    /**
     * Records a resend by SMS and asks for a new code for the ad's phone; a success only hides the
     * progress dialog.
     */
    public final void sendVerificationCodeToExistingNum() {
        showProgressDialog(false);
        AnalyticsTrackingHelperKt.trackEventForResendOTP("sms");
        fillGetRequestObject(NetworkRequestKey.VERIFY_EXISTING_NUM, BuildURLConfig.getsendVerificationCodeToExistingNumURL(getCurrentlySelectedmItem().getPhone(),getCurrentlySelectedmItem().getAdOwnerDetail().getMobileUUID(), false),this);
        getiNetworkRequest().performGetRequest(NumVerificationCodeReqResponse.class, getGetRequestObject());
    }

    /**
     * Replaces the list row with the freshly fetched ad without redrawing, so the phone and owner
     * detail read later through getCurrentlySelectedmItem come from the fetched object; nothing
     * happens when the fetch returned an error or no listing.
     */
    public final void showVerifyNumDialogue(int id, ResponseDTO responseDTO) {
        hideprogressDialog();
        DebugHelper.printData("responseDTO.getRequestCode() : " + id);
        DebugHelper.printData("onSuccess requestDetailObject ");
        DebugHelper.printData("onSuccess requestDetailObject EDIT_AD_FROM_MY_ADS_LISTING : 164");
        AdListingBase adResult = (AdListingBase) responseDTO.getResponseObject();
        if (adResult.getAdListing() != null && ValueVerificationHelper.isValueMissing(adResult.getError())) {
            AdResult replacedAd = adResult.getAdListing();
            getAdSearchAdapter().replaceWithOutNotify(getClickedPos(), replacedAd);
            showVerifyNumberDialog(replacedAd);
            trackEventForManageAd(adResult.getAdListing().getAdTypeTextForEventLogCategory(), EventParamValues.PhoneNumber.toString());
        }

    }

    /**
     * Casts the host activity to ActivityBaseWithTopBar and passes MOBILE_NUMBER_VERIFICATION, the
     * code onOperationsPerformedResult handles.
     */
    public final void showVerifyNumberDialog(AdResult adResult) {
        NavigationMediator.navigateToMobileVerificationScreen((ActivityBaseWithTopBar) getActivity(), adResult.getPhone(), adResult.getAdOwnerDetail().getMobileUUID(), ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION, true, true, null, null);
        DebugHelper.printData("verifyNumBtn showVerifyNumberDialog() : hiding button and showing dialog");
    }

    /**
     * Flags a reload before opening the edit flow so the list refreshes on return; errors or a
     * missing listing do nothing.
     */
    public final void editAd(int id, ResponseDTO responseDTO) {
        hideprogressDialog();
        DebugHelper.printData("responseDTO.getRequestCode() : " + id);
        DebugHelper.printData("onSuccess requestDetailObject ");
        DebugHelper.printData("onSuccess requestDetailObject EDIT_AD_FROM_MY_ADS_LISTING : 164");
        AdListingBase adResult = (AdListingBase) responseDTO.getResponseObject();
        if (adResult.getAdListing() != null && ValueVerificationHelper.isValueMissing(adResult.getError())) {
            reloadDataAgain(true);
            SearchActivitiesUtil.editAd(mContext, adResult.getAdListing(), mType);
            trackEventForManageAd(adResult.getAdListing().getAdTypeTextForEventLogCategory(), EventParamValues.Edit.toString());
        }
    }


    /**
     * A null ad does nothing; otherwise the share sheet and the share event both use it.
     */
    public final void shareAdDetail(AdResult currentAdDetail) {
        if (currentAdDetail != null){
            ShareHelperKt.shareAdDetail(currentAdDetail);
            AnalyticsTrackingHelperKt.trackEventForSharingAd(AnalyticsTrackingHelperKt.getAdCategoryFromAdDetail(currentAdDetail), ScreenNames.MyAdsListing.toString(), currentAdDetail);
        }
    }


    /**
     * The sheet is created once and reused; each call replaces its click listener with one bound
     * to the current row.
     */
    public final void showDialogToFetchAuctionSheet(int clickedPosition) {
        if(attachAuctionBottomSheet == null)
            attachAuctionBottomSheet = new AttachAuctionBottomSheet();
        attachAuctionBottomSheet.setData(getAuctionSheetClickListener(clickedPosition));
        attachAuctionBottomSheet.show(getFragmentManager(), attachAuctionBottomSheet.getTag());
    }

    /**
     * The position is re-checked against the adapter size at click time, and the chassis number is
     * read from the sheet then; the result callback in initNonUiComponents reads clickedPos again.
     */
    public final View.OnClickListener getAuctionSheetClickListener(final int position) {
        return view -> {
            if (position >= 0 && position < getAdSearchAdapter().getCount()) {
                showProgressDialog();
                String chassisNumber = attachAuctionBottomSheet.getChassisNumber();
                DebugHelper.printData(chassisNumber);
                auctionSheetVerificationInteractor.execute(chassisNumber);
            }
        };
    }

    public AuctionSheetVerificationInteractor auctionSheetVerificationInteractor;


    /**
     * price is an Object because callers pass either an int from the price screen result or a
     * String from execute; a JSONException is only printed and the request is still sent.
     */
    public final void sendSoldPriceToServer(Object price, AdResult adResult) {
        showProgressDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fillPostRequestObject(NetworkRequestKey.SOLD_PRICE_SUMBIT, BuildURLConfig.getClosePriceUrl(adResult), this, object);
        getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
    }


    /**
     * Registers for three event categories, matching the three that unregisterListeners removes.
     */
    public void setListeners() {
        if (getFloatingActionButton() != null) {
            getFloatingActionButton().setOnClickListener(this);
        }
        EventsListeners.getInstance().registerListeners(this,ListenerCategory.GET_MORE_BLOG_SEARCH_RESULTS);
        EventsListeners.getInstance().registerListeners(this,ListenerCategory.SEARCH_AD_RESULTS);
        EventsListeners.getInstance().registerListeners(this,ListenerCategory.MY_ADS_OBJECT_UPDATED);
    }

    /**
     * All three categories are unregistered on destroy.
     */
    public final void unregisterListeners() {
        EventsListeners.getInstance().unRegisterListener(this,ListenerCategory.GET_MORE_BLOG_SEARCH_RESULTS);
        EventsListeners.getInstance().unRegisterListener(this,ListenerCategory.SEARCH_AD_RESULTS);
        EventsListeners.getInstance().unRegisterListener(this,ListenerCategory.MY_ADS_OBJECT_UPDATED);
    }

    /**
     * Removes the clicked row only when the session flag "removedAd" is set.
     */
    public final void removeAD()
    {
        if(Session.getBoolean("removedAd"))
        {
            DebugHelper.printData("removed at " + getClickedPos());
            getAdapter().remove(getClickedPos());
            getAdSearchAdapter().notifyDataSetChanged();
        }
    }

    public AdSearchResultsAdapter getAdapter()
    {
        return getAdSearchAdapter();
    }

    /**
     * Inside MySavedAdsActivity the removed flag alone decides; otherwise active and pending tabs
     * use that flag, while the removed tab removes the row only when "republishedAd" is set.
     */
    public void removeAdInList() {
        if (getContext() instanceof MySavedAdsActivity) {
            removeAD();
        } else {
            final MyAdType type = MyAdType.convertToAdTypeEnum(currentSelectedTab);
            switch (type) {
                case ACTIVE_AD:
                case PENDING_AD:
                    removeAD();
                    break;
                case REMOVED_AD:
                    if (Session.getBoolean("republishedAd")) {
                        DebugHelper.printData("republished at " + getClickedPos());
                        getAdapter().remove(getClickedPos());
                        getAdSearchAdapter().notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Builds the same detail intent as onClickHandler but hides the owner options and runs the
     * listing-open hook first.
     */
    public Intent getIntentToOpenDetailPage(int pos) {
        DebugHelper.printData("optimization select row  start : " + Util.getTime());
        AdResult adDetailObject = (AdResult) getAdSearchAdapter().getItem(pos);
        performListingOpenOperations(adDetailObject);
        Intent intent = NavigationMediator.getDetailIntent(getContext(), adDetailObject.getUrlSlug());
        intent.putExtra("ad_detail_object", adDetailObject);
        intent.putExtra("SHOW_USER_AD_OPTIONS", false);
        intent.putExtra("LOAD_DATA_FROM_WEB", SearchActivitiesUtil.showingPWCertifiedAd(adDetailObject) || SearchActivitiesUtil.showingMelvaZoInspectiondAd(adDetailObject));
        intent.putExtra("DETAIL_PAGE_RENDERING_BUILDER", getDetailPageBuilder());
        return intent;
    }

    public void performListingOpenOperations(AdResult adDetailObject) {

    }

    /**
     * Maps the ad class to an event label; null ads, null classes and unknown classes give an
     * empty string.
     */
    public String getProperEventLabel(AdResult myAdsSearchResult) {
        if (myAdsSearchResult != null && myAdsSearchResult.getKlass() != null && myAdsSearchResult.getKlass().equalsIgnoreCase("UsedCar")) {
            return "From UsedCar Listing";
        } else if (myAdsSearchResult != null && myAdsSearchResult.getKlass() != null && myAdsSearchResult.getKlass().equalsIgnoreCase("UsedBike")) {
            return "From UsedBike Listing";
        } else if (myAdsSearchResult != null && myAdsSearchResult.getKlass() != null && myAdsSearchResult.getKlass().equalsIgnoreCase("AdListing")) {
            return "From Accessories Listing";
        }
        return "";
    }

    /**
     * Same mapping as getProperEventLabel but returns the category name.
     */
    public String getProperEventCategory(AdResult myAdsSearchResult) {
        if (myAdsSearchResult != null && myAdsSearchResult.getKlass() != null && myAdsSearchResult.getKlass().equalsIgnoreCase("UsedCar")) {
            return "UsedCars";
        } else if (myAdsSearchResult != null && myAdsSearchResult.getKlass() != null && myAdsSearchResult.getKlass().equalsIgnoreCase("UsedBike")) {
            return "UsedBikes";
        } else if (myAdsSearchResult != null && myAdsSearchResult.getKlass() != null && myAdsSearchResult.getKlass().equalsIgnoreCase("AdListing")) {
            return "Accessory";
        }
        return "";
    }

    /**
     * Subtracts the list's header views so the position indexes the adapter.
     */
    @Override
    public void onPWItemClickListener(int position, View view, String tag) {
        onClickHandler(position-getSearchResultsListView().getHeaderViewsCount());
    }

    @Override
    public void onPWItemLongClickListener(int position, View view) {

    }

    @Override
    public void onItemClick(QuickAction source, int pos, int actionId) {

    }

    /**
     * Shared base for the adapter builder; the banner setting comes from showAdBanner.
     */
    public AdSearchResultAdapterBuilder getAdSearchResultAdapterBuilder( boolean hideSaveAdOption)
    {
        AdSearchResultAdapterBuilder adSearchResultAdapterBuilder = new AdSearchResultAdapterBuilder();
        adSearchResultAdapterBuilder.setContext(getContext()).setShowAdBanner(isShowAdBanner()).setHideSaveAdOption(hideSaveAdOption);
        return adSearchResultAdapterBuilder;
    }

    /**
     * Rows are added without notifying and the list is redrawn once at the end.
     */
    public void putAdsInFragment(List<MyAdsSearchResult> ads) {
        for (MyAdsSearchResult myAdsSearchResult : ads) {
            AdResult adResult = SearchActivitiesUtil.convertMyAdToParticularAd(myAdsSearchResult);
            getAdapter().addWithoutNotify(adResult);
        }
        DebugHelper.printData("putAdsInFragment at  :" +  Util.getTime());
        getAdSearchAdapter().notifyDataSetChanged();

    }

    /**
     * canReactivate is copied only when the server sent it; otherwise the converted ad keeps its
     * own value.
     */
    public void putMyAdsInFragment(List<AdResultThinVersionDTO> ads) {
        for (AdResultThinVersionDTO myAdsSearchResult : ads) {
            AdResult adResult = SearchActivitiesUtil.convertMyAdToParticularAd(myAdsSearchResult);
            if(myAdsSearchResult.getCanReactivate()!=null){
                adResult.setCanReactivate(myAdsSearchResult.getCanReactivate());
            }
            getAdapter().addWithoutNotify(adResult);
        }
        DebugHelper.printData("putAdsInFragment at  :" +  Util.getTime());
        getAdSearchAdapter().notifyDataSetChanged();

    }


    public void clearAdapter() {
        getAdapter().clearAll();
    }

    /**
     * Requests the current page again without touching the paging counters.
     */
    @Override
    public void getDataFromServer() {
        performRequest(getPage());
    }


    public int getClickedPos() {
        return clickedPos;
    }

    public void setClickedPosition(int clickedAdPosition) {
        setClickedPos(clickedAdPosition);
    }

    public AdSearchResultsAdapter getAdSearchAdapter() {
        return mAdSearchAdapter;
    }

    public void setAdSearchAdapter(AdSearchResultsAdapter adSearchAdapter) {
        this.mAdSearchAdapter = adSearchAdapter;
    }

    public AdSearchResultsAdapter mAdSearchAdapter;

    public int getNumberOfRenewsRemaining() {
        return numberOfRenewsRemaining;
    }

    public void setNumberOfRenewsRemaining(int numberOfRenewsRemaining) {
        this.numberOfRenewsRemaining = numberOfRenewsRemaining;
    }

    public boolean isRenewedAd() {
        return renewedAd;
    }

    public void setRenewedAd(boolean renewedAd) {
        this.renewedAd = renewedAd;
    }

    public boolean isRemovedAd() {
        return removedAd;
    }

    public void setRemovedAd(boolean removedAd) {
        this.removedAd = removedAd;
    }

    public boolean isRepublishedAd() {
        return republishedAd;
    }

    public void setRepublishedAd(boolean republishedAd) {
        this.republishedAd = republishedAd;
    }

    public boolean isShowAdBanner() {
        return showAdBanner;
    }

    public void setShowAdBanner(boolean showAdBanner) {
        this.showAdBanner = showAdBanner;
    }

    public boolean isShowBottomPanel() {
        return showBottomPanel;
    }

    public void setShowBottomPanel(boolean showBottomPanel) {
        this.showBottomPanel = showBottomPanel;
    }

    public void setClickedPos(int clickedAdPosition) {
        this.clickedPos = clickedAdPosition;
    }

}
