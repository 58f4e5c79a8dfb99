/*
 * Provides the city list for an on-road-price screen through a CityOnRoadPriceDataSource,
 * delegating fetch and search to it. Unlike most of the city pickers, it extends DataServiceBase
 * directly and never changes section state. Both section getters are overridden to return null, so
 * the list shows flat. Title and hint use the same string resources as CityDataService.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.city.CityOnRoadPriceDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class CityDataOnRoadPriceService extends DataServiceBase {

    public CityDataOnRoadPriceService(Context applicationContext) {
        super(applicationContext);
        // Built with the raw constructor argument, which the super constructor has also stored as
        // the context.
        setDataSource(new CityOnRoadPriceDataSource(applicationContext));
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getDataSource().getData();
    }

    @Override
    public String getSearchHint() {
        return getContext().getString(R.string.query_city_hint);
    }

    @Override
    public String getScreenTitle() {
        return getContext().getString(R.string.select_city);
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return getDataSource().getDataMatching(query);
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public List<Integer> getSectionIndices() {
        // Returns null no matter what the base fields hold, so no section positions are ever
        // reported.
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }

}
