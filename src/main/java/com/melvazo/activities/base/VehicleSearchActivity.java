package com.melvazo.activities.base;

import com.melvazo.R;
import com.melvazo.adapters.search.AdSearchResultsAdapter;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.NewSearchUsedVehicleAds;

import java.util.List;

/**
 * Base search activity for vehicle ads, sets up the results adapter and the top bar
 */
public abstract class VehicleSearchActivity extends SearchAdListingsActivity {

    /**
     * Initiates adapter which shows the search result ads
     */
    @Override
    public void initAdapter(boolean isNewSearch) {
        // The builder is configured fully before the adapter is made, since the adapter
        // constructor receives the builder and reads its settings then.
        AdSearchResultAdapterBuilder builder = getAdSearchResultAdapterBuilder(isNewSearch);
        builder.setAdSaveActionListener(getAdSaveActionListener());
        builder.setShowFeatureAdMarketingWidget(true);
        builder.setListView(getSearchResultsListView());
        setAdSearchAdapter(new AdSearchResultsAdapter(builder, this, this, this, Boolean.TRUE));
    }





    @Override
    public void initTopBarUI(){
        super.initTopBarUI();

        // These views are looked up after super.initTopBarUI() so that any top bar setup done by
        // the parent is finished first.
        tvResultsCount = findViewById(R.id.tv_results_count);
        tvSaveSearch = findViewById(R.id.tv_save_status);
        icSavedStatus = findViewById(R.id.ic_save_search_heart);
    }




    /**
     * Sets the total count provided by response to the results text count
     */
    @Override
    public void setResultsCountInTopBar(){

        // The string resource is a format pattern, so the total count is filled into its
        // placeholder before the text is set.
        String result = getResources().getString(R.string.number_of_results_string);
        result = String.format(result, getTotalCount());
        tvResultsCount.setText(result);

        // The subclass text is set before super runs, so anything the parent does afterwards sees
        // the updated count.
        super.setResultsCountInTopBar();
    }





    /**
     * Performs actions which should be performed on a successful search response
     */
    public void onSuccessCommonOps(List<? extends AdResult> searchBaseResults, NewSearchUsedVehicleAds newSearchUsedVehicleAds){

        // Counts are stored before the shared success handling runs, so that handling already has
        // the new totals.
        setResultsCount(newSearchUsedVehicleAds.getResultCount(), newSearchUsedVehicleAds.getTotalCount());

        performRequestSuccessActions(searchBaseResults, newSearchUsedVehicleAds);
    }








}
