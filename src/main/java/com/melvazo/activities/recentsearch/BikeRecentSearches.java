package com.melvazo.activities.recentsearch;

import android.content.Intent;

import com.melvazo.activities.bike.BikeSearchActivity;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.FilterBase;

import java.util.List;

public class BikeRecentSearches extends RecentSearches {
    @Override
    public void insertRecentSearchRecord(FilterBase filters) {
        // Callers must pass BikeFilters, otherwise the cast throws ClassCastException.
        getRecentSearchInsertExtractHandler().insertBikeRecentSearch((BikeFilters) filters);
    }

    @Override
    public Intent getSearchPageIntent(String searchType) {
        // The explicit intent targets BikeSearchActivity, with this activity as its context.
        return new Intent(BikeRecentSearches.this, BikeSearchActivity.class);
    }

    @Override
    public List<FilterBase> getUpdatedRecentSearches() {
        return getRecentSearchInsertExtractHandler().getBikeRecentSearches();
    }

}
