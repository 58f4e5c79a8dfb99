/*
 * Shows a full-width modal bottom sheet holding a header with an optional icon, a title and a
 * close cross, then a list of bulleted text lines and a primary button. The caller's Boolean state
 * drives it: each change of its value starts `show()`, and the sheet is composed only while its
 * sheet state reports visible. An outside tap or back press hides the sheet and sets the flag to
 * false. The cross and the button hide the sheet and call the caller's callback, leaving the flag
 * as it is.
 */
package com.melvazo.activities.myBookings.views.BottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvazo.activities.myBookings.models.BottomSheetData
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.composeComponents.bottomsheets.BulletTextRow
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeneralBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    data: BottomSheetData,
    function: () -> Unit
) {

    // With the partial stop skipped, `show()` expands the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the flag's value, this runs on first composition and again on every change of that
    // value, each time launching `show()` in the caller's scope.
    LaunchedEffect(key1 = state.value) {
        scope.launch { sheetState.show() }
    }

    // Once `hide()` finishes, `isVisible` turns false and the whole sheet leaves composition.
    if (sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {

            },
            windowInsets = WindowInsets.systemBars
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null `title` throws here during composition, because of the `!!`.
                BottomSheetHeader(
                    null,
                    iconUrl = data.image,
                    heading = data.title!!,
                    showCross = true,
                    onDismiss = {
                        scope.launch {
                            // `hide()` runs in a launched coroutine, so `function()` is called at
                            // once, before the hide animation ends.
                            sheetState.hide()
                        }
                        function()
                    }
                )

                Steps(data = data.points)

                // A null `submitButtonTitle` throws during composition, just as a null title does.
                PrimaryButton(
                    data.submitButtonTitle!!,
                    Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    true
                ){
                    // As with the cross, the callback runs without waiting for the hide to finish.
                    scope.launch { sheetState.hide() }
                    function()
                }

                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
}

/**
 * Renders each string in `data` as a bullet row in primary text color, 8dp apart, below 16dp of
 * top padding.
 */
@Composable
fun Steps(data: ArrayList<String>) {

    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ){
            items(data){ step ->
                BulletTextRow(step,
                    color = AppTheme.colors.textPrimary
                )
            }
        }


    }

}
