/*
 * Drives the mobile number entry screen. The constructor binds the number field, the continue
 * button and the terms label, and the object watches the field as its own TextWatcher. Continue
 * strips one leading zero and validates the rest. On success it hides the keyboard, signals the
 * listener and starts a SendPinInteractor with the zero restored. Otherwise it shows the
 * validator's messages in a dialog. sendCode and setMobileNumber feed the same field from outside.
 */
package com.melvazo.modules.login

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.melvazo.R
import com.melvazo.bl.loginWithNumber.SendPinInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

@StabilityInferred(parameters = 0)
class EnterMobileNumberModule(
    context: Context,
    view: View,
    loginActionListener: IOBoundry,
    val eventLabel: String?
) : TextWatcher {

    /**
     * The init block reads the constructor parameter, which shadows this property, so reassigning
     * the property later does not rebind the widgets.
     */
    var view: View = view

    //------------------Widgets Defined------------------//
    private var etNumberField: EditText
    private var btnContinue: Button
    private var numberValidator: Validate

    private val tvTermsAndconditions: TextView

    init {
        //------------------Fields Initialization------------------//
        etNumberField = view.findViewById(R.id.etMobileNumber)
        // Registering this object makes afterTextChanged enable btnContinue only while the field
        // holds text.
        etNumberField.addTextChangedListener(this)
        // The validator is bound to the field itself, so isValid checks whatever text the field
        // holds when the button is clicked.
        numberValidator = ValidateCreater.getMobileNumberValidate(etNumberField.context, etNumberField)
        tvTermsAndconditions = view.findViewById(R.id.lblTermsAndConditions)
        btnContinue = view.findViewById(R.id.action_next)

        btnContinue.setOnClickListener {
            // Only one leading zero is removed, and "0" is added back when sending. Typing
            // "0123456789" leaves "123456789" in the field for validation and sends "0123456789".
            // Typing "00123" leaves "0123" in the field.
            if (etNumberField.text.startsWith("0")) {
                etNumberField.setText(etNumberField.text.drop(1))
            }
            if (numberValidator.isValid) {
                val softKeyBoardHelper = SoftKeyBoardHelper(etNumberField.context)
                softKeyBoardHelper.hideKeyboard(etNumberField)
                // The listener is called with 6 before the pin request starts.
                loginActionListener.execute(6)
                DebugHelper.printData("Starting code sending process " + etNumberField.text)

                SendPinInteractor(loginActionListener).execute("0" + etNumberField.text)
            } else {
                // On invalid input nothing is sent, and the validator's messages appear in a
                // dialog without a title.
                CustomDialogBox.showDialogWithoutTitle(
                    etNumberField.context,
                    numberValidator.messages
                )
            }
        }

        //------------------Terms & Condition Button------------------//
        val text = context.getString(R.string.lbl_terms_and_conditions_continue)
        val spannableString = SpannableString(text)

        // Both spans open a web page through NavigationMediator and draw in the mainLight color
        // without an underline.
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {

            //click Span set
            override fun onClick(widget: View) {

                NavigationMediator.navigateToCustomizedWebViewActivity(
                    context,
                    "https://www.carportal.example/main/terms"
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // super runs first, so the color and underline set next override the link color
                // and underline that ClickableSpan applies by default.
                super.updateDrawState(textPaint)
                textPaint.color = ContextCompat.getColor(context, R.color.mainLight)
                textPaint.isUnderlineText = false
            }

        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {

            //click Span set
            override fun onClick(widget: View) {

                NavigationMediator.navigateToCustomizedWebViewActivity(
                    context,
                    "https://www.carportal.example/privacy-policy"
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ContextCompat.getColor(context, R.color.mainLight)
                textPaint.isUnderlineText = false
            }

        }
        // The offsets are fixed character positions in the string resource. If that text is
        // shorter than 67 characters, setSpan throws IndexOutOfBoundsException, so any change to
        // the string must keep these ranges valid.
        spannableString.setSpan(clickableSpan1, 38, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, 52, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTermsAndconditions.text = spannableString
        // LinkMovementMethod is what makes the spans respond to taps.
        tvTermsAndconditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * setText fires afterTextChanged first. performClick then runs the same strip, validate and
     * send path as a tap.
     */
    fun sendCode(number: String) {
        etNumberField.setText(number)
        btnContinue.performClick()
    }

    //------------------Properties------------------//
    val mobileNumberField: EditText
        get() = etNumberField

    fun setMobileNumber(mobileNumber: String) {
        etNumberField.setText(mobileNumber)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Continue is disabled whenever the field becomes empty.
        btnContinue.setEnabled(s!!.isNotEmpty())
    }

    fun requestFocus() {
        etNumberField.requestFocus()
    }

    val mobileNumber: String
        get() = etNumberField.text.toString()
}
