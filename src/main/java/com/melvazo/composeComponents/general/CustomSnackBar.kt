/*
 * Hosts snackbars from the given SnackbarHostState and draws each one with the default Material
 * Snackbar; a message appears when showSnackbar is called on that same state.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun CustomSnackBar(
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            Snackbar(snackbarData = snackbarData)
        }
    )
}
