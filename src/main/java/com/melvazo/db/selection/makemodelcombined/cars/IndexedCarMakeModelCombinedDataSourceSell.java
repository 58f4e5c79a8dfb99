/*
 * Provides the combined car make-and-model list used when selling. It takes all entries, or the
 * text matches, from MakeModelDataSelectionHelper and converts them with the inherited adapter. No
 * field here keeps the list, so each call asks the helper again. The search variant extends this
 * class and overrides both methods.
 */
package com.melvazo.db.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.IndexedAdInfoDataSourceBase;
import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedCarMakeModelCombinedDataSourceSell extends IndexedAdInfoDataSourceBase {

    public IndexedCarMakeModelCombinedDataSourceSell(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMakeModelCombineDataForSell(getContext()));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMatchingMakeModelCombineDataForSell(getContext(), text));
    }
}
