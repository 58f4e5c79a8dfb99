/*
 * Supplies a public composable that draws a rounded check-circle icon, tinted with the theme's
 * white.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme

@JvmField
val ComposableSingletonsPWPill4: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.CheckCircle,
        contentDescription = null,
        modifier = Modifier.size(FilterChipDefaults.IconSize),
        tint = AppTheme.colors.mainWhite
    )
}
