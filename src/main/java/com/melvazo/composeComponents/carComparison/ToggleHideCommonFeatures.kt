package com.melvazo.composeComponents.carComparison

import androidx.compose.runtime.MutableState

/**
 * Toggles the shared flag on every call, so two calls restore the original value.
 */
class ToggleHideCommonFeatures(private val hideCommonFeatures: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        // Flips the current state; the switch's reported value is not used
        hideCommonFeatures.value = !hideCommonFeatures.value
    }
}
