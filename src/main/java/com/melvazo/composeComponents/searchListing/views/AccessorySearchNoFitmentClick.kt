/*
 * A callback object for the no-fitment action that forwards the click, with its context, to the
 * view model's onNoFitmentResult.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

internal class AccessorySearchNoFitmentClick(val vm: AccessorySearchViewModel, val context: Context) :
    () -> Unit {
    override fun invoke() {
        vm.onNoFitmentResult(context)
    }
}
