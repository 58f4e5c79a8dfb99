/*
 * Supplies the combined bike make-and-model list used when selling. getData loads all entries from
 * MakeModelDataSelectionHelper, and getDataMatching loads only those matching the text. Both
 * results pass through the inherited adapter's getSelectionListToRender. The search variant
 * subclasses this type and replaces both methods.
 */
package com.melvazo.db.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.db.selection.IndexedAdInfoDataSourceBase;
import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedBikeMakeModelCombinedDataSourceSell extends IndexedAdInfoDataSourceBase {
    public IndexedBikeMakeModelCombinedDataSourceSell(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getBikeMakeModelDataInHash(getContext()));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMatchingBikeMakeModelDataInHashForSell(getContext(), text));
    }
}
