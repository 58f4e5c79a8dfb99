/*
 * Renders a clock-style row: a tinted timer icon followed by boxed hour, minute and second values
 * separated by bold colons. Values arrive as ready-made strings, and the composable does no time
 * arithmetic or padding, so a caller wanting "05" must pass "05" rather than "5". Each value box
 * is drawn by TimerUnit, while the icon and the colons share the single color resource passed as
 * timerColor. Hours are optional: null drops both the hour box and its colon.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.typography.dpToSp

@Composable
fun Timer(
    hours: String?,
    minutes: String,
    seconds: String,
    modifier: Modifier = Modifier,
    timerColor: Int = R.color.backgroundSecondary,
) {
    // Vertical centering lines up the icon, the 28dp TimerUnit boxes and the shorter colon text
    // along one axis.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription treats the icon as decorative; the tint resolves timerColor,
        // so the icon always matches the colons.
        Image(
            painter = painterResource(id = R.drawable.ic_timer),
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp),
            colorFilter = ColorFilter.tint(colorResource(timerColor))
        )
        // A non-null hours adds its box plus the colon after it, giving HH:MM:SS; with hours =
        // null the row reads MM:SS, for example "24:30".
        hours?.let {
            TimerUnit(hours)
            // The colon size is converted from 12.dp through dpToSp, so it is given in the same
            // unit as the layout.
            Text(
                ":",
                modifier = Modifier.padding(horizontal = 2.dp),
                color = colorResource(timerColor),
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
        TimerUnit(minutes)
        // The minutes-to-seconds colon is drawn unconditionally, unlike the hour colon above.
        Text(
            ":",
            modifier = Modifier.padding(horizontal = 2.dp),
            color = colorResource(timerColor),
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lato))
        )
        TimerUnit(seconds)
    }
}

/**
 * Renders the full HH:MM:SS form, "00:24:30", in both light and night UI modes, without an
 * AppTheme wrapper.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = UI_MODE_NIGHT_YES
)
fun TimerPreview() {
    Timer(
        hours = "00",
        minutes = "24",
        seconds = "30"
    )
}
