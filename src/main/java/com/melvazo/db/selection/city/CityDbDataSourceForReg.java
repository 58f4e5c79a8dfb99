/*
 * A registration city picker. It reads cities with the getData2 query, splices the provinces list
 * in after the first record, and uses three section indices with labels that include provinces.
 * Its index math assumes the popular block begins at position 3.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.utils.SearchActivitiesUtil;

import java.util.ArrayList;
import java.util.List;

public class CityDbDataSourceForReg extends CityDbDataSourceBase {

    public CityDbDataSourceForReg(Context context) {
        super(context);
    }

    @Override
    public Integer getFirstIndex() {
        return 1;
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        List<ISelectionListRecord> returnList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).citiesDAO().getData2());
        // Inserting at index 1 needs the query to return at least one row; an empty result makes
        // addAll throw IndexOutOfBoundsException.
        returnList.addAll(1, SearchActivitiesUtil.getProvincesList());
        DebugHelper.printData("CityDbDataSourceForReg: getData CityDbDataSourceForReg");
        return returnList;
    }

    @Override
    public List<Integer> getSectionIndices()
    {
        // With a stored count of 10 this returns [1, 3, 13]: the base gives 11, plus 3 - 1.
        List<Integer> followingTitleIndices = new ArrayList<>();
        followingTitleIndices.add(getFirstIndex());
        followingTitleIndices.add(getIndexForPopularCities());
        followingTitleIndices.add(getPopularCitiesCount());
        return followingTitleIndices;
    }

    public final Integer getIndexForPopularCities()
    {
        return 3;
    }

    @Override
    public List<String> getSectionTitles()
    {
        return StringArrayUtils.getCitySectionLabelsWithProvinces();
    }

    @Override
    public int getPopularCitiesCount()
    {
        // Moves the boundary down by getIndexForPopularCities() - 1, which is 2 here, to allow for
        // the rows inserted ahead of the popular cities.
        return super.getPopularCitiesCount() + (getIndexForPopularCities() - 1);
    }
}
