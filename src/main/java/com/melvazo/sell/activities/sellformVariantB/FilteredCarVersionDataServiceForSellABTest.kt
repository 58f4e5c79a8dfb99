/*
 * Variant of the filtered sell-flow version selection that reads its rows and sections from
 * FilteredCarVersionDbDataSourceForSellABTest. Compared with FilteredCarVersionDataServiceForSell,
 * it hides the skip button and returns true from shouldAllowBack. Data loading, section indices
 * and titles, log category and screen name work the same way.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context

import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.services.selection.version.CarVersionDataService

class FilteredCarVersionDataServiceForSellABTest(context: Context?, makeInfo: SelectedFilterInfo?, modelInfo: SelectedFilterInfo?, modelYear: String?,
                                                 fuelType: String?, transmissionType: String?) : CarVersionDataService(context, makeInfo, modelInfo) {
    override fun shouldAllowBack(): Boolean {
        return true
    }

    /**
     * The data is set up for sections before each read of dataSource.data, so the rows line up
     * with the section indices and titles below.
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
        return false
    }

    init {
        dataSource = FilteredCarVersionDbDataSourceForSellABTest(context, modelInfo, modelYear, fuelType, transmissionType)
    }
}
