/*
 * Asks the view model to share the ad captured at construction, ignoring the argument.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ShareAd(val vm: MyAdsViewModel, val ad: AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.shareAd(ad)
    }

}
