/*
 * Shows the paginated service log for one ride received through the launching intent, and lets the
 * user add entries, delete selected entries, delete the ride or open it for editing as public.
 * Pages are fetched with GET requests keyed by a request code, and onSuccess and onFailure route
 * each response by that code. Each page is appended to mLogList, which the adapter reads directly.
 * Deleting entries runs through a support action mode: long press starts it, item clicks toggle
 * selection, and removeSelectedEntries posts the chosen ids. Update broadcasts only set a flag,
 * and onResume acts on it by clearing the list and reloading.
 */
package com.melvazo.activities.ride;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.melvazo.R;
import com.melvazo.actionmode.ServiceLogListActionModes;
import com.melvazo.activities.base.PaginationActivity;
import com.melvazo.adapters.AdapterServiceLog;
import com.melvazo.analytics.GTracker;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.RideLog;
import com.melvazo.dto.ServiceLogDTO;
import com.melvazo.dto.post.PostServiceLogIds;
import com.melvazo.interfaces.ActionModeDoneListener;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.serviceprovider.CoolRideService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ServiceLogActivity is used to show ServiceLog of specific Cool Ride.
 */
public class ServiceLogActivity extends PaginationActivity implements AdSaveActionListener, View.OnClickListener, EventObserver, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, ActionModeDoneListener, PwRequestListener {

    /**
     * Add-entry panel; it is hidden while a page loads and while the action mode is open, and
     * shown again on page success and in onActionModeDone.
     */
    public LinearLayout llAddServiceLog;
    public ListView mLvLogList;
    public AdapterServiceLog mAdapter;
    /**
     * Created eagerly because initGuiComponents hands this same list object to the adapter; pages
     * are appended to it and onResume clears it in place, so the adapter sees every change after
     * notifyDataSetChanged.
     */
    public List<RideLog> mLogList = new ArrayList<>();
    /**
     * Set by onServiceLogUpdated from a broadcast and consumed once in onResume, which resets it
     * before reloading.
     */
    public boolean isServiceLogUpdated;
    /**
     * Non-null only while selection mode is open; onItemClick ignores clicks unless it is set, and
     * selectItem uses it to decide whether to start or finish the mode.
     */
    public ActionMode mActionMode;
    /**
     * Adapter positions captured in removeSelectedEntries and removed from the adapter only after
     * the delete POST succeeds.
     */
    public List<Integer> listPositionsToRemoveAds;
    public ImageLoader mImageLoader;
    public View layoutView;
    /**
     * Ride taken from the intent extra; it stays null when the extra is missing, which
     * onCreateOptionsMenu checks before inflating the menu.
     */
    public CoolRideDTO mCoolRide;
    public EmptyResultLayoutModule mNoResultFound;
    /**
     * Screen-flow string captured once in onCreate; getScreenNameForAnalytics builds on it and
     * resumeState writes it back.
     */
    public String tempFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is stored before any other setup because initGuiComponents passes
        // getLayoutView() to the empty-result module and the retry component.
        setLayoutView(getLayoutInflater().inflate(R.layout.layout_service_log_screen, null));
        setContentView(getLayoutView());
        // The ride is read before the views are built so the title can be set. finish() in
        // handleBundle only schedules the close, so the setup calls below still run with mCoolRide
        // null.
        handleBundle();
        initGuiComponents();
        // Listeners are attached after initGuiComponents because they need the list view, the
        // image loader and the add panel that it creates.
        setListeners();
        setTempFlow(GAScreenConstants.getTempFlow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload after a broadcast: pagination counts are reset, the empty message is hidden and
        // the old rows are cleared and redrawn, and only then is the page reported after
        // resetCounts() requested, so the new rows are not appended to stale ones.
        if (isServiceLogUpdated()) {
            setIsServiceLogUpdated(false);
            resetCounts();
            showMessageIfNoResult(false);
            getmLogList().clear();
            getmAdapter().notifyDataSetChanged();
            performRequest(getPage());
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registerListeners call in setListeners for the same category.
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.COOL_RIDE_OBJECT_UPDATED);
        super.onDestroy();
    }

    /**
     * This method is used to receive serialized object of cool ride from bundle
     */
    public final void handleBundle() {
        // The same extra key is used when this activity launches the edit and add-entry screens.
        if (getIntent().hasExtra("SERIALIZED_OBJECT")) {
            setmCoolRide((CoolRideDTO) getIntent().getExtras().getSerializable("SERIALIZED_OBJECT"));
            setActivityTitle(getmCoolRide().getTitle());
            // Rebuilds the options menu, since onCreateOptionsMenu inflates it only once mCoolRide
            // is known.
            supportInvalidateOptionsMenu();
        } else {
            CustomDialogBox.showToast(getContext(), getString(R.string.error_required_bundle_data_not_found), Toast.LENGTH_LONG);
            finish();
        }
    }

    /**
     * This method is used to set title in action bar.
     */
    public void setActivityTitle(String title) {
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.tv_titleText_actionbar_menu)).setText(title);
    }

    @Override
    public void onBackPressed() {
        // Closes any progress dialog, such as one left open by a pending ride delete, before the
        // default back handling.
        hideprogressDialog();
        super.onBackPressed();
    }

    /**
     * This method is used to initialize the gui components used in this class.
     */
    public void initGuiComponents() {
        setLlAddServiceLog((LinearLayout) findViewById(R.id.ll_add_service_log));
        setmAdapter(new AdapterServiceLog(getContext(), getmLogList()));

        setmLvLogList((ListView) findViewById(R.id.lv_log_serviceLog));
        // The footer is the loading row that performRequest shows and hides. It is added as
        // non-selectable before setAdapter, which older ListView versions require for footers.
        setFooterView(getLayoutInflater().inflate(R.layout.layout_search_results_footer_view, null, false));
        getmLvLogList().addFooterView(getFooterView(), null, false);
        getmLvLogList().setAdapter(getmAdapter());

        initUniversalImageDownloaderObjects();
        // The module gets both the root layout and the list so it can switch between the
        // empty-result message and the rows.
        setmNoResultFound(new EmptyResultLayoutModule(getContext(), getLayoutView(), getmLvLogList()));
        initNetWorkRetryComp(getLayoutView());
    }

    /**
     * This method is used to init the Universal Image download objects.
     */
    public final void initUniversalImageDownloaderObjects() {
        setmImageLoader(ImageLoader.getInstance());
    }

    /**
     * This method is used to set listeners
     */
    public final void setListeners() {
        // Both pause flags are false, so images keep loading while scrolling and flinging; the
        // activity is passed as the wrapped listener, so its own scroll callbacks still receive
        // every event.
        PauseOnScrollListener listener = new PauseOnScrollListener(getmImageLoader(), false, false, this);
        getmLvLogList().setOnScrollListener(listener);
        getmLvLogList().setOnItemClickListener(this);
        getmLvLogList().setOnItemLongClickListener(this);
        getLlAddServiceLog().setOnClickListener(this);
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.COOL_RIDE_OBJECT_UPDATED);
    }

    @Override
    public String getScreenNameForAnalytics() {
        // The suffix is added to the flow captured in onCreate, not to the current global value,
        // so repeated calls do not stack: a captured "Home/Rides" always yields
        // "Home/Rides/ServiceLog".
        GAScreenConstants.setTempFlow(getTempFlow() + "/ServiceLog");
        return GAScreenConstants.getTempFlow();
    }

    @Override
    public void resumeState() {
        // Puts back the flow captured in onCreate, undoing the suffix set by
        // getScreenNameForAnalytics.
        GAScreenConstants.setTempFlow(getTempFlow());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getmCoolRide() != null)
            getMenuInflater().inflate(R.menu.menu_view_service_log, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_delete_ride) {
            deleteRideSelected();
            return true;
        } else if (menuItem.getItemId() == R.id.action_show_off_this_ride) {
            showOffRideSelected();
            return true;
        } else if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * This method is used to delete ride
     */
    public final void deleteRideSelected() {
        // The request runs only when OK is chosen; the activity is passed as listener, and its
        // onAdRemoveSuccess and onAdRemoveFailure close the progress dialog shown here.
        CustomDialogBox.showDialogWithoutTitle(this, getString(R.string.alert_delete_ride),
                getString(R.string.dialog_ok_button), getString(R.string.cancel), (dialog, which) -> {
                    showProgressDialog();
                    String rideId = getmCoolRide().getRideId() + "";
                    CoolRideService.removeRide(rideId, this, getiNetworkRequest());
                });
    }

    /**
     * This method is used to show off ride
     */
    public final void showOffRideSelected() {
        // This changes the shared ride object itself, so the flag stays true in this activity even
        // if the edit screen is left without saving.
        getmCoolRide().setPublic(true);
        navigateToEditRideScreen(getmCoolRide());
    }

    /**
     * This method is used to navigate user to the edit ride screen
     */
    public final void navigateToEditRideScreen(CoolRideDTO mCoolRide) {
        // The edit screen gets the ride, an edit flag and the ride type under separate extras.
        Intent intent = new Intent(this, AddRideBasicInfoActivity.class);
        intent.putExtra("SERIALIZED_OBJECT", mCoolRide);
        intent.putExtra("EDIT_YOUR_RIDE", true);
        intent.putExtra("TYPE", mCoolRide.getRideType());
        startActivity(intent);
    }

    @Override
    public void getDataFromServer() {
        performRequest(getPage());
    }

    @Override
    public void performRequest(int page) {
        // Three paths: no network goes straight to the failure actions; once all pages have been
        // received only the footer is hidden; otherwise the panel is hidden, loading is flagged,
        // the footer is shown and the page number is built into the URL.
        if (NetworkUtils.isNetworkAvailable()) {
            if (!totalDataIsReceived()) {
                hideBottomPanel();
                setLoading(true);
                showFooterView();
                // 62: service log get request
                fillGetRequestObject(NetworkRequestKey.SERVICE_LOG_GET_REQUEST, BuildURLConfig.getServiceLogUrl(getmCoolRide().getUrlSlug(), page), this);
                getiNetworkRequest().performGetRequest(ServiceLogDTO.class, getGetRequestObject());
            } else {
                hideFooterView();
            }
        } else {
            performRequestFailureActions(getContext().getString(R.string.internet_connection_error));
        }
    }

    /**
     * This method is called if any error occurs during the retrieval of data from the server.
     * */
    public void performRequestFailureActions(String msg) {
        // Shows the retry option with the message, then runs the shared pagination cleanup from
        // the base class.
        showRetryIfNecassory(msg);
        paginationRequestFailureCommonOps();
    }

    /**
     * This method is called to show message if result is not found from server.
     */
    public final void showMessageIfNoResult(boolean flag) {
        // With flag true the empty layout appears with a title, message, image and a button that
        // starts the same add-entry flow as the bottom panel; false hides it again.
        getmNoResultFound().showMessageIfNoResultWithTitleAndBtn(flag,
                R.string.txt_no_log_sheet,
                R.string.no_log_sheet,
                R.drawable.ic_no_log_sheet,
                R.string.add_new_service_expense,
                getAddNewServiceClickListener());
    }

    /**
     * This method is used to get Add New Service Click Listener
     */
    public final View.OnClickListener getAddNewServiceClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addServiceLogClicked();
            }
        };
    }

    @Override
    public void onAdSaveSuccess(String s) {
        hideprogressDialog();
    }

    @Override
    public void onAdSaveFailure(String s) {
        hideprogressDialog();
    }

    @Override
    public void onAdRemoveSuccess(String successMsg) {
        // The deletion is broadcast before finish() so other registered screens can react. This
        // activity listens on the same category but reacts only to SERVICE_LOG_UPDATED, so its own
        // event is ignored.
        hideprogressDialog();
        sendRideDeleteBroadcast(successMsg);
        finish();
    }

    @Override
    public void onAdRemoveFailure(String errorMsg) {
        hideprogressDialog();
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();
    }

    /**
     * This method is used to send ride delete broadcast
     */
    public final void sendRideDeleteBroadcast(String successMsg) {
        Bundle data = new Bundle();
        data.putString("DETAILS", successMsg);
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.COOL_RIDE_OBJECT_UPDATED, ChangeEvents.COOL_RIDE_DELETED, data);
    }

    /**
     * This method is used to navigate user to the Add Service Log activity.
     */
    public final void navigateToAdServiceLogActivity() {
        Intent intent = new Intent(this, ServiceDetailFormActivity.class);
        intent.putExtra("SERIALIZED_OBJECT", getmCoolRide());
        startActivity(intent);
    }

    /**
     * hide bottom panel.
     */
    public final void hideBottomPanel() {
        getLlAddServiceLog().setVisibility(View.GONE);
    }

    /**
     * This method is used to add service.
     */
    public final void addServiceLogClicked() {
        // The event label depends on the ride's public flag, giving "From-Public" or
        // "From-Private", with value 0.
        GTracker.trackEvent("Rides", "AddServiceHistory",
                "From-" + ((getmCoolRide().getPublic()) ? "Public" : "Private"), 0L);
        navigateToAdServiceLogActivity();
    }

    @Override
    public void onClick(View v) {
        // Views other than the add panel go to the base class handler.
        if (v.getId() == R.id.ll_add_service_log) {
            addServiceLogClicked();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents changeEvents, Bundle bundle) {
        // Only SERVICE_LOG_UPDATED in this category is handled; other events are ignored.
        if (listenerCategory == ListenerCategory.COOL_RIDE_OBJECT_UPDATED)
            switch (changeEvents) {
                case SERVICE_LOG_UPDATED:
                    onServiceLogUpdated();
                    break;
            }
    }

    /**
     * This method is called when service log is updated.
     */
    public final void onServiceLogUpdated() {
        // The reload is deferred to onResume, so it happens when the user returns to this screen
        // rather than while another screen is in front.
        setIsServiceLogUpdated(true);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Stops row children from taking focus so the row itself receives clicks while selecting.
        // Returning false leaves the long press unconsumed, and the row is not selected here; rows
        // are selected through onItemClick once mActionMode is set.
        getmLvLogList().setItemsCanFocus(false);
        setmActionMode(startSupportActionMode(new ServiceLogListActionModes(this, this)));
        getLlAddServiceLog().setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getmActionMode() != null)
            selectItem(position, view);
    }

    /**
     * This method is used to select the item at the specified position.
     */
    public void selectItem(int position, View view) {
        // Example: with no mode open, selecting a row starts the mode; with two rows checked the
        // title reads "2 selected"; unchecking the last one finishes the mode.
        getmAdapter().toggleSelection(view, position);
        boolean hasCheckedItems = getmAdapter().getSelectedCount() > 0;
        if (hasCheckedItems && getmActionMode() == null)
            setmActionMode(startSupportActionMode(new ServiceLogListActionModes(this, this)));
        else if (!hasCheckedItems && getmActionMode() != null)
            getmActionMode().finish();
        if (getmActionMode() != null)
            getmActionMode().setTitle(getmAdapter().getSelectedCount() + " " + "selected");
    }

    @Override
    public void onActionModeDone() {
        // Clears the ListView's checked state for every adapter row, then drops the mode
        // reference, clears the adapter's own selections and shows the add panel again.
        for (int i = 0; i < getmAdapter().getCount(); i++)
            getmLvLogList().setItemChecked(i, false);
        setmActionMode(null);
        getmAdapter().removeAllSelections();
        getLlAddServiceLog().setVisibility(View.VISIBLE);
    }

    @Override
    public void removeSelectedEntries() {
        // Example: checked keys 1 and 4 holding ids 17 and 23 give positions [1, 4] and the id
        // string "17,23". With nothing checked the empty string is posted.
        SparseBooleanArray checkedItems = getmAdapter().getCheckedItems();
        setListPositionsToRemoveAds(new ArrayList<>());
        String logIds = "";
        for (int position = 0; position < checkedItems.size(); position++) {
            int key = checkedItems.keyAt(position);
            getListPositionsToRemoveAds().add(key);
            int logId = ((RideLog) getmAdapter().getItem(key)).getId();
            if ("".equals(logIds))
                logIds = String.valueOf(logId);
            else
                logIds += "," + logId;
        }
        // Rows stay in the list until the server confirms the delete in onRemoveServiceLogSuccess.
        deleteServiceLogFromServer(logIds);
    }

    /**
     * This method is used to delete selected Service Logs from server.
     */
    public final void deleteServiceLogFromServer(String logIds) {
        PostServiceLogIds postServiceLogIds = new PostServiceLogIds();
        postServiceLogIds.setIds(logIds);
        // 14: remove service log post request
        fillPostRequestObject(NetworkRequestKey.REMOVE_SERVICE_LOG_REQUEST_CODE, BuildURLConfig.getURLToDeleteServiceLog(), this, postServiceLogIds);
        // The dialog is shown right after the POST is sent, and both the success and failure
        // handlers close it.
        getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
        showProgressDialog();
    }

    @Override
    public void onFailure(ResponseDTO data) {
        // Responses with any other request code are ignored.
        int requestId = data.getRequestCode();
        switch (requestId) {
            case NetworkRequestKey.SERVICE_LOG_GET_REQUEST:
                onServiceLogGetRequestFailure(data.getMessage());
                break;
            case NetworkRequestKey.REMOVE_SERVICE_LOG_REQUEST_CODE:
                onRemoveServiceLogFailure(data.getMessage());
                break;
        }
    }

    /**
     * This method is called when service log request is failure.
     */
    public final void onServiceLogGetRequestFailure(String errorMessage) {
        // Keeps the add panel hidden, so after a failed page only the retry option is offered.
        hideBottomPanel();
        performRequestFailureActions(errorMessage);
    }

    /**
     * This method is called when deletion service log request failure.
     */
    public final void onRemoveServiceLogFailure(String errorMessage) {
        // The action mode is closed after an error, so the selection is dropped and the user must
        // select again.
        hideprogressDialog();
        NetworkUtils.onError(this.getContext(), errorMessage);
        if (getmActionMode() != null)
            getmActionMode().finish();
    }

    @Override
    public void onSuccess(ResponseDTO data) {
        int requestId = data.getRequestCode();
        switch (requestId) {
            case NetworkRequestKey.SERVICE_LOG_GET_REQUEST:
                onServiceLogGetRequestSuccess(data);
                break;
            case NetworkRequestKey.REMOVE_SERVICE_LOG_REQUEST_CODE:
                onRemoveServiceLogSuccess(data);
                break;
        }
    }

    /**
     * This method is called to handle the response for service log get request.
     */
    public final void onServiceLogGetRequestSuccess(ResponseDTO data) {
        ServiceLogDTO response = (ServiceLogDTO) data.getResponseObject();
        // These counts are what totalDataIsReceived checks in performRequest to stop paging.
        setResultsCount(response.getResultCount(), response.getPageCount());
        // The add panel, hidden while the page loaded, is shown again.
        getLlAddServiceLog().setVisibility(View.VISIBLE);
        // Each successful page is appended to the rows already loaded.
        if (response.getRideLogs() != null) {
            // A null list is treated as no results, and the empty layout is shown.
            getmLogList().addAll(response.getRideLogs());
        } else {
            getmLogList().addAll(new ArrayList<>());
            showMessageIfNoResult(true);
        }
        getmAdapter().notifyDataSetChanged();
    }

    /**
     * This method is called to handle the response for remove service log successful response.
     */
    public final void onRemoveServiceLogSuccess(ResponseDTO data) {
        hideprogressDialog();
        DefaultResponse response = (DefaultResponse) data.getResponseObject();
        // Rows are removed only when the response has a success value; an error value is shown in
        // a dialog instead. In both cases the action mode is then closed.
        if (response.getSuccess() != null) {
            getmAdapter().removeItemsList(getListPositionsToRemoveAds());
            // The empty layout appears only if this delete left the adapter with no rows.
            showMessageIfNoResult(getmAdapter().getCount() == 0);
        } else if (response.getError() != null) {
            CustomDialogBox.showDialogWithoutTitle(this, response.getError());
        }
        if (getmActionMode() != null)
            getmActionMode().finish();
    }

    public LinearLayout getLlAddServiceLog() {
        return llAddServiceLog;
    }

    /**
     * Like every setter here, it returns the activity so calls can be chained.
     */
    public ServiceLogActivity setLlAddServiceLog(LinearLayout llAddServiceLog) {
        this.llAddServiceLog = llAddServiceLog;
        return this;
    }

    public ListView getmLvLogList() {
        return mLvLogList;
    }

    public ServiceLogActivity setmLvLogList(ListView mLvLogList) {
        this.mLvLogList = mLvLogList;
        return this;
    }

    public AdapterServiceLog getmAdapter() {
        return mAdapter;
    }

    public ServiceLogActivity setmAdapter(AdapterServiceLog mAdapter) {
        this.mAdapter = mAdapter;
        return this;
    }

    public List<RideLog> getmLogList() {
        return mLogList;
    }

    public ServiceLogActivity setmLogList(List<RideLog> mLogList) {
        this.mLogList = mLogList;
        return this;
    }

    public boolean isServiceLogUpdated() {
        return isServiceLogUpdated;
    }

    public ServiceLogActivity setIsServiceLogUpdated(boolean isServiceLogUpdated) {
        this.isServiceLogUpdated = isServiceLogUpdated;
        return this;
    }

    public ActionMode getmActionMode() {
        return mActionMode;
    }

    public ServiceLogActivity setmActionMode(ActionMode mActionMode) {
        this.mActionMode = mActionMode;
        return this;
    }

    public List<Integer> getListPositionsToRemoveAds() {
        return listPositionsToRemoveAds;
    }

    public ServiceLogActivity setListPositionsToRemoveAds(List<Integer> listPositionsToRemoveAds) {
        this.listPositionsToRemoveAds = listPositionsToRemoveAds;
        return this;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public ServiceLogActivity setmImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
        return this;
    }

    @Override
    public View getLayoutView() {
        return layoutView;
    }

    public ServiceLogActivity setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }

    public CoolRideDTO getmCoolRide() {
        return mCoolRide;
    }

    public ServiceLogActivity setmCoolRide(CoolRideDTO mCoolRide) {
        this.mCoolRide = mCoolRide;
        return this;
    }

    public EmptyResultLayoutModule getmNoResultFound() {
        return mNoResultFound;
    }

    public ServiceLogActivity setmNoResultFound(EmptyResultLayoutModule mNoResultFound) {
        this.mNoResultFound = mNoResultFound;
        return this;
    }

    public String getTempFlow() {
        return tempFlow;
    }

    public ServiceLogActivity setTempFlow(String tempFlow) {
        this.tempFlow = tempFlow;
        return this;
    }
}
