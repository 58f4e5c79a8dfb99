/*
 * Shows a SnackbarEvent and runs its callback only if the user taps the action.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import com.melvazo.viewModels.autostoreAdDetailViewModel.SnackbarEvent

suspend fun showSnackbarEvent(
    snackbarHostState: SnackbarHostState, snackbar: SnackbarEvent
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped. On Dismissed,
    // onClick is not called.
    val result = snackbarHostState.showSnackbar(
        message = snackbar.message,
        actionLabel = snackbar.buttonText,
        duration = snackbar.duration
    )
    if (result == SnackbarResult.ActionPerformed) {
        snackbar.onClick()
    }
}
