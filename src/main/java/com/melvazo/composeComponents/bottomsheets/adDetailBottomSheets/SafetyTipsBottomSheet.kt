/*
 * Shows a full-height modal sheet of numbered safety tips, with a button that leads on to
 * contacting the seller. The caller's MutableState<Boolean> asks for the sheet to open, and the
 * sheet state's own visibility decides whether anything is composed at all. Dismissing the sheet
 * hides it and resets the flag. Pressing the button hides it and runs the caller's callback.
 * SafetyTips and SafetyPoint build the list body and can also be rendered on their own in
 * previews.
 */
package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.RegularText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SafetyTipsBottomSheet(scope: CoroutineScope, state: MutableState<Boolean>, function: () -> Unit) {

    // Skipping the partially expanded stop means show() opens the sheet straight to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues()


    // Show the sheet whenever the state value changes to true
    LaunchedEffect(key1 = state.value) {
        // The effect restarts whenever the flag changes, but only a true value acts here; closing
        // is handled by the dismiss and button paths.
        if (state.value) scope.launch { modalBottomSheetState.show() }
    }

    // The sheet is composed only while the sheet state reports it visible, so it leaves
    // composition once hide() completes.
    if (modalBottomSheetState.isVisible) {
        // Swiping down, tapping outside or pressing back all land here; setting the flag back to
        // false means the next true starts the effect again.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { modalBottomSheetState.hide() }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = modalBottomSheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = { BottomSheetDragHandle() },
            windowInsets = WindowInsets.systemBars
        ) {


            // Navigation-bar padding keeps the button above the system navigation bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
            ) {


                BottomSheetHeader(
                    icon = R.drawable.new_care,
                    heading = stringResource(id = R.string.we_care)
                )

                // The callback is passed along, but the body shows a fixed set of four points.
                SafetyTips(function)

                SecondaryButton(
                    stringResource(R.string.okay_contact_seller),
                    Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    true
                ) {
                    // hide() is launched without being awaited, so the callback runs while the
                    // sheet is still animating closed.
                    scope.launch { modalBottomSheetState.hide() }
                    function()
                }

                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun SafetyTips(function: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
    ) {
        // Each badge number is hardcoded beside its string, so reordering the tips means
        // renumbering them by hand.
        SafetyPoint("1", R.string.never_send_any_payment)
        SafetyPoint("2", R.string.use_melvazo_car)
        SafetyPoint("3", R.string.do_not_share)
        SafetyPoint("4", R.string.report_any_suspicious)
    }
}

/**
 * The default arguments let this point render in a preview with no caller.
 */
@Preview(showBackground = true)
@Composable
fun SafetyPoint(
    number: String? = "1",
    text: Int = R.string.never_send_any_payment
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(top = 16.dp)
    ) {
        // Clipping before the background keeps the grey fill inside a 30dp circle, with 12dp of
        // space before the text.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.borderDisabled, shape = CircleShape)
                .size(30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            H2(
                text = number.orEmpty(),
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
        }

        RegularText(
            text = stringResource(id = text),
            color = AppTheme.colors.textPrimary
        )
    }
}
