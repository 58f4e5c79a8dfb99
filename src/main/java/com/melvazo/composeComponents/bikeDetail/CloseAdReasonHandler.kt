/*
 * Callable that passes the chosen reason to the view model's closeAd, then hides the close-ad
 * bottom sheet.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

class CloseAdReasonHandler(private val usedBikesViewModel: UsedBikesViewModel) : (String) -> Unit {
    override fun invoke(reason: String) {
        usedBikesViewModel.closeAd(reason)
        usedBikesViewModel.showCloseAdBottomSheet.value = false
    }
}
