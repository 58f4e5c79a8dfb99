/*
 * Reloads the open tab: index 0 fetches saved searches, any other index fetches saved ads.
 */
package com.melvazo.composeActivities.savedListing

internal class RefreshSavedItemsFirst(private val vm: SavedListingViewModel) : () -> Unit {
    override fun invoke() {
        if (vm.selectedTabIndex.intValue == 0) vm.fetchSavedSearches() else vm.fetchSavedAds()
    }
}
