/*
 * Drives Google sign-in for an activity and sends the resulting ID token to the app's backend.
 * initGoogleSignIn must run first, because signInWithGoogle does nothing without the client it
 * builds. signInWithGoogle launches Google's account picker through the host activity and hands
 * the outcome back to the host under FETCH_GOOGLE_INFORMATION. handleGoogleSignInResult then reads
 * the account and posts its ID token as a JSON body through the network factory, with the caller's
 * listener. The two backend overloads differ only in how they show progress.
 */
package com.melvazo.helper.login

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.LoginInWithGooglePWResponse
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.listeners.PwRequestListener
import com.melvazo.ui.CustomProgressDialog
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config

import org.json.JSONException
import org.json.JSONObject

class GoogleSignInHelper {
    /**
     * The host activity. signInWithGoogle acts only when it is an ActivityBaseWithTopBar or a
     * ComposeBaseActivity.
     */
    var context: Activity
    val eventLabel: String?
    private var mGoogleSignInClient: GoogleSignInClient? = null

    constructor(context: Activity, eventLabel: String?) {
        this.context = context
        this.eventLabel = eventLabel
    }

    /**
     * Requests an ID token for the server ID from Config, which is the token
     * handleGoogleSignInResult later forwards, plus the email address.
     */
    fun initGoogleSignIn() {
        val googleSignInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(Config.getServerId())
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
    }

    /**
     * Does nothing if initGoogleSignIn has not run or the host is neither base type. Both branches
     * pass the result code and data to the host's onOperationsPerformedResult under
     * FETCH_GOOGLE_INFORMATION.
     */
    fun signInWithGoogle() {
        if (context is ActivityBaseWithTopBar && mGoogleSignInClient != null) {
            val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
            (context as ActivityBaseWithTopBar).launchActivityForResultWithLauncher(signInIntent) { result: ActivityResult ->
                (context as ActivityBaseWithTopBar).onOperationsPerformedResult(
                    ActivityRequestKeys.FETCH_GOOGLE_INFORMATION,
                    result.resultCode,
                    result.data
                )
            }
        } else if (context is ComposeBaseActivity && mGoogleSignInClient != null) {
            val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
            (context as ComposeBaseActivity).launchActivityForResultWithLauncher(signInIntent) { result: ActivityResult ->
                (context as ComposeBaseActivity).onOperationsPerformedResult(
                    ActivityRequestKeys.FETCH_GOOGLE_INFORMATION,
                    result.resultCode,
                    result.data
                )
            }
        }
    }

    /**
     * Signs out the legacy GoogleSignIn client when one was built, and always signs out the
     * Identity API sign-in client as well.
     */
    fun signOutWithGoogle() {
        if (mGoogleSignInClient != null) mGoogleSignInClient!!.signOut()
        val signInClient: SignInClient = Identity.getSignInClient(context)
        signInClient.signOut()
    }

    /**
     * getResult throws ApiException for a cancelled or failed sign-in. That case is only logged,
     * so no progress is shown and the listener is never called. On success the account's ID token,
     * which may be null, is sent to the backend.
     */
    fun handleGoogleSignInResult(
        data: Intent,
        pwRequestListener: PwRequestListener,
        progressDialog: CustomProgressDialog
    ) {
        try {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.getResult(ApiException::class.java)
            DebugHelper.printData("signInResult:success")
            verifyGoogleTokenWithBackend(progressDialog, pwRequestListener, account.idToken)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            DebugHelper.printData("signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Shows the dialog, then queues the POST. The listener receives the reply under
     * SIGNIN_WITH_GOOGLE, parsed as LoginInWithGooglePWResponse. Nothing here hides the dialog
     * again.
     */
    fun verifyGoogleTokenWithBackend(
        progressDialog: CustomProgressDialog,
        pwRequestListener: PwRequestListener,
        idToken: String?
    ) {
        progressDialog.show()
        val requestObject = PwPutRequestObject()
        requestObject.setRequestCode(NetworkRequestKey.SIGNIN_WITH_GOOGLE)
        requestObject.setNetworkRequestListener(pwRequestListener)
        requestObject.setUrl(BuildURLConfig.getGoogleLoginPWUrl())
        requestObject.setObject(getSignInWithGooglePostObject(idToken))
        NetworkRequestFactory.getRequestObject().performPostRequest(
            LoginInWithGooglePWResponse::class.java,
            requestObject
        )
    }

    /**
     * Compose variant. It sets the caller's state to true in place of showing a dialog, then sends
     * the same request.
     */
    fun verifyGoogleTokenWithBackend(
        progressDialogState: MutableState<Boolean>,
        pwRequestListener: PwRequestListener,
        idToken: String?
    ) {
        progressDialogState.value = true
        val requestObject = PwPutRequestObject()
        requestObject.setRequestCode(NetworkRequestKey.SIGNIN_WITH_GOOGLE)
        requestObject.setNetworkRequestListener(pwRequestListener)
        requestObject.setUrl(BuildURLConfig.getGoogleLoginPWUrl())
        requestObject.setObject(getSignInWithGooglePostObject(idToken))
        NetworkRequestFactory.getRequestObject().performPostRequest(
            LoginInWithGooglePWResponse::class.java,
            requestObject
        )
    }

    /**
     * Builds {"id_token": token}. In org.json, putting a null value removes the key, so a null
     * token yields an empty object {}.
     */
    fun getSignInWithGooglePostObject(
        idToken: String?,
    ): JSONObject {
        val postObject = JSONObject()
        try {
            postObject.put("id_token", idToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return postObject
    }
}
