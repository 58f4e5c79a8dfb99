/*
 * Collects a flow of tab indexes into Compose state, so each emitted value becomes the selected
 * tab.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabIndexCollector(private val selectedTabIndex: MutableIntState): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        selectedTabIndex.intValue = value
    }
}
