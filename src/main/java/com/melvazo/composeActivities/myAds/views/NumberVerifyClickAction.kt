/*
 * Holds one ad and a number verification handler as a no-argument function, passing that ad to the
 * handler when invoked.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class NumberVerifyClickAction(
    private val onNumberVerifyClick: (AdResultThinVersionDTO) -> Unit,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onNumberVerifyClick(adResult)
    }
}
