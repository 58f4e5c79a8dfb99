/*
 * Holds one ad and an optional stats handler as a no-argument function. Invoking it forwards the
 * ad, or does nothing when the handler is null.
 */
package com.melvazo.composeActivities.myAds.views

import com.melvazo.dto.productpages.AdResultThinVersionDTO

class StatsClickAction(
    private val onAdStatsClick: ((AdResultThinVersionDTO) -> Unit)?,
    private val adResult: AdResultThinVersionDTO
) : () -> Unit {
    override fun invoke() {
        onAdStatsClick?.invoke(adResult)
    }
}
