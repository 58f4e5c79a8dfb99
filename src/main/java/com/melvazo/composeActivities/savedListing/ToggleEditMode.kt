/*
 * Flips the shared edit-mode state, clearing selections first so neither mode starts with items
 * already selected.
 */
package com.melvazo.composeActivities.savedListing

import androidx.compose.runtime.MutableState

class ToggleEditMode(
    private val vm: SavedListingViewModel,
    private val inEditMode: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        vm.clearSelections()
        inEditMode.value = !inEditMode.value
    }
}
