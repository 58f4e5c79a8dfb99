/*
 * Callback that calls searchAuctionSheet with the context and the view model's selectedAd. The
 * selectedAd must be non-null, or the !! throws.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context

internal class SearchAuctionSheet(private val vm: MyAdsViewModel, private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        vm.searchAuctionSheet(context, vm.selectedAd!!)
    }
}
