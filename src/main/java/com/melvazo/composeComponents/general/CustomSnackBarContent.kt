/*
 * Supplies a snackbar lambda with the same parameter shape as a Material SnackbarHost slot, so it
 * can be passed where one is expected. It draws the message and action from SnackbarData using the
 * app theme's colors.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.melvazo.core.theme.AppTheme

internal val CustomSnackBarContent = @Composable { snackbarData: SnackbarData ->
    val backgroundColor = AppTheme.colors.backgroundSecondary
    val textColor = AppTheme.colors.textSecondary
    val actionColor = AppTheme.colors.mainLight

    // The colors are read from AppTheme when this composes, so a theme change restyles later
    // snackbars.
    Snackbar(
        snackbarData = snackbarData,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        actionColor = actionColor,
    )
}
