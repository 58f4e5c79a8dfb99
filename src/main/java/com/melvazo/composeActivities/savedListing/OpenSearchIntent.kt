/*
 * Opens the screen for a saved search. It asks the view model for an intent built from the
 * constructor's searchItem filters and starts it.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import android.content.Intent

import com.melvazo.dto.SavedSearchDTO

class OpenSearchIntent(
    private val vm: SavedListingViewModel,
    private val context: Context,
    private val searchItem: SavedSearchDTO
) : (SavedSearchDTO) -> Unit {
    override fun invoke(item: SavedSearchDTO) {
        // When no intent is returned, nothing is started.
        vm.getAppropriateIntent(context, searchItem.filters)?.let(context::startActivity)
    }
}
