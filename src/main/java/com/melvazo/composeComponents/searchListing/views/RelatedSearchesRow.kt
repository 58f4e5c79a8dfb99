/*
 * Fills a lazy row with pill chips for the group of related searches that the view model maps to
 * this list index. Each pill's selection runs RelatedSearchClick, and deselection runs
 * NoOpCallback.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.components.formFields.RoundPWPill

internal class RelatedSearchesRow(
    private val vm: AccessorySearchViewModel,
    private val index: Int,
    private val context: Context,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // Only the upper bound is checked here, so a position past the end adds no items. For
        // example, position 3 with two groups leaves the row empty.
        if (vm.relatedSearchesPosition(index) < vm.relatedSearches.size) {
            val relatedSearches =
                vm.relatedSearches[vm.relatedSearchesPosition(index)]
            // Adds one item per search in the group, and no key lambda is passed.
            lazyRow.items(
                relatedSearches.size,
                contentType = { i ->
                    // Every pill shares the default (null) content type.
                    relatedSearches[i].let { null }
                },
                itemContent = { i ->

                    val item = relatedSearches[i]
                    RoundPWPill(
                        { RelatedResultPill(item)() },
                        false,
                        modifier = Modifier.padding(start = 4.dp),
                        onSelection = RelatedSearchClick(vm, item, context),
                        onDeSelection = NoOpCallback
                    )
                }
            )
        }
    }
}
