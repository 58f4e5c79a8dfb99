/*
 * Shared source for bike-model lists. For the make in makeInfo, it asks the bike models DAO for
 * all models or for those matching a pattern, then converts the rows with getSelectionRecords. The
 * search and sell subclasses only forward their constructor arguments, so both produce the same
 * list with no section headers.
 */
package com.melvazo.db.selection.model.bike;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public abstract class BikeModelDbDataSourceBase extends DataSourceBase {

    /**
     * The make whose models are listed. It is read through getMakeInfo(), and its id string must
     * parse as an integer.
     */
    public SelectedFilterInfo makeInfo;

    public BikeModelDbDataSourceBase(Context context, SelectedFilterInfo makeInfo) {
        super(context);
        this.makeInfo = makeInfo;
    }

    @Override
    public List<ISelectionListRecord> getData() {

        // The make is read through getMakeInfo() rather than the field, so a subclass that
        // overrides the getter changes which make is queried.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).bikeModelsDAO().getAllModels(Integer.valueOf(getMakeInfo().getId())));
        DebugHelper.printData("BikeModelDbDataSourceBase: getData BikeModelDbDataSourceBase");
        return selectionRecords;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pattern) {

        // This uses the same make id as getData, plus the caller's pattern passed straight to the
        // DAO.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).bikeModelsDAO().getAllModelsMatching(Integer.valueOf(getMakeInfo().getId()), pattern));
        DebugHelper.printData("BikeModelDbDataSourceBase: getDataMatching BikeModelDbDataSourceBase");
        return selectionRecords;
    }

    @Override
    public List<String> getSectionTitles() {

        // Both section methods return null, so callers must accept a list without section titles
        // or indices.
        return null;
    }

    @Override
    public List<Integer> getSectionIndices() {

        return null;
    }

    public SelectedFilterInfo getMakeInfo() {
        return makeInfo;
    }
}
