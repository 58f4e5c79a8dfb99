/*
 * Opens the more-actions bottom sheet for the ad captured at construction, whatever ad is passed
 * in.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class MoreActions(val vm: MyAdsViewModel, val ad: AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.showMoreActionsBottomSheet(ad)
    }

}
