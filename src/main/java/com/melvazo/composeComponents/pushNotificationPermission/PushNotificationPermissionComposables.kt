/*
 * Shows a modal bottom sheet asking the user to allow push notifications, opened when the caller
 * sets the shared Boolean flag to true. Opening and closing run as coroutines on the caller's
 * scope. Both close paths, the system dismiss and the header cross, hide the sheet and reset the
 * flag to false. The allow button only runs the supplied callback and leaves the sheet and the
 * flag as they are.
 */
package com.melvazo.composeComponents.pushNotificationPermission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PushNotificationPermissionBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    function: () -> Unit) {
    // skipPartiallyExpanded = true makes show() go straight to full expansion, with no half-height
    // stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on state.value, so the sheet is shown on first composition and again whenever the flag
    // changes, but only while the flag is true.
    LaunchedEffect(state.value) {
            if (state.value) scope.launch { sheetState.show() }
    }
    // Nothing is composed while the sheet state is hidden, so the sheet only appears after the
    // show() call launched by the effect moves the state out of hidden.
    if (sheetState.isVisible) {
        // Dismissing by scrim tap, back press or swipe also sets the flag to false, so the effect
        // will not reopen the sheet until the caller sets it to true again; dragHandle = {}
        // removes the default handle.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                state.value = false
                               },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {}
            ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The cross repeats the onDismissRequest logic, so both ways of closing leave the
                // flag in the same state.
                BottomSheetHeader(
                    icon = R.drawable.ic_notification_bell,
                    heading = stringResource(id = R.string.lbl_notifications),
                    showCross = true,
                    onDismiss = {
                        scope.launch { sheetState.hide() }
                        state.value = false
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                H2(text = stringResource(R.string.need_permission), modifier = Modifier.padding(start = 24.dp, top = 16.dp))
                Para(text = stringResource(R.string.allow_permission), modifier = Modifier.padding(start = 24.dp, top = 12.dp))
                // Clicking only invokes function; hiding the sheet or clearing the flag afterwards
                // is up to the caller.
                PrimaryButton(
                    text = stringResource(R.string.allow_notifications),
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 36.dp),
                    enabled = true,
                    onClick = { function() }
                )
            }
        }
    }
}
