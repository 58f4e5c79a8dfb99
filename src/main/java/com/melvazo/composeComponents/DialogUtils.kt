/*
 * Two Material AlertDialog wrappers that color all their text with AppTheme's primary text color
 * on its secondary background. CustomAlertDialog passes both button callbacks straight through.
 * SingleButtonAlertDialog's button only writes the caller's showDialog state, so the caller must
 * compose the dialog based on that state.
 */
package com.melvazo.composeComponents

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melvazo.core.theme.AppTheme

@Composable
fun CustomAlertDialog(
    title: String,
    confirmButtonText: String,
    dismissButtonText: String,
    confirmButton: () -> Unit,
    dismissButton: () -> Unit
) {

    // dismissButton also serves as onDismissRequest, so a back press or outside tap runs the same
    // callback as the dismiss button. An empty title renders no Text.
    AlertDialog(
        onDismissRequest = dismissButton,
        confirmButton = {
            TextButton(onClick = confirmButton) {
                Text(
                    confirmButtonText,
                    color = AppTheme.colors.textPrimary
                )
            }
        },
        dismissButton = {
            TextButton(onClick = dismissButton) {
                Text(
                    dismissButtonText,
                    color = AppTheme.colors.textPrimary
                )
            }
        },
        title = {
            if (title.isNotEmpty()) Text(
                title,
                color = AppTheme.colors.textPrimary
            )
        },

        backgroundColor = AppTheme.colors.backgroundSecondary
    )




}

/**
 * The button never calls onDismiss; it only sets showDialog to false. onDismiss runs only on
 * dismiss requests such as a back press or outside tap.
 */
@Composable
fun SingleButtonAlertDialog(
    message: String,
    buttonText: String,
    showDialog: MutableState<Boolean>,
    onDismiss: () -> Unit
) {

        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    Text(
                        text = buttonText,
                        color = AppTheme.colors.textPrimary
                    )
                }
            },

            text = {
                Text(
                    text = message,
                    color = AppTheme.colors.textPrimary
                )
            },

            backgroundColor = AppTheme.colors.backgroundSecondary
        )

}
