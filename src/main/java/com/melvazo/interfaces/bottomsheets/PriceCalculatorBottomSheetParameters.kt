/*
 * Feeds a price calculator bottom sheet the estimated price response, the sell form data and an
 * operation listener. Each getter may return null, so the sheet must cope with any of them being
 * absent.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.sell.dto.EstimatedPriceResponseDTO
import com.melvazo.sell.dto.SellFormBaseDTO

interface PriceCalculatorBottomSheetParameters {
    fun getEstimatedPriceResponseDTO(): EstimatedPriceResponseDTO?
    fun getSellFormBaseDTO(): SellFormBaseDTO?
    fun getIOperationPerformedListener(): IOperationPerformedListener?
}
