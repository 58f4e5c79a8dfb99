/*
 * Collects a seller's phone number, has the server send a one-time pin to it, and checks that pin
 * before finishing with a result for the caller. One layout moves between three states through
 * switchView: phone entry, pin entry, and a choice shown when the number already belongs to
 * another account. Each network call reports back to onSuccess or onFailure, which branch on the
 * request code. The pin id kept in UUID comes from the add-number and resend replies and must be
 * set before a pin can be verified. finishWithResult returns the incoming DATA extra to the caller
 * as OK or CANCELED.
 */
package com.melvazo.activities.users

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.users.anonymous.SignInWithMobile
import com.melvazo.core.Session
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.databinding.LayoutSellerContactVerificationActivityBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AddNumberResponseDTO
import com.melvazo.dto.GenericResponseDTO
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.login.SendPinResponseDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.helper.BroadCastHelper
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.validation.ValidateCreater
import com.poovam.pinedittextfield.PinField
import org.json.JSONException
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Acts as the listener for its own network requests, so the add-number, verify and resend replies
 * all arrive in the same onSuccess and onFailure pair.
 */
class SellerContactVerificationActivity : ActivityBaseWithTopBar(),PwRequestListener {
    /**
     * The three view ids are compared only inside switchView. Any other value falls through to the
     * phone-entry layout there.
     */
    var PhoneView = 0
    var OTPView = 1
    var ExistsView = 2
    /**
     * Pin id from the server. It is cleared when a new number is submitted and replaced by each
     * successful add-number or resend reply. It is sent with both verify and resend requests.
     */
    var UUID: String? = null
    /**
     * At most one countdown is live at a time. setTimer cancels the previous one before starting a
     * new one, and onDestroy cancels whatever is left.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in registerOTPBroadCastReceiver, which runs from onCreate through setListeners.
     * That is why onDestroy can unregister it even when onCreate finishes the activity straight
     * away.
     */
    lateinit var smsBroadCastReceiver: BroadcastReceiver
    /**
     * Caller's payload from the DATA extra. It is handed back unchanged in finishWithResult, and
     * the screen cannot continue without its responseObject.
     */
    var response : ResponseDTO? = null
    lateinit var binding: LayoutSellerContactVerificationActivityBinding
    override fun getScreenNameForAnalytics(): String = context.getString(R.string.welcome_to_melvazo)
    override fun resumeState() {
        super.onResume()
    }

    /**
     * Cancelling the timer first stops onTick and onFinish from writing to binding views after the
     * activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        BroadCastHelper.unregisterReceiver(this, smsBroadCastReceiver)
        super.onDestroy()
    }

    /**
     * Views, spans and listeners, including the SMS receiver, are set up before the DATA check. So
     * an early finish still leaves the receiver registered, and onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         binding = LayoutSellerContactVerificationActivityBinding.inflate(layoutInflater).also {
             setContentView(it.root)
        }
        setChildActivityTitle(context.getString(R.string.welcome_to_melvazo))
        initUI()
        // Always starts on phone entry. The pin layout appears only after an add-number reply
        // reports the number as new.
        switchView(PhoneView)
        setListeners()

        if (intent.extras?.containsKey("DATA") == true) {
            response = intent.getSerializableExtra("DATA") as ResponseDTO
        }

        // With no payload or an empty responseObject, the activity closes as cancelled, which may
        // also send a logged-out user to sign-in.
        if (response == null || response!!.responseObject == null) {
            finishWithResult(false)
        }
    }

    /**
     * Builds the clickable terms text and the resend line. Each ClickableSpan paints its range in
     * mainLight with no underline and runs its own action on tap.
     */
    fun initUI() {
        val termsText = SpannableString(context.getString(R.string.lbl_terms_and_conditions_continue))
        val termsSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick (widget: View) {
                NavigationMediator.navigateToCustomizedWebViewActivity(context, "https://www.autolistings.example/main/terms")
            }

            override fun updateDrawState (ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context,R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        val privacySpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick (widget: View) {
                NavigationMediator.navigateToCustomizedWebViewActivity(context, "https://www.autolistings.example/privacy-policy")
            }

            override fun updateDrawState (ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context,R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        // Offsets point at the terms and privacy wording inside the string resource
        termsText.setSpan(termsSpan, 38, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsText.setSpan(privacySpan, 52, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Span offsets below are counted on these literals. Changing either wording means
        // recounting them.
        val resendTextDefault = SpannableString("Resend OTP code by SMS or by Call")
        val resendTextWhatsapp = SpannableString("Resend OTP code by SMS, by Call, or by Whatsapp")
        val smsSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick (widget: View) {
                performResendSMSRequest()
            }

            override fun updateDrawState (ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context,R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        val callSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick (widget: View) {
                performResendCallRequest()
            }

            override fun updateDrawState (ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context,R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        val whatsappSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick (widget: View) {
                performResendWhatsappRequest()
            }

            override fun updateDrawState (ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context,R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        // In the Whatsapp text, 16 to 22 covers "by SMS", 24 to 31 "by Call" and 36 to 47 "by
        // Whatsapp", which ends at the string's length of 47.
        resendTextWhatsapp.setSpan(smsSpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resendTextWhatsapp.setSpan(callSpan, 24, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resendTextWhatsapp.setSpan(whatsappSpan, 36, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The default text has " or " instead of ", ", so "by Call" sits at 26 to 33, which is
        // this string's full length of 33.
        resendTextDefault.setSpan(smsSpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resendTextDefault.setSpan(callSpan, 26, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.lblTermsAndConditions.text = termsText
        binding.lblTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

        // The same remote flag also chooses the add-number URL in performAddNumberRequest, so the
        // resend links shown match the channels requested.
        if (RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())) {
            binding.tvResendText.text = resendTextWhatsapp
        } else {
            binding.tvResendText.text = resendTextDefault
        }
        // LinkMovementMethod is needed on both text views, or taps never reach the spans.
        binding.tvResendText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Registers the SMS receiver first, then wires the pin field and the three buttons.
     */
    fun setListeners() {
        registerOTPBroadCastReceiver()

        // Verification starts as soon as the pin field reports it is complete. No separate submit
        // button is used.
        binding.otpField.setOnTextCompleteListener(PinField.OnTextCompleteListener {
            performVerifyPinRequest()
            return@OnTextCompleteListener false
        })

        // An empty pin field is reset and refocused on tap. A partly filled field is left as it
        // is.
        binding.otpField.setOnClickListener {
            if (binding.otpField.getText().toString().isEmpty()) {
                binding.otpField.setText("")
                binding.otpField.requestFocus()
            }
        }

        // Going back to editing the number clears the field, so the next submit triggers a fresh
        // add-number request.
        binding.tvEditNumber.setOnClickListener {
            binding.etPhoneNumber.setText("")
            binding.etPhoneNumber.requestFocus()
            switchView(PhoneView)
        }

        binding.btnSubmitPhone.setOnClickListener {
            // The number is checked locally before any request is sent. An invalid number only
            // shows a dialog.
            val mobileNumber = ValidateCreater.getMobileNumberValidateWithZeroForced(context, binding.etPhoneNumber)
            if (mobileNumber.isValid) performAddNumberRequest() else
                CustomDialogBox.showDialogWithoutTitle(context, "Please enter a valid phone number")
        }

        binding.btnContinueWithNumber.setOnClickListener {
            // The current user is logged out before handing the number to the mobile sign-in
            // screen, which then signs in with the existing account.
            Session.logoutCurrentUser()

            val intent = Intent(context, SignInWithMobile::class.java)
            val phoneNumberValue = binding.etPhoneNumber.text.toString()

            // A single leading zero is dropped, so "0123" is passed on as "123". Any other first
            // digit leaves the text unchanged.
            val modifiedPhoneNumber = if (phoneNumberValue[0].toString() == "0") phoneNumberValue
                .drop(1) else phoneNumberValue

            intent.putExtra("MOBILE_NUMBER", modifiedPhoneNumber)

            // The sign-in result is passed straight through as this activity's own result: OK only
            // when sign-in returned RESULT_OK.
            launchActivityForResultWithLauncher(intent) {
                if (it != null && it.resultCode == Activity.RESULT_OK) {
                    finishWithResult(true)
                } else {
                    finishWithResult(false)
                }
            }
        }

        // Same reset as tvEditNumber, reached from the number-exists layout.
        binding.btnChangeNumber.setOnClickListener {
            binding.etPhoneNumber.setText("")
            binding.etPhoneNumber.requestFocus()
            switchView(PhoneView)
        }
    }

    /**
     * Hides the resend links and shows a hh:mm:ss countdown until seconds have elapsed, then swaps
     * them back.
     */
    fun setTimer(seconds: Long) {
        binding.resendButtonsContainer.visibility = View.GONE
        binding.resendTimerContainer.visibility = View.VISIBLE

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        // seconds is turned into milliseconds with one tick per second. For example, 30 gives
        // 30000 ms and about thirty ticks.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                val hours = getHoursString(secondsRemaining)

                // The hours field and its divider are shown only when at least one full hour
                // remains. So 3725 seconds shows 01:02:05, while 125 seconds shows 02:05.
                if (hours == "00") {
                    binding.timerHours.visibility = View.GONE
                    binding.timerHourDivider.visibility = View.GONE
                } else {
                    binding.timerHours.visibility = View.VISIBLE
                    binding.timerHourDivider.visibility = View.VISIBLE
                }

                binding.timerHours.text = hours
                binding.timerMins.text = getMinutesString(secondsRemaining)
                binding.timerSecs.text = getSecondsString(secondsRemaining)
            }

            // Showing the links again when the timer ends is what lets the user ask for another
            // pin.
            override fun onFinish() {
                binding.resendTimerContainer.visibility = View.GONE
                binding.resendButtonsContainer.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Whole hours, so 3725 gives 1, formatted as "01".
     */
    fun getHoursString(seconds: Int): String {
        return twoDigitString(seconds / 3600)
    }

    /**
     * Minutes left after removing whole hours: 3725 % 3600 is 125, and 125 / 60 is 2, giving "02".
     */
    fun getMinutesString(seconds: Int): String {
        return twoDigitString(seconds % 3600 / 60)
    }

    /**
     * Seconds within the current minute: 3725 % 60 is 5, giving "05".
     */
    fun getSecondsString(seconds: Int): String {
        return twoDigitString(seconds % 60)
    }

    /**
     * Pads single digits with a leading zero, so 7 gives "07" and 12 gives "12". Zero is handled
     * first as "00".
     */
    fun twoDigitString(number: Int): String {
        if (number == 0) {
            return "00"
        }
        return if (number / 10 == 0) {
            "0$number"
        } else number.toString()
    }

    /**
     * Sends the typed number, together with the Whatsapp flag, as a GET. The reply lands in
     * onSuccess under ADD_NUMBER.
     */
    fun performAddNumberRequest() {
        // Clearing the old pin id means a pin for a previously entered number cannot be verified
        // until the new reply sets a fresh id.
        UUID = null

        fillGetRequestObject(NetworkRequestKey.ADD_NUMBER,
            BuildURLConfig.getAddNumberURL(
                binding.etPhoneNumber.text.toString(),
                           RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())
            ), this)

        getiNetworkRequest().performGetRequest(AddNumberResponseDTO::class.java, getGetRequestObject())
        showProgressDialog(false)
    }

    /**
     * Posts the pin id and the typed pin with an empty JSON body. The reply is handled under
     * VERIFY_NUMBER.
     */
    fun performVerifyPinRequest() {
        binding.tvPinError.visibility = View.GONE

        // Without a pin id from a prior reply, or with an empty pin, no request is made and a
        // failure dialog is shown instead.
        if (UUID != null && binding.otpField.text.toString().isNotEmpty()) {
            fillPostRequestObject(NetworkRequestKey.VERIFY_NUMBER,
                BuildURLConfig.getVerifyNumberURL(UUID, binding.otpField.text.toString()), this, JSONObject())

            getiNetworkRequest().performPostRequest(GenericResponseDTO::class.java, getPostRequestObject())
            showProgressDialog(false)
        } else {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.lbl_failed_to_verify_pin))
        }
    }

    /**
     * Requests a new pin over SMS, passing the current pin id when one is known. A successful
     * reply replaces UUID and restarts the timer.
     */
    fun performResendSMSRequest() {
        val putRequestObject = PwPutRequestObject()

        putRequestObject.requestCode = NetworkRequestKey.RESEND_PIN_VIA_SMS
        putRequestObject.networkRequestListener = this
        putRequestObject.url = BuildURLConfig.getUrlToResendPin(false)

        val bodyPushObject = JSONObject()
        try {
            // When UUID is null, the body is sent as an empty JSON object.
            if (null != UUID) {
                bodyPushObject.put("pin_id", UUID)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        putRequestObject.setObject(bodyPushObject)

        // No progress dialog is shown for resends, although onSuccess and onFailure still call
        // hideprogressDialog.
        NetworkRequestFactory.getRequestObject().performPostRequest(SendPinResponseDTO::class.java, putRequestObject)
    }

    /**
     * Same as the SMS resend, but against the call URL and with its own request code.
     */
    fun performResendCallRequest() {
        val putRequestObject = PwPutRequestObject()

        putRequestObject.requestCode = NetworkRequestKey.RESEND_PIN_VIA_CALL
        putRequestObject.networkRequestListener = this
        putRequestObject.url = BuildURLConfig.getUrlToResendPinViaCall()

        val bodyPushObject = JSONObject()
        try {
            if (null != UUID) {
                bodyPushObject.put("pin_id", UUID)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        putRequestObject.setObject(bodyPushObject)

        NetworkRequestFactory.getRequestObject().performPostRequest(SendPinResponseDTO::class.java, putRequestObject)
    }

    /**
     * Uses the same resend URL builder as SMS, with true instead of false, and its own request
     * code.
     */
    fun performResendWhatsappRequest() {
        val putRequestObject = PwPutRequestObject()

        putRequestObject.requestCode = NetworkRequestKey.RESEND_PIN_VIA_WHATSAPP
        putRequestObject.networkRequestListener = this
        putRequestObject.url = BuildURLConfig.getUrlToResendPin(true)

        val bodyPushObject = JSONObject()
        try {
            if (null != UUID) {
                bodyPushObject.put("pin_id", UUID)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        putRequestObject.setObject(bodyPushObject)

        NetworkRequestFactory.getRequestObject().performPostRequest(SendPinResponseDTO::class.java, putRequestObject)
    }

    /**
     * Listens for the "PWSmSBroadCast" action and copies the OTP_SMS extra into the pin field.
     */
    fun registerOTPBroadCastReceiver() {
        smsBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val bundle = intent.getExtras()
                val messageText = bundle?.getString("OTP_SMS")

                // Missing text is ignored, and the field is filled only while the pin layout is on
                // screen, so a message arriving during phone entry changes nothing.
                if (!ValueVerificationHelper.isValueMissing(messageText)) {
                    if (binding.otpField.visibility == View.VISIBLE) binding.otpField.setText(messageText)
                }
            }
        }

        BroadCastHelper.registerReceiver(this, smsBroadCastReceiver, IntentFilter("PWSmSBroadCast"))
    }

    /**
     * Sets the title and which of the three layouts and buttons are visible for the given state.
     * The keyboard is moved to the field the user needs next.
     */
    fun switchView(view: Int) {
        if (view == OTPView) {
            binding.tvPinError.visibility = View.GONE
            setChildActivityTitle(context.getString(R.string.verify_number_titlecase))
            binding.enterPhoneLayout.visibility = View.GONE
            binding.enterOTPLayout.visibility = View.VISIBLE
            binding.numberExistsLayout.visibility = View.GONE
            binding.btnBackground.visibility = View.GONE

            // Focus moves from the phone field to the pin field so the pin can be typed without
            // tapping.
            if (binding.etPhoneNumber.hasFocus()) binding.etPhoneNumber.clearFocus()
            binding.otpField.requestFocus()

            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still
            // decline.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.otpField, InputMethodManager.SHOW_IMPLICIT)
        } else if (view == ExistsView) {
            setChildActivityTitle(context.getString(R.string.lbl_what_do_you_want_to_do))
            binding.enterPhoneLayout.visibility = View.GONE
            binding.enterOTPLayout.visibility = View.GONE
            binding.numberExistsLayout.visibility = View.VISIBLE
            binding.btnBackground.visibility = View.VISIBLE
            binding.btnSubmitPhone.visibility = View.GONE
            binding.btnChangeNumber.visibility = View.VISIBLE
            binding.btnContinueWithNumber.visibility = View.VISIBLE
        } else {
            // The default branch also restores the submit button that ExistsView hides.
            setChildActivityTitle(context.getString(R.string.welcome_to_melvazo))
            binding.enterPhoneLayout.visibility = View.VISIBLE
            binding.enterOTPLayout.visibility = View.GONE
            binding.numberExistsLayout.visibility = View.GONE
            binding.btnBackground.visibility = View.VISIBLE
            binding.btnSubmitPhone.visibility = View.VISIBLE
            binding.btnChangeNumber.visibility = View.GONE
            binding.btnContinueWithNumber.visibility = View.GONE

            binding.etPhoneNumber.requestFocus()
        }
    }

    /**
     * The error is shown only when the response carries a message. Otherwise the failure only
     * closes the progress dialog.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (null != errorResponseDTO && errorResponseDTO.message != null) {
            NetworkUtils.onError(context, errorResponseDTO.message)
        }
    }

    /**
     * Dispatches each reply by the request code it carries. A reply with no responseObject is
     * dropped after hiding the progress dialog.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()

        if (null != responseDTO && null != responseDTO.responseObject) {
            val requestCode = responseDTO.requestCode

            // Request codes not listed below are ignored.
            when (requestCode) {
                // Resend pin by SMS, call or Whatsapp
                162,
                177,
                NetworkRequestKey.RESEND_PIN_VIA_WHATSAPP -> {
                    if (responseDTO.responseObject != null) {
                        val sendPinResponseDTO = responseDTO.responseObject as SendPinResponseDTO

                        // An empty or null error counts as success. The new pin id and the
                        // server's resend time then replace the old ones.
                        if (sendPinResponseDTO.error.isNullOrEmpty()) {
                            UUID = sendPinResponseDTO.pinId
                            setTimer(convertTimeStampToSeconds(sendPinResponseDTO.resendAt))
                        } else {
                            CustomDialogBox.showDialogWithoutTitle(context, sendPinResponseDTO.error)
                        }
                    }
                }

                // Add number
                NetworkRequestKey.ADD_NUMBER -> {
                    val addNumberResponseDTO = responseDTO.responseObject as AddNumberResponseDTO

                    // An error is shown only when the server gave no numberExists answer. When
                    // both are present, the numberExists branch wins.
                    if (!addNumberResponseDTO.error.isNullOrEmpty() && addNumberResponseDTO.numberExists == null) {
                        CustomDialogBox.showDialogWithoutTitle(context, addNumberResponseDTO.error)
                    } else if (addNumberResponseDTO.numberExists != null) {
                        // false means the number is free and a pin was sent. true means another
                        // account already uses it.
                        if (addNumberResponseDTO.numberExists == false) {
                            UUID = addNumberResponseDTO.pinID
                            binding.tvCheckPhone.text = Html.fromHtml(context.getString(
                                R.string.lbl_check_num, "<b>" + binding.etPhoneNumber.text + "</b>"))
                            // The first countdown here is a fixed 30 seconds. Resend replies use
                            // the server's resendAt instead.
                            setTimer(30)
                            switchView(OTPView)
                        } else {
                            // The typed number is bolded and inserted into the string resource.
                            // Html.fromHtml turns the b tags into styling.
                            binding.tvAccountExists.text = Html.fromHtml(context.getString(
                                R.string.lbl_we_found_another_account, "<b>" + binding.etPhoneNumber.text + "</b>"))
                            switchView(ExistsView)
                        }
                    }
                }

                // Verify number
                NetworkRequestKey.VERIFY_NUMBER -> {
                    if (responseDTO.responseObject != null) {
                        val genericResponseDTO = responseDTO.responseObject as GenericResponseDTO

                        // Only an explicit true finishes the activity. false or null keeps the
                        // user on the pin screen and shows the error label.
                        if (genericResponseDTO.success == true) {
                            finishWithResult(true)
                        } else {
                            binding.tvPinError.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    // Seconds left until the given UTC timestamp; 30 when it can't be read
    fun convertTimeStampToSeconds(timestamp: String?): Long {
        // Default kept whenever the timestamp is null, fails to parse or yields no time.
        var seconds: Long = 30

        if (timestamp != null) {
            try {
                // The Z is matched as a literal letter, and setTimeZone to UTC makes the parsed
                // time be read as UTC.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
                val givenTime = dateFormat.parse(timestamp)
                val givenTimeMillis = givenTime?.time
                val currentTimeMillis = System.currentTimeMillis()

                if (givenTimeMillis != null) {
                    val differenceInMillis = givenTimeMillis - currentTimeMillis

                    // Integer division truncates, so a time 90.9 seconds ahead gives 90.
                    seconds = differenceInMillis / 1000
                }
            } catch (_: Exception) { }
        }

        return seconds
    }

    /**
     * Always returns DATA with the original payload. On cancel, a logged-out user is also sent to
     * sign-in before this activity closes.
     */
    fun finishWithResult(result: Boolean) {
        val intent = Intent()

        intent.putExtra("DATA", response)

        if (result) {
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED, intent)

            // The sign-in screen is opened only on the cancelled path and only when no user is
            // logged in.
            if(!UserAuthentication.isUserLoggedIn()) {
                NavigationMediator.navigateToSignInActivity(context)
            }
        }

        // finish runs on both paths, after setResult, so the caller receives the code set above.
        finish()
    }
}
