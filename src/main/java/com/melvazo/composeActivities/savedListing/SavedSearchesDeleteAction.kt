/*
 * Clears the shared edit-mode flag, then asks the view model to delete saved searches using the
 * context.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import androidx.compose.runtime.MutableState

class SavedSearchesDeleteAction(
    private val inEditMode: MutableState<Boolean>,
    private val vm: SavedListingViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        inEditMode.value = false
        vm.deleteSavedSearches(context)
    }
}
