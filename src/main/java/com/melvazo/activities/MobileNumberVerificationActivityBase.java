/*
 * Base screen for confirming a phone number with a six-digit one-time code, where subclasses
 * supply the extras, analytics, the success hook and back navigation. onCreate builds the views,
 * registers a receiver for code broadcasts and starts the Play services SMS retriever, so a
 * received code can be written into the pin field. Once the field holds six characters, typed or
 * received, the verify request goes out. A reply carrying an access token is stored in the
 * session, and on the default path the screen finishes with RESULT_OK, while other replies show an
 * error. Resend links ask for a new code by SMS or WhatsApp and are replaced by a 30-second
 * countdown.
 */
package com.melvazo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.NumVerificationCodeReqResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.helper.BroadCastHelper;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.PostSignInWork;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.poovam.pinedittextfield.SquarePinField;

import java.util.concurrent.TimeoutException;

public abstract class MobileNumberVerificationActivityBase extends ActivityBaseWithTopBar implements PwRequestListener {

    /**
     * These feed the request URLs and the description text, and onCreate runs extractExtras before
     * anything reads them.
     */
    protected String mobileUuid;
    protected String mobileNumber;

    // Ui components
    public SquarePinField otpField;

    public View resendDescriptionContainer, resendTimerContainer;
    public TextView tvDescription, tvResend, timerMins, timerSecs, tvError, tvHourDivider, tvTimerHours;

    /**
     * Holds the countdown started by disableButtonTemporarily; finish and onDestroy cancel and
     * clear it so that ticks stop touching the views.
     */
    public CountDownTimer resendTimer;
    public BroadcastReceiver smsBroadCastReceiver;
    public PWFormValidater mForm;

    // Tasks
    public Task taskToListenForOTP = null;

    // Properties
    public boolean successfullyVerified;

    //region android lifecycle methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_mobile_number_verification);
        // Order matters here. Extras come before initUi because setDescriptionText reads
        // mobileNumber, and initUi comes before setListeners because otpField is looked up there.
        // The receiver is registered before the retriever starts, so an early code is not missed.
        extractExtras();
        initNonUi();
        initUi();
        setListeners();
        registerOTPBroadCastReceiver();
        startServiceToListenForOTP();
    }

    public void registerOTPBroadCastReceiver() {
        smsBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts with the PWSmSBroadCast action carry the code in the OTP_SMS extra.
                // Writing it into otpField fires the text watcher, so a six-character code
                // triggers verification without a tap.
                String otp = intent.getExtras().getString("OTP_SMS");
                if (!ValueVerificationHelper.isValueMissing(otp)) {
                    otpField.setText(otp);
                }
            }
        };
        BroadCastHelper.registerReceiver(this, smsBroadCastReceiver,
                new IntentFilter("PWSmSBroadCast"));
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy; the retriever task gets no cancel call, so only
        // its reference is cleared.
        if (smsBroadCastReceiver != null) {
            BroadCastHelper.unregisterReceiver(this, smsBroadCastReceiver);
        }
        if (taskToListenForOTP != null) {
            taskToListenForOTP = null;
        }
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }
    //endregion

    //region init procedures
    public final void initNonUi() {
        mForm = new PWFormValidater();
    }

    public final void setListeners() {
        otpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verify as soon as the full 6-digit code is entered
                if (s.length() == 6) {
                    // A request is sent each time the length becomes exactly 6, e.g. deleting one
                    // digit and retyping it sends a second request.
                    performRequestForNumberVerification();
                }

            }
        });
    }

    public final void initUi() {
        otpField = findViewById(R.id.otpField);
        tvDescription = findViewById(R.id.tv_description);
        tvResend = findViewById(R.id.tvResendText);
        resendDescriptionContainer = findViewById(R.id.resendButtonsContainer);
        resendTimerContainer = findViewById(R.id.resendTimerContainer);
        timerMins = findViewById(R.id.timerMins);
        timerSecs = findViewById(R.id.timerSecs);
        tvError = findViewById(R.id.tvPinError);
        tvHourDivider = findViewById(R.id.timerHourDivider);
        tvTimerHours = findViewById(R.id.timerHours);

        otpField.setOnTextCompleteListener(s -> false);

        SpannableString ssForWhatsAppService = new SpannableString(getContext().getString(R.string.lbl_resend_otp_by_sms_or_by_whatsapp));
        // This label is fixed in code, while the WhatsApp variant comes from string resources.
        SpannableString ssForSmsService = new SpannableString("Resend OTP code by SMS");

        ClickableSpan clickableSpanForResendBySms = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                resendVerificationCode(false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.mainLight));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpanForResendByWhatsApp = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                resendVerificationCode(true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.mainLight));
                ds.setUnderlineText(false);
            }
        };

        // Spans sit at fixed character offsets, so the text and these numbers must change
        // together; in "Resend OTP code by SMS", offsets 16 to 22 cover "by SMS". The same SMS
        // span object is attached to both strings.
        ssForWhatsAppService.setSpan(clickableSpanForResendBySms, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssForWhatsAppService.setSpan(clickableSpanForResendByWhatsApp, 26, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssForSmsService.setSpan(clickableSpanForResendBySms, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The remote feature flag picks the label, and only the WhatsApp label carries a link that
        // calls resendVerificationCode(true).
        boolean featureWhatsApp = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
        if (featureWhatsApp) {
            tvResend.setText(ssForWhatsAppService);
        }
        else
            tvResend.setText(ssForSmsService);

        // Without LinkMovementMethod the ClickableSpans would not react to taps.
        tvResend.setMovementMethod(LinkMovementMethod.getInstance());
        // Both containers start hidden, and the resend links become visible only when a
        // countdown's onFinish shows them.
        resendTimerContainer.setVisibility(View.GONE);
        resendDescriptionContainer.setVisibility(View.GONE);

        setDescriptionText();
    }

    public void setDescriptionText() {
        // mobileNumber is wrapped in bold tags and rendered as HTML inside lbl_check_num; with no
        // number the description is hidden.
        if (phoneNumberExists()) {
            tvDescription.setText(
                    Html.fromHtml(getContext().getString(R.string.lbl_check_num, "<b>" + mobileNumber + "</b>")));
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
    }

    public final boolean phoneNumberExists() {
        return mobileNumber != null;
    }

    //endregion

    //region button Actions

    public void resendVerificationCode(boolean viaWhatsApp) {
        // The countdown starts before the request is sent, so the links stay hidden for 30 seconds
        // even if the request fails.
        disableButtonTemporarily();
        trackEvent();
        showProgressDialog();
        // SMS and WhatsApp resends use the same request key, so onSuccess and onFailure treat both
        // alike.
        fillGetRequestObject(NetworkRequestKey.RESEND_VERIFICATION_CODE_VIA_SMS,
                BuildURLConfig.getsendVerificationCodeToExistingNumURL(mobileNumber, mobileUuid, viaWhatsApp),
                this);
        getiNetworkRequest().performGetRequest(NumVerificationCodeReqResponse.class, getGetRequestObject());
    }

    /**
     * Subclass hook, called on each resend before the request is built.
     */
    public abstract void trackEvent();

    public final void startServiceToListenForOTP() {
        // Without Google Play services the retriever is not started.
        if (Util.isGooglePlayServicesAvailable(getContext())) {
            // Get an instance of SmsRetrieverClient, used to start listening for a matching
            // SMS message.
            SmsRetrieverClient client = SmsRetriever.getClient(this);

            // An existing task is reused, and every call attaches a fresh pair of listeners to it.
            if (taskToListenForOTP == null) {
                taskToListenForOTP = client.startSmsRetriever();
            }

            // Listen for success/failure of the start Task.
            taskToListenForOTP.addOnSuccessListener(o -> {
                // Successfully started retriever, expect broadcast intent
                DebugHelper.printData("startServiceToListenForOTP:onSuccess");
                // Clearing the reference lets a later call start a new retriever.
                taskToListenForOTP = null;
            });

            taskToListenForOTP.addOnFailureListener(e -> {
                DebugHelper.printData("startServiceToListenForOTP:onFailure : " + e.getMessage());
                // Only a TimeoutException restarts the retriever, and not while the activity is
                // finishing; other failures leave it stopped with the reference still set.
                if (e instanceof TimeoutException) {
                    if (!isFinishing()) {
                        taskToListenForOTP = null;
                        startServiceToListenForOTP();
                    }
                }
            });
        }
    }

    public void disableButtonTemporarily() {
        resendDescriptionContainer.setVisibility(View.GONE);
        resendTimerContainer.setVisibility(View.VISIBLE);
        // 30000 ms in total with a 1000 ms tick; each tick converts the remaining time to whole
        // seconds, e.g. 29500 ms gives 29 s, shown as 00 minutes and 29 seconds.
        resendTimer = new CountDownTimer(30000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hours = getHoursString(millisUntilFinished / 1000);
                // With a 30-second countdown the hours part is always "00", so the hour views stay
                // hidden.
                if (hours.equalsIgnoreCase("00")) {
                    tvTimerHours.setVisibility(View.GONE);
                    tvHourDivider.setVisibility(View.GONE);
                } else {
                    tvTimerHours.setVisibility(View.VISIBLE);
                    tvHourDivider.setVisibility(View.VISIBLE);
                }
                tvTimerHours.setText(hours);
                timerMins.setText(getMinutesString(millisUntilFinished / 1000));
                timerSecs.setText(getSecondsString(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resendDescriptionContainer.setVisibility(View.VISIBLE);
                resendTimerContainer.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Hours, minutes and seconds are split from one seconds count: for 3725 s this gives 3725/3600
     * = 1, (3725%3600)/60 = 2 and 3725%60 = 5, shown as 01:02:05.
     */
    public final String getHoursString(long totalTime) {
        long hours = totalTime / 3600; // 3600 seconds in  an Hour
        return twoDigitString(hours);
    }

    public final String getMinutesString(long totalTime) {
        long minutes = (totalTime % 3600) / 60; // 60 seconds in a Minute
        return twoDigitString(minutes);
    }

    public final String getSecondsString(long totalTime) {
        long seconds = totalTime % 60;
        return twoDigitString(seconds);
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 gives "07" and 42 gives "42".
     */
    public final String twoDigitString(long number) {

        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    //endregion

    //region request procedures

    public final void performRequestForNumberVerification() {
        // Hides any earlier error first; the code is read from otpField at call time and sent with
        // mobileUuid.
        tvError.setVisibility(View.GONE);
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.VERIFY_EXISTING_NUM, BuildURLConfig.getverifyCodeURL(otpField.getText().toString(), mobileUuid), this);
        getiNetworkRequest().performGetRequest(NumVerificationCodeReqResponse.class, getGetRequestObject());
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // For both number requests the server message is shown, or the incorrect-code text when it
        // is null; any other request only hides the progress dialog.
        switch (responseDTO.getRequestCode()) {
            case NetworkRequestKey.VERIFY_EXISTING_NUM:
            case NetworkRequestKey.RESEND_VERIFICATION_CODE_VIA_SMS:
                hideprogressDialog();
                displayError(responseDTO.getMessage());
                break;

            default:
                hideprogressDialog();
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        switch (responseDTO.getRequestCode()) {
            // Both flags are false on this path, so a valid token ends in setResult and finish
            // rather than the thank-you screen.
            case NetworkRequestKey.VERIFY_EXISTING_NUM:
                hideprogressDialog();
                NumVerificationCodeReqResponse numVerificationCodeReqResponse = (NumVerificationCodeReqResponse) responseDTO.getResponseObject();
                performLoginActions(numVerificationCodeReqResponse, false, false);
                break;

            // A resend success only dismisses the dialog, while the countdown started in
            // resendVerificationCode keeps running.
            case NetworkRequestKey.RESEND_VERIFICATION_CODE_VIA_SMS:
                hideprogressDialog();
                break;
        }
    }

    public void performLoginActions(NumVerificationCodeReqResponse numVerificationCodeReqResponse, boolean fromNumberChangedSuccessfully, boolean fromEasypayFlow) {
        // A missing token counts as a failed verification: the server message goes to the error
        // label, or a generic dialog appears when there is none.
        if (numVerificationCodeReqResponse.getAccessToken() == null) {
            if (numVerificationCodeReqResponse.getMessage() != null) {
                displayError(numVerificationCodeReqResponse.getMessage());
            } else {
                CustomDialogBox.showDialogWithoutTitle(getContext(), getContext().getString(R.string.other_error));
            }
        } else {

            // The flag, the session values and PostSignInWork all run before the subclass
            // onSuccess hook.
            successfullyVerified = true;
            Util.setFlagToUpdateHomeScreen();

            Session.put("user_access_token_key", numVerificationCodeReqResponse.getAccessToken());
            Session.put("LOGGED_IN_VIA_MOBILE", "LOGGED_IN");
            new PostSignInWork().setDetails(numVerificationCodeReqResponse.getUserProfileDetail(), getContext());
            onSuccess();

            // The thank-you path leaves the activity open and sets no result.
            if (fromNumberChangedSuccessfully) {
                showThankyouScreen();
            } else {
                if (fromEasypayFlow) {
                    Intent intent = new Intent();
                    intent.putExtra("FROM_EASYPAY_FLOW", true);
                    intent.putExtra("OPERATION_CANCELLED", false);
                    // The easypay result carries a flag extra; the normal path returns RESULT_OK
                    // with only the not-cancelled flag.
                    setResult(RESULT_OK, intent);
                } else {
                    int RESULT = RESULT_OK;
                    Intent data = new Intent();

                    data.putExtra("OPERATION_CANCELLED", false);
                    setResult(RESULT, data);
                }
                finish();
            }
        }
    }

    /**
     * Empty here and reached only when fromNumberChangedSuccessfully is true.
     */
    public void showThankyouScreen() {
    }

    /**
     * Subclass hook, run after the token and login marker are stored and before any result is set.
     */
    public abstract void onSuccess();

    @Override
    public void finish() {
        // Cancelled here as well as in onDestroy, so no tick updates the views once finishing
        // begins.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.finish();
    }

    @Override
    public void onBackNavigationPerformed() {
        // canNavigateBack lets a subclass take over back handling in navigateBack; otherwise the
        // parent behaviour applies.
        if (canNavigateBack()) {
            navigateBack();
        } else {
            super.onBackNavigationPerformed();
        }
    }

    public abstract void navigateBack();

    public abstract boolean canNavigateBack();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow uses the same back logic as other back navigation.
        if (id == android.R.id.home) {
            onBackNavigationPerformed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region getters and setters
    @Override
    public String getScreenNameForAnalytics() {
        return "";
    }

    @Override
    public void resumeState() {

    }

    /**
     * True only after performLoginActions has received a non-null access token.
     */
    public boolean isSuccessfullyVerified() {
        return successfullyVerified;
    }

    /**
     * Called in onCreate before initUi, so no views have been looked up when it runs.
     */
    public abstract void extractExtras();
    //endregion

    //region Misc methods
    public final void displayError(String message) {
        if (message != null) {
            tvError.setText(message);
        } else
            tvError.setText(getContext().getString(R.string.lbl_oops_incorrect_otp));
        tvError.setVisibility(View.VISIBLE);
    }

    public void showTimer() {
        // Only shows the countdown container; it neither starts the timer nor hides the resend
        // links.
        resendTimerContainer.setVisibility(View.VISIBLE);
    }
    //endregion
}
