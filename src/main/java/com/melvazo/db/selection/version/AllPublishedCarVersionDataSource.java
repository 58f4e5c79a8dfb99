/*
 * Builds the version list for a model across every generation that has spec rows, without the
 * model-year filter or the trailing Unknown record that the sell source adds. Matching uses the
 * inherited getDataMatching, which calls this getData and filters its result.
 */
package com.melvazo.db.selection.version;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

/**
 *  Used for fetching all published car versions against selected make name and model name
 */
public class AllPublishedCarVersionDataSource extends CarVersionDbDataSourceForSell {

    public AllPublishedCarVersionDataSource(Context context, SelectedFilterInfo modelInfo, String modelYear) {
        super(context, modelInfo, modelYear);
    }

    @Override
    public List<ISelectionListRecord> getData(){
        List<ISelectionListRecord> listRecordArrayList = getVersionObject();

        //  Get all car generations
        try {
            // Generations come from getData keyed only by model id, replacing the list the parent
            // would load by year. Any exception, including a non-numeric id, is logged and leaves
            // the result as getVersionObject returned it, since the versions are only appended
            // after both steps succeed.
            carGenerationsList = getCarGenerationsFromCursor(MelvaZoDatabase
                            .getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelGenerationsDAO()
                            .getData(Integer.parseInt(getModelInfo().getId())),
                    getModelInfo().getId());
            listRecordArrayList.addAll(getCarVersionIds(carGenerationsList));

        } catch (Exception e) {
            DebugHelper.print("CAR GENERATIONS: ", e);
        }
        //  Show added log
        DebugHelper.printData("AllPublishedCarVersionDataSource: getData AllPublishedCarVersionDataSource");

        return listRecordArrayList;
    }

    public List<ISelectionListRecord> getVersionObject() {
        return new ArrayList<>();
    }

}
