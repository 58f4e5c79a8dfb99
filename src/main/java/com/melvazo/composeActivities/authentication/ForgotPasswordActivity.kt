/*
 * Shows a Compose screen where the user enters an email to request a password reset, with all
 * screen state kept in EmailAuthViewModel. The view model's observable values drive the UI:
 * signInButtonEnabled gates the submit button, showProgressDialog overlays a spinner, and
 * setResult closes the activity. A tap disables the button and then calls forgotPassword, so the
 * view model's later updates to these values decide what the screen shows next.
 */
package com.melvazo.composeActivities.authentication

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.login.ForgotPassword
import com.melvazo.core.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forgot Password Screen
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and keeps
     * field text and request state.
     */
    val vm: EmailAuthViewModel by viewModels()

    /**
     * The Scaffold content lambda ignores its padding argument, which this annotation lets lint
     * accept.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            val context = LocalContext.current

            AppTheme(
                darkTheme.value,
            ) {

                val backgroundPrimary = AppTheme.colors.backgroundPrimary

                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    topBar = {
                        CustomTopBar(
                            title = stringResource(id = R.string.forgot_password),
                            backEnabled = true,
                            backAction = { finish() },
                            null,
                            {},
                        )
                    },
                    backgroundColor = backgroundPrimary
                ) {

                    Box(modifier = Modifier.fillMaxSize()) {

                        ForgotPassword(
                            emailVm = vm.getEmailFieldVM(context),
                            forgotPasswordEnabled = vm.signInButtonEnabled.value,
                            onForgotClick = {
                                vm.apply {

                                    // Disabling first stops a second tap from starting another
                                    // request while this one is pending.
                                    signInButtonEnabled.value = false

                                    forgotPassword(context)
                                }
                            },
                        )

                        // Checked on every recomposition, so the activity closes as soon as the
                        // view model sets setResult to true.
                        if (vm.setResult.value) finish()

                        // Drawn last inside the Box, so the dialog sits above the form.
                        if (vm.showProgressDialog.value) ProgressDialog()
                    }
                }
            }
        }
    }
}
