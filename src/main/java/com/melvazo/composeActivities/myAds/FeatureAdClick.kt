/*
 * Ad callback that sends the ad fixed at construction to the view model's featureAd, ignoring the
 * call-time argument.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class FeatureAdClick(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO
) :
    ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        vm.featureAd(context, ad)
    }
}
