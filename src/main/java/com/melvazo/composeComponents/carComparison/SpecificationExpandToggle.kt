package com.melvazo.composeComponents.carComparison

import androidx.compose.runtime.MutableIntState

/**
 * At most one index is expanded at a time; -1 means none, e.g. index 2 tapped twice goes 2 then
 * -1.
 */
class SpecificationExpandToggle(private val ind: Int, private val expandedIndex: MutableIntState):
    () -> Unit {
    override fun invoke() {
        // Collapse when this item is already expanded, otherwise expand it
        expandedIndex.intValue = if (ind == expandedIndex.intValue) -1 else ind
    }
}
