package com.melvazo.activities.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

/**
 * Compose screen base that can start other screens for a result and hand the result to the
 * callback of the latest launch (sign-in, verification, upsell flows).
 */
open class ComposeBaseActivity : BaseComposeActivity() {

    /**
     * Callback for the next result. Each launch replaces it, so only the latest caller gets a result.
     */
    private var activityResultCallback: ActivityResultCallback<ActivityResult>? = null

    // Registered at construction: registerForActivityResult must run before the activity is STARTED.
    private val activityResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activityResultCallback?.onActivityResult(result)
        }

    fun launchActivityForResultWithLauncher(
        inputIntent: Intent,
        successfullyResultReceived: ActivityResultCallback<ActivityResult>
    ) {
        activityResultCallback = successfullyResultReceived
        if (!isFinishing) activityResultLaunch.launch(inputIntent)
    }

    /** Where the screen was opened from (analytics); subclasses fill it from their extras. */
    var source: String? = null

    private var logindialog: LoginDialogForActivity? = null

    /**
     * Shows the login sheet when the user is logged out (as ActivityBaseWithTopBar does):
     * [forceLogin] keeps it open until a sign-in screen is chosen, [startMainActivityOnDismiss]
     * closes this screen when the sheet is dismissed without a login.
     */
    fun showLoginDialog(forceLogin: Boolean, startMainActivityOnDismiss: Boolean, source: String) {
        if (!UserAuthentication.isUserLoggedIn()) {
            logindialog = LoginDialogForActivity(this, source)
            if (forceLogin) logindialog?.setLoginMandatory()
            if (startMainActivityOnDismiss) logindialog?.setFinishActivityOnDismissal()
            logindialog?.show()
        }
    }

    override fun performActionsAfterLogin() {
        super.performActionsAfterLogin()
        if (logindialog?.isShowing == true && !isFinishing) logindialog?.dismiss()
    }

    /**
     * Back from the top bar: a deep-link entry may have no task behind it, so it rebuilds the home
     * screen and clears the stack; otherwise the screen just finishes.
     */
    fun handleBackNavigation() {
        if (fromDeepLink) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(baseContext)
        } else {
            finish()
        }
    }
}
