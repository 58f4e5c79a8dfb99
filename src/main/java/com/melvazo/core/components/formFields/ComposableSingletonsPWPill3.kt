/*
 * Supplies a public composable that draws a small clear icon, sized at a fixed 14 dp and tinted
 * with theme white.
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
val ComposableSingletonsPWPill3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = AppTheme.colors.mainWhite
    )
}
