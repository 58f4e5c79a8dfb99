/*
 * Zero-argument callback that, when invoked, calls the view model's
 * dismissAttachAuctionSheetBottomSheet.
 */
package com.melvazo.composeActivities.myAds


internal class DismissAttachAuctionSheet(private val vm: MyAdsViewModel) : Function0<Unit> {
    override fun invoke() {
        vm.dismissAttachAuctionSheetBottomSheet()
    }
}
