/*
 * Closes the notification-preference bottom sheet by clearing its flag in the view model.
 */
package com.melvazo.composeActivities.savedListing

class HideNotificationPrefSheet(private val vm: SavedListingViewModel) : () -> Unit {
    override fun invoke() {
        vm.showNotificationPrefBottomSheet.value = false
    }
}
