/*
 * Asks the view model to edit an ad, always using the ad captured at construction rather than the
 * argument.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class EditAd(val vm: MyAdsViewModel, val context: Context, val ad: AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.editAd(context , ad)
    }
}
