/*
 * Wraps content in a theme that chooses the dark or light palette from a flag and provides it,
 * with typography, to everything inside.
 */
@file:JvmName("AppThemeKt")

package com.melvazo.composeComponents.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.melvazo.composeComponents.typography.LocalTypography

@Composable
fun AppTheme(
    isDarkMode: Boolean,
    content: @Composable () -> Unit
) {
    // This is recomputed on every recomposition of this function, not remembered.
    val colors = if (isDarkMode) darkColorsPW() else lightColorsPW()

    // The typography entry re-provides the value already in scope, so only the colors differ
    // inside this block.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides AppTheme.typography,
    ) {
        content()
    }
}
