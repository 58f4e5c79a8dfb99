package com.melvazo.composeComponents.searchListing.views

import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

/**
 * Saved (heart) state of the result at [index], read from the view model's savedStates so the
 * derived state follows save/unsave toggles.
 */
internal class AccessorySearchAutoStoreStateCalculation(
    private val vm: AccessorySearchViewModel,
    private val index: Int
) : () -> Boolean {
    override fun invoke(): Boolean = vm.savedStates[index]
}
