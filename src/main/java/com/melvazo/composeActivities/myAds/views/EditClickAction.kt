/*
 * Holds one ad and an edit handler as a no-argument function, passing that ad to the handler when
 * invoked.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class EditClickAction(
    private val onEditClick: (AdResultThinVersionDTO) -> Unit,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onEditClick(adResult)
    }
}
