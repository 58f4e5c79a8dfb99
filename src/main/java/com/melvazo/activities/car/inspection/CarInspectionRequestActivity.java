/*
 * Collects a car inspection request: the car's model year, make and model, its city, and the
 * requester's name, email and mobile number, then posts them to the server. onCreate reads the
 * intent extras, builds the input modules and registers their validators in one PWFormValidater.
 * When the screen is launched from an ad detail, the car and city come from requestAttributesDTO
 * and are not validated. Otherwise they are picked in chained bottom-sheet lists, and results come
 * back through onActivityResult into carSureRequestDTO and the matching validator rules.
 * Submitting validates the form, may require a captcha, then posts the request. The post result
 * either opens a thank-you screen directly or does so after mobile number verification.
 */
package com.melvazo.activities.car.inspection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvazo.R;
import com.melvazo.activities.base.VerifyUserBaseActivity;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.GTracker;
import com.melvazo.bl.FetchCitiesInteractor;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CarSureCitiesResponseDTO;
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO;
import com.melvazo.dto.CarSureRequestPostDTO;
import com.melvazo.dto.LeadRequestDTO;
import com.melvazo.dto.ReportAbuseHistoryDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.ThankYouScreenBuilder;
import com.melvazo.dto.User;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.CarSurePushObjHelper;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.helper.remoteconfig.RemoteConfigHelper;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.sell.dto.CarSureRequestResponse;
import com.melvazo.services.selection.city.LimitedCityDataService;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest;
import com.melvazo.services.selection.modelyear.ModelYearDataService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.MakeModelIndependentValidator;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.SelectedFilterInfoValidator;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

import java.util.Map;

/**
 * This instance is passed as the listener to the post request in sendRequest and as the IOBoundry
 * to FetchCitiesInteractor, so server results come back into onSuccess, onFailure and execute.
 */
public class CarInspectionRequestActivity extends VerifyUserBaseActivity implements View.OnClickListener, PwRequestListener, IOBoundry {

    /**
     * Gathers the state of the request as the user picks it (model year, make, model, city) and
     * the contact text copied in getInputFromFields; getPostingObject reads it when building the
     * post body.
     */
    public LeadRequestDTO carSureRequestDTO;
    public View layoutView;
    public Button btnRequestCarSure;
    /**
     * carInfoModule shows one combined "year make model" label, and the validators for year and
     * for make/model both check this same module.
     */
    public SelectionModule carInfoModule , cityModule ;
    public InputFieldModule displayNameModule, emailAddressModule, phoneNumModule;
    public Validate validateDisplayName, validateEmailAddress, validatePhoneNum,cityValidate ;
    public LinearLayout postRedirectionContainer, llCarInfo;
    public PWFormValidater mForm;
    public String sourceLabel ;

    /**
     * Read from the intent; it is used in place of the user's selections only when fromDetail is
     * true, and is null if the extra is absent.
     */
    public CarSureRequestAdDetailAttributesDTO requestAttributesDTO;
    /**
     * fromDetail decides both which validators join the form and where getPostingObject takes the
     * car and city from; fromCarSurePush adds push-specific actions on start and a home-screen
     * navigation on finish.
     */
    public boolean fromCarSurePush, fromDetail;
    /**
     * Kept as fields so the selection handlers can push newly chosen values into the rules;
     * makeModelValidateRule is assigned only in addMakeModelValidator, when fromDetail is false.
     */
    public MakeModelIndependentValidator makeModelValidateRule;
    public SelectedFilterInfoValidator modelYearSelectedValidateRule;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_lead_generate_activity, null);
        setContentView(layoutView);
        // Extras must be read before completePreValidations, because fromDetail decides which
        // validators are added.
        extractExtras();
        initNonUiComponents();
        initUiComponents();
        // Validators wrap the modules built in initUiComponents, and setListeners passes these
        // Validate objects to the text watchers, so this call must sit between those two.
        completePreValidations();
        setListeners();
        setCarInfoVisibilty(Util.getVisibilty(fromDetail));
        prefillNameAndEmailIfLoggedIn();
        setCarSurePushData();
        AnalyticsTrackerKt.trackEvent(Events.CarInspectionRequestStarted, getParamsForCarInspectionEvent());
    }

    /**
     * Builds the analytics parameter map used for both the start and the submit events. The source
     * comes from an intent extra keyed by EventParamKeys.Source, separate from sourceLabel, which
     * only feeds GTracker.
     */
    public final Map<String, String> getParamsForCarInspectionEvent() {
        EnumToStringValueHashMap params = new EnumToStringValueHashMap();
        params.put(EventParamKeys.Source, getCarInspectionSourceLabel());
        return params;
    }

    /**
     * The email is filled in only when the stored email passes isValidEmail; the name and mobile
     * number are set for any logged-in user.
     */
    public final void prefillNameAndEmailIfLoggedIn() {
        if (UserAuthentication.isUserLoggedIn()) {
            displayNameModule.getTextField().setText(UserAuthentication.getLoggedInUserDisplayName());
            if(UserAuthentication.isValidEmail()){
                emailAddressModule.getTextField().setText(UserAuthentication.getLoggedInUserEmail());
            }
            phoneNumModule.setText(UserAuthentication.getUserMobileNumber());
        }
    }

    /**
     * Receives the city list fetched in fetchCarSurecitiesFromServer and hides the progress dialog
     * that method showed.
     */
    @Override
    public void execute(Object... params) {
        hideprogressDialog();
        // The first argument is expected to be a ResponseDTO. If it is null, the else branch below
        // shows the connection error text instead of a server message.
        ResponseDTO mainResponse = (ResponseDTO) params[0];
        if(mainResponse != null && mainResponse.getResponseObject() != null && mainResponse.isSuccessfull()) {
            CarSureCitiesResponseDTO citiesResponseDTO = (CarSureCitiesResponseDTO) mainResponse.getResponseObject();

            // The list service is limited to the cities the server returned, not a full city list.
            LimitedCityDataService carSureCityService = new LimitedCityDataService(getActivity(), citiesResponseDTO.getCitiesList());
            // Request code 228 here is the one onActivityResult routes to onCitySelectionActions;
            // the returned sheet is stored back so the next navigation call receives it.
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet ,getActivity(), carSureCityService , 228 ,
                    getOperationsPerformedListener());
        }   else NetworkUtils.onError(getContext(), mainResponse != null ? mainResponse.getMessage() : getContext().getString(R.string.internet_connection_error));
    }

    public final void setCarInfoVisibilty(int visibilty) {
        llCarInfo.setVisibility(visibilty);
    }

    /**
     * Missing string extras give null, missing booleans default to false, and the serializable
     * cast gives null when that extra is absent.
     */
    public final void extractExtras() {
        sourceLabel = getIntent().getStringExtra("GA_EVENT_LABEL");
        fromDetail = getIntent().getBooleanExtra("CAR_SURE_REQUEST_FROM_DETAIL_PAGE", false);
        requestAttributesDTO = (CarSureRequestAdDetailAttributesDTO) getIntent().getSerializableExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES");
        fromCarSurePush = getIntent().getBooleanExtra("FROM_CARSURE_PUSH", false);
    }

    /**
     * Reads the intent on every call rather than caching, so the start and submit events report
     * the same source.
     */
    public final String getCarInspectionSourceLabel() {
        return getIntent().getStringExtra(EventParamKeys.Source.toString());
    }

    public final void setCarSurePushData() {
        if (fromCarSurePush)
            CarSurePushObjHelper.carSurePushTriggeredActions();
    }

    /**
     * onSuccessActions also ends in finish, so a push-launched request that succeeds both opens
     * the thank-you screen and triggers this home-screen navigation.
     */
    @Override
    public void finish() {
        if (fromCarSurePush)
            NavigationMediator.navigateToAppropriateHomeScreenActivity(getContext());
        super.finish();
    }

    /**
     * Each watcher pairs a text field with its own Validate, so the fields must already be
     * non-null from completePreValidations.
     */
    public final void setListeners() {
        displayNameModule.addTextWatcher(new SelectionStateWatcher(displayNameModule, validateDisplayName));
        emailAddressModule.addTextWatcher(new SelectionStateWatcher(emailAddressModule, validateEmailAddress));
        phoneNumModule.addTextWatcher(new SelectionStateWatcher(phoneNumModule, validatePhoneNum));
        btnRequestCarSure.setOnClickListener(this);
    }


    public final void initNonUiComponents() {
        mForm = new PWFormValidater();
        carSureRequestDTO = new LeadRequestDTO();
    }

    public final void initUiComponents() {
        // Both selection modules are built from views inside layoutView, which onCreate sets as
        // the content view before this runs.
        carInfoModule = new SelectionModule(getMakeModelBuilder());
        cityModule = new SelectionModule(getCitySelectionBuilder());
        postRedirectionContainer = (LinearLayout) findViewById(R.id.post_redirection_container);
        postRedirectionContainer.setVisibility(View.GONE);
        cityModule.setVisibility(View.VISIBLE);
        displayNameModule = new InputFieldModule(getDisplayNameBuilder(layoutView));
        emailAddressModule = new InputFieldModule(getUserEmailBuilder(layoutView));
        phoneNumModule = new InputFieldModule(getUserPhoneNumBuilder(layoutView));

        btnRequestCarSure = (Button) findViewById(R.id.btn_request_sifm);
        // The cast requires the button's parent to be a RelativeLayout; the margin value is in
        // pixels, because LayoutParams margins are raw pixel values.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnRequestCarSure.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 16;
        btnRequestCarSure.setLayoutParams(layoutParams);
        llCarInfo = (LinearLayout) findViewById(R.id.ll_car_info_carsure_request);
    }


    /**
     * Tapping the city field does not open a list at once; it first fetches the allowed cities
     * from the server.
     */
    public SelectionModuleBuilder getCitySelectionBuilder() {
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        selectionModuleBuilder.setOnClickListener(getCitySelectionClickListener())
                .setIconSlug("ic-location")
                .setLabelResource(R.string.lbl_location_text)
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_pin)
                .setView((getLayoutView().findViewById(R.id.select_module_city_sell)));
        return selectionModuleBuilder;
    }



    public final InputSelectionModuleBuilder getUserPhoneNumBuilder(View v) {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number)
                .setIconSlug("ic-mobile")
                .setSelectorHint(R.string.mobile_number_hint)
                .setLeftDrawable(R.drawable.sell_mobile)
                .setView(v.findViewById(R.id.input_module_user_mobile_phone_sell));
        return inputSelectionModuleBuilder;
    }

    /**
     * Email is labelled optional, and completePreValidations gives it the optional email validator
     * to match.
     */
    public final InputSelectionModuleBuilder getUserEmailBuilder(View v) {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(Util.getEmailInputType())
                .setLabelResource(R.string.email_address_optional)
                .setIconSlug("ic-envelope-o")
                .setSelectorHint(R.string.email_address_optional)
                .setLeftDrawable(R.drawable.email)
                .setView(v.findViewById(R.id.select_module_user_email_sell));
        return inputSelectionModuleBuilder;
    }

    public final InputSelectionModuleBuilder getDisplayNameBuilder(View v) {
        InputSelectionModuleBuilder inputSelectionModuleBuilder = new InputSelectionModuleBuilder();
        inputSelectionModuleBuilder.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .setLabelResource(R.string.name_only).setIconSlug("ic-user")
                .setSelectorHint(R.string.contact_info_name_hint)
                .setLeftDrawable(R.drawable.sell_name)
                .setView(v.findViewById(R.id.input_module_username_sell));
        return inputSelectionModuleBuilder;
    }

    /**
     * Tapping the car field starts the chain at the model year list, not at make.
     */
    public final SelectionModuleBuilder getMakeModelBuilder() {
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        selectionModuleBuilder.setOnClickListener(getMakeSelectionClickListener()).setLabelResource(R.string.lbl_car_information_text)
                .setIconSlug("ic-car")
                .setSelectorHint(R.string.lbl_make_and_model_select_text_car)
                .setLeftDrawable(R.drawable.sell_car)
                .setView((getLayoutView().findViewById(R.id.select_car_details_sell)));
        return selectionModuleBuilder;
    }

    /**
     * Years are checked by their own rule on carInfoModule, while make and model get a separate
     * rule in addMakeModelValidator, so each can report its own error. All rules start with null
     * values, meaning nothing is selected yet.
     */
    public final void completePreValidations() {
        validateDisplayName = ValidateCreater.getFullNameValidate(getContext(), displayNameModule, R.string.alert_display_name);
        validateEmailAddress = ValidateCreater.getOptionalEmailValidate(getContext(), emailAddressModule);
        validatePhoneNum = ValidateCreater.getMobileNumberValidate(getContext(), phoneNumModule);
        cityValidate = new PWValidate(cityModule);
        cityValidate.addValidator(new NotEmptyValidator(getContext()));
        Validate carInfoValidate = new PWValidate(carInfoModule);
        carInfoValidate.addValidator(modelYearSelectedValidateRule =
                new SelectedFilterInfoValidator(getContext(), null, R.string.error_missing_year));
        // This runs before the if below, so the form order is make/model, city, year, name, email,
        // phone: six entries off the detail path, and only the three contact entries from a detail
        // page.
        addMakeModelValidator();
        if (!fromDetail) {
            mForm.addValidates(cityValidate);
            mForm.addValidates(carInfoValidate);
        }
        mForm.addValidates(validateDisplayName);
        mForm.addValidates(validateEmailAddress);
        mForm.addValidates(validatePhoneNum);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; on success the open sheet is dismissed before the
        // result is handled.
        if(RESULT_OK == resultCode) {
            dismissSelectionBottomSheet();
            switch (requestCode) {
                case ActivityRequestKeys.SELECT_MAKE:
                    onMakeSelectionActions(data);
                    break;
                // 219 matches the code passed in getMakeSelectionClickListener when the model year
                // list opens.
                case 219:
                    onModelYearSelectionActions(data);
                    break;
                // 228 matches the code passed in execute when the city list opens.
                case 228:
                    onCitySelectionActions(data);
                    break;
                default:break;
            }
        }
    }

    /**
     * A new year clears any earlier make and model in both the request and its validator, updates
     * the year rule and the label, then opens the make/model list at once, so a year pick always
     * leads straight to a make pick.
     */
    public final void onModelYearSelectionActions(Intent data) {
        if (data != null){
            clearMakeModelVersion();
            SelectedFilterInfo selectedModelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data);
            modelYearSelectedValidateRule.updateSelectedValue(selectedModelYear);
            carSureRequestDTO.setModelYear(selectedModelYear);
            setCarInfoLabel();
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), new IndexedCarMakeModelServiceForCarSureRequest(getActivity()),
                    ActivityRequestKeys.SELECT_MAKE, getOperationsPerformedListener());
        }
    }

    public final void clearMakeModelVersion() {
        clearMakeModel();
        makeModelValidateRule.updateMakeModel(null,null);
    }

    public final void clearMakeModel() {
        carSureRequestDTO.setMake(null);
        carSureRequestDTO.setModel(null);
    }

    public final void setCarInfoLabel() {
        carInfoModule.setText(getYearMakeModelLabel());
    }

    /**
     * Each part gets a trailing space from getVal, and trim drops the last one. For example, year
     * "Y1" with make and model still null gives "Y1 " trimmed to "Y1"; with make "Mk" and model
     * "Md" it gives "Y1 Mk Md".
     */
    public final String getYearMakeModelLabel() {
        return (getVal(carSureRequestDTO.getModelYear())+getVal(carSureRequestDTO.getMake()) + getVal(carSureRequestDTO.getModel())).trim();
    }

    /**
     * A null selection adds nothing, so the label only ever holds the parts chosen so far.
     */
    public final String getVal(SelectedFilterInfo selectedInfo) {
        return selectedInfo == null ? "" : (selectedInfo.getName() + " ");
    }

    /**
     * The make and model from the result are fed to the validator and to the request, and the same
     * objects are also used as their titles.
     */
    public final void onMakeSelectionActions(Intent data) {
        if (data != null) {
            AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
            SelectedFilterInfo makeModified = adInformation.getMake();
            SelectedFilterInfo modelModified = adInformation.getModel();
            makeModelValidateRule.updateMakeModel(makeModified, modelModified);

            carSureRequestDTO.setMake(adInformation.getMake());
            carSureRequestDTO.setMakeTitle(carSureRequestDTO.getMake());
            carSureRequestDTO.setModel(adInformation.getModel());
            carSureRequestDTO.setModelTitle(carSureRequestDTO.getModel());

            setCarInfoLabel();
        }
    }

    /**
     * On the detail path no make/model rule is created, since the car comes from
     * requestAttributesDTO.
     */
    public final void addMakeModelValidator() {
        if (!fromDetail) {
            Validate carMakeModelValidate = new PWValidate(carInfoModule);
            carMakeModelValidate.addValidator(makeModelValidateRule =
                    new MakeModelIndependentValidator(getContext(), null, null, R.string.alert_make, R.string.alert_model));
            mForm.addValidates(carMakeModelValidate);
        }
    }


    /**
     * Stores the chosen city for the post body and shows its name, which is what the
     * NotEmptyValidator on cityModule then checks.
     */
    public final void onCitySelectionActions(Intent data) {
        if (data != null) {
            carSureRequestDTO.setCity(SearchActivitiesUtil.extractSelectedFilterInfo(data));
            cityModule.setText(carSureRequestDTO.getCity().getName());
        }
    }

    public final View.OnClickListener getMakeSelectionClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car selection opens with the model year list under code 219; after a year is
                // picked, onModelYearSelectionActions opens make/model.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet ,getActivity(), new ModelYearDataService(getActivity()),
                        219 , getOperationsPerformedListener());
            }
        };
    }

    public final View.OnClickListener getCitySelectionClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchCarSurecitiesFromServer();
            }
        };
    }

    /**
     * The progress dialog shown here is hidden in execute when the interactor reports back.
     */
    public final void fetchCarSurecitiesFromServer() {
        showProgressDialog();
        FetchCitiesInteractor fetchCitiesInteractor= new FetchCitiesInteractor(this);
        fetchCitiesInteractor.execute(BuildURLConfig.getCarSureCitiesUrl(), CarSureCitiesResponseDTO.class);
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener in setListeners.
        switch (view.getId()) {
            case R.id.btn_request_sifm:
                performRequest();
                break;
        }
    }

    /**
     * Invalid input shows errors and sends nothing. Valid input posts at once unless a captcha is
     * needed; after a captcha passes, performActionAfterCaptchaVerificationSuccess posts the
     * request.
     */
    public final void performRequest() {
        if (allFieldsAreValid())
            if (!needToApplyCaptcha()) {
                postInspectionRequest();
            } else {
                verifyWithCaptcha();
            }
        else mForm.showInputTextErrors();
    }

    @Override
    public void performActionAfterCaptchaVerificationSuccess() {
        postInspectionRequest();
    }

    @Override
    public boolean captchaRequiredForActionOnScreen() {
        // Whether this form needs a captcha is read from remote config under this form's key.
        return RemoteConfigHelper.shouldApplyCAPTCHA("carInspectionLeadForm");
    }

    /**
     * getInputFromFields must run before getPostingObject, because the post body reads name, email
     * and mobile from carSureRequestDTO. The two analytics events bracket the send.
     */
    public final void postInspectionRequest() {
        AnalyticsTrackerKt.trackEvent(Events.CarInspectionRequestSubmited, getParamsForCarInspectionEvent());
        getInputFromFields();
        sendRequest(getPostingObject());
        trackSubmitEvent();
    }

    public final void trackSubmitEvent() {
        GTracker.trackEvent("CarInspection","SubmitDone",sourceLabel,0L);
    }

    /**
     * The outcome arrives in onSuccess or onFailure. With no network a dialog is shown instead,
     * and no progress dialog is opened.
     */
    public final void sendRequest(CarSureRequestPostDTO request) {
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog();
            fillPostRequestObject(NetworkRequestKey.CARSURE_REQUEST, BuildURLConfig.getCarSureRequestPostUrl(),this, request);
            getiNetworkRequest().performPostRequest(CarSureRequestResponse.class, getPostRequestObject());
        } else CustomDialogBox.showDialogWithoutTitle(getContext(), getContext().getString(R.string.internet_connection_error));
    }


    public final CarSureRequestPostDTO getPostingObject() {
        CarSureRequestPostDTO postingObject = new CarSureRequestPostDTO();

        postingObject.getCarCertificationRequest().setName(carSureRequestDTO.getName());
        // The email travels in a User object on the post body rather than inside the certification
        // request.
        postingObject.setUser(new User(carSureRequestDTO.getEmail()));
        postingObject.getCarCertificationRequest().setMobile(carSureRequestDTO.getMobile());

        // CarSure request not started from the detail screen
        if (!fromDetail) {
            postingObject.getCarCertificationRequest().setModelYear(carSureRequestDTO.getModelYear().getName());
            postingObject.getCarCertificationRequest().setCityId(carSureRequestDTO.getCity().getId());
            postingObject.getCarCertificationRequest().setMakeId(carSureRequestDTO.getMake().getId());
            postingObject.getCarCertificationRequest().setModelId(carSureRequestDTO.getModel().getId());
            postingObject.getCarCertificationRequest().setAdUrl("");

            // CarSure Request From Detail Screen
        } else {
            // From a detail page every car and city field, plus the ad URL, comes from the
            // intent's requestAttributesDTO.
            postingObject.getCarCertificationRequest().setModelYear(requestAttributesDTO.getModelYear().getName());
            postingObject.getCarCertificationRequest().setCityId(requestAttributesDTO.getCity().getId());
            postingObject.getCarCertificationRequest().setMakeId(requestAttributesDTO.getMake().getId());
            postingObject.getCarCertificationRequest().setModelId(requestAttributesDTO.getModel().getId());
            postingObject.getCarCertificationRequest().setAdUrl(requestAttributesDTO.getAdURL());
        }
        postingObject.getCarCertificationRequest().setReportAbuseHistoryDTO(getReportAbuseHistoryObject());
        return postingObject;
    }

    /**
     * Fixed comment and type text go with every request, with today's date from Util as the
     * scheduled date.
     */
    public final ReportAbuseHistoryDTO getReportAbuseHistoryObject() {
        ReportAbuseHistoryDTO repAbuHis = new ReportAbuseHistoryDTO();

        repAbuHis.setComments("Individual buyer request");
        repAbuHis.setAbuseType("Car Sure");
        repAbuHis.setScheduledDate(Util.getTodaysDate());

        return repAbuHis;
    }

    public final void getInputFromFields() {
        carSureRequestDTO.setName(displayNameModule.getText());
        carSureRequestDTO.setEmail(emailAddressModule.getText());
        carSureRequestDTO.setMobile(phoneNumModule.getText());
    }

    public final boolean allFieldsAreValid() {
        // Returns the combined result of every Validate added in completePreValidations and
        // addMakeModelValidator.
        return mForm.validateAndSetAllInvalids();
    }

    @Override
    public void onFailure(ResponseDTO response) {
        hideprogressDialog();
        if (response != null && response.getMessage() != null)
            CustomDialogBox.showToast(getContext(), response.getMessage(), 1);
    }

    /**
     * Shows the server's success message with three fixed steps on the thank-you screen, then
     * finishes this screen unless it is already finishing.
     */
    public void onSuccessActions(String message) {
        NavigationMediator.navigateToNewThankYouPageActivity(this, new ThankYouScreenBuilder(
                R.string.inspection_thankyou_screen_confirmation_msg, message,
                R.drawable.ic_inspection_thankyou_screen_point_1,
                R.string.inspection_thankyou_screen_step_1_title,
                R.string.inspection_thankyou_screen_step_1_description,
                R.drawable.ic_inspection_thankyou_screen_point_2,
                R.string.inspection_thankyou_screen_step_2_title,
                R.string.inspection_thankyou_screen_step_2_description,
                R.drawable.ic_sifm_thankyou_screen_point_1,
                R.string.inspection_thankyou_screen_step_3_title,
                R.string.inspection_thankyou_screen_step_3_description
        ), "Thankyou/CarInspectionRequest");
        if (!isFinishing())
            finish();
    }

    @Override
    public void onSuccess(ResponseDTO response) {
        // If the success text is missing, nothing happens beyond hiding the progress dialog. An
        // unverified mobile number first goes through number verification, whose callback shows
        // the same success message.
        hideprogressDialog();
        if (response != null && response.getResponseObject() != null) {
            CarSureRequestResponse detailResponseObject = (CarSureRequestResponse) response.getResponseObject();
            if (!ValueVerificationHelper.isValueMissing(detailResponseObject.getSuccess())) {
                if (detailResponseObject.isMobileVerified()){
                    onSuccessActions(detailResponseObject.getSuccess());
                } else {
                    startNumberVerificationActivity(detailResponseObject.getMobileNumber(),detailResponseObject.getMobileUUID(), getSuccessCallBack(detailResponseObject.getSuccess()));
                }
            }
        }
    }

    /**
     * Captures the success text so that onSuccessActions can show it once verification completes.
     */
    public final IOBoundry getSuccessCallBack(final String success) {
        return new IOBoundry() {
            @Override
            public void execute(Object... o) {
                onSuccessActions(success);
            }
        };
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused text field, focus is cleared and the keyboard
        // hidden. Raw coordinates are screen-based, matching the global visible rect: a tap at
        // (500,1200) against a field at (0,300)-(1080,420) falls outside and closes the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outR = new Rect();
                v.getGlobalVisibleRect(outR);
                if (!outR.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so views still get the touch that closed the keyboard.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "CarInspection/RequestForm";
    }

    @Override
    public void resumeState() {

    }
}
