/*
 * Builds the version list for a model from all of its generations that have spec rows, with no
 * model-year filter and no Unknown record. It differs from the all-published source only in
 * starting from a fresh empty list instead of getVersionObject().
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
 *  Used for fetching all car versions against selected make name and model name
 */
public class CarVersionDbDataSourceForAll extends CarVersionDbDataSourceForSell{

    public CarVersionDbDataSourceForAll(Context context, SelectedFilterInfo modelInfo, String mYear) {
        super(context, modelInfo, mYear);
    }

    @Override
    public List<ISelectionListRecord> getData(){
        List<ISelectionListRecord> listRecordArrayList = new ArrayList<>();

        //  Get all car generations
        try {
            // Any exception here, such as a non-numeric model id, is logged and getData returns an
            // empty list, since the versions are only added after both steps succeed.
            carGenerationsList = getCarGenerationsFromCursor(MelvaZoDatabase
                            .getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelGenerationsDAO()
                            .getData(Integer.parseInt(getModelInfo().getId())),
                    getModelInfo().getId());
            listRecordArrayList.addAll(getCarVersionIds(carGenerationsList));

        } catch (Exception e) {
            DebugHelper.print("CAR GENERATIONS: ", e);
        }
        //  Show added log
        DebugHelper.printData("CarVersionDbDataSourceForAll: getData CarVersionDbDataSourceForAll");

        return listRecordArrayList;
    }
}
