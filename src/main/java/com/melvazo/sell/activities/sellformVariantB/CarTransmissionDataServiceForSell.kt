/*
 * Sell-flow transmission selection: it hides the skip button, logs under "Sell", and reads rows
 * from a CarTransmissionDbDataSource built from the model info, model year and fuel type.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context

import com.melvazo.dto.selection.SelectedFilterInfo

class CarTransmissionDataServiceForSell(context: Context?, makeInfo: SelectedFilterInfo?, modelInfo: SelectedFilterInfo?, modelYear: String?, fuelType: String?) : CarTransmissionDataService(context, makeInfo, modelInfo, fuelType) {
    override fun getScreenName(): String =
        "blank_string_key"
    override fun getLogCategory(): String =
        "Sell"

    override fun showSkipButton(): Boolean {
        return false
    }

    init {
        dataSource = CarTransmissionDbDataSource(context, modelInfo, modelYear, fuelType)
    }
}
