package com.melvazo.core.di

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Provider for corner radius values that can be shared across all screens.
 */
@Immutable
interface CornerRadiusProvider {
    /**
     * Small corner radius value in dp
     */
    val small: Dp

    /**
     * Medium corner radius value in dp
     */
    val medium: Dp

    /**
     * Large corner radius value in dp
     */
    val large: Dp
}
