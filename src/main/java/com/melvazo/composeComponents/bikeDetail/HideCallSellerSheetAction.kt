/*
 * This no-argument callback only clears showCallSellerBottomSheet on the shared view model, which
 * dismisses the call-seller sheet without placing a call.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

internal class HideCallSellerSheetAction(usedBikesViewModel: UsedBikesViewModel) : () -> Unit {
    private val usedBikesViewModel: UsedBikesViewModel

    init {
        this.usedBikesViewModel = usedBikesViewModel
    }

    override fun invoke() {
        usedBikesViewModel.showCallSellerBottomSheet.value = false
    }
}
