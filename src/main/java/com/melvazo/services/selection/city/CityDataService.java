/*
 * Abstract base for city pickers that carry a vehicle type. Each subclass chooses the data source
 * in its constructor. getData then turns sections on and copies titles and positions from that
 * source, while getDataMatching turns them off. So search results show flat, and the next full
 * fetch brings the headers back. Subclasses supply the log category and screen name.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class CityDataService extends DataServiceBase {

    public String vehicleType;

    public CityDataService(Context applicationContext, String vehicleType) {
        super(applicationContext);
        this.vehicleType = vehicleType;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // Needs the data source that the subclass constructor set; without one, copying section
        // titles throws a NullPointerException.
        setDataToShowSections();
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
    public List<Integer> getSectionIndices() {
        return getSectionPositions();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        // Clears section info before returning matches, so positions from the full list are not
        // applied to the filtered results.
        setDataForNoSections();
        return getDataSource().getDataMatching(query);
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    public String getLogActions() {
        return "City";
    }

    public abstract String getLogCategory();

}
