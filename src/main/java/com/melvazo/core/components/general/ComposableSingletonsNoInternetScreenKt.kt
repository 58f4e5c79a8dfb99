/*
 * Holds one shared composable lambda that shows NoInternetScreen with a retry callback that does
 * nothing.
 */
@file:Suppress("ktlint:standard:annotation")

package com.melvazo.core.components.general

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNoInternetScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        NoInternetScreen(onRetryClick = {})
    }
}
