/*
 * Holds a snackbar's message, action label, action callback and Material display duration.
 */
package com.melvazo.viewModels.autostoreAdDetailViewModel

import androidx.compose.material.SnackbarDuration

data class SnackbarEvent(
    val message: String,
    val buttonText: String,
    val onClick: () -> Unit,
    val duration: SnackbarDuration
)
