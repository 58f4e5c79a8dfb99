package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.runtime.MutableState

/**
 * Shares expandedItem with toggle 1, so opening item 2 collapses item 1.
 */
class PersonalChildItemToggle2Action(private val expandedItem: MutableState<Int>) :
    Function0<Unit> {
    override fun invoke() {
        // Collapse item 2 if it is already expanded, otherwise expand it
        expandedItem.value = if (expandedItem.value == 2) -1 else 2
    }
}
