/*
 * Jumps the list to its first item without animation, then clears the view model's scroll-to-top
 * request.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.lazy.LazyListState
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal suspend fun accessorySearchScrollToTop(
    lazyListState: LazyListState,
    vm: AccessorySearchViewModel
) {
    lazyListState.scrollToItem(0)
    // This runs only after scrollToItem returns, so a cancelled scroll leaves the flag set.
    vm.scrollToFirstPosition.value = false
}
