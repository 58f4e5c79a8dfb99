package com.melvazo.composeActivities.savedListing

import android.content.Context
import com.melvazo.dto.SavedSearchDTO

/** Opens editing for a saved search that has an id. */
class SavedSearchEditAction(
    private val vm: SavedListingViewModel,
    private val context: Context
) : (SavedSearchDTO) -> Unit {
    override fun invoke(item: SavedSearchDTO) {
        // Items without an id are silently ignored.
        if (item.id != null) {
            // The trailing true is passed through unchanged to the view model.
            vm.editSavedSearch(context, item, true)
        }
    }
}
