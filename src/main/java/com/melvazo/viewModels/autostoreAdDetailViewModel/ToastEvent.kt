/*
 * Pairs a toast message with its duration, kept as a plain Int.
 */
package com.melvazo.viewModels.autostoreAdDetailViewModel

data class ToastEvent(
    val message: String,
    val duration: Int
)
