/*
 * Builds a forgot-password form in Compose from a heading, an email field bound to a
 * TextFieldViewModel, and a primary button. A click validates the field first and then checks the
 * result, so onForgotClick runs only when the email passes. forgotPasswordEnabled is passed
 * unchanged to the button as its third argument. A preview draws the form in light and dark modes.
 */
package com.melvazo.composeComponents.login

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H4

/**
 * Forgot-password form: an email field and a button that validates the email
 * before calling [onForgotClick].
 */
@Composable
fun ForgotPassword(
    emailVm:TextFieldViewModel,
    forgotPasswordEnabled: Boolean,
    onForgotClick: () -> Unit
){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier
        ) {
        H4(text = stringResource(id = R.string.forgot_pwd_txt),
            modifier = Modifier.padding(16.dp) )

        PWTextField(vm=emailVm, modifier = Modifier.padding( bottom = 10.dp))

         // forgotPasswordEnabled is passed by position, so it must stay the button's third
         // parameter.
         PrimaryButton(buttonText = stringResource(R.string.btn_change_pwd_txt),
            modifier = Modifier.padding(16.dp), forgotPasswordEnabled) {
             // Validation must run before isValid is read, so that an invalid email stops the
             // callback here.
             emailVm.validate()
             if (emailVm.isValid()) {
                 onForgotClick()
             }
        }

    }





}

@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _PreviewForgotPassword(){
    AppTheme(isSystemInDarkTheme()) {
        // The view model is put through validationFailed, so the preview shows the form after a
        // failed check; the click lambda does nothing.
        ForgotPassword(emailVm = TextFieldViewModel().apply {
            validationFailed()
        }, forgotPasswordEnabled = true) {

        }
    }
}
