/*
 * Action that runs the view model's keyword search with the held context each time it is invoked.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context

internal class KeywordSearchAction(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        vm.performKeywordSearch(context)
    }
}
