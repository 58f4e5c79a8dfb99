/*
 * Binds the free-hand search base to used bikes by supplying BikeFilters, AdInformation, the bike
 * search and recent-search activities, bike tracking names, and bike model lists. Recent searches
 * are capped at the first two stored bike searches.
 */
package com.melvazo.fragments.search;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.activities.recentsearch.BikeRecentSearches;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.selection.model.bike.AllBikeModelDataServiceForLabel;
import com.melvazo.utils.NewSearchScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UsedBikeFreeHandSearchFragment extends ClassifiedSectionFreeHandSearchBase {


    public UsedBikeFreeHandSearchFragment() {

    }

    @Override
    public String getProperEventCategory() {
        return "UsedBikes";
    }

    @Override
    public String getRespectiveCategory() {
        return "BikeSearch";
    }

    @Override
    public String getRespectiveEventActionForPopular() {
        return "PopularBike - FromInitialSearch";
    }

    @Override
    public String getPopularModelsText() {
        return getContext().getString(R.string.popular_used_bikes);
    }

    @Override
    public List<ISelectionListRecord> getSelectionListRecords() {
        List<ISelectionListRecord> selectionListRecords = new ArrayList<>();
        // Fetches all bike models with labels from the label data service and copies them into a
        // new list.
        AllBikeModelDataServiceForLabel bikeModelDataServiceForLabel = new AllBikeModelDataServiceForLabel(getmContext());
        List<ISelectionListRecord> bikeModelsList = bikeModelDataServiceForLabel.getData();
        selectionListRecords.addAll(bikeModelsList);
        return selectionListRecords;
    }

    @Override
    public FilterBase getNewFiltersObject() {
        return new BikeFilters();
    }

    @Override
    public List<ISelectionListRecord> getRespectiveModels() {
        return NewSearchScreenUtils.getPopularBikeModelsForNewSearchScreen();
    }

    @Override
    public void navigateToRespectiveSearchInitScreens() {
        // The advanced-search link opens the bike buying flow with the city filter applied.
        NavigationMediator.proceedToBuyBikeWithCityFilter(getActivity());
    }

    @Override
    public Intent getSearchPageIntent(String searchType) {
        // searchType is ignored; every search opens BikeSearchActivity.
        return new Intent(getmContext(), BikeSearchActivity.class);
    }


    @Override
    public void insertRecentSearchRecord(FilterBase filtersObj) {
        // The cast holds for filters from getNewFiltersObject, which are BikeFilters.
        getRecentSearchInsertExtractHandler().insertBikeRecentSearch((BikeFilters) filtersObj);
    }

    @Override
    public List<FilterBase> getRecentSearches() {
        // With five stored searches, the first two are copied into a new ArrayList; with one, the
        // handler's own list is returned as is.
        if (getRecentSearchInsertExtractHandler().getBikeRecentSearches().size() >= 2) {
            return new ArrayList<>(getRecentSearchInsertExtractHandler().getBikeRecentSearches().subList(0, 2));
        } else {
            return getRecentSearchInsertExtractHandler().getBikeRecentSearches();
        }
    }

    @Override
    public Intent getRecentSearchesIntent() {
        return new Intent(getActivity(), BikeRecentSearches.class);
    }

    @Override
    public void insertCityDataInFilterObject() {
        // Only delegates, keeping the base city-insertion rule unchanged.
        super.insertCityDataInFilterObject();
    }

    @Override
    public ISelectionRecord generateAdInformationForSearch() {
        return new AdInformation();
    }

    @Override
    public String getScreenName() {
        return "Bike/FreeHandSearch";
    }
}
