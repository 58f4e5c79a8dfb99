/*
 * Runs a request form for a sell-it-for-me service: the user picks a city, a model year and then a
 * make and model, and types a name, an optional email and a mobile number. City choices are
 * fetched from the server when the city field is tapped. Car choices come from two selection
 * sheets shown one after the other, and each result returns through onActivityResult into a shared
 * LeadRequestDTO. On submit, a PWFormValidater checks every field; if captcha is required, a check
 * runs before the lead is built from the DTO and posted. A post whose mobile number is not yet
 * verified first goes through number verification, and any accepted post ends on a thank-you
 * screen that replaces this form.
 */
package com.melvazo.activities.products.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melvazo.R;
import com.melvazo.activities.base.VerifyUserBaseActivity;
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys;
import com.melvazo.analytics.AnalyticsLiterals.Events;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.GAEvents;
import com.melvazo.analytics.GTracker;
import com.melvazo.bl.FetchCitiesInteractor;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.LeadRequestDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.ThankYouScreenBuilder;
import com.melvazo.dto.User;
import com.melvazo.dto.productpages.SellItForMeCitiesResponseDTO;
import com.melvazo.dto.productpages.SellItForMeRequestPostDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.helper.remoteconfig.RemoteConfigHelper;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.sell.activities.CarSellActivity;
import com.melvazo.sell.activities.CarSellActivityVariantA;
import com.melvazo.services.selection.city.LimitedCityDataService;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest;
import com.melvazo.services.selection.modelyear.ModelYearDataService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.RCValues;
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
 * Plays three listener roles: View.OnClickListener for the submit button, PwRequestListener for
 * the lead post results in onSuccess/onFailure, and IOBoundry for the city list fetch, whose
 * result arrives in execute.
 */
public class SellItForMeRequestActivity extends VerifyUserBaseActivity implements View.OnClickListener, PwRequestListener, IOBoundry {
    public Button btnRequestSelllItForMe;
    public TextView locationGuide;
    public View guidesContainer;
    public SelectionModule cityModule;
    public SelectionModule carInfoModule;
    public InputFieldModule displayNameModule;
    public InputFieldModule phoneNumModule;
    public InputFieldModule emailAddressModule;
    /**
     * Collects every Validate built in completePreValidations, so one validateAndSetAllInvalids
     * call checks the whole form on submit.
     */
    public PWFormValidater mForm;
    public Validate cityValidate;
    /**
     * Gathers the lead piece by piece: city, year, make and model are stored as each selection
     * result arrives, while name, email and mobile are copied from the fields only at submit time.
     */
    public LeadRequestDTO leadRequestDTO;
    /**
     * Holds the selected model year. It starts as null and is updated on each year result, so the
     * car field fails validation until a year is picked.
     */
    public SelectedFilterInfoValidator modelYearSelectedValidateRule;
    public Validate validateDisplayName, validatePhoneNum, validateEmailAddress;
    /**
     * Holds the selected make and model. It is reset to null whenever a new year is picked, so a
     * stale make/model cannot pass validation.
     */
    public MakeModelIndependentValidator makeModelValidateRule;
    public TextView postNormalAdTxtView;
    public LinearLayout redirectController;
    public View layoutView;
    /**
     * Source extra from the launching intent, sent with the submit analytics event. It is null
     * when the extra is absent.
     */
    public String sourceLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_lead_generate_activity, null);
        setContentView(layoutView);

        // Order matters here: mForm and the DTO must exist before completePreValidations adds to
        // them, and the modules must be built before validates wrap them.
        extractExtras();
        initNonUiComponents();
        initUiComponents();
        completePreValidations();
        // Runs after completePreValidations because each text watcher is handed a Validate object
        // that would still be null before that call.
        setListeners();
        // Runs last, so the text watchers are already attached when the logged-in user's values
        // are written into the fields.
        prefillNameAndEmailIfLoggedIn();

        // Logs the start of a request with the same Source parameter map that the submit event
        // uses later.
        AnalyticsTrackerKt.trackEvent(Events.SellItForMeRequestStarted, getParamsForSellItForMeEvent());
    }

    public final Map<String, String> getParamsForSellItForMeEvent() {
        // A map keyed by the analytics parameter enum. The source value may be null when the
        // intent carries no Source extra.
        EnumToStringValueHashMap params = new EnumToStringValueHashMap();
        params.put(EventParamKeys.Source, getSourceLabel());
        return params;
    }

    public final void prefillNameAndEmailIfLoggedIn() {
        // Fills fields only for a logged-in user: the name and mobile always, and the email only
        // when the stored email passes isValidEmail. Guests start with empty fields.
        if(UserAuthentication.isUserLoggedIn()) {
            displayNameModule.getTextField().setText(UserAuthentication.getLoggedInUserDisplayName());

            if (UserAuthentication.isValidEmail()) {
                emailAddressModule.getTextField().setText(UserAuthentication.getLoggedInUserEmail());
            }

            phoneNumModule.setText(UserAuthentication.getUserMobileNumber());
        }
    }

    @Override
    public void execute(Object... values) {
        // Closes the progress dialog opened in fetchCarSurecitiesFromServer, on both success and
        // failure.
        hideprogressDialog();
        // The cities interactor passes its ResponseDTO as the first argument. A missing response
        // is passed as null and handled in the else branch.
        ResponseDTO responseDTO = (ResponseDTO) values[0];

        // The sheet opens only when the response is non-null, carries a payload and reports
        // success. Any other outcome shows an error instead.
        if(responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.isSuccessfull()) {
            SellItForMeCitiesResponseDTO response = (SellItForMeCitiesResponseDTO) responseDTO.getResponseObject();
            LimitedCityDataService service = new LimitedCityDataService(getActivity(), response.getCitiesList());
            // Request code 228 is the one onActivityResult routes to onCitySelectionActions.
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), service, 228, getOperationsPerformedListener());
        } else {
            // A null response, e.g. after a network failure, shows the connection error message.
            NetworkUtils.onError(getContext(), responseDTO != null ? responseDTO.getMessage() : getString(R.string.internet_connection_error));
        }
    }

    public final void extractExtras() {
        sourceLabel = getIntent().getStringExtra(EventParamKeys.Source.toString());
    }

    public final String getSourceLabel() {
        // Reads the intent extra again instead of returning sourceLabel, so both give the same
        // value for the life of this activity.
        return getIntent().getStringExtra(EventParamKeys.Source.toString());
    }

    public final void setListeners() {
        // Each watcher pairs a field with its own Validate, so typing in one field is checked only
        // against that field's rules.
        displayNameModule.addTextWatcher(new SelectionStateWatcher(displayNameModule, validateDisplayName));
        emailAddressModule.addTextWatcher(new SelectionStateWatcher(emailAddressModule, validateEmailAddress));
        phoneNumModule.addTextWatcher(new SelectionStateWatcher(phoneNumModule, validatePhoneNum));
        btnRequestSelllItForMe.setOnClickListener(this);
    }

    public final void initNonUiComponents() {
        mForm = new PWFormValidater();
        leadRequestDTO = new LeadRequestDTO();
    }

    public final void initUiComponents() {
        postNormalAdTxtView = findViewById(R.id.post_normal_ad_txt);
        redirectController = findViewById(R.id.post_redirection_container);
        // Shows the link to the normal ad posting form alongside this request form.
        redirectController.setVisibility(View.VISIBLE);

        postNormalAdTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remote config flag chooses which of the two car sell forms the link opens.
                // This form stays on the back stack beneath it.
                if(RemoteConfigHelper.getBoolean(RCValues.isNewSellFormEnabled.toString())){
                    Intent sellCar = new Intent(getContext(), CarSellActivityVariantA.class);
                    startActivity(sellCar);
                }
                else {
                    Intent sellCar = new Intent(getContext(), CarSellActivity.class);
                    startActivity(sellCar);
                }
            }
        });
        // The car field is one selection module, and its click listener starts the
        // year-then-make/model sequence.
        carInfoModule = new SelectionModule(getMakeModelBuilder());
        cityModule = new SelectionModule(getCitySelectionBuilder());
        // The city field is made visible explicitly, like the redirect container above.
        cityModule.setVisibility(View.VISIBLE);
        displayNameModule = new InputFieldModule(getDisplayNameBuilder(layoutView));
        emailAddressModule = new InputFieldModule(getUserEmailBuilder(layoutView));
        phoneNumModule = new InputFieldModule(getUserPhoneNumBuilder(layoutView));
        btnRequestSelllItForMe = findViewById(R.id.btn_request_sifm);

        guidesContainer = findViewById(R.id.sifm_guides_container);
        locationGuide = findViewById(R.id.location_guide);

        // Runs after guidesContainer and locationGuide are looked up, because initGuides changes
        // their visibility.
        initGuides();
    }

    public final void initGuides() {
        View guide1 = findViewById(R.id.guide1);
        View guide2 = findViewById(R.id.guide2);

        RCValues key = RCValues.areGuidesEnabled;
        DebugHelper.printData("This is RC value for are guides enabled : " + RemoteConfigHelper.getBoolean(key.toString()));
        // With the flag off, both the guides and the location note are hidden, so the form shows
        // no pricing text at all.
        if (RemoteConfigHelper.getBoolean(key.toString())) {
            guidesContainer.setVisibility(View.VISIBLE);
            locationGuide.setVisibility(View.VISIBLE);

            TextView guideText1 = guide1.findViewById(R.id.guide_text);
            TextView guideText2 = guide2.findViewById(R.id.guide_text);

            // Each guide line joins local string resources with a remote config value, so the
            // amounts shown can change without an app update.
            guideText1.setText(getString(R.string.pre_point_1_sifm) + RemoteConfigHelper.getString(RCValues.sellItForMeInitialPaymentLabel.toString()) + getString(R.string.post_point_1_sifm));
            guideText2.setText(RemoteConfigHelper.getString(RCValues.sellItForMeCommissionPercentge.toString()) + getString(R.string.point_2_sifm));

            locationGuide.setText(getString(R.string.we_dont_operate_in_near_by_cities));
        } else {
            guidesContainer.setVisibility(View.GONE);
            locationGuide.setVisibility(View.GONE);
        }
    }

    /**
     * The city field is not typed into: its click listener starts a server fetch of the allowed
     * cities.
     */
    public SelectionModuleBuilder getCitySelectionBuilder() {
        SelectionModuleBuilder citySelectBuilder = new SelectionModuleBuilder();
        citySelectBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        citySelectBuilder.setOnClickListener(getCitySelectionClickListener()).setLabelResource(R.string.lbl_location_text).setIconSlug("ic-location").setSelectorHint(R.string.lbl_city_select_text).setLeftDrawable(R.drawable.sell_pin).setView(getLayoutView().findViewById(R.id.select_module_city_sell));
        return citySelectBuilder;
    }

    public final InputSelectionModuleBuilder getUserPhoneNumBuilder(View view) {
        InputSelectionModuleBuilder userPhoneNum = new InputSelectionModuleBuilder();
        // The phone input type brings up a numeric keypad for the mobile field.
        userPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE).setLabelResource(R.string.mobile_number).setIconSlug("ic-mobile").setSelectorHint(R.string.mobile_number_hint).setLeftDrawable(R.drawable.sell_mobile).setView(view.findViewById(R.id.input_module_user_mobile_phone_sell));
        return userPhoneNum;
    }

    public final InputSelectionModuleBuilder getUserEmailBuilder(View view) {
        InputSelectionModuleBuilder getUserEmailBuilder = new InputSelectionModuleBuilder();
        getUserEmailBuilder.setInputType(Util.getEmailInputType()).setLabelResource(R.string.email_address_optional).setIconSlug("ic-envelope-o").setSelectorHint(R.string.email_address_optional).setLeftDrawable(R.drawable.email).setView(view.findViewById(R.id.select_module_user_email_sell));
        return getUserEmailBuilder;
    }

    public final InputSelectionModuleBuilder getDisplayNameBuilder(View view) {
        InputSelectionModuleBuilder userDisplayNameBuilder = new InputSelectionModuleBuilder();
        // The class and variation flags are ORed so the keyboard treats the input as a person's
        // name.
        userDisplayNameBuilder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME).setLabelResource(R.string.name_only).setIconSlug("ic-user").setSelectorHint(R.string.contact_info_name_hint).setLeftDrawable(R.drawable.sell_name).setView(view.findViewById(R.id.input_module_username_sell));
        return userDisplayNameBuilder;
    }

    public final SelectionModuleBuilder getMakeModelBuilder() {
        SelectionModuleBuilder makeModelBuilder = new SelectionModuleBuilder();
        makeModelBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        // Its click listener opens the model year sheet first; the make/model sheet follows only
        // after a year is picked.
        makeModelBuilder.setOnClickListener(getMakeSelectionClickListener()).setLabelResource(R.string.lbl_car_information_text).setIconSlug("ic-car").setSelectorHint(R.string.lbl_make_and_model_select_text_car).setLeftDrawable(R.drawable.sell_car).setView(getLayoutView().findViewById(R.id.select_car_details_sell));
        return makeModelBuilder;
    }

    public final void completePreValidations() {
        // The name, email and mobile validates come from a shared factory. The email one is
        // optional, so an empty email passes.
        validateDisplayName = ValidateCreater.getFullNameValidate(getContext(), displayNameModule, R.string.alert_display_name);
        validateEmailAddress = ValidateCreater.getOptionalEmailValidate(getContext(), emailAddressModule);
        validatePhoneNum = ValidateCreater.getMobileNumberValidate(getContext(), phoneNumModule);

        cityValidate = new PWValidate(cityModule);
        // Checks the city field's visible text, which is only set together with the DTO's city in
        // onCitySelectionActions.
        cityValidate.addValidator(new NotEmptyValidator(getContext()));


        Validate carInfoValidate;

        // This validate carries only the model year rule; the make/model rule gets its own
        // validate on the same module in addMakeModelValidator.
        carInfoValidate = new PWValidate(carInfoModule);


        // Starts with no selected year (null), so the form rejects a submit until
        // onModelYearSelectionActions provides one.
        modelYearSelectedValidateRule = new SelectedFilterInfoValidator(getContext(), null, R.string.error_missing_year);
        carInfoValidate.addValidator(modelYearSelectedValidateRule);

        // Adds its validate to mForm before the lines below, so the make/model check comes first
        // in the form's order, ahead of city, year, name, email and phone.
        addMakeModelValidator();

        mForm.addValidates(cityValidate);
        mForm.addValidates(carInfoValidate);
        mForm.addValidates(validateDisplayName);
        mForm.addValidates(validateEmailAddress);
        mForm.addValidates(validatePhoneNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class handles the result first, for example number verification results it may
        // own.
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled selections leave the form and the open sheet as they are. Only a RESULT_OK
        // closes the sheet and applies the choice.
        if (resultCode == RESULT_OK) {
            dismissSelectionBottomSheet();

            // 200: make/model, 228: city, 219: model year
            switch (requestCode) {
                case ActivityRequestKeys.SELECT_MAKE:
                    onMakeSelectionActions(intent);
                    break;
                case 228:
                    onCitySelectionActions(intent);
                    break;
                case 219:
                    onModelYearSelectionActions(intent);
                    break;
            }
        }
    }

    public final void onModelYearSelectionActions(Intent intent) {
        // A new year starts the car choice over: the old make and model are dropped from both the
        // DTO and the validator. The label then shows only the year until a make is picked.
        if (intent != null) {
            clearMakeModelVersion();
            SelectedFilterInfo modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(intent);
            modelYearSelectedValidateRule.updateSelectedValue(modelYear);
            leadRequestDTO.setModelYear(modelYear);
            setCarInfoLabel();

            // The make/model sheet opens right after the year is stored, and its result comes back
            // under SELECT_MAKE.
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), new IndexedCarMakeModelServiceForCarSureRequest(getActivity()), ActivityRequestKeys.SELECT_MAKE, getOperationsPerformedListener());
        }
    }

    public final void clearMakeModelVersion() {
        // Clears both places that hold the make/model, so the DTO and the validator cannot
        // disagree after a year change.
        clearMakeModel();
        makeModelValidateRule.updateMakeModel(null, null);
    }

    public final void clearMakeModel() {
        leadRequestDTO.setMake(null);
        leadRequestDTO.setModel(null);
    }

    public final void setCarInfoLabel() {
        carInfoModule.setText(getYearMakeModelLabel());
    }

    public final String getYearMakeModelLabel() {
        // Each present part adds its name and a space, and trim removes the trailing space. Year
        // 2015 with make Toyota and model Corolla gives "2015 Toyota Corolla"; with only the year
        // set it gives "2015".
        String yearMakeModelLabel =  (getVal(leadRequestDTO.getModelYear()) +
                getVal(leadRequestDTO.getMake()) + getVal(leadRequestDTO.getModel())).trim();
        return yearMakeModelLabel;
    }

    public final String getVal(SelectedFilterInfo selectedInfo) {
        // A missing part adds nothing, so the label skips it without leaving a double space.
        if (selectedInfo == null) {
            return "";
        }
        return selectedInfo.getName() + " ";
    }

    public final void onMakeSelectionActions(Intent intent) {
        if (intent != null) {
            AdInformation adInformationForSearch = SearchActivitiesUtil.extractAdInformationForSearch(intent);

            SelectedFilterInfo make = adInformationForSearch.getMake();
            SelectedFilterInfo model = adInformationForSearch.getModel();

            // The validator is updated before the DTO, so the next submit checks the newly chosen
            // pair.
            makeModelValidateRule.updateMakeModel(make, model);

            leadRequestDTO.setMake(adInformationForSearch.getMake());
            // The title fields are filled from the same make and model objects that were just
            // stored.
            leadRequestDTO.setMakeTitle(leadRequestDTO.getMake());
            leadRequestDTO.setModel(adInformationForSearch.getModel());
            leadRequestDTO.setModelTitle(leadRequestDTO.getModel());
            setCarInfoLabel();
        }
    }

    public final void addMakeModelValidator() {
        // A second validate on the car module, separate from the year one, so a missing make or
        // model gets its own alert message.
        Validate carInfoValidate = new PWValidate(carInfoModule);
        // Both make and model start as null and stay so until onMakeSelectionActions supplies
        // them.
        makeModelValidateRule = new MakeModelIndependentValidator(getContext(), null, null, R.string.alert_make, R.string.alert_model);
        carInfoValidate.addValidator(makeModelValidateRule);
        mForm.addValidates(carInfoValidate);
    }

    public final void onCitySelectionActions(Intent intent) {
        if (intent != null) {
            leadRequestDTO.setCity(SearchActivitiesUtil.extractSelectedFilterInfo(intent));
            // The module text is set from the stored city, which is also what the city
            // NotEmptyValidator later checks.
            cityModule.setText(leadRequestDTO.getCity().getName());
        }
    }

    public final View.OnClickListener getMakeSelectionClickListener() {
        View.OnClickListener makeSelectionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int initialCarYear = 2000;
                // The year sheet is given 2000 as its initial year, and its result returns under
                // request code 219.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), new ModelYearDataService(getActivity(), initialCarYear), 219, getOperationsPerformedListener());
            }
        };

        return makeSelectionClickListener;
    }


    public final View.OnClickListener getCitySelectionClickListener() {
        View.OnClickListener citySelectionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cities are fetched fresh from the server on every tap, not cached between taps.
                fetchCarSurecitiesFromServer();
            }
        };
        return citySelectionClickListener;
    }

    public final void fetchCarSurecitiesFromServer() {
        // The progress dialog stays up until execute receives the interactor's result.
        showProgressDialog();
        // Passing this as the IOBoundry routes the fetched list to execute.
        FetchCitiesInteractor fetchCitiesInteractor = new FetchCitiesInteractor(this);
        String url = BuildURLConfig.getSellItForMeCitiesUrl();
        fetchCitiesInteractor.execute(url, SellItForMeCitiesResponseDTO.class);
    }


    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener, but the id check keeps other
        // views from triggering a post.
        if (v.getId() == R.id.btn_request_sifm) {
            performRequest();
        }
    }

    public final void logSubmitEvent() {
        GTracker.trackEvent(GAEvents.LogCatogery.SellItForMe, "Register", "-", 0L);
    }

    public final void performRequest() {
        if (allFieldsAreValid()) {
            // The button is disabled before posting or captcha so repeat taps cannot send
            // duplicate leads. Every failure path later re-enables it.
            btnRequestSelllItForMe.setEnabled(false);
            if (!needToApplyCaptcha()) {
                postSIFMLead();
            } else {
                verifyWithCaptcha();
            }
        } else {
            // On failure nothing is sent, and each invalid field shows its own error text.
            mForm.showInputTextErrors();
        }
    }

    @Override
    public void performActionAfterCaptchaVerificationFailure() {
        // Re-enables the button that performRequest disabled, so the user can try again after a
        // failed captcha.
        btnRequestSelllItForMe.setEnabled(true);
    }

    @Override
    public void resumeState() {

    }

    @Override
    public String getScreenNameForAnalytics() {
        return "SellItForMe/RequestForm";
    }

    @Override
    public boolean captchaRequiredForActionOnScreen() {
        String screenName = "sellItForMeLeadForm";
        // Whether captcha applies is decided by remote config for this form's screen name.
        return RemoteConfigHelper.shouldApplyCAPTCHA(screenName);
    }

    @Override
    public void performActionAfterCaptchaVerificationSuccess() {
        // A passed captcha continues with the same post that runs directly when no captcha is
        // needed.
        postSIFMLead();
    }

    public final void postSIFMLead() {
        logSubmitEvent();
        AnalyticsTrackerKt.trackEvent(Events.SellItForMeRequestSubmited, getParamsForSellItForMeEvent());
        // Must run before getPostingObject, which reads the name, email and mobile from the DTO
        // that this call fills.
        getInputFromFields();
        SellItForMeRequestPostDTO sellItForMeRequestPostDTO = getPostingObject();
        sendRequest(sellItForMeRequestPostDTO);
        // Logged after the request is dispatched, whatever the server later answers.
        trackSubmitEvent();
    }

    public final void trackSubmitEvent() {
        // Uses the sourceLabel field, which extractExtras set in onCreate.
        GTracker.trackEvent("SellItForMe", "FormSubmitDone", sourceLabel, 0L);
    }

    public final void sendRequest(SellItForMeRequestPostDTO sellItForMeRequestPostDTO) {
        // With no network the post is skipped: the button is re-enabled and a dialog explains why.
        if(NetworkUtils.isNetworkAvailable()){
            // The false argument is passed to the progress dialog helper while the post is in
            // flight; onSuccess and onFailure close it.
            showProgressDialog(false);

            // Registers this activity as the listener under the lead request key, so the response
            // arrives in onSuccess or onFailure.
            fillPostRequestObject(NetworkRequestKey.SELL_IT_FOR_ME_LEAD, BuildURLConfig.getSellItForMeRequestUrl(),
                    this, sellItForMeRequestPostDTO);
            this.getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
        } else {
            btnRequestSelllItForMe.setEnabled(true);
            CustomDialogBox.showDialogWithoutTitle(getContext(), getContext().getString(R.string.internet_connection_error));
        }
    }

    public final SellItForMeRequestPostDTO getPostingObject() {
        SellItForMeRequestPostDTO sellItForMeRequestPostDTO = new SellItForMeRequestPostDTO();
        sellItForMeRequestPostDTO.getSellItForMeLead().setName(leadRequestDTO.getName());
        // The email goes into a separate user object, while the other contact fields go into the
        // lead itself.
        sellItForMeRequestPostDTO.setUser(new User(leadRequestDTO.getEmail()));
        sellItForMeRequestPostDTO.getSellItForMeLead().setMobile(leadRequestDTO.getMobile());
        // Calls getName or getId on the year, city, make and model without null checks, so it
        // relies on performRequest having passed the form validation first.
        sellItForMeRequestPostDTO.getSellItForMeLead().setModelYear(leadRequestDTO.getModelYear().getName());
        sellItForMeRequestPostDTO.getSellItForMeLead().setCityId(leadRequestDTO.getCity().getId());
        sellItForMeRequestPostDTO.getSellItForMeLead().setMakeId(leadRequestDTO.getMake().getId());
        sellItForMeRequestPostDTO.getSellItForMeLead().setModelId(leadRequestDTO.getModel().getId());
        return sellItForMeRequestPostDTO;
    }

    public final void getInputFromFields() {
        // Reads the fields at submit time, so edits made after the prefill are included.
        leadRequestDTO.setName(displayNameModule.getText());
        leadRequestDTO.setEmail(emailAddressModule.getText());
        leadRequestDTO.setMobile(phoneNumModule.getText());
    }

    public final boolean allFieldsAreValid() {
        // Runs every validate in mForm and marks all the invalid fields, not just the first one.
        return mForm.validateAndSetAllInvalids();
    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {
        hideprogressDialog();
        // The button is re-enabled for a retry; a toast is shown only when the server sent a
        // message.
        btnRequestSelllItForMe.setEnabled(true);
        if (errorResponseDTO != null && errorResponseDTO.getMessage() != null) {
            CustomDialogBox.showToast(getContext(), errorResponseDTO.getMessage(), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSuccess(ResponseDTO successResponseDTO) {
        hideprogressDialog();

        // A null response or a missing payload leaves the dialog closed and the button still
        // disabled.
        if (successResponseDTO != null) {
            DefaultResponse carSureRequestResponse;
            if (successResponseDTO.getResponseObject() != null) {
                carSureRequestResponse = (DefaultResponse) successResponseDTO.getResponseObject();
                // Without a success message the lead is treated as not accepted and the button is
                // re-enabled.
                if (!ValueVerificationHelper.isValueMissing(carSureRequestResponse.getSuccess())) {
                    // A verified number goes straight to the thank-you screen; otherwise number
                    // verification runs first with the same message.
                    if (carSureRequestResponse.isMobileVerified()) {
                        onSuccessActions(carSureRequestResponse.getSuccess());
                    } else {
                        verifyNumberIfValid(successResponseDTO, carSureRequestResponse);
                    }
                } else {
                    btnRequestSelllItForMe.setEnabled(true);
                }
            }
        }
    }

    public final void verifyNumberIfValid(ResponseDTO successResponseDTO, DefaultResponse carSureRequestResponse) {
        // The server returns the number and an id for the verification step. The callback shows
        // the thank-you screen after a successful check.
        startNumberVerificationActivity(carSureRequestResponse.getMobileNumber(), carSureRequestResponse.getMobileUUID(), getSuccessCallBack(carSureRequestResponse.getSuccess()));
    }

    public final IOBoundry getSuccessCallBack(String message) {
        // The callback ignores its arguments and only uses the captured server message.
        return args -> onSuccessActions(message);
    }

    public final void onSuccessActions(String message) {
        // Takes the confirmation text, the server's message, then an icon, title and description
        // for each of the three steps shown.
        ThankYouScreenBuilder thankYouScreenBuilder = new ThankYouScreenBuilder(
                R.string.sifm_thankyou_screen_confirmation_msg,
                message,

                R.drawable.ic_sifm_thankyou_screen_point_1,
                R.string.sifm_thankyou_screen_step_1_title,
                R.string.sifm_thankyou_screen_step_1_description,

                R.drawable.ic_sifm_thankyou_screen_point_2,
                R.string.sifm_thankyou_screen_step_2_title,
                R.string.sifm_thankyou_screen_step_2_description,

                R.drawable.ic_sifm_thankyou_screen_point_3,
                R.string.sifm_thankyou_screen_step_3_title,
                R.string.sifm_thankyou_screen_step_3_description
        );

        String screenName = "Thankyou/SellItForMeRequest";

        NavigationMediator.navigateToNewThankYouPageActivity(this, thankYouScreenBuilder, screenName);

        // Finishing removes the submitted form, so back from the thank-you screen does not return
        // to it.
        finish();
    }
}
