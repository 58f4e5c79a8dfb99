/*
 * Asks the view model to show the remove-ad bottom sheet for the captured ad, not the call
 * argument.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class RemoveAdAction(
    private val vm: MyAdsViewModel,
    private val ad: AdResultThinVersionDTO,
    ):Function1<AdResultThinVersionDTO,Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
        vm.showRemoveAdBottomSheet(ad)
    }

}
