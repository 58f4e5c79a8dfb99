/*
 * Collects the criteria for a used-car finance quote: price, model year, make/model/version and
 * city, plus the tenure and down payment modules set up by the base class. When the arguments
 * carry a used-car record, the fragment pre-fills those fields and looks up make, model and
 * version in the local database. Each choice is written to both the calculator entity and the
 * request DTO, so the two must be updated together. Year and city pickers return through
 * onOperationsPerformedResult by request code. The basic-info bottom sheet calls back into
 * onLetsGoClicked, whose lead request, like the city list, is answered in execute; users who need
 * mobile verification are sent a code, and that reply comes back in onSuccess.
 */
package com.melvazo.fragments.carfinance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melvazo.BottomSheets.FinanceFlowBasicBottomSheet;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.bl.FetchCitiesInteractor;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.NumVerificationCodeReqResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceCalculatorEntity;
import com.melvazo.dto.carfinance.CarFinanceLead;
import com.melvazo.dto.carfinance.CarFinanceResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;
import com.melvazo.dto.carfinance.UsedCarFinanceCalculatorEntity;
import com.melvazo.dto.productpages.FinanceCitiesResponseDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.listeners.OnFinanceLeadSubmitBasicInfo;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.NumToWordModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.services.selection.RangeDataService;
import com.melvazo.services.selection.city.LimitedCityDataService;
import com.melvazo.sifmVariantA.NewInputModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.RangeValidator;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

import java.util.Calendar;

public class UsedCarFinanceFragment extends CarFinanceFragmentBase implements PwRequestListener, OnFinanceLeadSubmitBasicInfo {

    public static final int MAXIMUM_CAR_FINANCE_LIMIT = 9;
    public InputFieldModule priceModule;
    public UsedCarSearchRecord carRecordIfComingFromLinking;
    public SelectionModule cityModule;
    public static final int MIN_VAL_FOR_PRICE_RANGE = 100000;
    /**
     * Computed once, when the class loads, so a long-running process keeps the year it started
     * with. For a current year Y the earliest selectable model year is Y - 9.
     */
    public static final int MIN_YEAR_FOR_CAR_FINANCE = Calendar.getInstance().get(Calendar.YEAR) - (MAXIMUM_CAR_FINANCE_LIMIT); // current year minus the finance limit
    /**
     * Kept so onPause can dismiss the sheet if it is still showing.
     */
    public FinanceFlowBasicBottomSheet financeFlowBasicBottomSheet;
    /**
     * Holds the lead response when the user is sent to mobile verification, so it is still
     * available after that screen.
     */
    public CarFinanceResponseDTO carFinanceResponseDTO;
    /**
     * Built in onLetsGoClicked and reused in execute when a successful response leads to the
     * finance listing.
     */
    public CarFinanceLead carFinanceLead;

    @Override
    public int getLayoutId() {
        return R.layout.layout_used_car_finance_initial_critera_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The prefill writes into priceModule and carInfoModule, so those modules must already
        // exist when this runs.
        preFillDataIfRecieved();
        return getLayoutView();
    }

    public final void preFillDataIfRecieved() {
        Bundle bundle = getArguments();
        // Prefill happens only when the caller sets this flag; otherwise the form starts empty.
        final boolean SHOULD_PREFILL = bundle.getBoolean("FILL_DATA_FOR_PRICE", false);
        if(SHOULD_PREFILL){
            carRecordIfComingFromLinking = ((UsedCarSearchRecord) bundle.getSerializable("SERIALIZED_OBJECT"));

            String modelYear = carRecordIfComingFromLinking.getModelYear();
            String price = carRecordIfComingFromLinking.getPrice();
            String model = carRecordIfComingFromLinking.getModel();
            String make = carRecordIfComingFromLinking.getMake();
            String version = carRecordIfComingFromLinking.getVersion();

            // Order matters: preFillModelYearValue puts only the year into carInfoModule, and
            // preFillCarInformation then replaces that with the full year-make-model-version text.
            preFillPriceValue(price);
            preFillModelYearValue(modelYear);
            preFillCarInformation(modelYear ,model , make , version);
        }
    }

    /**
     * Builds the car description from whichever parts are found in the local tables. For example,
     * year Y, make "A" and model "B" with no version found give "Y A B ", and the finance-limit
     * lookup is skipped.
     */
    public final void preFillCarInformation(String modelYear, String model, String make, String version) {
        PWDBHelper pwdbHelper = new PWDBHelper(MelvaZoApplication.getAppContext());
        String carInfo = modelYear +" ";

        // A make that is not found is left out of the entity and of the displayed text instead of
        // failing.
        SelectedFilterInfo makeInfo =  pwdbHelper.getDbData(" car_makes ", "name", make);
        if(makeInfo != null) {
            getUsedCarFinanceCalculatorEntity().getMakeModelInfo().setMake(makeInfo);
            carInfo += make +" ";
        }

        SelectedFilterInfo modelInfo =  pwdbHelper.getDbData(" car_models ", "name", model);
        if(modelInfo != null){
            getUsedCarFinanceCalculatorEntity().getMakeModelInfo().setModel(modelInfo);
            carInfo += model+" ";
        }

        SelectedFilterInfo versionInfo = null;
        // An empty version skips the database lookup, so versionInfo stays null and the tenure and
        // down-payment step below does not run.
        if(!TextUtils.isEmpty(version)) {
            versionInfo = pwdbHelper.getDbData(" car_versions ", "name", version);
        }
        if(versionInfo != null){
            getUsedCarFinanceCalculatorEntity().getMakeModelInfo().setVersion(versionInfo);
            carInfo += version;
        }

        if(makeInfo != null && modelInfo != null && versionInfo != null){ // if model selected then move on tenure and down payment
            getCarFinanceBaseDTO().setModel(modelInfo);
            getCarFinanceBaseDTO().setMake(makeInfo);
            getCarFinanceBaseDTO().setVersion(versionInfo);

            // Clears the cached finance limits so that getTenureDownPaymentSelectionData loads
            // them again for the newly set make, model and version.
            isFinanceLimitDataUpdated = false;
            resetDownPaymentTenure();
            getTenureDownPaymentSelectionData();
        }

        carInfoModule.setText(carInfo);
    }

    public final void preFillModelYearValue(String modelYear) {
        // The same string is used for all three constructor arguments, so the year serves as its
        // own identifier and display name.
        SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo(modelYear,modelYear,modelYear);
        getUsedCarFinanceCalculatorEntity().setModelYear(selectedFilterInfo);
        getUsedCarFinanceDTO().setModelYear(selectedFilterInfo);
        carInfoModule.setText(getUsedCarFinanceCalculatorEntity().getModelYear().getName());
    }

    public final void preFillPriceValue(String price) {
        // Stored in both the entity and the DTO, the same way the price watcher keeps them in step
        // on later edits.
        getUsedCarFinanceCalculatorEntity().setPrice(price);
        getUsedCarFinanceDTO().setPrice(price);
        priceModule.setText(price);
    }

    @Override
    public void initUI() {
        super.initUI();
        priceModule = new InputFieldModule(getPriceBuilder());
        // Links the number-to-words helper to the price text field and its help view.
        NumToWordModule numToWordModule = new NumToWordModule(priceModule.getTextField(), priceModule.getTvHelpView());
        // Without this watcher, typed prices would never reach the entity or the DTO used for the
        // request.
        priceModule.addTextWatcher(getTextWatcherForPrice());
        cityModule = new SelectionModule(getCitySelectionBuilder());
        cityModule.setVisibility(View.VISIBLE);
    }

    @Override
    public void prepareForValidations() {
        super.prepareForValidations();
        Validate priceValidate = new PWValidate(priceModule);
        // Accepts prices from 100000 up to 999999999; a value such as 95000 fails and shows
        // price_range_error.
        priceValidate.addValidator(new RangeValidator(getmContext(), MIN_VAL_FOR_PRICE_RANGE, 999999999, R.string.price_range_error));
        getFormValidator().addValidates(priceValidate);
        // Updates the price field's validation state as the text changes.
        priceModule.addTextWatcher(new SelectionStateWatcher(priceModule, priceValidate));

        Validate cityValidate = new PWValidate(cityModule);
        // The city is required; an empty selection blocks both listing navigation and the
        // basic-info sheet.
        cityValidate.addValidator(new NotEmptyValidator(getmContext(), R.string.you_must_complete_this_field_locale));
        getFormValidator().addValidates(cityValidate);
    }

    public final InputSelectionModuleBuilder getPriceBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        // Numeric keypad with decimals allowed; the maximum length comes from the max_length_price
        // resource.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_price))
                .setIconSlug("ic-tag").setLabelResource(R.string.lbl_price).setSelectorHint(R.string.lbl_sell_set_price)
                .setLeftDrawable(R.drawable.sell_price)
                .setView(getLayoutView().findViewById(R.id.input_module_price_finance_iniial_criteria));
        return builder;
    }

    public final TextWatcher getTextWatcherForPrice() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the entity and the DTO always hold the latest raw
                // text, including an empty string when the field is cleared.
                getUsedCarFinanceCalculatorEntity().setPrice(s.toString());
                getUsedCarFinanceDTO().setPrice(s.toString());
            }
        };
    }


    public final CarFinanceUsedCarDTO getUsedCarFinanceDTO() {
        // The cast holds as long as the base DTO was created by getCarFinanceBaseDTOInstace, which
        // returns a CarFinanceUsedCarDTO.
        return ((CarFinanceUsedCarDTO) getCarFinanceBaseDTO());
    }

    /**
     * Factory override that gives the base class the used-car kind of calculator entity, which
     * getUsedCarFinanceCalculatorEntity casts back to.
     */
    @Override
    public CarFinanceCalculatorEntity getCarFinanceCalculatorEntityInstace() {
        return new UsedCarFinanceCalculatorEntity();
    }

    @Override
    public CarFinanceBaseDTO getCarFinanceBaseDTOInstace() {
        return new CarFinanceUsedCarDTO();
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // The base class handles its own request codes first; results that are not RESULT_OK are
        // ignored here.
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ActivityRequestKeys.SELECT_MODEL_YEAR:
                    onYearSelectionActions(data);
                    dismissSelectionBottomSheet();
                    // A new model year clears the tenure and down payment, because those choices
                    // depend on the selected car.
                    resetDownPaymentTenure();
                    onMakeModelSelectOperation();
                    break;
                // Matches the request code used when the city bottom sheet is opened in execute.
                case 231:
                    onCitySelectionActions(data);
                    dismissSelectionBottomSheet();
                    break;
            }
        }
    }

    @Override
    public void navigateToSpecificFinanceListing(CarFinanceResponseDTO carFinanceResponseDTO, CarFinanceLead carFinanceLead) {
        // Navigation only happens when every registered validator passes; otherwise the field
        // errors are shown instead.
        if (getmForm().validateAndSetAllInvalids()) {
            // The ad id and title stay empty when the screen was not opened from a used-car
            // record.
            String adId = "";
            if (carRecordIfComingFromLinking != null) {
                adId += carRecordIfComingFromLinking.getAdId();
            }
            String adTitle = "";
            if (carRecordIfComingFromLinking != null) {
                adTitle = carRecordIfComingFromLinking.getTitle();
            }
            NavigationMediator.navigateToUsedCarFinanceListing(getActivity(), getCarFinanceCalculatorEntity(), getCarFinanceBaseDTO(),
                    adId, adTitle, carFinanceResponseDTO, carFinanceLead);
        } else {
            getFormValidator().showInputTextErrors();
        }
    }

    @Override
    public void showBottomSheetForBasicInfo() {
        // Opens the basic-info sheet only for a valid form, passing this fragment as the callback
        // that receives onLetsGoClicked.
        if (getmForm().validateAndSetAllInvalids()) {
            financeFlowBasicBottomSheet = new FinanceFlowBasicBottomSheet(this);
            financeFlowBasicBottomSheet.show(getFragmentManager(), financeFlowBasicBottomSheet.getTag());
        } else {
            getFormValidator().showInputTextErrors();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (financeFlowBasicBottomSheet != null)
            financeFlowBasicBottomSheet.dismiss();
    }

    public UsedCarFinanceCalculatorEntity getUsedCarFinanceCalculatorEntity() {
        return (UsedCarFinanceCalculatorEntity) getCarFinanceCalculatorEntity();
    }

    public final void onYearSelectionActions(Intent data) {
        // The filter info is extracted separately for the entity and for the DTO, so each receives
        // its own result of the extraction.
        getUsedCarFinanceCalculatorEntity().setModelYear(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        getUsedCarFinanceDTO().setModelYear(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        // Clears the shown car text, because a make, model or version picked earlier may not match
        // the new year.
        carInfoModule.setText("");
    }

    public final void onCitySelectionActions(Intent data) {
        getUsedCarFinanceCalculatorEntity().setCity(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        getUsedCarFinanceDTO().setCity(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        // Shows the name of the city just stored in the entity.
        cityModule.setText(getUsedCarFinanceCalculatorEntity().getCity().getName());
    }

    public SelectionModuleBuilder getCitySelectionBuilder(){
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        builder.setOnClickListener(getCitySelectionClickListener())
                .setLabelResource(R.string.lbl_location_text)
                .setIconSlug("ic-location").setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_pin)
                .setView(getLayoutView().findViewById(R.id.select_module_city_car_finance_iniial_criteria));
        return builder;
    }

    public final View.OnClickListener getCitySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the city list again; the selection sheet opens only when
                // execute gets a successful response.
                fetchCarSurecitiesFromServer();
            }
        };
    }

    public final void fetchCarSurecitiesFromServer() {
        // The progress dialog is hidden in execute when the response arrives.
        showProgressDialog();
        // Passes this fragment as the listener, so the response is delivered to execute with
        // FETCH_CITIES_REQUEST.
        FetchCitiesInteractor fetchCitiesInteractor = new FetchCitiesInteractor(this);
        fetchCitiesInteractor.execute(BuildURLConfig.getFinanceCitiesList(), FinanceCitiesResponseDTO.class);
    }

    public void fireIntentForYearSelection() {
        // The year range runs from MIN_YEAR_FOR_CAR_FINANCE to the current year read at call time,
        // and the choice returns as SELECT_MODEL_YEAR.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,
                getActivity(), new RangeDataService(getActivity(), MIN_YEAR_FOR_CAR_FINANCE, Calendar.getInstance().get(Calendar.YEAR),
                        getString(R.string.lbl_select_year), true),
                ActivityRequestKeys.SELECT_MODEL_YEAR, getOperationsPerformedListener());
    }

    @Override
    public void onLetsGoClicked(NewInputModule nameModule, NewInputModule mobileModule) {
        // Requires model year, make, model and version to be set in the DTO, because their ids are
        // read without null checks.
        carFinanceLead = new CarFinanceLead();
        carFinanceLead.setName(nameModule.getText());
        carFinanceLead.setMobile(mobileModule.getText());
        carFinanceLead.setTenure(tenureModule.getText());
        carFinanceLead.setDownPayment(downPaymentModule.getText());
        carFinanceLead.setPrice(priceModule.getText());
        carFinanceLead.setModelYear(getUsedCarFinanceDTO().getModelYear().getId());
        carFinanceLead.setModelId(getUsedCarFinanceDTO().getModel().getId());
        carFinanceLead.setMakeId(getUsedCarFinanceDTO().getMake().getId());
        carFinanceLead.setVersionId(getUsedCarFinanceDTO().getVersion().getId());
        RequestCarFinanceDTO carFinanceEntity = new RequestCarFinanceDTO();
        carFinanceEntity.setCarFinanceLead(carFinanceLead);
        // The response is delivered to execute under CAR_FINANCE_REQUEST.
        carFinanceRequester.execute(carFinanceEntity,getContext(),requestCarFinanceEntity);
    }

    @Override
    public void execute(Object... objects) {
        /*
            Responses for both the finance lead request and the finance cities list are received here
         */
        hideprogressDialog();
        // Only the first argument is read; it is expected to be a ResponseDTO.
        ResponseDTO responseDTO = ((ResponseDTO) objects[0]);
        if(responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            int requestCode = responseDTO.getRequestCode();
            switch (requestCode) {
                case NetworkRequestKey.CAR_FINANCE_REQUEST: // when LETS GO is clicked!
                    CarFinanceResponseDTO carFinanceResponseDTO = (CarFinanceResponseDTO) responseDTO.getResponseObject();
                    // Counts the user as valid when the response has no user, has no verified
                    // flag, or has the flag set to true; only an explicit false fails.
                    boolean isUserValid = carFinanceResponseDTO.getUser()==null || carFinanceResponseDTO.getUser().getMobileVerified() == null || carFinanceResponseDTO.getUser().getMobileVerified();
                    // Logged-out users go to verification, even with a verified flag, when the
                    // response carries a user; this branch reads getUser() without a null check.
                    if((shouldShowMobileVerificationScreen() && carFinanceResponseDTO.getUser() != null) || !isUserValid){
                        // The remote-config flag is passed through to the verification-code URL
                        // builder.
                        boolean isFeatureWhatsAppOn = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
                        // Initiate sending verification code
                        sendVerificationCodeToExistingNum(true,carFinanceResponseDTO.getUser().getMobileNumber(),carFinanceResponseDTO.getUser().getMobileUuid(),isFeatureWhatsAppOn);
                        // start verification screen
                        NavigationMediator.navigateToMobileVerificationScreen((ActivityBaseWithTopBar) getActivity(), carFinanceResponseDTO.getUser().getMobileNumber(), carFinanceResponseDTO.getUser().getMobileUuid(),
                                263, false, true, null, null);

                        // Saved so the response is still available after the verification screen.
                        this.carFinanceResponseDTO = carFinanceResponseDTO;
                    }else if(!ValueVerificationHelper.isValueMissing(carFinanceResponseDTO.getSuccess())) {
                        navigateToCarFinanceListing(carFinanceResponseDTO, carFinanceLead);
                    }else if(!ValueVerificationHelper.isValueMissing(carFinanceResponseDTO.getError())){
                        CustomDialogBox.showToast(getContext(),carFinanceResponseDTO.getError(),Toast.LENGTH_LONG);
                    }
                    break;

                case NetworkRequestKey.FETCH_CITIES_REQUEST: // cities fetched
                    FinanceCitiesResponseDTO carCitiesDTO = (FinanceCitiesResponseDTO) responseDTO.getResponseObject();
                    // The city picker offers only the cities in this response.
                    LimitedCityDataService citySelectionService = new LimitedCityDataService(getActivity(), carCitiesDTO.getCitiesList());
                    selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,
                            getActivity(), citySelectionService,
                            231, getOperationsPerformedListener());
                    break;
            }
        }else {
            // Falls back to the generic other_error text when there is no response object at all.
            String message = responseDTO!=null? responseDTO.getMessage(): Util.getStringFromAppResources(getContext(),R.string.other_error);
            CustomDialogBox.showDialogWithoutTitle(getContext(),message);
        }
    }
    public boolean shouldShowMobileVerificationScreen(){
        // Mobile verification is requested for any user who is not logged in.
        return !UserAuthentication.isUserLoggedIn();
    }


    public final void sendVerificationCodeToExistingNum(boolean shouldShowProgress, String mobileNumber, String uuid, Boolean whatsAppState) {

        // Records the analytics event labelled "sms" whatever the WhatsApp flag is.
        AnalyticsTrackingHelperKt.trackEventForResendOTP("sms");

        String url = BuildURLConfig.getsendVerificationCodeToExistingNumURL(mobileNumber, uuid, whatsAppState);

        // Request code 12 is what onSuccess checks to recognise the verification-code reply.
        performRequest(shouldShowProgress,url,12);
    }

    public final void performRequest(boolean shouldShowProgress, String url, int reqCode) {
        if (shouldShowProgress) {
            showProgressDialog();
        }
        DebugHelper.printData("url:" + url);
        // Registers this fragment as the listener, so the reply comes back through onSuccess or
        // onFailure.
        fillGetRequestObject(reqCode, url, this);
        getiNetworkRequest().performGetRequest(NumVerificationCodeReqResponse.class, getGetRequestObject());
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Hides the progress dialog before showing the failure message.
        hideprogressDialog();
        CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
    }


    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            int requestCode = responseDTO.getRequestCode();
            // Successful responses with any other request code are not handled here.
            if(requestCode == 12){
                hideprogressDialog();
                NumVerificationCodeReqResponse verificationCodeReqResponse = (NumVerificationCodeReqResponse) responseDTO.getResponseObject();
                // A status other than the shared success keyword shows the server message, or the
                // generic error when that message is null.
                if (!verificationCodeReqResponse.getStatus().equals(StringUtils.getSuccessKeyWord())) {
                    showErrorMessage(verificationCodeReqResponse.getMessage());
                }
                hideprogressDialog();
            }
        } else {
            String message = responseDTO!=null? responseDTO.getMessage(): Util.getStringFromAppResources(getmContext(), R.string.other_error);
            hideprogressDialog();
            CustomDialogBox.showDialogWithoutTitle(getmContext(), message);
        }
    }

    public void showErrorMessage(String message) {
        // A null message falls back to the generic other_error string, so the dialog never shows
        // blank text.
        if (message != null) {
            CustomDialogBox.showDialogWithoutTitle(getContext(), message);
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.other_error));
        }
    }
}
