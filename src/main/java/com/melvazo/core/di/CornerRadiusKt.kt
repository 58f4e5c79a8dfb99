@file:JvmName("CornerRadiusKt")

package com.melvazo.core.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import com.melvazo.core.theme.AppTheme

/**
 * Without a provider this falls back to DefaultCornerRadius, not to CornerRadiusInitializer's
 * provider.
 */
val LocalCornerRadius = staticCompositionLocalOf<CornerRadiusProvider> {
    DefaultCornerRadius()
}

/**
 * Extension to access corner radius values from CornerRadiusProvider
 * Usage: AppTheme.cornerRadius.medium
 */
val AppTheme.cornerRadius: CornerRadiusProvider
    /**
     * Composable getter because it reads a composition local.
     */
    @Composable
    get() = LocalCornerRadius.current
