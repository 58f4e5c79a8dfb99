/*
 * Lists the published versions of one model for filter screens, reading straight from
 * carVersionsDAO by model id. Filtering is done in the query, and sections come from the
 * popular-version count loaded by the base class.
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

public class CarVersionDbDataSourceForFilters extends CarVersionDbDataSourceBase {

    public CarVersionDbDataSourceForFilters(Context context, SelectedFilterInfo modelInfo) {
        super(context, modelInfo);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> listRecordArrayList;

        // The model id string is parsed with Integer.valueOf, so a non-numeric id throws; the
        // inherited getSelectionRecords turns the rows into records.
        Cursor cursor = MelvaZoDatabase
                .getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsDAO()
                .getPublishedVersions(Integer.valueOf(getModelInfo().getId()));

        listRecordArrayList = getSelectionRecords(cursor);

        //  Show added log
        DebugHelper.printData("CarVersionDbDataSourceForFilters: getData CarVersionDbDataSourceForFilters");

        return listRecordArrayList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String constraint) {
        List<ISelectionListRecord> listRecordArrayList;

        // Here the model id comes before the constraint.
        Cursor cursor = MelvaZoDatabase
                .getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsDAO()
                .getDataMatching(Integer.valueOf(getModelInfo().getId()), constraint);

        listRecordArrayList = getSelectionRecords(cursor);

        //  Show added log
        DebugHelper.printData("CarVersionDbDataSourceForFilters: getDataMatching CarVersionDbDataSourceForFilters");

        return listRecordArrayList;

    }

    @Override
    public List<Integer> getSectionIndices() {
        // Two section starts: index 1, then the popular count read at construction. Example: a
        // popular count of 4 gives [1, 4].
        List<Integer> sectionList = new ArrayList<>();

        sectionList.add(1);
        sectionList.add(getPopularVersionCount());

        return sectionList;
    }
}
