/*
 * Draws a 16 dp icon from the views-count drawable, tinted with the theme's iconGreySecondary
 * color, for use as a trailing icon.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme

internal val SelectionBottomSheetTrailingIcon = @Composable {
    // Padding is applied before size, so the drawn icon stays 16 dp while the slot is 16 plus 16
    // plus 8, or 40 dp wide. The tint replaces the drawable's own colors.
    Icon(
        painter = painterResource(id = R.drawable.ic_search_views_count),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 16.dp, end = 8.dp)
            .size(16.dp),
        tint = AppTheme.colors.iconGreySecondary,
    )
}
