/*
 * Ad callback that, for a stored ad flagged sellItForMeAd, records it as the view model's
 * selectedAd, then shows the SIFM stats sheet.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class SifmStatsClick(
    private val ad: AdResultThinVersionDTO,
    private val vm: MyAdsViewModel
) :
    ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        if (ad.sellItForMeAd == true) {
            vm.selectedAd = ad
            vm.showSIFMStatsBottomSheet()
        }
    }
}
