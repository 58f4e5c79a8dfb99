package com.melvazo.composeActivities.myAds

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

// Requests the next page of active ads once the last loaded item becomes visible.
suspend fun ActiveAdsPagingEffect(activeAdsListState: LazyListState, vm: MyAdsViewModel) {
    // snapshotFlow emits each new layoutInfo, so scrolling re-checks whether the final loaded
    // index is on screen.
    snapshotFlow { activeAdsListState.layoutInfo }.collect { layoutInfo ->
        val visibleItems = layoutInfo.visibleItemsInfo
        val lastVisibleItem = visibleItems.any { it.index == vm.activeAdsList.size - 1 }
        // The showLoader check and one-second delay keep repeated layout emissions from firing
        // duplicate page requests while one is loading.
        if (lastVisibleItem && !vm.showLoader.value) {
            vm.getActiveAds()
            delay(1000)
        }
    }
}
