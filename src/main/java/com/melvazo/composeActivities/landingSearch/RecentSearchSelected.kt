/*
 * Handles a tapped recent search by passing it to the view model, but only if the item's subtitle
 * is non-null; otherwise the tap does nothing.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import com.melvazo.dto.GeneralListItem
import com.melvazo.interfaces.selection.ISelectionListRecord

private class RecentSearchSelected(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : (ISelectionListRecord) -> Unit {
    override fun invoke(recentItem: ISelectionListRecord) {
        // This cast throws if the record is not a GeneralListItem.
        val item = recentItem as GeneralListItem
        if (item.getSubtitle() != null) {
            vm.handleRecentSearchNavigation(context, item)
        }
    }
}
