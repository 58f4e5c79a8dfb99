/*
 * Supplies a statistics bottom sheet with a UsedCarSearchRecord, which may be null.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.dto.UsedCarSearchRecord

interface AdStatisticsBottomSheetParameters {
    fun getUsedCarSearchRecord(): UsedCarSearchRecord?
}
