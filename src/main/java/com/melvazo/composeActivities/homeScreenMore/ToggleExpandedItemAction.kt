/*
 * Flips the shared expanded index: 3 (this group open) becomes -1, and any other value becomes 3.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.runtime.MutableState

internal class ToggleExpandedItemAction(private val expandedItem: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        expandedItem.value = if (expandedItem.value == 3) -1 else 3
    }
}
