package com.melvazo.activities.recentsearch;

import android.content.Intent;

import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.methods.NavigationMediator;

import java.util.List;

public class CarRecentSearches extends RecentSearches {

    @Override
    public void insertRecentSearchRecord(FilterBase carFilters) {
        // Only CarFilters are accepted; other FilterBase types fail the cast.
        getRecentSearchInsertExtractHandler().insertCarRecentSearch((CarFilters) carFilters);
    }

    @Override
    public Intent getSearchPageIntent(String searchType) {
        // The category "Car" is fixed here.
        return NavigationMediator.getSearchPageIntent(getContext(), "Car");
    }

    @Override
    public List<FilterBase> getUpdatedRecentSearches() {
        return getRecentSearchInsertExtractHandler().getCarRecentSearches();
    }

}
