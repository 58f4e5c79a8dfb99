/*
 * Provides bike manufacturers for a selection list, read from bikeManufacturersDAO and converted
 * by the inherited getSelectionRecords. getData returns all rows, and getDataMatching returns
 * those the DAO matches against the search text. No field here holds the result, so each call
 * queries the database again. Returning null from both section methods marks the list as having no
 * sections.
 */
package com.melvazo.db.selection.make;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class BikeMakeDbDataSource extends DataSourceBase {
    public BikeMakeDbDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).bikeManufacturersDAO().getData());
        DebugHelper.printData("BikeMakeDbDataSource: getData ");
        return selectionDataList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        // The text is handed to the DAO exactly as received, with no trimming or null check here.
        List<ISelectionListRecord> selectionDataList = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).bikeManufacturersDAO().getDataMatching(text));
        DebugHelper.printData("BikeMakeDbDataSource: getDataMatching ");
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
