/*
 * Asks the view model to feature an ad, always using the captured ad and context rather than the
 * argument.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class FeatureAd(val vm: MyAdsViewModel, val context: Context, val ad : AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.featureAd(context, ad)
    }
}
