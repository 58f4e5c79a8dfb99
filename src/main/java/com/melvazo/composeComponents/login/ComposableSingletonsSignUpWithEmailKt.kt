/*
 * Holds one composable lambda that renders SignUp with three field states for email, name and
 * password, then a true flag and one empty callback.
 */
package com.melvazo.composeComponents.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.components.formFields.TextFieldViewModel

internal object ComposableSingletonsSignUpWithEmailKt {
  /**
   * The three states are passed by position in the order email, name, password, so swapping them
   * would attach the wrong labels and hints. Every field uses the same not-empty error text, and
   * stringResource means this lambda can only run inside composition.
   */
  val lambda1: @Composable () -> Unit = {
    SignUp(TextFieldViewModel(label = stringResource(R.string.email_address),
        helperText = stringResource(R.string.email_address_hint),
        errorText = stringResource(R.string.not_empty_alert)), TextFieldViewModel(label = stringResource(R.string.name_only),
        helperText = stringResource(R.string.name_hint), errorText =
        stringResource(R.string.not_empty_alert)), TextFieldViewModel(label = stringResource(R.string.choose_password),
        helperText = stringResource(R.string.password_hint),
        errorText = stringResource(R.string.not_empty_alert)), true, {})
  }
}
