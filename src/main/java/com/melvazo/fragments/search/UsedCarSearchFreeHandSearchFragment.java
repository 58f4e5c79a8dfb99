/*
 * Binds the free-hand search base to used cars by supplying CarFilters, CarAdInformation, the car
 * search and recent-search activities, car tracking names, and car model lists. Recent searches
 * are capped at the first two stored car searches.
 */
package com.melvazo.fragments.search;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.recentsearch.CarRecentSearches;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.selection.version.AllCarModelDataServiceForLabel;
import com.melvazo.utils.NewSearchScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UsedCarSearchFreeHandSearchFragment extends ClassifiedSectionFreeHandSearchBase {

    public UsedCarSearchFreeHandSearchFragment() {

    }

    @Override
    public String getProperEventCategory() {
        return "UsedCars";
    }

    @Override
    public String getRespectiveCategory() {
        return "CarSearch";
    }

    @Override
    public String getRespectiveEventActionForPopular() {
        return "PopularCar - FromInitialSearch";
    }

    @Override
    public String getPopularModelsText() {
        return getContext().getString(R.string.popular_used_cars);
    }

    @Override
    public List<ISelectionListRecord> getSelectionListRecords() {
        List<ISelectionListRecord> selectionListRecords = new ArrayList<>();
        AllCarModelDataServiceForLabel allCarModelDataServiceForLabel = new AllCarModelDataServiceForLabel(getContext());
        List<ISelectionListRecord> carModleList = allCarModelDataServiceForLabel.getData();
        // A null result from the model service leaves the returned list empty instead of failing
        // in addAll.
        if (carModleList != null)
            selectionListRecords.addAll(carModleList);
        return selectionListRecords;
    }

    @Override
    public FilterBase getNewFiltersObject() {
        return new CarFilters();
    }

    @Override
    public void insertRecentSearchRecord(FilterBase filtersObj) {
        // The cast holds for filters from getNewFiltersObject, which are CarFilters.
        getRecentSearchInsertExtractHandler().insertCarRecentSearch((CarFilters) filtersObj);
    }

    @Override
    public List<ISelectionListRecord> getRespectiveModels() {
        return NewSearchScreenUtils.getPopularCarModelsForNewSearchScreen();
    }

    @Override
    public void navigateToRespectiveSearchInitScreens() {
        // The advanced-search link opens the car buying flow with the city filter applied.
        NavigationMediator.proceedToBuyCarWithCityFilter(getActivity());
    }

    @Override
    public Intent getSearchPageIntent(String searchType) {
        // searchType is ignored; every search opens CarSearchActivity.
        return new Intent(getmContext(), CarSearchActivity.class);
    }

    @Override
    public Intent getRecentSearchesIntent() {
        return new Intent(getActivity(), CarRecentSearches.class);
    }

    @Override
    public void insertCityDataInFilterObject() {
        // Only delegates, keeping the base city-insertion rule unchanged.
        super.insertCityDataInFilterObject();
    }

    @Override
    public ISelectionRecord generateAdInformationForSearch() {
        // The base class casts this to AdInformation before setting make and model on it.
        return new CarAdInformation();
    }

    @Override
    public String getScreenName() {
        return "Car/FreeHandSearch";
    }

    @Override
    public List<FilterBase> getRecentSearches() {
        // With exactly two stored searches, both are copied into a new list. With three or more,
        // only the first two are copied. With fewer than two, the handler's list is returned
        // directly.
        if (getRecentSearchInsertExtractHandler().getCarRecentSearches().size() >= 2) {
            return new ArrayList<>(getRecentSearchInsertExtractHandler().getCarRecentSearches().subList(0, 2));
        } else {
            return getRecentSearchInsertExtractHandler().getCarRecentSearches();
        }
    }
}
