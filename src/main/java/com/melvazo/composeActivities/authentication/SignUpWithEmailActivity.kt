/*
 * Runs an email sign-up screen in Compose. On first composition it opens an account picker, and a
 * chosen account name fills and validates the email field. The form reads and writes field state
 * through the view model. Flags in the view model show the progress dialog, finish the login, or
 * launch email verification, and an OK result from verification asks the view model to sign in.
 * `context` is assigned only inside `setContent`, so `onOperationsPerformedResult` and
 * `finishWithResult` rely on composition having run first.
 */
package com.melvazo.composeActivities.authentication

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.google.android.gms.common.AccountPicker
import com.melvazo.R
import com.melvazo.analytics.trackEventForLogin
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.login.SignUp
import com.melvazo.controller.HomeScreenController
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SignUpWithEmailActivity : Hilt_SignUpWithEmailActivity() {
    /**
     * Scoped to this activity through `viewModels()`, so it survives configuration changes. Its
     * state values are read during composition, so changing them recomposes the screen.
     */
    val vm: EmailAuthViewModel by viewModels()

    // Request code used to route the account picker result
    private val ACCOUNT_CHOOSER = 20

    /**
     * Assigned from `LocalContext` on each composition. Reading it before `setContent` has
     * composed throws `UninitializedPropertyAccessException`.
     */
    @get:JvmName("getSignUpContext")
    lateinit var context : Context
    /**
     * Shows a success snackbar, navigates to a landing screen only for the flavor check, logs an
     * email sign-in event, then navigates home with a cleared stack. For that flavor, both
     * navigations run.
     */
    fun finishWithResult(context: Context) {
        CustomDialogBox.showSuccessSnackBar(context, context.getString(R.string.logged_in_successfully))
        if(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            HomeScreenController.navigateToAppropriateLandingScreen(context, false)
        }
        trackEventForLogin(context, "more_sign_in", "email", false)
        NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
    }

    /**
     * The fourth argument asks the picker to always prompt, and `Util.searchEmailTypes()` limits
     * which account types are offered. The result is routed through `onOperationsPerformedResult`
     * with `ACCOUNT_CHOOSER`, so a single handler serves it.
     */
    fun showAccountChooser(){
        try {
            val intent = AccountPicker.newChooseAccountIntent(
                null,
                null,
                Util.searchEmailTypes(),
                true,
                null,
                null,
                null,
                null
            )

            launchActivityForResultWithLauncher(intent) { result ->
                onOperationsPerformedResult(ACCOUNT_CHOOSER, result.resultCode, result.data)
            }
        } catch (e : ActivityNotFoundException){
            // When no activity can show the picker, the exception is only logged and the email
            // field stays empty for manual entry.
            DebugHelper.printException(e)
        }
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Skips updating form fields while the activity is being torn down.
        if (!isFinishing) {
            if (resultCode == RESULT_OK && requestCode == ACCOUNT_CHOOSER) {
                // Holds a single account name. When it is null or empty, the email field is left
                // unchanged.
                val accountNames = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (!accountNames.isNullOrEmpty()) {
                    // The text is set before `validate()`, so the field's validation reflects the
                    // picked account.
                    vm.getEmailFieldVM(context).text = accountNames
                    vm.getEmailFieldVM(context).validate()
                }
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            context = LocalContext.current
            // Only `RESULT_OK` from the verification screen triggers sign-in. A cancelled
            // verification leaves the user on the form.
            val launcher = rememberLauncherForActivityResult(
                contract =
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK)
                    vm.requestForSignInAfterEmailVerification(context)
            }
            AppTheme(
                darkTheme = darkTheme.value
            ) {
                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    topBar = {
                        CustomTopBar(
                            title = stringResource(id = R.string.sign_up),
                            true,
                            backAction = {
                              if(fromDeepLink) {
                                  // When the screen was opened from a deep link, back goes home
                                  // with a cleared stack instead of returning to a previous
                                  // screen.
                                  NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                              } else {
                                  finish()
                              }
                            },
                            null,
                            {}
                        )
                    },
                    backgroundColor = AppTheme.colors.backgroundPrimary
                ) {
                    // Keyed on `Unit`, so the picker opens once each time this content enters
                    // composition, including after the activity is recreated.
                    LaunchedEffect(key1 = Unit) {
                        showAccountChooser()
                    }
                    Box (modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // The click handler disables the button before calling `signUpWithEmail`,
                        // which blocks repeat submits until the view model enables it again.
                        SignUp(
                            emailVm = vm.getEmailFieldVM(context),
                            passwordVm = vm.getPasswordFieldVM(context),
                            nameVm = vm.getNameFieldVM(context),
                            signupEnabled = vm.signUpButtonEnabled.value,
                            onSignUpClickAction = {
                                vm.signUpButtonEnabled.value = false
                                vm.signUpWithEmail(context)
                            }
                        )
                        if (vm.showProgressDialog.value)
                            ProgressDialog()
                    }
                    // The flag is cleared before acting, so a later recomposition does not call
                    // `finishWithResult` a second time.
                    if (vm.setResult.value) {
                        vm.setResult.value = false
                        finishWithResult(context = context)
                    }

                    if (vm.needToVerifyEmail.value){
                        vm.needToVerifyEmail.value = false
                        // Email text, `loginPin` and `resendCodeAt` must all be present. If any is
                        // missing, the flag is still cleared and nothing is launched, and a null
                        // intent is likewise ignored.
                        if (vm.getEmailFieldVM(context).text.isNotEmpty() && vm.loginPin != null && vm.resendCodeAt != null){
                            NavigationMediator.getEmailVerificationIntent(
                                context,
                                vm.getEmailFieldVM(context).text,
                                vm.loginPin,
                                vm.resendCodeAt
                            )?.let {
                                launcher.launch(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
