/*
 * Writes each new text value into the shared search query state, serving as a one-argument text
 * change callback.
 */
package com.melvazo.composeComponents.general

import androidx.compose.runtime.MutableState

internal class SearchQueryChange(
    private val searchQuery: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        searchQuery.value = newQuery
    }
}
