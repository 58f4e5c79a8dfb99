/*
 * Builds a new Compose MutableState from vm.savedStates at one index. The value is read once, when
 * invoked, so later changes to savedStates do not update the returned state.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class SavedStateInit(private val vm: AccessorySearchViewModel, private val index: Int) : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(vm.savedStates[index])
    }
}
