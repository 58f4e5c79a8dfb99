/*
 * Draws one promotion banner as a Column with 8dp gaps between the title, the optional subtitle
 * and the label. The modifier order matters. The caller's modifier comes first, then clip before
 * background so the 12dp corners cut the colour. clickable comes before padding, so taps anywhere
 * in the banner, including its 16dp inset, reach onClick.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3

/**
 * Auto store promotion banner: a title, an optional subtitle (left out when empty) and a
 * call-to-action label on a [bannerColor] card; the label sits on [buttonColor]. The whole banner
 * is one click target.
 */
@Composable
fun AutoStoreProductBannerComposable(
    title: String,
    subtitle: String,
    buttonText: String,
    bannerColor: Color,
    modifier: Modifier,
    buttonColor: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(bannerColor)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        H3(text = title)
        if (subtitle.isNotEmpty()) {
            Dt(text = subtitle)
        }
        // No click handler is set on the label itself; the banner's clickable covers it. Clip,
        // then background, then padding gives an 8dp-rounded pill with 12dp by 6dp of inner space
        // around the text.
        Dt(
            text = buttonText,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(buttonColor)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppTheme.colors.textPrimary
        )
    }
}
