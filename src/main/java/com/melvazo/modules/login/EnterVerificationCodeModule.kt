/*
 * Runs the one-time-code entry step of a phone login: it binds views under the given root view,
 * wires the resend links, a 6-character pin field and an edit-number button, and runs a countdown
 * before resending is offered. initUI has to run first, because it builds the resend links,
 * attaches the watcher that starts VerifyPinInteractor once six characters are entered, and shows
 * the timer area. startTimerForResendCode turns a UTC resend timestamp into seconds and drives one
 * CountDownTimer, kept in the timer field until destroyTimer cancels it. User actions reach
 * loginActionsListener, while OTP entry is also reported to both analytics trackers.
 */
package com.melvazo.modules.login

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForResendOTP
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.bl.loginWithNumber.ResendPinViaCallInteractor
import com.melvazo.bl.loginWithNumber.ResendPinViaSMSInteractor
import com.melvazo.bl.loginWithNumber.ResendPinViaWhatsappInteractor
import com.melvazo.bl.loginWithNumber.VerifyPinInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.FeatureFlags
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.utils.UserAuthentication
import com.poovam.pinedittextfield.PinField
import com.poovam.pinedittextfield.SquarePinField

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Binds every view once at construction, so the given view must already hold all the ids looked up
 * below.
 */
class EnterVerificationCodeModule(var context: Context, var view: View, var loginActionsListener: IOBoundry, val eventLabel: String?) {

    /**
     * Holds the constructor's context, so a later reassignment of the public context property does
     * not change what analytics receives.
     */
    private val mContext = context
    private val resendContainer = view.findViewById<View>(R.id.resendButtonsContainer)
    private val resendTimerContainer = view.findViewById<View>(R.id.resendTimerContainer)
    private var tvResendPinText = view.findViewById<TextView>(R.id.tvResendText)
    private val tvEnterNumberMsg = view.findViewById<TextView>(R.id.tvCheckPhone)
    private val tvEditBtn =  view.findViewById<TextView>(R.id.tvEditNumber)
    val pinField: SquarePinField = view.findViewById(R.id.otpField)
    private val tvTimerMins = view.findViewById<TextView>(R.id.timerMins)
    private val tvTimerSecs = view.findViewById<TextView>(R.id.timerSecs)
    private val tvErrorMessage = view.findViewById<TextView>(R.id.tvPinError)
    private val tvHourDivider: TextView = view.findViewById(R.id.timerHourDivider)
    private val tvTimerHours: TextView = view.findViewById(R.id.timerHours)
    /**
     * Only one countdown exists at a time; setTimer cancels the old one before replacing it, and
     * destroyTimer nulls it.
     */
    private var timer: CountDownTimer? = null

    /**
     * The hour fields start hidden and appear only when a tick computes a non-zero hour value.
     */
    init {
        tvHourDivider.visibility = View.GONE
        tvTimerHours.visibility = View.GONE

        // The completion listener returns false and does nothing else; verification is started by
        // the TextWatcher added in initUI.
        pinField.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                return false
            }
        })
    }

    /**
     * Returns the seconds from now until the UTC timestamp: a value 90 seconds ahead gives 90,
     * while a time already passed gives a negative number.
     */
    private fun convertTimeStampToSeconds(timestamp: String?): Long {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC") // Ensure to parse as UTC

            val dateTime = dateFormat.parse(timestamp)?.time
            val currentTime = System.currentTimeMillis()

            if (dateTime != null) {
                (dateTime - currentTime) / 1000
            } else {
                // A parse that yields no date falls back to a 30-second wait.
                30
            }

        } catch (e: Exception) {
            // A null timestamp or one not matching the pattern throws inside parse, so it lands
            // here and also waits 30 seconds.
            30
        }
    }

    /**
     * Hides the resend links and shows the countdown, then replaces any running timer so two
     * countdowns never update the same views.
     */
    private fun setTimer(seconds: Long) {
        resendContainer.visibility = View.GONE
        resendTimerContainer.visibility = View.VISIBLE
        timer?.cancel()
        timer =
            object : CountDownTimer((seconds * 1000), 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    // Truncates to whole seconds, so 4,999 ms left shows as 4.
                    val totalSeconds = (millisUntilFinished / 1000).toInt()

                    // Example: 3725 seconds gives hours "01", minutes (3725 % 3600) / 60 = "02"
                    // and seconds 3725 % 60 = "05".
                    val hours = getHoursString(totalSeconds)
                    if (hours == "00") {
                        tvHourDivider.visibility = View.GONE
                        tvTimerHours.visibility = View.GONE
                    }else {
                        tvHourDivider.visibility = View.VISIBLE
                        tvTimerHours.visibility = View.VISIBLE
                    }
                    tvTimerHours.text = hours

                    tvTimerMins.text = getMinutesString(totalSeconds)
                    tvTimerSecs.text = getSecondsString(totalSeconds)
                }

                // When the wait ends, the countdown gives way to the clickable resend links again.
                override fun onFinish() {
                    resendContainer.visibility = View.VISIBLE
                    resendTimerContainer.visibility = View.GONE

                }
            }.start()
    }

    private fun getHoursString(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        return twoDigitString(hours)
    }

    private fun getMinutesString(totalSeconds: Int): String {
        val minutes = (totalSeconds % 3600) / 60
        return twoDigitString(minutes)
    }

    private fun getSecondsString(totalSeconds: Int): String {
        val seconds = totalSeconds % 60
        return twoDigitString(seconds)
    }

    /**
     * Pads single digits with a leading zero, so 0 gives "00", 7 gives "07" and 12 stays "12".
     */
    private fun twoDigitString(number: Int): String {
        if (number == 0) {
            return "00"
        }

        if (number / 10 == 0) {
            return "0$number"
        }

        return number.toString()
    }

    /**
     * Clears any shown error before restarting the countdown, so a resend removes a previous
     * wrong-code message.
     */
    fun startTimerForResendCode(resendAt: String?) {
        tvErrorMessage.visibility = View.GONE
        val time = convertTimeStampToSeconds(resendAt)
        setTimer(time)
    }

    /**
     * Sets up the resend links, pin watcher, number message and edit button; the countdown itself
     * only starts through startTimerForResendCode.
     */
    fun initUI(pinId: String, mobileNumber: String, resendAt: String?) {

        val sb = SpannableString(context.getString(R.string.lbl_resend_otp_by_call_sms))
        // The span ranges for this fixed text cover "by SMS" (16 to 22) and "by Call" (26 to 33).
        val ss = SpannableString("Resend OTP code by SMS or by Call")



        // Each resend link notifies the listener, asks the matching interactor to resend for pinId
        // and restarts the countdown. The restart uses the resendAt given to initUI, so it counts
        // toward that same instant.
        val resendBySMSListener = object : ClickableSpan() {
            override fun onClick(widget: View) {

                trackEventForResendOTP("sms")

                loginActionsListener.execute(4)
                ResendPinViaSMSInteractor(loginActionsListener).execute(pinId)
                startTimerForResendCode(resendAt)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        val resendByCallListener = object : ClickableSpan() {
            override fun onClick(widget: View) {

                trackEventForResendOTP("call")

                loginActionsListener.execute(4)
                ResendPinViaCallInteractor(loginActionsListener).execute(pinId)
                startTimerForResendCode(resendAt)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.mainLight)
                ds.isUnderlineText = false
            }
        }

        val resendByWhatsapp = object : ClickableSpan() {

            override fun onClick(widget: View) {
                trackEventForResendOTP("whatsapp")

                loginActionsListener.execute(4)
                ResendPinViaWhatsappInteractor(loginActionsListener).execute(pinId)

                startTimerForResendCode(resendAt)


            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.mainLight)
                ds.isUnderlineText = false
            }
        }


        // These offsets apply to the string resource text, so they have to match that resource in
        // every language it is shown in.
        sb.setSpan(resendBySMSListener, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(resendByCallListener, 24, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(resendByWhatsapp, 36, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(resendBySMSListener, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(resendByCallListener, 26, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The remote config flag picks the text that also offers WhatsApp; otherwise only SMS and
        // call are linked.
        if (RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString())){
            tvResendPinText.text = sb

        }else{
            tvResendPinText.text = ss

        }


        // LinkMovementMethod is what lets the text view pass taps on to the ClickableSpan objects.
        tvResendPinText.movementMethod = LinkMovementMethod.getInstance()

        resendContainer.visibility = View.GONE
        resendTimerContainer.visibility = View.VISIBLE

        pinField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs only when exactly six characters are present, so clearing or partial entry
            // never starts verification.
            override fun afterTextChanged(pin: Editable?) {
                if (pin!!.length == 6) {
                    // This callback is executed when
                    // the field is filled completely.
                    SoftKeyBoardHelper(pinField.context).hideKeyboard(pinField)
                    loginActionsListener.execute(4)
                    // Verification uses the current field text together with the pinId given to
                    // initUI.
                    VerifyPinInteractor(loginActionsListener).execute(pinField.text.toString(), pinId)

                    tvErrorMessage.visibility = View.GONE

                    // A null or blank eventLabel is reported as the source "none".
                    if (eventLabel.isNullOrBlank()) {
                        trackEventForOTPAdded(mContext, "none")
                    } else {
                        trackEventForOTPAdded(mContext, eventLabel)
                    }

                }
            }

        })


        // The check-your-number message shows only when a mobile number is present.
        if (ValueVerificationHelper.isValueMissing(mobileNumber)) {
            tvEnterNumberMsg.visibility = View.GONE
        } else {
            tvEnterNumberMsg.visibility = View.VISIBLE
        }


        //Initialize the text according to API 24 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The number is shown bold with a leading 0 added in front of the given digits.
            tvEnterNumberMsg.text =
                Html.fromHtml(
                    context.getString(R.string.lbl_check_num, "<b>0$mobileNumber</b>"),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
        } else {
            tvEnterNumberMsg.text =
                Html.fromHtml(context.getString(R.string.lbl_check_num, "<b>0$mobileNumber</b>"))
        }

        // The edit button only notifies the listener; no view state changes here.
        tvEditBtn.setOnClickListener {
            loginActionsListener.execute(5, 0)
        }
    }

    /**
     * An empty value leaves the watcher below the six-character threshold, so nothing is verified.
     */
    fun clearPin() {
        pinField.setText("")
    }

    /**
     * Setting the text passes through the watcher added in initUI, so a six-character pin starts
     * verification just like manual entry.
     */
    fun autoVerifyPin(pin: String?) {
        pinField.setText(pin)
    }

    fun destroyTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    //<editor-fold desc="Moengage Event Tracking">
    private fun trackEventForOTPAdded(context: Context, source: String) {
        // Sends the same source, method and city to the event tracker and to MoEngage. Any
        // exception is caught and printed, so a tracking failure cannot stop the verification
        // already started.
        try {
            val params = EnumToStringValueHashMap()
            params[EventParamKeys.SourceOfAction] = StringUtils.formatForFirebaseEvents(source)
            params[EventParamKeys.Method] = "phone"
            params[EventParamKeys.City] = UserAuthentication.getCity()

            trackEvent(Events.OTPAdded, params)

            val moengageProperties = Properties()
            moengageProperties.addAttribute(
                EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(source)
            )
            moengageProperties.addAttribute(
                EventParamKeys.Method.toString(), "phone"
            )
            moengageProperties.addAttribute(
                EventParamKeys.City.toString(), UserAuthentication.getCity()
            )
            MoEngageTrackingHelper.trackEvent(
                context, Events.OTPAdded.toString(), moengageProperties
            )

        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    //</editor-fold>

    fun displayErrorMessage(error: String?) {
        // A null error falls back to the generic incorrect-code string, and the message stays
        // visible until a resend or a complete pin hides it.
        val message = error ?: context.getString(R.string.lbl_oops_incorrect_otp)

        tvErrorMessage.text = message
        tvErrorMessage.visibility = View.VISIBLE
    }
}
