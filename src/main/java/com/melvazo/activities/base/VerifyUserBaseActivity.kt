/*
 * Starts the mobile-number verification screen for several flows and runs a stored callback once
 * it returns. Each start method saves its callback in successCallBack and then does one of two
 * things: it runs the callback at once when the number or UUID is missing, or it navigates with
 * the MOBILE_NUMBER_VERIFICATION request code. The result handler later matches that code and
 * calls the saved callback. Because one field holds the callback, a second start replaces the
 * callback of the first.
 */
package com.melvazo.activities.base

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.methods.NavigationMediator

@StabilityInferred(parameters = 0)
abstract class VerifyUserBaseActivity : ActivityBaseWithTopBar() {
    /**
     * It is not cleared after it runs, so it stays set until the next start method replaces it.
     */
    @JvmField
    var successCallBack: IOBoundry? = null
    /**
     * The callback is skipped when the result is not OK, the request code differs or the activity
     * is finishing.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // 267 is the request code used when launching mobile verification
        if (resultCode == RESULT_OK && requestCode == ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION && !isFinishing) {
            // The Intent is passed only when a flow flag and OPERATION_CANCELLED are both true;
            // for example, FROM_EASYPAY_FLOW=true with OPERATION_CANCELLED=false calls execute()
            // with no argument.
            if (data != null &&
                (data.getBooleanExtra("FROM_SIFM_FLOW", false) ||
                        data.getBooleanExtra("FROM_EASYPAY_FLOW", false) ||
                        data.getBooleanExtra("FROM_CHECKOUT_FLOW", false)) &&
                data.getBooleanExtra("OPERATION_CANCELLED", false)
            ) {
                successCallBack?.execute(data)
            } else {
                successCallBack?.execute()
            }
        }
    }

    /**
     * This is the only start method that is open, and it also passes two trailing nulls to the
     * navigator.
     */
    open fun startNumberVerificationActivity(
        mobileNumber: String?,
        mobileUUID: String?,
        successCallBack: IOBoundry?
    ) {
        this.successCallBack = successCallBack
        // The callback runs right away and nothing is launched, and the !! throws if a value is
        // missing while successCallBack is null.
        if (ValueVerificationHelper.isValueMissing(mobileNumber) || ValueVerificationHelper.isValueMissing(mobileUUID)) successCallBack!!.execute() else {
            NavigationMediator.navigateToMobileVerificationScreen(
                this,
                mobileNumber,
                mobileUUID,
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
                true,
                false,
                null,
                null
            )
        }
    }

    fun startNumberVerificationActivityForSIFM(
        mobileNumber: String?,
        mobileUUID: String?,
        successCallBack: IOBoundry?
    ) {
        this.successCallBack = successCallBack
        if (ValueVerificationHelper.isValueMissing(mobileNumber) || ValueVerificationHelper.isValueMissing(mobileUUID)) successCallBack!!.execute() else {
            // This uses the same request code, so the shared result handler tells the flows apart
            // only through the Intent extras.
            NavigationMediator.navigateToMobileVerificationScreenForSIFM(
                this,
                mobileNumber,
                mobileUUID,
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
                true,
                false
            )
        }
    }

    fun startNumberVerificationActivityForCheckoutFlow(
        mobileNumber: String?,
        mobileUUID: String?,
        successCallBack: IOBoundry?
    ) {
        this.successCallBack = successCallBack
        if (ValueVerificationHelper.isValueMissing(mobileNumber) || ValueVerificationHelper.isValueMissing(mobileUUID)) successCallBack!!.execute() else {
            NavigationMediator.navigateToMobileVerificationScreenForCheckout(
                this,
                mobileNumber,
                mobileUUID,
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
                true,
                false
            )
        }
    }

    fun startNumberVerificationActivityForEasyPay(
        mobileNumber: String?,
        mobileUUID: String?,
        successCallBack: IOBoundry?,
        paymentID: String,
        methodType: String
    ) {
        this.successCallBack = successCallBack
        // Unlike the other variants, this one forwards paymentID and methodType to the navigator
        // in place of the two boolean arguments.
        if (ValueVerificationHelper.isValueMissing(mobileNumber) || ValueVerificationHelper.isValueMissing(mobileUUID)) successCallBack!!.execute() else {
            NavigationMediator.navigateToMobileVerificationScreenForEasyPay(
                this,
                mobileNumber,
                mobileUUID,
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION,
                paymentID,
                methodType
            )
        }
    }
}
