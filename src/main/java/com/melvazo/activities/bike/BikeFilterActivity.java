package com.melvazo.activities.bike;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.activities.base.UsedVehicleBaseFilterActivity;
import com.melvazo.dto.DynamicRangeValuesDTO;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.services.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedServiceForFilters;
import com.melvazo.utils.MultiSelectedDTO;
import com.melvazo.utils.SearchActivitiesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bike filter screen: it supplies bike price ranges, body types and engine types, and saves the
 * bike filters across configuration changes.
 */
public class BikeFilterActivity extends UsedVehicleBaseFilterActivity{





    /**
     * Layout containing the bike filter containers
     */
    public int getContentViewResId(){
        return R.layout.layout_bike_filter_activity;
    }






    /**
     * Initialize variables values and necessary non UI stuff
     */
    public void initNonUI() {
        super.initNonUI();
        // Fetching runs after super.initNonUI() so the base state is set up before the filter list
        // is requested.
        fetchFiltersList();
    }






    /**
     * Called after the make/model selection is done
     */
    public void postMakeModelSelectionAction(){
        dismissSelectionBottomSheet();
    }






    /**
     * Creates a new filter ad information object for search activity
     */
    public ISelectionRecord generateAdInformationForSearch() {
        return new AdInformation();
    }






    /**
     * Generates a new filter object according to the derived class, e.g CarFilters, BikeFilters
     * @return - A filter object based on inherited class.
     */
    public FilterBase getNewFilterObject(){
        return new BikeFilters();
    }







    /**
     * Gets body type map of the specific vehicle
     * @return - body type data for bikes
     */
    public List<MultiSelectedDTO> getBodyTypeMap(){
        return SearchActivitiesUtil.getBikeBodyTypeList(getContext());
    }






    /**
     * Bikes have no quick filter to update
     */
    public void updateQuickFilter(){
    }




    /**
     * Gets min price ranges id with their labels and values
     */
    public List<SelectedFilterInfo> getMinPriceRanges(){
        // Min and max price use the same array, so both selectors offer the same values.
        return FilterSelectionDataHelper.getRangeValues(this, R.array.bike_price_values);
    }








    /**
     * Min and max price range values for bikes
     */
    public DynamicRangeValuesDTO getDynamicRangevaluesDTO(){
        // Bike prices run from 10000 to 99999999 in steps of 10000; the multiplier 9999 and
        // divider 10000 control how values are rounded.
        return new DynamicRangeValuesDTO().setMinRangeValue(10000.0).setMaxRangeValue(9.9999999E07).setRangeInterval(10000.0).setRoundMultiplier(9999).setRoundDivider(10000).setNthValueToCheck(4);
    }






    /**
     * Gets search page intent, this method is specially used to find required intent at runtime to avoid ambiguity
     * @param adType - Which kind of vehicle's search page it should endorse, e.g. car or bike or scooty
     */
    public Intent getSearchPageIntent(String adType){
        // The adType argument is ignored; this screen always opens BikeSearchActivity.
        return new Intent(this, BikeSearchActivity.class);
    }







    public IDataService getServiceTypeForMakeModel(){
        return new IndexedBikeMakeModelCombinedServiceForFilters(getContext());
    }


    /**
     * Gets max price ranges id with their labels and values
     */
    public List<SelectedFilterInfo> getMaxPriceRanges(){
        return FilterSelectionDataHelper.getRangeValues(this, R.array.bike_price_values);
    }




    /**
     * ad type of vehicle i.e. used-car/new-bike/used-scooty
     */
    public String getAdType(){
        return "Bike";
    }




    /**
     * Stores the search as a recent search
     */
    public void insertRecentSearchRecord(FilterBase filtersDTO){
        // The cast assumes the filters were made by getNewFilterObject(), which always returns
        // BikeFilters.
        getRecentSearchInsertExtractHandler().insertBikeRecentSearch((BikeFilters)filtersDTO);
    }





    /**
     * Returns engine type options according to the vehicle
     * @return - engine type options for bikes
     */
    public List<SelectedFilterInfo> getEngineTypeOptionsList(){
        return FilterSelectionDataHelper.getBikeEngineTypeSelectionData(this);
    }



    public String getBodyTypeSelectorIcon(){
        return "ic-bike";
    }




    /**
     Method is used to store important data before activity destruction due to configuration change
     */
    @Override
    public void onSaveInstanceState(Bundle out){
        super.onSaveInstanceState(out);

        // The keyword is copied into the filters first, so the serialized filter object holds the
        // current text.
        setKeywordInFilters(getFiltersDTO());

        out.putSerializable("FILTER_EXTRA", getFiltersDTO());

        out.putSerializable("PRICE_RANGE", getFiltersDTO().getPriceRange());
        out.putSerializable("KM_DRIVEN", getUsedVehicleFilters().getMileageRange());
        out.putSerializable("MODEL_YEAR", getUsedVehicleFilters().getYearRange());

        // The lists are copied into ArrayList because putSerializable needs a Serializable value.
        out.putSerializable("FUEL_TYPE", new ArrayList<>(getUsedVehicleFilters().getEngineTypeList()));
        out.putSerializable("SELLER_TYPE", new ArrayList<>(getUsedVehicleFilters().getSellerTypeList()));
        out.putSerializable("AD_PROPERTIES", new ArrayList<>(getUsedVehicleFilters().getAdPropertiesList()));
    }




    /**
     * After the configuration change, restores the saved filters and updates the UI
     * @param in - Bundle previously saved, filter data is restored from it
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle in) {
        super.onRestoreInstanceState(in);

        // The filter object is restored first because the setters below write into the restored
        // filters.
        setFiltersDTO((FilterBase) in.get("FILTER_EXTRA"));
        getUsedVehicleFilters().setPriceRange((RangeSelection)in.get("PRICE_RANGE"));

        getUsedVehicleFilters().setSellerTypeList((List<SelectedFilterInfo>)in.get("SELLER_TYPE"));
        getUsedVehicleFilters().setEngineTypeList((List<SelectedFilterInfo>)in.get("FUEL_TYPE"));

        getUsedVehicleFilters().setMileageRange((RangeSelection)in.get("KM_DRIVEN"));
        getUsedVehicleFilters().setAdPropertiesList((List<SelectedFilterInfo>)in.get("AD_PROPERTIES"));

        getUsedVehicleFilters().setYearRange((RangeSelection)in.get("MODEL_YEAR"));

        // The UI is refreshed only after every value is back, so each module shows the restored
        // selection.
        updatePriceRangeModule();
        updateYearSelector();
        updateMileageUI();
        updateUI();
    }










    public int getAdInfoLabel(){
        return R.string.lbl_bike_information_text;
    }





    public int getLeftDrawableIconForSelectAdInfo(){
        return R.drawable.sell_bike;
    }




    public String getAdInfoLeftIcon() {
        return "ic-bike";
    }



}
