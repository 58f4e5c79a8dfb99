/*
 * Shows sell-it-for-me stats for the captured ad.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class SellItForMeCheck(val ad: AdResultThinVersionDTO, val vm: MyAdsViewModel) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        // A false or null flag does nothing; otherwise selectedAd is assigned before the sheet is
        // shown.
        if (ad.sellItForMeAd == true) {
            vm.selectedAd = ad
            vm.showSIFMStatsBottomSheet()
        }
    }
}
