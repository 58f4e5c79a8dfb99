/*
 * Runs Google sign-in as soon as the screen opens and finishes once the app's own login result is
 * handled. onCreate logs the login attempt, builds the helper and starts sign-in. The Google
 * result comes back through onOperationsPerformedResult, which passes it to the helper along with
 * the listener and progress dialog. On success the listener stores the token and profile in
 * Session, sets RESULT_OK and closes the screen; on failure it shows an error dialog that closes
 * the screen when clicked.
 */
package com.melvazo.activities.users.anonymous

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForLogin
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.LoginInWithGooglePWResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.helper.ProfileUpdateHelper
import com.melvazo.helper.login.GoogleSignInHelper
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util

class GoogleSigninActivity : ActivityBaseWithTopBar() {
    /**
     * Exposed as a plain Java field with no getter or setter.
     */
    @JvmField
    var googleSignInHelper: GoogleSignInHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEventForLogin(EventParamValues.Google.toString())
        // Both calls below go through this field, so it must be assigned first; the safe calls
        // would silently do nothing if it were null.
        googleSignInHelper = GoogleSignInHelper(this, labelToTrackEvent)
        googleSignInHelper?.initGoogleSignIn()
        googleSignInHelper?.signInWithGoogle()
    }

    override fun shouldAddNativeActionBar() = false

    override fun resumeState() {}

    /**
     * Read from the launching intent on each access, so it is null when the caller set no label.
     */
    val labelToTrackEvent : String?
        get() = intent.getStringExtra("OPENING_SCREEN_LABEL")

    override fun getScreenNameForAnalytics(): String {
        return "SignInWithGoogle"
    }

    /**
     * Tracks the login event at both Firebase and MoEngage.
     */
    fun trackEventForLogin(loginVia: String) {
        val eventParamsHashMap = EnumToStringValueHashMap()
        eventParamsHashMap[EventParamKeys.Method] = loginVia
        eventParamsHashMap[EventParamKeys.ScreenName] = screenNameForAnalytics

        val event = Events.Login

        trackEvent(event, eventParamsHashMap)

        // MoEngage takes string attribute names, so the same two enum keys are converted with
        // toString to keep both trackers in step.
        val properties = Properties()
        properties.addAttribute(EventParamKeys.Method.toString(), loginVia)
        properties.addAttribute(EventParamKeys.ScreenName.toString(), screenNameForAnalytics)

        MoEngageTrackingHelper.trackEvent(context, event.toString(), properties)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Only the Google information request is handled here; every other code goes only to the
        // base class.
        if (requestCode == ActivityRequestKeys.FETCH_GOOGLE_INFORMATION) {
            actionsAfterFetchingInfoFromGoogle(resultCode, data)
        }
    }

    fun actionsAfterFetchingInfoFromGoogle(resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancelled picker, shows the generic error and closes
        // the screen.
        if (resultCode == Activity.RESULT_OK) {
            googleSignInHelper?.handleGoogleSignInResult(data!!, googleSignInPWRequestListener, progressDialog)
        } else {
            DebugHelper.printData("Unable to fetch info from Google : ")
            showErrorAndFinishScreen(getString(R.string.other_error))
        }
    }

    fun showErrorAndFinishScreen(errorMsg: String){
        // The activity finishes from the dialog's click handler, so the screen stays open until
        // the user responds to the error.
        NetworkUtils.onError(context, errorMsg) { dialog, which -> finish() }
    }

    /**
     * The getter builds a new listener object on every access.
     */
    val googleSignInPWRequestListener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                // Callbacks that arrive after the activity has started finishing are ignored, so
                // no dialog or second finish runs on a closing screen.
                if(!isFinishing){
                    Session.put("PostLoginAction", "blank_string_key")
                    DebugHelper.printData("ON FAILURE OF getGoogleSignInPWRequestListener")
                    hideprogressDialog()
                    setUserDetails(responseDTO, labelToTrackEvent)
                    // setUserDetails has already called setResult, so the caller receives the
                    // result when the screen finishes.
                    finish()
                }
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {
                if(!isFinishing){
                    hideprogressDialog()
                    DebugHelper.printData("ON FAILURE OF getGoogleSignInPWRequestListener")
                    showErrorAndFinishScreen(errorResponseDTO.message)
                    // This four-argument call resolves to the imported analytics function, not the
                    // member above; it passes true here and false on success.
                    trackEventForLogin(context, labelToTrackEvent, "google", true)
                }
            }
        }

    fun setUserDetails(responseDTO: ResponseDTO, labelToTrackEvent: String?){
        // The cast throws if the response holds any other type.
        val responseObject = responseDTO.responseObject as LoginInWithGooglePWResponse
        // The stored token is replaced only when the response carries one.
        if (responseObject.accessToken != null) {
            Session.put("user_access_token_key",responseObject.accessToken )
        }
        // When the user is not logged in, no result is set, so the caller gets the default
        // RESULT_CANCELED.
        if (UserAuthentication.isUserLoggedIn()) {
            if(responseObject.userProfileDetail != null){
                ProfileUpdateHelper(this).setUserProfileInformation(responseObject.userProfileDetail)
            }else{
                UserAuthentication.setProfileDetail(context, false)
            }
            Session.put("LOGGED_IN_VIA_GOOGLE", "LOGGED_IN")
            CustomDialogBox.showSuccessSnackBar(this, getString(R.string.logged_in_successfully))
            trackEventForLogin(context, labelToTrackEvent, "google", false)
            Util.setFlagToUpdateHomeScreen()

            val intent = Intent()
            // This reads the property, which gives the same intent extra as the parameter.
            intent.putExtra("OPENING_SCREEN_LABEL", this.labelToTrackEvent)
            setResult(Activity.RESULT_OK, intent)
        }
        // In this flavor the dialog is hidden only when login did not succeed, with a dealer
        // message; other flavors always hide it.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
            if(UserAuthentication.isUserLoggedIn().not()){
                hideprogressDialog()
                CustomDialogBox.showDialogWithoutTitle(context, "Sorry, we cannot log you in as you are not a verified dealer.")
            }
        }else{
            hideprogressDialog()
        }
    }

}
