package com.melvazo.composeActivities.savedListing

import android.content.Context

import com.melvazo.dto.SavedSearchDTO

class OnNotificationPrefSaved(
    private val vm: SavedListingViewModel,
    private val context: Context
) : (SavedSearchDTO?) -> Unit {
    /**
     * The sheet always closes; the edit request (the alert on, at the frequency chosen) is sent
     * only for an item with a non-null id.
     */
    override fun invoke(item: SavedSearchDTO?) {
        vm.showNotificationPrefBottomSheet.value = false
        if (item?.id != null) {
            vm.editSavedSearch(context, item, true)
        }
    }
}
