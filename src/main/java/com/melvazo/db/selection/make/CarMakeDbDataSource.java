/*
 * Supplies car manufacturers for a selection list and splits them into two labelled sections.
 * getData and getDataMatching query carManufacturersDAO, convert the rows through the inherited
 * getSelectionRecords and log a debug line. getSectionIndices starts the second section at the
 * popular-make count from the inherited db helper. getSectionTitles takes its labels from
 * StringArrayUtils.
 */
package com.melvazo.db.selection.make;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class CarMakeDbDataSource extends DataSourceBase {

    public CarMakeDbDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread((MelvaZoApplication.getAppContext())).carManufacturersDAO().getData());
        DebugHelper.printData("CarMakeDbDataSource: getDataMatching CarMakeDbDataSource");
        return selectionDataList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carManufacturersDAO().getDataMatching(text));
        DebugHelper.printData("CarMakeDbDataSource: getDataMatching CarMakeDbDataSourceBase");
        return selectionDataList;
    }

    @Override
    public List<Integer> getSectionIndices() {
        // Section starts are row positions: the first section begins at 0 and the second at the
        // popular count, so a count of 12 gives [0, 12], and a count of 0 makes both sections
        // start at row 0.
        int mPopularCount = getDbHelper().getPopularCarMakeCount();
        List<Integer> mList = new ArrayList<>();
        mList.add(0);
        mList.add(mPopularCount);
        return mList;
    }

    @Override
    public List<String> getSectionTitles() {
        return StringArrayUtils.getMakeSectionLabels();
    }
}
