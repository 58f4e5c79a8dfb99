/*
 * Reports whether the last item of a lazy list is laid out on screen, as a predicate the snapshot
 * system can observe.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.lazy.LazyListState

internal class LastItemVisibleCheck(private val listState: LazyListState) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        val layoutInfo = listState.layoutInfo
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
        // With no visible items, including an empty list, lastOrNull gives null and the result is
        // false.
        return lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1
    }
}
