/*
 * Draws a selectable rounded pill as a Material 3 FilterChip, taking its colors from AppTheme and
 * turning off the ripple by supplying NoRippleTheme through a CompositionLocal. The caller owns
 * the selection state: the chip shows isSelected and reports taps through onSelection. Two
 * previews are declared, one for night mode and one for day mode.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme / LocalRippleTheme (ripple 1.7)

package com.melvazo.composeComponents.general

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import com.melvazo.core.components.formFields.NoRippleTheme
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Text
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme

/**
 * Nothing is stored here, so a tap only calls onSelection and the caller must flip isSelected to
 * change the look. A null modifier falls back to a plain Modifier.
 */
@Composable
fun PWPill(title: String,
           isSelected: Boolean,
           showLeadingIcon: Boolean = false,
           showTrailingIcon: Boolean = false,
           stroked: Boolean = false,
           modifier: Modifier? = Modifier,
           onSelection: () -> Unit) {
    val theme = AppTheme
    // Colors are set per state. Unselected uses secondaryButtonFill with tertiaryText, and
    // selected switches to selectedPillBackground with selectedWhiteColor. The disabled entries
    // only fill out the required parameters.
    val colors = SelectableChipColors(
        containerColor = theme.colors.secondaryButtonFill,
        labelColor = theme.colors.tertiaryText,
        leadingIconColor = theme.colors.selectedWhiteColor,
        trailingIconColor = theme.colors.selectedWhiteColor,
        disabledContainerColor = theme.colors.secondaryButtonFill,
        disabledLabelColor = theme.colors.secondaryText,
        disabledLeadingIconColor = theme.colors.selectedWhiteColor,
        disabledTrailingIconColor = theme.colors.selectedWhiteColor,
        selectedContainerColor = theme.colors.selectedPillBackground,
        disabledSelectedContainerColor = theme.colors.errorRed,
        selectedLabelColor = theme.colors.selectedWhiteColor,
        selectedLeadingIconColor = theme.colors.selectedWhiteColor,
        selectedTrailingIconColor = theme.colors.selectedWhiteColor,
    )
    // A 20 dp corner radius gives the pill its rounded ends at typical chip heights.
    val shape = RoundedCornerShape(20.dp)
    // A null border means the chip is drawn without an outline unless stroked is true.
    val border = if (stroked) BorderStroke(1.dp, theme.colors.tertiaryText) else null
    // The chip is shown without a ripple effect
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        FilterChip(
            modifier = modifier ?: Modifier,
            selected = isSelected,
            onClick = onSelection,
            label = {
                Text(
                    text = title,
                    fontFamily = FontFamily(Font(R.font.lato)),
                    fontSize = 13.dp.dpToSp()
                )
            },
            leadingIcon = if (showLeadingIcon && isSelected) {
                { }
            } else {
                // The empty icon lambda is passed only when both flags hold. For example,
                // showLeadingIcon true with isSelected false yields null, so no leading slot is
                // given.
                null
            },
            trailingIcon = if (showTrailingIcon && isSelected) {
                { }
            } else {
                // The trailing slot follows the same rule as the leading one.
                null
            },
            shape = shape,
            border = border,
            colors = colors
        )
    }
}

@Preview(uiMode = UI_MODE_NIGHT_YES, showBackground = true, showSystemUi = true)
@Preview(uiMode = UI_MODE_NIGHT_NO, showBackground = true, showSystemUi = true)
@Composable
fun PWPillPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The theme follows the system dark setting, so each preview matches its uiMode.
        AppTheme(isSystemInDarkTheme()) {
        }
    }
}
