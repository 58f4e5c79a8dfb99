/*
 * Supplies a ripple theme whose colour is unspecified and whose alpha is zero in every state, so
 * ripples using it draw nothing visible.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme / LocalRippleTheme (ripple 1.7)

package com.melvazo.core.components.formFields

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        0.0f,
        0.0f,
        0.0f,
        0.0f
    )
}
