/*
 * Supplies the combined car make-and-model list for the search screen. It inherits from the sell
 * variant only to share its base, since both getData and getDataMatching are overridden to call
 * the helper's search-specific queries. The result reaches the screen through the inherited
 * adapter's getSelectionListToRender.
 */
package com.melvazo.db.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedCarMakeModelCombinedDataSourceSearch extends IndexedCarMakeModelCombinedDataSourceSell {

    public IndexedCarMakeModelCombinedDataSourceSearch(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getCarMakeModelCombineDataForSearch(getContext()));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMatchingMakeModelCombineDataforSearch(getContext(), text));
    }
}
