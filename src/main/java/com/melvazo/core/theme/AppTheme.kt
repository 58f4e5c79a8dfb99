/*
 * Gives one access point for theme values: colors, typography and corner radius are read from
 * composition locals, so their getters only work inside composable code.
 */
package com.melvazo.core.theme

import androidx.compose.runtime.Composable
import com.melvazo.core.di.CornerRadiusProvider
import com.melvazo.core.di.LocalCornerRadius
import com.melvazo.core.typography.AppTypography
import com.melvazo.core.typography.LocalTypography

/**
 * Central access point for the app theme.
 *
 * Usage: AppTheme.colors.mainPrimary, AppTheme.typography, AppTheme.cornerRadius.
 */
object AppTheme {
    val colors: AppColors
        @Composable get() = LocalColors.current

    val typography: AppTypography
        @Composable get() = LocalTypography.current

    val cornerRadius: CornerRadiusProvider
        @Composable get() = LocalCornerRadius.current

    val dimensions: AppDimensions
        get() = AppDimensions
}
