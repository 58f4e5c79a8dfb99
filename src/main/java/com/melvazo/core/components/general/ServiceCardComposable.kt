/*
 * Wraps the shared service card and can lay a small badge over its top-right corner. The Box
 * stacks both children, so the badge is drawn after the card and sits on top of it.
 */
package com.melvazo.core.components.general

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.SmallText

/**
 * Service card (inspection, finance, insurance, selling...): title, sub text and a call-to-action
 * line beside the service image; the whole card is clickable. A "NEW" tag can mark the corner.
 */
@Composable
fun ServiceCardComposable(
    title: String,
    subText: String,
    ctaLabel: String,
    @DrawableRes drawableRes: Int,
    onClick: () -> Unit,
    shouldShowNewTag: Boolean = false
) {
    // TopEnd only places the badge; the card fills the width, so alignment does not move it.
    Box(contentAlignment = Alignment.TopEnd) {
        // Animation is turned off. The 16dp horizontal and 8dp vertical padding inset the card
        // inside the Box.
        ComposeServiceCard(
            h1 = title,
            subtext = subText,
            body = ctaLabel,
            drawable = drawableRes,
            clickListener = onClick,
            animation = false,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // The badge's 24dp end and 16dp top padding exceed the card's 16dp and 8dp inset. That
        // puts the badge 8dp inside the card's right edge and 8dp below its top, on the card
        // rather than in the outer margin.
        if (shouldShowNewTag) {
            SmallText(
                text = "NEW",
                color = AppTheme.colors.mainWhite,
                modifier = Modifier
                    .padding(end = 24.dp, top = 16.dp)
                    .background(AppTheme.colors.errorPrimary, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
    }
}
