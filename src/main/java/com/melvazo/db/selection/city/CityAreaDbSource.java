/*
 * Supplies the areas of one city to a selection list. Both queries go through the cityAreasDAO of
 * the database instance returned by getUIInstanceThread, filtered by the stored city id, and the
 * rows are converted with getSelectionRecords. The list has no sections, so both section methods
 * return null.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class CityAreaDbSource extends DataSourceBase {

    /**
     * Kept as a string and parsed with Integer.valueOf on every query, so a null or non-numeric id
     * is only detected, as a NumberFormatException, when data is requested.
     */
    public String cityID;

    public CityAreaDbSource(Context context, String cityId) {
        super(context);
        setCityID(cityId);
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        List<ISelectionListRecord> returnList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).cityAreasDAO().getData(Integer.valueOf(getCityID())));
        DebugHelper.printData("CityAreaDbSource: getData CityAreaDbSource");
        return returnList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String matchString) {
        List<ISelectionListRecord> returnList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).cityAreasDAO().getDataMatching(Integer.valueOf(getCityID()), matchString));
        DebugHelper.printData("CityAreaDbSource: getDataMatching CityAreaDbSource");
        return returnList;
    }

    public String getCityID() {
        return cityID;
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public CityAreaDbSource setCityID(String cityID) {
        this.cityID = cityID;
        return this;
    }

    @Override
    public List<Integer> getSectionIndices() {
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }
}
