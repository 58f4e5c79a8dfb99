/*
 * Exposes the list's first visible item index as a callback, read fresh on each call.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleItemIndex(private val lazyListState: LazyListState) : () -> Int {
    override fun invoke(): Int {
        return lazyListState.firstVisibleItemIndex
    }
}
