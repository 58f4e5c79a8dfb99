/*
 * Shows a modal bottom sheet that collects a full name and a phone number, prefilled from
 * UserAuthentication, and passes them to a callback once they pass validation. The caller's
 * boolean state controls visibility. A LaunchedEffect shows or hides the sheet when that flag
 * changes, and both close paths hide the sheet before clearing the flag. The button's enabled
 * check reads the same error flags that are handed to the two input widgets.
 */
package com.melvazo.insaurance.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.BottomSheetHeader
import com.melvazo.composeComponents.pushNotificationPermission.FullNameWidget
import com.melvazo.composeComponents.pushNotificationPermission.PhoneNumberWidget
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.UserAuthentication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun UserInfoBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    onUserInfoSubmitted: (String, String) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop.
    val modalBottomSheetState=  rememberModalBottomSheetState(skipPartiallyExpanded = true)


    val isError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }
    // Because of remember, the stored number is read only when the composable first enters
    // composition, so later changes to the stored value are not picked up here.
    val numberText = remember { mutableStateOf(UserAuthentication.getUserMobileNumber()) }

    val fullNameIsError = remember { mutableStateOf(false) }
    val fullNameErrorText = remember { mutableStateOf("") }
    val fullNameText = remember { mutableStateOf(UserAuthentication.getProfileUserName()) }



    // Keyed on the flag, so the effect restarts on every change and animates the sheet toward the
    // new value.
    LaunchedEffect(state.value) {
        if (state.value) modalBottomSheetState.show()
        else modalBottomSheetState.hide()
    }
    // The sheet is only composed while the flag is true, so clearing the flag removes it from
    // composition entirely.
    if (state.value) {


    ModalBottomSheet(
        windowInsets = WindowInsets.navigationBars,
        onDismissRequest = {
            scope.launch {
                // The hide is awaited before the flag is cleared so the slide-out animation can
                // finish before the sheet leaves composition.
                modalBottomSheetState.hide()
                state.value = false
            }
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        dragHandle = {
        })
    {
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

       // The close icon uses the same hide-then-clear sequence as an outside dismiss.
       BottomSheetHeader(leftIcon = R.drawable.basic_info_svg, title = stringResource(R.string.lbl_your_basic_info), showCross = true){
           scope.launch {
               modalBottomSheetState.hide()
               state.value = false
           }
       }



            Spacer(modifier = Modifier.height(16.dp))
            FullNameWidget(
                fullNameIsError,
                fullNameText,
                text = stringResource(R.string.fullname),
                fullNameErrorText,
            )
            Spacer(modifier = Modifier.height(12.dp))

            PhoneNumberWidget(
                isError,
                numberText,
                text = stringResource(R.string.lbl_phone_module_title),
                errorText,

                )
            // The button stays disabled while either error flag is set. Its own onClick only sets
            // these flags and never clears them.
            PrimaryButton(
                text = stringResource(R.string.let_s_go),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 36.dp
                ),

                enabled = !isError.value && !fullNameIsError.value,
                onClick = {
                    if(fullNameText.value.isBlank()){                 //validate full name
                        fullNameIsError.value=true
                        fullNameErrorText.value="Your full name is required"
                    } else if(numberText.value.isEmpty()){                 //validate number
                        isError.value=true
                        errorText.value="Your phone number is required"
                    }else if(numberText.value.startsWith("0")&&numberText.value.length==11){
                        // The name is passed first and the number second. The sheet does not close
                        // itself here.
                        onUserInfoSubmitted(fullNameText.value, numberText.value)
                    } else {
                        isError.value=true
                        errorText.value="Enter a valid phone number"
                    }
                }
            )
        }
    }
    }
}
