/*
 * Holds one ad and a remove handler as a no-argument function, passing that ad to the handler when
 * invoked.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class RemoveClickAction(
    private val onRemoveClick: (AdResultThinVersionDTO) -> Unit,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onRemoveClick(adResult)
    }
}
