/*
 * Pairs filter info with section-header and selected flags for one multi-select row.
 */
package com.melvazo.dto

import com.melvazo.dto.selection.SelectedFilterInfo

data class MultiSelectBottomSheetObject(var data: SelectedFilterInfo, var isSectionHeader: Boolean, var isSelected: Boolean)
