/*
 * Holds one composable lambda that renders ForgotPassword with an email field state built from
 * string resources, a true flag and an empty callback.
 */
package com.melvazo.composeComponents.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.components.formFields.TextFieldViewModel

internal object ComposableSingletonsForgotPasswordKt {
  val lambda1: @Composable () -> Unit = { ForgotPassword(TextFieldViewModel(helperText = stringResource(R.string.email_address_username_hint), errorText = stringResource(R.string.not_empty_alert)), true, {}) }
}
