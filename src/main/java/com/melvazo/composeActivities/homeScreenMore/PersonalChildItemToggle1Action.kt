package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.runtime.MutableState

/**
 * Only one item is expanded at a time; -1 means none, e.g. 2 becomes 1 on tap.
 */
class PersonalChildItemToggle1Action(private val expandedItem: MutableState<Int>) :
    Function0<Unit> {
    override fun invoke() {
        // Collapse item 1 if it is already expanded, otherwise expand it
        expandedItem.value = if (expandedItem.value == 1) -1 else 1
    }
}
