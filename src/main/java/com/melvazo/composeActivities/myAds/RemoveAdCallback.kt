/*
 * Turns a remove action into a request to show the remove-ad sheet for the selected ad.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class RemoveAdCallback(private val vm: MyAdsViewModel) : (AdResultThinVersionDTO?) -> Unit{
    override fun invoke(ad: AdResultThinVersionDTO?) {
        // The ad argument is ignored; selectedAd must be non-null or the !! throws.
        vm.showRemoveAdBottomSheet(vm.selectedAd!!)
    }
}
