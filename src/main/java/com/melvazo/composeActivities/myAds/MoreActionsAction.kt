/*
 * Asks the view model to show the more-actions bottom sheet for the captured ad; the invoked
 * argument is unused.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class MoreActionsAction(
    private val vm: MyAdsViewModel,
    private val ad: AdResultThinVersionDTO,
) : Function1<AdResultThinVersionDTO, Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
        vm.showMoreActionsBottomSheet(ad)
    }
}
