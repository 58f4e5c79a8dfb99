/*
 * Callback that removes the view model's selectedAd with the reason "Sold Via Other". The
 * passed-in p1 is ignored.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

internal class MarkSoldViaOther(private val vm: MyAdsViewModel, private val context: Context) :
    Function1<AdResultThinVersionDTO?, Unit> {
    override fun invoke(p1: AdResultThinVersionDTO?) {
        // When selectedAd is null at this point, the !! throws NullPointerException.
        vm.removeAd(context, vm.selectedAd!!, "Sold Via Other")
    }
}
