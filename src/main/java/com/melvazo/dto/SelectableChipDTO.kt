/*
 * Holds one integer value plus a mutable selection flag, defaulting to zero and unselected.
 */
package com.melvazo.dto

data class SelectableChipDTO(
    var value: Int = 0,
    var isSelected: Boolean = false
)
