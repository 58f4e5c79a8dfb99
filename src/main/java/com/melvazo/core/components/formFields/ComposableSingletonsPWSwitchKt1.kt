/*
 * Stores one composable lambda that calls ShadowedCircle with 24.dp.
 */
package com.melvazo.core.components.formFields

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
object ComposableSingletonsPWSwitchKt {
    val `lambda-1`: @Composable () -> Unit = {
        ShadowedCircle(24.dp)
    }
}
