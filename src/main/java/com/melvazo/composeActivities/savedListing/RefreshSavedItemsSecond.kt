/*
 * Same refresh as RefreshSavedItemsFirst: index 0 reloads saved searches, any other index reloads
 * saved ads.
 */
package com.melvazo.composeActivities.savedListing

internal class RefreshSavedItemsSecond(private val vm: SavedListingViewModel) : () -> Unit {
    override fun invoke() {
        if (vm.selectedTabIndex.intValue == 0) vm.fetchSavedSearches() else vm.fetchSavedAds()
    }
}
