/*
 * Draws a rounded label in the error colour with an alert icon followed by text, and declares a
 * preview entry for it. The row centres both children horizontally and vertically. The caller's
 * modifier comes before the background, so any size or padding it sets is applied before the
 * rounded fill is painted.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H4

@Composable
fun AdViolationLabel(content: String, modifier: Modifier) {
    Row(modifier = modifier
        .background(AppTheme.colors.errorSecondary, RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce only the text.
        Image(
            painter = painterResource(id = R.drawable.ic_alert_exceeded_limit_svg),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(14.dp)
        )
        // The icon and the text each get 8dp of start padding, which gives equal gaps. The 8dp end
        // padding keeps the text off the right edge of the rounded background.
        H4(
            text = content,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp),
            color = AppTheme.colors.textPrimary
        )
    }
}

@Preview
@Composable
fun _previewAdViolationLabel() {
    AppTheme(isSystemInDarkTheme()) {

    }
}
