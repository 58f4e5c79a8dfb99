/*
 * Ad callback that starts number verification for the ad fixed at construction, using the held
 * context; the call-time argument is ignored.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class VerifyNumberClick(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO
) :
    ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        vm.verifyNumber(context, ad)
    }
}
