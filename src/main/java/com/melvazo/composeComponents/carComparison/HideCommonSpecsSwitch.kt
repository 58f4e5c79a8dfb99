/*
 * Draws the hide-common-specs switch from a shared boolean state; reading its value here makes the
 * switch recompose when the state changes.
 */
package com.melvazo.composeComponents.carComparison

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.melvazo.R
import com.melvazo.core.components.formFields.PWSwitch

class HideCommonSpecsSwitch(private val hideCommonSpecs: MutableState<Boolean>) {

    @Composable
    operator fun invoke() {
        // The toggle is created once for this call site, so recompositions reuse the same
        // callback, which flips the state.
        PWSwitch(
            stringResource(R.string.hide_common_specs),
            hideCommonSpecs.value,
            onCheckedChange = remember { ToggleHideCommonSpecs(hideCommonSpecs) }
        )
    }
}
