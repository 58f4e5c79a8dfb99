/*
 * Shows a modal bottom sheet with a given phone number, a title row with a cancel button, an
 * informational text and a call button. The sheet state is created once per screen density. It
 * starts fully expanded and skips the half-open stop, so the sheet opens straight to full height.
 * A swipe, a tap outside and the cancel button all end in onDismissAction, while the primary
 * button runs function. The caller decides whether the sheet is composed, so it must stop showing
 * it when dismissal is reported.
 */
package com.melvazo.composeActivities.galleryView.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.RegularText

/**
 * The opt-in is required because both the SheetState constructor and ModalBottomSheet are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberBottomSheet(
    phoneNumber: String,
    function: () -> Unit,
    onDismissAction: () -> Unit
) {
    val density = LocalDensity.current
    // Keying remember on density means that a density change builds a fresh state, which again
    // starts in Expanded; otherwise the same state is kept across recompositions.
    val bottomSheetState = remember(density) {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }

    // The empty dragHandle lambda removes the default handle bar, so the header row is the top
    // edge of the sheet.
    ModalBottomSheet(
        onDismissRequest = { onDismissAction() },
        modifier = Modifier
            .fillMaxWidth(),
        sheetState = bottomSheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        dragHandle = {},
        windowInsets = WindowInsets.navigationBars
    ) {
        Column(
            modifier = Modifier.navigationBarsPadding()
        ) {
            //Header
            Column(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    H4(
                        stringResource(id = R.string.seller_number),
                        modifier = Modifier.padding(
                            top = 10.dp,
                            bottom = 10.dp
                        ),
                        color = AppTheme.colors.textPrimary
                    )
                    // Cancel calls the same callback that onDismissRequest uses, so every way of
                    // closing reaches the caller through one path.
                    TertiaryButton(
                        buttonText = stringResource(id = R.string.cancel),
                        modifier = Modifier,
                        onClickListener = onDismissAction
                    )
                }
            }
            // The divider spans the full sheet width because it sits outside the padded header and
            // content columns.
            Divider()

            //Main content
            Column(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The number is shown exactly as passed in, because no formatting or validation
                // happens here.
                H2(
                    phoneNumber,
                    modifier = Modifier.padding(
                        top = 20.dp,
                        bottom = 20.dp
                    ),
                    color = AppTheme.colors.textSecondary,
                )

                RegularText(
                    stringResource(id = R.string.mention_melvazo_text),
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 30.dp
                    ),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                )

                // isEnabled is fixed to true, so the call button never depends on the number's
                // content; what a tap does is entirely up to function.
                PrimaryButton(
                    modifier = Modifier,
                    buttonText = stringResource(id = R.string.call_capital_now),
                    isEnabled = true,
                    onClickListener = function
                )
                // The spacer adds a fixed 20 dp gap under the button, on top of the navigation bar
                // padding of the outer column.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
