/*
 * Shows a Material 3 modal bottom sheet where the user enters a spam caller's phone number and a
 * reason, and gives submission back to the caller. The caller owns the sheet state and both text
 * field view models; the sheet only reads them. It passes the dismiss and submit callbacks through
 * unchanged. The same onCloseAction handles swipe or outside-tap dismissal and the header's cross,
 * so actually hiding the sheet is the caller's job. A preview builds its own expanded state and
 * sample fields to render the sheet in light and dark modes.
 */
package com.melvazo.composeComponents.bottomsheets

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.SmallText

import kotlinx.coroutines.launch

/**
 * Report Spam Bottom Sheet
 *
 * - Title: "report_spam_caller" with the report spam icon
 * - Spam caller phone field and reason for reporting field
 * - Submit button disabled until phone is valid
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportSpamBottomSheet(
    sheetState: SheetState,
    onCloseAction: () -> Unit,
    phoneNumberVM: TextFieldViewModel,
    reasonVM: TextFieldViewModel,
    onSubmit: () -> Unit,
) {
    // Navigation bar insets are handed to the sheet's window so its content is laid out relative
    // to the system navigation bar.
    val windowInsets = WindowInsets.navigationBars
    // With dragHandle set to null there is no default handle, so the header row is the first thing
    // drawn; onDismissRequest fires when the user swipes the sheet down or taps outside it.
    ModalBottomSheet(
        onDismissRequest = onCloseAction,
        sheetState = sheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        dragHandle = null,
        windowInsets = windowInsets
    ) {
        // The submit button's enabled flag is recomputed from phoneNumberVM.isValid() whenever
        // this Column recomposes. The reason field is never checked here, so an empty reason still
        // allows submission, matching its optional label.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header
            BottomSheetHeader(
                leftIcon = R.drawable.ic_report_spam,
                title = stringResource(R.string.report_spam_caller),
                showCross = true,
                onDismiss = onCloseAction
            )

            // phone number field
            PWTextField(
                vm = phoneNumberVM,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )

            // Reason for reporting field
            PWTextField(
                vm = reasonVM,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )

            // Optional field label
            SmallText(
                text = stringResource(R.string.lbl_optional_field),
                modifier = Modifier.padding(start = 46.dp, top = 6.dp),
                color = AppTheme.colors.textSecondary
            )

            // submit button, disabled until phone is valid
            PrimaryButton(
                text = stringResource(R.string.submit_report),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 22.dp,
                    end = 16.dp,
                    bottom = 32.dp
                ),
                enabled = phoneNumberVM.isValid(),
                onClick = onSubmit
            )

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(name = "Light Theme", showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _previewReportSpamBottomSheet() {
    // The sheet starts Expanded with skipPartiallyExpanded set, so the preview shows the sheet
    // fully open instead of at a half height.
    val sheetState = SheetState(
        skipPartiallyExpanded = true,
        density = LocalDensity.current,
        initialValue = SheetValue.Expanded
    )
    val phoneNumberVM = TextFieldViewModel(
        icon = R.drawable.ic_phone_rounded,
        label = stringResource(R.string.spam_caller_phone),
        helperText = stringResource(R.string.easypaisa_jazzcash_number_hint),
        errorText = stringResource(R.string.lbl_phone_validation_message)
    )
    // The reason field gets an empty error text, since nothing in this sheet validates it.
    val reasonVM = TextFieldViewModel(
        icon = R.drawable.ic_garage_whats_cool,
        label = stringResource(R.string.reason_for_reporting),
        helperText = stringResource(R.string.describe_the_issue),
        errorText = ""
    )
    // sheetState.hide() is a suspend function, so closing needs a coroutine scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    AppTheme(isSystemInDarkTheme()) {
        // onSubmit is a no-op because the preview only shows layout and enabled state.
        ReportSpamBottomSheet(
            sheetState = sheetState,
            onCloseAction = { coroutineScope.launch { sheetState.hide() } },
            phoneNumberVM = phoneNumberVM,
            reasonVM = reasonVM,
            onSubmit = {}
        )
    }
}
