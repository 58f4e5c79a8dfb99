/*
 * Zero-argument click handler that passes its ad on to the save callback.
 */
package com.melvazo.composeComponents.listing

import com.melvazo.dto.AdResult
import com.melvazo.dto.MyAdsSearchResult

class SaveIconClickAction(
    private val onSaveIconClick: (MyAdsSearchResult) -> Unit,
    private val adResult: AdResult
) : Function0<Unit> {
    /**
     * The ad must be a MyAdsSearchResult, otherwise this cast throws ClassCastException.
     */
    override fun invoke(): Unit = onSaveIconClick(adResult as MyAdsSearchResult)
}
