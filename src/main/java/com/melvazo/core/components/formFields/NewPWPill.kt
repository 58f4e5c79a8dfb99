/*
 * Draws a rounded, selectable pill chip in the app theme's colors, with text helpers for its
 * label. RoundPWPill wraps a Material3 FilterChip: tapping the chip calls onSelection, and tapping
 * the optional clear icon calls onDeSelection. PillText and BoldPillText switch between the
 * primary and secondary text colors based on the same selection flag the caller passes to the
 * pill. The preview renders in night and day modes.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme / LocalRippleTheme (ripple 1.7)

package com.melvazo.core.components.formFields

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para

/**
 * The caller owns the selection state. The chip only reports taps, and isSelected decides both its
 * look and whether the clear icon exists. Passing null for modifier falls back to a plain
 * Modifier.
 */
@Composable
fun RoundPWPill(
    label: @Composable () -> Unit,
    isSelected: Boolean,
    showTrailingIcon: Boolean = false,
    modifier: Modifier? = Modifier,
    onSelection: () -> Unit,
    onDeSelection: () -> Unit
) {
    // In the non-disabled states, only the container color changes with selection:
    // backgroundSecondary when unselected and informationSecondary when selected. The label and
    // icon colors stay textPrimary in both states.
    val pillColors = SelectableChipColors(
        containerColor = AppTheme.colors.backgroundSecondary,
        labelColor = AppTheme.colors.textPrimary,
        leadingIconColor = AppTheme.colors.textPrimary,
        trailingIconColor = AppTheme.colors.textPrimary,
        disabledContainerColor = AppTheme.colors.informationSecondary,
        disabledLabelColor = AppTheme.colors.textSecondary,
        disabledLeadingIconColor = AppTheme.colors.textSecondary,
        disabledTrailingIconColor = AppTheme.colors.textSecondary,
        selectedContainerColor = AppTheme.colors.informationSecondary,
        disabledSelectedContainerColor = AppTheme.colors.errorPrimary,
        selectedLabelColor = AppTheme.colors.textPrimary,
        selectedLeadingIconColor = AppTheme.colors.textPrimary,
        selectedTrailingIconColor = AppTheme.colors.textPrimary
    )

    // Fixes the size of the clear icon, which is also its tap target because the clickable is on
    // the icon's own modifier.
    val iconSize = 16.dp

    // Both states use a 1.dp stroke, and only its color follows isSelected, so the pill keeps the
    // same size when toggled.
    val border = if (isSelected) BorderStroke(
        width = 1.dp,
        color = AppTheme.colors.activeBorderColor
    )
    else BorderStroke(width = 1.dp, color = AppTheme.colors.borderDisabled)

    // Supplies NoRippleTheme as the ripple theme for everything composed inside, including the
    // chip's own click indication.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // onClick is always onSelection, even when the pill is already selected. Tapping the chip
        // body therefore never deselects it; that happens only through the clear icon.
        FilterChip(
            selected = isSelected,
            onClick = onSelection,
            label = label,
            modifier = modifier ?: Modifier,
            trailingIcon = if (showTrailingIcon && isSelected) {
                {
                    // Present only when both flags are true. For example, showTrailingIcon = true
                    // with isSelected = false gives a null trailingIcon and no way to deselect.
                    // contentDescription is null, so accessibility services get no label for it.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .clickable(
                                onClick = onDeSelection
                            ),
                        tint = AppTheme.colors.iconGreyPrimary
                    )
                }
            } else null,
            shape = RoundedCornerShape(20.dp),
            colors = pillColors,
            border = border,
        )
    }
}

@Composable
fun PillText(
    text : String,
    isSelected: Boolean
) {
    // Unselected text uses textSecondary, matching the dimmer look of an unselected pill.
    Para(
        text = text,
        color = if(isSelected)AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
    )
}


/**
 * Renders the text and then the count in H3 style. For example, "Open" with count 3 reads "Open -
 * 3", and a count of 0 still shows " - 0".
 */
@Composable
fun BoldPillText(
    text : String,
    count : Int,
    isSelected: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Para(
            text = text,
            color = if(isSelected)AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
        )
        H3(
            text = " - $count",
            color = if(isSelected)AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
        )
    }

}


// Previews
@Preview(showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun NewPWPillPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // darkTheme follows the system setting, which each preview's uiMode sets to night or day.
        AppTheme(
            darkTheme = isSystemInDarkTheme()
        ) {

        }
    }
}
