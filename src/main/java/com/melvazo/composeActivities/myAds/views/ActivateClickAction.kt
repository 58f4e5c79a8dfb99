/*
 * Holds one ad and an activate handler as a no-argument function, passing that ad to the handler
 * when invoked.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class ActivateClickAction(
    private val onActivateClick: (AdResultThinVersionDTO) -> Unit,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onActivateClick(adResult)
    }
}
