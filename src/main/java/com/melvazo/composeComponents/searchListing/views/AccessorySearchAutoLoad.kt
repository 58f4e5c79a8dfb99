/*
 * Watches the list layout and asks the view model for another page once the last result scrolls
 * into view. It does not ask while a footer or shimmer load is showing, or when no pages remain.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

// Requests the next page when the item at the last result index becomes visible.
internal suspend fun accessorySearchAutoLoad(
    lazyListState: LazyListState,
    vm: AccessorySearchViewModel,
    context: Context
) {
    snapshotFlow { lazyListState.layoutInfo }.collect { layoutInfo ->
        val isLastItemVisible =
            layoutInfo.visibleItemsInfo.any { it.index == (vm.results.size - 1) }
        // These flags are read inside collect, outside the snapshotFlow block, so changing them
        // alone triggers no re-check; only the next layout change does.
        val footerLoader = vm.footerLoader.value
        val showShimmer = vm.showShimmer.value

        // A no-internet failure allows a retry even when currentPage has already reached
        // totalPages.
        if (isLastItemVisible && !footerLoader && !showShimmer && (vm.failedDueToNoInternet || vm.currentPage < vm.totalPages)) {
            vm.performSearchRequest(context)
        }
    }
}
