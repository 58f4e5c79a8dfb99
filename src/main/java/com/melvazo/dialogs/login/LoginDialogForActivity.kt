/*
 * Handles the login sheet when it is shown from an Activity. Each button tap opens one sign-in
 * route from that activity through NavigationMediator and records the chosen method for analytics.
 * The sheet is then dismissed unless login is mandatory. Dismissal reaches finishActivity, which
 * closes the host activity only when that was requested and no user is logged in.
 */
package com.melvazo.dialogs.login

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.melvazo.R
import com.melvazo.analytics.trackEventForLoginMethodSelected
import com.melvazo.analytics.trackEventForPhoneNumberAdded
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

class LoginDialogForActivity(var activity: Activity,
                             eventlabel: String ) :LoginDialogBase( activity , eventlabel) {

    var phoneText: EditText? = null



    override fun initUI() {
        phoneText = findViewById(R.id.etMobileNumber)
    }

    override fun getOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The when has no else branch, so taps on other ids only reach the dismiss check
            // below.
            when(it.id){
                R.id.btn_fb_login->{
                    NavigationMediator.navigateToFbActivity(activity,
                            false,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "facebook")
                }
                R.id.btn_google_login->{
                    NavigationMediator.navigateToGoogleSignInActivityAndReturnResult(
                            activity,eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "google")
                }
                R.id.btn_login->{
                    NavigationMediator.navigateToEmailSignInActivityAndReturnResult(activity,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "email")
                }
                R.id.btn_mobile_login ->{
                    NavigationMediator.navigateToSignInWithMobileActivity(activity,
                            false,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "phone")
                }
                // Logs both the phone method and a phone-number-added event, then forwards the
                // typed text as the fourth argument.
                R.id.continue_with_mobile -> {
                    DebugHelper.printData("Sending mobile number +92"+phoneText?.text.toString())
                    trackEventForLoginMethodSelected(context, eventlabel, method = "phone")
                    trackEventForPhoneNumberAdded(context, eventlabel)
                    NavigationMediator.navigateToSignInWithMobileActivity(activity,
                            false,
                            eventlabel,
                            phoneText?.text.toString())
                }
                // Goes through onBackPressed so the mandatory-login case still dismisses and
                // finishes, since the generic dismiss below is skipped then.
                R.id.ic_cancel->{
                    DebugHelper.printData("dismiss called")
                    onBackPressed()
                }
            }
            // In mandatory mode any tap other than ic_cancel leaves the sheet showing.
            if(!isMandatoryToLogin){
                dismiss()
            }

        }
    }

    override fun finishActivity() {
        // Example: if setFinishActivityOnDismissal was called and no user is logged in, the
        // activity finishes; if a user signed in meanwhile, it stays.
        if(finishActivityOnDismissal && !UserAuthentication.isUserLoggedIn()){
            if(!activity.isFinishing){
                activity.finish()
            }

        }
    }

    /**
     * The dialog's own back handling only cancels when it is cancelable, which setLoginMandatory
     * turns off, so the mandatory case dismisses explicitly. finishActivity then runs twice, once
     * from onDismiss and once here, and the isFinishing check stops the second call from finishing
     * again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(isMandatoryToLogin){
            dismiss()
            finishActivity()
        }
    }




}
