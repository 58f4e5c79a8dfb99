/*
 * Car-model source for the search flow. The constructor asks the db helper how many popular models
 * the make has, and getSectionIndices uses that number to mark where the second section starts.
 * Rows come from carModelsDAO for the make, optionally filtered by a pattern.
 */
package com.melvazo.db.selection.model.car;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class CarModelDbDataSourceForSearch extends CarModelDbDataSource {

    public CarModelDbDataSourceForSearch(Context context, SelectedFilterInfo makeInfo) {

        super(context, makeInfo);

        // The count is read once here, so it stays fixed for the life of this instance.
        setPopularModelCount(getDbHelper().getPopularCarModelCount(makeInfo.getId()));
    }

    @Override
    public List<ISelectionListRecord> getData() {

        // getData takes every model of the make, while the sell source uses a different query,
        // getDataMinusOne.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsDAO().getData(Integer.valueOf(getMakeInfo().getId())));
        DebugHelper.printData("CarModelDbDataSourceForSearch: getData CarModelDbDataSourceForSearch");
        return selectionRecords;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pattern) {

        // Same make id as getData, with the caller's pattern passed unchanged to the DAO.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsDAO().getDataMatching(Integer.valueOf(getMakeInfo().getId()), pattern));
        DebugHelper.printData("CarModelDbDataSourceForSearch: getData CarModelDbDataSourceForSearch");
        return selectionRecords;
    }

    @Override
    public List<Integer> getSectionIndices() {

        // Builds the section start positions: the first section at 1 and the next at
        // popularModelCount. With 5 popular models the result is [1, 5]. The sell source starts at
        // 0 instead.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(getPopularModelCount());
        return list;
    }
}
