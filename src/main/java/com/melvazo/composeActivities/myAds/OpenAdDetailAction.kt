/*
 * Passes the captured ad's urlSlug and the context to the view model's navigateToAdDetail; the ad
 * given at call time is ignored.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class OpenAdDetailAction(
    private val vm: MyAdsViewModel,
    private val context: Context,
    private val ad: AdResultThinVersionDTO,
) : Function1<AdResultThinVersionDTO, Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
        vm.navigateToAdDetail(context, ad.urlSlug)
    }

}
