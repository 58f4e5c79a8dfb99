package com.melvazo.composeActivities.blog

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * Supplies the currently visible items of [listState] so they can be observed via
 * `snapshotFlow {}`.
 */
internal class BlogListVisibleItems(
    private val listState: LazyListState
) : () -> List<LazyListItemInfo> {
    /**
     * Reading layoutInfo inside snapshotFlow registers it as a snapshot read, so every layout pass
     * that changes the visible set re-emits.
     */
    override fun invoke(): List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
}
