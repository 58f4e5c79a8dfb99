/*
 * Binds the login bottom sheet's views and routes every login button through one wrapper listener
 * that forwards clicks to the caller's onClickListener. A phone TextWatcher enables the direct
 * mobile button only at exactly 10 characters. On click, the wrapper checks numberValidator and,
 * if the number fails, shows its messages in a dialog instead of forwarding. The close icon goes
 * straight to the caller's listener, and the terms and privacy links navigate on their own. Public
 * methods change the title, the close icon's visibility and, for the dealer build, the social
 * buttons.
 */
package com.melvazo.modules.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.melvazo.R
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.methods.NavigationMediator
import com.melvazo.ui.HelpCarouselWidget
import com.melvazo.utils.Util
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

class LoginBottomSheetUI(var view: View, val onClickListener: View.OnClickListener, val eventLabel: String) {

    lateinit var btnLoginWithEmail: View
    lateinit var btnLoginWithMobile: View
    lateinit var btnLoginWithMobileDirect: View
    lateinit var btnSignInWithGoogle: View
    lateinit var tvTitle: TextView
    lateinit var ivCross: View
    lateinit var btnLoginWithFB: View
    lateinit var numberValidator: Validate
    lateinit var phoneText: EditText

    init {
        // This is assigned first because the phone watcher added below writes its enabled state.
        // numberValidator is only read inside onClick, so assigning it after the listeners is
        // fine.
        btnLoginWithMobileDirect = view.findViewById(R.id.continue_with_mobile)
        btnLoginWithMobileDirect.setOnClickListener(getLoginButtonsClickListener())
        ivCross = view.findViewById(R.id.ic_cancel)
        tvTitle = view.findViewById(R.id.signin_screen_title)
        btnSignInWithGoogle = view.findViewById(R.id.btn_google_login)
        btnLoginWithMobile = view.findViewById(R.id.btn_mobile_login)
        btnLoginWithFB = view.findViewById(R.id.btn_fb_login)
        btnLoginWithEmail = view.findViewById(R.id.btn_login)
        phoneText = view.findViewById(R.id.etMobileNumber)
        phoneText.addTextChangedListener(getTextWatcherForPhone())
        numberValidator =
            ValidateCreater.getMobileNumberValidate(phoneText.context, phoneText)
        ivCross.setOnClickListener(onClickListener)
        btnSignInWithGoogle.setOnClickListener(getLoginButtonsClickListener())
        btnLoginWithEmail.setOnClickListener(getLoginButtonsClickListener())
        btnLoginWithFB.setOnClickListener(getLoginButtonsClickListener())
        btnLoginWithMobile.setOnClickListener(getLoginButtonsClickListener())
        // The carousel is built against this sheet's view and is not kept as a field.
        HelpCarouselWidget(view.context, view, Util.getLoginCarouselItems())
        val tvTermsOfUse = view.findViewById<View>(R.id.tv_terms_of_use)
        val tvPrivacyPolicy = view.findViewById<View>(R.id.tv_privacy_policy)
        tvTermsOfUse.setOnClickListener {
            NavigationMediator.navigateToTermsOfUseScreen(this.view.context)
        }

        tvPrivacyPolicy.setOnClickListener {
            NavigationMediator.navigateToPrivacyPolicyScreen(this.view.context)
        }

        // The Google button is hidden when Play Services is missing; hideSignUpButtonForDealerApp
        // can also hide it later.
        if (!Util.isGooglePlayServicesAvailable(view.context)) {
            btnSignInWithGoogle.visibility = View.GONE
        }
    }

    fun getTextWatcherForPhone(): TextWatcher {

        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked here, so "98765" (5 chars) leaves the button disabled
                // and any 10-character entry enables it. Real validation happens on click through
                // numberValidator.
                btnLoginWithMobileDirect.isEnabled = s!!.length == 10
            }
        }
    }

    fun getLoginButtonsClickListener(): View.OnClickListener {

        return object : View.OnClickListener {

            override fun onClick(v: View?) {
                // A null view gives a null id, which matches no branch, so the click still reaches
                // onClickListener.
                val id = v?.id
                when {

                    id == R.id.btn_google_login -> {

                    }

                    id == R.id.btn_mobile_login -> {

                    }

                    id == R.id.btn_fb_login -> {

                    }

                    id == R.id.btn_login -> {

                    }

                    id == R.id.continue_with_mobile -> {
                        // When the number fails, its messages are shown and the early return keeps
                        // the click from ever reaching the caller's listener.
                        if (!numberValidator.isValid) {
                            CustomDialogBox.showDialogWithoutTitle(
                                phoneText.context,
                                numberValidator.messages
                            )
                            return
                        }
                    }
                }
                // Reached for every id except a failed mobile check, including the four login
                // buttons that need no local handling.
                onClickListener.onClick(v)
            }

        }
    }

    fun updateSignInTitle(title: String) {
        tvTitle.text = title
    }

    fun hideSignUpButtonForDealerApp() {
        // Facebook and Google are hidden only when isDealerApp returns true for this flavor
        // string; otherwise visibility is left as it was.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            btnLoginWithFB.visibility = View.GONE
            btnSignInWithGoogle.visibility = View.GONE
        }
    }

    fun showCancelIcon(isMandatoryToLogin: Boolean) {
        // When login is mandatory, the cross is removed, so the caller's listener never gets a
        // close click.
        if (isMandatoryToLogin) {
            ivCross.visibility = View.GONE
        } else {
            ivCross.visibility = View.VISIBLE
        }
    }

}
