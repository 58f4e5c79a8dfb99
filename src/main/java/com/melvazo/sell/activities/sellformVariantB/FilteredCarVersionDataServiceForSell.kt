/*
 * Sell-flow version selection filtered by model year, fuel type and transmission. Unlike the fuel
 * and transmission screens, it lays its list out in sections. getData calls setDataToShowSections
 * before reading dataSource. Section indices and titles come from the same
 * FilteredCarVersionDbDataSourceForSell that init assigns. This screen shows the skip button.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context

import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.services.selection.version.CarVersionDataService

class FilteredCarVersionDataServiceForSell(context: Context?, makeInfo: SelectedFilterInfo?, modelInfo: SelectedFilterInfo?, modelYear: String?,
                                           fuelType: String?, transmissionType: String?) : CarVersionDataService(context, makeInfo, modelInfo) {
    /**
     * setDataToShowSections is called before every read, so the returned rows follow the sectioned
     * layout that getSectionIndices and getSectionTitles describe.
     */
    override fun getData(): List<ISelectionListRecord>? {
        setDataToShowSections()
        return dataSource.data
    }

    override fun getSectionIndices(): List<Int> =
        dataSource.sectionIndices
    override fun getSectionTitles(): List<String> =
        dataSource.sectionTitles
    override fun getLogCategory(): String =
        "Sell"
    override fun getScreenName(): String =
        "blank_string_key"

    override fun showSkipButton(): Boolean {
        return true
    }

    init {
        dataSource = FilteredCarVersionDbDataSourceForSell(context, modelInfo, modelYear, fuelType, transmissionType)
    }
}
