/*
 * Used-car search results screen built on VehicleSearchActivity, with a row of five quick filter
 * chips over the listing. onCreate creates the chip list and the position map, fills them, hands
 * the list to a chips module and labels the chips from the filters DTO. This set-up is skipped
 * when public user ads are shown. Each chip opens a range sheet or a selection list sheet. Its
 * apply and reset listeners write the filters DTO, relabel the chip and call refreshData, which
 * clears the listing and requests the current page again. Network answers come back through
 * onSuccess and onFailure, routed by request code: 32 for search pages and
 * PLACE_OFFER_REQUEST_CODE for offers.
 */
package com.melvazo.activities.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvazo.R;
import com.melvazo.BottomSheets.QuickFilterRangeBottomSheet;
import com.melvazo.ListingFilters.ScrollViewWithCustomizedScrollListener;
import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.activities.base.VehicleSearchActivity;
import com.melvazo.analytics.SearchAnalyticsTrackHelperKt;
import com.melvazo.builder.ChipsFilterModuleBuilder;
import com.melvazo.builder.search.RangeWidgetBuilder;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.CarAdListing;
import com.melvazo.dto.NewSearchAds;
import com.melvazo.dto.NewSearchUsedCarAds;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.filters.UsedVehicleFilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.AdListingBase;
import com.melvazo.dto.search.CityInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.ad.adviews.AdViewsDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.bottomsheets.QuickFilterRangeBottomSheetParameters;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.RecentSearchInsertExtractHandler;
import com.melvazo.modules.ChipsFilterModuleWithoutClose;
import com.melvazo.services.selection.city.CityAreaDataServiceForFilter;
import com.melvazo.services.selection.city.CityDataServiceForFilters;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelDataServiceForFilters;
import com.melvazo.services.selection.version.AllCarModelDataServiceForLabel;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used-car search results: the car twin of BikeSearchActivity (quick filter chips for price,
 * location, model, year and mileage over the listing). Dealers can also place offers on auction
 * ads from the result rows (placeOffer).
 */
public class CarSearchActivity extends VehicleSearchActivity implements QuickFilterRangeBottomSheetParameters {

    /**
     * Price slider of the quick filter: the car filter screen's range (up to 99999999 in steps of
     * 200000), cut to a whole number of steps.
     */
    public static final long PRICE_STEP = 200000L;
    /**
     * Long division drops the remainder, so 99999999 / 200000 = 499 and 499 * 200000 = 99800000,
     * the top the slider can reach in whole steps.
     */
    public static final long PRICE_MAX_VALUE = (99999999L / PRICE_STEP) * PRICE_STEP;

    /**
     * Request code of the offer request (the same one the car detail page uses).
     */
    public static final int PLACE_OFFER_REQUEST_CODE = 153;

    /**
     * City picked in the latest city selection. It is kept so the follow-up city-area answer
     * (request 235) can attach its area to this same object and put it back into the filters.
     */
    public CityInformation cityInformationForSearch;
    /**
     * Make and model from the latest make/model selection. getAdInformationForSearch casts it to
     * AdInformation, so only AdInformation objects should be stored here.
     */
    public ISelectionRecord adInformationForSearch;
    /**
     * Maps the GlobalKeys quick filter keys to chip positions in quickFiltersList. It is filled by
     * fetchFiltersList, and every update method unboxes its values with an (int) cast, so the keys
     * must be present before any chip is relabelled.
     */
    public Map quickFilterExtractor;
    /**
     * QuickFilterModel chips in display order. The chips module is given this same list, and
     * updateQuickFilterChips pushes it again after each label change.
     */
    public List quickFiltersList;
    /**
     * Horizontal strip of the chips. Its left and right scroll listeners shrink and extend the
     * sort and filter buttons.
     */
    public ScrollViewWithCustomizedScrollListener quickFilterScrollView;
    /**
     * Null until createTopFilterSelector runs; updateQuickFilterChips does nothing while it is
     * null.
     */
    public ChipsFilterModuleWithoutClose chipsFilterModule;
    /**
     * Ad passed to the latest placeOffer call; onPlaceOfferResponse writes the returned auction
     * info into it.
     */
    public AdResult offeredAd;

    @Override
    public String getAdViewType() {
        return "/used-cars/";
    }

    public final Map getQuickFilterExtractor() {
        return quickFilterExtractor;
    }

    /**
     * The order matters: initNonUI creates the list and map that fetchFiltersList fills,
     * createTopFilterSelector gives the module that list, and only then does updateQuickFiltersUI
     * relabel the chips, so the first labels reach the module. In public-user-ads mode none of
     * this runs, and the list and map stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isShowingPublicUserAds()) {
            initUI();
            initNonUI();
            fetchFiltersList();
            createTopFilterSelector();
            updateQuickFiltersUI();
        }

    }

    @Override
    public String getCategoryForEvents() {
        return "UsedCars";
    }

    @Override
    public String getRespectiveCategory() {
        return "CarSearch";
    }

    /**
     * The current filters go along as FILTERS_DTO, so the filter screen opens with the present
     * selection.
     */
    @Override
    public void navigateToAppropriateInitialCriteriaScreen() {
        Intent intent = new Intent(this, CarFilterActivity.class);
        intent.putExtra("OPENED_AS_DEEPLINK", true);
        intent.putExtra("FILTERS_DTO", getFiltersDTO());
        startActivity(intent);
    }

    /**
     * The cast holds because createAndGetFiltersObject supplies a CarFilters.
     */
    @Override
    public void insertRecentSearchRecord(FilterBase filtersDTO) {
        getRecentSearchInsertExtractHandler().insertCarRecentSearch((CarFilters) filtersDTO);
    }

    /**
     * initUI looks up quick_filters_scroll_view, and it only runs when public user ads are not
     * shown, which is the case that uses the upper-filter-chips layout.
     */
    @Override
    public int getLayoutId() {
        if (!isShowingPublicUserAds())
            return R.layout.layout_search_result_with_custom_listview_and_upper_filter_chips;
        else
            return R.layout.layout_search_result_with_custom_listview_and_swiperefresh;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public String getAdTypeLabel() {
        return "Car";
    }

    @Override
    public int getSearchFieldHint() {
        return R.string.start_searching_used_cars;
    }

    /**
     * The base work runs first. Code 32 then tags the request, so onSuccess sends it to
     * onSuccessOps and onFailure sends it to performRequestFailureActions. Once
     * totalDataIsReceived is true, nothing is sent. Page 1 shows the shimmer in place of the list,
     * and later pages show the footer below it.
     */
    @Override
    public void performRequest(int page) {
        super.performRequest(page);
        fillGetRequestObject(32, getUrlToPerformSearchRequest(page), this);
        if (!totalDataIsReceived()) {
            setLoading(true);
            setReqInProgress(true);
            if (page == 1)
                shimmerFrameLayout.setVisibility(View.VISIBLE);
            else
                showFooter();

            // The answer is parsed as NewSearchUsedCarAds, the type onSuccessOps casts to.
            getiNetworkRequest().performGetRequest(NewSearchUsedCarAds.class, getGetRequestObject());
            trackScreenViewOnPageScroll("Buy/Car/Results", page);
        }
    }

    /**
     * The page URL is built from the page number, the current urlSlug and sort order, and the
     * search query slug is appended afterwards. refreshData updates urlSlug from the filters
     * before it calls this.
     */
    public final String getUrlToPerformSearchRequest(int pageCount) {
        return BuildURLConfig.appendSearchQueryParams(BuildURLConfig.getAdUrlAPI19(pageCount, getUrlSlug(), getSortBy()), getSearchQuerySlug());
    }


    @Override
    public void trackEventForFilter() {
        SearchAnalyticsTrackHelperKt.trackFilterEvent(getContext(), getFiltersDTO(), "searching_listing", getAdTypeLabel());
    }

    @Override
    public void trackEventForSort() {

    }


    @Override
    public AdViewsDataHelper getAdViewsDataHelperInstance() {
        return new AdViewsDataHelper("CAR_DETAIL_VIEWS_HASH");
    }

    /**
     * Every CarFilters cast in this class relies on the filters object being this type.
     */
    @Override
    public FilterBase createAndGetFiltersObject() {
        return new CarFilters();
    }

    /**
     * Copies the label data into a new list; when the service gives null data, the result is an
     * empty list.
     */
    @Override
    public List<ISelectionListRecord> getSelectionListRecords() {

        List list = new ArrayList();
        IDataService allData = new AllCarModelDataServiceForLabel(getContext());
        List allDataList = allData.getData();

        if (allDataList != null)
            list.addAll(allDataList);

        return list;
    }

    @Override
    public Intent getFilterActivityIntent() {
        return new Intent(this, CarFilterActivity.class);
    }

    @Override
    public String getSearchType() {
        return getString(R.string.lbl_used_cars);
    }

    /**
     * The free-hand search dropdown is hidden for every answer. The answer is then routed by
     * request code, and other codes go to the base class.
     */
    @Override
    public void onSuccess(ResponseDTO responseObject) {
        if (getFreeHandSearchUIHelper() != null)
            getFreeHandSearchUIHelper().hideDropDown();
        if (responseObject.getRequestCode() == 32)
            onSuccessOps(responseObject);
        else if (responseObject.getRequestCode() == PLACE_OFFER_REQUEST_CODE)
            onPlaceOfferResponse(responseObject);
        else
            super.onSuccess(responseObject);
    }

    /**
     * Posts the offer body built by the result row ({"offer": {price, used_car_id, auction_id}}).
     * The ad is kept so its auction info can be updated from the answer.
     */
    public void placeOffer(JSONObject offerBody, AdResult adResult) {
        // Stored before the request is sent, so the answer handler can tell which ad the offer was
        // for.
        offeredAd = adResult;
        // The dialog is hidden again in onPlaceOfferResponse or in the offer branch of onFailure.
        showProgressDialog();
        fillPostRequestObject(PLACE_OFFER_REQUEST_CODE, BuildURLConfig.getUrlToPlaceOffer(), this, offerBody);
        // The answer is parsed as CarAdListing; onPlaceOfferResponse reads it through
        // AdListingBase.
        getiNetworkRequest().performPostRequest(CarAdListing.class, getPostRequestObject());
    }

    /**
     * The returned listing carries the ad's new auction info (the owner's offer); it replaces the
     * row's one and the list is redrawn. An error text is shown as is, else the success message.
     */
    public final void onPlaceOfferResponse(ResponseDTO responseObject) {
        hideprogressDialog();
        AdListingBase adListingBase = (AdListingBase) responseObject.getResponseObject();
        // The auction info is copied only when both the returned listing and the kept ad are
        // UsedCarSearchRecord; otherwise the rows are left as they were.
        if (adListingBase != null && adListingBase.getAdListing() instanceof UsedCarSearchRecord
                && offeredAd instanceof UsedCarSearchRecord) {
            ((UsedCarSearchRecord) offeredAd).setAuctionInfo(((UsedCarSearchRecord) adListingBase.getAdListing()).getAuctionInfo());
            getAdapter().notifyDataSetChanged();
        }
        // A non-missing error text wins over the success message.
        if (adListingBase != null && !ValueVerificationHelper.isValueMissing(adListingBase.getError()))
            CustomDialogBox.showDialogWithoutTitle(getContext(), adListingBase.getError());
        else
            CustomDialogBox.showDialogBoxWithTitle(getContext(), getString(R.string.make_offer_success_message), getString(R.string.offer_placed));
    }

    /**
     * Appends one page of results. Only the first answer prefills the filters, from the server's
     * filter breakdown, and records the search as recent. Every answer relabels the chips before
     * the records go to onSuccessCommonOps.
     */
    public final void onSuccessOps(ResponseDTO responseObject) {

        NewSearchUsedCarAds usedCarSearchAds = (NewSearchUsedCarAds) responseObject.getResponseObject();
        List<UsedCarSearchRecord> searchRecords = usedCarSearchAds.getResults();

        if (!isShowingPublicUserAds() && !alreadyPrefilled) {
            //Prefill using filter breakdown
            getFiltersDTO().prefillFilters(this, ((NewSearchAds) responseObject.getResponseObject()).getFilterBreakDown(), getUrlToPerformSearchRequest(getPage()));
            // Set right after the first prefill, so later pages of the same search do not prefill
            // again.
            alreadyPrefilled = true;
            new RecentSearchInsertExtractHandler().insertCarRecentSearch((CarFilters) getFiltersDTO());
        }

        if (!isShowingPublicUserAds())
            updateQuickFiltersUI();

        onSuccessCommonOps(searchRecords, usedCarSearchAds);
    }

    /**
     * Mirrors the routing of onSuccess. An offer failure also hides the progress dialog that
     * placeOffer opened.
     */
    @Override
    public void onFailure(ResponseDTO responseObject) {
        if (responseObject.getRequestCode() == 32)
            performRequestFailureActions(responseObject.getMessage());
        else if (responseObject.getRequestCode() == PLACE_OFFER_REQUEST_CODE) {
            hideprogressDialog();
            CustomDialogBox.showDialogWithoutTitle(getContext(), responseObject.getMessage());
        } else
            super.onFailure(responseObject);
    }

    @Override
    public void logEventAddToWishList() {

    }

    @Override
    public void logEventRemoveFromWishList() {

    }

    @Override
    public void navigateToListingWithKeyParam(String prettyUrl, String keyParam) {

        // Records a recent search that holds only the pretty URL, then rebuilds the recent search
        // lists.
        CarFilters carCriteria = new CarFilters();
        carCriteria.setPrettyUrl(prettyUrl);
        getRecentSearchInsertExtractHandler().insertCarRecentSearch(carCriteria);

        getRecentSearchInsertExtractHandler().generateRecentSearchLists();
    }

    /**
     * Skipped when the filters or the position map are missing, as in public-user-ads mode.
     * Otherwise each chip is relabelled from the current filters: location, price, year, mileage,
     * then model.
     */
    public final void updateQuickFiltersUI() {
        if (getFiltersDTO() != null && quickFilterExtractor != null) {
            setCityLabel();
            updatePriceRangeModule();
            updateYearRangeQuickFilter();
            updateMileageRangeChangeQuickFilter();
            setAdInformationListadapter();
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public CarSearchActivity setAdInformationForSearch(ISelectionRecord adInformationForSearch) {
        this.adInformationForSearch = adInformationForSearch;
        return this;
    }

    /**
     * Clears the list, then appends five chips. After each add, size - 1 is that chip's position,
     * which is stored under its key: price 0, location 1, model 2, year 3, mileage 4. Each chip
     * gets an open callback and a close listener that resets its filter. The list and map must
     * exist first (initNonUI).
     */
    public void fetchFiltersList() {
        getQuickFiltersList().clear();
        getQuickFiltersList().add(new QuickFilterModel("Price", getPriceQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getPriceResetListener());
        getQuickFilterExtractor().put(GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("Location", getLocationQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getLocationResetListener());
        getQuickFilterExtractor().put(GlobalKeys.CITY_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("Model", getModelQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getModelResetListener());
        getQuickFilterExtractor().put(GlobalKeys.CAR_MODEL_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("Year", getYearQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getYearResetListener());
        getQuickFilterExtractor().put(GlobalKeys.YEAR_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

        getQuickFiltersList().add(new QuickFilterModel("Mileage", getMileageRangeQuickFilterCallBack(), false));
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getMileageResetListener());
        getQuickFilterExtractor().put(GlobalKeys.MILEAGE_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);

    }

    /**
     * Creates empty containers; any earlier chips and positions are dropped.
     */
    public final void initNonUI() {
        quickFiltersList = new ArrayList<>();
        quickFilterExtractor = new HashMap();
    }

    /**
     * Both listeners use the sort button's state to decide, and they change both buttons together.
     */
    public final void initUI() {
        quickFilterScrollView = findViewById(R.id.quick_filters_scroll_view);
        // Scrolling one way shrinks both buttons, but only while the sort button is extended.
        quickFilterScrollView.setOnLeftScrollOperationPerformedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                ExtendedFloatingActionButton sortButton = (ExtendedFloatingActionButton) btnSelectSortOption;
                ExtendedFloatingActionButton filterButton = (ExtendedFloatingActionButton) btnSelectFilters;
                if (sortButton.isExtended()) {
                    sortButton.shrink();
                    filterButton.shrink();
                }
            }
        });

        // Scrolling the other way extends both buttons again, but only while the sort button is
        // shrunk.
        quickFilterScrollView.setOnRightScrollOperationPerformedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                ExtendedFloatingActionButton sortButton = (ExtendedFloatingActionButton) btnSelectSortOption;
                ExtendedFloatingActionButton filterButton = (ExtendedFloatingActionButton) btnSelectFilters;
                if (!sortButton.isExtended()) {
                    sortButton.extend();
                    filterButton.extend();
                }
            }
        });
    }

    /**
     * The module gets the same list instance as quickFiltersList, so label changes made on the
     * list reach it through updateChips. The selector status listener does nothing.
     */
    public final void createTopFilterSelector() {
        List<QuickFilterModel> dataSource = getQuickFiltersList();

        /*
         * Click Listener Of Filter Selector
         * */
        IOperationPerformedListener selectorStatusChangeOperations = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
            }
        };
        ChipsFilterModuleBuilder chipsFilterModuleBuilder = new ChipsFilterModuleBuilder();
        chipsFilterModuleBuilder.setContext(getContext())
                .setDataSourceList(dataSource)
                .setOperationPerformedListener(selectorStatusChangeOperations)
                .setView(getLayoutView());
        ChipsFilterModuleWithoutClose chipsFilterModuleUsedCars = new ChipsFilterModuleWithoutClose(chipsFilterModuleBuilder);
        chipsFilterModule = chipsFilterModuleUsedCars;
    }

    public List<QuickFilterModel> getQuickFiltersList() {
        return quickFiltersList;
    }

    /**
     * Cast used by the mileage code; the filters object must be a UsedVehicleFilterBase.
     */
    public final UsedVehicleFilterBase getUsedVehicleFilters() {
        return (UsedVehicleFilterBase) getFiltersDTO();
    }

    /**
     * filterType is a chip position taken from quickFilterExtractor, not a GlobalKeys key. The
     * chip shows defaultValue, is marked as not applied, and the module is updated.
     */
    public void resetFilter(int filterType, String defaultValue) {
        getQuickFiltersList().get(filterType).setLabel(defaultValue);
        getQuickFiltersList().get(filterType).setFilterApplied(false);

        updateQuickFilterChips();
    }

    public final void updateQuickFilterChips() {
        if (chipsFilterModule != null) {
            chipsFilterModule.updateChips(getQuickFiltersList());
        }
    }

    /**
     * filterTypeString is a chip position. With setIndex true and the position inside the list,
     * the chip shows label and is marked as applied. With setIndex false it shows defaultLabel.
     * For example, a price range of 0 to 99800000 makes shouldShowPriceChip false, so the chip
     * shows the plain price label.
     */
    public void setRangeChangeDataToQuickFilters(int filterTypeString, boolean setIndex, String label, String defaultLabel) {
        if (setIndex) {
            if (getQuickFiltersList().size() > filterTypeString) {
                getQuickFiltersList().get(filterTypeString).setLabel(label);
                getQuickFiltersList().get(filterTypeString).setFilterApplied(true);
            } else {
                getQuickFiltersList().get(filterTypeString).setLabel(defaultLabel);
                getQuickFiltersList().get(filterTypeString).setFilterApplied(false);
            }
        } else {
            getQuickFiltersList().get(filterTypeString).setLabel(defaultLabel);
            getQuickFiltersList().get(filterTypeString).setFilterApplied(false);
        }
        updateQuickFilterChips();
    }

    /**
     * The chip counts as active unless the range is exactly the widget's full span of 0 to
     * PRICE_MAX_VALUE. These are the same bounds that getPriceRangeWidgetBuilder passes to
     * RangeWidgetBuilder, so changing one means changing the other. The values are compared as
     * strings, so "99800000.0" would not match.
     */
    public boolean shouldShowPriceChip() {
        return !(String.valueOf(PRICE_MAX_VALUE).equals(getFiltersDTO().getPriceMax()) && String.valueOf(0).equals(getFiltersDTO().getPriceMin()));
    }


    /**
     * Builds the chip text as "low-high". Suppose convertNumToWord gives "0" for the minimum: the
     * low end becomes "Any", and a maximum of 5000000 gives "Any-" followed by its words. When
     * both ends read "Any", the chip is reset.
     */
    public final void updatePriceRangeModule() {
        int priceRangeString = (int) quickFilterExtractor.get(GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER);
        // No price range selected, so the chip goes back to its plain label.
        if (getFiltersDTO().getPriceRange() == null) {
            DebugHelper.printData("Price data is null");
            resetFilter(priceRangeString, getString(R.string.lbl_price_simple));
        } else {
            String labelPriceHigh;
            String labelPriceLow;
            try {
                // A maximum at or above the PRICE_MAX_VALUE ceiling reads as "Any". An unparsable or null
                // maximum also falls back to "Any" through the catch.
                labelPriceHigh = Double.parseDouble(getFiltersDTO().getPriceMax()) >= PRICE_MAX_VALUE ? "Any" : Util.convertNumToWord(getContext(), Double.parseDouble(getFiltersDTO().getPriceMax()));
            } catch (Exception e) {
                labelPriceHigh = "Any";
            }

            try {
                // A minimum whose words come out as "0" reads as "Any". An unparsable or null
                // minimum also falls back to "Any" through the catch.
                labelPriceLow = Util.convertNumToWord(getContext(), Double.parseDouble(getFiltersDTO().getPriceMin())).equalsIgnoreCase("0") ? "Any" : Util.convertNumToWord(getContext(), Double.parseDouble(getFiltersDTO().getPriceMin()));
            } catch (Exception e) {
                labelPriceLow = "Any";
            }
            // Both ends open means no price filter, so the chip is reset and not marked as
            // applied.
            if (labelPriceHigh.equalsIgnoreCase("Any") && labelPriceLow.equalsIgnoreCase("Any"))
                resetFilter(priceRangeString, getString(R.string.lbl_price_simple));
            else
                setRangeChangeDataToQuickFilters(priceRangeString, shouldShowPriceChip(), labelPriceLow + "-" + labelPriceHigh, getString(R.string.lbl_price_simple));
        }
    }

    /**
     * Clears the listing, the adapter and the counts first, so the new pages do not mix with the
     * old ones. It then takes the URL slug from the updated filters before requesting the current
     * page.
     */
    public void refreshData() {
        clearListing();
        DebugHelper.printData("Refresh Data called ");
        clearAdapter();
        resetCounts();

        setUrlSlug(getFiltersDTO().getUrlSlug());
        performRequest(getPage());
    }

    /**
     * Request code 203 comes back through onActivityResultsOps to onCitySelectionOps. The earlier
     * sheet is passed in and the returned one is kept.
     */
    public final void navigateToSelectCity() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getCitySearchDataService(),
                203, getOperationsPerformedListener());
    }

    public IDataService getCitySearchDataService() {
        return new CityDataServiceForFilters(getContext(), "Car");
    }

    /**
     * The base handles the login results first; the selection codes are handled after it.
     */
    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        onActivityResultsOps(requestCode, resultCode, data);

    }

    /**
     * Only RESULT_OK counts; a cancelled make/model choice leaves the filters and the listing as
     * they were.
     */
    public void onMakeModelSelectionOperations(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
            setMakeModelInfo(adInformation);
            refreshData();
        }
    }

    public AdInformation getAdInformationForSearch() {
        return (AdInformation) adInformationForSearch;
    }

    public AdInformation generateAdInformationForSearch() {
        return new AdInformation();
    }

    /**
     * A new AdInformation is created for each choice, so the object added earlier to the filters
     * list is not changed. Only make and model are copied into it before it is added and the chip
     * relabelled.
     */
    public final void setMakeModelInfo(AdInformation adInformationExtracted) {
        setAdInformationForSearch(generateAdInformationForSearch());

        getAdInformationForSearch().setMake(adInformationExtracted.getMake());
        getAdInformationForSearch().setModel(adInformationExtracted.getModel());

        setAdInfoListData();
    }

    public void addSelectedInfoToList(ISelectionRecord infoSearch) {
        // Uses contains, so an entry equal to one already in the list is not added twice.
        if (!getFiltersDTO().getAdInformationForSearchList().contains(infoSearch)) {
            getFiltersDTO().addSelectedAdInfo(infoSearch);
        }
    }

    public void setAdInfoListData() {
        addSelectedInfoToList(getAdInformationForSearch());
        setAdInformationListadapter();
    }

    /**
     * Routes the selection sheet results by request code; codes not listed here are ignored.
     */
    public final void onActivityResultsOps(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 203:
                onCitySelectionOps(resultCode, data);
                break;
            case ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN:
                onMakeModelSelectionOperations(resultCode, data);
                break;
            case 235:
                // A city-area choice cancelled with OPERATION_CANCELLED still refreshes, so the
                // search runs with the city alone.
                if (resultCode == RESULT_CANCELED && data.getBooleanExtra("OPERATION_CANCELLED", false)) {
                    refreshData();
                } else if (resultCode == RESULT_OK) {
                    setCityArea(data);
                }
                break;
        }
    }


    /**
     * On RESULT_OK with a city, the city is added to the filters, the chip relabelled and the city
     * list saved in Session. If that city has areas and a slug, the area sheet opens (code 235)
     * and the refresh waits for the area answer. Otherwise the sheet closes and the search
     * refreshes at once.
     */
    public void onCitySelectionOps(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);

            if (selectedFilterInfo != null) {

                cityInformationForSearch = new CityInformation();
                cityInformationForSearch.setCity(selectedFilterInfo);

                getFiltersDTO().addSelectedCityInfo(cityInformationForSearch);
                setCityLabel();
                Session.put("SEARCH_CITY_SERIALIZE_KEY", getFiltersDTO().getSerializedCity());
                // The area is cleared on this same object, which setCityArea later fills before
                // putting it back into the filters.
                cityInformationForSearch.setCityArea(null);

                IDataService cityAreaSearchDataService = getCityAreaSearchDataService(cityInformationForSearch.getCity());

                if (!cityAreaSearchDataService.getData().isEmpty() && cityInformationForSearch.getCity() != null && !ValueVerificationHelper.isValueMissing(cityInformationForSearch.getCity().getSlug()))
                    selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), cityAreaSearchDataService, 235, getOperationsPerformedListener());
                else {
                    dismissSelectionBottomSheet();
                    refreshData();
                }


            }
        }
    }

    public final IDataService getCityAreaSearchDataService(SelectedFilterInfo cityInformation) {
        return new CityAreaDataServiceForFilter(getActivity(), getAdTypeString(), cityInformation);
    }

    /**
     * An area is attached only when its id is non-empty. The city is then removed and added again
     * so the filters hold it with its area. The search refreshes either way, and the sheet is
     * closed and forgotten.
     */
    public final void setCityArea(Intent data) {
        SelectedFilterInfo cityAreaInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (cityAreaInfo != null && cityInformationForSearch != null) {
            if (cityAreaInfo.getId() != null && !cityAreaInfo.getId().isEmpty()) {
                cityInformationForSearch.setCityArea(cityAreaInfo);
            }

            getFiltersDTO().removeCity(cityInformationForSearch);
            getFiltersDTO().addSelectedCityInfo(cityInformationForSearch);
            setCityLabel();
        }

        refreshData();
        selectionListBottomSheet.dismiss();
        selectionListBottomSheet = null;
    }


    /**
     * Each end is parsed with Integer.valueOf, and an unparsable or null year stays "Any". For
     * example, min "2015" with max null gives "2015-Any", while both unparsable resets the chip.
     */
    public final void updateYearRangeQuickFilter() {
        int yearIndex = (int) getQuickFilterExtractor().get(GlobalKeys.YEAR_RANGE_CHANGE_QUICK_FILTER);
        // If Current Selection is Null Set Index Off
        if (getFiltersDTO().getYearRange() == null) {
            resetFilter(yearIndex, getString(R.string.lbl_sell_year));
        } else {
            String labelYearHigh = "Any";
            try {
                labelYearHigh = Integer.valueOf(getFiltersDTO().getMaxYear()).toString();
            } catch (Exception e) {
            }
            String labelYearLow = "Any";
            try {
                labelYearLow = Integer.valueOf(getFiltersDTO().getMinYear()).toString();

            } catch (Exception e) {
            }

            if (labelYearLow.equalsIgnoreCase("Any") && labelYearHigh.equalsIgnoreCase("Any"))
                resetFilter(yearIndex, getString(R.string.lbl_sell_year));
            else
                setRangeChangeDataToQuickFilters(yearIndex, shouldShowYearIndex(), labelYearLow + "-" + labelYearHigh, getString(R.string.lbl_sell_year));
        }
    }

    /**
     * The chip is hidden only for the full span of 1970 to the current year, the same bounds
     * getYearRangeWidgetBuilder uses. For example, 1970 to the current year gives false; 2010 to
     * the current year gives true.
     */
    public final boolean shouldShowYearIndex() {
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = 1970;
        return !(getFiltersDTO().getMaxYear().equals(String.valueOf(maxYear)))
                || !getFiltersDTO().getMinYear().equals(String.valueOf(minYear));
    }


    /**
     * The sheet only gets TYPE PRICE. This activity supplies the range, widget and apply listener
     * for that type through the ...Price methods of QuickFilterRangeBottomSheetParameters.
     */
    public final IOperationPerformedListener getPriceQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                QuickFilterRangeBottomSheet quickFilterRangeBottomSheet = new QuickFilterRangeBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "PRICE");
                quickFilterRangeBottomSheet.setArguments(bundle);
                quickFilterRangeBottomSheet.show(getSupportFragmentManager(), quickFilterRangeBottomSheet.getTag());
            }
        };
    }

    /**
     * Clears the price range, relabels the chip to its plain label, then searches again.
     */
    public final IOperationPerformedListener getPriceResetListener() {
        return object -> {
            getFiltersDTO().setPriceRange(null);
            updatePriceRangeModule();
            refreshData();
        };
    }

    /**
     * The widget spans 0 to PRICE_MAX_VALUE in steps of PRICE_STEP. shouldShowPriceChip and the
     * "Any" ceiling in updatePriceRangeModule depend on that top.
     */
    public final RangeWidgetBuilder getPriceRangeWidgetBuilder() {
        RangeWidgetBuilder rangeWidgetBuilder = new RangeWidgetBuilder(getString(R.string.lbl_price_range),
                "ic-tag", 0, PRICE_MAX_VALUE, PRICE_STEP, R.drawable.sell_price);
        rangeWidgetBuilder.setSelectedMinValue(getFiltersDTO().getPriceMin());
        rangeWidgetBuilder.setSelectedMaxValue(getFiltersDTO().getPriceMax());
        return rangeWidgetBuilder;
    }

    /**
     * The sheet hands back a RangeSelection; it is stored, the chip is relabelled, and the search
     * refreshes.
     */
    public final IOperationPerformedListener quickFilterPriceChangeListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                getFiltersDTO().setPriceRange((RangeSelection) object);
                updatePriceRangeModule();
                refreshData();
            }
        };
    }

    /**
     * Make/model sheet; its result comes back under MAKE_MODEL_COMBINED_SCREEN to
     * onMakeModelSelectionOperations.
     */
    public void navigateToSelectMakeModelOrCategorySubCategoryInfo() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getDataServiceForMakeModel(),
                ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN, getOperationsPerformedListener());
    }


    public final IDataService getDataServiceForMakeModel() {
        return new IndexedCarMakeModelDataServiceForFilters(getContext());
    }

    /**
     * Joins the city labels, each followed by ", ". For example, cities X and Y give "X, Y, ",
     * which updateSelectionQuickFilterChips trims to "X, Y". An empty city list gives "" and the
     * default label.
     */
    public void setCityLabel() {
        String cityList = "";
        for (CityInformation cityInformation : getFiltersDTO().getCitiesList()) {
            cityList = cityList + cityInformation.getLabel() + ", ";
        }
        updateSelectionQuickFilterChips(cityList, (int) quickFilterExtractor.get(GlobalKeys.CITY_RANGE_CHANGE_QUICK_FILTER), getString(R.string.lbl_location_text));
    }

    /**
     * Non-empty data marks the chip as applied. The trailing ", " is two characters, so a comma at
     * length - 2 is cut off: "X, " (length 3) has ',' at index 1 and becomes "X".
     */
    public void updateSelectionQuickFilterChips(String data, int filterType, String defaultValue) {
        if (data.length() > 0) {
            String toDisplay = data;
            if (toDisplay.charAt(toDisplay.length() - 2) == ',') {
                toDisplay = toDisplay.substring(0, toDisplay.length() - 2);
            }
            ((QuickFilterModel) quickFiltersList.get(filterType)).setLabel(toDisplay);
            ((QuickFilterModel) quickFiltersList.get(filterType)).setFilterApplied(true);
        } else {
            ((QuickFilterModel) quickFiltersList.get(filterType)).setLabel(defaultValue);
            ((QuickFilterModel) quickFiltersList.get(filterType)).setFilterApplied(false);
        }

        updateQuickFilterChips();
    }

    public final IOperationPerformedListener getLocationQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                navigateToSelectCity();
            }
        };
    }

    /**
     * An empty city list sends the location chip back to its default label before the search
     * refreshes.
     */
    public final IOperationPerformedListener getLocationResetListener() {
        return object -> {
            getFiltersDTO().setCitiesList(new ArrayList<>());
            setCityLabel();
            refreshData();
        };
    }

    public final IOperationPerformedListener getModelQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                navigateToSelectMakeModelOrCategorySubCategoryInfo();
            }
        };
    }

    /**
     * Empties the make/model list so the model chip shows its default label, then searches again.
     */
    public final IOperationPerformedListener getModelResetListener() {
        return object -> {
            getUsedVehicleFilters().setAdInformationForSearchList(new ArrayList<>());
            setAdInformationListadapter();
            refreshData();
        };
    }

    /**
     * Same label building as setCityLabel, here from the make/model records, for the model chip.
     */
    public void setAdInformationListadapter() {
        String cityList = "";
        for (ISelectionRecord selectionInfo : getFiltersDTO().getAdInformationForSearchList()) {
            cityList = cityList + selectionInfo.getLabel() + ", ";
        }

        updateSelectionQuickFilterChips(cityList, (int) quickFilterExtractor.get(GlobalKeys.CAR_MODEL_RANGE_CHANGE_QUICK_FILTER), getString(R.string.lbl_model));
    }

    /**
     * Opens the range sheet with TYPE YEAR; the matching data comes from the ...Year methods.
     */
    public final IOperationPerformedListener getYearQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                QuickFilterRangeBottomSheet quickFilterRangeBottomSheet = new QuickFilterRangeBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "YEAR");
                quickFilterRangeBottomSheet.setArguments(bundle);
                quickFilterRangeBottomSheet.show(getSupportFragmentManager(), quickFilterRangeBottomSheet.getTag());
            }
        };
    }

    /**
     * Clears the year range, relabels the chip, then searches again.
     */
    public final IOperationPerformedListener getYearResetListener() {
        return object -> {
            getFiltersDTO().setYearRange(null);
            updateYearRangeQuickFilter();
            refreshData();
        };
    }

    public final IOperationPerformedListener quickFilterYearChangeListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                // Unlike the price and mileage listeners, this one refreshes the search before it
                // relabels the chip.
                getFiltersDTO().setYearRange((RangeSelection) object);
                refreshData();
                updateYearRangeQuickFilter();
            }
        };
    }

    /**
     * Spans 1970 to the current year in steps of 1. shouldShowYearIndex treats exactly these
     * bounds as no filter, so changing one means changing the other.
     */
    public final RangeWidgetBuilder getYearRangeWidgetBuilder() {
        RangeWidgetBuilder rangeWidgetBuilder = new RangeWidgetBuilder(getString(R.string.lbl_model_year_range),
                "ic-calendar", 1970, Calendar.getInstance().get(Calendar.YEAR), 1, R.drawable.ic_filter_calender);
        rangeWidgetBuilder.setSelectedMinValue(getFiltersDTO().getMinYear());
        rangeWidgetBuilder.setSelectedMaxValue(getFiltersDTO().getMaxYear());
        rangeWidgetBuilder.setShowHelperText(false);
        rangeWidgetBuilder.setSymbolForMaxPossibleValue(null);
        rangeWidgetBuilder.setMaxLength(7);
        rangeWidgetBuilder.setSymbolForMinPossibleValue(null);

        return rangeWidgetBuilder;
    }

    /**
     * Stores the chosen mileage range, relabels the chip, then searches again.
     */
    public final IOperationPerformedListener quickFilterMileageRangeChangeListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                getUsedVehicleFilters().setMileageRange((RangeSelection) object);
                updateMileageRangeChangeQuickFilter();
                refreshData();
            }
        };
    }

    /**
     * Opens the range sheet with TYPE MILEAGE; the matching data comes from the ...Mileage
     * methods.
     */
    public final IOperationPerformedListener getMileageRangeQuickFilterCallBack() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                QuickFilterRangeBottomSheet quickFilterRangeBottomSheet = new QuickFilterRangeBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "MILEAGE");
                quickFilterRangeBottomSheet.setArguments(bundle);
                quickFilterRangeBottomSheet.show(getSupportFragmentManager(), quickFilterRangeBottomSheet.getTag());
            }
        };
    }

    /**
     * Clears the mileage range, relabels the chip, then searches again.
     */
    public final IOperationPerformedListener getMileageResetListener() {
        return object -> {
            getUsedVehicleFilters().setMileageRange(null);
            updateMileageRangeChangeQuickFilter();
            refreshData();
        };
    }

    /**
     * Spans 0 to 200000 in steps of 10000. shouldShowMileageIndex compares against these same
     * bounds as strings.
     */
    public final RangeWidgetBuilder getMileageRangeWidgetBuilder() {
        RangeWidgetBuilder rangeWidgetBuilder = new RangeWidgetBuilder(getString(R.string.lbl_mileage),
                "ic-tachometer", 0, 200000, 10000, R.drawable.sell_mileage);
        rangeWidgetBuilder.setSelectedMinValue(getUsedVehicleFilters().getMinMileage());
        rangeWidgetBuilder.setSelectedMaxValue(getUsedVehicleFilters().getMaxMileage());
        return rangeWidgetBuilder;
    }


    /**
     * Each end goes through Double.valueOf and convertNumToWord, and an unparsable or null end
     * stays "Any". Only ends that are not "Any" get " KM". For example, min "10000" with max null
     * gives the words for 10000 plus " KM - Any".
     */
    public final void updateMileageRangeChangeQuickFilter() {
        int mileageIndex = (int) getQuickFilterExtractor().get(GlobalKeys.MILEAGE_RANGE_CHANGE_QUICK_FILTER);
        // If Current Selection is Null Set Index Off
        if (getUsedVehicleFilters().getMileageRange() == null) {
            resetFilter(mileageIndex, getString(R.string.lbl_mileage));
        } else {
            String labelMileageHigh = "Any";
            try {
                labelMileageHigh = Util.convertNumToWord(getContext(), Double.valueOf(getUsedVehicleFilters().getMaxMileage()));
            } catch (Exception e) {
            }
            String labelMileageLow = "Any";
            try {
                labelMileageLow = Util.convertNumToWord(getContext(), Double.valueOf(getUsedVehicleFilters().getMinMileage()));
            } catch (Exception e) {
            }

            if (labelMileageLow.equalsIgnoreCase("Any") && labelMileageHigh.equalsIgnoreCase("Any")) {
                resetFilter(mileageIndex, getString(R.string.lbl_mileage));
            } else {
                if (!labelMileageLow.equalsIgnoreCase("Any"))
                    labelMileageLow = labelMileageLow + " KM";
                if (!labelMileageHigh.equalsIgnoreCase("Any"))
                    labelMileageHigh = labelMileageHigh + " KM";

                setRangeChangeDataToQuickFilters(mileageIndex, shouldShowMileageIndex(), labelMileageLow + " - " + labelMileageHigh, getString(R.string.mileage));

            }
        }

    }

    /**
     * The chip is hidden only when min is exactly "0" and max exactly "200000". The strings are
     * compared as they are, so "200000.0" counts as a real filter.
     */
    public boolean shouldShowMileageIndex() {
        return !(getUsedVehicleFilters().getMaxMileage().equals(String.valueOf(200000))
                && getUsedVehicleFilters().getMinMileage().equals(String.valueOf(0)));
    }

    /**
     * Together with the eight getters below, these answer QuickFilterRangeBottomSheetParameters,
     * three per sheet TYPE. Each call to a listener getter builds a new listener.
     */
    @Nullable
    @Override
    public RangeSelection getRangeSelectionMileage() {
        return getUsedVehicleFilters().getMileageRange();
    }

    @Nullable
    @Override
    public IOperationPerformedListener getApplyFiltersListenerMileage() {
        return quickFilterMileageRangeChangeListener();
    }

    @Nullable
    @Override
    public RangeWidgetBuilder getRangeWidgetBuilderMileage() {
        return getMileageRangeWidgetBuilder();
    }

    @Nullable
    @Override
    public RangeSelection getRangeSelectionPrice() {
        return getFiltersDTO().getPriceRange();
    }

    @Nullable
    @Override
    public IOperationPerformedListener getApplyFiltersListenerPrice() {
        return quickFilterPriceChangeListener();
    }

    @Nullable
    @Override
    public RangeWidgetBuilder getRangeWidgetBuilderPrice() {
        return getPriceRangeWidgetBuilder();
    }

    @Nullable
    @Override
    public RangeSelection getRangeSelectionYear() {
        return getFiltersDTO().getYearRange();
    }

    @Nullable
    @Override
    public IOperationPerformedListener getApplyFiltersListenerYear() {
        return quickFilterYearChangeListener();
    }

    @Nullable
    @Override
    public RangeWidgetBuilder getRangeWidgetBuilderYear() {
        return getYearRangeWidgetBuilder();
    }

    @Override
    public void onPWItemLongClickListener(int containerId, View containerView) {

    }

    @Override
    public void onCallClick(int btnID, View containerView, AdResult object) {

    }

    @Override
    public void onSmsClick(int btnId, View containerView, AdResult object) {

    }

    @Override
    public void onWhatsAppClick(int btnId, View containerView, AdResult object) {

    }

    @Override
    public String getVehicleTypeForUrl() {
        return "used-car/search/-";
    }

    /**
     * Ad type passed to the city-area data service in getCityAreaSearchDataService.
     */
    public String getAdTypeString() {
        return "Car";
    }
}
