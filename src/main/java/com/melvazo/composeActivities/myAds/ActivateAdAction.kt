/*
 * Hands the ad given at call time, plus the context captured at construction, to the view model's
 * activateAd.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ActivateAdAction(
    private val vm: MyAdsViewModel,
    private val context: Context,
) : Function1<AdResultThinVersionDTO, Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
        vm.activateAd(context, it)
    }

}
