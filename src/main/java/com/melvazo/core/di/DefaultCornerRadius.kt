package com.melvazo.core.di

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default implementation of CornerRadiusProvider.
 * All corner radius values are 0.dp.
 */
@Immutable
class DefaultCornerRadius : CornerRadiusProvider {
    /**
     * Zero radii give square corners unless a custom provider is installed.
     */
    override val small: Dp = 0.dp
    override val medium: Dp = 0.dp
    override val large: Dp = 0.dp
}
