/*
 * Paged blog listing with pull-to-refresh, a bottom bar that jumps into the home screen, a
 * newsletter sign-up sheet and a push-notification pitch. performRequest fetches one page as
 * BlogsDTO. onSuccess records the counts and appends the posts to the adapter, while onFailure
 * shows a retry and ends the pagination. The detail screen's load-more broadcast reaches
 * getMoreResults. Newsletter sign-up goes through SubscribeNewsLetter, whose answer comes back
 * through execute. The push pitch uses checkPushPermission so that onResume re-checks the
 * permission after the user returns from the system settings.
 */
package com.melvazo.activities.blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvazo.BottomSheets.PushPreferencesBottomSheet;
import com.melvazo.BottomSheets.PushPreferencesBottomSheetInteractor;
import com.melvazo.BottomSheets.PushSettingsBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.base.SearchParentActivity;
import com.melvazo.adapters.blog.BlogsListAdapterRV;
import com.melvazo.analytics.AnalyticsLiterals.ScreenNames;
import com.melvazo.bl.SubscribeNewsLetter;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dialogs.NewsLetterSubscribeModalBottomSheet;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.blogs.BlogsDTO;
import com.melvazo.helper.NewsLetterShowHelper;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.home.modules.bottomnavigation.BottomNavigationViewModule;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.ui.QuickAction;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.evtenex.android.common.libs.validator.validator.EmailValidator;

public class BlogListingActivity extends SearchParentActivity implements PwRequestListener, IOBoundry, SwipeRefreshLayout.OnRefreshListener ,PushPreferencesBottomSheetInteractor{

    /**
     * Scroll threshold for the newsletter sheet; for example, first visible item 4 plus 7 visible
     * gives 11, which is greater than 10 and triggers it.
     */
    public static final int BLOG_LISTINGS_ITEM_COUNT = 10;
    public static final String BOTTOM_SHEET = "bottom sheet";
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public BlogsDTO blogsDTO;
    public BlogsListAdapterRV adapter;
    public boolean fromPush;
    public BottomNavigationViewModule bottomNavigationViewModule;
    public IOBoundry subscribeForNewsLetter;
    public NewsLetterShowHelper newsLetterHelper;
    public NewsLetterSubscribeModalBottomSheet newsLetterSubscribeModalBottomSheet;
    /**
     * Keeps the newsletter sheet to one showing per activity instance, however often onScroll
     * fires past the threshold.
     */
    public boolean alreadyShownSubscribeSheet;
    public PushPreferencesHelper pushPreferencesHelper = null;
    public PushPreferencesBottomSheet pushPreferencesBottomSheet = null;
    /**
     * Set when the user is sent to notification settings, so onResume knows to re-check once they
     * come back.
     */
    public Boolean checkPushPermission = false;
    /**
     * Key under which the helper tracks reminders, retries and denial counts for this pitch.
     */
    public String pushPreferenceKey = "latest_news_push";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        extractData();
        initNonUiComponents();

        //push pitch
        pushPreferencesHelper = new PushPreferencesHelper(this.getContext(), this, null);

        // The push pitch is offered only to logged-in users.
        if(UserAuthentication.isUserLoggedIn()){

            // When notifications are already enabled and permitted, or the last reminder was too
            // recent, the sheet appears only if shouldPitchReminder agrees. When notifications are
            // off or not permitted and enough time has passed, the sheet is shown unconditionally.
            if((pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()) || !pushPreferencesHelper.enoughTimeSinceLastReminder(pushPreferenceKey)){
                if(pushPreferencesHelper.shouldPitchReminder(pushPreferenceKey)){
                    pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                    pushPreferencesBottomSheet.show(getSupportFragmentManager(),"");
                }
            }else{

                pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                pushPreferencesBottomSheet.show(getSupportFragmentManager(),"");
            }


        }
    }

    @Override
    public void initializeCommonUI() {
        super.initializeCommonUI();
        mSwipeRefreshLayout = findViewById(R.id.activity_main_swipe_refresh_layout);
        bottomNavigationViewModule = new BottomNavigationViewModule();
        bottomNavigationViewModule.init(getLayoutView(), getOnNavigationItemSelectedListener(), getSupportFragmentManager(), ScreenNames.BlogListing.toString());

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_blog_listing;
    }

    public final BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        // Every item, including the home item, starts HomeScreenActivity with a section key; an
        // unlisted id sends a null key.
        return menuItem -> {
            String key = null;
            switch (menuItem.getItemId()) {
                case R.id.menu_item_home:
                    key = "USED_CARS_HOME_SCREEN";
                    break;
                case R.id.menu_item_my_ads:
                    key = "MY_ADS_HOME_SCREEN";
                    break;
                case R.id.menu_item_chat:
                    key = "CHAT_HOME_SCREEN";
                    break;
                case R.id.menu_item_more:
                    key = "MORE_SECTION_HOME_SCREEN";
                    break;
            }
            Intent bundleIntent = new Intent(getContext(), HomeScreenActivity.class);
            bundleIntent.putExtra("HOME_SCREEN_KEY", key);
            // Tells the home screen that it is not opened as the root screen.
            bundleIntent.putExtra("OPENED_AS_ROOT_SCREEN", false);
            startActivity(bundleIntent);
            // Returning false leaves this bar's selection unchanged, because the chosen section
            // opens in another activity.
            return false;
        };
    }

    @Override
    public void setListeners() {
        super.setListeners();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {

        // Stops receiving the detail screen's load-more broadcasts before the activity is torn
        // down.
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.GET_MORE_BLOG_SEARCH_RESULTS);
        super.onDestroy();
    }

    public final void showNewsLetterSubscription() {
        newsLetterSubscribeModalBottomSheet = new NewsLetterSubscribeModalBottomSheet();
        newsLetterSubscribeModalBottomSheet.setCancelable(false);
        newsLetterSubscribeModalBottomSheet.show(getSupportFragmentManager(), BOTTOM_SHEET);
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents eventType, Bundle bundle) {
        switch (eventType) {
            case GET_MORE_BLOG_SEARCH_DATA:
                getMoreResults();
                break;
        }
    }

    public final void getMoreResults() {
        // Skips the call while a page is in flight or the device is offline, so repeated
        // broadcasts cannot start overlapping page requests.
        if (!isLoading() && NetworkUtils.isNetworkAvailable()) {
            performNextOrCurrentPage();
        }
    }


    public final void extractData() {
        fromPush = getIntent().getBooleanExtra("BLOG_FROM_PUSH", false);
    }


    public final void initNonUiComponents() {
        adapter = new BlogsListAdapterRV(this.getContext());
        getSearchResultsListView().setAdapter(adapter);
        subscribeForNewsLetter = new SubscribeNewsLetter(this);
        newsLetterHelper = new NewsLetterShowHelper(getContext());

        DebugHelper.printData("Next showing timestamp : " + getTimeStamp());
    }

    public final String getTimeStamp() {
        return Util.getTime(newsLetterHelper.getTimeStamp());
    }

    @Override
    public void performRequest(int page) {
        String mUrl = BuildURLConfig.buildBlogURL(page);

        // Marks loading before the request is sent so that getMoreResults ignores broadcasts until
        // a response arrives.
        setLoading(true);
        showFooterView();

        fillGetRequestObject(NetworkRequestKey.BLOG_LISTING_DATA_REQUEST_CODE, mUrl, this);
        getiNetworkRequest().performGetRequest(BlogsDTO.class, getGetRequestObject());


    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {
        onRequestFailedCommonOps(errorResponseDTO.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        blogsDTO = (BlogsDTO) responseDTO.getResponseObject();

        // Passes the number of posts in this page together with the overall total that the server
        // reports.
        setResultsCount(blogsDTO.getBlogPostsData().size(), blogsDTO.getTotalResults());
        performRequestSuccessActions();
    }

    public final void renderUI() {
        // Guards against rendering before any page has loaded.
        if (blogsDTO != null) {
            adapter.addBlogs(blogsDTO.getBlogPostsData());
        }
    }

    @Override
    public void onItemClick(QuickAction source, int pos, int actionId) {

    }

    @Override
    public void onPWItemClickListener(int position, View view, String tag) {
    }

    @Override
    public void onOperationsPerformedResult(int requestType, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestType, resultCode, data);

        if (resultCode == RESULT_OK) {
            adSearchOnActivityReslt(requestType, data);
        }
    }

    public final void adSearchOnActivityReslt(int requestType, Intent data) {

        // For request code 177 with RESULT_OK, it scrolls the list to the PAGE_SCROLLED position;
        // a missing extra gives -1.
        if (requestType == 177) {
            getSearchResultsListView().setSelection(data.getIntExtra("PAGE_SCROLLED", -1));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // Shows the sheet only once the user has scrolled past the first ten items, has not seen
        // it in this instance, and the helper's schedule allows it.
        if (firstVisibleItem + visibleItemCount > BLOG_LISTINGS_ITEM_COUNT && !alreadyShownSubscribeSheet && newsLetterHelper.needToShowNewsLetterSubscribeDialog()) {
            alreadyShownSubscribeSheet = true;
            showNewsLetterSubscription();
        }
    }

    public final void onRequestFailedCommonOps(String errorMessage) {
        showRetryIfNecassory(errorMessage);
        paginationRequestFailureCommonOps();
        // Stops the refresh spinner on failure as well as on success, so a failed pull-to-refresh
        // does not keep spinning.
        mSwipeRefreshLayout.setRefreshing(false);

        DebugHelper.printData(errorMessage);
    }

    public final void performRequestSuccessActions() {
        renderUI();
        mSwipeRefreshLayout.setRefreshing(false);
        hideFooterView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_subscribe:
                performRequestToSubscribeForNewsLetter();
                break;
        }
    }

    public final void performRequestToSubscribeForNewsLetter() {
        EmailValidator emailValidator = new EmailValidator(this.getContext(), R.string.alert_valid_email_address);
        // Only a valid address triggers the progress dialog and the request; the validator is
        // built with the invalid-address alert message.
        if (emailValidator.isValid(newsLetterSubscribeModalBottomSheet.getSubscribtionEmail())) {
            showProgressDialog(getString(R.string.please_wait));
            subscribeForNewsLetter.execute(newsLetterSubscribeModalBottomSheet.getSubscribtionEmail());
        }
    }

    @Override
    public void finish() {
        // A push or deep-link launch has no screen behind it, so the home screen is opened before
        // this one closes.
        if (fromPush || screenOpenedAsDeepLink()) {
            NavigationMediator.navigateToHomeScreenActivity(getContext());
        }
        super.finish();
    }

    @Override
    public void execute(final Object... obj) {
        // Runs the result handling on the main thread whatever thread calls execute, because it
        // touches dialogs and toasts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSubscribeSuccessActions(obj);
            }
        });
    }

    public final void onSubscribeSuccessActions(Object[] obj) {
        // Expects obj[0] to be a Boolean success flag and obj[1] a String message; any other shape
        // fails these casts.
        boolean success = (boolean) obj[0];
        String message = (String) obj[1];
        hideprogressDialog();
        if (success) {
            // On success the sheet closes and the next showing is rescheduled; on failure the
            // sheet stays open and a toast shows the message.
            newsLetterSubscribeModalBottomSheet.dismissWithSubscribeInterval();
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh does nothing until a first page has loaded. After that it clears the
        // cached data and the adapter, resets the counts, and requests getPage() again.
        if (blogsDTO != null) {
            blogsDTO.clearAll();
            adapter.clearBlogData();
            resetCounts();
            performRequest(getPage());
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "BlogListing";
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void onTryNowPressed() {
        checkPushPermission = true;

        // If the user has already enabled notifications, it clears the retries and goes straight
        // to the settings sheet. Otherwise it opens the system settings and leaves
        // checkPushPermission set for onResume.
        if(pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()){
            checkPushPermission = false;
            pushPreferencesHelper.clearRetries(pushPreferenceKey);
            new PushSettingsBottomSheet(pushPreferenceKey).show(getSupportFragmentManager(),"");
        }else{

            pushPreferencesHelper.openNotificationSettings();
        }
    }

    @Override
    public PushPreferencesHelper getPushPreferenceHelper() {
        return pushPreferencesHelper;
    }

    @Override
    public void onPermissionRequestDenied() {
        pushPreferencesHelper.updatePermissionDeniedCount(pushPreferenceKey);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Clears the flag first so that the check runs only once per return from settings.
        if(checkPushPermission){
            checkPushPermission = false;
            if(UserAuthentication.isUserLoggedIn() && pushPreferencesHelper.areNotificationsEnabled() && pushPreferencesHelper.isPermissionGranted()){
                pushPreferencesHelper.clearRetries(pushPreferenceKey);
                new PushSettingsBottomSheet(pushPreferenceKey).show(getSupportFragmentManager(),"");
            }else{
                // Coming back without enabled, permitted notifications counts as a denial for this
                // key.
                pushPreferencesHelper.updatePermissionDeniedCount(pushPreferenceKey);
            }
        }
    }
}
