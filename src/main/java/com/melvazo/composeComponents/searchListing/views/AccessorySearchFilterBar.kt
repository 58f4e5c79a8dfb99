/*
 * Builds the auto-parts listing header from two view models. The freehand search model drives the
 * keyword row. The accessory search model supplies the sub-category and quick-filter lists and the
 * sort and filter handlers. Each pill row is emitted only when its list is non-empty. In the
 * quick-filter row, the sort pill, the filter pill and the reset item come ahead of the per-filter
 * pills.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.components.formFields.PillText
import com.melvazo.core.components.formFields.RoundPWPill
import com.melvazo.core.theme.AppTheme

/**
 * Top bar of the auto-parts search listing: the keyword search row (back runs [finish]), the
 * sub-category pills of the current results, and the quick-filter pills led by sort, filter and
 * the reset action (shown while any quick filter is applied).
 */
@Composable
fun AccessorySearchFilterBar(
    freehandSearchViewModel: FreehandSearchViewModel,
    vm: AccessorySearchViewModel,
    finish: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(AppTheme.colors.backgroundPrimary)
    ) {
        // finish is wrapped in FinishCallback before it becomes the keyword row's onBack.
        SearchListingKeywordBar(freehandSearchViewModel, FinishCallback(finish))
        val subCategories = vm.subcategoryList
        if (subCategories.isNotEmpty()) {
            LazyRow(modifier = Modifier.padding(start = 16.dp, top = 8.dp)) {
                // Keys are built from the index plus the sub-category, and the content type is
                // derived from the whole list.
                items(
                    count = subCategories.size,
                    key = { index -> AccessoryPillBarKeyLambda(index, subCategories[index]) },
                    contentType = AccessoryPillBarContentType(subCategories)
                ) { index ->
                    AccessoryPillBarItemContent(subCategories, vm, context)(this, index)
                }
            }
        }
        // A null quick-filter list is treated as empty, which hides the whole second row.
        val quickFilters = vm.quickFiltersList.orEmpty()
        if (quickFilters.isNotEmpty()) {
            // Only the applied filters reach the reset item; the list is rebuilt on each
            // composition of the bar.
            val appliedFilters = quickFilters.filter { it.isFilterApplied.value }
            LazyRow(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The sort pill is never drawn as selected, and its reset handler does nothing.
                item { RoundPWPill({ PillText(stringResource(R.string.sort_by), false) }, false, false, Modifier.padding(end = 4.dp), vm::showSortByBottomSheet, {}) }
                item {
                    // The filter pill is highlighted once one or more filters are applied: a count
                    // of 2 highlights it, a count of 0 does not.
                    val applied = vm.numberOfFiltersApplied.value > 0
                    RoundPWPill({ PillText(stringResource(R.string.filter_results), applied) }, applied, false, Modifier.padding(end = 4.dp), { vm.navigateToFiltersActivity(context) }, {})
                }
                item { AccessoryPillFilterResetRow(appliedFilters, vm, context)(this) }
                // One pill is emitted per quick filter. The count equals the list size, which
                // keeps every index valid for the content class that indexes into the list.
                items(quickFilters.size) { index ->
                    AccessoryPillItemsQuickFilterContent(quickFilters)(this, index)
                }
            }
        }
    }
}
