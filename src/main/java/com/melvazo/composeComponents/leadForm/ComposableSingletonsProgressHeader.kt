/*
 * Keeps two fixed composable lambdas in one object, so each is built only once.
 */
package com.melvazo.composeComponents.leadForm

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProgressHeader {
  /**
   * Passes four step labels and the value 1 to ProgressHeader.
   */
  internal val lambda1: @Composable () -> Unit = {
    ProgressHeader(listOf("Basic Info", "Car Info", "Expert Visit", "Checkout"), 1)
  }

  internal val lambda2: @Composable () -> Unit = {
    InspectionTimerContainer()
  }
}
