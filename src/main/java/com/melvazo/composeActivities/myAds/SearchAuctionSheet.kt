package com.melvazo.composeActivities.myAds

import android.content.Context
import kotlin.jvm.functions.Function0

/**
 * Starts an auction sheet search for the selected ad.
 */
private class SearchAuctionSheet(private val vm: MyAdsViewModel, private val context: Context) :
    Function0<Unit> {
    /**
     * Throws if no ad is selected when the sheet action fires.
     */
    override fun invoke() {
        vm.searchAuctionSheet(context, vm.selectedAd!!)
    }
}
