/*
 * Ties the recent-searches screen to accessory searches: entries are stored and read through the
 * handler's accessory methods, and a chosen entry opens the accessory search activity.
 */
package com.melvazo.activities.recentsearch;

import android.content.Intent;

import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.FilterBase;

import java.util.List;

public class AccessoryRecentSearches extends RecentSearches {
    @Override
    public void insertRecentSearchRecord(FilterBase filters) {
        // The cast means only AccessoryFilters may be passed here; any other FilterBase subtype
        // throws ClassCastException.
        getRecentSearchInsertExtractHandler().insertAccessoryRecentSearch((AccessoryFilters) filters);
    }

    @Override
    public Intent getSearchPageIntent(final String searchType) {
        return new Intent(getActivity(), AccessorySearchActivity.class);
    }

    @Override
    public List<FilterBase> getUpdatedRecentSearches() {
        return getRecentSearchInsertExtractHandler().getAccessoryRecentSearches();
    }
}
