/*
 * Lists the active versions of one model for a selection screen. Both the full list and the
 * constraint-filtered list come from the active-versions DAO, keyed by the model id held in
 * modelInfo. The inherited getSelectionRecords turns the rows into records, and no sections are
 * provided.
 */
package com.melvazo.db.selection.version;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class ActiveCarVersionDataSource extends DataSourceBaseWithSpecs {

    /**
     * May be null; both queries then skip the database and return an empty list. Its id is a
     * string parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException.
     */
    public SelectedFilterInfo modelInfo;

    public ActiveCarVersionDataSource(Context context, SelectedFilterInfo modelInfo) {
        super(context);
        this.modelInfo = modelInfo;
    }

    @Override
    public List<ISelectionListRecord> getData(){
        List<ISelectionListRecord> listRecordArrayList = new ArrayList<>();

        if(this.modelInfo != null) {
            MelvaZoDatabase myInstance = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            Cursor cursor = myInstance.carVersionsActiveDAO().getData(Integer.valueOf(this.modelInfo.getId()));

            listRecordArrayList = getSelectionRecords(cursor);

            //  Show added log
            DebugHelper.printData("ActiveCarVersionDataSource: getData ActiveCarVersionDataSource");
        }

        return listRecordArrayList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String constraint) {
        List<ISelectionListRecord> listRecordArrayList = new ArrayList<>();

        if(this.modelInfo != null) {
            MelvaZoDatabase myInstance = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            // This DAO takes the constraint before the model id, the reverse of
            // carVersionsDAO().getDataMatching in the filters source.
            Cursor cursor = myInstance.carVersionsActiveDAO().getDataMatching(constraint, Integer.valueOf(this.modelInfo.getId()));

            listRecordArrayList = getSelectionRecords(cursor);

            //  Show added log
            DebugHelper.printData("ActiveCarVersionDataSource: getDataMatching ActiveCarVersionDataSource");
        }

        return listRecordArrayList;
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
