/*
 * Renders a full-width panel with 16dp padding on the theme's secondary background, holding one
 * full-width primary button. Clicking the button runs a ValidateAndSubmitAction built from the
 * four stored dependencies, which the class passes on unchanged. invoke is composable and takes an
 * AnimatedVisibilityScope, so it must be called during composition with such a scope.
 */
package com.melvazo.insaurance.activities

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The market-value view model comes inside a Ref.ObjectRef, so the action receives the shared
 * holder itself; if the holder's element is reassigned, the action sees the new element.
 */
class ApplyEasilyNowButtonContent(
    private val activity: CarInsuranceProductPageActivity,
    private val marketValueVM: Ref.ObjectRef<TextFieldViewModel>,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    with(animatedVisibilityScope) {
                        with(AppTheme) { Modifier.background(colors.backgroundSecondary) }
                    }
                ).padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            with(animatedVisibilityScope) {
                // Each recomposition builds a new ValidateAndSubmitAction, and its bound invoke
                // becomes onClick; enabled is fixed to true, so every press reaches the action.
                PrimaryButton(
                    text = stringResource(R.string.apply_easily_now),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    onClick = ValidateAndSubmitAction(
                        activity,
                        marketValueVM,
                        coroutineScope,
                        scrollState
                    )::invoke
                )
            }
        }
    }
}
