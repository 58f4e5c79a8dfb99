/*
 * Calls the view model's verifyNumber with the context and ad captured at construction; the ad
 * given at call time goes unused.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class VerifyNumberAction(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO,
    ):Function1<AdResultThinVersionDTO,Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
        vm.verifyNumber(context, ad)
    }
}
