/*
 * Shows a modal bottom sheet that offers to spend credits to boost an ad, plus a preview that
 * renders it in light and dark modes. The caller owns a boolean MutableState and a CoroutineScope:
 * setting the flag to true makes a LaunchedEffect call show() on the sheet state. Each of the
 * three close paths (outside dismiss, header close, boost button) launches hide() on the caller's
 * scope and sets the flag back to false. The sheet content is composed only while the sheet state
 * reports visible, and the boost button is enabled only when available credits cover the required
 * amount.
 */
package com.melvazo.BottomSheets

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.dpToSp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet writes back into state on every close, so the caller should read the same MutableState
 * it passed in to learn when the sheet has gone.
 */
@SuppressLint("ComposeUnstableReceiver")
@Composable
fun BoostCreditsBottomSheetCompose(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    availableCredits: Int,    // User's current credits
    requiredCredits: Int,     // Needed to boost
    onBoostClick: () -> Unit, // Action when "Boost Now" is tapped
) {
    // With skipPartiallyExpanded set, show() opens the sheet straight to its expanded height with
    // no half-height stop.
    val boostBottomSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Equal counts are enough: with 4 available and 4 required, canBoost is true; with 3 available
    // and 4 required, it is false. Negative inputs are compared as they are.
    val canBoost = availableCredits >= requiredCredits

    // The effect is keyed on state.value, so it reruns on every flip, including to false after a
    // dismiss; only a run with state set to true calls show().
    LaunchedEffect(state.value) {
        if (state.value) {
            // show() runs on the caller's scope rather than the effect's own coroutine, so a later
            // key change that cancels this effect does not cancel a show already in progress.
            scope.launch {
                boostBottomSheet.show()
            }
        }
    }

    // The sheet state starts hidden, so nothing is composed until show() makes it visible; once
    // hide() finishes, the whole sheet leaves composition.
    if (boostBottomSheet.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    boostBottomSheet.hide()
                }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = boostBottomSheet,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {},
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //  HEADER
                BottomSheetHeader(
                    R.drawable.boost_your_ad,
                    null,
                    stringResource(R.string.boost_your_ad_lbl),
                    true
                ) {
                    // The header's close action repeats the dismiss steps, hiding the sheet and
                    // clearing the flag, so every exit leaves the flag false.
                    scope.launch {
                        boostBottomSheet.hide()
                    }
                    state.value = false
                }
            }



            // ModalBottomSheet lays its content out in a column, so this heading, the credits box
            // and the button stack below the header column.
            H2(
                stringResource(R.string.reach_up_to_3x_more_buyers_to_sell_your_car_quickly),
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
            )

            // Modifier order matters here: the first padding is an outer margin outside the
            // background, and the padding after background() is inner spacing inside the tinted,
            // rounded area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 32.dp)
                    .background(
                        color = AppTheme.colors.backgroundSecondary,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(16.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // SpaceBetween pushes the label to the left edge and the number to the right,
                    // so the two rows line up as a two-column table.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.lbl_available_credits),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 16.dp.dpToSp(),
                            style = AppTheme.typography.latoBase
                        )
                        Text(
                            text = availableCredits.toString(),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 16.dp.dpToSp(),
                            style = AppTheme.typography.latoBase,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.lbl_required_credits),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 16.dp.dpToSp(),
                            style = AppTheme.typography.latoBase,
                        )
                        Text(
                            text = requiredCredits.toString(),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 16.dp.dpToSp(),
                            style = AppTheme.typography.latoBase,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            PrimaryButton(
                text = stringResource(R.string.boost_now),
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 36.dp),
                enabled = canBoost, // Disable button if not enough credits
                onClick = {
                    onBoostClick()
                    scope.launch {
                        boostBottomSheet.hide()
                    }
                    state.value = false
                }
            )
        }
    }
}

/**
 * Both annotations render the same composable, once in day mode and once in night mode, to check
 * the theme colors.
 */
@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun BoostSheetPreview() {
    // 1. Setup the dependencies the composable needs
    val scope = rememberCoroutineScope()
    // Initializing state as TRUE so it shows immediately in preview
    val state = remember { mutableStateOf(true) }

    // 2. Define dummy data for the logic
    val mockAvailable = 10
    // With 10 available against 4 required, canBoost is true, so the preview shows the button in
    // its enabled state.
    val mockRequired = 4

    BoostCreditsBottomSheetCompose(
        scope = scope,
        state = state,
        availableCredits = mockAvailable,
        requiredCredits = mockRequired,
        // 3. Provide a no-op lambda for the "Boost Now" click
        onBoostClick = {}
    )
}
