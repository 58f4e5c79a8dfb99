/*
 * Draws one time value, such as "24", centered in a fixed 28dp square with a rounded fill and
 * border, taking every color from AppTheme.colors. Timer places one of these for each hour, minute
 * and second value.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H4

@Composable
fun TimerUnit(
    time: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the fixed size. The background is applied before the
    // border, so the 1dp outline paints over the fill. Both use the same 4dp shape, so their
    // corners line up.
    Box(
        modifier = modifier
            .size(28.dp)
            .background(AppTheme.colors.informationSecondary, RoundedCornerShape(4.dp))
            .border(1.dp, AppTheme.colors.textSecondary, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The H4 text uses textPrimary, so it contrasts with the informationSecondary fill.
        H4(
            text = time,
            color = AppTheme.colors.textPrimary
        )
    }
}

/**
 * Wraps the unit in AppTheme using the system dark flag, so the light and night previews resolve
 * matching theme colors.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = UI_MODE_NIGHT_YES
)
fun TimerUnitPreview() {
    AppTheme(isSystemInDarkTheme()) {
        TimerUnit(
            time = "00"
        )
    }
}
