/*
 * Pairs one ad with onShareClick; every call of invoke passes that stored ad to the handler.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ShareClick3(
    val onShareClick: (AdResultThinVersionDTO) -> Unit,
    val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onShareClick(adResult)
    }
}
