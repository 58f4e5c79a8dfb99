/*
 * A no-argument callback that forwards a click to the view model's tryToActivateLimitExceededAd,
 * usable directly as an onClickListener.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

class TryActivateLimitExceededAd(private val usedBikesViewModel: UsedBikesViewModel):Function0<Unit>{
    override fun invoke() {
        usedBikesViewModel.tryToActivateLimitExceededAd()
    }
}
