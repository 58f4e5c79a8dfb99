/*
 * Holds one ad and a feature handler as a no-argument function, passing that ad to the handler
 * when invoked.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class FeatureClickAction(
    private val onFeatureClick: (AdResultThinVersionDTO) -> Unit,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onFeatureClick(adResult)
    }
}
