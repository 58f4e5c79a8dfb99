/*
 * Action that asks the view model to open the full list of recent searches with the held context.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context

private class NavigateToAllRecentSearches(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        vm.navigateToAllRecentSearches(context)
    }
}
