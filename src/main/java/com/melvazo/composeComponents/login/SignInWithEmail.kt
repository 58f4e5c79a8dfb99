/*
 * Builds the email sign-in screen as one composable: a heading, email and password fields, a
 * forgot-password link, an optional sign-up prompt and a sign-in button. All field state lives in
 * the two TextFieldViewModel instances the caller passes in, so the caller owns their values and
 * validity and this code only displays and validates them. The sign-in click validates both fields
 * and calls back only when both pass. Previews render the screen in light and dark themes with
 * empty view models and the button disabled.
 */
package com.melvazo.composeComponents.login

import android.content.Intent
import android.content.res.Configuration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.analytics.trackEventForSignUp
import com.melvazo.composeActivities.authentication.ForgotPasswordActivity
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.LargeText
import com.melvazo.core.typography.dpToSp
import com.melvazo.R

/**
 * signInEnabled only sets whether the button can be pressed; a press still runs validation, so
 * onSignInClick can be skipped even when the button is enabled.
 */
@Composable
fun SignInWithEmail(
    emailVm: TextFieldViewModel,
    passwordVm: TextFieldViewModel,
    signInEnabled: Boolean,
    onSignInClick: () -> Unit,
    onSignUpClickAction: () -> Unit,
) {

    // Read during composition because the click lambdas below run later, outside composition, and
    // need it to start an activity and to log analytics.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* Heading */
        LargeText(
            text = stringResource(R.string.signin_to_melvazo),
            modifier = Modifier.padding(start = 16.dp, top = 50.dp),
            color = AppTheme.colors.textPrimary
        )

        /* Email */
        PWTextField(
            vm = emailVm,
            modifier = Modifier.padding(top = 22.dp)
        )

        /* Password */
        PWTextField(
            vm = passwordVm,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        /* Forgot Password */
        TertiaryButton(
            buttonText = stringResource(R.string.lbl_forgot_password),
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            onClickListener = {
                context.startActivity(Intent(context, ForgotPasswordActivity::class.java).apply {
                    // With CLEAR_TOP, if a ForgotPasswordActivity is already in the task, the
                    // activities above it are finished and that instance is reused instead of
                    // another copy being pushed.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            /* Sign Up Texts */
            if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                // This row exists only when isDealerApp returns false for the given flavor name;
                // otherwise the column holds just the sign-in button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.dont_have_an_account),
                        modifier = Modifier.padding(6.dp),
                        color = AppTheme.colors.textSecondary,
                        fontSize = dpToSp(14.dp),
                        fontFamily = FontFamily(Font(R.font.lato))
                    )
                    // Only this text is clickable, and its padding is vertical only so it sits
                    // directly beside the prompt, which carries the 6dp horizontal gap.
                    Text(
                        text = stringResource(R.string.sign_up),
                        color = AppTheme.colors.mainLight,
                        fontSize = dpToSp(14.dp),
                        fontFamily = FontFamily(Font(R.font.lato)),
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                            .clickable {
                                // The sign-up event is logged before the callback runs, so it is
                                // recorded even if the callback navigates away.
                                trackEventForSignUp(context)
                                onSignUpClickAction()
                            }
                    )
                }
            }

            /* Login Button */
            PrimaryButton(
                buttonText = stringResource(R.string.lbl_login_sign_in),
                modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                isEnabled = signInEnabled,
                onClickListener = {
                    /* Validate the fields */
                    emailVm.validate()
                    passwordVm.validate()

                    /* Sign in if valid */
                    if (emailVm.isValid() && passwordVm.isValid()) {
                        // Both validate() calls run before the check, so both fields show their
                        // errors at once; an empty email and empty password are both flagged in
                        // one press.
                        onSignInClick()
                    }
                }
            )
        }
    }
}

/**
 * The two annotations differ only in uiMode, which isSystemInDarkTheme reads inside the preview to
 * pick the light or dark theme.
 */
@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _PreviewSignInWithEmail() {
    AppTheme(isSystemInDarkTheme()) {
        SignInWithEmail(
            emailVm = TextFieldViewModel(),
            passwordVm = TextFieldViewModel(),
            signInEnabled = false,
            onSignInClick = { },
            onSignUpClickAction = { },
        )
    }
}
