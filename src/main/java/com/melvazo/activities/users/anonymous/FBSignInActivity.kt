package com.melvazo.activities.users.anonymous

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the Facebook sign-in screen (NavigationMediator.navigateToFbActivity, request 269,
 * and UserVerificationsActivity.showFBConnectScreen, request 1): the Facebook sign-in flow is not
 * part of these sources, so the screen answers "not signed in" - it ends at once with
 * RESULT_CANCELED, which every caller handles as a dismissed login.
 */
class FBSignInActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
