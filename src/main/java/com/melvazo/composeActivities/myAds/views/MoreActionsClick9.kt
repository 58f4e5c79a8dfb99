/*
 * Pairs one ad with onMoreActionsBottomSheetClick, so each argument-free invoke passes that same
 * stored ad to the handler.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class MoreActionsClick9(
    val onMoreActionsBottomSheetClick: (AdResultThinVersionDTO) -> Unit,
    val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onMoreActionsBottomSheetClick(adResult)
    }
}
