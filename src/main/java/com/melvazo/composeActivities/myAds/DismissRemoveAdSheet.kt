/*
 * Dismiss callback that clears the view model's selectedAd first and then calls
 * dismissRemoveAdBottomSheet.
 */
package com.melvazo.composeActivities.myAds


internal class DismissRemoveAdSheet(private val vm: MyAdsViewModel) : Function0<Unit> {
    override fun invoke() {
        vm.selectedAd = null
        vm.dismissRemoveAdBottomSheet()
    }
}
