/*
 * Supplies a make-model picker whose rows come from IndexedActiveCarMakeModelDataSource. That
 * source is built with the showFullName flag held by IndexedCarMakeModelServiceBase. The screen
 * name and log category are both empty strings.
 */
package com.melvazo.services.selection.makemodelcombined.cars

import android.content.Context
import com.melvazo.db.selection.base.DataSourceBase
import com.melvazo.db.selection.makemodelcombined.IndexedActiveCarMakeModelDataSource
import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper
import com.melvazo.interfaces.selection.ISelectionListRecord

class IndexedActiveCarMakeModelService(context: Context?,showFullName: Boolean) : IndexedCarMakeModelServiceBase(context, showFullName) {

    override fun createAndGetDataSource(): DataSourceBase {
        return IndexedActiveCarMakeModelDataSource(context, showFullName)
    }

    override fun getLogCategory(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }
    /**
     * Rebuilt on every read from MakeModelDataSelectionHelper's combined map by taking its
     * "Popular Models" entry. If that key is absent, the !! throws a NullPointerException.
     */
    val popularMakeModels: List<ISelectionListRecord?>
        get() {
            val recordMap = MakeModelDataSelectionHelper.getActiveMakeModelCombineData(context, showFullName)
            return recordMap["Popular Models"]!!
        }
}
