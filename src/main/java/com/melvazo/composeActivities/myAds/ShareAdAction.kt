/*
 * Passes the ad captured at construction to the view model's shareAd, ignoring the invoked
 * argument.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ShareAdAction(
    private val vm: MyAdsViewModel,
    private val ad: AdResultThinVersionDTO,
    ) : Function1<AdResultThinVersionDTO, Unit> {
    override fun invoke(it: AdResultThinVersionDTO) {
        vm.shareAd(ad)
    }
}
