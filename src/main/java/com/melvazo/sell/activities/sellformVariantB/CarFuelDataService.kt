/*
 * Supplies the fuel-type selection screen: a title from string resources, no navigation arrow, an
 * empty search hint, and rows read from dataSource. logCategory is supplied by a subclass, and a
 * subclass assigns dataSource, as CarFuelDataServiceForSell does in its init block.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context

import com.melvazo.R
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.services.selection.base.DataServiceBase

abstract class CarFuelDataService(context: Context?, val makeInfo: SelectedFilterInfo?, val modelInfo: SelectedFilterInfo?) : DataServiceBase(context) {
    abstract val logCategory: String
    override fun getScreenTitle(): String {
        return context.getString(R.string.select_fuel_type)
    }

    override fun logEvent(iSelectionListRecord: ISelectionListRecord) {}
    override fun showNavigationArrow(): Boolean {
        return false
    }

    override fun getSearchHint(): String {
        return ""
    }

    override fun getData(): List<ISelectionListRecord> {
        setDataForNoSections()
        return dataSource.data
    }

    /**
     * Both getData and getDataMatching call setDataForNoSections before reading, so the list is
     * flat whichever is called; the query goes to dataSource unchanged.
     */
    override fun getDataMatching(queryParam: String): List<ISelectionListRecord> {
        setDataForNoSections()
        return dataSource.getDataMatching(queryParam)
    }
}
