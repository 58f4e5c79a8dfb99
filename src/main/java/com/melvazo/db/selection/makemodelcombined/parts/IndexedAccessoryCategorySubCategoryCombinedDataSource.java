/*
 * Supplies the combined parts make/model selection list. Both methods ask
 * MakeModelDataSelectionHelper for grouped data as a hash and pass it to the base class's
 * hash-to-list adapter, which returns the records to render.
 */
package com.melvazo.db.selection.makemodelcombined.parts;

import android.content.Context;

import com.melvazo.db.selection.IndexedAdInfoDataSourceBase;
import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedAccessoryCategorySubCategoryCombinedDataSource extends IndexedAdInfoDataSourceBase {

    public IndexedAccessoryCategorySubCategoryCombinedDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {

        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getPartsMakeModelDataInHash(getContext()));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pattern) {

        // This follows the same path as getData, except that the helper gets the pattern and
        // narrows the hash before the adapter sees it.
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getPartsMakeModelDataInHash(getContext(), pattern));
    }
}
