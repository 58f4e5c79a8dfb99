/*
 * Shows the quick filter at index i of items as a RoundPWPill with 4 dp of end spacing. The pill's
 * selected state comes from the item's isFilterApplied value, its label from
 * AccessoryFilterPillTextSecond, and its click and reset handlers from the same item.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.searchListing.models.QuickFilterModel
import com.melvazo.core.components.formFields.RoundPWPill

private class AccessoryPillItemsContent2(
    val items: List<QuickFilterModel>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        // An index outside items throws, so i must be a valid index of this same list.
        items[i].let { item ->
            RoundPWPill(
                { AccessoryFilterPillTextSecond(item)() },
                item.isFilterApplied.value,
                true,
                Modifier.padding(end = 4.dp),
                AccessoryFilterPillOnClickSecond(item),
                AccessoryFilterPillOnResetSecond(item)
            )
        }
    }
}
