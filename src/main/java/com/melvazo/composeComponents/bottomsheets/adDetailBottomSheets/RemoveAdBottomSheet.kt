/*
 * Shows a modal bottom sheet with four tappable rows: three pass a fixed reason string to the
 * caller's callback, and the last one cancels. The caller sets state to true, and the effect then
 * opens the sheet through sheetState. The sheet stays in composition only while sheetState reports
 * it visible. Dismissing by gesture or tapping the cancel row hides the sheet on the caller's
 * scope and resets state to false, so a later change back to true runs the effect again. Tapping a
 * reason row here neither hides the sheet nor resets state.
 */
package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoveAdBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    function: (String) -> Unit
) {
    // The remembered state starts hidden, so nothing is drawn until show() is called.
    val sheetState = rememberModalBottomSheetState()

    // The effect reruns whenever state.value changes and calls show() only when it is true;
    // visibility is driven by sheetState, not by state.
    LaunchedEffect(state.value) {
        if (state.value) {
            // show() is a suspending animation, so it needs a coroutine; it runs on the caller's
            // scope rather than the effect's own.
            scope.launch {
                sheetState.show()
            }
        }
    }

    // This check takes the ModalBottomSheet out of composition once sheetState is no longer
    // visible, for example after hide() completes.
    if (sheetState.isVisible) {
        // The hide animation is launched without waiting for it, and state becomes false right
        // away, before the animation ends.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                state.value = false
            },
            modifier = Modifier
                .fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {},
            windowInsets = WindowInsets.systemBars
        ) {
                Column(modifier = Modifier
                    .padding(start = 60.dp, end = 60.dp)
                    .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The callback gets a fixed English string rather than the localized label on
                    // screen, so its value is the same in every locale.
                    Para(
                        stringResource(R.string.lbl_sold_via_melvazo),
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .clickable(onClick = {
                                function.invoke("Sold via carmarket.example")
                            }),
                        AppTheme.colors.textPrimary
                    )

                    Divider(color = AppTheme.colors.borderDisabled)
                    // This row works like the first one, with a different fixed string.
                    Para(
                        stringResource(id = R.string.lbl_sold_via_others),
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .clickable(onClick = {
                                function.invoke("Sold Via Other")
                            }),
                        AppTheme.colors.textPrimary
                    )
                    Divider(color = AppTheme.colors.borderDisabled)
                    Para(
                        stringResource(R.string.lbl_not_selling),
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .clickable(onClick = {
                                function.invoke("I am not selling")
                            }),
                        AppTheme.colors.textPrimary
                    )

                    Divider(color = AppTheme.colors.borderDisabled)
                    // This row repeats the onDismissRequest steps, so cancelling and swiping away
                    // leave state and sheetState the same way.
                    Para(
                        stringResource(R.string.cancel),
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .clickable(onClick = {
                                scope.launch {
                                    sheetState.hide()
                                }
                                state.value = false
                            }),
                        AppTheme.colors.errorPrimary
                    )

                }
        }
    }
}
