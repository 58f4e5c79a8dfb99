/*
 * Draws a short text label on a rounded, success-coloured background; a preview renders it under
 * the app theme.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

@Composable
fun PromotionTag(text: String, modifier: Modifier) {
    // The caller's modifier comes before the background, so any padding it carries lies outside
    // the coloured area.
    Row(
        modifier = modifier
            .background(
                AppTheme.colors.successPrimary,
                RoundedCornerShape(AppTheme.cornerRadius.small),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding sits on the text inside the Row, leaving a 4 dp coloured margin around the
        // label.
        Dt(text = text, color = AppTheme.colors.mainWhite, modifier = Modifier.padding(4.dp))
    }
}

@Preview
@Composable
fun _previewPromotionTag() {
    // The theme follows the system dark setting, so the preview shows whichever palette is active.
    AppTheme(isSystemInDarkTheme()) {
        PromotionTag(modifier = Modifier, text = "11.11")
    }
}
