/*
 * Runs the search results screen for used auto parts and accessories. It builds the listing URL
 * from the current filters, sends the paged GET request, and on success refreshes the result list,
 * a sub-category strip and a row of quick-filter chips. The chips are QuickFilterModel entries in
 * quickFiltersList, and quickFilterExtractor maps each GlobalKeys constant to that chip's index,
 * so every label change is looked up through that map. Each chip tap, bottom-sheet result or reset
 * edits the AccessoryFilters object and then calls refreshData, which clears the list and requests
 * results again. A vehicle-fitment flow picks year, then make and model, then version, and either
 * posts the ride to the server for a logged-in user or appends it to a JSON array kept in Session.
 * In public-user-ads mode the chips, sub-category strip and cart button are never set up.
 */
package com.melvazo.activities.accessory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.BottomSheets.QuickFilterRangeBottomSheet;
import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.activities.savedcars.GetSavedCarsListener;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.SearchAnalyticsTrackHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.async.AddCoolRideBackgroundTask;
import com.melvazo.builder.ChipsFilterModuleBuilder;
import com.melvazo.builder.search.RangeWidgetBuilder;
import com.melvazo.checkout.cart.CartServiceNew;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.PWDBHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.CoolRideAds;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.NewSearchAds;
import com.melvazo.dto.NewSearchUsedAccessoryAds;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.AutoPartsBrandsResponseDTO;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.post.PostCoolRide;
import com.melvazo.dto.post.PostCoolRideDTO;
import com.melvazo.dto.search.AccessoryAdInformationForSearch;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.ad.adviews.AdViewsDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.bottomsheets.QuickFilterRangeBottomSheetParameters;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.AddCoolRideListener;
import com.melvazo.listeners.PartsFitCLickListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.AccessoriesChipFilterModule;
import com.melvazo.services.selection.GenericDataService;
import com.melvazo.services.selection.RangeDataService;
import com.melvazo.services.selection.SaveCarsServiceSelection;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell;
import com.melvazo.services.selection.makemodelcombined.parts.IndexedAccessoryCategorySubCategoryCombinedServiceForSell;
import com.melvazo.services.selection.model.accessory.AllAccessorySubCategoriesDataServiceForLabel;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Of QuickFilterRangeBottomSheetParameters only the price members return values; the year and
 * mileage ones return null. The listing callbacks for wishlist, long click, call, WhatsApp and SMS
 * have empty bodies here.
 */
public class AccessorySearchActivity extends SearchAdListingsActivity implements QuickFilterRangeBottomSheetParameters, AddCoolRideListener, PartsFitCLickListener, GetSavedCarsListener {

    /**
     * Keys of each saved-vehicle JSON object kept in Session under SAVED_VEHICLES_KEY.
     * addRideToGarage writes them and getVehiclesFromSession reads them back, so renaming one
     * stops already stored vehicles from being read.
     */
    public static String MAKE_ID_KEY = "MAKE_ID";
    public static String MODEL_ID_KEY = "MODEL_ID";
    public static String MAKE_NAME_KEY = "MAKE";
    public static String MODEL_NAME_KEY = "MODEL";
    public static String VERSION_ID_KEY = "VERSION_ID";
    public static String VERSION_NAME_KEY = "VERSION";
    public static String YEAR_KEY = "YEAR";
    public static String TYPE_KEY = "TYPE";
    public static String SAVED_VEHICLES_KEY = "SAVED_VEHICLES";
    /**
     * MAKE, MODEL, YEAR, VERSIONID and VERSIONNAME carry the fitment choice across separate
     * bottom-sheet steps. onYearSelectionActions sets YEAR, onMakeModelSelectionActions sets MAKE
     * and MODEL, and onVersionSelectionActions sets the version pair. addRideToGarage and
     * onAddCoolRideSuccess then read all of them.
     */
    public SelectedFilterInfo MAKE;
    public SelectedFilterInfo MODEL;
    public String YEAR;
    public String VERSIONID;
    public String VERSIONNAME;
    /**
     * Stays null until initNonUI runs. fetchFiltersList fills it with the six base chips, and
     * addResetChip may append a seventh.
     */
    public List<QuickFilterModel> quickFiltersList;
    public View badgeView;

    /**
     * Maps a GlobalKeys constant to an Integer chip index. Every lookup unboxes with (Integer), so
     * a key must be registered by fetchFiltersList before any update method reads it, or unboxing
     * null throws NullPointerException.
     */
    public Map quickFilterExtractor;
    public TextView tvCartBadgeCount;
    public ImageView ivCartBadgeImage;
    public List mAutoPartsBrandsList;
    public List mSavedVehicleList;
    public AddCoolRideBackgroundTask mAddCoolRideRequestTask;
    /**
     * Gate for sub-category taps. A tap clears it and onAccessorySearchSuccessOps or onFailure
     * sets it back, so a second tap is ignored while a request is in flight.
     */
    public boolean isEnableSubCategory = true;
    /**
     * "0" means no category strip has been built yet. Otherwise it holds the category id whose
     * sub-category records unSelectAllSubCategories clears.
     */
    public String currentCategoryId = "0";
    public RecyclerView recyclerView;
    /**
     * The backing list of the sub-category strip. setSubCategoryAdapter(NewSearchUsedAccessoryAds)
     * clears and refills this same list object in place instead of replacing it.
     */
    public List subCategoryList = new ArrayList();
    public SubCategoryAdapter subCategoryAdapter;
    /**
     * Index of the highlighted sub-category, -1 before any strip is built. The tap handler
     * compares against it, so tapping the current entry does nothing.
     */
    public int currentPosition = -1;
    /**
     * Category id mapped to the list of that category's sub-category records, filled by
     * getSubData. The records are shared by reference with subCategoryList, so their isSelected
     * flags are seen through both.
     */
    public LinkedHashMap items = new LinkedHashMap();
    /**
     * Becomes true once the server accepts a new ride. The vehicle chip and the fitment widget
     * then reload the garage from page 1 instead of showing the cached list; the saved-vehicle
     * listener clears it again.
     */
    public Boolean savedVehicleAdded = false;
    /**
     * page is the next garage page to request and advances after each page that had results.
     * pageNo and pageCount come from the last garage response and limit
     * getSavedVehicleAutoPartsOnScroll.
     */
    public int page = 1;
    public int pageNo = 0;
    public int pageCount = 0;
    public AccessoriesChipFilterModule chipsFilterModule;
    /**
     * Sort slugs in the same order as the labels in R.array.sort_values_accessory; index i of one
     * must describe index i of the other.
     */
    public CharSequence[] mAccessorySortItemsUrlParamKeys = {"bumped_at+desc", "bumped_at+asc", "top_sales", "price+desc", "price+asc"};

    @Override
    public void insertRecentSearchRecord(FilterBase filterBase) {
        // The cast requires an AccessoryFilters; any other FilterBase subtype throws
        // ClassCastException.
        getRecentSearchInsertExtractHandler().insertAccessoryRecentSearch((AccessoryFilters) filterBase);
    }

    @Override
    public int getLayoutId() {
        // The accessory layout is the one that holds subCategoryRecyclerView, cartItems and the
        // floating cart container that onCreate looks up in non-public mode.
        return isShowingPublicUserAds() ? R.layout.layout_search_result_with_custom_listview_and_swiperefresh : R.layout.layout_accessories_search_listing;
    }

    /**
     * Builds a new chip module from the current list on every call. The module-level listener has
     * an empty body; each chip's behaviour comes from the callback and close listener stored in
     * its QuickFilterModel.
     */
    public final void createTopFilterSelector() {

        List<QuickFilterModel> filtersList = getQuickFiltersList();

        IOperationPerformedListener operationPerformedListener = callback -> {

        };

        ChipsFilterModuleBuilder chipsFilterModuleBuilder = new ChipsFilterModuleBuilder();
        chipsFilterModuleBuilder
                .setContext(getContext())
                .setDataSourceList(filtersList)
                .setOperationPerformedListener(operationPerformedListener)
                .setView(getLayoutView());

        chipsFilterModule = new AccessoriesChipFilterModule(chipsFilterModuleBuilder);
    }

    @Override
    public int getSearchFieldHint() {
        return R.string.searching_for_used_aut_parts;
    }

    /**
     * Keeps a Reset chip at the end of the row while any filter is selected, and removes it when
     * none is. For example, with six chips at indices 0 to 5, choosing a brand makes the count 1,
     * so Reset is appended at index 6 and RESET_CHANGE_QUICK_FILTER is mapped to 6.
     */
    public void addResetChip() {

        FilterBase filtersDTO = getFiltersDTO();
        if (filtersDTO != null && getFiltersDTO().getSelectedFiltersCount() > 0) {
            boolean isReset = false;
            // The Reset chip is found by comparing labels with the localized reset string, not by
            // index or map lookup.
            for (int position = 0; position < getQuickFiltersList().size(); position++) {
                if (getQuickFiltersList().get(position).getLabel().equals(getContext().getString(R.string.reset))) {
                    isReset = true;
                }
            }

            if (isReset != true) {
                getQuickFiltersList().add(new QuickFilterModel(getContext().getString(R.string.reset), getResetQuickFilterCallBack(), true));
                // The Reset chip gets no close listener; tapping it runs
                // getResetQuickFilterCallBack, which drops every filter.
                getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(null);
                getQuickFilterExtractor().put(GlobalKeys.RESET_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);
            }

            // The module is rebuilt on every call in this branch, even when the Reset chip was
            // already there.
            createTopFilterSelector();

        } else {
            // The loop keeps the last matching index. The module is rebuilt only when a Reset chip
            // was actually removed.
            int resetIndex = -1;
            for (int position = 0; position < getQuickFiltersList().size(); position++) {
                if (getQuickFiltersList().get(position).getLabel().equals(getContext().getString(R.string.reset))) {
                    resetIndex = position;
                }
            }

            if (resetIndex != -1) {
                getQuickFiltersList().remove(resetIndex);
                createTopFilterSelector();
            }
        }
    }

    @Override
    public void navigateToAppropriateInitialCriteriaScreen() {
        // Opens the filter screen with the current filters in FILTERS_DTO and OPENED_AS_DEEPLINK
        // set to true.
        Intent intent = new Intent(this, AccessoryFilterActivity.class);
        intent.putExtra("OPENED_AS_DEEPLINK", true);
        intent.putExtra("FILTERS_DTO", getFiltersDTO());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. getSubCategoriesRecords fills items before any response needs it,
        // initNonUI creates the chip list and map before fetchFiltersList fills them,
        // createTopFilterSelector and updateQuickFiltersUI read both, and recyclerView must be
        // found before setSubCategoryAdapter.
        super.onCreate(savedInstanceState);
        // Besides finding the badge view, this fires the store item-list analytics event on every
        // onCreate.
        initBadgeView();
        if (!isShowingPublicUserAds()) {
            // The returned list is discarded; the call is made for its side effect of filling
            // items.
            getSubCategoriesRecords();
            recyclerView = findViewById(R.id.subCategoryRecyclerView);
            getFabLayout().setVisibility(View.GONE);
            setCartButton(findViewById(R.id.floating_action_button_cart_container));
            getCartButton().setVisibility(View.VISIBLE);
            // The floating cart button goes straight to the order flow with a null item and the
            // floating-button source value.
            getCartButton().setOnClickListener(view -> {
                NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(getContext(), null, EventParamValues.FloatingButton.toString());
            });
            setNoOfItems(findViewById(R.id.cartItems));
        }

        if (!isShowingPublicUserAds()) {
            initUI();
            initNonUI();
            fetchFiltersList();
            createTopFilterSelector();
            updateQuickFiltersUI();
        }
        // Set in both modes, before the non-public-only sub-category adapter is created.
        getAdapter().setFromAccessories(true);
        if (!isShowingPublicUserAds()) {
            setSubCategoryAdapter();
        }
    }

    @Override
    public void resumeState() {
        // The floating cart count is refreshed on each resume only in non-public mode, the only
        // mode where onCreate set up those views.
        super.resumeState();
        if (!isShowingPublicUserAds())
            showCartCount();
    }

    public final void showCartCount() {
        // A cart count of 0 hides the counter; a count of 3, for example, shows it with the text
        // "3".
        if (CartServiceNew.Companion.getCartCount() == 0) {
            getNoOfItems().setVisibility(View.GONE);
        } else {
            getNoOfItems().setVisibility(View.VISIBLE);
            getNoOfItems().setText(String.valueOf(CartServiceNew.Companion.getCartCount()));
        }
    }

    /**
     * A tap is ignored when its position is -1, when a request is still running, or when it is the
     * current position. Otherwise the strip is locked and highlighted, setCategory reloads the
     * results, and the lock is released when the response arrives.
     */
    public void setSubCategoryAdapter() {
        subCategoryAdapter = new SubCategoryAdapter(getContext(), (ArrayList) subCategoryList, (subCategory, position) -> {
            if (position != -1 && isEnableSubCategory && currentPosition != position) {
                isEnableSubCategory = false;
                subCategoryAdapter.updateListByPosition(position);
                // Strip entries are AdInformation records. setCategory uses the make as the
                // category and the model as the sub-category; the "All" entry has model id "0".
                setCategory((AdInformation) subCategory);
                recyclerView.smoothScrollToPosition(position);
            }
        });
        recyclerView.setAdapter(subCategoryAdapter);
    }

    public final void initUI() {
    }

    public final void initNonUI() {
        // Replaces the list and map with new empty ones, dropping any earlier chip indices, so
        // fetchFiltersList has to run after this.
        quickFiltersList = new ArrayList<>();
        quickFilterExtractor = new HashMap<>();
    }

    /**
     * An empty label puts the chip back to defaultStr and marks it unapplied. A non-empty label
     * ending in ", " loses those two characters, so "A, B, " becomes "A, B". The chips are redrawn
     * either way.
     */
    public void updateSelectionQuickFilterChips(String label, int position, String defaultStr) {
        if (label.length() > 0) {
            if (label.charAt(label.length() - 2) == ',') {
                label = label.substring(0, label.length() - 2);
            }
            quickFiltersList.get(position).setLabel(label);
            quickFiltersList.get(position).setFilterApplied(true);
        } else {
            quickFiltersList.get(position).setLabel(defaultStr);
            quickFiltersList.get(position).setFilterApplied(false);
        }

        updateQuickFilterChips();
    }

    /**
     * Nothing happens until both the filters and the chip map exist. All six base chips are then
     * relabelled from the filters, and the vehicle step also fires a fitment analytics event
     * whenever a make-model is selected.
     */
    public final void updateQuickFiltersUI() {
        if (getFiltersDTO() != null && quickFilterExtractor != null) {
            setCategoryLabel();
            setBrandsLabel();
            updateSoldByPWModule();
            updatePriceRangeAccessoriesModule();
            updateDiscountedModule();
            updateFitmentVehicleSelected(getAccessoryFilters().getSelectedMakeModel(), getAccessoryFilters().getMinYear());
        }
    }

    /**
     * Joins every selected brand name with ", ", for example "A, " then "A, B, ". A null or empty
     * brand list leaves the label empty, which resets the chip to its default Brand text.
     */
    public void setBrandsLabel() {
        String label = "";
        AccessoryFilters accessoryFilters = getAccessoryFilters();
        if (accessoryFilters != null && getAccessoryFilters().getAutoPartsBrandsList() != null && getAccessoryFilters().getAutoPartsBrandsList().size() > 0) {
            for (int i = 0; i < getAccessoryFilters().getAutoPartsBrandsList().size(); i++) {
                label += getAccessoryFilters().getAutoPartsBrandsList().get(i).getName() + ", ";
            }
        }

        // The brand index must already be in the map, because the Integer cast is unboxed straight
        // into an int parameter.
        updateSelectionQuickFilterChips(label, (Integer) quickFilterExtractor.get(GlobalKeys.BRAND_CHANGE_QUICK_FILTER), getString(R.string.lbl_brand));
    }

    public void setCategoryLabel() {
        // getAccessoryFilters must be non-null here; updateQuickFiltersUI checks for that before
        // calling.
        String label = getAccessoryFilters().getCategoryFilterLabel();

        updateSelectionQuickFilterChips(label, (Integer) quickFilterExtractor.get(GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER), getString(R.string.lbl_category_info));
    }

    public final void initBadgeView() {
        // Looks up the badge view and sends the item-list analytics event with the product set to
        // the store value.
        badgeView = findViewById(R.id.action_item_with_buy_now_badge_actionbar_menu);
        EnumToStringValueHashMap params = new EnumToStringValueHashMap();
        params.put(EventParamKeys.Product, EventParamValues.AutoStore.toString());
        AnalyticsTrackerKt.trackEvent(Events.AutoStoreViewItemList, params);
    }

    @Override
    public AdViewsDataHelper getAdViewsDataHelperInstance() {
        // Detail-view counts for this screen are kept under this key.
        return new AdViewsDataHelper("ACCESSORY_DETAIL_VIEWS_HASH");
    }

    @Override
    public FilterBase createAndGetFiltersObject() {
        // getAccessoryFilters casts getFiltersDTO to AccessoryFilters, so filter objects made
        // here, like the one made by the reset callback, must stay of that type.
        return new AccessoryFilters();
    }

    @Override
    public CharSequence[] getSortByItemSlugs() {
        return mAccessorySortItemsUrlParamKeys;
    }

    @Override
    public CharSequence[] getSortItemValue() {
        // The labels are read from resources on each call and must stay parallel to
        // mAccessorySortItemsUrlParamKeys.
        return getContext().getResources().getStringArray(R.array.sort_values_accessory);
    }


    @Override
    public CharSequence[] getmSortItemsUrlParamKeys() {
        // Returns the same slug array as getSortByItemSlugs, so both sort lookups use one order.
        return getSortByItemSlugs();
    }

    @Override
    public List<ISelectionListRecord> getSelectionListRecords() {
        // Copies the data service's records into a new list; a null result gives an empty list.
        List records = new ArrayList();
        List<ISelectionListRecord> data = new AllAccessorySubCategoriesDataServiceForLabel(getContext()).getData();
        if (data != null) {
            records.addAll(data);
        }
        return records;

    }

    public List<ISelectionListRecord> getSubData() {
        // Reads every sub-category row through the database cursor and groups the records by their
        // make id in items. For example, records with make ids "5", "5" and "9" give items {"5":
        // [r1, r2], "9": [r3]}. items is never cleared here, so a second call appends the records
        // again.
        Cursor sub = MelvaZoDatabase.getUIInstanceThread(
                MelvaZoApplication.getAppContext()).pakboardCategoriesDAO().allAccessorySubCategories();
        List<ISelectionListRecord> all = getSelectionRecords(sub);
        // The cursor is closed right after the rows are turned into records, before the grouping
        // loop, which only uses the in-memory list.
        sub.close();
        for (int i = 0; i < all.size(); i++) {
            AccessoryAdInformationForSearch position = (AccessoryAdInformationForSearch) all.get(i);
            String id = position.getMake().getId();
            if (items.get(id) != null) {
                ((List) items.get(id)).add(all.get(i));
            } else {
                List list = new ArrayList();
                list.add(all.get(i));
                items.put(id, list);
            }
        }
        DebugHelper.printData(": Allaccessorysubcategoriesdatasourceforlabel");
        return all;
    }

    /**
     * Makes one AccessoryAdInformationForSearch per row, in cursor order. An empty cursor fails
     * moveToFirst and gives an empty list.
     */
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor) {
        List records = new ArrayList();
        if (cursor.moveToFirst()) {
            do {
                records.add(
                        new AccessoryAdInformationForSearch(cursor));
            } while (cursor.moveToNext());
        }
        return records;
    }

    /**
     * Wraps getSubData in a new list; the call also fills items.
     */
    public List<ISelectionListRecord> getSubCategoriesRecords() {
        List records = new ArrayList();

        List data = getSubData();
        if (data != null) {
            records.addAll(data);
        }
        return records;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the action-bar badge on every resume; this is separate from the floating cart
        // counter refreshed in resumeState.
        updateCartBadgeCount();
    }

    public TextView getTvCartBadgeCount() {
        return tvCartBadgeCount;
    }

    public void setTvCartBadgeCount(TextView tvCartBadgeCount) {
        this.tvCartBadgeCount = tvCartBadgeCount;
    }

    public ImageView getIvCartBadgeImage() {
        return ivCartBadgeImage;
    }

    public void setCartIvBadgeImage(ImageView ivCartBadgeImage) {
        this.ivCartBadgeImage = ivCartBadgeImage;
    }

    public void updateCartBadgeCount() {
        // The badge changes only when a badge view was set through setTvCartBadgeCount and the
        // filters are in buy-now mode. A count of 0 hides it, and a positive count shows it as
        // text.
        if (getTvCartBadgeCount() != null && getFiltersDTO().isBuyNow(this)) {
            if (CartServiceNew.Companion.getCartCount() > 0) {
                getTvCartBadgeCount().setVisibility(View.VISIBLE);
                getTvCartBadgeCount().setText(String.valueOf(CartServiceNew.Companion.getCartCount()));
            } else {
                getTvCartBadgeCount().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void performRequest(int pageNo) {
        // The base call runs first, then the request object is rebuilt with the current URL. Once
        // totalDataIsReceived is true, no request is sent and the loading flags stay unchanged.
        // Page 1 shows the shimmer; later pages show the list footer.
        super.performRequest(pageNo);

        fillGetRequestObject(NetworkRequestKey.ACCESSORY_SERACH_ACTIVITY, getUrlToPerformSearchRequest(pageNo), this);
        if (!totalDataIsReceived()) {
            setLoading(true);
            setReqInProgress(true);
            if (pageNo == 1) {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
            } else {
                showFooter();
            }

            // The response is parsed as NewSearchUsedAccessoryAds and comes back to onSuccess or
            // onFailure under ACCESSORY_SERACH_ACTIVITY.
            getiNetworkRequest().performGetRequest(NewSearchUsedAccessoryAds.class, getGetRequestObject());
            // A screen view is tracked for each page requested, with the page number.
            trackScreenViewOnPageScroll("Buy/Accessory/Results", pageNo);
        }
    }

    /**
     * Combines the page, the base class slug and the sort, then the free-text query parameters,
     * then the filter parameters after "&". If getParamsPart returns "a=1", the URL ends with
     * "&a=1", followed by "&use_new_search_algo=true" when the remote-config flag is on. It calls
     * super.getUrlSlug, so the override below is bypassed here.
     */
    public final String getUrlToPerformSearchRequest(int pageNo) {
        String url = BuildURLConfig.getAdUrlAPI21(pageNo, super.getUrlSlug(), getSortBy());
        url = BuildURLConfig.appendSearchQueryParams(url, getSearchQuerySlug());
        if (getFiltersDTO() != null && !TextUtils.isEmpty(getFiltersDTO().getParamsPart())) {
            url = url + "&" + getFiltersDTO().getParamsPart();
        }

        if (RemoteConfigHelper.getBoolean(RCValues.feature_auto_store_ranking_algo.toString())) {
            url = url + "&use_new_search_algo=true";
        }

        return url;
    }

    @Override
    public Intent getFilterActivityIntent() {
        return new Intent(this, AccessoryFilterActivity.class);
    }

    @Override
    public String getUrlSlug() {
        // Adds the free-text query parameter to the base slug for callers of this override.
        return BuildURLConfig.appendAccessorySearchParam(super.getUrlSlug(), getSearchQuerySlug());
    }

    @Override
    public String getVehicleTypeForUrl() {
        // Fixed path segment used as this screen's vehicle type in URLs.
        return "accessories-spare-parts/search/-";
    }

    @Override
    public String getSearchType() {
        return getString(R.string.used_parts);
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Every failure unlocks sub-category taps. Only the listing request goes to
        // performRequestFailureActions; other request keys are passed to the base class.
        isEnableSubCategory = true;
        if (responseDTO.getRequestCode() != NetworkRequestKey.ACCESSORY_SERACH_ACTIVITY) {
            super.onFailure(responseDTO);
        } else {
            performRequestFailureActions(responseDTO.getMessage());
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {

        // The free-hand search dropdown is hidden for every response, before the request key is
        // checked.
        if (getFreeHandSearchUIHelper() != null)
            getFreeHandSearchUIHelper().hideDropDown();

        if (responseDTO.getRequestCode() != NetworkRequestKey.ACCESSORY_SERACH_ACTIVITY) {
            super.onSuccess(responseDTO);
        } else {
            onAccessorySearchSuccessOps(responseDTO);
        }
    }

    /**
     * Order of work: the result counts are set, the filters are prefilled once, the sub-category
     * strip is rebuilt, the Reset chip and chip labels are refreshed, the fitment widget is
     * configured, and the results go to the base class last.
     */
    public final void onAccessorySearchSuccessOps(ResponseDTO responseDTO) {

        NewSearchUsedAccessoryAds accessoryAds = (NewSearchUsedAccessoryAds) responseDTO.getResponseObject();
        final List<UsedAccessorySearchResult> usedAccessorySearchResults = accessoryAds.getResults();
        setResultsCount(accessoryAds.getResultCount(), accessoryAds.getTotalCount());

        if (!isShowingPublicUserAds())
            if (!alreadyPrefilled) {
                // Runs once per screen because of alreadyPrefilled. The cast needs the response
                // object, a NewSearchUsedAccessoryAds, to also be a NewSearchAds.
                getFiltersDTO().prefillFilters(this, ((NewSearchAds) responseDTO.getResponseObject()).getFilterBreakDown(), getUrlToPerformSearchRequest(getPage()));
                alreadyPrefilled = true;

                // These first labels use only the first category and the first brand.
                // updateQuickFiltersUI at the end of this method overwrites them with the full
                // category label and all brand names.
                if (getAccessoryFilters().getAdInformationForSearchList() != null && getAccessoryFilters().getAdInformationForSearchList().size() > 0) {
                    updateQuickFilters((Integer) quickFilterExtractor.get(GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER), true, ((AccessoryAdInformationForSearch) getAccessoryFilters().getAdInformationForSearchList().get(0)).getMake().getName());
                }

                if (getAccessoryFilters().getAutoPartsBrandsList() != null && getAccessoryFilters().getAutoPartsBrandsList().size() > 0) {
                    updateQuickFilters((Integer) quickFilterExtractor.get(GlobalKeys.BRAND_CHANGE_QUICK_FILTER), true, getAccessoryFilters().getAutoPartsBrandsList().get(0).getLabel());
                }

                // Builds the vehicle label as "year make model version", or "year make model" when
                // there is no version label. For example, year 2018 with make M and model N gives
                // "2018 M N". A null minimum year leaves it empty.
                if (getAccessoryFilters().getSelectedMakeModel() != null) {
                    int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER);
                    String year = "";
                    if (getAccessoryFilters().getMinYear() != null) {
                        if (getAccessoryFilters().getSelectedMakeModel() != null && getAccessoryFilters().getSelectedMakeModel().getVersion() != null && getAccessoryFilters().getSelectedMakeModel().getVersion().getLabel() != null) {
                            year = getAccessoryFilters().getMinYear() + " " + getAccessoryFilters().getSelectedMakeModel().getMake().getLabel() + " " + getAccessoryFilters().getSelectedMakeModel().getModel().getLabel() + " " + getAccessoryFilters().getSelectedMakeModel().getVersion().getLabel();
                        } else if (getAccessoryFilters().getSelectedMakeModel() != null && getAccessoryFilters().getSelectedMakeModel().getMake() != null && getAccessoryFilters().getSelectedMakeModel().getMake().getLabel() != null && getAccessoryFilters().getSelectedMakeModel().getModel() != null && getAccessoryFilters().getSelectedMakeModel().getModel().getLabel() != null) {
                            year = getAccessoryFilters().getMinYear() + " " + getAccessoryFilters().getSelectedMakeModel().getMake().getLabel() + " " + getAccessoryFilters().getSelectedMakeModel().getModel().getLabel();
                        }
                    }
                    updateQuickFilters(filterResetPosition, true, year);

                }
            }


        if (!isShowingPublicUserAds()) {
            // When the breakdown names a category, the strip is rebuilt, the filter container is
            // shown and the strip scrolls to the currentPosition just chosen. Without a category
            // the container is hidden.
            if (accessoryAds.getFilterBreakDown().getCategory() != null) {
                setSubCategoryAdapter(accessoryAds);
                filterAndSortContainer.setVisibility(View.VISIBLE);
                recyclerView.scrollToPosition(currentPosition);
            } else {
                filterAndSortContainer.setVisibility(View.GONE);
            }
        }

        // The Reset chip is added or removed before the relabelling, and only then are
        // sub-category taps allowed again.
        if (!isShowingPublicUserAds()) {
            addResetChip();
            updateQuickFiltersUI();
            isEnableSubCategory = true;
        }
        // The fitment widget receives the filters and the result count. Its click comes back
        // through onPartsFitClick.
        getAdapter().setFitmentWidget(getAccessoryFilters(), getResultCount());
        getAdapter().setFitmentWidgetClickListener(this);
        performRequestSuccessActions(usedAccessorySearchResults, accessoryAds);
    }

    /**
     * Clears isSelected on the previous category's records. Those flags live on objects shared by
     * items and subCategoryList, so without this an old highlight would remain when that category
     * is shown again.
     */
    public void unSelectAllSubCategories() {

        if (!currentCategoryId.equals("0")) {
            List subList = (List) items.get(currentCategoryId);
            if (subList != null) {
                for (int i = 0; i < subList.size(); i++) {
                    ((AccessoryAdInformationForSearch) subList.get(i)).isSelected = false;
                }
            }
        }
    }

    /**
     * Rebuilds the strip as an "All" entry followed by the category's sub-categories sorted
     * without case. For example, "Rims", "alloy" and "Caps" become All, alloy, Caps, Rims; a
     * breakdown sub-category id matching Caps makes currentPosition 2. An unknown category id
     * leaves the strip empty.
     */
    public final void setSubCategoryAdapter(NewSearchUsedAccessoryAds accessoryAds) {
        unSelectAllSubCategories();
        // currentCategoryId is replaced before the null checks below, so the next
        // unSelectAllSubCategories call clears this category's flags.
        currentCategoryId = accessoryAds.getFilterBreakDown().getCategory().getId();
        subCategoryList.clear();
        if (currentCategoryId != null && accessoryAds.getFilterBreakDown() != null && accessoryAds.getFilterBreakDown().getCategory() != null && accessoryAds.getFilterBreakDown().getCategory().getId() != null && items.get(accessoryAds.getFilterBreakDown().getCategory().getId()) != null) {
            subCategoryList.addAll((List) items.get(accessoryAds.getFilterBreakDown().getCategory().getId()));
            Collections.sort(subCategoryList, (Comparator<ISelectionListRecord>) (subCategory, subCategory2) -> subCategory.getLabel().compareToIgnoreCase(subCategory2.getLabel()));
            AdInformation adInformationForSearch = new AccessoryAdInformationForSearch();
            adInformationForSearch.setMake(accessoryAds.getFilterBreakDown().getCategory().getSelectedFilterInfo());
            // The "All" entry keeps the category as its make and uses model id "0"; tapping it
            // passes that to setCategory.
            adInformationForSearch.setModel(new SelectedFilterInfo("0", "All", ""));
            subCategoryList.add(0, adInformationForSearch);
            if (accessoryAds.getFilterBreakDown().getSubcategory() == null) {
                currentPosition = 0;
                ((AccessoryAdInformationForSearch) subCategoryList.get(0)).isSelected = true;
            } else {
                for (int i = 0; i < subCategoryList.size(); i++) {
                    // Objects.equals allows a null id on either side without an exception; the
                    // last match wins.
                    if (Objects.equals(accessoryAds.getFilterBreakDown().getSubcategory().getId(), ((AccessoryAdInformationForSearch) subCategoryList.get(i)).getModel().getId())) {
                        currentPosition = i;
                        ((AccessoryAdInformationForSearch) subCategoryList.get(i)).isSelected = true;
                    }

                }
            }
        }
        // A filter-applied event with the suggestion-pill source is tracked every time the strip
        // is rebuilt, even when the strip stays empty.
        SearchAnalyticsTrackHelperKt.trackFilterAppliedEvent(getContext(), getFiltersDTO(), this.getAdTypeLabel(), EventParamValues.SuggestionPill.toString());
        subCategoryAdapter.updateList((ArrayList) subCategoryList);
    }


    @Override
    public void setChildActivityTitle(Activity mActivity) {
        // The title view comes from the custom action bar. In buy-now mode it shows the fixed
        // store title; otherwise the base class sets it.
        setTxtViewActionBarTitle((TextView) getSupportActionBar().getCustomView().findViewById(R.id.tv_titleText_actionbar_menu));

        if (getFiltersDTO() != null && getFiltersDTO().isBuyNow(this)) {
            getTxtViewActionBarTitle().setText(getContext().getString(R.string.melvazo_online_store));
        } else {
            super.setChildActivityTitle(mActivity);
        }
    }

    @Override
    public void navigateToListingWithKeyParam(String prettyUrl, String keyParam) {
        /*In this case we do not have any keyParam so just passing prettyUrl
         * as accessory does not have any keyParam*/
        AccessoryFilters accessoryFilters = new AccessoryFilters();
        accessoryFilters.setPrettyUrl(prettyUrl);
        getRecentSearchInsertExtractHandler().insertAccessoryRecentSearch(accessoryFilters);
        getRecentSearchInsertExtractHandler().generateRecentSearchLists();
    }

    /**
     * Valid only while getFiltersDTO holds an AccessoryFilters; a null filter object returns null.
     */
    public final AccessoryFilters getAccessoryFilters() {
        return (AccessoryFilters) getFiltersDTO();
    }

    public List<QuickFilterModel> getQuickFiltersList() {
        return quickFiltersList;
    }

    public final Map getQuickFilterExtractor() {
        return quickFilterExtractor;
    }

    /**
     * Clears the chips and adds the six base chips in a fixed order, registering each index right
     * after the add. The map then reads Category 0, Sold-by 1, Discounted 2, Price 3, Vehicle 4,
     * Brand 5. The map itself is not cleared, so later calls overwrite the same keys.
     */
    public void fetchFiltersList() {

        getQuickFiltersList().clear();

        getQuickFiltersList().add(new QuickFilterModel("Category", getCategoryQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getCategoryResetListener());
        getQuickFilterExtractor().put(GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel(getContext().getString(R.string.sold_by_melvazo), getSoldByPWQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getSoldByPWResetListener());
        getQuickFilterExtractor().put(GlobalKeys.SOLD_BY_MELVAZO_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel(getContext().getString(R.string.discounted_pill), getDiscountedQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getDiscountedResetListener());
        getQuickFilterExtractor().put(GlobalKeys.DISCOUNTED_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("Price", getPriceQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getPriceResetListener());
        getQuickFilterExtractor().put(GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel(getContext().getString(R.string.vehicle), getVehicleQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getVehicleResetListener());
        getQuickFilterExtractor().put(GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("Brand", getBrandQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getBrandResetListener());
        getQuickFilterExtractor().put(GlobalKeys.BRAND_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

    }

    @Override
    public void trackEventForFilter() {
    }

    @Override
    public void trackEventForSort() {
    }

    /**
     * Replaces every filter with a new empty AccessoryFilters and reloads with its slug. The chip
     * labels and the Reset chip are brought up to date when the response reaches
     * onAccessorySearchSuccessOps.
     */
    public final IOperationPerformedListener getResetQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                setFiltersDTO(new AccessoryFilters());
                refreshData("");
            }
        };
    }

    /**
     * Adds an entry with id "buynow_1" to the buy-now filter list. updateSoldByPWModule and
     * getSoldByPWResetListener find the selection by that id, and discounted entries share the
     * same list.
     */
    public final IOperationPerformedListener getSoldByPWQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                String name = getContext().getString(R.string.sold_by_melvazo);
                List<SelectedFilterInfo> selectedFilterInfos = getAccessoryFilters().getBuyNowFiltersList();
                selectedFilterInfos.add(new SelectedFilterInfo("buynow_1", name, "buynow_1"));
                getAccessoryFilters().setBuyNowFilters(selectedFilterInfos);
                updateSoldByPWModule();
                refreshData("");
            }
        };
    }

    /**
     * Adds an entry with id "sale_1" to the same buy-now list used by the sold-by chip;
     * updateDiscountedModule and getDiscountedResetListener look for that id.
     */
    public final IOperationPerformedListener getDiscountedQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                String name = getContext().getString(R.string.discounted_pill);
                List<SelectedFilterInfo> selectedFilterInfos = getAccessoryFilters().getBuyNowFiltersList();
                selectedFilterInfos.add(new SelectedFilterInfo("sale_1", name, "sale_1"));
                getAccessoryFilters().setBuyNowFilters(selectedFilterInfos);
                updateDiscountedModule();
                refreshData("");
            }
        };
    }

    /**
     * Opens the brand picker from the cached list. When the cache is empty, it fetches the brands
     * first and the fetch listener opens the picker.
     */
    public final IOperationPerformedListener getBrandQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                if (!getAutoPartsBrandsList().isEmpty()) {
                    showAutoPartsSelectionList();
                } else {
                    getBrandsForAutoParts();
                }
            }
        };
    }

    /**
     * Request code 302 sends the picked brand back to onAutoPartsBradsSelection through
     * onOperationsPerformedResult.
     */
    public final void showAutoPartsSelectionList() {
        IDataService autoPartsBrandsDataService = new GenericDataService(getActivity(), getAutoPartsBrandsList(), getString(R.string.lbl_select_brands));
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), autoPartsBrandsDataService, 302, getOperationsPerformedListener());
    }

    /**
     * Created lazily, so callers always get a list; the fetch listener replaces it with the
     * server's list.
     */
    public final List getAutoPartsBrandsList() {
        if (mAutoPartsBrandsList == null) {
            mAutoPartsBrandsList = new ArrayList();
        }
        return mAutoPartsBrandsList;
    }

    /**
     * The brands request uses its own listener from getListenerToFetchBrands, not the activity's
     * onSuccess and onFailure.
     */
    public final void getBrandsForAutoParts() {
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.FETCH_BRANDS_FOR_AUTO_PARTS, BuildURLConfig.getUrlToFetchBrandsForAutoParts(), getListenerToFetchBrands());
        getiNetworkRequest().performGetRequest(AutoPartsBrandsResponseDTO.class, getGetRequestObject());
    }

    /**
     * Both callbacks return early once the activity is finishing. On success with no error text,
     * the full brand list replaces the cache and the picker opens. Error text from the server is
     * shown, and a null response gets a fixed message.
     */
    public final PwRequestListener getListenerToFetchBrands() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseObject) {
                if (isFinishing()) {
                    return;
                }
                AccessorySearchActivity.this.hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(AccessorySearchActivity.this.getContext(), responseObject.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO responseObject) {
                if (isFinishing()) {
                    return;
                }
                AccessorySearchActivity.this.hideprogressDialog();
                AutoPartsBrandsResponseDTO autoPartsBrandsResponseDTO = (AutoPartsBrandsResponseDTO) responseObject.getResponseObject();
                if (autoPartsBrandsResponseDTO != null && ValueVerificationHelper.isValueMissing(autoPartsBrandsResponseDTO.getError())) {
                    mAutoPartsBrandsList = autoPartsBrandsResponseDTO.getAllBrands();
                    showAutoPartsSelectionList();
                } else if (autoPartsBrandsResponseDTO != null && autoPartsBrandsResponseDTO.getError() != null) {
                    CustomDialogBox.showDialogWithoutTitle(AccessorySearchActivity.this.getContext(), autoPartsBrandsResponseDTO.getError());
                } else {
                    CustomDialogBox.showDialogWithoutTitle(AccessorySearchActivity.this.getContext(), "Failed to load brands list");
                }
            }
        };
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; cancelled results are dropped without reaching the base
        // class. The fitment flow chains SELECT_MODEL_YEAR, then 205, then 207. Codes 302 (brand),
        // 218 (category) and 316 (saved vehicle) each apply one filter; other codes go to the base
        // class.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 302:
                    onAutoPartsBradsSelection(data);
                    break;
                case 218:
                    dismissSelectionBottomSheet();
                    setCategory(SearchActivitiesUtil.extractAdInformationForSearch(data));
                    break;
                case 205:
                    onMakeModelSelectionActions(data);
                    break;
                case ActivityRequestKeys.SELECT_MODEL_YEAR:
                    onYearSelectionActions(data);
                    break;
                case 207:
                    onVersionSelectionActions(data);
                    break;
                case 316:
                    onSavedVehicleSelection(data);
                    break;
                default:
                    super.onOperationsPerformedResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * The slug is "makeId,modelId,year[,versionId]", for example "1,12,2018,305". It needs at
     * least three parts. A null vehicle selects nothing.
     */
    public final void onSavedVehicleSelection(Intent data) {
        // The pick replaces the vehicle held in the filters, so after this step the filters' saved
        // list holds only this one.
        SelectedFilterInfo savedVehicle = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (savedVehicle != null) {
            getAccessoryFilters().clearSavedVehicleList();
            getAccessoryFilters().getSavedVehicleList().add(savedVehicle);
        }
        if (savedVehicle != null && !savedVehicle.getSlug().isEmpty()) {
            String[] ids = savedVehicle.getSlug().split(",");
            // makeModelVariantString always adds a fourth part. For example, "3,7,2015,0" passes
            // version "0", which selectVehicle treats like "" and skips.
            selectVehicle(ids[0], ids[1], ids[2], ids.length > 3 ? ids[3] : "");
        }
    }

    /**
     * Looks up the make, model and version rows by id in the local database and stores them as the
     * selected make-model. The year becomes a range whose minimum and maximum are the same record,
     * so "2018" filters 2018 to 2018. The chip is relabelled, then results reload.
     */
    public void selectVehicle(String makeId, String modelId, String year, String versionId) {
        AdInformation selectedCar = new AdInformation();
        PWDBHelper pwDBHelper = new PWDBHelper(MelvaZoApplication.getAppContext());
        selectedCar.setMake(pwDBHelper.getDbData(" car_makes ", "id", makeId));
        selectedCar.setModel(pwDBHelper.getDbData(" car_models ", "id", modelId));
        // A version id of "0" or "" leaves the version unset, so labels built from this selection
        // have no version part.
        if (!"0".equals(versionId) && !TextUtils.isEmpty(versionId)) {
            selectedCar.setVersion(pwDBHelper.getDbData(" car_versions ", "id", versionId));
        }


        getAccessoryFilters().setSelectedMakeModel(selectedCar);

        RangeSelection rangeSelection = new RangeSelection();
        SelectedFilterInfo rangeSelect = new SelectedFilterInfo();
        rangeSelect.setId(year);
        rangeSelect.setSlug(year);
        rangeSelect.setName(year);
        rangeSelection.setMinValue(rangeSelect);
        rangeSelection.setMaxValue(rangeSelect);
        getAccessoryFilters().setYearRange(rangeSelection);
        updateFitmentVehicleSelected(getAccessoryFilters().getSelectedMakeModel(), getAccessoryFilters().getMinYear());

        refreshData("");

    }

    /**
     * Always writes the Fitment source into the intent extras and tracks an event when a
     * make-model is given. The label is "year make model version", or "year make model" when only
     * make and model labels exist. With version V, year 2018 and labels M and N, it reads "2018 M
     * N V". A null make-model label from the filters resets the chip.
     */
    public final void updateFitmentVehicleSelected(AdInformation selectedMakeModel, String minYear) {
        int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER);
        String year = "";
        if (selectedMakeModel != null) {

            getIntent().putExtra(EventParamKeys.Source.toString(), EventParamValues.Fitment.toString());
            SearchAnalyticsTrackHelperKt.trackFilterAppliedEvent(getContext(), getFiltersDTO(), EventParamValues.AutoStore.toString(), EventParamValues.Fitment.toString());
            if (selectedMakeModel.getVersion() != null && selectedMakeModel.getVersion().getLabel() != null) {
                year = minYear + " " + selectedMakeModel.getMake().getLabel() + " " + selectedMakeModel.getModel().getLabel() + " " + selectedMakeModel.getVersion().getLabel();
            } else if (selectedMakeModel.getMake() != null && selectedMakeModel.getMake().getLabel() != null && selectedMakeModel.getModel() != null && selectedMakeModel.getModel().getLabel() != null) {
                year = minYear + " " + selectedMakeModel.getMake().getLabel() + " " + selectedMakeModel.getModel().getLabel();
            }
            if(getAccessoryFilters().getMakeModelLabel()==null)
            {
                // A null make-model label in the filters wins over any label built above.
                resetFilter(filterResetPosition, getContext().getString(R.string.vehicle));
            }else if (year != null && !TextUtils.isEmpty(year)) {
                // When the built label is empty but the filters have a non-empty make-model label,
                // that label is shown instead.
                updateQuickFilters(filterResetPosition, true, year);
            } else if (getAccessoryFilters().getMakeModelLabel() != null && !getAccessoryFilters().getMakeModelLabel().isEmpty()) {
                updateQuickFilters(filterResetPosition, true, getAccessoryFilters().getMakeModelLabel());
            }
            else {
                resetFilter(filterResetPosition, getContext().getString(R.string.vehicle));
            }
        } else {
            // A null selection, as passed by the vehicle reset listener, puts the chip back to its
            // default Vehicle text.
            resetFilter(filterResetPosition, getContext().getString(R.string.vehicle));
        }
    }

    /**
     * Second fitment step. It stores MAKE and MODEL and selects them without version or year, then
     * opens the version picker, which also uses the YEAR chosen in the first step.
     */
    public final void onMakeModelSelectionActions(Intent data) {
        AdInformation selectedCar = SearchActivitiesUtil.extractAdInformationForSearch(data);
        MODEL = selectedCar.getModel();
        MAKE = selectedCar.getMake();
        AdInformation adInformation = new AdInformation();
        adInformation.setMake(selectedCar.getMake());
        adInformation.setModel(selectedCar.getModel());
        getAccessoryFilters().setSelectedMakeModel(adInformation);
        fireIntentForVersionSelection(selectedCar.getModel());
    }

    /**
     * First fitment step. It keeps only the picked year's name in YEAR, then opens the
     * make-and-model picker under request code 205.
     */
    public final void onYearSelectionActions(Intent data) {
        SelectedFilterInfo year = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        YEAR = year.getName();
        fireIntentForModelSelection();

    }

    /**
     * A non-empty id copies the id and name. The ids "Unknown" or "null", in any letter case,
     * clear both. An empty or null id leaves whatever version values were set earlier. Saving
     * follows in every case.
     */
    public final void onVersionSelectionActions(Intent data) {
        SelectedFilterInfo version = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (version.getId() != null && !version.getId().isEmpty()) {
            VERSIONID = version.getId();
            VERSIONNAME = version.getName();
        }
        if (version.getId() != null && !version.getId().isEmpty() && version.getId().equalsIgnoreCase("Unknown")) {
            VERSIONID = "";
            VERSIONNAME = "";
        }
        if (version.getId() != null && !version.getId().isEmpty() && version.getId().equalsIgnoreCase("null")) {
            VERSIONID = "";
            VERSIONNAME = "";
        }
        addRideToGarage();
    }

    /**
     * Saves the chosen ride. A logged-in user gets a background post whose result arrives in
     * onAddCoolRideSuccess or onAdCoolRideFailure. Otherwise the ride is appended to the Session
     * JSON array and selected at once.
     */
    public final void addRideToGarage() {

        try {
            // Any exception from building or sending the analytics event is swallowed, so it
            // cannot stop the save.
            AnalyticsTrackingHelperKt.trackAddRideInfoSubmittedEvent(getContext(), EventParamValues.Fitment.toString(), MAKE.getName(), MODEL.getName(), VERSIONNAME, "false");
        } catch (Exception ex) {
        }

        if (UserAuthentication.isUserLoggedIn()) {
            PostCoolRideDTO postCoolRideDTO = new PostCoolRideDTO();
            PostCoolRide postCoolRide = new PostCoolRide();
            postCoolRide.setIsPublic("false");
            postCoolRide.setModelYear(YEAR);
            postCoolRide.setCarManufacturerId(MAKE.getId());
            postCoolRide.setCarModelId(MODEL.getId());
            postCoolRide.setRideType("Car");
            postCoolRide.setCoolAboutRide("");
            postCoolRide.setEngineSize("");
            postCoolRide.setHorsePower("");
            postCoolRide.setKms060("");
            postCoolRide.setNickName("");
            postCoolRide.setSelling("No");
            postCoolRide.setTopSpeed("");
            // Both version values null become empty. An "Unknown" or "null" in either one, in any
            // letter case, clears both, and the version id is sent only when both are still
            // non-empty afterwards.
            if (VERSIONID == null && VERSIONNAME == null) {
                VERSIONNAME = "";
                VERSIONID = "";

            }
            if (VERSIONID != null && VERSIONNAME != null && !VERSIONNAME.isEmpty() && !VERSIONID.isEmpty()) {
                if (VERSIONNAME.equalsIgnoreCase("Unknown") || VERSIONNAME.equalsIgnoreCase("null") || VERSIONID.equalsIgnoreCase("Unknown") || VERSIONID.equalsIgnoreCase("null")) {
                    VERSIONNAME = "";
                    VERSIONID = "";
                }
            }
            if (VERSIONNAME != null && VERSIONID != null && !VERSIONNAME.isEmpty() && !VERSIONID.isEmpty()) {
                postCoolRide.setVersionId(VERSIONID);
            }
            postCoolRideDTO.setUserId(String.valueOf(UserAuthentication.getLoggedInUserId()));
            postCoolRideDTO.setRide(postCoolRide);
            ArrayList postCoolRideList = new ArrayList<>();
            // The request task keeps this activity as its listener. The new task is stored before
            // execute is called.
            setmAddCoolRideRequestTask(new AddCoolRideBackgroundTask(getContext(), postCoolRideDTO, postCoolRideList, this, 0));
            getmAddCoolRideRequestTask().execute();
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(MODEL_ID_KEY, MODEL.getId());
                jsonObject.put(MODEL_NAME_KEY, MODEL.getName());
                jsonObject.put(MAKE_ID_KEY, MAKE.getId());
                jsonObject.put(MAKE_NAME_KEY, MAKE.getName());
                jsonObject.put(YEAR_KEY, YEAR);
                if (VERSIONNAME == null && VERSIONID == null) {
                    VERSIONNAME = "";
                    VERSIONID = "";
                }


                if (!VERSIONNAME.isEmpty() && !VERSIONID.isEmpty()) {
                    if (VERSIONNAME.equalsIgnoreCase("Unknown") || VERSIONNAME.equalsIgnoreCase("null") || VERSIONID.equalsIgnoreCase("Unknown") || VERSIONID.equalsIgnoreCase("null")) {
                        VERSIONNAME = "";
                        VERSIONID = "";

                    }
                }
                jsonObject.put(VERSION_ID_KEY, VERSIONID);
                jsonObject.put(VERSION_NAME_KEY, VERSIONNAME);
                jsonObject.put(TYPE_KEY, "Car");


                // A stored array is parsed and the new object is appended; an empty or blank value
                // starts a new array. For example, one stored vehicle becomes a two-element array,
                // written back under the same key.
                String savedJson = Session.getString(SAVED_VEHICLES_KEY, "");
                JSONArray jsonArray;
                if (!savedJson.trim().isEmpty()) {

                    jsonArray = new JSONArray(savedJson);

                } else {
                    jsonArray = new JSONArray();
                }
                jsonArray.put(jsonObject);
                Session.put(SAVED_VEHICLES_KEY, jsonArray.toString());
                SelectedFilterInfo savedVehicle = new SelectedFilterInfo();
                // The id is the picker list size plus one. The name always ends with VERSIONNAME,
                // so an empty version leaves a trailing space.
                savedVehicle.setId(String.valueOf(getSavedVehicleList().size() + 1));
                savedVehicle.setName(YEAR + " " + MAKE.getName() + " " + MODEL.getName() + " " + VERSIONNAME);
                // The slug has three parts without a version and four with one. selectVehicle then
                // applies the vehicle and reloads results before the entry is added to the lists.
                if (VERSIONID != null && VERSIONID.equals("")) {
                    savedVehicle.setSlug(MAKE.getId() + "," + MODEL.getId() + "," + YEAR);
                    if (!savedVehicle.getSlug().isEmpty()) {
                        String[] ids = savedVehicle.getSlug().split(",");
                        selectVehicle(ids[0], ids[1], ids[2], "");
                    }
                } else {
                    savedVehicle.setSlug(MAKE.getId() + "," + MODEL.getId() + "," + YEAR + "," + VERSIONID);
                    if (!savedVehicle.getSlug().isEmpty()) {
                        String[] ids = savedVehicle.getSlug().split(",");
                        selectVehicle(ids[0], ids[1], ids[2], ids[3]);
                    }
                }

                // Adds a copy to the picker list and makes it the only saved vehicle in the
                // filters.
                addSavedVehicleList(savedVehicle);
            } catch (Exception ex) {
                // Any JSON or parsing failure in this branch is only logged; nothing is selected
                // after the point where it was thrown.
                DebugHelper.printException(ex);
            }
        }
    }

    /**
     * Turns the stored JSON array into CoolRideDTO objects and then into picker entries through
     * setSavedVehicleList, which appends them to the cached list, and shows the picker when that
     * list is non-empty. With nothing stored, the add flow starts at the year picker.
     */
    public void getVehiclesFromSession() {
        try {

            String vehicles = Session.getString(SAVED_VEHICLES_KEY, "");
            if (!vehicles.trim().isEmpty()) {

                JSONArray jsonArray = new JSONArray(vehicles);

                List<CoolRideDTO> coolRideDTOSt = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    CoolRideDTO cool = new CoolRideDTO();
                    cool.setModelId(Integer.parseInt(jsonArray.getJSONObject(i).getString(MODEL_ID_KEY)));
                    cool.setMakeId(Integer.parseInt(jsonArray.getJSONObject(i).getString(MAKE_ID_KEY)));
                    cool.setModel(jsonArray.getJSONObject(i).getString(MODEL_NAME_KEY));
                    cool.setMake(jsonArray.getJSONObject(i).getString(MAKE_NAME_KEY));
                    // The ids and year are stored as strings and parsed with Integer.parseInt; a
                    // non-numeric value throws into the catch below.
                    cool.setModelYear(Integer.parseInt(jsonArray.getJSONObject(i).getString(YEAR_KEY)));
                    cool.setRideType(jsonArray.getJSONObject(i).getString(TYPE_KEY));
                    // An empty stored version id leaves the DTO's version id unset.
                    if (!jsonArray.getJSONObject(i).getString(VERSION_ID_KEY).isEmpty()) {
                        cool.setVersionId(Integer.parseInt(jsonArray.getJSONObject(i).getString(VERSION_ID_KEY)));
                    }
                    coolRideDTOSt.add(cool);
                }
                setSavedVehicleList(coolRideDTOSt);
                if (getSavedVehicleList().size() > 0) {
                    showSavedVehicleSelectionList();
                }
            } else {
                addSavedVehicleFLow();
                hideprogressDialog();
            }
        } catch (Exception ex) {

            // Any failure clears the stored vehicles so the same bad data is not parsed again; the
            // finally block hides the dialog once more on every path.
            hideprogressDialog();
            Session.put(SAVED_VEHICLES_KEY, "");
            ex.printStackTrace();
        } finally {
            hideprogressDialog();
        }
    }

    public AddCoolRideBackgroundTask getmAddCoolRideRequestTask() {
        return mAddCoolRideRequestTask;
    }

    /**
     * Fluent setter that returns this activity.
     */
    public AccessorySearchActivity setmAddCoolRideRequestTask(AddCoolRideBackgroundTask mAddCoolRideRequestTask) {
        this.mAddCoolRideRequestTask = mAddCoolRideRequestTask;
        return this;
    }

    /**
     * Builds a record with the picked category as make and sub-category as model and puts it at
     * index 0, ahead of what getAdInformationForSearchList returns after clearSelectedAdInfoList.
     * The category label is the make name plus a space, so "Tyres" becomes "Tyres "; a missing
     * name gives "". The chip is relabelled and results reload.
     */
    public final void setCategory(AdInformation categorySelected) {

        AdInformation adInformationForSearch = new AccessoryAdInformationForSearch();
        adInformationForSearch.setMake(categorySelected.getMake());
        adInformationForSearch.setModel(categorySelected.getModel());

        getAccessoryFilters().clearSelectedAdInfoList();
        List<ISelectionRecord> adInformationForSearchList = getAccessoryFilters().getAdInformationForSearchList();
        List<ISelectionRecord> selectionRecords = new ArrayList<>();
        selectionRecords.add(adInformationForSearch);
        for (int i = 0; i < adInformationForSearchList.size(); i++) {
            selectionRecords.add(adInformationForSearchList.get(i));
        }

        getAccessoryFilters().setAdInformationForSearchList(selectionRecords);
        String catName = "";
        if (categorySelected.getMake() != null && categorySelected.getMake().getName() != null) {
            catName = categorySelected.getMake().getName() + " ";
        }
        getAccessoryFilters().setCategory(catName);
        updateCategoryModule(catName);
        refreshData("");
    }

    /**
     * A null selection changes nothing. Removing and then adding moves an equal existing entry to
     * the end instead of adding it twice; the match depends on SelectedFilterInfo equality.
     */
    public final void onAutoPartsBradsSelection(Intent data) {
        SelectedFilterInfo brandSelected = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (brandSelected != null) {
            getAccessoryFilters().getAutoPartsBrandsList().remove(brandSelected);
            getAccessoryFilters().getAutoPartsBrandsList().add(brandSelected);
            updateBrandModule();
            refreshData("");
        }
    }


    /**
     * Opens the range sheet with TYPE "PRICE". Of this activity's range members, only the price
     * ones return a selection, a widget builder and an apply listener.
     */
    public final IOperationPerformedListener getPriceQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                QuickFilterRangeBottomSheet quickFilterRangeBottomSheet = new QuickFilterRangeBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "PRICE");
                quickFilterRangeBottomSheet.setArguments(bundle);
                quickFilterRangeBottomSheet.show(getSupportFragmentManager(), quickFilterRangeBottomSheet.getTag());
            }
        };
    }


    /**
     * Reloads the garage from page 1 when a ride was just added or nothing is cached; otherwise it
     * shows the cached vehicles.
     */
    public final IOperationPerformedListener getVehicleQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                if (savedVehicleAdded || getSavedVehicleList().isEmpty()) {
                    page = 1;
                    getSavedVehicleAutoParts();
                } else {
                    showSavedVehicleSelectionList();
                }
            }
        };
    }

    /**
     * A logged-in user with a network connection gets the garage page from the server; with no
     * connection a toast is shown. A logged-out user's vehicles come from Session.
     */
    public final void getSavedVehicleAutoParts() {
        showProgressDialog();
        if (UserAuthentication.isUserLoggedIn()) {
            if (NetworkUtils.isNetworkAvailable()) {
                fillGetRequestObject(NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST, BuildURLConfig.getUrlForMyGarage(page), getListenerToSavedVehicle());
                getiNetworkRequest().performGetRequest(CoolRideAds.class, getGetRequestObject());
            } else {
                hideprogressDialog();
                Toast.makeText(getContext(), getContext().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            getVehiclesFromSession();
        }
    }

    /**
     * Request code 316 routes the pick to onSavedVehicleSelection. The add-another listener and
     * this activity, as GetSavedCarsListener for paging, are also passed to the picker.
     */
    public final void showSavedVehicleSelectionList() {

        IDataService autoPartsBrandsDataService = new SaveCarsServiceSelection(getActivity(), getSavedVehicleList(), getString(R.string.lbl_select_saved_vehicle), getDrawable(R.drawable.saved_vehicle_icon), onAddAnotherVehicleListener(), AccessorySearchActivity.this);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), autoPartsBrandsDataService, 316, getOperationsPerformedListener());
    }

    /**
     * Tracks the start of the add-ride flow, closes the picker and opens the year picker.
     */
    public View.OnClickListener onAddAnotherVehicleListener() {
        return v -> {
            AnalyticsTrackingHelperKt.trackAddRideStartedEvent(getContext(), EventParamValues.Fitment.toString());
            selectionListBottomSheet.dismiss();
            addSavedVehicleFLow();
        };
    }

    /**
     * Created lazily so callers always get a list. It holds picker entries, not CoolRideDTO
     * objects.
     */
    public List<SelectedFilterInfo> getSavedVehicleList() {
        if (mSavedVehicleList == null) {
            mSavedVehicleList = new ArrayList();
        }
        return mSavedVehicleList;
    }

    /**
     * Stores the page number and count from every successful response. Page 1 with results clears
     * the cache, keeps rides whose type contains "car" in any case, and shows the picker, or
     * starts the add flow if none are left. Later pages append their filtered rides and refresh
     * the open sheet. savedVehicleAdded is cleared after any success.
     */
    public final PwRequestListener getListenerToSavedVehicle() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseObject) {
                if (isFinishing()) {
                    return;
                }
                AccessorySearchActivity.this.hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(AccessorySearchActivity.this.getContext(), responseObject.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO responseObject) {
                if (isFinishing()) {
                    return;
                }
                AccessorySearchActivity.this.hideprogressDialog();
                CoolRideAds coolRideAds = (CoolRideAds) responseObject.getResponseObject();
                pageNo = coolRideAds.getPageNum();
                pageCount = coolRideAds.getPageCount();
                if (pageNo == 1) {
                    if (coolRideAds.getResult().size() != 0) {
                        getSavedVehicleList().clear();


                        List<CoolRideDTO> coolRideDTOS = new ArrayList();
                        for (int i = 0; i < coolRideAds.getResult().size(); i++) {

                            // For example, rides typed "Car", "Bike" and "car" keep two entries;
                            // page then moves from 1 to 2.
                            if (coolRideAds.getResult().get(i).getRideType().toLowerCase().contains("car")) {
                                coolRideDTOS.add(coolRideAds.getResult().get(i));
                            }
                        }
                        setSavedVehicleList(coolRideDTOS);
                        if (getSavedVehicleList().isEmpty()) {
                            addSavedVehicleFLow();
                        } else {
                            showSavedVehicleSelectionList();
                        }
                        page = page + 1;
                    } else if (coolRideAds.getError() != null) {
                        addSavedVehicleFLow();
                    } else {
                        CustomDialogBox.showDialogWithoutTitle(AccessorySearchActivity.this.getContext(), "Failed to load Car List");
                    }
                } else {
                    if (coolRideAds.getResult().size() != 0) {
                        List<CoolRideDTO> coolRideDTOS = new ArrayList();
                        for (int i = 0; i < coolRideAds.getResult().size(); i++) {

                            if (coolRideAds.getResult().get(i).getRideType().toLowerCase().contains("car")) {
                                coolRideDTOS.add(coolRideAds.getResult().get(i));
                            }
                        }
                        setSavedVehicleList(coolRideDTOS);
                        page = page + 1;
                    }
                    // Later pages refresh the sheet already on screen rather than opening a new
                    // one, even when the page was empty.
                    showSavedVehicleSelectionListNew();

                }
                savedVehicleAdded = false;
            }
        };
    }

    public final void showSavedVehicleSelectionListNew() {
        // Needs selectionListBottomSheet to be set already, which showSavedVehicleSelectionList
        // does before paging can start.
        selectionListBottomSheet.notifyDataSetChanged(getSavedVehicleList());
    }

    public final void addSavedVehicleFLow() {
        fireIntentForYearSelection();
    }

    /**
     * Offers years from 1992 up to the current calendar year; the pick comes back under
     * SELECT_MODEL_YEAR.
     */
    public void fireIntentForYearSelection() {
        int min = 1992;
        Calendar c = Calendar.getInstance();
        int max = c.get(Calendar.YEAR);
        IDataService service = new RangeDataService(getActivity(), min, max, getString(R.string.lbl_select_year), true);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), service, ActivityRequestKeys.SELECT_MODEL_YEAR, getOperationsPerformedListener());
    }

    public final void fireIntentForVersionSelection(SelectedFilterInfo selectedVehicleModel) {
        // The version list depends on MAKE, the picked model and YEAR. Cancelling the sheet runs
        // getCancelListener, which saves the ride without a version.
        IDataService carVersionDataService = new com.melvazo.services.selection.version.CarVersionDataServiceForSell(getContext(), MAKE, selectedVehicleModel, YEAR);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), carVersionDataService, 207, getOperationsPerformedListener(), getCancelListener());
    }

    public final IOperationPerformedListener getCancelListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                onSavedVehicleSelectionWithoutVersion();
            }
        };
    }

    /**
     * Clears any version chosen earlier so addRideToGarage saves the ride with make, model and
     * year only.
     */
    public final void onSavedVehicleSelectionWithoutVersion() {
        VERSIONNAME = "";
        VERSIONID = "";
        addRideToGarage();
    }

    /**
     * The pick comes back under request code 205 to onMakeModelSelectionActions.
     */
    public void fireIntentForModelSelection() {
        IDataService carModelForMake = new IndexedCarMakeModelServiceForSell(getContext());
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), carModelForMake, 205, getOperationsPerformedListener());
    }

    /**
     * Appends one picker entry per CoolRideDTO, without clearing existing entries. The id is the
     * index in the given list, the name is "year make model versionName", and the slug is
     * makeModelVariantString. A ride from 2018 with make M and model N whose version lookup throws
     * becomes "2018 M N ". Every element must be a CoolRideDTO.
     */
    public final void setSavedVehicleList(List savedVehicleList) {
        int position = 0;
        while (position < savedVehicleList.size()) {

            getSavedVehicleList().add(new SelectedFilterInfo(String.valueOf(position), ((CoolRideDTO) savedVehicleList.get(position)).getModelYear() + " " + ((CoolRideDTO) savedVehicleList.get(position)).getMake() + " " + ((CoolRideDTO) savedVehicleList.get(position)).getModel() + " " + getVersionName(((CoolRideDTO) savedVehicleList.get(position)).getVersionId()), makeModelVariantString((CoolRideDTO) savedVehicleList.get(position))));
            position = position + 1;
        }
    }

    /**
     * Separate copies go into the picker list and into the filters, whose saved list is left with
     * just this vehicle.
     */
    public final void addSavedVehicleList(SelectedFilterInfo selectedFilterInfo) {
        getSavedVehicleList().add(new SelectedFilterInfo(selectedFilterInfo));
        getAccessoryFilters().getSavedVehicleList().clear();
        getAccessoryFilters().getSavedVehicleList().add(new SelectedFilterInfo(selectedFilterInfo));
    }

    public final String makeModelVariantString(CoolRideDTO coolRideDTO) {
        // Always four comma-separated parts, "makeId,modelId,year,versionId", the format split by
        // onSavedVehicleSelection.
        return coolRideDTO.getMakeId() + "," + coolRideDTO.getModelId() + "," + coolRideDTO.getModelYear() + "," + coolRideDTO.getVersionId();
    }

    /**
     * Any exception from the lookup, including a null row, gives an empty name.
     */
    public final String getVersionName(int versionId) {
        try {
            PWDBHelper pwDBHelper = new PWDBHelper(this);
            return pwDBHelper.getDbData(" car_versions ", "id", String.valueOf(versionId)).getName();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * With a single buy-now entry the whole list is set to null. With several, only entries whose
     * id is not "buynow_1" are kept. The chip is then relabelled and results reload.
     */
    public final IOperationPerformedListener getSoldByPWResetListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                if (getAccessoryFilters().getBuyNowFiltersList() != null && getAccessoryFilters().getBuyNowFiltersList().size() > 0) {
                    if (getAccessoryFilters().getBuyNowFiltersList().size() == 1) {
                        getFiltersDTO().setBuyNowFilters(null);
                    } else {
                        List<SelectedFilterInfo> selectedFilterInfoList = new ArrayList<>();
                        for (int i = 0; i < getAccessoryFilters().getBuyNowFiltersList().size(); i++) {
                            if (!getAccessoryFilters().getBuyNowFiltersList().get(i).getId().equals("buynow_1")) {
                                selectedFilterInfoList.add(getAccessoryFilters().getBuyNowFiltersList().get(i));
                            }
                        }
                        getFiltersDTO().setBuyNowFilters(selectedFilterInfoList);
                    }
                }
                updateSoldByPWModule();
                refreshData("");
            }
        };
    }

    /**
     * With a single buy-now entry the list becomes null; otherwise every entry except those with
     * id "sale_1" is kept, leaving sold-by selections in place.
     */
    public final IOperationPerformedListener getDiscountedResetListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                if (getAccessoryFilters().getBuyNowFiltersList() != null && getAccessoryFilters().getBuyNowFiltersList().size() > 0) {
                    if (getAccessoryFilters().getBuyNowFiltersList().size() == 1) {
                        getFiltersDTO().setBuyNowFilters(null);
                    } else {
                        List<SelectedFilterInfo> selectedFilterInfoList = new ArrayList<>();
                        for (int i = 0; i < getAccessoryFilters().getBuyNowFiltersList().size(); i++) {
                            if (!getAccessoryFilters().getBuyNowFiltersList().get(i).getId().equals("sale_1")) {
                                selectedFilterInfoList.add(getAccessoryFilters().getBuyNowFiltersList().get(i));
                            }
                        }
                        getFiltersDTO().setBuyNowFilters(selectedFilterInfoList);
                    }
                }
                updateDiscountedModule();
                refreshData("");
            }
        };
    }

    /**
     * A null price range makes updatePriceRangeAccessoriesModule reset the price chip before the
     * reload.
     */
    public final IOperationPerformedListener getPriceResetListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                getFiltersDTO().setPriceRange(null);
                updatePriceRangeAccessoriesModule();
                refreshData("");
            }
        };
    }

    /**
     * Clears the selected brands but not the cached brand list used by the picker.
     */
    public final IOperationPerformedListener getBrandResetListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                getAccessoryFilters().clearAutoPartsBrandsList();
                updateBrandModule();
                refreshData("");
            }
        };
    }


    /**
     * Clears the saved vehicle, make-model, year range and pretty URL together, so nothing of the
     * fitment survives into the reload.
     */
    public final IOperationPerformedListener getVehicleResetListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                getAccessoryFilters().clearSavedVehicleList();
                getAccessoryFilters().setSelectedMakeModel(null);
                getAccessoryFilters().setYearRange(null);
                getAccessoryFilters().setPrettyUrl(null);
                updateFitmentVehicleSelected(null, "");
                refreshData("");
            }
        };
    }

    /**
     * Clears the category, then drops the records whose make slug equals the text between "ctg_"
     * and "/" in the URL slug. For example, "a/ctg_tyres/b/" gives "tyres".
     * StringUtils.substringBetween returns null when the markers are missing, and then every
     * record is kept.
     */
    public final IOperationPerformedListener getCategoryResetListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                getAccessoryFilters().setCategory(null);
                List<ISelectionRecord> adInformationForSearchList = getAccessoryFilters().getAdInformationForSearchList();
                List<ISelectionRecord> selectionRecordsRemaining = new ArrayList<>();
                String catSlug = StringUtils.substringBetween(getAccessoryFilters().getUrlSlug(), "ctg_", "/");

                for (int i = 0; i < adInformationForSearchList.size(); i++) {
                    AccessoryAdInformationForSearch adInformationForSearch = (AccessoryAdInformationForSearch) adInformationForSearchList.get(i);
                    if (!adInformationForSearch.getMake().getSlug().equals(catSlug)) {
                        selectionRecordsRemaining.add(adInformationForSearchList.get(i));
                    }
                }


                getAccessoryFilters().setAdInformationForSearchList(selectionRecordsRemaining);


                String slug = getAccessoryFilters().getUrlSlug();
                // The pattern removes only the "/ctg_..." segment and its "/sctg_..." one. For
                // example "a/ctg_tyres/sctg_alloy/b/" becomes "a/b/".
                if (slug.contains("/ctg_")) {
                    slug = slug.replaceAll("\\/ctg_[^\\/]*(\\/sctg_[^\\/]*)*", "");
                    getAccessoryFilters().setPrettyUrl(slug);
                }
                updateCategoryModule("");
                // Reloads with the stripped slug. A slug without "/ctg_" is passed unchanged, and
                // an empty one makes refreshData use the filters' slug.
                refreshData(slug);
            }
        };
    }

    public final IOperationPerformedListener getCategoryQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                // Request code 218 brings the pick back to onOperationsPerformedResult, which
                // closes the sheet and calls setCategory.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getCatagoryDataService(), 218, getOperationsPerformedListener());
            }
        };
    }

    public final IDataService getCatagoryDataService() {
        // A new category and sub-category service is built for each tap.
        return new IndexedAccessoryCategorySubCategoryCombinedServiceForSell(this);
    }

    /**
     * Empties the adapter and the base paging state (previousSize, temp, counts) so the next
     * response starts a new list. An empty url means the slug comes from the filters; otherwise
     * the given slug is used as is.
     */
    public void refreshData(String url) {
        DebugHelper.printData("Refresh Data called ");
        clearAdapter();
        previousSize = 0;
        temp.clear();
        resetCounts();
        if (TextUtils.isEmpty(url)) {
            setUrlSlug(getAccessoryFilters().getUrlSlug());
        } else {
            setUrlSlug(url);
        }
        performRequest(getPage());
    }

    /**
     * Shows "Rs. " + minValue + " - Rs. " + maxValue when applied and the index exists, so "A" and
     * "B" give "Rs. A - Rs. B". Otherwise the default text is set unapplied, which needs a valid
     * index.
     */
    public void setRangeChangeDataToQuickFilters(int filterResetPosition, boolean filterApplied, String minValue, String maxValue, String filterDefaultText) {
        String range;
        if (filterApplied && getQuickFiltersList().size() > filterResetPosition) {
            range = "Rs. " + minValue + " - Rs. " + maxValue;
            getQuickFiltersList().get(filterResetPosition).setLabel(range);
            getQuickFiltersList().get(filterResetPosition).setFilterApplied(true);
        } else {
            range = filterDefaultText;
            getQuickFiltersList().get(filterResetPosition).setLabel(range);
            getQuickFiltersList().get(filterResetPosition).setFilterApplied(false);
        }

        updateQuickFilterChips();

    }

    /**
     * The widget spans 0 to 200000 with a current value of 500, and starts at the price bounds
     * stored in the filters as strings.
     */
    public final RangeWidgetBuilder getPriceRangeWidgetBuilder() {
        int MIN_VALUE = 0;
        int MAX_VALUE = 200000;
        int CURRENT_VALUE = 500;
        RangeWidgetBuilder rangeWidgetBuilder = new RangeWidgetBuilder(getString(R.string.lbl_price_range), "ic-tag", (long) MIN_VALUE, (long) MAX_VALUE, (long) CURRENT_VALUE, R.drawable.auto_store_price_range_drawable);
        rangeWidgetBuilder.setSelectedMinValue(getFiltersDTO().getPriceMin());
        rangeWidgetBuilder.setSelectedMaxValue(getFiltersDTO().getPriceMax());
        return rangeWidgetBuilder;
    }

    /**
     * The result is the filterApplied flag for setRangeChangeDataToQuickFilters; false leaves the
     * price chip at its default text.
     */
    public boolean shouldShowPriceChip() {
        String max = getFiltersDTO().getPriceMax();
        String min = getFiltersDTO().getPriceMin();
        boolean mustShow = true;
        // Only the exact pair min "0" and max "30000000" hides the chip; a null min or max shows it.
        if (String.valueOf(30000000).equals(max) && String.valueOf(0).equals(min)) {
            mustShow = false;
        }
        return mustShow;
    }

    /**
     * A null or empty buy-now list resets the chip. Otherwise the label stays the sold-by text and
     * the chip counts as applied only when an entry with id "buynow_1" is present, so a list
     * holding only "sale_1" leaves it unapplied.
     */
    public final void updateSoldByPWModule() {
        int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.SOLD_BY_MELVAZO_QUICK_FILTER);
        if (getAccessoryFilters().getBuyNowFiltersList() == null || getAccessoryFilters().getBuyNowFiltersList().size() == 0) {
            DebugHelper.printData("Sold By MelvaZo data is null");
            resetFilter(filterResetPosition, getContext().getString(R.string.sold_by_melvazo));
        } else {
            boolean filterEnabled = false;
            if (getAccessoryFilters().getBuyNowFiltersList() != null) {
                for (int i = 0; i < getAccessoryFilters().getBuyNowFiltersList().size(); i++) {
                    if (getAccessoryFilters().getBuyNowFiltersList().get(i).getId().equals("buynow_1")) {
                        filterEnabled = true;
                        break;
                    }
                }
            }
            updateQuickFilters(filterResetPosition, filterEnabled, getContext().getString(R.string.sold_by_melvazo));
        }
    }

    /**
     * The same rule as the sold-by chip, keyed on id "sale_1"; a list holding only "buynow_1"
     * leaves this chip unapplied.
     */
    public final void updateDiscountedModule() {
        int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.DISCOUNTED_CHANGE_QUICK_FILTER);
        if (getAccessoryFilters().getBuyNowFiltersList() == null || getAccessoryFilters().getBuyNowFiltersList().size() == 0) {
            DebugHelper.printData("Discounted data is null");
            resetFilter(filterResetPosition, getContext().getString(R.string.discounted_pill));
        } else {
            boolean filterEnabled = false;
            if (getAccessoryFilters().getBuyNowFiltersList() != null) {
                for (int i = 0; i < getAccessoryFilters().getBuyNowFiltersList().size(); i++) {
                    if (getAccessoryFilters().getBuyNowFiltersList().get(i).getId().equals("sale_1")) {
                        filterEnabled = true;
                        break;
                    }
                }
            }
            updateQuickFilters(filterResetPosition, filterEnabled, getContext().getString(R.string.discounted_pill));
        }
    }

    /**
     * Joins the brand names with ", ", trims the trailing space and drops the final comma, so "A,
     * B, " becomes "A, B,", then "A, B".
     */
    public final void updateBrandModule() {
        int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.BRAND_CHANGE_QUICK_FILTER);
        if (getAccessoryFilters().getAutoPartsBrandsList() == null || getAccessoryFilters().getAutoPartsBrandsList().size() == 0) {
            DebugHelper.printData("Brand Filter is null");
            resetFilter(filterResetPosition, getContext().getString(R.string.lbl_brand));
        } else {
            String brand = "";
            for (int i = 0; i < getAccessoryFilters().getAutoPartsBrandsList().size(); i++) {
                brand += getAccessoryFilters().getAutoPartsBrandsList().get(i).getName() + ", ";
            }
            brand = brand.trim();
            updateQuickFilters(filterResetPosition, true, brand.substring(0, brand.length() - 1));
        }
    }

    /**
     * The applied flag changes only when the index is in range, but the label is set regardless,
     * so the index must exist. The chips are then redrawn.
     */
    public final void updateQuickFilters(int filterResetPosition, boolean filterEnabled, String label) {
        if (getQuickFiltersList().size() > filterResetPosition) {
            if (filterEnabled) {
                getQuickFiltersList().get(filterResetPosition).setFilterApplied(true);
            } else {
                getQuickFiltersList().get(filterResetPosition).setFilterApplied(false);
            }
        }
        getQuickFiltersList().get(filterResetPosition).setLabel(label);
        updateQuickFilterChips();
    }

    /**
     * A null range resets the chip. In this method selectedMinValue holds the upper-bound text and
     * selectedMaxValue the lower-bound text, and they are passed lower first.
     */
    public final void updatePriceRangeAccessoriesModule() {
        int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER);
        if (getFiltersDTO().getPriceRange() == null) {
            DebugHelper.printData("Price data is null");
            resetFilter(filterResetPosition, getString(R.string.lbl_price_simple));
        } else {
            String selectedMinValue = "2 Lac+";
            try {
                // A maximum of 200000 or more, or one that fails to parse, keeps "2 Lac+"; any
                // other value is converted to words.
                selectedMinValue = Double.parseDouble(getFiltersDTO().getPriceMax()) >= 200000 ? "2 Lac+" : Util.convertNumToWordForLacOnly(getContext(), Double.parseDouble(getFiltersDTO().getPriceMax()));
            } catch (Exception e) {
            }
            String selectedMaxValue = "Any";
            try {
                // A minimum that converts to "0" or fails to parse shows "Any".
                selectedMaxValue = Util.convertNumToWordForLacOnly(getContext(), Double.parseDouble(getFiltersDTO().getPriceMin()));
                selectedMaxValue = selectedMaxValue.equalsIgnoreCase("0") ? "Any" : selectedMaxValue;
            } catch (Exception e) {
            }
            // When neither bound narrows the range, for example max "300000" with min "0", the
            // chip resets instead of showing a range.
            if (selectedMinValue.equalsIgnoreCase("2 Lac+") && selectedMaxValue.equalsIgnoreCase("Any")) {
                resetFilter(filterResetPosition, getString(R.string.lbl_price_simple));
            } else {
                setRangeChangeDataToQuickFilters(filterResetPosition, shouldShowPriceChip(), selectedMaxValue, selectedMinValue, getString(R.string.lbl_price_simple));
            }
        }
    }

    /**
     * A null category resets the chip. Otherwise a non-empty label passed in wins over the label
     * stored in the filters, so setCategory can show its name at once.
     */
    public final void updateCategoryModule(String categoryFilterLabel) {
        int filterResetPosition = (Integer) quickFilterExtractor.get(GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER);
        if (getAccessoryFilters().getCategory() == null) {
            DebugHelper.printData("Category data is null");
            resetFilter(filterResetPosition, getString(R.string.lbl_category_info));
        } else if (!TextUtils.isEmpty(categoryFilterLabel)) {
            updateQuickFilters(filterResetPosition, true, categoryFilterLabel);
        } else {
            updateQuickFilters(filterResetPosition, true, getAccessoryFilters().getCategoryLabel());
        }
    }

    /**
     * The index is not range-checked, so it must name an existing chip.
     */
    public void resetFilter(int filterResetPosition, String filterDefaultText) {
        getQuickFiltersList().get(filterResetPosition).setLabel(filterDefaultText);
        getQuickFiltersList().get(filterResetPosition).setFilterApplied(false);

        updateQuickFilterChips();
    }

    public final void updateQuickFilterChips() {
        // Until createTopFilterSelector has built the module, label changes stay in the list and
        // appear when the module is created.
        if (chipsFilterModule != null) {
            chipsFilterModule.updateChips(getQuickFiltersList());
        }
    }

    public final IOperationPerformedListener quickFilterPriceChangeListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callback) {
                // The callback must be a RangeSelection. It replaces the price range, then the
                // chip is relabelled and results reload.
                getFiltersDTO().setPriceRange((RangeSelection) callback);
                updatePriceRangeAccessoriesModule();
                refreshData("");
            }
        };
    }

    @Override
    public void onBackNavigationPerformed() {
        super.onBackNavigationPerformed();
    }

    @Override
    public String getAdTypeLabel() {
        return "Accessory";
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public String getRespectiveCategory() {
        return "AccessorySearch";
    }

    @Override
    public String getAdViewType() {
        return "/accessories-spare-parts/";
    }

    @Nullable
    @Override
    public RangeSelection getRangeSelectionYear() {
        // Year and mileage are not quick filters on this screen, so their range members return
        // null.
        return null;
    }

    @Nullable
    @Override
    public RangeSelection getRangeSelectionMileage() {
        return null;
    }

    @Nullable
    @Override
    public RangeSelection getRangeSelectionPrice() {
        // Reads the current price range so the price sheet can start from it.
        return getAccessoryFilters().getPriceRange();
    }

    @Nullable
    @Override
    public RangeWidgetBuilder getRangeWidgetBuilderYear() {
        return null;
    }

    @Nullable
    @Override
    public RangeWidgetBuilder getRangeWidgetBuilderMileage() {
        return null;
    }

    @Nullable
    @Override
    public RangeWidgetBuilder getRangeWidgetBuilderPrice() {
        // A new widget builder is made on each call from the stored price bounds.
        return getPriceRangeWidgetBuilder();
    }

    @Nullable
    @Override
    public IOperationPerformedListener getApplyFiltersListenerYear() {
        return null;
    }

    @Nullable
    @Override
    public IOperationPerformedListener getApplyFiltersListenerMileage() {
        return null;
    }

    @Nullable
    @Override
    public IOperationPerformedListener getApplyFiltersListenerPrice() {
        // A new listener is made each call; applying a range reloads results.
        return quickFilterPriceChangeListener();
    }

    @Override
    public String getCategoryForEvents() {
        return "Accessories";
    }

    @Override
    public void onAddCoolRideSuccess(String statuscode, boolean isNewUser) {
        Log.d("TAG", "onAddCoolRideSuccess: " + statuscode);
        // Runs after the server accepts the ride. The stored fields select the vehicle and reload
        // results; an empty VERSIONID is skipped like "0".
        selectVehicle(MAKE.getId(), MODEL.getId(), YEAR, VERSIONID);

        SelectedFilterInfo savedVehicle = new SelectedFilterInfo();
        savedVehicle.setId(String.valueOf(getSavedVehicleList().size() + 1));
        savedVehicle.setName(YEAR + " " + MAKE.getName() + " " + MODEL.getName() + " " + VERSIONNAME);
        // The new entry ends up as the only saved vehicle in the filters, whether or not the list
        // held one before.
        if (getAccessoryFilters().getSavedVehicleList().size() == 0) {
            getAccessoryFilters().getSavedVehicleList().add(savedVehicle);
        } else {
            getAccessoryFilters().clearSavedVehicleList();
            getAccessoryFilters().getSavedVehicleList().add(0, savedVehicle);
        }
        // Forces the next vehicle chip or fitment tap to reload the garage so the new ride is
        // included.
        savedVehicleAdded = true;
    }

    @Override
    public void onAdCoolRideFailure(String errorMsg) {
        // Only a long toast is shown; no vehicle is selected and savedVehicleAdded stays as it
        // was.
        CustomDialogBox.showToast(getContext(), errorMsg, Toast.LENGTH_LONG);
    }

    @Override
    public void onPartsFitClick() {
        // Same decision as the vehicle chip: reload from page 1 when nothing is cached or a ride
        // was just added, otherwise show the cached picker.
        if (getSavedVehicleList().isEmpty() || savedVehicleAdded) {
            page = 1;
            getSavedVehicleAutoParts();
        } else {
            showSavedVehicleSelectionList();
        }
    }

    @Override
    public void savedCarsDataService() {
        // Called by the saved-cars picker for its next page of vehicles.
        getSavedVehicleAutoPartsOnScroll();
    }

    @Override
    public void logEventAddToWishList() {

    }

    @Override
    public void logEventRemoveFromWishList() {

    }

    @Override
    public void onPWItemLongClickListener(int position, View view) {

    }

    @Override
    public void onCallClick(int position, View rootView, AdResult adobject) {

    }

    @Override
    public void onWhatsAppClick(int position, View rootView, AdResult adobject) {

    }

    @Override
    public void onSmsClick(int position, View rootView, AdResult adobject) {

    }

    public final void getSavedVehicleAutoPartsOnScroll() {
        // Asks for page `page` only while the last response reported more pages; for example,
        // pageNo 1 with pageCount 3 asks for page 2. A logged-out user reads the Session store
        // again instead.
        if (pageNo < pageCount) {
            showProgressDialog();
            if (UserAuthentication.isUserLoggedIn()) {
                if (NetworkUtils.isNetworkAvailable()) {
                    fillGetRequestObject(NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST, BuildURLConfig.getUrlForMyGarage(page), getListenerToSavedVehicle());
                    getiNetworkRequest().performGetRequest(CoolRideAds.class, getGetRequestObject());
                } else {
                    hideprogressDialog();
                    Toast.makeText(getContext(), getContext().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                getVehiclesFromSession();
            }
        }
    }
}
