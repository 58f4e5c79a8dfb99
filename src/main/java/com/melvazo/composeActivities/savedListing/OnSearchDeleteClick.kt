/*
 * Deletes one saved search from its sheet. The edit sheet always closes. The id is added to the
 * view model's selection before the delete runs.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context

import com.melvazo.dto.SavedSearchDTO

class OnSearchDeleteClick(
    private val vm: SavedListingViewModel,
    private val context: Context
) : (SavedSearchDTO?) -> Unit {
    override fun invoke(item: SavedSearchDTO?) {
        vm.showEditNotificationBottomSheet.value = false
        // A null item or null id only closes the sheet, and nothing is deleted.
        item?.id?.let {
            vm.selectedSearches.add(it)
            vm.deleteSavedSearches(context)
        }
    }
}
