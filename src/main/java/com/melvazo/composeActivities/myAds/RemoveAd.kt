/*
 * Opens the remove-ad bottom sheet for the ad captured at construction, ignoring the argument.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class RemoveAd(val vm: MyAdsViewModel, val ad: AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.showRemoveAdBottomSheet(ad)
    }
}
