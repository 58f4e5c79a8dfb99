/*
 * Draws a rounded, outlined pill from a Material3 FilterChip with the ripple theme swapped out.
 * Whether the pill is selected is decided by the caller through isSelected. A tap on the chip body
 * reports onSelection. A tap on the clear icon, which shows only while selected, reports
 * onDeSelection. The preview function renders the pill's surroundings under both night and day
 * modes.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme / LocalRippleTheme (ripple 1.7)

package com.melvazo.composeComponents.general

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.formFields.NoRippleTheme
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * The pill has no internal state, so it only changes look when the caller recomposes it with a new
 * isSelected value after handling a callback.
 */
@Composable
fun PWAttributePill(
    title: String,
    isSelected: Boolean,
    modifier: Modifier? = Modifier,
    showTrailingIcon: Boolean = true,
    lableColor: Color = AppTheme.colors.backgroundSecondary,
    onSelection: () -> Unit,
    onDeSelection: () -> Unit

) {

    // The container is transparent in every state. Label and icons use textSecondary when
    // unselected and lableColor when selected, so lableColor is the single accent of the selected
    // look.
    val colors : SelectableChipColors = SelectableChipColors(
        containerColor = AppTheme.colors.transparent,
        labelColor = AppTheme.colors.textSecondary,
        leadingIconColor = AppTheme.colors.textSecondary,
        trailingIconColor = AppTheme.colors.textSecondary,
        disabledContainerColor = AppTheme.colors.transparent,
        disabledLabelColor = AppTheme.colors.textSecondary,
        disabledLeadingIconColor = AppTheme.colors.textSecondary,
        disabledTrailingIconColor = AppTheme.colors.textSecondary,
        selectedContainerColor = AppTheme.colors.transparent,
        disabledSelectedContainerColor = AppTheme.colors.transparent,
        selectedLabelColor = lableColor,
        selectedLeadingIconColor = lableColor,
        selectedTrailingIconColor = lableColor,
    )


    // The outline follows the same colour rule as the label, giving an outlined rather than filled
    // selected look at a 1 dp width.
    val border: BorderStroke = BorderStroke(
        width = 1.dp,
        color = if (isSelected) lableColor else AppTheme.colors.textSecondary
    )


    // Everything inside the chip, including the clear icon, reads its ripple theme as
    // NoRippleTheme instead of the app default.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // onClick calls onSelection even when the pill is already selected. A null modifier falls
        // back to Modifier.padding(0.dp).
        FilterChip(
            selected = isSelected,
            onClick = {
               onSelection()
            },
            label = {
                Text(
                    title,
                    fontSize = dpToSp(14.dp),
                    fontFamily = FontFamily(Font(R.font.lato)),
                )
            },

            leadingIcon = null,
            trailingIcon = if (showTrailingIcon && isSelected) {
                {
                    // The 14 dp icon has its own clickable with no indication and no interaction
                    // source, so it handles its own tap and reports deselection separately from
                    // the chip body.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        tint = lableColor,
                        modifier = Modifier
                            .size(14.dp)
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = {
                                    onDeSelection()
                                }
                            )
                    )
                }
            } else null,
            border = border,
            shape = RoundedCornerShape(20.dp),
            colors = colors,
            modifier = modifier ?: Modifier.padding(0.dp)

        )
    }
}

/**
 * Both previews read the dark setting from isSystemInDarkTheme(), so each one shows the theme
 * matching its uiMode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _PreviewAttributePill() {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        AppTheme(isSystemInDarkTheme()) {

        }
    }
}
