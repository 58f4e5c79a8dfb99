/*
 * Lays out a fixed-size drawable icon followed by caller-supplied text content in one top-aligned
 * row. The caller's modifier sizes the row, while the icon gets its own width, height and a 4dp
 * gap before the text slot.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

/**
 * modifier has no default, so every caller sets the row's size and placement. A null
 * iconColorFiler selects the theme tint applied below.
 */
@Composable
fun IconWithText(
    modifier: Modifier,
    iconResourceID: Int,
    iconWidth: Dp,
    iconHeight: Dp,
    iconColorFiler: ColorFilter? = null,
    textComposable: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painterResource(id = iconResourceID),
            modifier = Modifier
                .padding(end = 4.dp)
                .width(iconWidth)
                .height(iconHeight),
            contentDescription = null,
            // Without an explicit filter the icon is tinted with the tertiary text colour
            colorFilter = iconColorFiler ?: ColorFilter.tint(AppTheme.colors.textTertiary)
        )
        // The text slot is emitted after the Image, so in a left-to-right layout it sits right of
        // the icon with their tops aligned.
        textComposable()
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _previewIconWithText() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
