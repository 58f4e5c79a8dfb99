/*
 * Sell-flow fuel-type selection: it hides the skip button, logs under "Sell", and reads rows from
 * a CarFuelDbDataSource built from the model info and model year.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context

import com.melvazo.dto.selection.SelectedFilterInfo

class CarFuelDataServiceForSell(context: Context?, makeInfo: SelectedFilterInfo?, modelInfo: SelectedFilterInfo?, modelYear: String?) : CarFuelDataService(context, makeInfo, modelInfo) {
    override fun getScreenName(): String =
        "blank_string_key"
    override val logCategory: String
        get() = "Sell"

    override fun showSkipButton(): Boolean {
        return false
    }

    init {
        dataSource = CarFuelDbDataSource(context, modelInfo, modelYear)
    }
}
