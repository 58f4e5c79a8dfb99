/*
 * Pairs one ad with onEditClick; every call of invoke passes that stored ad to the handler.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class EditClick25(
    val onEditClick: (AdResultThinVersionDTO) -> Unit,
    val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onEditClick(adResult)
    }
}
