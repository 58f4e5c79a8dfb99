/*
 * Clears the selected ad first, then asks the view model to dismiss the ad options sheet.
 */
package com.melvazo.composeActivities.myAds

class DismissAdOptionsCallback(private val vm: MyAdsViewModel): () -> Unit {
    override fun invoke() {
        vm.selectedAd = null
        vm.dismissAdOptionsBottomSheet()
    }
}
