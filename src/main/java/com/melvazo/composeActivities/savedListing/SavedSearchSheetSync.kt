package com.melvazo.composeActivities.savedListing

import androidx.compose.material3.SheetState

// Shows or hides each bottom sheet according to its own flag in the view model.
suspend fun syncSavedSearchSheets(
    vm: SavedListingViewModel,
    notificationPreferenceSheetState: SheetState,
    editNotificationSheetState: SheetState
) {
    // Suspends until each sheet's show or hide animation finishes, so the second sheet changes
    // only after the first.
    if (vm.showNotificationPrefBottomSheet.value) {
        notificationPreferenceSheetState.show()
    } else {
        notificationPreferenceSheetState.hide()
    }
    if (vm.showEditNotificationBottomSheet.value) {
        editNotificationSheetState.show()
    } else {
        editNotificationSheetState.hide()
    }
}
