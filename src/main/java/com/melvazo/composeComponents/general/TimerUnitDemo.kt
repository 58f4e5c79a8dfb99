/*
 * Renders TimerUnit with the fixed time string "55" as a sample.
 */
package com.melvazo.composeComponents.general

import androidx.compose.runtime.Composable

val TimerUnitDemo = @Composable {
    TimerUnit(time = "55")
}
