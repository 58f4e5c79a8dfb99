package com.melvazo.activities.myBookings.views.BottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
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
import com.melvazo.composeComponents.bottomsheets.BulletTextRow
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RescheduleBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    onCrossPressed: () -> Unit,
    onButtonPressed: () -> Unit,

    ) {
    // The true argument is skipPartiallyExpanded, so the sheet opens straight to its full height
    // instead of stopping half open.
    val sheetState = rememberModalBottomSheetState(true)

    // Runs on first composition and again whenever state.value changes, whatever the new value is;
    // show() is launched on the caller's scope rather than the effect's own, so a key change does
    // not cancel an animation that has already started.
    LaunchedEffect(state.value) {
        scope.launch {
            sheetState.show()
        }
    }

    // The sheet state starts hidden, so nothing is composed until show() runs; once hide()
    // finishes, isVisible becomes false and the sheet leaves composition.
    if (sheetState.isVisible) {
        // Dismissing by swipe or by tapping outside also resets state.value to false, while the
        // close and button paths below leave that to their callbacks.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {},
            windowInsets = WindowInsets.systemBars
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                BottomSheetHeader(
                    R.drawable.ic_red_car,
                    null,
                    "Rescheduling  Guidelines",
                    true,
                    {
                        scope.launch {
                            sheetState.hide()
                        }
                        // The callback fires right after hide() is launched, so it runs while the
                        // sheet is still animating out.
                        onCrossPressed.invoke()
                    },
                    )

                Bullets()

                PrimaryButton(
                    buttonText = stringResource(R.string.i_understand),
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    isEnabled = true,
                    onClickListener = {
                        scope.launch {
                            sheetState.hide()
                        }
                        onButtonPressed.invoke()
                    },
                )

                Spacer(modifier = Modifier.height(24.dp))

            }

        }
    }
}

/**
 * Renders the guideline rows in a fixed order, all in the primary text colour, with their text
 * written inline rather than read from string resources.
 */
@Composable
fun Bullets() {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BulletTextRow("Rescheduling cancels your previous appointment, even if incomplete. Our representative will help you find a suitable slot.", color = AppTheme.colors.textPrimary)
        BulletTextRow("Reschedule for free if done at least 5 hours and 15 minutes before the original inspection time.", color = AppTheme.colors.textPrimary)
        BulletTextRow("A 1,000 PKR charge applies for rescheduling within 5 hours and 15 minutes of the inspection.", color = AppTheme.colors.textPrimary)
        BulletTextRow("Contact customer support if 20 minutes or less remain before your inspection", color = AppTheme.colors.textPrimary)
        BulletTextRow("If your chosen slot is unavailable, our representative will assist in scheduling a suitable time.", color = AppTheme.colors.textPrimary)
    }
}
