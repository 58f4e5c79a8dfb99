/*
 * Supplies a shared composable that draws a 14 dp clear icon, tinted with the theme's white, for
 * callers to pass as chip or field content.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

@JvmField
val ComposableSingletonsPWPill1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = AppTheme.colors.mainWhite
    )
}
