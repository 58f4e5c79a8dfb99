/*
 * Pairs one ad with onActivateClick, so each argument-free invoke hands that stored ad to the
 * handler.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ActivateClick26(
    val onActivateClick: (AdResultThinVersionDTO) -> Unit,
    val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onActivateClick(adResult)
    }
}
