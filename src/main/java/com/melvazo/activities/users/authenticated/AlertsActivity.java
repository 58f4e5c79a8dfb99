/*
 * Shows the user's saved alerts in a list split across car, bike and accessory tabs, lets them
 * delete several alerts at once through a contextual action mode, and opens a search page when an
 * alert is tapped. Selecting a tab runs onTabSelectActions, which calls prepareForRequest to reset
 * state and set mType, then calls performRequest to send a GET request tagged with a request key.
 * onSuccess and onFailure switch on that key and pass the result to onReqSuccessOPs or
 * performFailureOps, which fill the adapter or show the retry or empty view. To delete, the
 * adapter keeps the selected row positions; removeSelectedEntries records them and sends their ids
 * through removeAlerts, and deleteAllRemovedSavedAds drops those rows only after the server
 * answers with success. The counters reqInProgressCount and resultCount are shared across these
 * steps and decide whether a retry or the main content is shown.
 */
package com.melvazo.activities.users.authenticated;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.view.ActionMode;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.melvazo.R;
import com.melvazo.actionmode.AdsActionModes;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.MyAlert;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UserAlertAccessory;
import com.melvazo.dto.UserAlertVehicle;
import com.melvazo.dto.VehicleAlert;
import com.melvazo.factories.SearchActivityFactory;
import com.melvazo.interfaces.ActionModeDoneListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.ui.CustomProgressDialog;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.viewholder.AlertResultsViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own list click and long-click listener, action-mode listener and network
 * listener, so every response comes back here and is routed by request code.
 */
public class AlertsActivity extends NetworkRetryActivity implements AdapterView.OnItemLongClickListener, ActionModeDoneListener, AdapterView.OnItemClickListener, PwRequestListener {

    public ListView mLvAlerts;
    public AlertResultsAdapter alertResultsAdapt;
    public View footerView;
    public LayoutInflater layoutInflator;
    public ActionMode mActionMode;
    /**
     * Holds the positions sent for deletion, in ascending order, until the remove request
     * succeeds, so the rows removed locally match the alerts removed on the server.
     */
    public List lstPositionsToRemoveAlerts;
    public CustomProgressDialog progressDialog;
    /**
     * Holds "Car", "Bike" or "Accessory", or null for an unknown tag. It picks the request and
     * response class, is lower-cased for the removal URL, and is appended to the analytics screen
     * name.
     */
    public String mType;
    /**
     * Goes up by one on each tab change and down by one on each success or failure. Retry is shown
     * only when it drops below 1. For example, switching from car to bike quickly gives 2; if the
     * car request fails the count drops to 1 and no retry is shown, and the bike response then
     * brings it to 0.
     */
    public int reqInProgressCount;
    /**
     * Holds the count from the last successful response. It is zero before any response and after
     * each tab change, which makes firstPageReqFailed true.
     */
    public int resultCount;
    public Tab cartab;
    public TabLayout tabs;
    public EmptyResultLayoutModule mEmptyResultLayoutModule;
    /**
     * Index of the tab to open first, read from the "SELECTED_ITEM" intent extra and defaulting to
     * 0 (car).
     */
    public int selectedIndex;
    public View layoutView;

    /**
     * These values are stored as tab tags and mapped to type strings by getAlertType.
     */
    public static final int CAR = 0;
    public static final int BIKE = 1;
    public static final int ACCESSORY = 2;


    @Override
    public void onDestroy() {
        super.onDestroy();
        setProgressDialog(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the starting tab index from the intent before the layout and tabs are built,
        // because the tab-selection code below depends on it.
        extractExtras();
        super.onCreate(savedInstanceState);
        setLayoutView(getLayoutInflater().inflate(R.layout.layout_alerts_with_listview, null));
        setContentView(getLayoutView());
        initNetWorkRetryComp(getLayoutView());
        initGuiComponents();
        // Selecting the tab that is already selected fires only onTabReselected, which does
        // nothing, so in that case the first load is started explicitly.
        Tab selectedTab = tabs.getTabAt(getSelectedIndex());
        // TabLayout.getTabAt returns null for an index outside 0..2, so an out-of-range extra
        // falls back to the car tab.
        if (selectedTab == null) {
            selectedTab = cartab;
        }
        // The first tab added to an empty TabLayout is selected automatically, before the listener
        // is attached. So for index 0 the car tab is already selected and its first load must be
        // started directly here.
        if (selectedTab.isSelected()) {
            onTabSelectActions(selectedTab);
        } else {
            tabs.selectTab(selectedTab);
        }
    }

    public final void extractExtras() {
        setSelectedIndex(getIntent().getIntExtra("SELECTED_ITEM", 0));
    }

    @Override
    public View getLayoutView() {
        return layoutView;
    }

    public void setLayoutView(View layoutView) {
        this.layoutView = layoutView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    /**
     * Create a new tab
     *
     * @param title
     * @param tag
     * @param tabLayout
     * @return
     */
    public final Tab getNewTab(String title, int tag, TabLayout tabLayout) {
        // The int tag set here is cast back with (int) tab.getTag() in prepareForRequest to find
        // the alert type.
        Tab tab = tabLayout.newTab();
        tab.setText(title);
        tab.setTag(tag);
        return tab;
    }

    public final void initGuiComponents() {
        tabs = (TabLayout) findViewById(R.id.tabs);

        // The car tab is kept in a field so onCreate can fall back to it.
        cartab = getNewTab(getString(R.string.carText), CAR, tabs);
        tabs.addTab(cartab);
        tabs.addTab(getNewTab(getString(R.string.bikeText), BIKE, tabs));
        tabs.addTab(getNewTab(getString(R.string.accessoriesText), ACCESSORY, tabs));

        // The listener is attached after all tabs are added, so the automatic selection of the
        // first tab does not start a request.
        tabs.addOnTabSelectedListener(getTabChangeListener());

        setmLvAlerts((ListView) findViewById(R.id.alertsListViewCustom));

        getmLvAlerts().setOnItemLongClickListener(this);
        getmLvAlerts().setOnItemClickListener(this);

        // getView reads the layout inflater only when rows are drawn, so setting it after the
        // adapter is still in time for the first row.
        setAlertResultsAdapt(new AlertResultsAdapter());

        getmLvAlerts().setAdapter(getAlertResultsAdapt());
        setLayoutInflator((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        setmEmptyResultLayoutModule(new EmptyResultLayoutModule(getContext(), getLayoutView(), getmLvAlerts()));

        setFooterView(findViewById(R.id.loading));
        final ImageView imageView = (ImageView) getFooterView().findViewById(R.id.ui_center_loading_dots);
        final AnimationDrawable background = (AnimationDrawable) imageView.getBackground();
        // The animation start is posted so it runs once the view is attached; an AnimationDrawable
        // started earlier may not play.
        imageView.post(() -> background.start());

        setChildActivityTitle(getString(R.string.alerts));
    }

    public final TabLayout.OnTabSelectedListener getTabChangeListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                onTabSelectActions(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
    }


    public final void onTabSelectActions(Tab tab) {
        // prepareForRequest must run first: it sets mType, which performRequest and the screen
        // name both read.
        prepareForRequest(tab);
        performRequest(getmType());
        trackScreenView(getScreenNameForAnalytics());
    }

    /**
     * To be called on every tab change
     *
     * @param tab
     */
    public final void prepareForRequest(Tab tab) {
        // Each tab change counts as a new request in flight. performFailureOps uses this count so
        // that a failure from an earlier tab does not show retry while a newer request is still
        // pending.
        setReqInProgressCount(getReqInProgressCount() + 1);
        setResultCount(0);
        getmEmptyResultLayoutModule().hideNoResultView();
        // resultCount was set to 0 just above, so firstPageReqFailed() is true here and the main
        // content is made visible.
        getNetworkRequestRetryModule().setMainContentVisible(firstPageReqFailed());
        // Selections are keyed by row position, so they are cleared on a tab change; otherwise
        // they would point at rows of the new tab.
        if (getmActionMode() != null) {
            getmActionMode().finish();
            onActionModeDone();
        }
        if (getAlertResultsAdapt() != null) {
            getAlertResultsAdapt().clearAll();
            DebugHelper.printData(getTag(), "cleared search results adapter");
        }
        // An unknown tag gives a null type, and performRequest then sends nothing.
        setmType(getAlertType((int) tab.getTag()));
    }

    public final void performRequest(String typeOfAlerts) {
        getFooterView().setVisibility(View.VISIBLE);
        if (getAlertResultsAdapt() != null) {
            getAlertResultsAdapt().clearAll();
        }
        if (typeOfAlerts != null) {
            // Car and bike use the vehicle request key and the UserAlertVehicle response. Every
            // other non-null type uses the accessory key. The key is what routes the response in
            // onSuccess and onFailure.
            if (typeOfAlerts.equals("Car") || typeOfAlerts.equals("Bike")) {
                fillGetRequestObject(NetworkRequestKey.ADD_VEHICLE_TYPE_ALERT, BuildURLConfig.getAlertsUrl(typeOfAlerts), this);
                getiNetworkRequest().performGetRequest(UserAlertVehicle.class, getGetRequestObject());
            } else {
                fillGetRequestObject(NetworkRequestKey.ADD_ACCESSORY_TYPE_ALERT, BuildURLConfig.getAlertsUrl(typeOfAlerts), this);
                getiNetworkRequest().performGetRequest(UserAlertAccessory.class, getGetRequestObject());
            }
        }
    }


    @Override
    public void onStop() {
        // Hides the loading footer when the activity stops, so it does not stay visible for a
        // request whose result may not arrive while stopped.
        if (getFooterView().getVisibility() == View.VISIBLE) {
            getFooterView().setVisibility(View.GONE);
        }
        super.onStop();
    }

    public ListView getmLvAlerts() {
        return mLvAlerts;
    }

    public AlertsActivity setmLvAlerts(ListView mLvAlerts) {
        this.mLvAlerts = mLvAlerts;
        return this;
    }

    public AlertResultsAdapter getAlertResultsAdapt() {
        return alertResultsAdapt;
    }

    public AlertsActivity setAlertResultsAdapt(AlertResultsAdapter alertResultsAdapt) {
        this.alertResultsAdapt = alertResultsAdapt;
        return this;
    }

    public View getFooterView() {
        return footerView;
    }

    public AlertsActivity setFooterView(View footerView) {
        this.footerView = footerView;
        return this;
    }

    public LayoutInflater getLayoutInflator() {
        return layoutInflator;
    }

    public AlertsActivity setLayoutInflator(LayoutInflater layoutInflator) {
        this.layoutInflator = layoutInflator;
        return this;
    }

    public ActionMode getmActionMode() {
        return mActionMode;
    }

    public AlertsActivity setmActionMode(ActionMode mActionMode) {
        this.mActionMode = mActionMode;
        return this;
    }

    public List<Integer> getLstPositionsToRemoveAlerts() {
        return lstPositionsToRemoveAlerts;
    }

    public AlertsActivity setLstPositionsToRemoveAlerts(List<Integer> lstPositionsToRemoveAlerts) {
        this.lstPositionsToRemoveAlerts = lstPositionsToRemoveAlerts;
        return this;
    }

    @Override
    public CustomProgressDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    public AlertsActivity setProgressDialog(CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
        return this;
    }

    public String getmType() {
        return mType;
    }

    public AlertsActivity setmType(String mType) {
        this.mType = mType;
        return this;
    }

    public int getReqInProgressCount() {
        return reqInProgressCount;
    }

    public AlertsActivity setReqInProgressCount(int reqInProgressCount) {
        this.reqInProgressCount = reqInProgressCount;
        return this;
    }

    @Override
    public void resumeState() {

    }

    public int getResultCount() {
        return resultCount;
    }

    public AlertsActivity setResultCount(int resultCount) {
        this.resultCount = resultCount;
        return this;
    }

    public EmptyResultLayoutModule getmEmptyResultLayoutModule() {
        return mEmptyResultLayoutModule;
    }

    public AlertsActivity setmEmptyResultLayoutModule(EmptyResultLayoutModule mEmptyResultLayoutModule) {
        this.mEmptyResultLayoutModule = mEmptyResultLayoutModule;
        return this;
    }

    /**
     * Retry is shown only when no other request is still counted as in flight. The loading footer
     * is hidden in either case.
     */
    public final void performFailureOps(String failureMesage) {
        setReqInProgressCount(getReqInProgressCount() - 1);
        if (getReqInProgressCount() < 1) {
            showRetryIfNecassory(failureMesage);
        }
        getFooterView().setVisibility(View.GONE);
    }

    public final void onReqSuccessOPs(int count, Collection result) {
        // Results replace the current rows rather than being appended to them.
        getAlertResultsAdapt().clearAll();
        setResultCount(count);
        setReqInProgressCount(getReqInProgressCount() - 1);

        // The empty view depends on the server's count, not on the size of the collection; the
        // rows are added only when that count is non-zero.
        boolean noResult = count == 0;
        showNoResultIfNecassory(noResult);

        if (!noResult) {
            getAlertResultsAdapt().addAll(result);
        }

        getFooterView().setVisibility(View.GONE);
    }

    public final void removeAlerts(String typeOfAlerts, String alertIds) {
        fillGetRequestObject(NetworkRequestKey.REMOVE_ALERT_REQUEST, BuildURLConfig.getRemoveAlertUrl(typeOfAlerts, alertIds), this);
        DebugHelper.printData("URL : ", BuildURLConfig.getRemoveAlertUrl(typeOfAlerts, alertIds));
        // A new progress dialog is created for each removal. onSuccess and onFailure dismiss it
        // under REMOVE_ALERT_REQUEST.
        setProgressDialog(new CustomProgressDialog(getContext()));
        showProgressDialog(getString(R.string.please_wait), true);
        getiNetworkRequest().performGetRequest(DefaultResponse.class, getGetRequestObject());
    }

    public class AlertResultsAdapter extends BaseAdapter {

        /**
         * Holds MyAlert rows. Selections are kept apart in mSelectedItemsIds, keyed by row
         * position.
         */
        public List alerts;
        public SparseBooleanArray mSelectedItemsIds;

        public AlertResultsAdapter() {
            alerts = new ArrayList();
            mSelectedItemsIds = new SparseBooleanArray();
        }

        @Override
        public int getCount() {
            return alerts.size();
        }

        @Override
        public Object getItem(int position) {
            return alerts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns 0 for every row; the activity works with row positions, never item ids.
            return 0;
        }

        public final void addAll(Collection c) {
            this.alerts.addAll(c);
            notifyDataSetChanged();
        }

        public final void removeItemsList(List positions) {
            // Works from the end of the list so each removal leaves the earlier positions
            // unchanged. For positions [1,3] in five rows, index 3 is removed first, then index 1.
            // Going forwards would remove 1, shift the old row 3 to index 2, and then remove the
            // old row 4. The unboxed int makes this call List.remove(int index), not
            // remove(Object).
            for (int i = positions.size() - 1; i >= 0; i--) {
                int position = (Integer) positions.get(i);
                alerts.remove(position);
            }
            removeSelection();
            notifyDataSetChanged();
        }

        public int getSelectedCount() {
            // Only true values are stored, because deselecting deletes the key, so the size equals
            // the number of selected rows.
            return mSelectedItemsIds.size();
        }

        public final void toggleSelection(int position) {
            // SparseBooleanArray.get returns false for a missing key, so an unselected row becomes
            // selected.
            selectView(position, !mSelectedItemsIds.get(position));
        }

        public final void selectView(int position, boolean value) {
            if (value) {
                mSelectedItemsIds.put(position, value);
            } else {
                mSelectedItemsIds.delete(position);
            }
            notifyDataSetChanged();
        }

        public final void removeAllSelections() {
            // Replaces the array rather than clearing it, so any reference obtained earlier
            // through getCheckedItems keeps the old selections.
            mSelectedItemsIds = new SparseBooleanArray();
            notifyDataSetChanged();
        }

        public final void removeSelection() {
            mSelectedItemsIds = new SparseBooleanArray();
            notifyDataSetChanged();
        }

        public final void clearAll() {
            if (alerts != null) {
                this.alerts.clear();
                notifyDataSetChanged();
            }
        }

        public SparseBooleanArray getCheckedItems() {
            return mSelectedItemsIds;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AlertResultsViewHolder holder;

            if (convertView == null) {
                // A new row gets a new view holder; a recycled row gets its holder back from the
                // view's tag.
                convertView = getLayoutInflator().inflate(R.layout.layout_alert_row, null);
                holder = new AlertResultsViewHolder(convertView);
            } else {
                holder = (AlertResultsViewHolder) convertView.getTag();
            }

            MyAlert searchResultDto = (MyAlert) alerts.get(position);

            // VehicleAlert rows are drawn with the car/bike layout, and every other MyAlert is
            // drawn with the accessory layout.
            if (searchResultDto instanceof VehicleAlert) {
                holder.updateCarBikeUI(searchResultDto);
            } else {
                holder.updateAccessoryUI(searchResultDto);
            }

            setBackground(convertView, position);
            return convertView;
        }

        /**
         * @param convertView To be called every time getview is called
         * @param position
         */
        public final void setBackground(View convertView, int position) {
            // Called for every row, because a recycled view keeps the overlay visibility from the
            // row it showed before.
            if (mSelectedItemsIds != null)
                convertView.findViewById(R.id.dummy_background_selected_color).setVisibility(mSelectedItemsIds.get(position) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toggles one row and keeps the action mode in step with it: the mode starts on the first
     * selection, ends when the last one is cleared, and otherwise shows the count in its title,
     * such as "2 selected".
     */
    public final void selectItem(int position) {
        getAlertResultsAdapt().toggleSelection(position);
        boolean hasCheckedItems = getAlertResultsAdapt().getSelectedCount() > 0;

        if (hasCheckedItems && getmActionMode() == null)
            setmActionMode(startSupportActionMode(new AdsActionModes(this, this)));
        else if (!hasCheckedItems && getmActionMode() != null)
            getmActionMode().finish();

        if (getmActionMode() != null)
            getmActionMode().setTitle(getAlertResultsAdapt().getSelectedCount() + " selected");
    }

    //    Perform either selection or navigate to search page
    public final void onClickHandler(int position) {
        // A tap selects a row while the action mode is open; otherwise it opens the search page.
        if (getmActionMode() != null) {
            selectItem(position);
        } else {
            navigateToSearchPage(position);
        }
    }

    /**
     * Builds the search page from the alert's filter slug and marks the alert listing as the
     * source for analytics. CLEAR_TOP removes any activities above an existing instance of the
     * target.
     */
    public final void navigateToSearchPage(int position) {
        MyAlert item = (MyAlert) getAlertResultsAdapt().getItem(position);

        String urlSlug = item.getFilter();
        DebugHelper.printData("URL_SLUG : " + urlSlug);

        Intent intent = SearchActivityFactory.getSearchPageIntent(getContext(), urlSlug);
        intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.AlertsListing.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onActionModeDone() {
        // Unchecks every list item, drops the action mode reference so selectItem can start a new
        // one, and clears the adapter's selections. prepareForRequest also calls it directly.
        for (int i = 0; i < getmLvAlerts().getAdapter().getCount(); i++)
            getmLvAlerts().setItemChecked(i, false);
        setmActionMode(null);
        getAlertResultsAdapt().removeAllSelections();
    }

    @Override
    public void removeSelectedEntries() {
        // Builds the removal request from the selected rows. The keys come in ascending order,
        // which removeItemsList relies on. For example, rows 0 and 2 with ids 15 and 42 give
        // "15,42"; with mType "Car" the type sent is "car". Locale.US keeps the lower-casing the
        // same whatever the device locale.
        SparseBooleanArray checkedListIndexes = getAlertResultsAdapt().getCheckedItems();
        if (checkedListIndexes.size() > 0) {
            setLstPositionsToRemoveAlerts(new ArrayList());
            String alerts = "";
            for (int i = 0; i < checkedListIndexes.size(); i++) {
                int position = checkedListIndexes.keyAt(i);
                getLstPositionsToRemoveAlerts().add(position);
                int alertId = ((MyAlert) getAlertResultsAdapt().getItem(position)).getAlertId();
                if ("".equals(alerts)) {
                    alerts = String.valueOf(alertId);
                } else {
                    alerts += "," + alertId;
                }
            }
            removeAlerts(getmType().toLowerCase(Locale.US), alerts);
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), "Please select one or more items to delete");
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press opens the action mode without selecting the pressed row; rows are then
        // selected by tapping them through onClickHandler.
        performOnItemLongClickActions();
        return false;
    }

    public final void performOnItemLongClickActions() {
        getmLvAlerts().setItemsCanFocus(false);
        setmActionMode(startSupportActionMode(new AdsActionModes(this, this)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onClickHandler(position);
    }

    public final void deleteAllRemovedSavedAds() {
        // Runs after the server confirms the removal. It closes the action mode, removes the
        // stored positions, and shows the empty view if no alerts remain.
        getmActionMode().finish();
        getAlertResultsAdapt().removeItemsList(getLstPositionsToRemoveAlerts());
        showNoResultIfNecassory(getAlertResultsAdapt().isEmpty());
    }

    public final void showNoResultIfNecassory(boolean noResult) {
        getmEmptyResultLayoutModule().showMessageIfNoResultWithTitle(noResult,
                R.string.no_alerts_text_new, R.string.no_alerts, R.drawable.no_alerts);
    }

    @Override
    public String getScreenNameForAnalytics() {
        // Joins the activity title and the current type with a slash, e.g. "<title>/Bike"; the
        // type part is "null" if no type is set.
        return getTitle().toString() + "/" + getmType();
    }

    @Override
    public void getDataFromServer() {
        // Retry reloads the current tab's type. reqInProgressCount is not raised on this path.
        performRequest(getmType());
    }

    @Override
    public boolean firstPageReqFailed() {
        // True until a response with a non-zero count arrives for the current tab.
        return getResultCount() == 0;
    }


    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // A failed load goes through the request counter and may show retry. A failed removal only
        // dismisses the dialog and reports the error, leaving the rows and selections in place.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.ADD_VEHICLE_TYPE_ALERT:
                performFailureOps(responseDTO.getMessage());
                break;
            case NetworkRequestKey.ADD_ACCESSORY_TYPE_ALERT:
                performFailureOps(responseDTO.getMessage());
                break;
            case NetworkRequestKey.REMOVE_ALERT_REQUEST:
                getProgressDialog().dismiss();
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                break;
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // Each load's response is cast to the class that performRequest requested for that key. A
        // removal that succeeds drops the rows locally only at this point.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.ADD_VEHICLE_TYPE_ALERT:
                UserAlertVehicle userAlertVehicle = (UserAlertVehicle) responseDTO.getResponseObject();
                onReqSuccessOPs(userAlertVehicle.getCount(), userAlertVehicle.getResult());
                break;
            case NetworkRequestKey.ADD_ACCESSORY_TYPE_ALERT:
                UserAlertAccessory userAlertAccessory = (UserAlertAccessory) responseDTO.getResponseObject();
                onReqSuccessOPs(userAlertAccessory.getCount(), userAlertAccessory.getResult());
                break;
            case NetworkRequestKey.REMOVE_ALERT_REQUEST:
                getProgressDialog().dismiss();
                deleteAllRemovedSavedAds();
                break;
        }
    }

    /**
     * Maps the tab tag constants to the type strings used in requests; any other value gives null.
     */
    public final String getAlertType(int type) {
        switch (type) {
            case AlertsActivity.BIKE:
                return "Bike";
            case AlertsActivity.CAR:
                return "Car";
            case AlertsActivity.ACCESSORY:
                return "Accessory";
            default:
                return null;
        }
    }
}
