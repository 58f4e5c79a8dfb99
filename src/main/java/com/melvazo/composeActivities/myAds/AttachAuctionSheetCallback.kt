/*
 * Adapts an ad-taking callback to the view model's attachAuctionSheet call, ignoring the ad it
 * receives.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class AttachAuctionSheetCallback(private val vm: MyAdsViewModel) : (AdResultThinVersionDTO?) -> Unit {
    override fun invoke(ad: AdResultThinVersionDTO?) {
        vm.attachAuctionSheet()
    }
}
