/*
 * Click handler that asks the view model to open advanced search and then finishes the search
 * activity.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context

private class AdvanceSearchClick(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
    private val activity: SearchScreenActivity,
) : () -> Unit {
    override fun invoke() {
        vm.navigateToAdvanceSearch(context)
        activity.finish()
    }
}
