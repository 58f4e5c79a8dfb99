/*
 * Infinite-scroll pagination state for list screens. onStart fires the first page once, and
 * onScroll decides when to request the next page from previousTotal, loading and the last error.
 * Subclasses implement performRequest and report results through setResultsCount on success or
 * paginationRequestFailureCommonOps on failure, which restores previousTotal so the same page is
 * retried on the next scroll to the bottom. totalDataIsReceived reports completion from totalPages
 * when known, otherwise from resultCount against totalCount.
 */
package com.melvazo.activities.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.Util;

abstract public class PaginationActivity extends NetworkRetryActivity implements AbsListView.OnScrollListener {

    /**
     * Starts true, so onScroll triggers nothing until a response clears it through setResultsCount
     * or the failure path.
     */
    public boolean loading = true;
    /**
     * The totalListItems value at the last scroll trigger; a new load needs a larger value.
     */
    public int previousTotal;
    /**
     * Holds previousTotal from before the last trigger so a failed or abandoned request can
     * restore it.
     */
    public int tempPreviousTotal;
    public boolean networkErrorOnLastRequest;
    public int resultCount;
    public int page = 1;
    public boolean firstRequestOnStart = true;

    public View footerView;
    public LayoutInflater layoutInflator;
    public ImageView uiCenterLoadingDots;
    /**
     * Starts at 1, so a resultCount of 0 is below it and no data counts as fully received yet.
     */
    public int totalCount = 1;
    /**
     * 0 means the page count is unknown, and totalDataIsReceived falls back to counts.
     */
    public int totalPages;
    public boolean requestSuccessExecuted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void performRequest(int page);

    /**
     * Example: totalPages 3 and page 4 gives true. With totalPages 0, resultCount 40 and
     * totalCount 40 also gives true.
     */
    public boolean totalDataIsReceived() {
        boolean dataIsReceived = false;
        if (getTotalPages() > 0) {
            if (getPage() > getTotalPages()) {
                dataIsReceived = true;
            }
        } else if (getResultCount() >= getTotalCount()){
            dataIsReceived = true;
        }
        return dataIsReceived;
    }

    /**
     * Unlike the initial state, loading ends false here, so scrolling can trigger loads right
     * away.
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

    /**
     * Loading is not set to true here, unlike onStart.
     */
    public void resetAndGetFirstPage() {
        resetCounts();
        performRequest(getPage());
    }

    @Override
    public boolean firstPageReqFailed() {
        // A failure counts as a first-page failure only when nothing has loaded yet and page is
        // still 1.
        return getResultCount() == 0 && getPage() == 1;
    }

    @Override
    public void getDataFromServer() {
        performRequest(getPage());
    }

    /**
     * These hooks do nothing here; paginationRequestFailureCommonOps calls hideFooterView, so
     * subclasses can override it.
     */
    public void refreshRequest(int page) {

    }

    public void showFooterView() {

    }

    public void hideFooterView() {

    }

    public void showFooter() {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onPause() {
        /**
         * Buffer to keep track of previous total in case of one view (screen) destroyed without
         * receiving any response and in onresume() same view (screen) is visible again without
         * waiting for network response.
         */
        if (!isRequestSuccessExecuted()) {
            setPreviousTotal(getTempPreviousTotal());
        }
        super.onPause();
        DebugHelper.printData("optimization Pagination activity onPause() complete at" + Util.getTime());
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugHelper.printData("optimization Pagination activity onStop() complete at" + Util.getTime());
    }

    public final boolean userReachingLastItem(int totalListItems, int totalItemCount) {
        // Example: totalListItems 21 against totalItemCount 20 gives true.
        return totalListItems >= totalItemCount;
    }

    public static int getScrollingThresholdForSearchPage() {
        // Extra items added past the last visible one, so loading starts 5 rows before the real
        // end.
        return 5;
    }

    public final boolean haveScrollableItems(int totalListItems) {
        // Totals of 0 or 1 are treated as not scrollable.
        return totalListItems != 0 && totalListItems != 1;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 10 and visibleItemCount 6 give 21; with totalItemCount 20, the
        // end counts as reached.
        int totalListItems = firstVisibleItem + visibleItemCount + getScrollingThresholdForSearchPage();

        if (needToLoadMoreData(totalListItems, totalItemCount)) {
            if (shouldGoForNetworkReq()) {
                setTempPreviousTotal(getPreviousTotal()); // to store current previous total value
                setPreviousTotal(totalListItems);
                setRequestSuccessExecuted(false);

                // Sets up the restore state above before calling performNextOrCurrentPage.
                performNextOrCurrentPage();
            }
        }
    }

    public void performNextOrCurrentPage() {
        // After an error the same page is requested again; otherwise page is advanced first. The
        // error flag is not cleared here.
        if (!isNetworkErrorOnLastRequest()) {
            setPage(getPage() + 1);
            performRequest(getPage());
        } else {
            performRequest(getPage());
        }
    }

    public final boolean shouldGoForNetworkReq() {
        boolean shouldGoForNetworkReq = true;
        // After a failed request, a new one goes out only if a network is available; otherwise
        // requests always proceed.
        if (isNetworkErrorOnLastRequest()) {
            shouldGoForNetworkReq = NetworkUtils.isNetworkAvailable();
        }

        return shouldGoForNetworkReq;
    }

    public final boolean needToLoadMoreData(int totalListItems, int totalItemCount) {
        return !isLoading()                                 // not loading new data at the moment
                && userReachingLastItem(totalListItems, totalItemCount)   // user is close to end of listview
                && haveScrollableItems(totalListItems)      // list should have items
                && showingReceivedItems(totalListItems)     // total =? visible was not called without receiving items
                && getPreviousTotal() < totalListItems;        // scrolled down
    }

    public final boolean showingReceivedItems(int totalListItems) {
        return getPreviousTotal() != totalListItems;
    }

    public void paginationRequestFailureCommonOps() {
        hideFooterView();
        setPreviousTotal(getTempPreviousTotal()); // try same request which is failed again if user again reaches at listview bottom.
        setNetworkErrorOnLastRequest(true);
        setRequestSuccessExecuted(false);
        setLoading(false);
    }

    /**
     * Adds this batch to the running result count and replaces totalCount with the server's latest
     * total.
     */
    public void setResultsCount(int countOfLoadedResults, int totalCount) {
        setLoading(false);
        setResultCount(getResultCount() + countOfLoadedResults);
        setTotalCount(totalCount);
    }

    @Override
    public void onStart() {
        // The first page is requested before super.onStart, and only once per instance because the
        // flag is then cleared.
        if (isFirstRequestOnStart()) { // first request on page load
            performRequest(getPage());
            setFirstRequestOnStart(false);
            // Loading is set after performRequest returns.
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

    /**
     * Setters return this activity so calls can be chained.
     */
    public PaginationActivity setNetworkErrorOnLastRequest(boolean networkErrorOnLastRequest) {
        this.networkErrorOnLastRequest = networkErrorOnLastRequest;
        return PaginationActivity.this;
    }

    public int getPreviousTotal() {
        return previousTotal;
    }

    public PaginationActivity setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
        return PaginationActivity.this;
    }

    public int getTempPreviousTotal() {
        return tempPreviousTotal;
    }

    public PaginationActivity setTempPreviousTotal(int tempPreviousTotal) {
        this.tempPreviousTotal = tempPreviousTotal;
        return PaginationActivity.this;
    }

    public int getResultCount() {
        return resultCount;
    }

    public PaginationActivity setResultCount(int resultCount) {
        this.resultCount = resultCount;
        return PaginationActivity.this;
    }

    public int getPage() {
        return page;
    }

    public PaginationActivity setPage(int page) {
        this.page = page;
        return PaginationActivity.this;
    }

    public boolean isFirstRequestOnStart() {
        return firstRequestOnStart;
    }

    public PaginationActivity setFirstRequestOnStart(boolean firstRequestOnStart) {
        this.firstRequestOnStart = firstRequestOnStart;
        return PaginationActivity.this;
    }

    public View getFooterView() {
        return footerView;
    }

    public PaginationActivity setFooterView(View footerView) {
        this.footerView = footerView;
        return PaginationActivity.this;
    }

    public LayoutInflater getLayoutInflator() {
        return layoutInflator;
    }

    public PaginationActivity setLayoutInflator(LayoutInflater layoutInflator) {
        this.layoutInflator = layoutInflator;
        return PaginationActivity.this;
    }

    public ImageView getUiCenterLoadingDots() {
        return uiCenterLoadingDots;
    }

    public PaginationActivity setUiCenterLoadingDots(ImageView uiCenterLoadingDots) {
        this.uiCenterLoadingDots = uiCenterLoadingDots;
        return PaginationActivity.this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public PaginationActivity setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return PaginationActivity.this;
    }

    public boolean isRequestSuccessExecuted() {
        return requestSuccessExecuted;
    }

    public PaginationActivity setRequestSuccessExecuted(boolean requestSuccessExecuted) {
        this.requestSuccessExecuted = requestSuccessExecuted;
        return PaginationActivity.this;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public PaginationActivity setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        return PaginationActivity.this;
    }


}
