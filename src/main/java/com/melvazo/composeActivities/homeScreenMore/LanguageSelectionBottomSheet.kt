/*
 * Shows a full-width modal bottom sheet for choosing between English and Urdu, and reports the
 * choice to the caller as index 0 for English or 1 for Urdu through the function callback. The
 * caller's MutableState and the local sheet state work together: a LaunchedEffect keyed on
 * state.value starts the show animation, and every exit path starts the hide animation and sets
 * state.value to false. The sheet content is composed only while the sheet state reports it as
 * visible. Each language row and its radio button run the same callback-then-close sequence.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Divider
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
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.components.formFields.PWRadioButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.utils.LocaleManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageSelectionBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>, function: (Int) -> Unit
) {


    // With skipPartiallyExpanded set to true, show() goes straight to the fully expanded state and
    // never stops at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The effect runs on first composition and again each time state.value changes, and each run
    // launches show() on the caller's scope.
    LaunchedEffect(state.value) {
        scope.launch {
            sheetState.show()
        }
    }

    // When hide() finishes, isVisible turns false and the whole ModalBottomSheet leaves
    // composition.
    if (sheetState.isVisible) {
        // The hide animation runs in a coroutine, so state.value is set to false at once without
        // waiting for the hide to finish.
        ModalBottomSheet(onDismissRequest = {
            scope.launch { sheetState.hide() }
            state.value = false
        },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            windowInsets = WindowInsets.systemBars,

            // No drag handle is shown
            dragHandle = {

            }
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    H4(stringResource(R.string.select_language))
                    // Cancel closes the sheet the same way as a dismiss and never calls function,
                    // so the language stays as it was.
                    TertiaryButton(stringResource(R.string.lbl_cancel), Modifier, 13, onClickListener = {
                        scope.launch { sheetState.hide() }
                        state.value = false
                    })

                }
                Divider( color = AppTheme.colors.borderDisabled)
                // navigationBarsPadding keeps the option rows above the system navigation bar.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .navigationBarsPadding()
                        .fillMaxWidth(), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Because the whole row is clickable with no indication, a tap anywhere on it
                    // selects English without a ripple. The callback runs first, then the sheet is
                    // hidden.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,

                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                            .clickable(interactionSource = null, indication = null) {
                                function(0)
                                scope.launch { sheetState.hide() }
                                state.value = false
                            }


                    ) {
                        Para(stringResource(R.string.english_lbl),
                            color = AppTheme.colors.textPrimary,
                            modifier = Modifier.fillMaxWidth())

                        // The checked state is read from LocaleManager each time this is composed,
                        // so the sheet keeps no selection of its own. The radio button shows the
                        // new choice only if function changes what LocaleManager reports.
                        PWRadioButton(
                            null,
                            LocaleManager.isCurrentLanguageEnglish(),
                            onClick = {
                                function(0)
                                scope.launch { sheetState.hide() }
                                state.value = false

                            })

                    }
                    // This row mirrors the English row but passes index 1 for Urdu.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,

                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                            .clickable(interactionSource = null, indication = null) {
                                function(1)
                                scope.launch { sheetState.hide() }
                                state.value = false
                            }


                    ) {
                        Para(
                            stringResource(R.string.urdu_lbl),
                            color = AppTheme.colors.textPrimary, modifier = Modifier.padding()
                                .fillMaxWidth()
                        )


                        // The checked state comes from isCurrentLanguageUrdu, and a click runs the
                        // same index-1 sequence as the row.
                        PWRadioButton(
                            null,
                            LocaleManager.isCurrentLanguageUrdu(),
                            onClick = {
                                function(1)
                                scope.launch { sheetState.hide() }
                                state.value = false

                            }, )

                    }

                }
            }

        }
    }
}
