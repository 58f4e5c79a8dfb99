/*
 * Verifies a mobile number for several request flows, chosen by intent flags, and decides how the
 * screen may close. On a fresh start it can send a verification code; otherwise it only disables
 * the button for a while. When the screen is not cancelable and the number is not verified, finish
 * shows a confirmation dialog, and the dialog's positive action sets a flow-specific result before
 * really finishing. A successful verification runs the login actions and, for EasyPay after a
 * restored state, broadcasts a verified event carrying the payment details.
 */
package com.melvazo.activities.carfinance;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.activities.MobileNumberVerificationActivityBase;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.NumVerificationCodeReqResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.ThankYouScreenBuilder;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.Util;

public class MobileNumberVerificationActivity extends MobileNumberVerificationActivityBase {

    /**
     * All six flags are set in extractExtras; screenCancelable is also switched on before the
     * insurance thank-you screen is opened from the dialog.
     */
    public boolean sendVerificationCodeWhenOpened, fromInsuranceFlow, screenCancelable, fromSifmFlow, fromShippingAddressFlow, fromEasyPayFlow;
    /**
     * Set once the system restores saved state, and read in onSuccess to decide on the EasyPay
     * broadcast.
     */
    public boolean stateRestored = false;
    public ThankYouScreenBuilder insuranceThankYouScreenBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the activity is being recreated, so no new code is
        // sent; the WhatsApp feature flag from remote config is passed to resendVerificationCode.
        if (sendVerificationCodeWhenOpened && savedInstanceState == null) {
            resendVerificationCode(RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString()));
        } else {
            disableButtonTemporarily();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Most likely screen has been opened
        outState.putBoolean("ScreenOpened", true);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stateRestored = true;
    }

    @Override
    public void extractExtras() {
        mobileNumber = getIntent().getStringExtra("LEAD_NUMBER");
        mobileUuid = getIntent().getStringExtra("MOBILE_UUID");
        screenCancelable = getIntent().getBooleanExtra("SCREEN_CANCELABLE", true);    // If the user can cancel this screen or not
        sendVerificationCodeWhenOpened = getIntent().getBooleanExtra("SEND_VERIFICATION_CODE_ON_OPEN", true); // Send vCode automatically on screen open
        fromInsuranceFlow = getIntent().getBooleanExtra("FROM_INSURANCE_FLOW", false);    // Controls car insurance request flow
        fromSifmFlow = getIntent().getBooleanExtra("FROM_SIFM_FLOW", false);  // Controls Sif Me flow
        fromShippingAddressFlow = getIntent().getBooleanExtra("FROM_CHECKOUT_FLOW", false);  // Controls checkout flow
        fromEasyPayFlow = getIntent().getBooleanExtra("FROM_EASYPAY_FLOW", false);  // Controls EasyPay flow
    }

    @Override
    public void navigateBack() {
        // finish here goes through the override below, so a non-cancelable, unverified screen
        // shows the confirmation dialog instead of closing.
        Util.setFlagToUpdateHomeScreen();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showThankyouScreen() {
        // Uses insuranceThankYouScreenBuilder, which is built in onSuccess or in the dialog
        // listener before this is called.
        NavigationMediator.navigateToCarInsuranceRequestSummaryScreenActivity(this, insuranceThankYouScreenBuilder, "Thankyou/CarInsurance", fromInsuranceFlow);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finish() {
        // A missing SCREEN_CANCELABLE extra means cancelable, so the dialog appears only when the
        // caller passed false and verification has not succeeded.
        if (!screenCancelable && !isSuccessfullyVerified()) {
            CustomDialogBox.showDialogBoxWithTitle(getContext(), getString(R.string.sell_screen1_back_button_option_text), getDialogPositiveClickListener());
        } else {
            super.finish();
        }
    }

    public final DialogInterface.OnClickListener getDialogPositiveClickListener() {
        return (dialog, which) -> {
            // Guards against a click arriving after the activity has already started finishing.
            if (!isFinishing()) {
                // Flags are checked in a fixed order, so when several are set the first wins:
                // insurance, then checkout, then EasyPay, then the home screen unless SifMe is
                // set, and SifMe last. The checkout, EasyPay and SifMe branches return RESULT_OK
                // with OPERATION_CANCELLED and their flow key so the caller can tell a cancel from
                // a success.
                if (fromInsuranceFlow) {
                    insuranceThankYouScreenBuilder = new ThankYouScreenBuilder(R.string.car_insurance_thankyou_screen_confirmation_msg, getResources().getString(R.string.your_request_submit),
                            R.drawable.ic_car_insurance_thankyou_screen_point_1, R.string.car_insurance_thankyou_screen_step_1_title, R.string.car_insurance_thankyou_screen_step_1_description,
                            R.drawable.ic_car_insurance_thankyou_screen_point_2, R.string.car_insurance_thankyou_screen_step_2_title, R.string.car_insurance_thankyou_screen_step_2_description,
                            R.drawable.ic_car_insurance_thankyou_screen_point_3, R.string.car_insurance_thankyou_screen_step_3_title, R.string.car_insurance_thankyou_screen_step_3_description);
                    // Opens the thank-you screen; the screen is marked cancelable first so its
                    // finish() closes directly instead of showing the dialog again.
                    screenCancelable = true;
                    showThankyouScreen();
                } else if (fromShippingAddressFlow) {
                    Intent intent = new Intent();
                    intent.putExtra("FROM_CHECKOUT_FLOW", true);
                    intent.putExtra("OPERATION_CANCELLED", true);
                    setResult(RESULT_OK, intent);
                } else if(fromEasyPayFlow) {
                    Intent intent = new Intent();
                    intent.putExtra("FROM_EASYPAY_FLOW", true);
                    intent.putExtra("OPERATION_CANCELLED", true);
                    setResult(RESULT_OK, intent);
                } else if (!fromSifmFlow) {
                    NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(getContext());
                } else {
                    // SifMe Flow
                    Intent intent = new Intent();
                    intent.putExtra("FROM_SIFM_FLOW", true);
                    intent.putExtra("OPERATION_CANCELLED", true);
                    setResult(RESULT_OK, intent);
                }
                // Calls the parent finish directly to skip the override above, which would
                // otherwise show the dialog again.
                MobileNumberVerificationActivity.super.finish();
            }
        };
    }

    @Override
    public boolean canNavigateBack() {
        // Always allows back navigation; whether the screen closes is still decided in finish.
        return true;
    }

    @Override
    public void trackEvent() {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // Only two request codes are handled; any other response is ignored and the progress
        // dialog is left as it is.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.RESEND_VERIFICATION_CODE_VIA_SMS:
                hideprogressDialog();
                break;
            case NetworkRequestKey.VERIFY_EXISTING_NUM:
                hideprogressDialog();
                // The insurance flow prepares the thank-you builder before the login actions and
                // always passes false for EasyPay.
                if (fromInsuranceFlow) {
                    insuranceThankYouScreenBuilder = new ThankYouScreenBuilder(R.string.car_insurance_thankyou_screen_confirmation_msg, getResources().getString(R.string.your_request_submit),
                            R.drawable.ic_car_insurance_thankyou_screen_point_1, R.string.car_insurance_thankyou_screen_step_1_title, R.string.car_insurance_thankyou_screen_step_1_description,
                            R.drawable.ic_car_insurance_thankyou_screen_point_2, R.string.car_insurance_thankyou_screen_step_2_title, R.string.car_insurance_thankyou_screen_step_2_description,
                            R.drawable.ic_car_insurance_thankyou_screen_point_3, R.string.car_insurance_thankyou_screen_step_3_title, R.string.car_insurance_thankyou_screen_step_3_description);
                    // Perform actions related to login
                    performLoginActions((NumVerificationCodeReqResponse) responseDTO.getResponseObject(), fromInsuranceFlow, false);
                } else {
                    // Perform actions related to login
                    performLoginActions((NumVerificationCodeReqResponse) responseDTO.getResponseObject(), fromInsuranceFlow, fromEasyPayFlow);
                    // Means we are coming back to previous screen
                    if(fromEasyPayFlow && stateRestored) {
                        // Sent only when verification succeeds in the EasyPay flow after a state
                        // restore; the payment id and method are copied only when the intent has
                        // both extras.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("NUMBER_VERIFIED", true);
                        if (getIntent() != null && getIntent().hasExtra("PAYMENT_ID") && getIntent().hasExtra("PAYMENT_METHOD")) {
                            bundle.putString("PAYMENT_ID", getIntent().getStringExtra("PAYMENT_ID"));
                            bundle.putString("PAYMENT_METHOD", getIntent().getStringExtra("PAYMENT_METHOD"));
                        }
                        // Broadcast mobile number verify event
                        EventsListeners.getInstance().broadCastEvent(ListenerCategory.MOBILE_NUMBER_VERIFY,
                                ChangeEvents.MOBILE_NUMBER_VERIFY, bundle);
                    }
                }
                break;
        }
    }

}
