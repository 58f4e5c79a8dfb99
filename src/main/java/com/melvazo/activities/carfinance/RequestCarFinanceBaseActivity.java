/*
 * Runs a car finance request form as an abstract activity that subclasses finish by shaping the
 * outgoing request in getSpecificObject. onCreate reads the intent extras, builds an empty request
 * DTO, binds text, dropdown and chip modules to the layout, prefills contact details, registers
 * validators, asks the server for banks and wires the click and text listeners. Dropdown and chip
 * picks come back through onOperationsPerformedResult or chip listeners and are written straight
 * into the request's lead. The four text fields are copied in only on submit, after validation.
 * Server replies return through execute, which picks by request code between the bank list, the
 * city sheet, the thank-you screen and mobile verification.
 */
package com.melvazo.activities.carfinance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.bl.BankNamesRequestInteractor;
import com.melvazo.bl.FetchCitiesInteractor;
import com.melvazo.bl.carfinance.CarFinanceRequestInteractor;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.NumVerificationCodeReqResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.ThankYouScreenBuilder;
import com.melvazo.dto.carfinance.Banks;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceLead;
import com.melvazo.dto.carfinance.CarFinanceResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO;
import com.melvazo.dto.carfinance.FinanceBanksDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceEntity;
import com.melvazo.dto.carfinance.User;
import com.melvazo.dto.productpages.FinanceCitiesResponseDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.services.selection.GenericDataService;
import com.melvazo.services.selection.city.LimitedCityDataService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the IOBoundry callback for the interactors it builds with this, and as the
 * PwRequestListener for the verification-code GET request.
 */
public abstract class RequestCarFinanceBaseActivity extends NetworkRetryActivity implements IOBoundry, PwRequestListener {

    /**
     * Inflated in onCreate and handed to initUI, which looks up the submit button inside it.
     */
    public View layoutView;

    /**
     * Single-choice chip modules; each pick replaces listSourceOfIncome or listCreditOrLoan, which
     * submit validation then checks for emptiness.
     */
    public ChipsSelectionModule sourceOfIncomeModule,creditOrLoanModule;

    /**
     * Free-text inputs whose contents reach requestCarFinanceDTO only at submit, in
     * getInputFromFields.
     */
    public InputFieldModule displayNameModule, emailAddressModule, phoneNumModule, cnicModule;

    /**
     * Picker-backed fields; each pick is written into the lead at once, and the NotEmptyValidator
     * on each checks the displayed text.
     */
    public SelectorModuleBase cityModule, monthlyIncomeModule, bankNameModule, loanAcquireTimeModule;
    /**
     * listBankName starts empty and grows as the bank-list response (code 149) arrives; the bank
     * picker shows whatever it holds when opened.
     */
    public List listSourceOfIncome = new ArrayList(), listTaxFilerStatus = new ArrayList(), listCreditOrLoan = new ArrayList(), listVehicleIntents = new ArrayList(), listBankName = new ArrayList();

    public Button btnSubmit;

    /**
     * Built in completePreValidations and null before it, so setListeners, which passes them to
     * text watchers, must run after it.
     */
    public Validate validateDisplayName, validateEmailAddress, validatePhoneNum, validateCnic;

    public PWValidate cityValidate, validateLoanAcquireTime, validateBankName, validateMonthlyIncome;

    /**
     * Cast from the CAR_FINANCE_OBJ extra; supplies make, model, version and city for analytics
     * and the request, and its city is overwritten when the user picks one.
     */
    public CarFinanceBaseDTO carFinanceBaseDTO;

    public RequestCarFinanceEntity requestCarFinanceEntity;

    /**
     * Filled step by step: selection callbacks set lead fields as picks arrive, and
     * getInputFromFields adds name, email, mobile and identity number at submit.
     */
    public RequestCarFinanceDTO requestCarFinanceDTO;

    /**
     * Collects all eight field validators so a single validateAndSetAllInvalids call checks the
     * whole form.
     */
    public PWFormValidater mForm;

    public IOBoundry carFinanceRequester;

    public IOBoundry bankNamesRequester;
    /**
     * Read with getIntExtra and a default of 0, so after extractExtras it holds 0 rather than null
     * when the extra is absent.
     */
    public Integer carFinanceLeadID;
    /**
     * carFinanceMessage keeps the server's success text while the verification screen is open, so
     * case 263 can show it on the thank-you screen.
     */
    public String carFinanceMessage = "", labelForAnalytics;

    /**
     * Filled only by onRestoreInstanceState and then pushed back into the text modules.
     */
    public String nameInputString = "", phoneInputString = "", cnicInputString = "", emailInputString = "";

    public boolean formatted = false;
    /**
     * Position where the last user edit started, used to put the cursor back after reformatting.
     */
    public int changeIndex = 0;
    /**
     * True when the last user edit removed characters at a non-zero position; the cursor then
     * stays at changeIndex.
     */
    public boolean backpress = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: initNotUi reads carFinanceLeadID and the analytics call reads
        // labelForAnalytics, both set here.
        extractExtras();

        layoutView = getLayoutInflater().inflate(R.layout.layout_car_finance_application_activity, null);
        // The content view has to be in place before initUI, because every module builder looks up
        // its view with findViewById.
        setContentView(layoutView);

        // Creates the request DTO before any module listener can write into its lead.
        initNotUi();
        initUI(layoutView);

        // Needs the modules from initUI; it also starts the bank-list request.
        completePreValidations();
        // Runs after completePreValidations because the text watchers take the validators it
        // creates.
        setListeners();
        trackEventForFinanceLeadCreated();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("nameInput", displayNameModule.getText());
        outState.putSerializable("emailInput", emailAddressModule.getText());
        outState.putSerializable("phoneInput", phoneNumModule.getText());
        outState.putSerializable("cnicInput", cnicModule.getText());
        outState.putSerializable("locationInput", cityModule.getTextField().getText().toString());
        outState.putSerializable("monthlyIncomeInput", monthlyIncomeModule.getTextField().getText().toString());
        outState.putSerializable("bankNameInput", bankNameModule.getTextField().getText().toString());
        outState.putSerializable("loanAquireInput", loanAcquireTimeModule.getTextField().getText().toString());
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle inState) {
       super.onRestoreInstanceState(inState);
        // onCreate has already prefilled these fields from login data, so restoring after it lets
        // the user's own edits win; setText also fires the watchers, including the identity-number
        // formatter.
        nameInputString = inState.getString("nameInput").toString();
        phoneInputString = inState.getString("phoneInput").toString();
        emailInputString = inState.getString("emailInput").toString();
        cnicInputString = inState.getString("cnicInput").toString();


        displayNameModule.setText(nameInputString);
        phoneNumModule.setText(phoneInputString);
        emailAddressModule.setText(emailInputString);
        cnicModule.setText(cnicInputString);
    }

    /**
     * Strips "From -" from the entry label and sends make, model, version (or the None value) and,
     * for used cars, asking price and model-year label, otherwise "none". Any exception, such as a
     * missing label, is caught and logged, so analytics cannot stop the screen from opening.
     */
    public final void trackEventForFinanceLeadCreated(){

        try {
            String entryPoint = labelForAnalytics.replaceAll("From -", "");
            String unknownValue =  EventParamValues.None.toString();
            // requestCarFinanceDTO exists here because initNotUi ran earlier in onCreate;
            // carFinanceBaseDTO is null when the intent carried no CAR_FINANCE_OBJ.
            if(carFinanceBaseDTO != null && (requestCarFinanceDTO != null && requestCarFinanceDTO.getCarFinanceLead() != null)) {

                String version =  carFinanceBaseDTO.getVersion() != null
                        ? carFinanceBaseDTO.getVersion().getLabel() : unknownValue;

                String usedCarAskingPrice =  "none";
                String usedCarModel = "none";
                if (carFinanceBaseDTO instanceof CarFinanceUsedCarDTO){
                    CarFinanceUsedCarDTO carFinanceUsedCarDTO = (CarFinanceUsedCarDTO) carFinanceBaseDTO;
                    usedCarAskingPrice = carFinanceUsedCarDTO.getPrice();
                    usedCarModel = (carFinanceUsedCarDTO.getModelYear()).getLabel();
                }
                AnalyticsTrackingHelperKt.trackFinanceStartedEvent(getContext(), entryPoint, carFinanceBaseDTO.getMake().getLabel(), carFinanceBaseDTO.getModel().getLabel(),
                        version,usedCarModel, usedCarAskingPrice);
            }
        } catch(Exception ex){
            DebugHelper.printException(ex);
        }
    }


    /**
     * Gives the request an empty lead and user up front, so later callbacks can call
     * getCarFinanceLead() and getUser() without null checks.
     */
    public final void initNotUi() {
        requestCarFinanceDTO = new RequestCarFinanceDTO();
        requestCarFinanceDTO.setCarFinanceLead(new CarFinanceLead());
        requestCarFinanceDTO.setUser(new User());
        if (carFinanceLeadID != null) {
            requestCarFinanceDTO.setCarFianceLeadID(carFinanceLeadID);
        }
        requestCarFinanceEntity = new RequestCarFinanceEntity();
    }

    /**
     * Both interactors receive this activity, so their results arrive in execute; the request
     * codes in the responses tell them apart.
     */
    public void extractExtras() {
        carFinanceBaseDTO = (CarFinanceBaseDTO) getIntent().getSerializableExtra("CAR_FINANCE_OBJ");
        carFinanceLeadID = getIntent().getIntExtra("CAR_FINANCE_LEAD_ID", 0);
        carFinanceRequester = new CarFinanceRequestInteractor(this);
        bankNamesRequester = new BankNamesRequestInteractor(this);
        labelForAnalytics = getIntent().getStringExtra("CAR_FINANCE_LABEL");
    }

    /**
     * Builds each module from a builder bound to a view id; the city field is made visible
     * explicitly.
     */
    public final void initUI(View layoutView) {

        displayNameModule = new InputFieldModule(getDisplayNameBuilder());
        emailAddressModule = new InputFieldModule(getUserEmailBuilder());
        phoneNumModule = new InputFieldModule(getUserPhoneNumBuilder());
        cnicModule = new InputFieldModule(getCnicBuilder());

        monthlyIncomeModule = new SelectionModule(getMonthlyIncomeBuilder());
        bankNameModule = new SelectionModule(getBankNameBuilder());
        loanAcquireTimeModule = new SelectionModule(getLoanAcquireTimeBuilder());
        cityModule = new SelectionModule(getCitySelectionBuilder());
        sourceOfIncomeModule = new ChipsSelectionModule(getSourceIncomeSelectorBuilder());
        creditOrLoanModule = new ChipsSelectionModule(getCreditOrLoanSelectorBuilder());


        cityModule.setVisibility(View.VISIBLE);

        btnSubmit = layoutView.findViewById(R.id.btn_request_car_finance);

        // The action-bar menu button doubles as a second submit button; setListeners points it at
        // onClick as well.
        getMenuBtn().setText(getContext().getString(R.string.lbl_submit));

        // Runs after every module exists, because it writes into the email, name and phone
        // modules.
        prefillDataFromUser();
    }

    public final void prefillDataFromUser() {

        // Email always comes from the logged-in account; name and phone prefer the LEAD_NAME and
        // LEAD_NUMBER extras.
        emailAddressModule.setText(UserAuthentication.getLoggedInUserEmail());

        // An empty LEAD_NAME counts as absent, so with LEAD_NAME "" the logged-in display name is
        // used instead.
        if(getIntent().getStringExtra("LEAD_NAME") != null && !getIntent().getStringExtra("LEAD_NAME").equalsIgnoreCase("")) {
            displayNameModule.setText(getIntent().getStringExtra("LEAD_NAME"));
        }
        else{
            displayNameModule.setText(UserAuthentication.getLoggedInUserDisplayName());
        }
        if(getIntent().getStringExtra("LEAD_NUMBER") != null && !getIntent().getStringExtra("LEAD_NUMBER").equalsIgnoreCase("")) {
            phoneNumModule.setText(getIntent().getStringExtra("LEAD_NUMBER"));
        }
        else {
            phoneNumModule.setText(UserAuthentication.getUserMobileNumber());
        }
    }

    public final void completePreValidations() {
        // Text fields get ready-made validators from ValidateCreater; the four picker fields get a
        // NotEmptyValidator on their displayed text.
        mForm = new PWFormValidater();

        validateDisplayName = ValidateCreater.getFullNameValidate(getContext(), displayNameModule, R.string.alert_display_name);
        validateEmailAddress = ValidateCreater.getEmailValidate(getContext(), emailAddressModule);
        validatePhoneNum = ValidateCreater.getMobileNumberValidate(getContext(), phoneNumModule);
        validateCnic = ValidateCreater.getCnicNumberValidate(getContext(), cnicModule);


        cityValidate = new PWValidate(cityModule);
        cityValidate.addValidator(new NotEmptyValidator(getContext()));
        validateBankName = new PWValidate(bankNameModule);
        validateLoanAcquireTime = new PWValidate(loanAcquireTimeModule);
        validateMonthlyIncome = new PWValidate(monthlyIncomeModule);
        validateMonthlyIncome.addValidator(new NotEmptyValidator(getContext()));
        validateLoanAcquireTime.addValidator(new NotEmptyValidator(getContext()));
        validateBankName.addValidator(new NotEmptyValidator(getContext()));

        // Every validator added here is checked together at submit by
        // mForm.validateAndSetAllInvalids.
        mForm.addValidates(validateDisplayName);
        mForm.addValidates(validateEmailAddress);
        mForm.addValidates(validatePhoneNum);
        mForm.addValidates(cityValidate);
        mForm.addValidates(validateBankName);
        mForm.addValidates(validateLoanAcquireTime);
        mForm.addValidates(validateMonthlyIncome);
        mForm.addValidates(validateCnic);
        // Starts the bank request here, so the bank picker may still be empty if the user opens it
        // before the reply arrives.
        getDataFromServer();
    }

    @Override
    public void getDataFromServer() {
        // The same code 149 identifies the reply in execute, whose case 149 appends the banks to
        // listBankName.
        bankNamesRequester.execute(149);
    }

    public final void setListeners() {

        // Each watcher ties a text module to its validator; the identity-number field also gets
        // the dash formatter.
        displayNameModule.addTextWatcher(new SelectionStateWatcher(displayNameModule, validateDisplayName));
        emailAddressModule.addTextWatcher(new SelectionStateWatcher(emailAddressModule, validateEmailAddress));
        phoneNumModule.addTextWatcher(new SelectionStateWatcher(phoneNumModule, validatePhoneNum));
        cnicModule.addTextWatcher(new SelectionStateWatcher(cnicModule, validateCnic));
        cnicModule.addTextWatcher(getCNICFormatter());

        // Both submit buttons are handled by onClick, which checks the view id.
        btnSubmit.setOnClickListener(this);
        getMenuBtn().setOnClickListener(this);
    }

    public final InputSelectionModuleBuilder getUserEmailBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(Util.getEmailInputType())
                .setLabelResource(R.string.email_address)
                .setIconSlug("ic-envelope-o")
                .setSelectorHint(R.string.email_address_hint_request_car_finance)
                .setLeftDrawable(R.drawable.email)
                .setView(findViewById(R.id.select_module_user_email_sell));
        return inputSelectionModuleBuilder;
    }

    /**
     * Unlike the other pickers, the city field has no local list; a click fetches cities from the
     * server.
     */
    public SelectionModuleBuilder getCitySelectionBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        builder.setOnClickListener(getCitySelectionClickListener())
                .setLabelResource(R.string.lbl_location_text)
                .setIconSlug("ic-location")
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_pin)
                .setView(findViewById(R.id.select_module_city_sell));
        return builder;
    }

    public final InputSelectionModuleBuilder getUserPhoneNumBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number)
                .setIconSlug("ic-mobile")
                .setSelectorHint(R.string.mobile_number_hint)
                .setLeftDrawable(R.drawable.sell_mobile)
                .setView(findViewById(R.id.input_module_user_mobile_phone_sell));
        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getDisplayNameBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .setLabelResource(R.string.contact_info_name)
                .setIconSlug("ic-user")
                .setSelectorHint(R.string.contact_info_name_hint)
                .setLeftDrawable(R.drawable.sell_name)
                .setView(findViewById(R.id.input_module_username_sell));
        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getCnicBuilder() {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_CLASS_NUMBER)
                .setLabelResource(R.string.cnic)
                .setIconSlug("ic-vcard-o")
                .setSelectorHint(R.string.cnic_hint)
                .setLeftDrawable(R.drawable.cnic)
                .setView(findViewById(R.id.select_module_user_cnic));
        // Fifteen characters fit thirteen digits plus the two dashes formatCNIC inserts, as in
        // 12345-6789012-3.
        inputSelectionModuleBuilder.setMaxLength(15);
        return inputSelectionModuleBuilder;
    }

    public final SelectionModuleBuilder getMonthlyIncomeBuilder(){
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setOnClickListener(getMonthlyIncomeSelectionClickListener())
                .setRightDrawable(R.drawable.ic_down_arrow_svg)
                .setLabelResource(R.string.monthly_income)
                .setIconSlug("ic-calendar")
                .setSelectorHint(R.string.monthly_income_hint)
                .setLeftDrawable(R.drawable.down_payment)
                .setView(findViewById(R.id.select_module_monthly_income_sell));
        return selectionModuleBuilder;

    }

    public final SelectionModuleBuilder getBankNameBuilder(){
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setOnClickListener(getBankNameSelectionClickListener())
                .setRightDrawable(R.drawable.ic_down_arrow_svg)
                .setLabelResource(R.string.bank_name)
                .setIconSlug("ic-library")
                .setSelectorHint(R.string.bank_name_hint)
                .setLeftDrawable(R.drawable.bank)
                .setView(findViewById(R.id.select_module_where_bank_sell));
        return selectionModuleBuilder;

    }

    public final SelectionModuleBuilder getLoanAcquireTimeBuilder(){
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setOnClickListener(getLoanAcquireTimeSelectionClickListener())
                .setRightDrawable(R.drawable.ic_down_arrow_svg)
                .setLabelResource(R.string.loan_acquire_time)
                .setIconSlug("ic-calendar")
                .setSelectorHint(R.string.loan_acquire_time_hint)
                .setLeftDrawable(R.drawable.calendar)
                .setView(findViewById(R.id.select_module_loan_acquire_time_sell));
        return selectionModuleBuilder;

    }

    public final ChipsSelectionModuleBuilder getSourceIncomeSelectorBuilder() {
        // Options come from the R.array.sourceOfIncome resource; the module is single-choice, so
        // the listener reads only the first selected item.
        List<SelectedFilterInfo> sourceOfIncome = FilterSelectionDataHelper.getFilterSelectionDataWithEmptySlugAndIncrementalId(this, R.array.sourceOfIncome, 1);

        // Replaces listSourceOfIncome with the picked list and stores the chosen name as the
        // lead's occupation; marking the module selected clears any earlier error state.
        IOperationPerformedListener operationPerformedListener = object -> {
            listSourceOfIncome = (List<SelectedFilterInfo>) object;
            requestCarFinanceDTO.getCarFinanceLead().setOccupation(((SelectedFilterInfo) listSourceOfIncome.get(0)).getName());
            sourceOfIncomeModule.setSelectionState(true);

        };
        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.select_module_source_of_income_sell))
                .setDataSourceList(sourceOfIncome)
                .setSelectedDataList(listSourceOfIncome)
                .setLeftDrawable(R.drawable.down_payment)
                .setLabel(getString(R.string.source_of_income))
                .setIconSlug("ic-tag")
                .setMultiMode(false)
                .setOperationPerformedListener(operationPerformedListener);
        return chipsSelectionModuleBuilder;
    }

    public final ChipsSelectionModuleBuilder getCreditOrLoanSelectorBuilder() {
        // Options come from R.array.creditOrLoan in the same way as the income-source chips.
        List<SelectedFilterInfo> creditOrLoan = FilterSelectionDataHelper.getFilterSelectionDataWithEmptySlugAndIncrementalId(this, R.array.creditOrLoan, 1);
        IOperationPerformedListener operationPerformedListener = object -> {
            listCreditOrLoan = (List<SelectedFilterInfo>) object;

            // Case-insensitive match on "Yes": a label of "yes" sets inDebt true, and any other
            // label, such as "No", sets it false.
            if(((SelectedFilterInfo) listCreditOrLoan.get(0)).getName().toLowerCase().equals("Yes".toLowerCase())){
                requestCarFinanceDTO.getCarFinanceLead().setInDebt(true);
            } else {
                requestCarFinanceDTO.getCarFinanceLead().setInDebt(false);
            }

            creditOrLoanModule.setSelectionState(true);
        };
        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.select_module_credit_or_loan_sell))
                .setDataSourceList(creditOrLoan)
                .setSelectedDataList(listCreditOrLoan)
                .setLabel(getString(R.string.credit_or_loan))
                .setIconSlug("ic-credit-card")
                .setLeftDrawable(R.drawable.credit_card)
                .setMultiMode(false)
                .setOperationPerformedListener(operationPerformedListener);
        return chipsSelectionModuleBuilder;
    }

    public final View.OnClickListener getCitySelectionClickListener() {
        // Every tap starts a new city fetch instead of reusing an earlier list.
        return (view) -> fetchCarSurecitiesFromServer();
    }

    public final void fetchCarSurecitiesFromServer() {
        // The progress dialog stays up until execute handles the FETCH_CITIES reply, which then
        // opens the city sheet with code 231.
        showProgressDialog();
        new FetchCitiesInteractor(this).execute(BuildURLConfig.getFinanceCitiesList(), FinanceCitiesResponseDTO.class);
    }

    /**
     * Builds a one-entry list sorted with the SelectedFilterInfo comparator; the chosen entry's
     * display name, not its id, becomes the salary.
     */
    public final List getListOfMonthlyIncome() {
        List list = new ArrayList<>();
        list.add(new SelectedFilterInfo("2", "Above 80,000", "80k-above"));
        Collections.sort(list, SelectedFilterInfo.getComparator());
        return list;
    }

    /**
     * Ids 1 to 3 become the processing period when picked; choosing "Next month" stores 2.
     */
    public final List getListOfLoanAcquireTime() {
        List list = new ArrayList<>();
        list.add(new SelectedFilterInfo("1", "Next 2 weeks", "two-weeks"));
        list.add(new SelectedFilterInfo("2", "Next month", "month"));
        list.add(new SelectedFilterInfo("3", "Just looking for information", "info"));
        Collections.sort(list, SelectedFilterInfo.getComparator());
        return list;
    }


    public final View.OnClickListener getMonthlyIncomeSelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 258 makes the pick return to case 258 of onOperationsPerformedResult; the
                // sheet is kept in selectionListBottomSheet so it can be dismissed later.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), new GenericDataService(getActivity(), getListOfMonthlyIncome(), getString(R.string.monthly_income_hint)),
                        258, getOperationsPerformedListener());
            }
        };
    }

    public final View.OnClickListener getBankNameSelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers the current contents of listBankName under code 259; bank ids were stored
                // as strings of numeric ids, so onBankSelectionActions can parse them.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), new GenericDataService(getActivity(), listBankName, getString(R.string.bank_name)),
                        259, getOperationsPerformedListener());
            }
        };
    }

    public final View.OnClickListener getLoanAcquireTimeSelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 260 sends the pick to onLoanTimeSelectionActions.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), new GenericDataService(getActivity(), getListOfLoanAcquireTime(), getString(R.string.loan_acquire_time_hint)),
                        260, getOperationsPerformedListener());
            }
        };
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Both the action-bar button and the form button trigger the same submit path.
        if (id == R.id.btn_customMenuBtn_actionbar_menu || id == R.id.btn_request_car_finance) {
            getInputsAndPerformRequest();
        }
    }


    public final boolean isSourceOfIncomeModuleSelected(){
        // A null or empty selection puts the chip module into its unselected state so the missing
        // choice is shown.
        if(ValueVerificationHelper.isListEmptyOrNull(listSourceOfIncome)){
            sourceOfIncomeModule.setSelectionState(false);
            return false;
        }
        return true;
    }

    public final boolean isCreditOrLoanModuleSelected(){
        if(ValueVerificationHelper.isListEmptyOrNull(listCreditOrLoan)) {
            creditOrLoanModule.setSelectionState(false);
            return false;
        }
        return true;
    }

    public final boolean isAllDataValid() {
        // All three checks run in the declaration before the && combines them, so every invalid
        // field gets its error state even when an earlier one already failed.
        boolean sourceOfIncomeValidated = isSourceOfIncomeModuleSelected(), creditOrLoanValidated = isCreditOrLoanModuleSelected(), validateInputTextFields = mForm.validateAndSetAllInvalids();

        return (validateInputTextFields && sourceOfIncomeValidated && creditOrLoanValidated);
    }

    public final void getInputsAndPerformRequest() {
        // With no network, only a dialog is shown and no validation runs.
        if (NetworkUtils.isNetworkAvailable()) {
            postDataIfAllInputIsValid();
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getContext().getString(R.string.internet_connection_error));
        }
    }

    public final void postDataIfAllInputIsValid() {
        if (isAllDataValid()) {
            verifyUserOrPostData();
        } else {
            // Only reached after a failed validation; it shows the error text of the invalid
            // inputs.
            mForm.showInputTextErrors();
        }
    }

    public final void verifyUserOrPostData() {
        // Posts right away; whether the user must verify a mobile number is decided later, in
        // execute, from the server's reply.
        postCarFinanceLeadData();
    }

    public final void postCarFinanceLeadData() {
        // Text fields are copied in first so the request holds them; analytics run after dispatch
        // and read the displayed city text.
        getInputFromFields();
        performNetworkRequest();
        sendAnalyticsEvents();
    }

    public final void sendAnalyticsEvents(){

        try {
            // Make and model fall back to "none"; for used cars, price and model year come from
            // the PRICE and MODEL_YEAR extras rather than from the DTO as in the start event. Any
            // exception is caught and logged, so submission never fails because of analytics.
            String entryPoint = labelForAnalytics.replaceAll("From -", "");
            String unknownValue =  EventParamValues.None.toString();
            String makeLabel = carFinanceBaseDTO.getMake() != null ? carFinanceBaseDTO.getMake().getLabel() : "none";
            String modelLabel = carFinanceBaseDTO.getModel() != null ? carFinanceBaseDTO.getModel().getLabel() : "none";

            if(carFinanceBaseDTO != null && (requestCarFinanceDTO != null && requestCarFinanceDTO.getCarFinanceLead() != null)) {

                String  version = carFinanceBaseDTO.getVersion() != null ? carFinanceBaseDTO.getVersion().getLabel() : unknownValue;


                String usedCarAskingPrice =  "none";
                String usedCarModel = "none";
                if(carFinanceBaseDTO instanceof CarFinanceUsedCarDTO) {
                    usedCarAskingPrice = getIntent().getExtras().getString("PRICE", "none");
                    usedCarModel = getIntent().getExtras().getString("MODEL_YEAR", "none");

                }

                AnalyticsTrackingHelperKt.trackFinanceRequestSubmittedEvent(getContext(), entryPoint, makeLabel, modelLabel,
                version, usedCarModel, usedCarAskingPrice, cityModule.getTextField().getText().toString());
            }
        } catch(Exception ex){
            DebugHelper.printException(ex);
        }
    }

    public final void getInputFromFields() {
        // Email goes on the user object and the other three on the lead; picker and chip values
        // are already on the lead from their callbacks.
        requestCarFinanceDTO.getCarFinanceLead().setName(displayNameModule.getText());
        requestCarFinanceDTO.getUser().setEmail(emailAddressModule.getText());
        requestCarFinanceDTO.getCarFinanceLead().setMobile(phoneNumModule.getText());
        requestCarFinanceDTO.getCarFinanceLead().setCnic(cnicModule.getText());
    }

    public final void performNetworkRequest() {
        // The subclass turns the shared DTO into its specific request; the progress dialog is
        // hidden when execute receives the reply.
        showProgressDialog();
        carFinanceRequester.execute(getSpecificObject(requestCarFinanceDTO, carFinanceBaseDTO), getContext(), requestCarFinanceEntity);
        showProgressDialog();
    }

    public abstract RequestCarFinanceDTO getSpecificObject(RequestCarFinanceDTO requestCarFinanceDTO, CarFinanceBaseDTO carFinanceBaseDTO);


    public final void navigateToThankYouScreen(String message) {
        // Shows fixed three-step confirmation content with the server's message, then returns
        // RESULT_OK to the caller and closes the form so back navigation does not return to it.
        NavigationMediator.navigateToNewThankYouPageActivity(this, new ThankYouScreenBuilder(
                R.string.carfinance_thankyou_screen_confirmation_msg,
                message,
                R.drawable.ic_carfinane_thankyou_screen_point_1,
                R.string.carfinance_thankyou_screen_step_1_title,
                R.string.carfinance_thankyou_screen_step_1_description,
                R.drawable.ic_carfinance_thankyou_screen_point_2,
                R.string.carfinance_thankyou_screen_step_2_title,
                R.string.carfinance_thankyou_screen_step_2_description,
                R.drawable.ic_carfinance_thankyou_screen_point_3,
                R.string.carfinance_thankyou_screen_step_3_title,
                R.string.carfinance_thankyou_screen_step_3_description
        ), "Thankyou/CarFinanceRequest", false);
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void execute(Object... object) {
        // Hides the progress dialog before anything else, since every interactor reply comes
        // through here.
        hideprogressDialog();
        ResponseDTO responseDTO = (ResponseDTO) object[0];
        // A reply counts only when it is present, has a body and is flagged successful; otherwise
        // its message, or a generic error when the reply itself is null, is shown in a dialog.
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            switch (responseDTO.getRequestCode()) {
                case NetworkRequestKey.CAR_FINANCE_REQUEST:

                    CarFinanceResponseDTO requestInteractorDTO = (CarFinanceResponseDTO) responseDTO.getResponseObject();
                    // A lead counts as created only with a lead id and a non-missing success
                    // message; otherwise any error text from the server is shown as a long toast.
                    if (requestInteractorDTO.getCar_finance_lead_id() != null && !ValueVerificationHelper.isValueMissing(requestInteractorDTO.getSuccess())) {

                        // The thank-you screen shows directly when the response carries no user,
                        // or for a logged-in user whose mobile is verified or whose verification
                        // status is unknown. Everyone else gets a code sent and the verification
                        // screen opened.
                        if (requestInteractorDTO.getUser() == null || (!shouldShowMobileVerificationScreen() &&
                                (requestInteractorDTO.getUser().getMobileVerified() == null ||
                                requestInteractorDTO.getUser().getMobileVerified()))) {
                            navigateToThankYouScreen(requestInteractorDTO.getSuccess());

                        } else {

                            //send verification code to existing number
                            boolean isPWACtaEnabled = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
                            // The code request goes out as a GET with request code 12, whose reply
                            // reaches onSuccess or onFailure; the verification screen opens under
                            // code 263 alongside it.
                            sendVerificationCodeToExistingNum(true, requestInteractorDTO.getUser().getMobileNumber() , requestInteractorDTO.getUser().getMobileUuid(), isPWACtaEnabled);
                            NavigationMediator.navigateToMobileVerificationScreen(this, requestInteractorDTO.getUser().getMobileNumber() ,
                                    requestInteractorDTO.getUser().getMobileUuid(),
                                    263, false, true, null, null);

                            // Kept for case 263 of onOperationsPerformedResult, which shows the
                            // thank-you screen once verification reports RESULT_OK.
                            carFinanceMessage = requestInteractorDTO.getSuccess();
                        }
                    } else {
                        if (!ValueVerificationHelper.isValueMissing(requestInteractorDTO.getError())) {
                            CustomDialogBox.showToast(getContext(), requestInteractorDTO.getError(), Toast.LENGTH_LONG);
                        }
                    }
                    break;
                case NetworkRequestKey.FETCH_CITIES_REQUEST:
                    FinanceCitiesResponseDTO citiesResponseDTO = (FinanceCitiesResponseDTO) responseDTO.getResponseObject();
                    // Wraps the returned cities for the picker sheet; the user's pick comes back
                    // under code 231 to onCitySelectionActions.
                    LimitedCityDataService dataService = new LimitedCityDataService(getActivity(), citiesResponseDTO.getCitiesList());
                    selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), dataService, 231, getOperationsPerformedListener());
                    break;
                case 149:
                    FinanceBanksDTO carFinanceBanksDTO = (FinanceBanksDTO) responseDTO.getResponseObject();
                    List<Banks> listBanks = carFinanceBanksDTO.getBanksList();
                    for (Banks banks: listBanks) {
                        // Each bank's id string serves as both id and slug; entries are appended
                        // to listBankName, which the bank picker reads.
                        SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo(banks.getId().toString(), banks.getName() , banks.getId().toString());
                        listBankName.add(selectedFilterInfo);
                    }
            }
        } else {
            if (responseDTO != null) {
                CustomDialogBox.showDialogWithoutTitle(this, responseDTO.getMessage());
            } else {
                CustomDialogBox.showDialogWithoutTitle(this, Util.getStringFromAppResources(this, R.string.other_error));
            }
        }
    }


    public final void sendVerificationCodeToExistingNum(boolean showProgress, String mobile, String mobileUuid, Boolean isPWACtaEnabled) {
        // Records a resend-OTP event for the "sms" channel, then requests a code for the given
        // mobile and uuid, passing the feature flag into the URL.
        AnalyticsTrackingHelperKt.trackEventForResendOTP("sms");
        performRequest(showProgress, BuildURLConfig.getsendVerificationCodeToExistingNumURL(mobile, mobileUuid, isPWACtaEnabled), 12);
    }

    /**
     * Fills the shared GET request object with the request code and this activity as listener
     * before sending; the reply is parsed as NumVerificationCodeReqResponse.
     */
    public final void performRequest(boolean showProgress, String url, int requestCode) {
        if (showProgress) {
            showProgressDialog();
        }
        DebugHelper.printData("url:" + url);
        fillGetRequestObject(requestCode, url, this);
        getiNetworkRequest().performGetRequest(NumVerificationCodeReqResponse.class, getGetRequestObject());
    }

    public boolean shouldShowMobileVerificationScreen() {
        // True only for users who are not logged in; subclasses may override it to change when
        // verification is required.
        return !UserAuthentication.isUserLoggedIn();
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the form unchanged; for any OK result the
        // sheet is dismissed before the case runs.
        if (resultCode == RESULT_OK) {
            dismissSelectionBottomSheet();
            switch (requestCode) {
                case 258:
                    onMonthlyIncomeSelectionActions(data);
                    dismissSelectionBottomSheet();
                    break;
                case 259:
                    onBankSelectionActions(data);
                    dismissSelectionBottomSheet();
                    break;
                case 260:
                    onLoanTimeSelectionActions(data);
                    dismissSelectionBottomSheet();
                    break;
                case 261:
                    onCityAreaSelectionActions(data);
                    dismissSelectionBottomSheet();
                    break;
                case 231:
                    onCitySelectionActions(data);
                    break;
                case 263:
                    // 263 is the verification screen's code; after it succeeds the saved server
                    // message goes to the thank-you screen.
                    navigateToThankYouScreen(carFinanceMessage);
                    setResult(RESULT_OK);
                    break;

            }
        }
    }

    public final void onCityAreaSelectionActions(Intent data) {
        // Stores the area id and shows "city, area" using the city on carFinanceBaseDTO, so a city
        // must already be set; an area "Model Town" in city "Lahore" shows "Lahore, Model Town".
        requestCarFinanceDTO.getCarFinanceLead().setCityAreaId(Integer.valueOf(SearchActivitiesUtil.extractSelectedFilterInfo(data).getId()));
        cityModule.setText(carFinanceBaseDTO.getCity().getName() + ", " + SearchActivitiesUtil.extractSelectedFilterInfo(data).getName());
    }

    public final void onBankSelectionActions(Intent data) {
        // Integer.valueOf throws on a non-numeric id; bank ids are built from numeric ids in
        // execute's case 149.
        requestCarFinanceDTO.getCarFinanceLead().setCurrentBank(Integer.valueOf(SearchActivitiesUtil.extractSelectedFilterInfo(data).getId()));
        bankNameModule.setText(SearchActivitiesUtil.extractSelectedFilterInfo(data).getName());
    }

    public final void onLoanTimeSelectionActions(Intent data) {
        // Stores the option id, 1 to 3 from getListOfLoanAcquireTime, as the processing period.
        requestCarFinanceDTO.getCarFinanceLead().setProcessingPeriod(Integer.valueOf(SearchActivitiesUtil.extractSelectedFilterInfo(data).getId()));
        loanAcquireTimeModule.setText(SearchActivitiesUtil.extractSelectedFilterInfo(data).getName());
    }


    public final void onMonthlyIncomeSelectionActions(Intent data) {
        // The salary is the option's display text, such as "Above 80,000", not its id or slug.
        requestCarFinanceDTO.getCarFinanceLead().setSalary(SearchActivitiesUtil.extractSelectedFilterInfo(data).getName());
        monthlyIncomeModule.setText(SearchActivitiesUtil.extractSelectedFilterInfo(data).getName());
    }

    public final void onCitySelectionActions(Intent data) {
        requestCarFinanceDTO.getCarFinanceLead().setCityId(Integer.valueOf(SearchActivitiesUtil.extractSelectedFilterInfo(data).getId()));
        // Keeps the picked city on carFinanceBaseDTO so the area handler can prefix its name.
        carFinanceBaseDTO.setCity(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        cityModule.setText(carFinanceBaseDTO.getCity().getName());
        dismissSelectionBottomSheet();
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        // Used by the verification-code GET request, where success and failure both just hide the
        // progress dialog.
        hideprogressDialog();
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        hideprogressDialog();
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "CarFinance/Listings/Detail/Form";
    }


    @Override
    public void resumeState() {

    }

    public final TextWatcher getCNICFormatter() {

        // Rewrites the identity-number field with dashes while the user types and keeps the cursor
        // near the edit point, using the formatted, changeIndex and backpress fields shared
        // between callbacks.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Only user edits are recorded; edits made by the formatter's own setText arrive
                // while formatted is true and leave changeIndex untouched.
                if (formatted == false) {
                    changeIndex = start;
                    // A deletion after position 0 sets backpress so the cursor stays where
                    // characters were removed, instead of moving one to the right.
                    if (changeIndex > 0 && before > 0)
                        backpress = true;
                    else
                        backpress = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // formatCNIC sets formatted to true, so the nested callbacks triggered by setText
                // do not reformat again; resetting it to false afterwards lets the next user edit
                // be tracked.
                if (editable.length() > 5 && formatted == false) {
                    cnicModule.setText(formatCNIC(editable.toString()));
                    formatted = false;
                }
                // When the sixth digit is typed into "12345", start is 5 and nothing was removed;
                // after formatting to "12345-6", the character at 5 is a dash, so the cursor moves
                // to 7, the end.
                try {
                    // Keep the cursor where the user is typing, skipping over an inserted dash
                    if (backpress)
                        cnicModule.setSelection(changeIndex);
                    else if (cnicModule.getText().substring(changeIndex, (changeIndex + 1)).equals("-"))
                        cnicModule.setSelection(changeIndex + 2);
                    else
                        cnicModule.setSelection(changeIndex + 1);
                } catch (Exception e) {
                    // If the computed range runs past the text, such as after a paste, the cursor
                    // goes to the end instead.
                    cnicModule.setSelection(cnicModule.getText().length());
                    DebugHelper.printException(e);
                }
            }
        };
    }

    // Inserts dashes after the 5th and 12th digits (xxxxx-xxxxxxx-x)
    public final String formatCNIC(String input){
        // Dashes are stripped first so re-formatting text that already has them does not double
        // them: "12345-6" becomes "123456" and then "12345-6" again.
        String input1 = input.replaceAll("-", "");
        String cnic = "";

        // "1234567890123" becomes "12345-67890123" here; at 14 characters the second check then
        // gives "12345-6789012-3".
        if(input1.length() > 5)
            input1 = input1.substring(0, 5) + "-" + input1.substring(5);
        if(input1.length() > 13)
            input1 = input1.substring(0, 13) + "-" + input1.substring(13);

        cnic = input1;
        // The caller in afterTextChanged relies on this flag being set, so nested text callbacks
        // skip reformatting.
        formatted = true;
        return cnic;
    }
}
