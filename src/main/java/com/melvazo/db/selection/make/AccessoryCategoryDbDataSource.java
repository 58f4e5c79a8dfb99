/*
 * Supplies the accessory category rows for a selection list by reading them from the app database
 * and passing them through the inherited getSelectionRecords. getData reads every row and
 * getDataMatching filters by the typed text, and each logs one debug line after the query. The
 * list has no sections, so both section methods return null.
 */
package com.melvazo.db.selection.make;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class AccessoryCategoryDbDataSource extends DataSourceBase {
    public AccessoryCategoryDbDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // The database is reached through the application-wide context from MelvaZoApplication,
        // not through the context given to the constructor.
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread((MelvaZoApplication.getAppContext())).pakboardCategoriesDAO().getData());
        DebugHelper.printData("AccessoryCategoryDbDataSource: getData AccessoryCategory");
        return selectionDataList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).pakboardCategoriesDAO().getMatchingData(text));
        DebugHelper.printData("AccessoryCategoryDbDataSource: getDataMatching AccessoryCategory");
        return selectionDataList;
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
