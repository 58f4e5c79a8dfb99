/*
 * Builds the Saved Searches tab at index 0 and the Saved Ads tab at index 1. A click stores the
 * tab's index in selectedTabIndex, which the indicator and refresh actions read.
 */
package com.melvazo.composeActivities.savedListing

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable

internal class SavedTabs(private val vm: SavedListingViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Tab(selected = vm.selectedTabIndex.intValue == 0, onClick = { vm.selectedTabIndex.intValue = 0 }) { TabText(text = "Saved Searches") }
        Tab(selected = vm.selectedTabIndex.intValue == 1, onClick = { vm.selectedTabIndex.intValue = 1 }) { TabText(text = "Saved Ads") }
    }
}
