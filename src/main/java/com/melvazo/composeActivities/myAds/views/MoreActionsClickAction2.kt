/*
 * Holds one ad and the more-actions bottom sheet handler as a no-argument function, passing that
 * ad to the handler when invoked.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class MoreActionsClickAction2(
    private val onMoreActionsBottomSheetClick: (AdResultThinVersionDTO) -> Unit,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onMoreActionsBottomSheetClick(adResult)
    }
}
