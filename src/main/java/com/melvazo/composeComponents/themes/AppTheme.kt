/*
 * Exposes the active theme colors and typography through composable getters that read whatever the
 * nearest enclosing provider supplies.
 */
package com.melvazo.composeComponents.themes

import androidx.compose.runtime.Composable
import com.melvazo.composeComponents.typography.AppTypography
import com.melvazo.composeComponents.typography.LocalTypography
import unnamed.AppColors

object AppTheme {
    val colors: AppColors
        @Composable
        get() = LocalColors.current

    val typography: AppTypography
        @Composable
        get() = LocalTypography.current
}
