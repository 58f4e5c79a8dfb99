/*
 * Profile click handler that chooses its target by login state. Logged-in users go to
 * EditableProfileActivity, and everyone else goes to SignInOptionsActivity. Both intents are
 * started through the supplied result launcher, so the result goes back to the launcher's
 * callback.
 */
package com.melvazo.composeActivities.homeScreenMore

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.melvazo.activities.users.anonymous.SignInOptionsActivity
import com.melvazo.activities.users.authenticated.EditableProfileActivity
import com.melvazo.core.Session

class LoginGatedProfileAction(
    private val owner: HomeScreenMoreActivity,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : Function0<Unit> {
    override fun invoke() {
        val intent: Intent
        if (owner.vm.isUserLoggedIn.value) {
            intent = Intent(owner.context, EditableProfileActivity::class.java).apply {
                // With CLEAR_TOP, if the profile activity is already in the stack, the activities
                // above it are closed.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        } else {
            // Stores a post-login marker in Session before the sign-in screen opens.
            Session.put("PostLoginAction", "POST_LOGIN_HOME_SCREEN")
            intent = Intent(owner.context, SignInOptionsActivity::class.java)
        }
        launcher.launch(intent)
    }
}
