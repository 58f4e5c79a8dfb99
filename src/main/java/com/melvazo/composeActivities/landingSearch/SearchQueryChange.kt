/*
 * Text change handler that stores the new query on the view model and then requests suggestions
 * for it.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context

private class SearchQueryChange(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(query: String) {
        vm.searchQuery.value = query
        vm.getAlgoliaSuggestions(context, query)
    }
}
