/*
 * Draws a saved ad's badges as children of the caller's FlowRow, with the direction override
 * applying only to them, so right-to-left locales still place and wrap the badges in left-to-right
 * order.
 */
package com.melvazo.composeComponents.listing

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.melvazo.dto.AdResult

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.SavedAdListingFlowRowContent(
    adResult: AdResult
) {
    // Badges are always laid out left-to-right
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        SavedAdBadges(adResult)
    }
}
