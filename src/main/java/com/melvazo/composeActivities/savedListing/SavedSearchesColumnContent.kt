/*
 * Adds one saved-search card per entry of the view model's list to a lazy list, each followed by a
 * 12 dp gap. Each card's actions are built from the view model, the shared edit-mode flag and the
 * context.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy items block for the saved‑searches list. */
class SavedSearchesColumnContent(
    private val vm: SavedListingViewModel,
    private val inEditMode: MutableState<Boolean>,
    private val context: Context
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val list = vm.savedSearchList
        // Items have no stable key, so rows are identified by position. The contentType lambda
        // reads the entry but always returns null, so all rows share one content type.
        listScope.items(
            list.size,
            key = null,
            contentType = { idx ->
                list[idx]
                null
            }
        ) { idx ->
            val item = list[idx]
            SavedSearchCard(
                item = item,
                inEditMode = inEditMode.value,
                onClick = SavedSearchPrimaryAction(vm, context, item),
                onViewAdsClick = SavedSearchSecondaryAction(vm, item),
                updateCheckbox = SavedSearchCheckboxUpdater(vm, idx),
                onEditClick = SavedSearchEditAction(vm, context)
            )
            Spacer(Modifier.height(12.dp))
        }
    }
}
