/*
 * Ad callback that starts editing the ad fixed at construction; the ad passed at call time is
 * ignored.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class EditAdClick(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO
) :
    ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        vm.editAd(context, ad)
    }
}
