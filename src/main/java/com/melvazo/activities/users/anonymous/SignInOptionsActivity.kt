/*
 * Shows the Compose login page and routes each sign-in choice to NavigationMediator, passing along
 * the opening-screen label and, for the mobile and Facebook flows, the navigate-to-home flag read
 * by extractExtras. Each chosen flow reports back through onOperationsPerformedResult. A
 * successful result from one of the listed request keys is forwarded as this screen's own result,
 * the landing screen is opened first if requested, and the screen closes. Any other outcome, such
 * as a cancelled flow, leaves the login page open.
 */
package com.melvazo.activities.users.anonymous

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.login.LoginPage
import com.melvazo.controller.HomeScreenController
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.methods.NavigationMediator

/**
 * Sign-in entry screen: offers mobile number, Google, Facebook and email sign-in. Extras:
 * "OPENING_SCREEN_LABEL" (where the login started, passed on to the chosen flow) and
 * "NAVIGATE_TO_HOME" (open the landing screen after a successful login). A successful login
 * finishes this screen with RESULT_OK and the flow's result data.
 */
class SignInOptionsActivity : ComposeBaseActivity() {

    /**
     * Set once in extractExtras. The click lambdas read it when a button is tapped, so all four
     * flows receive the same label.
     */
    private var openingScreenLabel: String? = null
    private var navigateToHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extractExtras()
        setContent {
            AppTheme(darkTheme = darkTheme.value) {
                LoginPage(
                    onDismissClick = { finish() },
                    onContinueWithMobileClick = { mobileNumber ->
                        NavigationMediator.navigateToSignInWithMobileActivity(
                            this, navigateToHome, openingScreenLabel, mobileNumber
                        )
                    },
                    onContinueWithGoogleClick = {
                        NavigationMediator.navigateToGoogleSignInActivityAndReturnResult(this, openingScreenLabel)
                    },
                    onContinueWithFaceBookClick = {
                        NavigationMediator.navigateToFbActivity(this, navigateToHome, openingScreenLabel)
                    },
                    onContinueWithEmailClick = {
                        NavigationMediator.navigateToEmailSignInActivityAndReturnResult(this, openingScreenLabel)
                    }
                )
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        // Without the extra, the label falls back to "From - SignIn". Without its extra,
        // navigateToHome stays false and no landing screen is opened.
        openingScreenLabel = intent.getStringExtra("OPENING_SCREEN_LABEL") ?: "From - SignIn"
        navigateToHome = intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
    }

    /**
     * 265 Google, 266 email, 268 mobile number, 269 Facebook, 271 email with result.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Both conditions must hold. A RESULT_OK under an unlisted request key, or any other
        // result code under a listed key, is ignored here and the page stays up.
        if (resultCode == Activity.RESULT_OK && requestCode in intArrayOf(ActivityRequestKeys.FETCH_GOOGLE_INFORMATION, ActivityRequestKeys.SIGNIN_REQUEST_KEY, ActivityRequestKeys.LOGIN_WITH_MOBILE, ActivityRequestKeys.LOGIN_WITH_FB, ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY)) {
            // The flow's data is passed on unchanged, so the caller of this screen receives what
            // the sign-in flow returned.
            setResult(Activity.RESULT_OK, data)
            // The landing screen is started before finish. The result set above is still delivered
            // to this screen's caller.
            if (navigateToHome) HomeScreenController.navigateToAppropriateLandingScreen(this, false)
            finish()
        }
    }
}
