/*
 * Runs phone-number sign-in by showing one of three panels (number entry, code entry, full-screen
 * status) and reacting to callbacks that its modules send through execute() with an integer
 * request code. extractExtras() must run before initUI(), because initUI() reads phoneNo; when a
 * number came in with the Intent, it opens the code panel and sends the code at once. An SMS
 * Retriever task can be started on request, and OTP text that arrives later on a local broadcast
 * is verified automatically while the code panel is visible. When the server accepts the PIN, the
 * access token and a login flag go into Session, RESULT_OK is set and the activity finishes.
 */
package com.melvazo.activities.users.anonymous

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.analytics.trackEventForLogin
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.controller.HomeScreenController
import com.melvazo.core.Session
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SignInResponse
import com.melvazo.dto.login.SendPinResponseDTO
import com.melvazo.helper.BroadCastHelper
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.methods.PostSignInWork
import com.melvazo.modules.FullScreenStatusModule
import com.melvazo.modules.login.EnterMobileNumberModule
import com.melvazo.modules.login.EnterVerificationCodeModule
import com.melvazo.utils.Util

import java.util.concurrent.TimeoutException

/**
 * Acts as the IOBoundry for its three modules, which report back through execute(); the Google API
 * client callbacks are implemented with empty bodies.
 */
class SignInWithMobile : BaseActivityWithToolbar(), IOBoundry, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set in initUI(); the broadcast receiver and onDestroy() both read this module, so initUI()
     * has to run before either of them.
     */
    lateinit var enterVerificationCodeModule: EnterVerificationCodeModule
    lateinit var enterMobileNumberModule: EnterMobileNumberModule
    lateinit var fullScreenStatusModule: FullScreenStatusModule

    /**
     * Taken from the "MOBILE_NUMBER" extra; when it is non-null, number entry is skipped.
     */
    var phoneNo: String? = null
    var smsBroadCastReceiver: BroadcastReceiver? = null
    /**
     * Request code that onOperationsPerformedResult() compares against to pick out the Credential
     * result.
     */
    val RESOLVE_HINT = 2000
    /**
     * Kept so that a second call reuses a pending retriever task instead of starting another; it
     * is cleared on success and on timeout.
     */
    var taskToListenForOTP: Task<Void?>? = null

    override fun getContentViewResId(): Int {
        return R.layout.layout_sign_in_with_mobile
    }

    /**
     * Order matters: phoneNo must be read before initUI() uses it, and the receiver is registered
     * only after initUI() has created the module that onReceive() reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        super.onCreate(savedInstanceState)
        initUI()
        registerOTPBroadCastReceiver()
    }

    fun extractExtras() {
        phoneNo = intent.getStringExtra("MOBILE_NUMBER")
        DebugHelper.printData("Extracting Extras Phone no : $phoneNo")
    }

    fun getLabelToTrackEvent():String? {
        return intent.getStringExtra("OPENING_SCREEN_LABEL")
    }

    fun registerOTPBroadCastReceiver() {
        smsBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val bundle = intent.extras
                val newMessage = bundle?.getString("OTP_SMS")
                DebugHelper.printData("newmesage", "$newMessage")
                // A missing message is ignored, and so is one that arrives while the code panel is
                // hidden; it is dropped rather than kept for later.
                if (ValueVerificationHelper.isValueMissing(newMessage).not()) {
                    if (enterVerificationCodeModule.view.visibility == View.VISIBLE) {
                        enterVerificationCodeModule.autoVerifyPin(newMessage)
                    }
                }
            }
        }
        // The action string has to match the one the sender broadcasts; the receiver is
        // unregistered in onDestroy().
        BroadCastHelper.registerReceiver(this, smsBroadCastReceiver, IntentFilter("PWSmSBroadCast"))
    }

    override fun onDestroy() {
        super.onDestroy()
        enterVerificationCodeModule.destroyTimer()
        if(smsBroadCastReceiver != null) BroadCastHelper.unregisterReceiver(this , smsBroadCastReceiver!!)
        if(taskToListenForOTP != null) taskToListenForOTP = null
    }


    fun startServiceToListenForOTP() {
        // If Play services are unavailable, no retriever starts, so no broadcast arrives and the
        // code has to be typed.
        if (Util.isGooglePlayServicesAvailable(context)) {
            val client = SmsRetriever.getClient(this)
            // Starts SmsRetriever; a matching SMS message is delivered via a broadcast intent.
            if (taskToListenForOTP == null) taskToListenForOTP = client.startSmsRetriever()
            // When the task already existed, these listeners are added to that same task again.
            taskToListenForOTP?.addOnSuccessListener(this) {
                    // Successfully started retriever, expect broadcast intent
                    DebugHelper.printData("startServiceToListenForOTP:onSuccess")
                    taskToListenForOTP = null
                }
            taskToListenForOTP?.addOnFailureListener(this, object : OnFailureListener {
                override fun onFailure(p0: Exception) {
                    // Failed to start retriever
                    DebugHelper.printData("startServiceToListenForOTP:onFailure : ${p0.message}")

                    // Only a TimeoutException leads to a restart; any other failure is just
                    // logged.
                    if (p0 is TimeoutException) {
                        /** On timeout the retriever is restarted, but only while the activity
                         * is not finishing, since startServiceToListenForOTP() calls itself.
                         */
                        if(!isFinishing){
                            taskToListenForOTP = null
                            startServiceToListenForOTP()
                        }
                    }
                }
            })

        }
    }


    override fun getScreenTitle(): String {
        return getString(R.string.lbl_sign_in)
    }

    override fun resumeState() {

    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // The local phoneNo below shadows the field, so the field is left unchanged.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK) {
                val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                val phoneNo = credential?.id
                if (ValueVerificationHelper.isValueMissing(phoneNo).not()) {
                    // Every "+92" in the id is replaced with "0", so "+923001234567" becomes
                    // "03001234567".
                    enterMobileNumberModule.setMobileNumber(phoneNo!!.replace("+92",  "0"))
                }
                else {
                    // An empty or missing id falls back to focusing the number field and opening
                    // the keyboard so the user can type.
                    showkeyboard(enterMobileNumberModule.mobileNumberField)
                }
                DebugHelper.printData(phoneNo)
            } else {
                showkeyboard(enterMobileNumberModule.mobileNumberField)
            }
        }

    }



    fun initUI() {
        val layoutEnterMobileNumber = findViewById<View>(R.id.layout_enter_mobile_number)
        enterMobileNumberModule = EnterMobileNumberModule(context, layoutEnterMobileNumber , this , getLabelToTrackEvent())

        val layoutEnterCode = findViewById<View>(R.id.layout_enter_verification_code)
        enterVerificationCodeModule = EnterVerificationCodeModule(context, layoutEnterCode,this , getLabelToTrackEvent())

        val fullScreenViewLayout = findViewById<View>(R.id.layout_full_screen_status_ui)
        fullScreenStatusModule = FullScreenStatusModule(fullScreenViewLayout)

        // The code panel is shown first and then sendCode() is called; its server reply comes back
        // through execute().
        if (phoneNo != null) {
            switchView(1)
            enterMobileNumberModule.sendCode(phoneNo!!)
        } else {
            switchView(0)
        }
    }

    // 0: enter mobile number, 1: enter verification code, 2: sending code, 3: verified
    fun switchView(viewType: Int) {
        // All three panels are hidden first so that at most one is visible; a viewType outside 0
        // to 3 leaves all of them hidden.
        enterMobileNumberModule.view.visibility = View.GONE
        enterVerificationCodeModule.view.visibility = View.GONE
        fullScreenStatusModule.view.visibility = View.GONE
        if (viewType == 0) {
            enterMobileNumberModule.view.visibility = View.VISIBLE
        } else if (viewType == 1) {
            // The old timer is destroyed before a new one starts with a null resendAt, so two
            // countdowns never run together.
            enterVerificationCodeModule.destroyTimer()
            enterVerificationCodeModule.view.visibility = View.VISIBLE
            enterVerificationCodeModule.startTimerForResendCode(null)
            enterVerificationCodeModule.clearPin()
            enterVerificationCodeModule.pinField.requestFocus()
            showkeyboard(enterVerificationCodeModule.pinField)
        } else if (viewType == 2) {
            fullScreenStatusModule.view.visibility = View.VISIBLE
            fullScreenStatusModule.updateContent(
                R.drawable.ic_action_done,
                R.string.sending_your_code
            )
        } else if (viewType == 3) {
            fullScreenStatusModule.view.visibility = View.VISIBLE
            fullScreenStatusModule.updateContent(
                R.drawable.ic_verified,
                R.string.verified
            )
        }
    }




    fun showkeyboard(foucusField: View) {
        // If focus cannot be taken, no keyboard is shown; otherwise it opens 200 ms later on the
        // main looper.
        if (foucusField.requestFocus()) {
            DebugHelper.printData("showing keyboard")
            Handler(Looper.getMainLooper()).postDelayed({
                val softKeyBoardHelper = SoftKeyBoardHelper(this)
                softKeyBoardHelper.showKeyboard(foucusField)
            }, 200)
        }
    }

    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionSuspended(p0: Int) {

    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }


    /**
     * obj[0] must be an Int request code, and codes 5, 160, 161, 162, 177 and 321 also cast
     * obj[1]; any other code is ignored.
     */
    override fun execute(vararg obj: Any) {
        if (isFinishing) return
        val requestCode = obj[0] as Int
        if (requestCode == 4) {
            if (isFinishing) return
            showProgressDialog(getString(R.string.please_wait), false)
        } else if (requestCode == 5) {
            val viewType = obj[1] as Int
            switchView(viewType)
        } else if (requestCode == 6) {
            if (isFinishing) return
            showProgressDialog(getString(R.string.please_wait))
            // The progress dialog is shown first and the SMS retriever is started after it.
            startServiceToListenForOTP()
        }
        else if (requestCode == 160) {
            hideprogressDialog()
            val responseDTO = obj[1] as ResponseDTO
            // A non-null responseObject means the send-PIN call returned data; otherwise the
            // server message is shown on the code panel.
            if (responseDTO.responseObject != null) {
                onSendPinActions(responseDTO.responseObject as SendPinResponseDTO)
            } else {
                enterVerificationCodeModule.displayErrorMessage(responseDTO.message)
            }
        }
        else if (requestCode == 161) {
            hideprogressDialog()
            val responseDTO = obj[1] as ResponseDTO
            if (responseDTO.responseObject != null) {

                val responseObject = responseDTO.responseObject as SignInResponse

                // The last argument is true when the sign-in response carries an error, and the
                // else branch always passes true.
                trackEventForLogin(context,getLabelToTrackEvent(), "phone", responseObject.error != null)
                if(responseObject.error != null){
                    enterVerificationCodeModule.displayErrorMessage(responseObject.error)
                }
                onVerifyPinActions(responseObject)
            } else {
                trackEventForLogin(context,getLabelToTrackEvent(), "phone", true)
                enterVerificationCodeModule.displayErrorMessage(responseDTO.message)
            }
        }
        else if (requestCode == 162 || requestCode == 177 || requestCode == 321) {
            hideprogressDialog()
            val responseDTO = obj[1] as ResponseDTO
            if (responseDTO.responseObject != null) {
                val sendPinResponseDTO = responseDTO.responseObject as SendPinResponseDTO
                if (sendPinResponseDTO.resendAt != null) {
                    enterVerificationCodeModule.startTimerForResendCode(sendPinResponseDTO.resendAt)
                }
                if(ValueVerificationHelper.isValueMissing(sendPinResponseDTO.error)){
                    enterVerificationCodeModule.clearPin()
                }else{
                    enterVerificationCodeModule.displayErrorMessage(sendPinResponseDTO.error)
                }
            } else {
                enterVerificationCodeModule.displayErrorMessage(responseDTO.message)
            }
        }
    }

    fun onVerifyPinActions(responseObject: SignInResponse) {
        // A missing error means success; any error text goes to actionsOnSendPinFail().
        if (ValueVerificationHelper.isValueMissing(responseObject.error)) {
            // The token and the login flag are saved before finish() so that later screens can
            // read them.
            Session.put("user_access_token_key", responseObject.accessToken)
            Session.put("LOGGED_IN_VIA_MOBILE", "LOGGED_IN")
            PostSignInWork().setDetails(responseObject.user,this)
            CustomDialogBox.showSuccessSnackBar(this, getString(R.string.logged_in_successfully))
            Util.setFlagToUpdateHomeScreen()

            // The tracking label is passed back to the caller along with RESULT_OK.
            val intent = Intent()
            intent.putExtra("OPENING_SCREEN_LABEL" , getLabelToTrackEvent())
            setResult(Activity.RESULT_OK , intent)
            // Only for the "CLASSIFIED_PRODUCTION" dealer flavour does it navigate to the landing
            // screen before finishing.
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")){
                HomeScreenController.navigateToAppropriateLandingScreen(this,false)
            }
            finish()
        } else {
            actionsOnSendPinFail(responseObject)
        }
    }


    fun onSendPinActions(responseObject: SendPinResponseDTO) {
        // This flag is true when error is missing, so the first branch is the success path.
        val isTherErrorMessage = ValueVerificationHelper.isValueMissing(responseObject.error)
        if (isTherErrorMessage) {
            // If pinId is null, nothing changes and the current panel stays up.
            responseObject.pinId?.let {
                enterVerificationCodeModule.initUI(
                    it,
                    enterMobileNumberModule.mobileNumber,
                    responseObject.resendAt
                )
                switchView(1)
            }
        } else {
            // On error, the resend countdown still restarts when resendAt is present, then a
            // dialog shows the error and the number panel returns.
            if (responseObject.resendAt != null) {
                enterVerificationCodeModule.startTimerForResendCode(responseObject.resendAt)
            }
            CustomDialogBox.showDialogWithoutTitle(context, responseObject.error)
            switchView(0)
        }
    }

    fun actionsOnSendPinFail(responseObject: SignInResponse){
        // The error is shown and the typed PIN is cleared so that the user can enter it again.
        enterVerificationCodeModule.displayErrorMessage(responseObject.error)
        enterVerificationCodeModule.clearPin()
    }

    override fun getScreenNameForAnalytics(): String{
        return "SignInWithMobile"
    }
}
