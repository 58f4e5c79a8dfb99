/*
 * Pairs one ad with onRemoveClick; every call of invoke passes that stored ad to the handler.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class RemoveClick22(
    val onRemoveClick: (AdResultThinVersionDTO) -> Unit,
    val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onRemoveClick(adResult)
    }
}
