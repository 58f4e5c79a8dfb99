/*
 * Shows a login-options screen in the app theme. When the user continues with a phone number, it
 * logs an analytics event and opens the mobile sign-in screen with that number and navigation
 * extras. The sign-in result goes to the base activity's shared result handler under the
 * mobile-login request key. Dismissing the page just finishes this activity.
 */
package com.melvazo.composeActivities.authentication

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.activities.users.anonymous.SignInWithMobile
import com.melvazo.analytics.trackEventForLoginMethodSelected
import com.melvazo.composeComponents.login.LoginPage
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme

class LoginOptionsActivity : ComposeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires super.onCreate to be called; skipping it makes the activity fail at
        // runtime.
        super.onCreate(savedInstanceState)
        setContent {
            // Light or dark mode follows the darkTheme value held by the base activity.
            AppTheme(darkTheme = darkTheme.value) {
                // LocalContext can only be read inside composition, so it is captured here for the
                // click callbacks to use.
                val context = LocalContext.current
                LoginPage(
                    onDismissClick = { finish() },
                    onContinueWithMobileClick = { mobileNumber ->
                        trackEventForLoginMethodSelected(context, "more_sign_in", "phone")
                        val intent = Intent(context, SignInWithMobile::class.java)
                        intent.putExtra("OPENING_SCREEN_LABEL", "From - SignIn")
                        intent.putExtra("NAVIGATE_TO_HOME", true)
                        intent.putExtra("MOBILE_NUMBER", mobileNumber)
                        launchActivityForResultWithLauncher(
                            intent
                        ) { result ->
                            // 268: request code handled by the base activity's result dispatch
                            onOperationsPerformedResult(
                                ActivityRequestKeys.LOGIN_WITH_MOBILE,
                                result.resultCode,
                                result.data
                            )
                        }
                    },
                    onContinueWithGoogleClick = {},
                    onContinueWithFaceBookClick = {},
                    onContinueWithEmailClick = {}
                )
            }
        }
    }
}
