/*
 * Records the constructor's searchItem as the view model's selected search and opens the
 * edit-notification sheet for it.
 */
package com.melvazo.composeActivities.savedListing

import com.melvazo.dto.SavedSearchDTO

class SelectSearchItem(
    private val vm: SavedListingViewModel,
    private val searchItem: SavedSearchDTO
) : (SavedSearchDTO) -> Unit {
    override fun invoke(item: SavedSearchDTO) {
        vm.selectedSearch = searchItem
        vm.showEditNotificationBottomSheet.value = true
    }
}
