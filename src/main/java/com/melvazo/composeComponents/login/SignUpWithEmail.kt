/*
 * Builds the sign-up screen in Compose: a heading, three text fields for email, name and password,
 * a disclaimer with links to the terms and privacy screens, and a sign-up button. The caller owns
 * the three TextFieldViewModel instances and the enabled flag, so field state persists outside
 * this composable. A button press validates every field first and calls the caller's callback only
 * when all three pass. A preview function renders the app theme in light and dark modes.
 */
package com.melvazo.composeComponents.login

import android.content.res.Configuration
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
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.LargeText
import com.melvazo.core.typography.dpToSp
import com.melvazo.methods.NavigationMediator

@Composable
fun SignUp(
    emailVm: TextFieldViewModel,
    nameVm: TextFieldViewModel,
    passwordVm: TextFieldViewModel,
    signupEnabled: Boolean,
    onSignUpClickAction: () -> Unit
) {
    // The context is read here during composition because LocalContext can only be read from
    // composable code, and the click lambdas below run later, outside composition.
    val context = LocalContext.current
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        LargeText(
            text = stringResource(id = R.string.lets_get_you_started),
            modifier = Modifier.padding(start = 16.dp, top = 50.dp),
            color = AppTheme.colors.textPrimary)

        // The call order sets the on-screen order: email, name, then password. The first field
        // gets 22dp of top space below the heading, and the others get 16dp.
        PWTextField(emailVm, modifier = Modifier.padding(top = 22.dp))
        PWTextField(nameVm, modifier = Modifier.padding(top = 16.dp))
        PWTextField(passwordVm, modifier = Modifier.padding(top = 16.dp))

        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            Text(
                text = stringResource(R.string.sign_in_disclaimer_message),
                modifier = Modifier.padding(top = 50.dp),
                color = AppTheme.colors.textSecondary,
                fontSize = 14.dp.dpToSp(),
                fontFamily = FontFamily(Font(resId = R.font.lato))
            )
            // This row reads as "[terms] and [privacy]" under the disclaimer. The inner 6dp
            // paddings on the two buttons set the gaps around the plain "and" text, and the 6dp
            // top padding on all three items keeps them on one baseline.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                TertiaryButton(
                    buttonText = stringResource(R.string.terms_of_use),
                    modifier = Modifier.padding(start = 16.dp, end = 6.dp, top = 6.dp, bottom = 16.dp),
                    onClickListener = {
                        NavigationMediator.navigateToTermsOfUseScreen(context)
                    })
                Text(
                    text = stringResource(R.string.and),
                    modifier = Modifier.padding(top = 6.dp),
                    color = AppTheme.colors.textSecondary,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = FontFamily(Font(resId = R.font.lato))
                )
                TertiaryButton(
                    buttonText = stringResource(R.string.privacy_policy),
                    modifier = Modifier.padding(start = 6.dp, end = 16.dp, top = 6.dp, bottom = 16.dp),
                    onClickListener = {
                        NavigationMediator.navigateToPrivacyPolicyScreen(context)
                    })
            }

            // isEnabled lets the caller block clicks entirely. When clicks are allowed, the field
            // checks inside the handler still run on every press.
            PrimaryButton(
                buttonText = stringResource(id = R.string.login_sign_up),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                isEnabled = signupEnabled
            ) {
                // All three validate() calls run before any isValid() check. That way each field
                // updates its own validation state even when an earlier field fails. Putting
                // validate() inside the && chain would skip the later fields.
                emailVm.validate()
                nameVm.validate()
                passwordVm.validate()
                // The callback fires only when all three fields are valid. Otherwise the press
                // only refreshes the fields' validation state.
                if (emailVm.isValid() && nameVm.isValid() && passwordVm.isValid()) {
                    onSignUpClickAction()
                }
            }
        }
    }
}
/**
 * Both annotations render the same function, one with night mode off and one with it on.
 * isSystemInDarkTheme() follows that uiMode, so AppTheme picks its matching palette.
 */
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO, showSystemUi = true)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES, showSystemUi = true)
@Composable
fun _previewSignUpScreen() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
