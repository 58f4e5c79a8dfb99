/*
 * Shows a snackbar event on the host state and runs the event's click handler when its action is
 * pressed.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

import com.melvazo.viewModels.autostoreAdDetailViewModel.SnackbarEvent

class AutoStoreDetailSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val snackbar: SnackbarEvent
) {
    /**
     * Suspends until the snackbar is dismissed or its action is pressed, so it must run inside a
     * coroutine.
     */
    suspend fun invoke() {
        val result = snackbarHostState.showSnackbar(
            message = snackbar.message,
            actionLabel = snackbar.buttonText,
            duration = snackbar.duration
        )
        // Any other result, such as a timeout or swipe, leaves the handler uncalled.
        if (result == SnackbarResult.ActionPerformed) {
            snackbar.onClick.invoke()
        }
    }
}
