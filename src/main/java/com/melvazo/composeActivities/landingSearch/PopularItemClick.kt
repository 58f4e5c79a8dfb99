/*
 * Click handler for a popular record: the view model handles the chosen record first, and only
 * then does the search activity finish.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import com.melvazo.interfaces.selection.ISelectionListRecord

private class PopularItemClick(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
    private val activity: SearchScreenActivity,
) : (ISelectionListRecord) -> Unit {
    override fun invoke(item: ISelectionListRecord) {
        vm.onPopularItemClicked(context, item)
        activity.finish()
    }
}
