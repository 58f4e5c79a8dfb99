/*
 * Watches a lazy list's end-visibility and passes each change to a collector that may load the
 * next page.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.melvazo.interfaces.selection.IDataService
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observeListEnd(listState: LazyListState, dataService: IDataService) {
    // Only changes are collected, so the initial value counts, and later pages are requested only
    // on false-to-true; collect suspends until the coroutine is cancelled.
    snapshotFlow(LastItemVisibleCheck(listState)).distinctUntilChanged()
        .collect(ListEndReachedCollector(dataService))
}
