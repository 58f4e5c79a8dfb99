/*
 * Receives the SelectedFilterInfo list chosen in a multi-select bottom sheet.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.dto.selection.SelectedFilterInfo

interface MultiSelectBottomSheetParameters {
    fun setSelection(data: List<SelectedFilterInfo>)
}
