/*
 * Closes the edit-notification bottom sheet by clearing its flag in the view model.
 */
package com.melvazo.composeActivities.savedListing

class HideEditNotificationSheet(private val vm: SavedListingViewModel) : () -> Unit {
    override fun invoke() {
        vm.showEditNotificationBottomSheet.value = false
    }
}
