/*
 * Runs the email sign-in screen in Compose. It feeds the view model's field state and button flag
 * into the sign-in form, then reacts to flags the view model raises. A sign-in tap disables the
 * button and asks the view model to log in. When the result flag turns on, the activity shows a
 * success message, returns RESULT_OK and finishes. When the verify-email flag turns on instead, it
 * opens the verification screen, and a RESULT_OK from there makes the view model retry sign-in.
 */
package com.melvazo.composeActivities.authentication

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.analytics.trackEventForLogin
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.login.SignInWithEmail
import com.melvazo.controller.HomeScreenController
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.methods.NavigationMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SignInWithEmailActivity : Hilt_SignInWithEmailActivity() {
    /**
     * Obtained through viewModels, so field and flag state lives with this activity rather than
     * with a single composition.
     */
    val vm by viewModels<EmailAuthViewModel>()

    /**
     * Called from composition once the view model raises its result flag. It shows the success
     * snackbar, optionally routes to a landing screen, sets the result, logs the login event and
     * closes this screen.
     */
    fun finishWithResult(context: Context) {
        CustomDialogBox.showSuccessSnackBar(
            context,
            context.getString(R.string.logged_in_successfully)
        )
        // The landing-screen route is taken only when the flavor check passes for this label. In
        // every case the result is still set and the activity finished afterwards.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            HomeScreenController.navigateToAppropriateLandingScreen(context, false)
        }
        // The caller receives RESULT_OK with the cancelled flag set to false and, as the other
        // sign-in screens pass it back, the opening-screen label.
        setResult(Activity.RESULT_OK, Intent().putExtra("OPERATION_CANCELLED", false)
            .putExtra("OPENING_SCREEN_LABEL", intent.getStringExtra("OPENING_SCREEN_LABEL")))
        // Records the login event with these source and method labels just before the activity
        // finishes.
        trackEventForLogin(context, "more_sign_in", "email", false)
        finish()
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = LocalContext.current
            // Retries sign-in once the email verification screen reports success
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    vm.requestForSignInAfterEmailVerification(context)
                }
            }
            AppTheme(darkTheme.value) {
                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    topBar = {
                        CustomTopBar(
                            stringResource(R.string.lbl_sign_in),
                            true,
                            {
                                // Back from the top bar: when opened from a deep link, it goes to
                                // the home screen with the stack cleared instead of finishing back
                                // to the caller.
                                if (fromDeepLink) NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                    context
                                ) else finish()
                            }, null, {}
                        )
                    }, backgroundColor = AppTheme.colors.backgroundPrimary
                ) {
                    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                        SignInWithEmail(
                            vm.getEmailFieldVM(context),
                            vm.getPasswordFieldVM(context),
                            vm.signInButtonEnabled.value,
                            {
                                // Disabled before the login call, so repeated taps do not start
                                // another request until the flag is set true again.
                                vm.signInButtonEnabled.value = false
                                vm.loginWithEmail(context)
                            },
                            {
                                NavigationMediator.navigateToSignUpActivity(this@SignInWithEmailActivity)
                            }
                        )
                        // Checked during composition; the flag is cleared first, so a later
                        // recomposition does not run it again.
                        if (vm.setResult.value) {
                            vm.setResult.value = false
                            finishWithResult(context)
                        }
                        if (vm.needToVerifyEmail.value) {
                            // Cleared first, so the verification screen is launched once per
                            // raised flag rather than on each recomposition.
                            vm.needToVerifyEmail.value = false
                            // All three values must be present. With an empty email, a null pin or
                            // a null resend time, the flag is consumed and nothing opens.
                            if (vm.getEmailFieldVM(context).text.isNotEmpty() && vm.loginPin != null && vm.resendCodeAt != null) {
                                val intent = NavigationMediator.getEmailVerificationIntent(
                                    context,
                                    vm.getEmailFieldVM(context).text,
                                    vm.loginPin,
                                    vm.resendCodeAt
                                )
                                // A null intent from the mediator likewise consumes the flag
                                // without launching anything.
                                if (intent != null) launcher.launch(intent)
                            }
                        }
                        // Drawn for as long as the view model keeps this flag set, and removed on
                        // the next recomposition after it turns false.
                        if (vm.showProgressDialog.value) {
                            ProgressDialog()
                        }
                    }
                }
            }
        }
    }
}
