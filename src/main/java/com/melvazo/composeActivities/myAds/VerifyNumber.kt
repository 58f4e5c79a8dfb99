/*
 * Starts number verification through the view model, using the captured ad and the stored context.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class VerifyNumber(val vm: MyAdsViewModel, val context: Context, val ad : AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.verifyNumber(context, ad)
    }
}
