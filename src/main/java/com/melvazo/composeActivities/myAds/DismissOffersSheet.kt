/*
 * Zero-argument callback that, when invoked, calls the view model's dismissOffersBottomSheet.
 */
package com.melvazo.composeActivities.myAds


internal class DismissOffersSheet(private val vm: MyAdsViewModel) : Function0<Unit> {
    override fun invoke() {
        vm.dismissOffersBottomSheet()
    }
}
