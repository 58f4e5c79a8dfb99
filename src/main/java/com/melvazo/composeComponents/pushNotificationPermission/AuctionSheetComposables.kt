/*
 * Shows a modal bottom sheet that collects a phone number for an alert, plus labelled input
 * widgets that check their text on every keystroke. The caller sets `state` to true to open the
 * sheet. PhoneNumberWidget writes filtered digits into the sheet's `numberText` and sets the
 * shared `isError` and `errorText` holders, which the sheet's button reads. The button checks the
 * number again and passes it to `function` only when it is valid. Closing the sheet hides it first
 * and then sets `state` back to false.
 */
package com.melvazo.composeComponents.pushNotificationPermission

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.SmallText
import com.melvazo.core.typography.dpToSp
import com.melvazo.utils.UserAuthentication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Caller-owned `state` controls whether the sheet is open, and `scope` runs the suspending hide
 * calls from click handlers. `function` receives an 11-digit number starting with "0" when the
 * user confirms.
 */
@Composable
fun AuctionSheetComposables(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    function: (String) -> Unit,
) {

    // Skipping the partially expanded state makes show() open the sheet straight to full height.
    val openBottomSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // These remembered holders last across recompositions and are passed by reference to
    // PhoneNumberWidget, so its edits reach the button's checks here.
    val isError = remember {
        mutableStateOf(false)
    }
    // The prefilled number is not checked until the user edits it or presses the button, so the
    // button starts enabled whatever this returns.
    val numberText = remember {
        mutableStateOf(UserAuthentication.getUserMobileNumber())
    }

    val errorText = remember { mutableStateOf("") }

    // Keyed on `state.value`, so the effect restarts on each change and animates the sheet to
    // match the flag.
    LaunchedEffect(state.value) {
        if (state.value) {
            openBottomSheet.show()
        } else {
            openBottomSheet.hide()
        }
    }

    // The sheet is composed only while the flag is true, so setting it to false removes the sheet
    // from the screen at once.
    if (state.value) {
        AppTheme(darkTheme = isSystemInDarkTheme()) {
            ModalBottomSheet(
                onDismissRequest = {
                    scope.launch {
                        openBottomSheet.hide()
                        state.value = false
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                sheetState = openBottomSheet,
                containerColor = AppTheme.colors.backgroundPrimary,
                dragHandle = {},
                windowInsets = androidx.compose.foundation.layout.WindowInsets.navigationBars
                ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The header's close action follows the same hide-then-clear order as a swipe
                    // or outside-tap dismissal.
                    BottomSheetHeader(R.drawable.ic_notification_bell, stringResource(id = R.string.lbl_auction_sheet_update), true) {
                        scope.launch {
                            openBottomSheet.hide()
                            state.value = false
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    H2(stringResource(id = R.string.be_first_to_know), modifier = Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 16.dp
                    ))
                    Para(stringResource(id = R.string.we_will_notifi), modifier = Modifier.padding(
                        start = 24.dp,
                        top = 12.dp,
                        end = 8.dp
                    ))
                    // `numberText` is passed as `onTextChanged`, so the widget both displays it
                    // and overwrites it with each accepted edit.
                    PhoneNumberWidget(isError = isError, onTextChanged = numberText, stringResource(id = R.string.lbl_phone_module_title), errorText = errorText)
                    // The button is disabled while an error is shown and is enabled again only
                    // when PhoneNumberWidget sees a valid number. So the error branches below run
                    // only while `isError` is still false, for example on an untouched prefilled
                    // value such as "123".
                    PrimaryButton(stringResource(id = R.string.create_alert),modifier = Modifier.padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 36.dp
                    ),enabled = !isError.value, onClick = {
                        when {
                            // An empty value shows the "required" message and disables the button.
                            numberText.value.isEmpty() -> {
                                isError.value = true
                                errorText.value = "Your phone number is required"
                            }
                            // These are the same rules the widget uses: "07123456789" has 11
                            // characters and a leading zero, so it is passed on, while
                            // "7123456789" or "0712345678" fall to the error branch.
                            numberText.value.startsWith("0") && numberText.value.length == 11 -> {
                                function.invoke(numberText.value)
                            }
                            else -> {
                                isError.value = true
                                errorText.value = "Enter a valid phone number"
                            }

                        }

                    })
                }
            }
        }
    }
}

/**
 * Works like PhoneNumberWidget but for a name: the text goes into `onTextChanged` unfiltered, and
 * `isError`/`errorText` are updated on every change.
 */
@Composable
fun FullNameWidget(
    isError: MutableState<Boolean>,
    onTextChanged: MutableState<String>,
    text: String,
    errorText: MutableState<String>
) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 8.dp
        ), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.ic_name_new), contentDescription = null)
            H2(text, modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 0.dp
            ),
                color = AppTheme.colors.textPrimary)
        }
        // The field shows whatever `onTextChanged` holds, so the parent can prefill or clear it
        // through the same holder.
        OutlinedTextField(
            value = onTextChanged.value,
            onValueChange = {
                onTextChanged.value = it
                if (it.isBlank()) {
                    isError.value = true
                    errorText.value = "Your full name is required"
                } else if (onTextChanged.value.length < 2) {
                    isError.value = true
                    errorText.value = "Enter a valid full name"
                } else {
                    isError.value  = false
                    errorText.value = ""
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 45.dp, end = 24.dp),
            placeholder = {},
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = if (isError.value) AppTheme.colors.errorPrimary else AppTheme.colors.textTertiary,
                unfocusedBorderColor = if (isError.value) AppTheme.colors.errorPrimary else AppTheme.colors.textTertiary,
                cursorColor = AppTheme.colors.textPrimary,
                errorCursorColor = AppTheme.colors.errorPrimary,
                textColor = AppTheme.colors.textPrimary
            ),
        )
        // The message is added only while an error is flagged, so the layout grows by one line
        // when validation fails.
        if (isError.value) {
            SmallText(
                text = errorText.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 45.dp, end = 24.dp),
                color = AppTheme.colors.errorPrimary,

                )
        }
    }
}

/**
 * Keeps only digits, caps them at 11, and marks the value valid only when it is exactly 11 digits
 * starting with "0". The result is reported through the three shared holders.
 */
@Composable
fun PhoneNumberWidget(
    isError: MutableState<Boolean>,
    onTextChanged: MutableState<String>,
    text: String,
    errorText: MutableState<String>
) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 8.dp
        ), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.ic_phone_rounded), contentDescription = null)
            H2(text, modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 0.dp
            ),
                color = AppTheme.colors.textPrimary)
        }
        OutlinedTextField(
            value = onTextChanged.value,
            onValueChange = { input ->
                val filteredInput = input.filter { it.isDigit() }
                if (filteredInput.length <= 11) {
                    onTextChanged.value = filteredInput
                }
                when {
                    // The checks read the stored value, not the raw input, so they always describe
                    // what the field shows.
                    onTextChanged.value.isEmpty() -> {
                        isError.value = true
                        errorText.value = "Your phone number is required"
                    }
                    // Only this branch clears the error and so re-enables the sheet's button.
                    // "0712" stays in error until it reaches 11 digits.
                    onTextChanged.value.startsWith("0") && onTextChanged.value.length == 11 -> {
                        isError.value  = false
                        errorText.value = ""
                    }
                    else -> {
                        isError.value = true
                        errorText.value = "Enter a valid phone number"
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 45.dp, end = 24.dp),
            placeholder = {},
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = if (isError.value) AppTheme.colors.errorPrimary else AppTheme.colors.textTertiary,
                unfocusedBorderColor = if (isError.value) AppTheme.colors.errorPrimary else AppTheme.colors.textTertiary,
                cursorColor = AppTheme.colors.textPrimary,
                errorCursorColor = AppTheme.colors.errorPrimary,
                textColor = AppTheme.colors.textPrimary
            ),
        )
        // The message is drawn only while an error is flagged, with the same 45.dp start inset as
        // the field above so the two line up.
        if (isError.value) {
            Text(
                text = errorText.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 45.dp, end = 24.dp),
                color = AppTheme.colors.errorPrimary,
                fontSize = 10.dp.dpToSp(),
                fontFamily = FontFamily(
                    Font(R.font.lato)
                )
            )
        }
    }
}
