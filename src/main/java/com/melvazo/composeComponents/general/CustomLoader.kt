/*
 * Shows a loading state either as a full-size column of shimmer placeholders or as a progress
 * dialog. In dialog mode, the dialog's dismiss callback either calls onDismiss directly or, when
 * exit confirmation is requested, sets a remembered flag that brings up a yes/no alert. The alert
 * answer is passed to onExitConfirmed.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.CustomAlertDialog
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.core.components.AdListingShimmer

@Composable
fun CustomLoader(
    isShimmer: Boolean = true,
    isCancelable: Boolean = false,
    shimmerItemCount: Int = 7,
    showExitConfirmationDialog: Boolean = false,
    onDismiss: () -> Unit ={},
    onExitConfirmed: (Boolean) -> Unit ={}
) {
    // Remember state for dialog visibility
    val showExitDialog = remember { mutableStateOf(false) }
    if (isShimmer) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A shimmerItemCount of zero or below draws no placeholders, since repeat does nothing
            // for non-positive counts.
            repeat(shimmerItemCount) {
                AdListingShimmer()
            }
        }
    } else {

        // Keyed on both inputs so the remembered lambda is rebuilt when either changes; without
        // the keys it would keep calling a stale onDismiss or use an old confirmation setting.
        val onDismissAction = remember(showExitConfirmationDialog, onDismiss) {
            {
                if (showExitConfirmationDialog) {
                    showExitDialog.value = true
                } else {
                    onDismiss()
                }
            }
        }
        ProgressDialog(
            isCancelable = isCancelable,
            onDismiss = onDismissAction
        )

        // Both checks are needed: if the caller turns confirmation off while the flag is still
        // true, the alert disappears.
        if (showExitDialog.value && showExitConfirmationDialog) {
            val areYouSure = stringResource(R.string.are_you_sure_you_want_to_exit)
            val yes = stringResource(R.string.yes)
            val no = stringResource(R.string.no)
            // Yes does not clear showExitDialog, so the alert stays up until the caller removes
            // this loader or changes its inputs.
            val onYes = remember(onExitConfirmed) { { onExitConfirmed(true) } }
            val onNo = remember(onExitConfirmed) {
                {
                    showExitDialog.value = false
                    onExitConfirmed(false)
                }
            }

            CustomAlertDialog(
                title = areYouSure,
                confirmButtonText = yes,
                dismissButtonText = no,
                confirmButton = onYes,
                dismissButton = onNo
            )
        }
    }
}
