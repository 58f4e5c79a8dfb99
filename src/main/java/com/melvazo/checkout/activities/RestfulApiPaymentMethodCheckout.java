/*
 * Runs the mobile-wallet step of checkout for JazzCash or Easypaisa, picked by the
 * "paymentMethodType" extra. The screen either sends a payment for a saved credential at once, or
 * collects a masked phone number (plus a CNIC for JazzCash) and posts a new payment request. Every
 * request shows a loading view with a 65-second countdown, and every outcome ends in one of two
 * ways: the activity finishes with RESULT_OK through handleRedirection, or an error bottom sheet
 * is shown. The error sheet calls back into tryAgainForPayment or redirectToPaymentStatusScreen.
 * An Easypaisa reply with an unverified number hands off to a verification flow, which resumes the
 * payment through either the IOBoundry callback or a MOBILE_NUMBER_VERIFY broadcast.
 */
package com.melvazo.checkout.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.melvazo.BottomSheets.PaymentErrorBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.base.VerifyUserBaseActivity;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.checkout.dto.EasyPayPostDTO;
import com.melvazo.checkout.dto.EasyPayResponseDTO;
import com.melvazo.checkout.dto.JazzCashPostDTO;
import com.melvazo.checkout.dto.SavePaymentIdDTO;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.interfaces.ErrorBottomSheetOperationPerformedListener;
import com.melvazo.interfaces.bottomsheets.PaymentErrorBottomSheetParameters;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.utils.BuildURLConfig;

import kotlin.text.Regex;

public class RestfulApiPaymentMethodCheckout extends VerifyUserBaseActivity implements ErrorBottomSheetOperationPerformedListener, PaymentErrorBottomSheetParameters, EventObserver {

    /**
     * Read from the intent in extractExtras; an empty value makes the activity finish. It is sent
     * with every request and put into the completion broadcast.
     */
    public String paymentId = "";
    /**
     * Holds the text the error sheet shows, read back through getErrorMessage.
     */
    public String paymentErrorMessage;
    /**
     * mobileNumber and cnicNumber are filled only by the validate methods, so requests read
     * whatever the last successful validation stored.
     */
    public String mobileNumber = "", cnicNumber = "", paymentMethodType = "";
    public String productName = "";
    public ImageView ivPaymentMethod;

    public EditText phoneText, cnicText;

    public ImageView backButton;

    public MaterialButton continueCheckout;

    public CheckBox savePaymentMethodCB;

    /**
     * -1 means no saved credential and selects the number-input path; any other value is sent as
     * the saved method id.
     */
    public int savedCredentialMethodId;

    /**
     * Set by the text watchers on each edit and combined in udpateContinueButtonState to enable
     * the continue button.
     */
    public boolean numberIsValid = false, cnicIsValid = false;
    /**
     * Defaults to true, so a new credential is sent with the save flag unless the user unticks the
     * checkbox.
     */
    public boolean savePaymentMethodChecked = true;

    public View viewNumberInput, viewLoading;

    public TextView tvTimer;
    /**
     * When true, handleRedirection also broadcasts PAYMENT_COMPLETED before finishing. It is set
     * after a restore or after a verification broadcast arrives.
     */
    public boolean stateRestored = false;

    /**
     * The active expiry countdown, or null. resetTimer cancels it so that at most one countdown
     * runs.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void resumeState() {
        // Only writes a debug line; no fields are rebuilt here.
        DebugHelper.printData("Test");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before the layout is chosen, because isJazzCashPayment depends on
        // paymentMethodType.
        extractExtras();
        if (isJazzCashPayment())
            setContentView(R.layout.activity_jazzcash_payment_method_checkout);
        else
            setContentView(R.layout.activity_easypaisa_payment_method_checkout);
        // Hooks the keyboard-hiding touch listener onto every non-text view in the inflated
        // layout.
        setupUI(getLayoutView());
        initUIComponents();
        // Subscribes so that a completed number verification can resume the Easypaisa request;
        // onDestroy and the first matching event unsubscribe.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.MOBILE_NUMBER_VERIFY);
    }


    //Data
    public final void extractExtras() {
        this.paymentId = getIntent().getStringExtra("paymentId");
        this.paymentMethodType = getIntent().getStringExtra("paymentMethodType");
        // Missing product or saved-method extras fall back to "none" and -1.
        this.productName = getIntent().getExtras().getString("product", "none");
        this.savedCredentialMethodId = getIntent().getExtras().getInt("saved_credential_method_id", -1);

        if (TextUtils.isEmpty(paymentId) || paymentMethodType == null || TextUtils.isEmpty(paymentMethodType))
            finish();
    }

    public final void initUIComponents() {
        this.viewNumberInput = findViewById(R.id.view_number_input);
        this.viewLoading = findViewById(R.id.view_loading);
        this.backButton = findViewById(R.id.ic_back);
        this.tvTimer = findViewById(R.id.tv_timer);
        // The saved-credential path never inflates the number fields, so phoneText, cnicText and
        // continueCheckout stay null on that path.
        if (savedCredentialMethodId != -1) //user has already saved credentials
            initLoadingInput();
        else
            initNumberInputUI();

    }

    public final void initLoadingInput() {
        showLoadingView(); //show loading view
        if (isJazzCashPayment()) {
            // The saved method id goes into the URL, and the body carries only the payment id.
            initiateJazzCashMobileAccountSavedPayment(paymentId, String.valueOf(savedCredentialMethodId));
        } else {
            initiateEasypayMobileAccountSavedPayment(paymentId, String.valueOf(savedCredentialMethodId));
        }
    }

    public final void initNumberInputUI() {
        this.phoneText = findViewById(R.id.etMobileNumber);
        this.continueCheckout = findViewById(R.id.continue_with_mobile);
        this.ivPaymentMethod = findViewById(R.id.ivPaymentMethod);
        // The validity watcher is added before the masker. When the masker calls setText, the
        // validity check runs again on the masked text, so numberIsValid reflects the final
        // "0300-1234567" form.
        this.phoneText.addTextChangedListener(getTextWatcherForPhone());
        this.phoneText.addTextChangedListener(getTextMaskerForPhone());
        this.savePaymentMethodCB = findViewById(R.id.save_payment_checkbox);
        savePaymentMethodCB.setOnCheckedChangeListener((compoundButton, b) -> {
            savePaymentMethodChecked = b;
        });
        if (isJazzCashPayment()) {
            // Only the JazzCash layout has a CNIC field; on Easypaisa cnicText stays null and
            // validateCNIC is never reached.
            cnicText = findViewById(R.id.etCnic);
            cnicText.addTextChangedListener(getTextWatcherForCnic());
            ivPaymentMethod.setImageResource(R.drawable.jazzcash_logo);
        } else {
            ivPaymentMethod.setImageResource(R.drawable.ic_easypaisa);
        }
        // Opens the soft keyboard on the phone field as soon as the form appears.
        if (phoneText != null)
            showKeyboard(phoneText);
        backButton.setOnClickListener(view -> {
            onBackNavigationPerformed();
        });
        continueCheckout.setOnClickListener(view -> {
            if (isJazzCashPayment()) {
                // Both validators run before anything is sent. They also copy the field text into
                // mobileNumber and cnicNumber, which the request methods read.
                if (validateMobileNumber() && validateCNIC()) {
                    showLoadingView(); //show loading view
                    initiateJazzCashMobileAccountPayment();
                }
            } else {
                if (validateMobileNumber()) {
                    showLoadingView(); //show loading view
                    initiateEasypayMobileAccount();
                }
            }
            // Runs on every tap, including taps where validation failed and nothing was sent.
            AnalyticsTrackingHelperKt.trackAddPaymentInfoEvent(getContext(), productName, paymentMethodType);
        });
    }

    /**
     * Inserts dashes into the CNIC as the user types, giving the 5-7-1 layout that validateCNIC
     * checks.
     */
    public final TextWatcher getTextWatcherForCnic() {
        return new TextWatcher() {
            int count = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first dash goes in once six characters are typed without a dash: "123456"
                // becomes "12345-6".
                if (editable.length() > 5 && editable.length() < 7 && !editable.toString().contains("-")) {
                    String changedText = insertAt(5, '-', editable.toString());
                    cnicText.setText(changedText);
                    cnicText.setSelection(editable.length() + 1);
                } else if (editable.length() > 13 && !editable.toString().substring(12).contains("-")) {
                    String changedText = insertAt(13, '-', editable.toString());
                    cnicText.setText(changedText);
                    cnicText.setSelection(editable.length() + 1);
                }
                // 15 characters is the full "12345-1234567-8" form, so only a complete CNIC
                // enables the button.
                if (cnicText.getText().length() == 15) {
                    cnicIsValid = true;
                } else {
                    cnicIsValid = false;
                }
                udpateContinueButtonState();
            }
        };
    }

    /**
     * Splits text at position and puts c between the halves: insertAt(5, '-', "123456") gives
     * "12345-6".
     */
    public final String insertAt(int position, char c, String text) {
        String changedText = String.valueOf(c) + text.substring(position, text.length());
        return text.substring(0, position) + changedText;
    }

    public final TextWatcher getTextWatcherForPhone() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lengths count the dash that the masker adds after the fourth character.
                // "0300-1234567" is 12 characters with a leading 0, and "3001-234567" is 11
                // characters without one.
                if (editable.toString().startsWith("0") && editable.length() == 12) {
                    numberIsValid = true;
                } else if (!editable.toString().startsWith("0") && editable.length() == 11) {
                    numberIsValid = true;
                } else
                    numberIsValid = false;
                udpateContinueButtonState();
            }
        };
    }

    /**
     * Reformats the phone field so that a single dash follows the first four characters.
     */
    public final TextWatcher getTextMaskerForPhone() {
        return new TextWatcher() {
            public boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText below fires this watcher again; the flag makes that nested call return
                // at once instead of looping.
                if (isUpdating) {
                    return;
                }

                // Existing dashes are stripped first, so edits in the middle never pile up dashes:
                // "0300-12-3" becomes "0300123" and then "0300-123".
                String phone = s.toString().replace("-", "");
                int length = phone.length();

                if (length > 4) {
                    phone = phone.substring(0, 4) + "-" + phone.substring(4);
                }

                isUpdating = true;
                // The field is rewritten on every edit, even when the text is unchanged, and the
                // cursor is moved to the end.
                phoneText.setText(phone);
                phoneText.setSelection(phone.length());
                isUpdating = false;
            }
        };
    }

    @Override
    public void onBackNavigationPerformed() {
        // While the loading view is showing, backButton is disabled and back does nothing. When
        // back is enabled and the loading view is visible, it returns to the input form instead of
        // leaving the screen.
        if (backButton.isEnabled() && !showNumberInputView())
            super.onBackNavigationPerformed();
    }

    //Server Communication
    public final void initiateJazzCashMobileAccountPayment() {
        // The phone number is sent without dashes, for example "03001234567". The CNIC keeps its
        // dashes.
        JazzCashPostDTO jazzCashPostDTO = new JazzCashPostDTO(mobileNumber.replace("-", ""), cnicNumber, paymentId, savePaymentMethodChecked);
        // An empty method id in the URL starts a new-credential payment; the saved-payment call
        // passes the real id.
        fillPostRequestObject(BuildURLConfig.getInitiateJazzCashPaymentMobileAccountUrl(""), new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO response) {
                EasyPayResponseDTO easyPayResponse = (EasyPayResponseDTO) response.getResponseObject();
                if (easyPayResponse != null) {
                    // A non-empty success string means the payment went through; any other reply
                    // shows its error field in the sheet.
                    if (!TextUtils.isEmpty(easyPayResponse.success)) {
                        handleRedirection();
                    } else {
                        //show Error
                        navigateToPaymentErrorBottomSheet(easyPayResponse.error);
                    }
                } else {
                    // A reply that carries no response object is reported as an expired request.
                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again");
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                navigateToPaymentErrorBottomSheet(responseDTO != null ? responseDTO.getMessage() : "Something went wrong");
            }
        }, jazzCashPostDTO);
        // The request runs only after fillPostRequestObject has stored the URL, listener and body
        // that getPostRequestObject returns.
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO.class, getPostRequestObject());
    }

    public final void initiateEasypayMobileAccount() {
        EasyPayPostDTO easyPayPostDTO = new EasyPayPostDTO(mobileNumber.replace("-", ""), paymentId, savePaymentMethodChecked);
        fillPostRequestObject(194, BuildURLConfig.getInitiateEasypayMobileAccountUrl(""), new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO response) {
                EasyPayResponseDTO easyPayResponse = (EasyPayResponseDTO) response.getResponseObject();
                if (easyPayResponse != null) {
                    if (!TextUtils.isEmpty(easyPayResponse.success)) {
                        handleRedirection();
                    } else {
                        // Only an explicit false starts verification; a null mobileVerified falls
                        // through to the error sheet.
                        if (easyPayResponse.mobileVerified != null && !easyPayResponse.mobileVerified) {
                            // The countdown is cancelled first so that it cannot show the expiry
                            // sheet while the user is in the verification flow.
                            resetTimer();
                            // The result comes back either through getSuccessCallBack or as a
                            // MOBILE_NUMBER_VERIFY broadcast to onReceivebroadCastEvent.
                            startNumberVerificationActivityForEasyPay(easyPayResponse.mobile, easyPayResponse.mobileUUID, getSuccessCallBack(), paymentId, paymentMethodType); //number verification process required
                        } else {
                            //show Error
                            navigateToPaymentErrorBottomSheet(easyPayResponse.error);
                        }
                    }
                } else {
                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again");
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                navigateToPaymentErrorBottomSheet(responseDTO != null ? responseDTO.getMessage() : "Something went wrong");
            }
        }, easyPayPostDTO);
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO.class, getPostRequestObject());
    }

    public final void handleRedirection() {
        // After a restore or a verification round-trip, a PAYMENT_COMPLETED event carrying the
        // payment id is broadcast before the activity finishes.
        if (stateRestored) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("NUMBER_VERIFIED", true);
            bundle.putString("PAYMENT_ID", paymentId);
            bundle.putString("PAYMENT_METHOD", "easypaisa");
            EventsListeners.getInstance().broadCastEvent(ListenerCategory.PAYMENT_COMPLETED, ChangeEvents.MOBILE_NUMBER_VERIFY, bundle);
            // Cleared so that a later call does not broadcast twice.
            stateRestored = false;

        }
        // Every success path ends here, so the caller always receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Marks that the activity was rebuilt, so handleRedirection will broadcast completion to
        // other listeners as well as returning its result.
        stateRestored = true;
    }

    public final void hideKeyboard() {
        // On the saved-credential path phoneText is null, so there is nothing to hide.
        if (phoneText != null) {
            final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(phoneText.getWindowToken(), 0);
        }
    }

    @Override
    public void tryAgainForPayment() {
        // A saved credential is resent directly. Otherwise the form comes back so the user can
        // edit the number and submit again.
        if (savedCredentialMethodId != -1) {
            showLoadingView();
            if (isJazzCashPayment())
                initiateJazzCashMobileAccountSavedPayment(paymentId, String.valueOf(savedCredentialMethodId));
            else
                initiateEasypayMobileAccountSavedPayment(paymentId, String.valueOf(savedCredentialMethodId));
        } else
            showNumberInputView();
    }

    @Override
    public void redirectToPaymentStatusScreen() {
        // Leaving for the status screen is handled the same way as a successful payment.
        handleRedirection();
    }

    public final void navigateToPaymentErrorBottomSheet(String error) {
        // The sheet is committed allowing state loss, so it is still added when a timer or
        // callback fires while the activity is in the background.
        try {
            // Cancelling the countdown here stops its onFinish from adding a second error sheet.
            hideTimer();
            paymentErrorMessage = error;
            // Errors shown through this sheet read their text back from paymentErrorMessage via
            // getErrorMessage, so the field must be set before the sheet is added.
            PaymentErrorBottomSheet bottomSheet = new PaymentErrorBottomSheet();
            bottomSheet.setCancelable(false); //outside click
            getSupportFragmentManager().beginTransaction().add(bottomSheet, bottomSheet.getTag()).commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    public final void showLoadingView() {
        hideKeyboard();
        // Swaps the form for the loading view and locks back navigation until showNumberInputView
        // or a result arrives.
        viewNumberInput.setVisibility(View.GONE);
        viewLoading.setVisibility(View.VISIBLE);
        backButton.setEnabled(false);
        showTimer();
    }

    /**
     * Returns true only when the loading view was visible and the form was restored; the back
     * handler relies on this value.
     */
    public final boolean showNumberInputView() {
        if (viewLoading != null && viewNumberInput != null && viewLoading.getVisibility() == View.VISIBLE) {
            hideTimer();
            viewLoading.setVisibility(View.GONE);
            viewNumberInput.setVisibility(View.VISIBLE);
            backButton.setEnabled(true);
            if (phoneText != null)
                showKeyboard(phoneText);
            return true;
        }
        return false;
    }

    public final void showTimer() {
        resetTimer();
        // 60 seconds plus 5 seconds, ticking once per second, so the label starts near "Complete
        // payment in 64s".
        int millis = (60 * 1000) + 5000;
        countDownTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("Complete payment in " + millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                try {
                    // When the countdown runs out, the expiry error sheet is shown.
                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again");
                } catch (Exception ignored) {
                }
            }
        }.start();
    }

    public final void hideTimer() {
        resetTimer();
        if (tvTimer != null)
            tvTimer.setText("");
    }

    public final void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void showKeyboard(EditText editText) {
        // Focus the field so the user can type right away
        editText.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED is used so the keyboard opens even when the field gained focus from code
        // rather than a tap.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return paymentErrorMessage;
    }

    @Nullable
    @Override
    public ErrorBottomSheetOperationPerformedListener getActionPerformedListener() {
        return this;
    }

    //Utility Methods
    public final boolean isJazzCashPayment() {
        // Any value other than exactly "jazzcash" takes the Easypaisa path.
        if ("jazzcash".equals(paymentMethodType)) {
            return true;
        }
        return false;
    }

    public final void udpateContinueButtonState() {
        if (isJazzCashPayment()) {
            // JazzCash needs both a valid number and a complete CNIC; Easypaisa needs only the
            // number.
            continueCheckout.setEnabled(numberIsValid && cnicIsValid);
        } else {
            continueCheckout.setEnabled(numberIsValid);
        }
    }

    public final boolean validateMobileNumber() {

        mobileNumber = phoneText.getText().toString().trim();
        if (!TextUtils.isEmpty(mobileNumber)) {
            // A missing leading 0 is added before the length check: "3001-234567" becomes
            // "03001-234567", which is 12 characters and passes.
            if (!mobileNumber.startsWith("0")) {
                mobileNumber = "0" + mobileNumber;
            }
            if (mobileNumber.length() == 12) {
                return true;
            }
        }
        phoneText.setError("Please enter valid number");
        return false;
    }

    public final boolean validateCNIC() {
        cnicNumber = cnicText.getText().toString().trim();
        // Five digits, a dash, seven digits, a dash, one digit, for 15 characters in all; this
        // matches the watcher's length test.
        String regex = "^[0-9]{5}-[0-9]{7}-[0-9]{1}$";
        Regex pattern = new Regex(regex);
        boolean isCNICValid = pattern.matches(cnicNumber);
        if (!isCNICValid) {
            cnicText.setError("Please enter CNIC number with valid format");
        }
        return isCNICValid;
    }

    @Override
    public boolean shouldAddNativeActionBar() {
        return false;
    }

    public void hideSoftKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null)
            return;

        InputMethodManager inputMethodManager = (InputMethodManager) activity.
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a view has focus and the input method is currently taking
        // text.
        if (inputMethodManager != null && inputMethodManager.isAcceptingText())
            inputMethodManager.
                    hideSoftInputFromWindow(activity.
                            getCurrentFocus().
                            getWindowToken(), 0);
    }

    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch event unconsumed, so clicks and scrolling still
            // reach the view.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        hideSoftKeyboard(RestfulApiPaymentMethodCheckout.this);
                    } catch (Exception ignored) {
                    }
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Walks the view tree depth-first, so nested containers and their children get the
            // listener as well.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public final void initiateJazzCashMobileAccountSavedPayment(String paymentId, String paymentMethodId) {
        // A saved payment sends only the payment id; the method id travels in the URL.
        SavePaymentIdDTO payment = new SavePaymentIdDTO();
        payment.setPaymentId(paymentId);
        fillPostRequestObject(BuildURLConfig.getInitiateJazzCashPaymentMobileAccountUrl(paymentMethodId), new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO response) {
                EasyPayResponseDTO easyPayResponse = (EasyPayResponseDTO) response.getResponseObject();
                if (easyPayResponse != null) {
                    if (!TextUtils.isEmpty(easyPayResponse.success)) {
                        handleRedirection();
                    } else {
                        //show Error
                        navigateToPaymentErrorBottomSheet(easyPayResponse.error);
                    }
                } else {
                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again");
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                navigateToPaymentErrorBottomSheet(responseDTO != null ? responseDTO.getMessage() : "Something went wrong");
            }
        }, payment);
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO.class, getPostRequestObject());
    }

    public final void initiateEasypayMobileAccountSavedPayment(String paymentId, String paymentMethodId) {
        SavePaymentIdDTO payment = new SavePaymentIdDTO();
        payment.setPaymentId(paymentId);
        fillPostRequestObject(194, BuildURLConfig.getInitiateEasypayMobileAccountUrl(paymentMethodId), new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO response) {
                EasyPayResponseDTO easyPayResponse = (EasyPayResponseDTO) response.getResponseObject();
                if (easyPayResponse != null) {
                    if (!TextUtils.isEmpty(easyPayResponse.success)) {
                        handleRedirection();
                    } else
                        navigateToPaymentErrorBottomSheet(easyPayResponse.error);
                } else {
                    navigateToPaymentErrorBottomSheet("Your payment request has expired. Please try again");
                }
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                navigateToPaymentErrorBottomSheet(responseDTO != null ? responseDTO.getMessage() : "Something went wrong");
            }
        }, payment);
        getiNetworkRequest().performPostRequest(EasyPayResponseDTO.class, getPostRequestObject());
    }

    public final IOBoundry getSuccessCallBack() {
        return args -> {
            // An Intent with OPERATION_CANCELLED set returns the user to the form, and an Intent
            // without it does nothing. With no Intent argument, the Easypaisa request is sent
            // again, now that the number is verified.
            if (args != null && args.length > 0 && (args[0] instanceof Intent)) {
                Intent data = (Intent) args[0];
                boolean isOperationCancelled = data.getBooleanExtra("OPERATION_CANCELLED", false);
                if (isOperationCancelled)
                    showNumberInputView();
            } else {
                initiateEasypayMobileAccount();
            }
        };
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents events, Bundle bundle) {
        if (listenerCategory == ListenerCategory.MOBILE_NUMBER_VERIFY && events == ChangeEvents.MOBILE_NUMBER_VERIFY) {
            // Unsubscribes at once so that repeated events do not start duplicate payments.
            EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.MOBILE_NUMBER_VERIFY);
            // Set so that handleRedirection broadcasts PAYMENT_COMPLETED when this resumed request
            // succeeds.
            stateRestored = true;
            // A saved-credential payment has no number field, so it is sent again as a saved
            // payment.
            if (savedCredentialMethodId != -1) {
                initiateEasypayMobileAccountSavedPayment(paymentId, String.valueOf(savedCredentialMethodId));
                return;
            }
            // After recreation, mobileNumber can be empty, so it is read back from the field and
            // normalised by validateMobileNumber.
            if (mobileNumber.isEmpty() && !validateMobileNumber())
                return;
            initiateEasypayMobileAccount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps its onFinish from firing after the activity is gone.
        resetTimer();
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.MOBILE_NUMBER_VERIFY);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "RestfulApiPaymentMethodCheckout";
    }
}
