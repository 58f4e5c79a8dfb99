/*
 * Calls the view model's editAd with the captured context and ad; the ad passed at call time is
 * ignored.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class EditAdAction(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO,
) : Function1<AdResultThinVersionDTO, Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
        vm.editAd(context, ad)
    }

}
