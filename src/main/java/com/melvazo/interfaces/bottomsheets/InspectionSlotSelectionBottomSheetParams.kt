/*
 * Two-way contract between an inspection slot sheet and its host: the sheet reads the available
 * days, requests slots for a date, and writes back its choices.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.dto.inspection.InspectionDaysDTO
import com.melvazo.dto.inspection.InspectionSlot
import com.melvazo.dto.inspection.InspectionSlotsDTO

interface InspectionSlotSelectionBottomSheetParams {
    fun getSlotDays(): InspectionDaysDTO?
    fun setInspectionDate(date: String)
    /**
     * Slots come back only through onSuccessCallback, not as a return value, so they may arrive
     * later.
     */
    fun getInspectionSlots(scheduledDate: String?, onSuccessCallback: (InspectionSlotsDTO) -> Unit)
    fun setInspectionSlot(inspectionSlot: InspectionSlot?)
    fun setInspectionFormattedString(formatted: String)
    fun setCantFindSlot(cantFindSlot: Boolean)
}
