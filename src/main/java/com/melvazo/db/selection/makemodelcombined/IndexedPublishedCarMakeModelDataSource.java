/*
 * Builds the combined make-and-model list of published cars for an indexed selection screen. Each
 * method asks MakeModelDataSelectionHelper for the data, either all of it or the entries matching
 * the text. It then hands that data to the inherited adapter's getSelectionListToRender to get the
 * rows.
 */
package com.melvazo.db.selection.makemodelcombined;

import android.content.Context;

import com.melvazo.db.selection.IndexedAdInfoDataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedPublishedCarMakeModelDataSource extends IndexedAdInfoDataSourceBase {

    /**
     * Fixed at construction and passed to both queries, so the full list and the filtered list use
     * the same naming choice.
     */
    public final boolean showFullName;

    public IndexedPublishedCarMakeModelDataSource(Context context, boolean showFullName) {
        super(context);
        this.showFullName = showFullName;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getPublishedMakeModelCombineData(getContext(), showFullName));
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String text) {
        return getSelectionDataHashMapToListAdapter().getSelectionListToRender(MakeModelDataSelectionHelper.getMatchingPublishedCarMakeModelCombineData(getContext(), text, showFullName));
    }
}
