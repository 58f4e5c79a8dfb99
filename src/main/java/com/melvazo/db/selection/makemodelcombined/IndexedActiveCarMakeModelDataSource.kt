/*
 * Supplies make and model selection records by asking MakeModelDataSelectionHelper for the active
 * combined make-model data, with or without full names, and passing it through the inherited
 * selectionDataHashMapToListAdapter to get the list to render. The query variant does the same
 * with the helper's matching call.
 */
package com.melvazo.db.selection.makemodelcombined

import android.content.Context

import com.melvazo.db.selection.IndexedAdInfoDataSourceBase
import com.melvazo.interfaces.selection.ISelectionListRecord

class IndexedActiveCarMakeModelDataSource(context: Context?, private val showFullName: Boolean) : IndexedAdInfoDataSourceBase(context) {
    override fun getData(): List<ISelectionListRecord> {
        return selectionDataHashMapToListAdapter.getSelectionListToRender(
            MakeModelDataSelectionHelper.getActiveMakeModelCombineData(context, showFullName)
        )
    }

    override fun getDataMatching(queryParam: String): List<ISelectionListRecord> {
        return selectionDataHashMapToListAdapter.getSelectionListToRender(
            MakeModelDataSelectionHelper.getMatchingActiveCarMakeModelCombineDa(context, queryParam, showFullName)
        )
    }
}
