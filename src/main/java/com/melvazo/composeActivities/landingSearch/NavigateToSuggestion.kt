/*
 * Click action bound to one suggestion fixed at construction; invoking it passes that suggestion
 * to the view model to open its search listing.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import com.melvazo.dto.AlgoliaSuggestionBase

private class NavigateToSuggestion(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
    private val suggestion: AlgoliaSuggestionBase,
) : () -> Unit {
    override fun invoke() {
        vm.navigateToSearchListingFromAlgolia(context, suggestion)
    }
}
