package com.melvazo.composeActivities.myAds

import kotlin.jvm.functions.Function0

/**
 * Closes the attach auction sheet bottom sheet through the view model.
 */
private class DismissAttachAuctionSheet(private val vm: MyAdsViewModel) : Function0<Unit> {
    override fun invoke() {
        vm.dismissAttachAuctionSheetBottomSheet()
    }
}
