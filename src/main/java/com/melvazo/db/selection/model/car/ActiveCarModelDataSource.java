/*
 * Lists car models for one make through carModelsActiveDAO, whereas the other car sources use
 * carModelsDAO. Rows are converted by getSelectionRecords. getData returns every row for the make,
 * and getDataMatching also passes a search pattern. Neither section method offers grouping; both
 * return null.
 */
package com.melvazo.db.selection.model.car;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class ActiveCarModelDataSource extends DataSourceBase {

    /**
     * The make whose active models are listed. Its id string is parsed with Integer.valueOf on
     * each query, so a non-numeric id throws NumberFormatException.
     */
    public SelectedFilterInfo makeInfo;

    public ActiveCarModelDataSource(Context context, SelectedFilterInfo makeInfo) {
        super(context);
        this.makeInfo = makeInfo;
    }

    @Override
    public List<ISelectionListRecord> getData() {

        // The database comes from the application context rather than from the constructor's
        // Context.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsActiveDAO().getData(Integer.valueOf(getMakeInfo().getId())));
        DebugHelper.printData("ActiveCarModelDataSource: getData ActiveCarModelDataSource");
        return selectionRecords;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pattern) {

        // The pattern goes to the DAO unchanged, alongside the parsed make id.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsActiveDAO().getDataMatching(Integer.valueOf(getMakeInfo().getId()), pattern));
        DebugHelper.printData("ActiveCarModelDataSource: getDataMatching ActiveCarModelDataSource");
        return selectionRecords;
    }

    @Override
    public List<String> getSectionTitles() {

        // A null result here and from getSectionIndices means the list is shown without sections.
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
