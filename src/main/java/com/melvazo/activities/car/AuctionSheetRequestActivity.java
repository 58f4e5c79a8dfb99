/*
 * Drives a screen where a user requests an auction sheet report for a car, paying with credits
 * when any are available. On creation it reads the sheet info and an optional used-car id from the
 * intent, builds the views and form checks, and asks MyCreditsInteractor for the credit balance,
 * which comes back through execute. The checkout button validates the form, may run a captcha,
 * then posts a proceed-to-payment request whose reply arrives in onSuccess. That reply opens the
 * finished report in a web view, goes straight to checkout, or first sends the user to mobile
 * verification, keeping the reply in pendingCheckoutResponse so onActivityResult can resume
 * checkout even after the activity is recreated.
 */
package com.melvazo.activities.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.EcommerceTrackingHelperKt;
import com.melvazo.analytics.GTracker;
import com.melvazo.bl.MyCreditsInteractor;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.auctionsheet.AuctionSheetInfoDTO;
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutData;
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutPostDTO;
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutResponseDTO;
import com.melvazo.dto.user.MyCreditsResultDTO;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.helper.remoteconfig.RemoteConfigHelper;
import com.melvazo.interfaces.IAddValidateListener;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ContactInfoHelper;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.RCValues;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.validation.PWFormValidater;
import com.evtenex.android.common.libs.validator.Validate;

/**
 * Serves as its own credit-result callback through execute, as the listener for its network
 * request through onSuccess and onFailure, and as the place where extra validators arrive through
 * addValidate.
 */
public class AuctionSheetRequestActivity extends BaseActivityWithToolbar implements IAddValidateListener, IOBoundry, PwRequestListener {
    // UI
    public TextView tvCreditsAvailableMsg, tvPrice, tvMakeName, tvChassisNumber, tvCarInfo;
    public Button btnProceedToCheckout;
    /**
     * llCreditConsumeContainer is shown and llPriceMsgContainer hidden only when the credits reply
     * reports a positive balance; otherwise the layout's initial visibility stays.
     */
    public LinearLayout llPriceMsgContainer, llCreditConsumeContainer;

    // non UI
    public PWFormValidater mForm;
    /**
     * Run by onActivityResult after mobile verification succeeds; set in
     * startNumberVerificationActivity, or rebuilt in onCreate from a saved pending response.
     */
    public IOBoundry successCallBack;
    public AuctionSheetInfoDTO auctionSheetInfoDTO;
    /**
     * When missing, the contact module is shown, its fields are validated and their values go into
     * the request; when present, only the id is sent.
     */
    public String usedCarId;
    public ContactInfoHelper contactSellerHelper;
    // checkout response awaiting mobile verification, kept across recreation
    private AuctionSheetProceedToCheckoutResponseDTO pendingCheckoutResponse;

    /**
     * The order of calls matters: initNonUIComponents must come first because initUI reads
     * usedCarId and updateUI reads auctionSheetInfoDTO, and initUI must precede
     * completePreValidationWork because it creates contactSellerHelper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNonUIComponents();
        initUI();
        completePreValidationWork();
        updateUI();
        fetchCreditsInfo();
        // The lambda in successCallBack cannot be saved, so it is rebuilt from the restored
        // response; without this, returning from verification after recreation would find a null
        // callback and do nothing.
        if (savedInstanceState != null) {
            pendingCheckoutResponse = (AuctionSheetProceedToCheckoutResponseDTO) savedInstanceState.getSerializable("PENDING_CHECKOUT_RESPONSE");
            if (pendingCheckoutResponse != null) {
                successCallBack = getSuccessCallBack(pendingCheckoutResponse);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, in which case the restore in onCreate reads null and leaves
        // successCallBack unset.
        outState.putSerializable("PENDING_CHECKOUT_RESPONSE", pendingCheckoutResponse);
    }

    // METHODS
    public final void fetchCreditsInfo() {
        // Guests skip the fetch, so no progress dialog appears and the price message stays
        // visible.
        if (UserAuthentication.isUserLoggedIn()) {
            showProgressDialog(getString(R.string.fetching_credits), false);
            MyCreditsInteractor interactor = new MyCreditsInteractor(this);
            interactor.execute();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.auction_sheet_verified);
    }

    @Override
    public void execute(Object... object) {
        // The dialog is hidden for any request code, before the code is checked.
        hideprogressDialog();
        // 142: credits quota response from MyCreditsInteractor
        if ((Integer) object[0] == 142) {
            ResponseDTO responseDTO = (ResponseDTO) object[1];
            if (responseDTO != null) {
                updatePriceMessage(responseDTO);
            }
        }
    }

    /**
     * Example: 2 dealership credits and 0 user credits give canConsumeAuctionCredits true and a
     * message ending in 2; 0 and 0 change nothing, leaving the paid-price layout as it was.
     */
    public final void updatePriceMessage(ResponseDTO responseDTO) {
        if (responseDTO.getResponseObject() != null) {
            MyCreditsResultDTO myCreditsInfo = (MyCreditsResultDTO) responseDTO.getResponseObject();
            boolean canConsumeAuctionCredits;
            int dealershipCredits = myCreditsInfo.getCreditDetails().getDealershipCredits().getAuctionSheetCredits();
            int userCredits = myCreditsInfo.getCreditDetails().getUserCredits().getAuctionSheetCredits();

            canConsumeAuctionCredits = dealershipCredits > 0 || userCredits > 0;
            if (canConsumeAuctionCredits) {
                llCreditConsumeContainer.setVisibility(View.VISIBLE);
                btnProceedToCheckout.setText(getString(R.string.buy_now_wordcase));
                llPriceMsgContainer.setVisibility(View.GONE);
                int totalCredits = dealershipCredits + userCredits;
                tvCreditsAvailableMsg.setText(getString(R.string.available_credits_message) + totalCredits);
            }

        }
    }

    public final void updateUI() {
        tvMakeName.setText(auctionSheetInfoDTO.getMakeModelLabelInUpperCase());
        tvChassisNumber.setText(auctionSheetInfoDTO.getChassisNoLabel());
        tvCarInfo.setText(auctionSheetInfoDTO.getCarInfoLabel());
        // The displayed price comes from remote config, not from the auction sheet data.
        tvPrice.setText(RemoteConfigHelper.getString(RCValues.priceAuctionSheet.toString()));
    }

    public final void initNonUIComponents() {
        auctionSheetInfoDTO = (AuctionSheetInfoDTO) getIntent().getSerializableExtra("AUCTION_SHEET_INFO");
        usedCarId = getIntent().getStringExtra("USED_CAR_ID");
        mForm = new PWFormValidater();
    }

    /**
     * Falls back to "AUCTION_SHEET" when the intent carries no redirection screen; the result is
     * handed to the checkout screen.
     */
    public final String getRedirectionScreenParam() {
        String redirectionScreen = getIntent().getStringExtra("REDIRECTION_SCREEN");
        if(!ValueVerificationHelper.isValueMissing(redirectionScreen)) return redirectionScreen;
        return "AUCTION_SHEET";
    }

    public final void initUI() {
        llCreditConsumeContainer = findViewById(R.id.ll_credit_consume_container);
        llPriceMsgContainer = findViewById(R.id.ll_price_msg_container);
        tvPrice = findViewById(R.id.tv_price);
        tvCreditsAvailableMsg = findViewById(R.id.tv_credit_available_msg);
        tvMakeName = findViewById(R.id.tv_make_label);
        tvChassisNumber = findViewById(R.id.tv_chassis_no_label);
        tvCarInfo = findViewById(R.id.tv_car_info_label);
        contactSellerHelper = new ContactInfoHelper(getContext(), findViewById(R.id.contact_info_module_ui), this);

        // Shows the contact fields only when there is no used-car id, matching the validators in
        // completePreValidationWork and the fields read in getAuctionSheetCheckoutRequestData.
        if (ValueVerificationHelper.isValueMissing(usedCarId)) {
            contactSellerHelper.setVisibility(View.VISIBLE);
        } else {
            contactSellerHelper.setVisibility(View.GONE);
        }

        btnProceedToCheckout = findViewById(R.id.btn_process_to_checkout);
        btnProceedToCheckout.setOnClickListener(getProceedToCheckoutListener());
    }

    public final View.OnClickListener getProceedToCheckoutListener() {
        return v -> {
            // Checks the validators registered on mForm; on failure only the errors are shown and
            // nothing is sent.
            if (mForm.validateAndSetAllInvalids()) {
                // When a captcha is required, the request is sent later from
                // performActionAfterCaptchaVerificationSuccess instead.
                if (!needToApplyCaptcha()) {
                    sendRequestForAuctionSheet();
                } else {
                    verifyWithCaptcha();
                }

            } else {
                mForm.showInputTextErrors();
            }
        };
    }

    @Override
    public boolean captchaRequiredForActionOnScreen() {
        // Remote config decides, using this screen's key, whether the captcha applies.
        return RemoteConfigHelper.shouldApplyCAPTCHA("auctionSheetRequestPage");
    }

    @Override
    public void performActionAfterCaptchaVerificationSuccess() {
        sendRequestForAuctionSheet();
    }

    public final void trackEventForAuctionSheet() {
        EnumToStringValueHashMap enumToStringValueHashMap = new EnumToStringValueHashMap();
        enumToStringValueHashMap.put(EventParamKeys.Category, EventParamValues.Car);
        AnalyticsTrackerKt.trackEvent(Events.AuctionSheetOrderComplete, enumToStringValueHashMap);
    }

    /**
     * The three analytics events fire on each tap that passes validation and the captcha, whatever
     * the server later replies.
     */
    public final void sendRequestForAuctionSheet() {
        trackEventForAuctionSheet();
        EcommerceTrackingHelperKt.trackAddToCartEvent(this, "Car",
                EventParamValues.Used.toString(),
                EventParamValues.AuctionSheetProductPage.toString(),
                EventParamValues.AuctionSheet.toString(), EventParamValues.AuctionSheet.toString());
        GTracker.trackEvent("AuctionSheetVerification", "LeadFormSubmit", "From - Main", 0L);
        showProgressDialog();
        getAuctionSheetCheckoutRequestData();
        DebugHelper.printData("here in  AUCTION_SHEET_PROCEED_TO_PAYMENT_REQUEST ");
        // 143: proceed-to-payment request code
        fillPostRequestObject(143, BuildURLConfig.getAuctionSheetProceedToPaymentRequestUrl(), this, getAuctionSheetCheckoutRequestData());
        // The reply is parsed as AuctionSheetProceedToCheckoutResponseDTO and, since this activity
        // was passed as listener, arrives in onSuccess or onFailure.
        getiNetworkRequest().performPostRequest(AuctionSheetProceedToCheckoutResponseDTO.class, getPostRequestObject());
    }

    /**
     * Builds a new request body on each call, always with the sheet id, plus either the used-car
     * id or the contact details, never both.
     */
    public final AuctionSheetProceedToCheckoutPostDTO getAuctionSheetCheckoutRequestData() {
        AuctionSheetProceedToCheckoutPostDTO auctionSheetProceedToCheckoutPostDTO = new AuctionSheetProceedToCheckoutPostDTO();
        AuctionSheetProceedToCheckoutData auctionSheetProceedToCheckoutData = new AuctionSheetProceedToCheckoutData();

        auctionSheetProceedToCheckoutData.setAuctionSheetId(auctionSheetInfoDTO.getId());
        if (!ValueVerificationHelper.isValueMissing(usedCarId)) {
            auctionSheetProceedToCheckoutData.setUsedCarId(usedCarId);
        }

        if (ValueVerificationHelper.isValueMissing(usedCarId)) {
            // Reads the contact fields' current text at call time, so the values are those present
            // when the request is built.
            auctionSheetProceedToCheckoutData.setEmail(contactSellerHelper.getEmailModule().getText());
            auctionSheetProceedToCheckoutData.setMobilePhone(contactSellerHelper.getPhoneNumModule().getText());
            auctionSheetProceedToCheckoutData.setDisplayName(contactSellerHelper.getNameModule().getText());
        }

        auctionSheetProceedToCheckoutPostDTO.setAuctionSheetProceedToCheckoutData(auctionSheetProceedToCheckoutData);

        return auctionSheetProceedToCheckoutPostDTO;
    }


    @Override
    public void addValidate(Validate validate) {
        mForm.addValidates(validate);
    }

    /**
     * Adds the contact validators only when there is no used-car id; otherwise the only validators
     * are those added later through addValidate.
     */
    public final void completePreValidationWork() {
        if (ValueVerificationHelper.isValueMissing(usedCarId)) {
            mForm.addValidates(contactSellerHelper.getValidateDisplayName());
            mForm.addValidates(contactSellerHelper.getValidateEmailAddress());
            mForm.addValidates(contactSellerHelper.getValidatePhoneNum());
        }
    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {
        DebugHelper.printData("here in failure of AUCTION_SHEET_PROCEED_TO_PAYMENT_REQUEST ");
        DebugHelper.printData(errorResponseDTO.getMessage());
        hideprogressDialog();
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        hideprogressDialog();
        // Replies with any other request code are ignored apart from hiding the dialog.
        if (responseDTO != null && responseDTO.getRequestCode() == 143) {
            navigateToAuctionReportOrCheckout(responseDTO);
        }
    }

    public final void navigateToAuctionReportOrCheckout(ResponseDTO responseDTO) {
        if (responseDTO != null && responseDTO.getResponseObject() != null) {
            AuctionSheetProceedToCheckoutResponseDTO auctionSheetProceedToCheckoutResponseDTO = (AuctionSheetProceedToCheckoutResponseDTO) responseDTO.getResponseObject();
            // Example: isSuccess true with a non-empty report path opens the report directly; a
            // false success or an empty path falls to checkout or verification.
            if (auctionSheetProceedToCheckoutResponseDTO.isSuccess() && !ValueVerificationHelper.isValueMissing(auctionSheetProceedToCheckoutResponseDTO.getAuctionSheetPath())) {
                DebugHelper.printData("here in if check of navigateToAuction");
                NavigationMediator.navigateToWebViewActivity(
                        getContext(),
                        "https://www.carmarket.example" + auctionSheetProceedToCheckoutResponseDTO.getAuctionSheetPath(),
                        auctionSheetInfoDTO.getMakeModelLabelInUpperCase()
                );

                // Ends this screen with RESULT_OK so the caller knows the report was opened.
                setResult(RESULT_OK);
                finish();
            } else {
                DebugHelper.printData("here in else check of navigateToAuction");
                navigateToCheckoutOrVerifyUserScreen(auctionSheetProceedToCheckoutResponseDTO);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 267: mobile number verification request code
        if (resultCode == RESULT_OK && requestCode == ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION && !isFinishing()) {
            if (successCallBack != null) {
                successCallBack.execute();
            }
        }
    }


    /**
     * Stores the callback before navigating so onActivityResult can run it; if the mobile number
     * or UUID is missing, verification is skipped and the callback runs at once, going straight to
     * checkout.
     */
    public final void startNumberVerificationActivity(String mobileNumber, String mobileUUID, IOBoundry successCallBack) {
        this.successCallBack = successCallBack;
        if (!ValueVerificationHelper.isValueMissing(mobileNumber) && !ValueVerificationHelper.isValueMissing(mobileUUID)) {
            NavigationMediator.navigateToMobileVerificationScreen(this, mobileNumber, mobileUUID, ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION, true, false, null, null);
        } else {
            successCallBack.execute();
        }

    }

    /**
     * The lambda ignores the arguments execute receives and uses the captured response, which is
     * why it can be rebuilt from the saved response alone.
     */
    public final IOBoundry getSuccessCallBack(AuctionSheetProceedToCheckoutResponseDTO auctionSheetProceedToCheckoutResponseDTO) {
        return object -> onSuccessActions(auctionSheetProceedToCheckoutResponseDTO);
    }

    public final void onSuccessActions(AuctionSheetProceedToCheckoutResponseDTO auctionSheetProceedToCheckoutResponseDTO) {
        // Skips navigation once the activity is finishing, so a late callback cannot open checkout
        // twice.
        if (!isFinishing()) {
            NavigationMediator.navigateToCheckoutForAuctionSheetActivity(getContext(), auctionSheetProceedToCheckoutResponseDTO, getRedirectionScreenParam());
            setResult(RESULT_OK);
            finish();
        }
    }

    public final void navigateToCheckoutOrVerifyUserScreen(AuctionSheetProceedToCheckoutResponseDTO auctionSheetProceedToCheckoutResponseDTO) {

        // With a verified number, checkout opens without setResult or finish, so this screen stays
        // under it, unlike the path through onSuccessActions.
        if (auctionSheetProceedToCheckoutResponseDTO.isMobileVerified()) {
            NavigationMediator.navigateToCheckoutForAuctionSheetActivity(getContext(), auctionSheetProceedToCheckoutResponseDTO, getRedirectionScreenParam());
        } else {
            // Stored before leaving for verification so onSaveInstanceState can persist it while
            // the verification screen is in front.
            pendingCheckoutResponse = auctionSheetProceedToCheckoutResponseDTO;
            startNumberVerificationActivity(
                    auctionSheetProceedToCheckoutResponseDTO.getMobileNumber(),
                    auctionSheetProceedToCheckoutResponseDTO.getMobileUUID(),
                    getSuccessCallBack(auctionSheetProceedToCheckoutResponseDTO)
            );
        }
    }

    /**
     * The layout must contain every view id that initUI looks up, including the contact info
     * module.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.layout_auction_sheet_request_activity;
    }


    @Override
    public void resumeState() {
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "AuctionSheetVerification/Request";
    }
}
