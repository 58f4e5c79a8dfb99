/*
 * Forwards an activate action to the view model, passing the tapped ad and the stored context.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ActivateAd(val vm: MyAdsViewModel, val context: Context) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.activateAd(context , p1)
    }
}
