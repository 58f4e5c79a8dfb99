/*
 * Pairs a filter entry with whether its pill is selected.
 */
package com.melvazo.composeComponents.leadForm

import com.melvazo.dto.selection.SelectedFilterInfo

data class Pills(
    val data: SelectedFilterInfo,
    var isSelected: Boolean,
)
