/*
 * Sends two kinds of request to one listener. verifyPin and resendPin each post through
 * NetworkRequestFactory with their own request code; onSuccess tells the answers apart by response
 * type, while onFailure uses the code. pinId is shared between them: it starts from the intent and
 * is replaced when a resend returns a new one, so a later verify sends the latest id. A single
 * CountDownTimer decides whether the resend link or the countdown text is visible; it is restarted
 * after each successful resend and cancelled in onDestroy.
 */
package com.melvazo.activities.users.anonymous

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.databinding.ActivityEmailVerificationBinding
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.login.EmailSendPinResponseDTO
import com.melvazo.dto.login.VeifyPinPostDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.poovam.pinedittextfield.PinField
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Verifies the pin mailed for an e-mail sign-in or sign-up (extras KEY_EMAIL, KEY_PIN_ID and
 * KEY_RESEND_AT from NavigationMediator.getEmailVerificationIntent). The pin is checked with the
 * login-with-email verify endpoint; the screen ends with RESULT_OK once it is accepted, so the
 * caller signs in again, and with RESULT_CANCELED when the user leaves it. A new pin can be asked
 * for from the resend time on.
 */
class EmailVerificationActivity : ActivityBaseWithTopBar(), PwRequestListener {

    private lateinit var binding: ActivityEmailVerificationBinding
    /**
     * Null when the intent has no KEY_PIN_ID; verifyPin then sends nothing and asks for the code
     * instead.
     */
    private var pinId: String? = null
    private var timer: CountDownTimer? = null

    override fun getScreenNameForAnalytics(): String = getString(R.string.lbl_verify_now)

    override fun resumeState() {
    }

    override fun shouldAddNativeActionBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        pinId = intent.getStringExtra("KEY_PIN_ID")

        binding.toolbar.tvTitleToolbar.setText(R.string.lbl_verify_now)
        binding.toolbar.closeBtn.setOnClickListener { finish() }
        binding.tvEnterEmailMsg.setText(R.string.please_enter_code)
        binding.tvEnterEmailEdit.text = intent.getStringExtra("KEY_EMAIL")
        // Editing the address means going back to the e-mail form.
        binding.tvEnterEmailEdit.setOnClickListener { finish() }

        // Verification starts as soon as the pin field reports it is complete; the button below
        // sends the field's current text again, for example after a network error.
        binding.otpField.setOnTextCompleteListener(PinField.OnTextCompleteListener {
            verifyPin(it)
            return@OnTextCompleteListener false
        })
        binding.actionNext.setText(R.string.lbl_verify_now)
        binding.actionNext.setOnClickListener { verifyPin(binding.otpField.text.toString()) }
        binding.tvResendButton.setText(R.string.lbl_resend_code)
        binding.tvResendButton.setOnClickListener { resendPin() }

        // The first countdown uses the resend time passed with the intent.
        startResendTimer(intent.getStringExtra("KEY_RESEND_AT"))
    }

    private fun verifyPin(pin: String) {
        val currentPinId = pinId
        // An empty field or a missing pin id stops here, before any network check or request.
        if (pin.isEmpty() || currentPinId == null) {
            NetworkUtils.onError(this, getString(R.string.please_enter_code))
            return
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            NetworkUtils.onInternetError(this)
            return
        }
        // The dialog stays open until onSuccess or onFailure hides it.
        showProgressDialog()
        val requestObject = PwPutRequestObject()
        requestObject.setRequestCode(VERIFY_PIN_REQUEST)
        requestObject.setNetworkRequestListener(this)
        requestObject.setUrl(BuildURLConfig.getEmailPinVerifyURL())
        requestObject.setObject(VeifyPinPostDTO(pin, currentPinId))
        // The verify answer is parsed as DefaultResponse, and onSuccess relies on that type to
        // tell it from a resend answer.
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse::class.java, requestObject)
    }

    private fun resendPin() {
        if (!NetworkUtils.isNetworkAvailable()) {
            NetworkUtils.onInternetError(this)
            return
        }
        showProgressDialog(getString(R.string.sending_your_code))
        val requestObject = PwPutRequestObject()
        requestObject.setRequestCode(RESEND_PIN_REQUEST)
        requestObject.setNetworkRequestListener(this)
        requestObject.setUrl(BuildURLConfig.getEmailResendPinURL())
        // Only the current pin id is sent; with a null pinId, JSONObject.put removes the key and
        // the body is an empty object.
        requestObject.setObject(JSONObject().put("pin_id", pinId))
        NetworkRequestFactory.getRequestObject().performPostRequest(EmailSendPinResponseDTO::class.java, requestObject)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        // An answer that arrives after the screen started finishing only hides the dialog, with no
        // result or message shown.
        if (isFinishing) return
        when (val response = responseDTO.responseObject) {
            is DefaultResponse -> if (response.isRequestSuccessfull) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showPinError(response.error)
            }
            is EmailSendPinResponseDTO -> if (response.error.isNullOrEmpty()) {
                // A blank pin_id in the answer keeps the old id, so the next verify still names
                // the earlier pin.
                if (!response.pin_id.isNullOrEmpty()) pinId = response.pin_id
                // The field is emptied for the new code, and the countdown restarts from the next
                // allowed resend time the server returned.
                binding.otpField.setText("")
                startResendTimer(response.resend_code_at)
            } else {
                NetworkUtils.onError(this, response.error)
            }
        }
    }

    override fun onFailure(responseDTO: ResponseDTO) {
        hideprogressDialog()
        if (isFinishing) return
        // A failed verify is shown like a wrong pin and clears the field; a failed resend shows
        // the message or a generic failure text.
        if (responseDTO.requestCode == VERIFY_PIN_REQUEST) {
            showPinError(responseDTO.message)
        } else {
            NetworkUtils.onError(this, responseDTO.message ?: getString(R.string.lbl_failed_to_verify_pin))
        }
    }

    private fun showPinError(error: String?) {
        binding.otpField.setText("")
        NetworkUtils.onError(this, if (error.isNullOrEmpty()) getString(R.string.lbl_oops_incorrect_otp) else error)
    }

    /**
     * Hides the resend link until the given UTC time ("yyyy-MM-dd'T'HH:mm:ss'Z'", as the send-pin
     * responses give it) and counts down the seconds in tv_resend_text; 30 seconds when the time
     * is missing or unreadable.
     */
    private fun startResendTimer(resendAt: String?) {
        // Stops any running countdown, so two timers never write the same text.
        timer?.cancel()
        // Whole seconds, truncated: a resend time 90.5 s ahead gives 90, shown as 01:30 on the
        // first tick. A null time parses "" and fails into the 30-second default, and a time
        // already past gives zero or less.
        val seconds = try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            (format.parse(resendAt ?: "").time - System.currentTimeMillis()) / 1000
        } catch (e: Exception) {
            30L
        }
        if (seconds <= 0) {
            showResendButton()
            return
        }
        binding.tvResendButton.visibility = View.GONE
        binding.tvResendText.visibility = View.VISIBLE
        // Ticks once a second for the whole wait, then onFinish brings the link back.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val left = (millisUntilFinished / 1000).toInt()
                // Two digits each for minutes and seconds: 75 seconds left shows 01:15.
                binding.tvResendText.text = String.format("%02d:%02d", left / 60, left % 60)
            }

            override fun onFinish() {
                showResendButton()
            }
        }.start()
    }

    private fun showResendButton() {
        binding.tvResendText.visibility = View.GONE
        binding.tvResendButton.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Stops ticks and onFinish from touching the views after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * onFailure checks VERIFY_PIN_REQUEST to choose between the pin-error path and the general
         * error path.
         */
        private const val VERIFY_PIN_REQUEST = 163
        private const val RESEND_PIN_REQUEST = 164
    }
}
