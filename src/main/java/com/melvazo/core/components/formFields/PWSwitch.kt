/*
 * Provides a themed switch with an optional label, whose thumb is drawn as a shadowed circle.
 * PWSwitch places the label and a Material 3 Switch in a row and passes ShadowedCircle in as the
 * switch's thumb content. The switch keeps no state of its own: the caller supplies isChecked and
 * must write back the value it receives in onCheckedChange, as the preview does with remembered
 * state. Colours are read from AppTheme.colors.
 */
package com.melvazo.core.components.formFields

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

/**
 * Draws a filled circle of the given size with a soft drop shadow, for use as a switch thumb; the
 * shadow modifier comes before background so the shadow sits under the fill, and clip = true keeps
 * the fill inside the circle.
 */
@Composable
fun ShadowedCircle(
    size: Dp,
    color: Color = AppTheme.colors.backgroundSecondary,
    elevation: Dp = 4.dp
) {
    val shadowColor = Color.Black.copy(0.4f) // Semi-transparent black shadow

    Box(
        modifier = Modifier
            .shadow(
                elevation = elevation,
                shape = CircleShape,
                clip = true,
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .background(color = color, shape = CircleShape)
            .size(size)
    )
}

@Composable
fun PWSwitch(
    title: String?,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label and its 8.dp end padding appear only when the helper reports the title as
        // present; the third preview passes an empty title to show this case.
        if (!ValueVerificationHelper.isValueMissing(title)) {
            Dt(
                modifier = Modifier.padding(end = 8.dp),
                text = title.toString(),
                color = AppTheme.colors.textPrimary
            )
        }

        // Both thumb colours are the same, so only the track and border change between on and off,
        // and each border matches its track.
        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = AppTheme.colors.backgroundSecondary,
            checkedTrackColor = AppTheme.colors.informationPrimary,
            checkedBorderColor = AppTheme.colors.informationPrimary,
            uncheckedThumbColor = AppTheme.colors.backgroundSecondary,
            uncheckedTrackColor = AppTheme.colors.iconGreySecondary,
            uncheckedBorderColor = AppTheme.colors.iconGreySecondary
        )

        // The switch height is fixed at 24.dp, with 2.dp of padding inside it, and the 24.dp
        // circle is passed as the thumb content.
        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .height(24.dp)
                .padding(2.dp),
            thumbContent = {
                ShadowedCircle(size = 24.dp)
            },
            colors = switchColors
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _previewPWSwitch() {
    // Only the first preview switch reads this state. The other two are fixed at false, but their
    // callbacks also write here, so tapping either of them flips the first switch while they stay
    // off.
    var isChecked by remember { mutableStateOf(true) }
    // The theme follows the system setting, so the two @Preview uiModes render the switches once
    // in light and once in dark.
    AppTheme(darkTheme = isSystemInDarkTheme()) {

        Column(
            modifier = Modifier.background(AppTheme.colors.backgroundPrimary)
        ) {

            Spacer(Modifier.height(16.dp))

            PWSwitch(
                title = "Label",
                isChecked = isChecked,
                onCheckedChange = { isChecked = it }
            )

            Spacer(Modifier.height(16.dp))

            PWSwitch(
                title = "Label",
                isChecked = false,
                onCheckedChange = { isChecked = it }
            )

            Spacer(Modifier.height(16.dp))

            PWSwitch(
                title = "",
                isChecked = false,
                onCheckedChange = { isChecked = it }
            )

            Spacer(Modifier.height(16.dp))
        }
    }
}
