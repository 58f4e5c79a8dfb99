/*
 * Pairs one ad with onFeatureClick; every call of invoke passes that stored ad to the handler.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class FeatureClick8(
    val onFeatureClick: (AdResultThinVersionDTO) -> Unit,
    val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onFeatureClick(adResult)
    }
}
