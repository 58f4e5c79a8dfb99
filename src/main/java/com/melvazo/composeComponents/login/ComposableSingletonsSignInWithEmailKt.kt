/*
 * Holds one composable lambda that renders SignInWithEmail with an email field state and a
 * password field state, followed by a true flag and two empty callbacks.
 */
package com.melvazo.composeComponents.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.components.formFields.TextFieldViewModel

internal object ComposableSingletonsSignInWithEmailKt {
  /**
   * Each run builds new TextFieldViewModel instances without remember, so their state is not kept
   * across recompositions of this lambda; both fields use the same not-empty error text.
   */
  val lambda1: @Composable () -> Unit = {
    SignInWithEmail(TextFieldViewModel(label = stringResource(R.string.email_address_hint_signin),
        helperText = stringResource(R.string.email_address_username_hint),
        errorText = stringResource(R.string.not_empty_alert)), TextFieldViewModel(label = stringResource(R.string.choose_password),
        helperText = stringResource(R.string.password_hint),
        errorText = stringResource(R.string.not_empty_alert)), true, {}, {})
  }
}
