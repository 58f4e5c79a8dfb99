/*
 * Moves from the edit sheet to the notification-preference sheet by flipping both view-model
 * flags, which syncSavedSearchSheets then shows or hides.
 */
package com.melvazo.composeActivities.savedListing

import com.melvazo.dto.SavedSearchDTO

class OnSearchEditClick(private val vm: SavedListingViewModel) : (SavedSearchDTO?) -> Unit {
    override fun invoke(item: SavedSearchDTO?) {
        vm.showEditNotificationBottomSheet.value = false
        vm.showNotificationPrefBottomSheet.value = true
    }
}
