/*
 * Drives a car finance calculator form with three pickers (car information, tenure, down payment)
 * and a calculate button, leaving the layout, the entity and DTO instances, the basic-info sheet
 * and the listing navigation to subclasses. onCreateView runs a fixed sequence: inflate, create
 * the non-UI objects, build the pickers, attach listeners, register validators, then prefill from
 * arguments. Each picker opens a selection bottom sheet with a request code whose result returns
 * through onOperationsPerformedResult, and every choice is written to both the calculator entity
 * and the base DTO. Choosing a version fetches finance limits from the network, which set the
 * picker ranges and unlock the tenure and down payment pickers.
 */
package com.melvazo.fragments.carfinance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.bl.carfinance.CarFinanceRequestInteractor;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CarInfoDataForCarFinanceFromLinkingDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceCalculatorEntity;
import com.melvazo.dto.carfinance.CarFinanceLead;
import com.melvazo.dto.carfinance.CarFinanceLimitDTO;
import com.melvazo.dto.carfinance.CarFinanceResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO;
import com.melvazo.dto.carfinance.FinanceLimitEntity;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceEntity;
import com.melvazo.dto.carfinance.UsedCarFinanceCalculatorEntity;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.fragments.base.PWFragmentBase;
import com.melvazo.listeners.LeadSubmitBasicInfo;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.SelectionModule;
import com.melvazo.services.selection.DownPaymentDataService;
import com.melvazo.services.selection.RangeDataService;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedActiveCarMakeModelServiceForCarFinance;
import com.melvazo.services.selection.version.ActiveCarVersionDataService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.MakeModelVersionValidator;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.PWValidate;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

public abstract class CarFinanceFragmentBase extends PWFragmentBase implements View.OnClickListener, LeadSubmitBasicInfo , IOBoundry {

    /**
     * Set in onCreateView before initUI, because every builder and the calculate button look up
     * their views inside it.
     */
    public View layoutView;
    public SelectionModule carInfoModule, tenureModule, downPaymentModule;
    public View btnSearch;
    /**
     * The calculator entity and the base DTO are updated in parallel by every selection handler,
     * so each holds the same make, model, version, tenure and down payment choices.
     */
    public CarFinanceCalculatorEntity carFinanceCalculatorEntity;
    public CarFinanceBaseDTO carFinanceBaseDTO;
    public  CarFinanceRequestInteractor carFinanceRequester;
    public RequestCarFinanceDTO requestCarFinanceDTO;
    public CarFinanceLead carFinanceLead;
    public RequestCarFinanceEntity requestCarFinanceEntity;
    public PWFormValidater mForm;
    /**
     * Stored from the fragment arguments in preFillDataIfReceived and read later by
     * onMakeModelSelectOperation to decide which picker to open.
     */
    public boolean preFillData;
    public CarInfoDataForCarFinanceFromLinkingDTO dataToPreFillFrom;
    //Range values for Down Payment
    public boolean isFinanceLimitDataUpdated = false;
    /**
     * Defaults that a successful limits response overwrites; resetDownPaymentTenure does not
     * restore them, so the last fetched limits stay until the next fetch succeeds.
     */
    public int MIN_DOWNPAYMENT_RANGE = 15, MAX_DOWNPAYMENT_RANGE = 60;
    //Range values for Tenure
    public int MIN_YEAR_FOR_TENURE = 1, MAX_YEAR_FOR_TENURE = 7;

    /**
     * Subclass hooks: initNonUI calls the two instance factories, onCreateView inflates
     * getLayoutId, the calculate button calls the basic-info sheet, and
     * navigateToCarFinanceListing forwards to the listing navigation.
     */
    public abstract CarFinanceCalculatorEntity getCarFinanceCalculatorEntityInstace();
    public abstract CarFinanceBaseDTO getCarFinanceBaseDTOInstace();
    public abstract int getLayoutId();
    public  abstract  void showBottomSheetForBasicInfo();
    public abstract void navigateToSpecificFinanceListing(CarFinanceResponseDTO carFinanceResponseDTO,CarFinanceLead carFinanceLead);



    /**
     * Returns this so the setter can be chained.
     */
    public CarFinanceFragmentBase setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        setLayoutView(inflater.inflate(getLayoutId(),null));
        initNonUI();
        initUI();
        setListeners();
        prepareForValidations();
        preFillDataIfReceived();
        return getLayoutView();
    }

    /**
     * The assignment inside the condition stores the argument flag in preFillData; with no
     * arguments, preFillData keeps its default of false and nothing is prefilled.
     */
    public final void preFillDataIfReceived() {
        if(getArguments()!=null && (preFillData = getArguments().getBoolean("FILL_DATA_FOR_NEW_CAR_FINANCE_FRAGMENT",false))){
            preFillCarInfoData();
        }
    }

    /**
     * Applies make and model from the arguments; with a version it also sets the label and fetches
     * limits, otherwise it blanks the car field when the model has versions, so the user still has
     * to choose one.
     */
    public final void preFillCarInfoData() {
        dataToPreFillFrom = (CarInfoDataForCarFinanceFromLinkingDTO) getArguments().getSerializable("CAR_INFO_DATA_TO_PREFILL_CAR_FINANCE");
        preFillMakeData(dataToPreFillFrom.getMake());
        preFillModelData(dataToPreFillFrom.getModel());
        if(dataToPreFillFrom.isVersionAvailable()){
            preFillVersionData(dataToPreFillFrom.getVersion());
            setAdInfoText();
            isFinanceLimitDataUpdated = false;
            getTenureDownPaymentSelectionData();
        }
        else{
            ActiveCarVersionDataService activeCarVersionDataService = new ActiveCarVersionDataService(getActivity(),getCarFinanceCalculatorEntity().getMakeModelInfo().getModel());
            if( getCarFinanceCalculatorEntity().getMakeModelInfo()!=null &&
                getCarFinanceCalculatorEntity().getMakeModelInfo().getModel()!=null &&
                !activeCarVersionDataService.getData().isEmpty()
            ){
                carInfoModule.setText("");
            }
        }
    }



    /**
     * Writes the version to both the entity and the DTO without resetting tenure or down payment.
     */
    public final void preFillVersionData(SelectedFilterInfo selectedVersion) {
        getCarFinanceCalculatorEntity().getMakeModelInfo().setVersion(selectedVersion);
        getCarFinanceBaseDTO().setVersion(selectedVersion);
    }

    /**
     * Clears the version in both objects, because a version from a different model no longer
     * applies.
     */
    public final void preFillModelData(SelectedFilterInfo selectedModel) {

        getCarFinanceCalculatorEntity().getMakeModelInfo().setModel(selectedModel);
        getCarFinanceCalculatorEntity().getMakeModelInfo().setVersion(null);
        getCarFinanceBaseDTO().setModel(selectedModel);
        getCarFinanceBaseDTO().setVersion(null);

    }

    public final void preFillMakeData(SelectedFilterInfo selectedMake) {
        getCarFinanceCalculatorEntity().getMakeModelInfo().setMake(selectedMake);
        getCarFinanceBaseDTO().setMake(selectedMake);
    }


    /**
     * Tenure and down payment must be non-empty, while the car field is checked by
     * MakeModelVersionValidator against the entity's make-model info; all three go into one new
     * PWFormValidater.
     */
    public void prepareForValidations() {
        Validate showingRoomValidate = new PWValidate(tenureModule);
        showingRoomValidate.addValidator(new NotEmptyValidator(getmContext(), R.string.you_must_complete_this_field_locale));
        Validate cityValidate = new PWValidate(downPaymentModule);
        cityValidate.addValidator(new NotEmptyValidator(getmContext(), R.string.you_must_complete_this_field_locale));
        Validate categoryValidate = new PWValidate(carInfoModule);
        categoryValidate.addValidator(new MakeModelVersionValidator(getmContext(),getCarFinanceCalculatorEntity().getMakeModelInfo()));
        setmForm(new PWFormValidater());
        getmForm().addValidates(showingRoomValidate);
        getmForm().addValidates(cityValidate);
        // getFormValidator returns the same form as getmForm, so this adds to the form created
        // above.
        getFormValidator().addValidates(categoryValidate);
    }

    /**
     * Shows the make-model label; for a used car it prefixes the model year name, e.g. year "2018"
     * and label "X Y" give "2018 X Y". The cast assumes the used-car subclass supplies a
     * UsedCarFinanceCalculatorEntity.
     */
    private void setAdInfoText() {
       carInfoModule.setText(getCarFinanceCalculatorEntity().getMakeModelInfo().getLabel());
        if(this instanceof UsedCarFinanceFragment){
            String sellerInfoText = ((UsedCarFinanceCalculatorEntity) getCarFinanceCalculatorEntity()).getModelYear().getName() + " " + carInfoModule.getText();
            carInfoModule.setText(sellerInfoText);
        }
    }




//**********************************On ACTION METHODS FOR SELECTIONS*****************************************


    private void onVersionSelectionActions(Intent data) {
        // The same selection is extracted twice, once for the entity and once for the DTO.
        getCarFinanceCalculatorEntity().getMakeModelInfo().setVersion(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        getCarFinanceBaseDTO().setVersion(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        setAdInfoText();
        // A new version invalidates the old limits, so the flag is cleared and the fields are
        // emptied before new limits are requested.
        isFinanceLimitDataUpdated = false;
        resetDownPaymentTenure();
        getTenureDownPaymentSelectionData();
    }

    /**
     * Clears the version and the dependent fields, then opens the version picker straight away so
     * the user completes the car choice.
     */
    public final void onModelSelectionActions(SelectedFilterInfo selectedModel) {
        getCarFinanceCalculatorEntity().getMakeModelInfo().setModel(selectedModel);
        getCarFinanceCalculatorEntity().getMakeModelInfo().setVersion(null);
        getCarFinanceBaseDTO().setModel(selectedModel);
        getCarFinanceBaseDTO().setVersion(null);
        resetDownPaymentTenure();
        fireIntentForVersionSelection();
    }

    /**
     * The make/model sheet returns one AdInformation that holds both make and model; the model
     * part is handed to onModelSelectionActions.
     */
    private void onMakeSelectionActions(Intent data) {
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
        getCarFinanceCalculatorEntity().getMakeModelInfo().setMake(adInformation.getMake());
        getCarFinanceBaseDTO().setMake(adInformation.getMake());
        onModelSelectionActions(adInformation.getModel());
    }



//********************************************SET UI AND LISTENERS****************************************************
    private void setListeners() {
        btnSearch.setOnClickListener(CarFinanceFragmentBase.this);
    }
    /**
     * Creates the entity and DTO through the subclass factories and a request interactor bound to
     * this fragment as its boundary.
     */
    private void initNonUI() {
        carFinanceCalculatorEntity = getCarFinanceCalculatorEntityInstace();
        carFinanceBaseDTO = getCarFinanceBaseDTOInstace();
        carFinanceRequester = new CarFinanceRequestInteractor(this);
        requestCarFinanceDTO = new RequestCarFinanceDTO();
        requestCarFinanceEntity = new RequestCarFinanceEntity();
    }



    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode,resultCode,data);
        if(resultCode == Activity.RESULT_OK){
            // The sheet is dismissed before the handler runs, so the version sheet that
            // onMakeSelectionActions opens is not closed straight afterwards.
            dismissSelectionBottomSheet();
            switch (requestCode){
                case 205: // make/model selection
                    onMakeSelectionActions(data);
                    break;
                case 207: // version selection
                    onVersionSelectionActions(data);
                    dismissSelectionBottomSheet();
                    break;
                case 232: // tenure selection
                    onTenureSelectionActions(data);
                    break;
                case 233: // down payment selection
                    onDownPaymentSelectionActions(data);
                    break;
                // Code 263 is only logged and changes no state.
                case 263:
                    Log.d("TAG", "onOperationsPerformedResult: ");
                    break;
            }
        }
    }

    /**
     * Stores the chosen down payment in both objects and shows its name in the down payment field.
     */
    public final void onDownPaymentSelectionActions(Intent data) {
        getCarFinanceCalculatorEntity().setDownPayment(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        getCarFinanceBaseDTO().setDownPayment(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        downPaymentModule.setText(getCarFinanceCalculatorEntity().getDownPayment().getName());
    }

    /**
     * Stores the chosen tenure in both objects and shows its name in the tenure field.
     */
    public final void onTenureSelectionActions(Intent data) {
        getCarFinanceCalculatorEntity().setTenure(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        getCarFinanceBaseDTO().setTenure(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        tenureModule.setText(getCarFinanceCalculatorEntity().getTenure().getName());
    }



    /**
     * Each SelectionModule is built from a builder that binds it to its view in layoutView, so
     * layoutView must already be set.
     */
    public void initUI() {
        carInfoModule = new SelectionModule(getMakeModelBuilder());
        tenureModule = new SelectionModule(getTenureBuilder());
        downPaymentModule = new SelectionModule(getDownPaymentBuilder());
        btnSearch = getLayoutView().findViewById(R.id.btn_calculate_car_finance_initial_criteria);
    }



    /**
     * The click listener is attached here, so the car field opens the picker chosen in
     * getMakeSelectionClickListener.
     */
    public final SelectionModuleBuilder getMakeModelBuilder() {
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        selectionModuleBuilder.setOnClickListener(getMakeSelectionClickListener())
                .setLabelResource(R.string.lbl_car_information_text)
                .setSelectorHint(R.string.hint_car_name)
                .setLeftDrawable(R.drawable.sell_car)
                .setIconSlug("ic-car")
                .setView(getLayoutView().findViewById(R.id.select_module_car_info_car_finance_initial_criteria));
        return selectionModuleBuilder;
    }


    /**
     * New cars open the make/model picker; any other subclass is cast to UsedCarFinanceFragment
     * and asked for year selection first.
     */
    public final View.OnClickListener getMakeSelectionClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNewCar()){
                    onMakeModelSelectOperation();
                }
                else{
                    ((UsedCarFinanceFragment)CarFinanceFragmentBase.this).fireIntentForYearSelection();
                }
            }
        };
    }

   /**
    * When the prefill had no version, the make and model are already fixed, so the click opens the
    * version list for that model instead of the full make/model list.
    */
   public void onMakeModelSelectOperation(){
        if(preFillData && dataToPreFillFrom!=null && !dataToPreFillFrom.isVersionAvailable()){
            fireIntentForVersionSelection();
        }
        else {
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,getActivity(), new IndexedActiveCarMakeModelServiceForCarFinance(getActivity()), 205,getOperationsPerformedListener());
        }
    }

    /**
     * Clears the car text first; if the model has no versions, only the open sheet is dismissed
     * and the field stays empty.
     */
    private void fireIntentForVersionSelection() {
        carInfoModule.setText("");
        ActiveCarVersionDataService dataService = new ActiveCarVersionDataService(getActivity(),getCarFinanceCalculatorEntity().getMakeModelInfo().getModel());
        if(!dataService.getData().isEmpty()){
                    selectionListBottomSheet=  NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,getActivity(), dataService, 207,getOperationsPerformedListener(),true);
        }
        else{
         dismissSelectionBottomSheet();
        }
    }

    public SelectionModuleBuilder getTenureBuilder() {
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        selectionModuleBuilder.setOnClickListener(getTenureSelectionClickListener())
                .setLabelResource(R.string.tenure_lbl)
                .setIconSlug("ic-calendar")
                .setSelectorHint(R.string.select_tenure_hint)
                .setLeftDrawable(R.drawable.calendar)
                .setView(getLayoutView().findViewById(R.id.select_module_tenure_car_finance_iniial_criteria));
        return selectionModuleBuilder;
    }



    /**
     * Opens the tenure list only after limits are loaded; with no version chosen it shows the
     * missing-car alert, and with a version but no valid limits the click does nothing.
     */
    public final View.OnClickListener getTenureSelectionClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFinanceLimitDataUpdated){
                    selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,getActivity(), getTenureDataService(MIN_YEAR_FOR_TENURE,MAX_YEAR_FOR_TENURE), 232,getOperationsPerformedListener());
                }
                else if(getCarFinanceCalculatorEntity() != null
                        && getCarFinanceCalculatorEntity().getMakeModelInfo()!=null
                        && getCarFinanceCalculatorEntity().getMakeModelInfo().getVersion()==null){
                    CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.alert_car_information_missing));
                }
            }
        };
    }

    /**
     * Builds a year list from lowerRange to upperRange, e.g. the defaults 1 and 7, titled "Select
     * Tenure" and labelled with the year string.
     */
    public final RangeDataService getTenureDataService(int lowerRange, int upperRange) {
        return new RangeDataService(getActivity(),lowerRange,upperRange,"Select Tenure", getYearLbl());
    }

    public final String getYearLbl() {
        return getString(R.string.lbl_year);
    }

    public SelectionModuleBuilder getDownPaymentBuilder() {
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        selectionModuleBuilder.setOnClickListener(getDownPaymentSelectionClickListener())
                .setLabelResource(R.string.down_payment_lbl)
                .setIconSlug("ic-payment")
                .setSelectorHint(R.string.down_payment_hint)
                .setLeftDrawable(R.drawable.down_payment)
                .setView(getLayoutView().findViewById(R.id.select_module_down_payment_car_finance_iniial_criteria));
        return selectionModuleBuilder;
    }

    /**
     * Uses the same gating as tenure, listing down payments between MIN_DOWNPAYMENT_RANGE and
     * MAX_DOWNPAYMENT_RANGE, 15 to 60 before any limits arrive.
     */
    public final View.OnClickListener getDownPaymentSelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFinanceLimitDataUpdated){
                    selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,getActivity(), new DownPaymentDataService(getActivity(),MIN_DOWNPAYMENT_RANGE,MAX_DOWNPAYMENT_RANGE), 233,getOperationsPerformedListener());
                }
                else if(getCarFinanceCalculatorEntity() != null
                        && getCarFinanceCalculatorEntity().getMakeModelInfo()!=null
                        && getCarFinanceCalculatorEntity().getMakeModelInfo().getVersion()==null){
                            CustomDialogBox.showDialogWithoutTitle(getContext(),getString(R.string.alert_car_information_missing));
                }
            }
        };
    }



    public View getLayoutView() {
        return layoutView;
    }
    public CarFinanceCalculatorEntity getCarFinanceCalculatorEntity() {
        return carFinanceCalculatorEntity;
    }

    /**
     * Only the calculate button is registered with this listener; it hands off to the subclass
     * basic-info sheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_calculate_car_finance_initial_criteria:
                showBottomSheetForBasicInfo();
                break;
        }
    }



//*****************************BOUNDARY FROM BL Components for RESPONSE*************************************








    public void navigateToCarFinanceListing(CarFinanceResponseDTO carFinanceResponseDTO,CarFinanceLead carFinanceLead){
        // Delegates to the subclass so each car type can open its own listing.
        navigateToSpecificFinanceListing(carFinanceResponseDTO,carFinanceLead);
    }






//****************************REQUEST PREPARATION FOR REQUEST**************************************************

    public CarFinanceBaseDTO getCarFinanceBaseDTO() {
        return carFinanceBaseDTO;
    }

    public CarFinanceFragmentBase setCarFinanceBaseDTO(CarFinanceBaseDTO carFinanceBaseDTO) {
        this.carFinanceBaseDTO = carFinanceBaseDTO;
        return this;
    }
    public PWFormValidater getmForm() {
        return mForm;
    }
    public CarFinanceFragmentBase setmForm(PWFormValidater mForm) {
        this.mForm = mForm;
        return this;
    }

    public PWFormValidater getFormValidator() {
        return getmForm();
    }

    /**
     * The version ID is empty when no version is set, and the model-year ID is filled only for a
     * CarFinanceUsedCarDTO with a model year. fillGetRequestObject must run before
     * performGetRequest, which sends the request object it builds.
     */
    public void getTenureDownPaymentSelectionData(){
        showProgressDialog();
        String versionID = (carFinanceBaseDTO.getVersion()!=null)?carFinanceBaseDTO.getVersion().getId():"";
        String modelYearID = (carFinanceBaseDTO instanceof CarFinanceUsedCarDTO && ((CarFinanceUsedCarDTO)carFinanceBaseDTO).getModelYear()!=null) ?((CarFinanceUsedCarDTO)carFinanceBaseDTO).getModelYear().getId(): "";
        fillGetRequestObject(NetworkRequestKey.GET_FINANCING_DETAILS, BuildURLConfig.getCarFinanceSelectionDetailsUrl(versionID,modelYearID),new PwRequestListener(){
            @Override
            public void onSuccess(ResponseDTO response) {
                hideprogressDialog();
                CarFinanceLimitDTO carFinanceLimitDTO = (CarFinanceLimitDTO) response.getResponseObject();
                // On valid limits the four range fields are taken from the new- or used-car block
                // and the pickers are unlocked; otherwise the car field shows the server message
                // or a default error.
                if(validateCarFinanceLimitDTO(carFinanceLimitDTO)){
                    if(isNewCar()){
                        MIN_DOWNPAYMENT_RANGE = carFinanceLimitDTO.newCarFinanceLimits.downpaymentMin;
                        MAX_DOWNPAYMENT_RANGE = carFinanceLimitDTO.newCarFinanceLimits.downpaymentMax;
                        MIN_YEAR_FOR_TENURE = carFinanceLimitDTO.newCarFinanceLimits.tenureMin;
                        MAX_YEAR_FOR_TENURE = carFinanceLimitDTO.newCarFinanceLimits.tenureMax;
                    }
                    else{
                        MIN_DOWNPAYMENT_RANGE = carFinanceLimitDTO.usedCarFinanceLimits.downpaymentMin;
                        MAX_DOWNPAYMENT_RANGE = carFinanceLimitDTO.usedCarFinanceLimits.downpaymentMax;
                        MIN_YEAR_FOR_TENURE = carFinanceLimitDTO.usedCarFinanceLimits.tenureMin;
                        MAX_YEAR_FOR_TENURE = carFinanceLimitDTO.usedCarFinanceLimits.tenureMax;
                    }
                    isFinanceLimitDataUpdated = true;
                }
                else{
                    if(TextUtils.isEmpty(response.getMessage()))
                        carInfoModule.setError("This car can not be financed");
                    else
                        carInfoModule.setError(response.getMessage());
                }
            }
            @Override
            public void onFailure(ResponseDTO response) {
                // The flag is not set on failure, so the tenure and down payment pickers stay
                // closed until a later fetch succeeds.
                hideprogressDialog();
                if(response!=null && response.getMessage()!=null){
                    carInfoModule.setError(response.getMessage());
                }
            }
        });
        getiNetworkRequest().performGetRequest(CarFinanceLimitDTO.class,getGetRequestObject());
    }

    /**
     * Picks the new- or used-car block by subclass and requires all four values to be above zero,
     * e.g. downpaymentMin 0 gives false; a null DTO or a null block also gives false.
     */
    public final boolean validateCarFinanceLimitDTO(CarFinanceLimitDTO carFinanceLimitDTO) {
        boolean dataReceived = false;
        if(carFinanceLimitDTO!=null){
            FinanceLimitEntity carFianceLimitDTO = (isNewCar())?carFinanceLimitDTO.newCarFinanceLimits:carFinanceLimitDTO.usedCarFinanceLimits;
            if(carFianceLimitDTO!=null
                    && carFianceLimitDTO.downpaymentMin>0
                    && carFianceLimitDTO.downpaymentMax>0
                    && carFianceLimitDTO.tenureMin>0
                    && carFianceLimitDTO.tenureMax>0){
                dataReceived = true;
            }
        }
        return dataReceived;
    }




    /**
     * Only NewCarFinanceFragment counts as new; every other subclass is treated as a used car
     * throughout this class.
     */
    private boolean isNewCar() {
        boolean isNewCar = false;
         if(this instanceof NewCarFinanceFragment){
             isNewCar =true;
        }
        return isNewCar;
    }

    /**
     * Clears the flag and the two fields' text; the tenure and down payment stored in the entity
     * and DTO are not cleared here.
     */
    public  void resetDownPaymentTenure(){
        isFinanceLimitDataUpdated = false;
        tenureModule.setText("");
        downPaymentModule.setText("");
    }



}
