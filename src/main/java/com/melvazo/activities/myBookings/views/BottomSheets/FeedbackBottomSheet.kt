/*
 * Shows a full-height modal bottom sheet that collects a star rating and written feedback, and
 * passes both to the caller only when both are filled in. The rating, text, error flag and dialog
 * flag are remembered Compose state inside FeedbackBottomSheet. The caller's MutableState<Boolean>
 * starts the sheet opening, and an outside tap or swipe-down sets it back to false. The submit
 * button sends a zero rating to an alert dialog and blank text to the error flag; otherwise it
 * calls onButtonPressed. FeedbackScreenPreview renders the sheet with empty callbacks.
 */
package com.melvazo.activities.myBookings.views.BottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.SingleButtonAlertDialog
import com.melvazo.composeComponents.bottomsheets.FeedbackTextViewWidget
import com.melvazo.composeComponents.bottomsheets.StarRatingBar
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FeedbackBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    onCrossPressed: () -> Unit,
    onButtonPressed: (Int, String) -> Unit,
) {

    // With skipPartiallyExpanded set to true, show() opens the sheet straight to full height with
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Zero means no star is chosen yet, and submit tests for exactly that value. Like the states
    // below, it survives recomposition but resets when the sheet leaves composition.
    var rating by remember { mutableStateOf(0) }
    // The text and error states are passed as MutableState objects so the text widget can read and
    // write them directly.
    val feedbackText = remember { mutableStateOf("") }
    val isError = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }


    val bottomIme = WindowInsets.ime.asPaddingValues().calculateBottomPadding()

    // The key is state.value, so this runs on first composition and again each time that flag
    // changes. Each run launches show() in the caller's scope.
    LaunchedEffect(state.value) {
        scope.launch { sheetState.show() }
    }

    // The sheet is composed only while sheetState reports it visible. show() makes it appear, and
    // a finished hide() removes it from composition.
    if (sheetState.isVisible) {
        // A dismiss both animates the sheet away and clears the caller's flag, so a later true
        // value runs the effect again.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,

            containerColor = AppTheme.colors.backgroundPrimary
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // Unlike onDismissRequest, the cross hides the sheet but leaves state.value to the
                // caller through onCrossPressed.
                BottomSheetHeader(
                    R.drawable.eligibitly_cred,
                    heading = "Share Feedback",
                    showCross = true,
                    onDismiss = {
                        scope.launch{ sheetState.hide() }
                        onCrossPressed()
                    }
                )

                //Star Rating Bar
                StarRatingBar(
                    maxStars = 5,
                    rating = rating,
                    onRatingChanged = { rating = it }
                )


                FeedbackTextViewWidget(isError,feedbackText, stringResource(id = R.string.tell_us_more_so_we_can_improve))

                PrimaryButton(
                    buttonText = stringResource(id = R.string.share_my_feedback),
                    modifier = Modifier.padding(start = 16.dp,top = 16.dp, end = 16.dp),
                    isEnabled = true,
                    onClickListener = {
                        if (rating == 0){
                            // A zero rating only opens the dialog, and the text is not checked on
                            // that press.
                            showDialog.value = true
                        }else{
                            // Text that is empty or only whitespace, such as "   " which trims to
                            // "", sets the error flag instead of submitting. Valid text is passed
                            // on untrimmed.
                            if (feedbackText.value.trim().isEmpty() && feedbackText.value.trim().isBlank()) {
                                isError.value = true
                            } else
                                onButtonPressed(rating, feedbackText.value)
                        }
                    }
                )

                // showDialog is handed to the dialog as well, so it can close itself as well as
                // through onDismiss.
                if (showDialog.value){
                    SingleButtonAlertDialog(
                        message = stringResource(id = R.string.cool_ride_zero_rating_error),
                        buttonText = stringResource(id = R.string.ok),
                        showDialog = showDialog,
                        onDismiss = {
                            showDialog.value = false
                        },
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Preview
@Composable
fun FeedbackScreenPreview() {
    val scope = rememberCoroutineScope()

    // Starting the flag at true makes the preview run the show effect at once.
    val state = remember { mutableStateOf(true) }

    FeedbackBottomSheet(
        scope = scope,
        state = state,
        onCrossPressed = {},
        onButtonPressed = { _, _ ->
        }
    )
}
