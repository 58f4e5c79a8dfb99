/*
 * Handles the login sheet when it is shown from a Fragment. Each button tap casts the fragment to
 * PWFragmentBase, opens one sign-in route through NavigationMediator and records the chosen
 * method. The sheet is then dismissed unless login is mandatory. Dismissal reaches finishActivity,
 * which finishes the fragment's host activity only when requested and no user is logged in.
 */
package com.melvazo.dialogs.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment

import com.melvazo.R
import com.melvazo.analytics.trackEventForLoginMethodSelected
import com.melvazo.analytics.trackEventForPhoneNumberAdded
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.fragments.base.PWFragmentBase
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

/**
 * requireContext throws IllegalStateException unless the fragment is attached when the dialog is
 * constructed.
 */
class LoginDialogForFragment(var fragment: Fragment,
                             eventlabel: String ) :LoginDialogBase( fragment.requireContext() , eventlabel) {

    var phoneText: EditText? = null

    override fun initUI() {
        phoneText = findViewById(R.id.etMobileNumber)
    }

    override fun getOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when(it.id){
                // Every navigation branch casts to PWFragmentBase, so a fragment of any other type
                // makes the tap throw ClassCastException.
                R.id.btn_fb_login->{
                    NavigationMediator.navigateToFbActivity(
                            fragment as PWFragmentBase,
                            false,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "facebook")
                }
                R.id.btn_google_login->{
                    NavigationMediator.navigateToGoogleSignInActivityAndReturnResult(
                            fragment as PWFragmentBase,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "google")
                }
                R.id.btn_login->{
                    NavigationMediator.navigateToEmailSignInActivityAndReturnResult(
                            fragment as PWFragmentBase,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "email")
                }
                R.id.btn_mobile_login ->{
                    NavigationMediator.navigateToSignInWithMobileActivity(
                            fragment as PWFragmentBase,
                            false,
                            eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "phone")
                }
                // Logs the phone-number-added event before the method event and passes true as the
                // second argument, where btn_mobile_login passes false.
                R.id.continue_with_mobile -> {
                    DebugHelper.printData("Sending mobile number +92"+phoneText?.text.toString())
                    trackEventForPhoneNumberAdded(context, eventlabel)
                    trackEventForLoginMethodSelected(context, eventlabel, method = "phone")
                    NavigationMediator.navigateToSignInWithMobileActivity(
                            fragment as PWFragmentBase,
                            true,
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
        // Example: if setFinishActivityOnDismissal was called and no user is logged in, the host
        // activity finishes; if a user signed in meanwhile, it stays.
        if(finishActivityOnDismissal && !UserAuthentication.isUserLoggedIn()){
            // requireActivity throws if the fragment has been detached, so this must run while the
            // fragment is still attached.
            if(!fragment.requireActivity().isFinishing){
                val activity = fragment.activity
                activity?.finish()
            }

        }
    }

    /**
     * Back handling cannot cancel a non-cancelable sheet, so mandatory mode dismisses explicitly.
     * finishActivity runs again after the one from onDismiss, and the isFinishing check stops a
     * second finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(isMandatoryToLogin){
            dismiss()
            finishActivity()
        }
    }




}
