/*
 * Lists active car makes with their models for the car finance selection. Both methods call the
 * helper with false as the last argument, a fixed value here, whereas the published-car source
 * lets its caller choose that flag. The helper's result is turned into rows through the inherited
 * adapter's getSelectionListToRender.
 */
package com.melvazo.db.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.IndexedAdInfoDataSourceBase;
import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedActiveCarMakeModelCombinedDataSourceCarFinance extends IndexedAdInfoDataSourceBase {
    public IndexedActiveCarMakeModelCombinedDataSourceCarFinance(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getAllActiveCarMakeModelData(getContext(), false));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMatchingActiveCarMakeModelCombineDa(getContext(), text, false));
    }
}
