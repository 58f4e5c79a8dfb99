/*
 * Stores a composable that shows FeatureAdCard with a fixed sample price and duration, and a click
 * handler that does nothing.
 */
package com.melvazo.composeComponents.upsell

import androidx.compose.runtime.Composable

internal val featureAdCardLambda1: @Composable () -> Unit = {
    FeatureAdCard("PKR 3,450", "56 days", { })
}
