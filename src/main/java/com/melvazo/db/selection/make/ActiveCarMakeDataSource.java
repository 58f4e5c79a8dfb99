/*
 * Feeds a selection list with the active car manufacturers held in the app database. Both query
 * methods fetch rows from carManufacturersActiveDAO, either the full set or those matching the
 * given text. They convert the rows through the inherited getSelectionRecords and log a debug line
 * before returning. No grouping is offered: the section methods return null, so callers must
 * handle a null list.
 */
package com.melvazo.db.selection.make;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class ActiveCarMakeDataSource extends DataSourceBase {

    public ActiveCarMakeDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // Uses the application context rather than the one passed to the constructor.
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carManufacturersActiveDAO().getData());
        DebugHelper.printData("ActiveCarMakeDataSource: getData ActiveCarMakeDataSource");
        return selectionDataList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carManufacturersActiveDAO().getDataMatching(text));
        DebugHelper.printData("ActiveCarMakeDataSource: getDataMatching ActiveCarMakeDataSource");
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
