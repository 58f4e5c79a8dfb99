/*
 * Ad callback that opens the removal bottom sheet for the stored ad, ignoring the call-time
 * argument.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class RemoveAdClick(
    private val vm: MyAdsViewModel,
    private val ad: AdResultThinVersionDTO
) :
    ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        vm.showRemoveAdBottomSheet(ad)
    }
}
