/*
 * Gives the search screen its combined bike make-and-model list. It extends the sell variant but
 * overrides both query methods, so only the constructor chain and base behaviour are reused. The
 * data comes from the helper's search-specific calls and is turned into rows by the inherited
 * adapter.
 */
package com.melvazo.db.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedBikeMakeModelCombinedDataSourceSearch extends IndexedBikeMakeModelCombinedDataSourceSell {
    public IndexedBikeMakeModelCombinedDataSourceSearch(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getBikeMakeModelCombineDataForSearch(getContext()));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMatchingBikeMakeModelDataInHashForSearch(getContext(), text));
    }
}
