package com.melvazo.composeActivities.savedListing

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the layout of the saved ads list and fetches more saved ads once the
 * last item becomes visible and no request is in progress.
 */
internal class SavedAdsLastItemObserver(
    private val lazyListState: LazyListState,
    private val vm: SavedListingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Re-emits on every layout change, so this check runs on each scroll frame.
        snapshotFlow { lazyListState.layoutInfo }
            .collect { layoutInfo ->
                val lastIndex = vm.savedAdsList.size - 1
                // On an empty list lastIndex is -1, which matches no visible index, so nothing is
                // fetched.
                val isLastItemVisible = layoutInfo.visibleItemsInfo.any { it.index == lastIndex }
                // The progress flag guards against repeat fetches while one request is running.
                if (isLastItemVisible && !vm.showProgressDialog.value) {
                    vm.fetchSavedAds()
                }
            }
    }
}
