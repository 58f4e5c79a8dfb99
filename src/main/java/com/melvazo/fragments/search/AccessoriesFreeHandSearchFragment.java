/*
 * Supplies the accessory-specific pieces for a free-hand search screen whose flow is defined by
 * ClassifiedSectionFreeHandSearchBase. These are a new filter object, an ad-information record,
 * the sub-category selection list, popular parts, and the intents for the recent-searches and
 * search screens. Recent searches are read from and written to the accessory store of the shared
 * recent-search handler. Analytics categories, actions and the screen name are fixed strings.
 */
package com.melvazo.fragments.search;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.recentsearch.AccessoryRecentSearches;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AccessoryAdInformationForSearch;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.selection.model.accessory.AllAccessorySubCategoriesDataServiceForLabel;
import com.melvazo.utils.NewSearchScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesFreeHandSearchFragment extends ClassifiedSectionFreeHandSearchBase {

    @Override
    public ISelectionRecord generateAdInformationForSearch() {
        return new AccessoryAdInformationForSearch();
    }

    @Override
    public List<FilterBase> getRecentSearches() {
        // Returns at most two entries. With five saved, it returns a new list of the first two;
        // with one or none, it returns the handler's list as returned, not copied here.
        if (getRecentSearchInsertExtractHandler().getAccessoryRecentSearches().size() >= 2){
            return new ArrayList<FilterBase>(getRecentSearchInsertExtractHandler().getAccessoryRecentSearches().subList(0,2));
        } else {
            return  getRecentSearchInsertExtractHandler().getAccessoryRecentSearches();
        }
    }



    @Override
    public List<ISelectionListRecord> getSelectionListRecords() {
        // A new data service is built on each call from the current context.
        return new AllAccessorySubCategoriesDataServiceForLabel(getmContext()).getData();
    }

    @Override
    public FilterBase getNewFiltersObject() {
        return new AccessoryFilters();
    }

    @Override
    public String getPopularModelsText() {
        return getContext().getString(R.string.popular_used_parts);
    }


    @Override
    public void insertRecentSearchRecord(FilterBase filterBase) {
        // The cast requires accessory filters; a car or bike filter passed here throws
        // ClassCastException.
        getRecentSearchInsertExtractHandler().insertAccessoryRecentSearch((AccessoryFilters) filterBase);
    }

    @Override
    public void insertCityDataInFilterObject() {
    }

    @Override
    public List<ISelectionListRecord> getRespectiveModels() {
        return NewSearchScreenUtils.getPopularPartsModelsForNewSearchScreen();
    }

    @Override
    public void navigateToRespectiveSearchInitScreens() {
        NavigationMediator.proceedToBuyParts(getActivity());
    }

    @Override
    public Intent getRecentSearchesIntent() {
        return new Intent(getActivity(), AccessoryRecentSearches.class);
    }

    @Override
    public Intent getSearchPageIntent(String searchQuery) {
        // The remote flag is read on each call and picks between two activities of the same simple
        // name.
        if(RemoteConfigHelper.getBoolean(FeatureFlags.feature_autostore_search_listing_migration.toString())){
            return new Intent(getActivity(), AccessorySearchActivity.class);
        }else{
            return new Intent(getmContext(), com.melvazo.activities.accessory.AccessorySearchActivity.class);
        }
    }

    @Override
    public String getProperEventCategory() {
        return "Accessories";
    }

    @Override
    public String getRespectiveCategory() {
        return "AccessorySearch";
    }

    @Override
    public String getRespectiveEventActionForPopular() {
        return "PopularAccessory - FromInitialSearch";
    }

    @Override
    public String getScreenName() {
        return "Accessory/FreeHandSearch";
    }


}
