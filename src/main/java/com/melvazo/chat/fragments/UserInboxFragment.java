/*
 * Shows a paged list of chat conversations in a ListView, fetching one page per GET request and
 * appending each page to the adapter. onScroll decides from the loading flag, previousTotal,
 * tempPreviousTotal and the page counters whether to request the next page or retry the current
 * one, and onSuccess and onFailure update those same counters. Tapping a row writes the
 * conversation id and its block state to Session and then opens the thread. A row's options action
 * opens a bottom sheet, and action 1 from that sheet deletes the chat and reloads from page 1.
 * Block-status broadcasts in the CONVERSATION category update matching rows in place.
 */
package com.melvazo.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvazo.BottomSheets.UserInboxBottomSheet;
import com.melvazo.R;
import com.melvazo.adapters.UserInboxAdapter;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.application.Session;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.ConversationObjectDTO;
import com.melvazo.dto.ConversationsListDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.fragments.base.PWFragmentBase;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.RequestData;
import com.melvazo.interfaces.bottomsheets.UserInboxBottomSheetParameters;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.modules.NetworkRequestRetryModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.Util;

import java.util.List;

public class UserInboxFragment extends PWFragmentBase implements AdapterView.OnItemClickListener, EventObserver, PwRequestListener,
                                                                AbsListView.OnScrollListener, RequestData, View.OnClickListener,
                                                                UserInboxBottomSheetParameters {

    /**
     * Set by the adapter's options callback and read by callDeleteChatApi to build the delete URL,
     * so it holds the row whose options were opened last.
     */
    public String conversationId;
    public View footerView, layoutView, noResultsHeaderView;
    public UserInboxAdapter userInbxAdapter;
    /**
     * Holds only the most recent page, because every successful inbox response replaces it; the
     * adapter keeps the accumulated rows.
     */
    public List allConversations;
    public ListView lvUserConversations;
    public EmptyResultLayoutModule mEmptyResultLayoutModule;
    public NetworkRequestRetryModule mNetworkRequestRetryModule;
    public RelativeLayout mRlMainContent;
    /**
     * Cleared when a scroll-triggered request starts and set on success; onPause reads it to roll
     * previousTotal back when a request started but never succeeded.
     */
    public boolean requestSuccessExecuted;
    /**
     * Replaced by the server's unread total on each page and decremented locally when an unread
     * row is opened.
     */
    public int unReadCount;
    public final String tag = "UserInboxConversationsReqListeners";
    public boolean activityJustStarted = true;

    //ScrollListener vars
    public boolean networkErrorOnLastRequest;
    /**
     * previousTotal is the scroll sum at which the last page request fired, tempPreviousTotal
     * keeps the value it had before so a failure or pause can restore it, and resultCount adds up
     * rows received across all pages.
     */
    public int previousTotal, tempPreviousTotal, resultCount;
    /**
     * page is the 1-based page requested last; while totalPages stays 0, totalDataIsReceived
     * decides from the counts instead.
     */
    public int page = 1, totalPages;

    /**
     * loading starts true so onScroll cannot start a page request before the first response
     * arrives; firstRequestOnStart makes only the first onStart keep the current page, and later
     * starts reload from scratch.
     */
    public boolean loading = true, firstRequestOnStart = true;
    /**
     * Starts at 1, not 0, so with resultCount 0 the check 0 >= 1 in totalDataIsReceived is false
     * and the first request is sent.
     */
    public int totalCount = 1;
    public ImageView uiCenterLoadingDots;

    /**
     * The fragment is passed twice, once for each role it implements: View.OnClickListener and
     * RequestData.
     */
    public void initNetWorkRetryComp(View view) {
        setNetworkRequestRetryModule(new NetworkRequestRetryModule(getContext(), view, this, this));
    }

    /**
     * The second argument tells the module whether the failure left nothing loaded yet, meaning
     * page 1 with no rows.
     */
    public void showRetryIfNecassory(String errorMsg) {
        getNetworkRequestRetryModule().setErrorMsg(errorMsg);
        getNetworkRequestRetryModule().hideMainContent(getNetworkRequestRetryModule().getErrorMsg(), firstPageReqFailed());
    }

    @Override
    public void onClick(View v) {
        performNetworkRetryScreenOnClickOps(v);
    }

    /**
     * Only the retry button is handled; clicks from any other view are ignored.
     */
    public final void performNetworkRetryScreenOnClickOps(View v) {
        if (v.getId() == R.id.btn_request_again_search) {
            getNetworkRequestRetryModule().tryToLoadDataAgain(firstPageReqFailed());
        }
    }

    public NetworkRequestRetryModule getNetworkRequestRetryModule() {
        return mNetworkRequestRetryModule;
    }

    public void setNetworkRequestRetryModule(NetworkRequestRetryModule networkRequestRetryModule) {
        this.mNetworkRequestRetryModule = networkRequestRetryModule;
    }

    /**
     * performRequest checks this before every request. With totalPages 3, the data is complete
     * once page reaches 4. With totalPages 0, it is complete once resultCount reaches totalCount,
     * e.g. 40 of 40.
     */
    public boolean totalDataIsReceived() {
        if (getTotalPages() > 0) {
            return (getPage() > getTotalPages());
        } else {
            return (getResultCount() >= getTotalCount());
        }
    }

    /**
     * Returns the counters to their fresh values; totalCount goes back to 1 so the next
     * performRequest is not blocked, and loading is cleared.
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
     * The adapter is cleared first so that page 1 replaces the old rows instead of being appended
     * after them.
     */
    public void resetAndGetFirstPage() {
        userInbxAdapter.reset();
        resetCounts();
        performRequest(getPage());
    }

    public boolean firstPageReqFailed() {
        return (getResultCount() == 0 && getPage() == 1);
    }

    /**
     * Both views are inflated without a parent and start hidden. The footer must exist before
     * initUIComponents adds it to the list, which sets the call order in onCreateView.
     */
    public void initPaginationActivityUI() {
        setFooterView(getLayoutInflater().inflate(R.layout.layout_search_results_footer_view, null, false));
        getFooterView().setVisibility(View.GONE);
        noResultsHeaderView = getLayoutInflater().inflate(R.layout.layout_no_result, null, false);
        noResultsHeaderView.setVisibility(View.GONE);
    }

    public View getNoResultsHeaderView() {
        return noResultsHeaderView;
    }

    /**
     * The number of rows before the end of the list at which the next page is requested.
     */
    public static int getScrollingThresholdForSearchPage() {
        return 5;
    }

    /**
     * Re-requests the current page number rather than the next one, so a retry repeats the page
     * that failed.
     */
    @Override
    public void getDataFromServer() {
        performRequest(getPage());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActivityTitle(unReadCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.CONVERSATION);
    }

    /**
     * If a scroll-triggered request started but did not succeed, previousTotal is restored so the
     * same scroll position can trigger it again.
     */
    @Override
    public void onPause() {
        if (!isRequestSuccessExecuted()) {
            setPreviousTotal(getTempPreviousTotal());
        }
        super.onPause();
        DebugHelper.printData("optimization Pagination activity onPause() complete at" + Util.getTime());
    }

    /**
     * The first start requests the current page, which is page 1 on creation. Every later start
     * clears the list and reloads from page 1. The request is issued before super.onStart().
     */
    @Override
    public void onStart() {
        DebugHelper.printData("On start called");
        if (isFirstRequestOnStart()) {
            performRequest(getPage());
            setFirstRequestOnStart(false);
            setLoading(true);
        } else {
            resetAndGetFirstPage();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Hides the progress dialog so it is not left showing while the fragment is stopped.
        hideFooterView();
        super.onStop();
        DebugHelper.printData("optimization Pagination activity onStop() complete at" + Util.getTime());
    }


    /**
     * Neither footer method touches footerView; they only hide or show the progress dialog.
     */
    public void hideFooterView() {
        hideprogressDialog();
    }

    public void showFooterView() {
        showProgressDialog();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * sum is the index just past the last visible row, plus the threshold. For example, first 10
     * and visible 8 give 18, and adding 5 gives 23. With totalItemCount 23, previousTotal 0 and no
     * request loading, the next page is requested.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int scrollingThresholdForSearchPage = getScrollingThresholdForSearchPage();
        int asd = firstVisibleItem + visibleItemCount;
        int sum = asd + scrollingThresholdForSearchPage;
        if (needToLoadMoreData(sum, totalItemCount) && shouldGoForNetworkReq()) {
            // The old previousTotal is saved before being overwritten, so a failure or pause can
            // put it back.
            setTempPreviousTotal(getPreviousTotal());
            setPreviousTotal(sum);
            setRequestSuccessExecuted(false);
            performNextOrCurrentPage();
        }
    }

    public void performNextOrCurrentPage() {
        // After a failed request the page was never advanced, so the same page is retried;
        // otherwise the page advances before requesting.
        if (!isNetworkErrorOnLastRequest()) {
            setPage(getPage() + 1);
            performRequest(getPage());
        } else {
            performRequest(getPage());
        }
    }

    /**
     * After a failure, a retry goes out only when a network is available, so scrolling while
     * offline sends nothing.
     */
    public final boolean shouldGoForNetworkReq() {
        if (isNetworkErrorOnLastRequest()) {
           return NetworkUtils.isNetworkAvailable();
        } else {
            return true;
        }
    }

    public final boolean needToLoadMoreData(int sum, int totalItemCount) {
        // All conditions must hold: no request loading, the threshold past the end of the list, a
        // sum other than 0 or 1, and a sum greater than the one that last fired, so one scroll
        // position cannot request twice.
        return (!isLoading() && userReachingLastItem(sum,totalItemCount)
                                && haveScrollableItems(sum) && showingReceivedItems(sum) &&
                                (getPreviousTotal() < sum));
    }

    public final boolean showingReceivedItems(int sum){
        return  getPreviousTotal()!= sum;
    }

    public final boolean haveScrollableItems(int sum) {
        return sum != 0 && sum != 1; //this means we have activity thresh hold
    }

    public final boolean userReachingLastItem(int sum, int totalItemCount) {
        return sum >= totalItemCount;
    }

    /**
     * Restores previousTotal and marks the error so the next qualifying scroll retries the same
     * page instead of skipping it; loading is cleared so that scroll is allowed.
     */
    public void paginationRequestFailureCommonOps() {
        hideFooterView();
        setPreviousTotal(getTempPreviousTotal());
        setNetworkErrorOnLastRequest(true);
        setRequestSuccessExecuted(false);
        setLoading(false);
    }

    /**
     * resultCount accumulates across pages, while totalCount is overwritten with the server's
     * latest value.
     */
    public void setResultsCount(int resultCount, int totalCount) {
        setLoading(false);
        setResultCount(getResultCount() + resultCount);
        setTotalCount(totalCount);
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

    public void setFooterView(View footerView) {
        this.footerView = footerView;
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DebugHelper.printData("UserinboxFragment:onCreateView starts " + Util.getTime());
        resumeState();
        super.onCreateView(inflater, container, savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_user_inbox, null);
        initPaginationActivityUI();
        initNonUIComponents();
        initUIComponents();
        setListeners();
        trackScreenView(getScreenNameForAnalytics());
        DebugHelper.printData("UserinboxFragment:onCreateView ends " + Util.getTime());
        return layoutView;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public final void updateActivityTitle(int unReadCount) {
        if (!activityJustStarted) {
            activityJustStarted = false;
        }
    }


    /**
     * This registration is undone by the unregister call in onDestroy.
     */
    public final void setListeners() {
        lvUserConversations.setOnScrollListener(this);
        lvUserConversations.setOnItemClickListener(this);
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.CONVERSATION);
    }

    public final void initNonUIComponents() {
        userInbxAdapter = new UserInboxAdapter(getContext(), R.layout.layout_inbox_conversation_unit, optionsCLickedClickedListener());
    }

    public final IOperationPerformedListener optionsCLickedClickedListener() {
        // The callback's object is cast to String as the conversation id; any other type would
        // throw ClassCastException.
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                conversationId = (String) object;
                navigateToChatActionBottomSheet();
            }
        };
    }

    public final void navigateToChatActionBottomSheet() {
        UserInboxBottomSheet userInboxBottomSheet = new UserInboxBottomSheet();
        // The sheet is shown on the parent fragment manager. This fragment exposes the sheet's
        // action listener through getActionPerformedListener.
        userInboxBottomSheet.show(getParentFragmentManager(), userInboxBottomSheet.getTag());
    }

    public final IOperationPerformedListener getInboxBottomSheetActionListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                // The object is unboxed as an int. Only 1 triggers deletion and every other value
                // is ignored; a non-Integer would throw.
                if ((int) object == 1) {
                    callDeleteChatApi();
                }
            }
        };
    }

    public final void callDeleteChatApi() {
        // The progress dialog opened here is closed by onSuccess, or by the DELETE_CHAT branch of
        // onFailure.
        showProgressDialog();
        // Request code 185 marks chat deletion. On success the list is reset and page 1 is
        // reloaded. On failure the progress indicator is hidden and the error is logged.
        fillGetRequestObject(NetworkRequestKey.DELETE_CHAT, BuildURLConfig.getDeleteChatUrl(conversationId), this);
        getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
    }

    public final void initUIComponents() {

        lvUserConversations = layoutView.findViewById(R.id.lv_user_conversations);
        // The footer is passed as not selectable and added before setAdapter; older Android
        // versions reject addFooterView after an adapter has been set.
        lvUserConversations.addFooterView(getFooterView(), null, false);

        lvUserConversations.setAdapter(userInbxAdapter);

        mRlMainContent = layoutView.findViewById(R.id.rl_main_content);
        mEmptyResultLayoutModule = new EmptyResultLayoutModule(getContext(), layoutView, mRlMainContent);
        initNetWorkRetryComp(layoutView);

        // Only dealer builds get a back arrow that finishes the host activity, plus end padding on
        // the toolbar title.
        if (GlobalConstants.BuildFlavors.isDealerApp()) {
            TextView tvTitle = layoutView.findViewById(R.id.tvTitleToolbar);
            tvTitle.setPaddingRelative(0,0, getResources().getDimensionPixelSize(R.dimen.extra_extra_large),0);
            Toolbar toolbar = layoutView.findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow_white_svg);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against a detached fragment, where getActivity() is null, and against
                    // finishing an activity twice.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getTempFlow();
    }

    public void resumeState() {
        // The base flow and temp flow are set to the same name, and getScreenNameForAnalytics
        // later reads the temp flow.
        GAScreenConstants.setBaseFlow("UserInbox");
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
    }

    public void performRequest(int page) {
        // The page argument only shapes the URL. When all data is already received nothing is
        // sent, and loading and the progress dialog are left unchanged.
        if (!totalDataIsReceived()) {
            setLoading(true);
            showFooterView();
            fillGetRequestObject(NetworkRequestKey.USER_INBOX_KEY, BuildURLConfig.getUserInboxConversationUrl(page), this);
            getiNetworkRequest().performGetRequest(ConversationsListDTO.class, getGetRequestObject());
        }
    }

    public void performRequestFailureActions(String errorMsg) {
        // The retry screen is shown first, then the pagination counters are rolled back.
        showRetryIfNecassory(errorMsg);
        paginationRequestFailureCommonOps();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        performItemClickOperation(position);
    }

    public final void putConversationIdInSession(String conversationId) {
        Session.put("conversation_id", conversationId);
        DebugHelper.printData(getTag(), "" + conversationId);
    }

    public final void performItemClickOperation(int position) {
        // Session is filled before navigation starts.
        putDataInSession(position);
        navigateToConversationThread();


    }

    public final void putDataInSession(int position) {
        // The footer was added as not selectable, so clicks arrive only for adapter rows.
        ConversationObjectDTO conversationObjectDTO = userInbxAdapter.getItem(position);

        String conversationId = String.valueOf(conversationObjectDTO.getConversationID());

        boolean isBlocked = conversationObjectDTO.isIsblocked();
        String blockedBy = conversationObjectDTO.getBlockedBy();
        // Opening an unread row decrements both the stored unread count and the local count,
        // clears the flag, and redraws the list.
        if (conversationObjectDTO.isUnread()) {
            Session.put("DEALER_UNREAD_MESSAGES_COUNT", (Session.getInt("DEALER_UNREAD_MESSAGES_COUNT") - 1));
            conversationObjectDTO.setUnread(false);
            unReadCount--;
            userInbxAdapter.notifyDataSetChanged();
        }
        putConversationIdInSession(conversationId);
        putIsConversationBlockedInSession(isBlocked);
        // The blocked-by value is written only when the conversation is blocked.
        if (isBlocked) {
            putConversationBlockedByInSession(blockedBy);
        }
    }

    public final void putConversationBlockedByInSession(String conversationBlockedBy) {
        Session.put("conversation_blocked_by", conversationBlockedBy);
        DebugHelper.printData(getTag(), "" + conversationBlockedBy);
    }

    public final void putIsConversationBlockedInSession(boolean isBlocked) {
        Session.put("is_conversation_blocked", isBlocked);
        DebugHelper.printData(getTag(), "blocked : " + isBlocked);
    }

    public final void navigateToConversationThread() {
        NavigationMediator.navigateToConversationThread(getContext());
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // A failed inbox request goes through the retry and rollback path, a failed delete only
        // closes the progress dialog, and any other code is only logged.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.USER_INBOX_KEY:
                performRequestFailureActions(responseDTO.getMessage());
                break;

            case NetworkRequestKey.DELETE_CHAT:
                hideprogressDialog();
                DebugHelper.printData("On failure of UserInboxFragment " + responseDTO.getMessage());
                break;

            default:
                DebugHelper.printData("On failure of UserInboxFragment " + responseDTO.getMessage());
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // The progress dialog is hidden first, for every request code.
        hideprogressDialog();
        switch (responseDTO.getRequestCode()) {

            case NetworkRequestKey.USER_INBOX_KEY:
                ConversationsListDTO conversationsListDTO = (ConversationsListDTO) responseDTO.getResponseObject();
                // A response whose conversation list is null is handled as a failure, using the
                // DTO's error text.
                if (conversationsListDTO.getConversations() != null) {
                    // Counts are updated before the empty-state check and before rows are added; a
                    // totalCount of 0 selects the empty-inbox layout.
                    setResultsCount(conversationsListDTO.getResultCount(), conversationsListDTO.getTotalCount());
                    showEmptyInboxMessage(conversationsListDTO.getTotalCount());
                    performRequestSuccessActions(conversationsListDTO.getConversations(), conversationsListDTO.getTotalUnread());
                } else {
                    performRequestFailureActions(conversationsListDTO.getError());
                }
                break;

            case NetworkRequestKey.DELETE_CHAT:
                DebugHelper.printData("Chat deleted successfully");
                resetAndGetFirstPage();
                break;
            default:
        }
    }

    public final void showEmptyInboxMessage(int totalCount) {
        // Passes totalCount == 0 as the condition, along with the title, message, icon, button
        // text and button listener used for the empty state.
        mEmptyResultLayoutModule.showMessageIfNoResultWithTitleAndBtn(totalCount == 0, R.string.empty_inbox,
                R.string.no_messages_alert, R.drawable.ic_empty_inbox, R.string.start_exploring, getExploreAddsBtnListener());
    }

    public final View.OnClickListener getExploreAddsBtnListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explore button passes an empty string and an analytics source value to the
                // navigation call.
                NavigationMediator.navigateToUsedCars(getContext(), "", EventParamValues.MySavedAdsActivity.toString());
            }
        };
    }

    /**
     * Appends the page to the adapter and replaces the unread count with the server total.
     * Clearing the network-error flag makes the next scroll advance the page, and setting
     * requestSuccessExecuted stops onPause from rolling previousTotal back.
     */
    public final void performRequestSuccessActions(List allConversations, int totalUnRead) {
        hideFooterView();
        this.allConversations = allConversations;
        userInbxAdapter.addAll(allConversations);
        unReadCount = totalUnRead;
        setNetworkErrorOnLastRequest(false);
        setRequestSuccessExecuted(true);
        updateActivityTitle(unReadCount);

        // The raw list is cast unchecked to ConversationObjectDTO, so each element must have that
        // type or the loop throws.
        for (ConversationObjectDTO conversationObjectDTO : (List<ConversationObjectDTO>) allConversations) {
            DebugHelper.printData(tag, conversationObjectDTO.toString());
        }

    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents event, Bundle bundle) {
        // Only CONVERSATION block-status events are handled; all others are ignored.
        if (category == ListenerCategory.CONVERSATION && event == ChangeEvents.IS_CONVERSATION_BLOCKED) {
            updateBlockOrUnblockStatus(bundle);
        }
    }

    public final void updateBlockOrUnblockStatus(Bundle bundle) {
        DebugHelper.printData("updateBlockOrUnblockStatus() called");
        boolean isBlocked = bundle.getBoolean("is_conversation_blocked");
        String conversationId = bundle.getString("conversation_id");
        if (userInbxAdapter != null && userInbxAdapter.getAllItems() != null) {
            // Every row whose id matches is updated, not just the first. Blocking sets blockedBy
            // to "You", and unblocking leaves blockedBy as it was.
            for (ConversationObjectDTO conversationObjectDTO : userInbxAdapter.getAllItems()) {
                if(conversationObjectDTO.getConversationID().equals(conversationId)){
                    conversationObjectDTO.setIsblocked(isBlocked);
                    if(isBlocked){
                        conversationObjectDTO.setBlockedBy("You");
                    }
                    DebugHelper.printData(conversationObjectDTO.toString());
                }
            }
        }
    }

    @Nullable
    @Override
    public IOperationPerformedListener getActionPerformedListener() {
        // Builds a new listener on every call, which the bottom sheet uses to report the chosen
        // action.
        return getInboxBottomSheetActionListener();
    }
}
