package com.melvazo.composeActivities.myAds

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

// Requests the next page of pending ads once the last loaded item becomes visible.
suspend fun PendingAdsPagingEffect(pendingAdsListState: LazyListState, vm: MyAdsViewModel) {
    // snapshotFlow emits each new layoutInfo, so scrolling re-checks whether the final loaded
    // index is on screen.
    snapshotFlow { pendingAdsListState.layoutInfo }.collect { layoutInfo ->
        val visibleItems = layoutInfo.visibleItemsInfo
        val lastVisibleItem = visibleItems.any { it.index == vm.pendingAdsList.size - 1 }
        // The showLoader check and one-second delay keep repeated layout emissions from firing
        // duplicate page requests while one is loading.
        if (lastVisibleItem && !vm.showLoader.value) {
            vm.getPendingAds()
            delay(1000)
        }
    }
}
