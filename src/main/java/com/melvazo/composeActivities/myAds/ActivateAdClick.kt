/*
 * Ad callback that activates the ad passed in at call time, not a stored one, using the held
 * context.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ActivateAdClick(
    private val vm: MyAdsViewModel,
    private val context: Context,
) : ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        vm.activateAd(context, inv)
    }
}
