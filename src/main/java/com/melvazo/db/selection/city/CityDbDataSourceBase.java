/*
 * Base for city pickers that read every city, or those matching a string, from the citiesDAO. It
 * places two section headers at indices built from getFirstIndex and getPopularCitiesCount, with
 * labels from StringArrayUtils. Subclasses choose the first index and may override the count or
 * the data.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public abstract class CityDbDataSourceBase extends DataSourceBase {

    /**
     * Field initializers run after super(context) returns, so this value is read once per instance
     * from getDbHelper and is not refreshed later.
     */
    protected int popularCitiesCount = getDbHelper().getPopularCitiesCount();

    public CityDbDataSourceBase(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        List<ISelectionListRecord> returnList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).citiesDAO().getData());
        DebugHelper.printData("CityDbDataSourceBase: getData CityDbDataSourceBase");
        return returnList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String matchString)
    {
        List<ISelectionListRecord> returnList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).citiesDAO().getDataMatching(matchString));
        DebugHelper.printData("CityDbDataSourceBase: getDataMatching CityDbDataSourceBase");
        return returnList;
    }
    @Override
    public List<Integer> getSectionIndices()
    {
        List<Integer> followingTitleIndices = new ArrayList<>();
        followingTitleIndices.add(getFirstIndex());
        // With a stored count of 10 and a first index of 1, this returns [1, 11], because the base
        // count adds one.
        followingTitleIndices.add(getPopularCitiesCount());
        return followingTitleIndices;
    }

    public int getPopularCitiesCount()
    {
        // Adds one to the stored count. Subclasses that return popularCitiesCount directly drop
        // this offset.
        return popularCitiesCount+1;
    }

    public abstract Integer getFirstIndex();

    @Override
    public List<String> getSectionTitles()
    {
        return StringArrayUtils.getCitySectionLabels();
    }

}
