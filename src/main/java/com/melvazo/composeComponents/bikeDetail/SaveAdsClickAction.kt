/*
 * Click handler that flips the like flag and then notifies the caller.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

class SaveAdsClickAction(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val onSaveAdsClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The flag flips before onSaveAdsClick runs, so the callback sees the new value.
        usedBikesViewModel.isLiked.value = !usedBikesViewModel.isLiked.value
        onSaveAdsClick()
    }
}
