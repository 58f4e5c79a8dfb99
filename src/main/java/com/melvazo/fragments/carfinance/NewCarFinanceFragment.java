/*
 * Runs the new-car finance form: it adds a required city picker to the base form, submits the
 * user's lead and sends the reply on to either the finance listing or mobile verification. Tapping
 * the city field fetches the finance city list from the server, and execute opens a selection
 * sheet under request code 231. onOperationsPerformedResult then writes the picked city into both
 * the calculator entity and the new-car DTO. After the form validates, a basic-info bottom sheet
 * is built with this fragment, and onLetsGoClicked builds and submits the lead, whose reply also
 * lands in execute.
 */
package com.melvazo.fragments.carfinance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.melvazo.BottomSheets.FinanceFlowBasicBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.bl.FetchCitiesInteractor;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.NumVerificationCodeReqResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceLead;
import com.melvazo.dto.carfinance.CarFinanceNewCarDTO;
import com.melvazo.dto.carfinance.CarFinanceResponseDTO;
import com.melvazo.dto.carfinance.NewCarFinanceCalculatorEntity;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;
import com.melvazo.dto.productpages.FinanceCitiesResponseDTO;
import com.melvazo.listeners.OnFinanceLeadSubmitBasicInfo;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.SelectionModule;
import com.melvazo.services.selection.city.LimitedCityDataService;
import com.melvazo.sifmVariantA.NewInputModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWValidate;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

/**
 * Implements PwRequestListener so the verification-code GET request can report to onSuccess and
 * onFailure; execute handles the replies for both the lead submission and the city list.
 */
public class NewCarFinanceFragment extends CarFinanceFragmentBase implements PwRequestListener, OnFinanceLeadSubmitBasicInfo {

    /**
     * City picker built in initUI from getCitySelectionBuilder; prepareForValidations reads it, so
     * initUI has to run first or the validator wraps a null module.
     */
    public SelectionModule cityModule;
    /**
     * Holds the last basic-info sheet shown so onPause can dismiss it.
     */
    public FinanceFlowBasicBottomSheet financeFlowBasicBottomSheet;
    /**
     * Kept after submission so the reply handler can pass the lead to the listing and read its
     * name for the verification screen.
     */
    public CarFinanceLead carFinanceLead;
    /**
     * Assigned only on the verification path, which keeps the lead response after the user is sent
     * to verify their mobile.
     */
    public CarFinanceResponseDTO carFinanceResponseDTO;

    public NewCarFinanceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DebugHelper.printData("Prefill data started at : " + Util.getTime());

        DebugHelper.printData("Prefill data ended at : " + Util.getTime());
        // Returns the base class's layout view rather than the value super.onCreateView returns.
        return getLayoutView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_car_finance_initial_criteria_fragment;
    }

    @Override
    public void initUI() {
        super.initUI();
        cityModule = new SelectionModule(getCitySelectionBuilder());
        cityModule.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToSpecificFinanceListing(CarFinanceResponseDTO response, CarFinanceLead leadDTO) {
        // validateAndSetAllInvalids marks every invalid field; on failure only the error texts are
        // shown and no navigation happens.
        if (getmForm().validateAndSetAllInvalids()) {
            NavigationMediator.navigateToNewCarFinanceListing(getActivity(), getCarFinanceCalculatorEntity(), getCarFinanceBaseDTO(), response, leadDTO);
        } else {
            getFormValidator().showInputTextErrors();
        }
    }

    @Override
    public void showBottomSheetForBasicInfo() {
        // The lead sheet opens only once every registered validator, including the city one,
        // passes.
        if (getmForm().validateAndSetAllInvalids()){
            financeFlowBasicBottomSheet = new FinanceFlowBasicBottomSheet(this);
            financeFlowBasicBottomSheet.show(getFragmentManager(), financeFlowBasicBottomSheet.getTag());
        } else {
            getFormValidator().showInputTextErrors();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Null until the sheet has been shown once.
        if (financeFlowBasicBottomSheet != null)
            financeFlowBasicBottomSheet.dismiss();
    }

    @Override
    public void prepareForValidations(){
        super.prepareForValidations();
        // Adds a not-empty rule on the city module to the base form's validators, so an unselected
        // city blocks both the listing and the basic-info sheet.
        Validate validatorCity = new PWValidate(cityModule);
        validatorCity.addValidator(new NotEmptyValidator(getmContext(), R.string.you_must_complete_this_field_locale));
        getFormValidator().addValidates(validatorCity);
    }

    @NonNull
    @Override
    public NewCarFinanceCalculatorEntity getCarFinanceCalculatorEntityInstace() {
        return new NewCarFinanceCalculatorEntity();
    }

    @NonNull
    @Override
    public CarFinanceBaseDTO getCarFinanceBaseDTOInstace() {
        return new CarFinanceNewCarDTO();
    }

    public final CarFinanceNewCarDTO getNewCarFinanceDTO() {
        // The cast holds as long as the base DTO was created through getCarFinanceBaseDTOInstace,
        // which always returns a CarFinanceNewCarDTO.
        return (CarFinanceNewCarDTO) getCarFinanceBaseDTO();
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent intent) {
        super.onOperationsPerformedResult(requestCode, resultCode, intent);

        switch (requestCode) {
            // city picked from the selection bottom sheet
            case 231:
                if (resultCode == Activity.RESULT_OK) {
                    onCitySelectionActions(intent);
                    dismissSelectionBottomSheet();
                }
        }
    }

    public final void onCitySelectionActions(Intent intent) {
        // The selected city is stored in both the calculator entity and the DTO, and the field
        // label is then read back from the entity, so the two stay in step only if both setters
        // run.
        getNewCarFinanceCalculatorEntity().setCity(SearchActivitiesUtil.extractSelectedFilterInfo(intent));
        getNewCarFinanceDTO().setCity(SearchActivitiesUtil.extractSelectedFilterInfo(intent));

        cityModule.setText(getNewCarFinanceCalculatorEntity().getCity().getName());

    }

    public final NewCarFinanceCalculatorEntity getNewCarFinanceCalculatorEntity() {
        // Same pattern as getNewCarFinanceDTO: relies on getCarFinanceCalculatorEntityInstace
        // producing a NewCarFinanceCalculatorEntity.
        return (NewCarFinanceCalculatorEntity) getCarFinanceCalculatorEntity();
    }


    public SelectionModuleBuilder getCitySelectionBuilder() {

        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        // Binds the builder to the city view in the inflated layout, so getLayoutView must already
        // be set when initUI calls this.
        builder.setOnClickListener(getCitySelectionClickListener())
                .setLabelResource(R.string.lbl_location_text)
                .setIconSlug("ic-location")
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_pin)
                .setView(getLayoutView().findViewById(R.id.select_module_city_car_finance_iniial_criteria));

        return builder;
    }

    public final View.OnClickListener getCitySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap fetches the list again; nothing is cached between taps.
                fetchCarSurecitiesFromServer();
            }
        };
    }

    public final void fetchCarSurecitiesFromServer() {
        // The progress dialog is hidden at the start of execute, whichever reply comes back.
        showProgressDialog();
        new FetchCitiesInteractor(this).execute(BuildURLConfig.getFinanceCitiesList(), FinanceCitiesResponseDTO.class);
    }


    @Override
    public void onLetsGoClicked(NewInputModule mStyledEditTextName, NewInputModule mStyledEditTextNum) {

        // A new lead is built on each submit, so a second tap replaces the one kept for the reply
        // handler.
        carFinanceLead = new CarFinanceLead();
        carFinanceLead.setName(mStyledEditTextName.getText());
        carFinanceLead.setMobile(mStyledEditTextNum.getText());
        carFinanceLead.setTenure(tenureModule.getText());
        carFinanceLead.setDownPayment(downPaymentModule.getText());

        // Reads the ids straight from the DTO's model, make and version, so all three must have
        // been chosen before the sheet submits.
        carFinanceLead.setModelId(getNewCarFinanceDTO().getModel().getId());
        carFinanceLead.setMakeId(getNewCarFinanceDTO().getMake().getId());
        carFinanceLead.setVersionId(getNewCarFinanceDTO().getVersion().getId());

        RequestCarFinanceDTO requestCarFinanceDTO = new RequestCarFinanceDTO();
        requestCarFinanceDTO.setCarFinanceLead(carFinanceLead);

        carFinanceRequester.execute(requestCarFinanceDTO, getContext(), requestCarFinanceEntity);
    }

    @Override
    public void execute(Object... params) {
        hideprogressDialog();

        // The reply is always expected as the first argument and is cast without a type check.
        ResponseDTO responseDTO = (ResponseDTO) params[0];

        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            switch (responseDTO.getRequestCode()) {
                // car finance lead submitted
                case NetworkRequestKey.CAR_FINANCE_REQUEST:
                    // This local shadows the field of the same name; the field is set only in the
                    // verification branch below.
                    CarFinanceResponseDTO carFinanceResponseDTO = (CarFinanceResponseDTO) responseDTO.getResponseObject();
                    // Verification is skipped when the server reports no user, or when the user
                    // is logged in and the server reports no verification flag or a verified
                    // mobile. A guest with a user always goes to verification.
                    if (carFinanceResponseDTO.getUser() == null || !shouldShowMobileVerificationScreen() && (carFinanceResponseDTO.getUser().getMobileVerified() == null || carFinanceResponseDTO.getUser().getMobileVerified())) {
                        if (!ValueVerificationHelper.isValueMissing(carFinanceResponseDTO.getSuccess())) {
                            navigateToCarFinanceListing(carFinanceResponseDTO, carFinanceLead);
                        } else if (!ValueVerificationHelper.isValueMissing(carFinanceResponseDTO.getError())) {
                            CustomDialogBox.showToast(getContext(), carFinanceResponseDTO.getError(), Toast.LENGTH_LONG);
                        }
                    } else {
                        // The remote-config flag is passed to the URL builder along with the
                        // number and UUID.
                        boolean hasWhastAppNumber = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
                        // Fires the OTP request before opening the verification screen. Its reply
                        // comes back through onSuccess with request code 12. getUser() is non-null
                        // on this branch.
                        sendVerificationCodeToExistingNum(true, carFinanceResponseDTO.getUser().getMobileNumber(), carFinanceResponseDTO.getUser().getMobileUuid(), hasWhastAppNumber);
                        NavigationMediator.navigateToMobileVerificationScreen(((ActivityBaseWithTopBar) getActivity()), carFinanceResponseDTO.getUser().getMobileNumber(), carFinanceResponseDTO.getUser().getMobileUuid(), 263, false, true, null, carFinanceLead.getName());
                        this.carFinanceResponseDTO = carFinanceResponseDTO;
                    }
                    break;
                // finance cities loaded
                case NetworkRequestKey.FETCH_CITIES_REQUEST:
                    FinanceCitiesResponseDTO financeCitiesResponseDTO = (FinanceCitiesResponseDTO) responseDTO.getResponseObject();
                    LimitedCityDataService limitedCityDataService = new LimitedCityDataService(getActivity(), financeCitiesResponseDTO.getCitiesList());
                    // The current sheet is passed in and the returned one kept, so
                    // dismissSelectionBottomSheet after a pick acts on the sheet that is actually
                    // showing.
                    selectionListBottomSheet = NavigationMediator
                            .navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), limitedCityDataService,
                                    231, getOperationsPerformedListener());
                    break;
            }
        } else {
            String erroMessage;
            // A failed reply shows the server's message; a null reply falls back to the generic
            // other_error string.
            if (responseDTO != null)
                erroMessage = responseDTO.getMessage();
            else
                erroMessage = Util.getStringFromAppResources(getContext(), R.string.other_error);
            CustomDialogBox.showDialogWithoutTitle(getContext(), erroMessage);

        }
    }

    public boolean shouldShowMobileVerificationScreen() {
        // Verification is requested for guests only; a logged-in user skips it unless the server
        // reports an unverified mobile.
        return !UserAuthentication.isUserLoggedIn();
    }

    public final void sendVerificationCodeToExistingNum(boolean showProgressDialog, String existingMobNum, String uuid, Boolean hasWhastAppNumber) {
        // Logs the resend-OTP event labelled "sms" each time, whatever the WhatsApp flag is.
        AnalyticsTrackingHelperKt.trackEventForResendOTP("sms");

        performRequest(showProgressDialog, BuildURLConfig.getsendVerificationCodeToExistingNumURL(existingMobNum, uuid, hasWhastAppNumber), 12);
    }

    public final void performRequest(boolean showProgressDialog, String url, int requestCode) {
        if (showProgressDialog) {
            showProgressDialog();
        }
        DebugHelper.printData("url:" + url);
        // The request object must be filled, with this fragment as listener, before
        // performGetRequest reads it back through getGetRequestObject.
        fillGetRequestObject(requestCode, url, this);

        // Every request sent through here is parsed as NumVerificationCodeReqResponse, whatever
        // the request code.
        getiNetworkRequest().<NumVerificationCodeReqResponse>performGetRequest(NumVerificationCodeReqResponse.class,
                getGetRequestObject());
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        hideprogressDialog();
        // Reads the message without a null check, so a non-null response is expected here.
        CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            NumVerificationCodeReqResponse getResponseDto;
            switch (responseDTO.getRequestCode()) {
                // verification code sent
                case NetworkRequestKey.VERIFY_EXISTING_NUM:
                    hideprogressDialog();
                    getResponseDto = (NumVerificationCodeReqResponse) responseDTO.getResponseObject();
                    // Any status other than the success keyword counts as a failure, and the
                    // response's own message is shown for it.
                    if (!getResponseDto.getStatus().equals(StringUtils.getSuccessKeyWord())) {
                        showErrorMessage(getResponseDto.getMessage());
                    }
                    hideprogressDialog();
                    break;
                default:
                    break;
            }
        } else {
            String erroMessage;
            if (responseDTO != null)
                erroMessage = responseDTO.getMessage();
            else
                erroMessage = Util.getStringFromAppResources(getmContext(), R.string.other_error);
            hideprogressDialog();
            CustomDialogBox.showDialogWithoutTitle(getmContext(), erroMessage);

        }

    }

    public void showErrorMessage(String errorMessage) {
        // A null message falls back to the generic other_error text, so a dialog is always shown.
        if (errorMessage != null)
            CustomDialogBox.showDialogWithoutTitle(getContext(), errorMessage);
        else
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.other_error));
    }
}
