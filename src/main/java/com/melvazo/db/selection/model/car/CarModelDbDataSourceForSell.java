/*
 * Car-model source for the sell flow. Like the search source, it reads the popular-model count
 * once at construction. It loads rows through the DAO's MinusOne queries instead, and its first
 * section begins at index 0.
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

public class CarModelDbDataSourceForSell extends CarModelDbDataSource {

    public CarModelDbDataSourceForSell(Context context, SelectedFilterInfo makeInfo) {

        super(context, makeInfo);

        // This relies on super having already stored makeInfo, because the id is read through
        // getMakeInfo().
        setPopularModelCount(getDbHelper().getPopularCarModelCount(getMakeInfo().getId()));
    }

    @Override
    public List<ISelectionListRecord> getData() {

        // This queries getDataMinusOne where the search source calls getData, so the two flows run
        // different queries for the same make.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsDAO().getDataMinusOne(Integer.valueOf(getMakeInfo().getId())));
        DebugHelper.printData("CarModelDbDataSourceForSell: getData CarModelDbDataSourceForSell");
        return selectionRecords;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pattern) {

        // This is the pattern-filtered counterpart of getDataMinusOne, using the same parsed make
        // id.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsDAO().getDataMatchingMinusOne(Integer.valueOf(getMakeInfo().getId()), pattern));
        DebugHelper.printData("CarModelDbDataSourceForSell: getDataMatching CarModelDbDataSourceForSell");
        return selectionRecords;
    }

    @Override
    public List<Integer> getSectionIndices() {

        List<Integer> list = new ArrayList<>();
        // The first section starts at 0 and the second at popularModelCount. With 3 popular models
        // this gives [0, 3].
        list.add(0);
        list.add(getPopularModelCount());
        return list;
    }
}
