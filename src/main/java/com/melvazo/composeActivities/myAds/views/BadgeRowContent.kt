/*
 * Renders an ad's badge images inside a FlowRow, forcing left-to-right direction for that block
 * only.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.melvazo.dto.AdResult
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class BadgeRowContent (
    private val adData: AdResult,
    private val adResult: AdResultThinVersionDTO
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        // Badges are always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // BadgesContent is created and invoked at once, so its images become children of the
            // enclosing FlowRow under the overridden direction, and the rest of the row keeps the
            // inherited direction.
            BadgesContent(adData, adResult)()
        }
    }
}
