/*
 * Stores a composable that shows NormalAdCard with a fixed sample price and a click handler that
 * does nothing.
 */
package com.melvazo.composeComponents.upsell

import androidx.compose.runtime.Composable

internal val normalAdCardLambda1: @Composable () -> Unit = {
    NormalAdCard("PKR 950", { })
}
