/*
 * Navigates to an ad's detail page by handing the view model the captured ad's urlSlug and the
 * stored context.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class OpenAdDetail(val vm: MyAdsViewModel, val context: Context, val ad: AdResultThinVersionDTO) : (AdResultThinVersionDTO) -> Unit {
    override fun invoke(p1: AdResultThinVersionDTO) {
        vm.navigateToAdDetail(context , ad.urlSlug)
    }
}
