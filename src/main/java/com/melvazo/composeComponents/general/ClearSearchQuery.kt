/*
 * Resets the shared search query state to empty, for use wherever a no-argument callback is
 * expected.
 */
package com.melvazo.composeComponents.general

import androidx.compose.runtime.MutableState

internal class ClearSearchQuery(
    private val searchQuery: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        searchQuery.value = ""
    }
}
