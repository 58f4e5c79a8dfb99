/*
 * Lists the areas within one chosen city, read through a CityAreaDbSource keyed by that city's id.
 * Both the full fetch and query matching turn sections off first and then delegate to the source,
 * returning null when no source was built. Screen title and screen name share one string resource,
 * and the search hint comes from another. The skip button is shown. Subclasses reuse this flow and
 * change the screen name and log category.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.city.CityAreaDbSource;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class CityAreaDataService extends DataServiceBase {

    /**
     * Kept after construction so that subclasses can read it, for example its label; it may be
     * null.
     */
    public SelectedFilterInfo cityInfo;

    public CityAreaDataService(Context applicationContext, SelectedFilterInfo cityInfo) {
        super(applicationContext);
        this.cityInfo = cityInfo;
        // Without a city id there is no data source; the getters then return null
        if (cityInfo != null && cityInfo.getId() != null)
            setDataSource(new CityAreaDbSource(applicationContext, cityInfo.getId()));

    }

    @Override
    public List<ISelectionListRecord> getData() {
        setDataForNoSections();
        if (getDataSource() != null)
            return getDataSource().getData();
        else return null;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        setDataForNoSections();
        if (getDataSource() != null)
            return getDataSource().getDataMatching(query);
        else return null;
    }

    @Override
    public boolean showSkipButton() {
        return true;
    }

    @Override
    public String getScreenName() {
        // Same resource as getScreenTitle, resolved on each call through the stored context.
        return getContext().getString(R.string.select_city_area);
    }

    @Override
    public List<Integer> getSectionIndices() {
        // Same result as the base class: after getData or getDataMatching has run this is null,
        // because both turn sections off.
        return getSectionPositions();
    }

    @Override
    public String getScreenTitle() {
        return getContext().getString(R.string.select_city_area);
    }

    @Override
    public String getSearchHint() {
        return getContext().getString(R.string.query_city_area_hint);
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    /**
     * getLogActions and getLogCategory are plain methods here; subclasses override getLogCategory
     * to return "Search" or "Sell".
     */
    public String getLogActions() {
        return "City";
    }

    public String getLogCategory() {
        return null;
    }

}
