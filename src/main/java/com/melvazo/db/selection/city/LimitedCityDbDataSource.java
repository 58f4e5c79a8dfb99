/*
 * A city picker limited to a list passed in by the caller instead of the database. getData returns
 * a sorted copy and getDataMatching filters that copy by name. It inherits the base section
 * indices, with a first index of 0.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LimitedCityDbDataSource extends CityDbDataSourceBase {
    public List selectionList;

    public LimitedCityDbDataSource(Context context, List<SelectedFilterInfo> somelist) {
        super(context);
        // The list is stored by reference, so later changes by the caller show up in the next
        // getData. A null list gives empty results.
        this.selectionList = somelist;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List citiesList = new ArrayList();
        if (selectionList != null) {
            citiesList.addAll(selectionList);
            Collections.sort(citiesList, SelectedFilterInfo.getComparator());
        }

        return citiesList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String str) {
        ArrayList<ISelectionListRecord> resultCitiesList = new ArrayList<>();
        for (ISelectionListRecord city : getData()) {
            // Matches on getName rather than getLabel, so every element must be a
            // SelectedFilterInfo or the cast throws ClassCastException. Each search copies and
            // sorts the list again through getData.
            if (((SelectedFilterInfo) city).getName().toLowerCase().contains(str.toLowerCase())) {
                resultCitiesList.add(city);
            }
        }
        return resultCitiesList;
    }


    @Override
    public Integer getFirstIndex() {
        return 0;
    }
}
