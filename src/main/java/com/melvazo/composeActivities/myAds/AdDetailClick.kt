/*
 * Ad callback opening detail navigation for the ad fixed at construction, by its urlSlug; the
 * call-time argument is ignored.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class AdDetailClick(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO
) :
    ((AdResultThinVersionDTO) -> Unit) {
    override fun invoke(inv: AdResultThinVersionDTO) {
        vm.navigateToAdDetail(context, ad.urlSlug)
    }
}
