/*
 * Runs a used-car price calculator form. The user picks model year, make/model and version through
 * chained bottom sheets, then enters mileage and picks a registration city, a body colour and a
 * profile type. On calculate, the filled PriceCalculatorFormDataDTO goes to the results screen.
 * Each selection handler writes into the one dataDTO and also passes the value to the matching
 * validator, because the validators were built from the DTO before any choice existed. A
 * logged-out user with valid input is asked to log in first, and submission resumes after login.
 */
package com.melvazo.activities.car.pricecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.db.PWDBHelper;
import com.melvazo.detailpage.variants.a.viewholder.SellWidgetViewHolderVariantA;
import com.melvazo.dialogs.MultiSelectorDialog;
import com.melvazo.dto.pricecalculator.PriceCalculatorFormDataDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.factories.OurProductsFactory;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.EmptyResultLayoutModule;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine;
import com.melvazo.services.selection.city.CityDataServiceForPriceCalculator;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedPublishedCarMakeModelService;
import com.melvazo.services.selection.modelyear.ModelYearDataService;
import com.melvazo.services.selection.version.VersionSelectionServiceForPriceCalculator;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.validation.MakeModelAndVersionValidator;
import com.melvazo.validation.PWFormValidater;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.PatternValidator;
import com.melvazo.validation.RangeValidator;
import com.melvazo.validation.SelectedFilterInfoValidator;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener only for the calculate button; each selection row gets a separate
 * listener from its builder method.
 */
public class PriceCalculatorFormActivity extends ActivityBaseWithTopBar implements View.OnClickListener {

    /**
     * Inflated in onCreate; the builder methods look up each module's view inside it, so it must
     * be set before initUI runs.
     */
    public View layoutView;
    /**
     * Holds the form's values. The result handlers fill it, and onSubmitOperations hands it to the
     * results screen.
     */
    public PriceCalculatorFormDataDTO dataDTO;


    public SelectionModule carInfoSelectionModule;
    public InputFieldModule mileageInputModule;
    public SelectionModule registrationModule;
    public SelectionModule bodyColorSelectionModule;
    public View calculateButton;
    /**
     * Collects the four field-level validates; profile type is not part of it and is checked
     * separately in inputsAreValid.
     */
    public PWFormValidater mForm;
    public Validate carInfoValidate;
    public Validate mileageValidate;
    public Validate registrationCityValidate;
    public Validate bodyColorValidate;

    /**
     * Kept as fields so the result handlers can push new selections into them through
     * updateSelectedValue, updateCarModel and updateCarVersion.
     */
    public SelectedFilterInfoValidator modelYearValidator;
    public MakeModelAndVersionValidator makeModelAndVersionValidator;
    public SelectedFilterInfoValidator registrationCityValidator;
    public ChipsSelectionModule profileChipsModule;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_price_calculator_form_activity, null);
        setContentView(layoutView);
        // Must exist before initUI, because createProfileTypeUI reads the profile type from it.
        dataDTO = new PriceCalculatorFormDataDTO();
        // Order matters: initUI creates the modules, completePreValidatonTask wraps them in
        // validates, and setListeners uses mileageValidate, which exists only after that.
        initUI();
        completePreValidatonTask();
        setListeners();
    }

    public final void completePreValidatonTask() {
        mForm = new PWFormValidater();

        // Each PWValidate wraps a module created in initUI, so this method must run after initUI
        // or it would wrap null fields.
        carInfoValidate = new PWValidate(carInfoSelectionModule);
        mileageValidate = new PWValidate(mileageInputModule);
        registrationCityValidate = new PWValidate(registrationModule);
        bodyColorValidate = new PWValidate(bodyColorSelectionModule);

        bodyColorValidate.addValidator(new NotEmptyValidator(getContext(), R.string.alert_exterior_color_select));
        // The model-year and registration-city validators take the DTO's values as they stand now,
        // so later picks reach them only through updateSelectedValue in the result handlers.
        modelYearValidator = new SelectedFilterInfoValidator(getContext(), dataDTO.getCarInformationDTO().getModelYear(), R.string.alert_model_year);
        makeModelAndVersionValidator = new MakeModelAndVersionValidator(getContext(), dataDTO.getCarInformationDTO(), R.string.alert_make, R.string.alert_model, R.string.please_select_all_variants);

        carInfoValidate.addValidator(modelYearValidator);
        carInfoValidate.addValidator(makeModelAndVersionValidator);

        mileageValidate.addValidator(new NotEmptyValidator(getContext(), R.string.alert_mileage));
        // Mileage must be non-empty, within 1 to 1,000,000, and match the pattern validator; all
        // three checks hang on mileageValidate.
        mileageValidate.addValidator(new RangeValidator(getContext(), 1.0, 1000000.0, R.string.alert_mileage_limit));
        mileageValidate.addValidator(new PatternValidator(getContext(), getString(R.string.please_enter_a_valid_kms_driven)));

        registrationCityValidator = new SelectedFilterInfoValidator(getContext(), dataDTO.getRegCityInfo(),  R.string.alert_reg_city);
        registrationCityValidate.addValidator(registrationCityValidator);

        mForm.addValidates(carInfoValidate);
        mForm.addValidates(registrationCityValidate);
        mForm.addValidates(mileageValidate);
        mForm.addValidates(bodyColorValidate);

        // The products widget and the sell widget share this page but take no part in validation.
        View ourProductsLayoutWidget = findViewById(R.id.ll_our_products_widget);
        OurProductsWidgetBaseLine ourProductsWidget = new OurProductsWidgetBaseLine(ourProductsLayoutWidget, new OurProductsFactory().getUsedCarPriceCalculatorProducts(), R.string.our_products, EventParamValues.PriceCalculatorFormPage.toString());
        ourProductsWidget.initUI();

        new SellWidgetViewHolderVariantA(this, getLayoutView(), "Car", "From - CarPriceCalculatorForm", EventParamValues.PriceCalculatorFormPage.toString());
    }


    public final void setListeners() {

        // Ties mileageValidate to text changes in the mileage field through SelectionStateWatcher.
        mileageInputModule.addTextWatcher(new SelectionStateWatcher(mileageInputModule, mileageValidate));
        calculateButton.setOnClickListener(this);

    }

    public final void initUI() {
        carInfoSelectionModule = new SelectionModule(getCarInfoSelectionBuilder());
        mileageInputModule = new InputFieldModule(getMileageInputBuilder());
        registrationModule = new SelectionModule(getRegistrationSelectionBulder());
        // Profile type uses a chips module rather than a SelectionModule and is not wrapped in a
        // PWValidate.
        createProfileTypeUI();
        bodyColorSelectionModule = new SelectionModule(getBodyColorSelectionBuilder());
        calculateButton = layoutView.findViewById(R.id.btn_calculate);

        EmptyResultLayoutModule emptyResultLayoutModule = new EmptyResultLayoutModule(this, layoutView, findViewById(R.id.price_calculator_main_content_view));
        emptyResultLayoutModule.showMessageIfNoResultWithTitle(
                true,
                R.string.price_calculator_under_maintainance_description,
                R.string.price_calculator_under_maintainance_title,
                R.drawable.ic_price_calculator_svg
        );
    }

    public final void createProfileTypeUI() {
        List<SelectedFilterInfo> filterInfoList = FilterSelectionDataHelper.getProfileTypeValues(getContext());
        List<SelectedFilterInfo> selectedFilterInfos = new ArrayList<>();
        // Preselects a chip only when the DTO already holds a profile type with an id; otherwise
        // the chips start with nothing selected.
        if (dataDTO.getProfileType() != null && dataDTO.getProfileType().getId() != null) {
            selectedFilterInfos.add(new SelectedFilterInfo(dataDTO.getProfileType().getId(), dataDTO.getProfileType().getName(), dataDTO.getProfileType().getSlug()));

        }
        ChipsSelectionModuleBuilder builder = new ChipsSelectionModuleBuilder();
        builder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_profile_type_chips))
                .setDataSourceList(filterInfoList)
                .setSelectedDataList(selectedFilterInfos)
                .setLeftDrawable(R.drawable.sell_name)
                .setMultiMode(false)
                .setLabel(getString(R.string.lbl_profile_type))
                .setOperationPerformedListener(getProfileTypeSelectionListener());
        profileChipsModule = new ChipsSelectionModule(builder);
    }

    public final IOperationPerformedListener getProfileTypeSelectionListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                // With single selection, the first entry of the list is the chosen profile type.
                List<SelectedFilterInfo> filterInfos = (ArrayList<SelectedFilterInfo>) object;
                SelectedFilterInfo profileType = filterInfos.get(0);
                    dataDTO.setProfileType(profileType);
                    // Marks the chips as filled. This is the same flag onSubmitOperations sets
                    // from whether a named profile type is held.
                    profileChipsModule.setSelectionState(true);
            }
        };
    }

    public final SelectionModuleBuilder getBodyColorSelectionBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        builder.setOnClickListener(getBodyColorSelectionListener())
                .setLabelResource(R.string.lbl_bodycolor_text)
                .setSelectorHint(R.string.lbl_body_color_select_text)
                .setLeftDrawable(R.drawable.sell_body_color)
                .setIconSlug("ic-color")
                .setView(getLayoutView().findViewById(R.id.select_body_color_module_price_calculator));
        return builder;
    }

    public final SelectionModuleBuilder getRegistrationSelectionBulder() {
        SelectionModuleBuilder builders = new SelectionModuleBuilder();
        builders.setRightDrawable(R.drawable.ic_down_arrow_svg);
        builders.setOnClickListener(getRegistrationCitySelectionListener())
                .setLabelResource(R.string.lbl_reg_city_text)
                .setIconSlug("ic-registeration")
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_registration)
                .setView(getLayoutView().findViewById(R.id.select_registration_city_module_price_calculator));
        return builders;
    }

    public final InputSelectionModuleBuilder getMileageInputBuilder() {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        // Allows numbers with a decimal point and caps length from an integer resource. Characters
        // other than digits and dots are still stripped at submit.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setMaxLength(getActivity().getResources().getInteger(R.integer.max_length_mileage))
                .setLabelResource(R.string.lbl_mileage)
                .setIconSlug("ic-tachometer")
                .setSelectorHint(R.string.tv_mileage)
                .setLeftDrawable(R.drawable.sell_mileage)
                .setView(layoutView.findViewById(R.id.select_mileage_module_price_calculator));
        return builder;
    }

    public final SelectionModuleBuilder getCarInfoSelectionBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        builder.setOnClickListener(getCarInfoSelectionListener())
                .setLabelResource(R.string.lbl_car_information_text)
                .setIconSlug("ic-car")
                .setSelectorHint(R.string.hint_car_name)
                .setLeftDrawable(R.drawable.sell_car)
                .setView(getLayoutView().findViewById(R.id.select_car_info_selection_module));
        return builder;
    }

    @Override
    public void onClick(View v) {
        // A logged-out user with valid inputs gets the login dialog, and submission continues in
        // performActionsAfterLogin. A logged-out user with invalid inputs falls through to
        // onSubmitOperations, which shows the errors. For a logged-in user, && stops before
        // inputsAreValid, and onSubmitOperations validates instead.
        if (v.getId() == R.id.btn_calculate) {
            if (!UserAuthentication.isUserLoggedIn() && inputsAreValid()) {
                showLoginDialog(true, false, "From - CarPriceCalculatorForm");
            } else {
                onSubmitOperations();
            }
        }
    }

    @Override
    public void performActionsAfterLogin() {
        super.performActionsAfterLogin();
        // Resumes the submit deferred in onClick; onSubmitOperations checks inputsAreValid again
        // before navigating.
        onSubmitOperations();
    }

    public final void onSubmitOperations() {
        if (inputsAreValid()) {
            // Keeps only digits and dots before storing: "12,500 km" becomes "12500", and "1.5"
            // stays "1.5".
            String actualKmsDriven = mileageInputModule.getText().replaceAll("[^\\d.]", "");
            dataDTO.setMileage(actualKmsDriven);
            NavigationMediator.navigateToPriceCalculatorResultsScreen(getContext(), dataDTO);
        } else {
            // Profile type is outside mForm, so its chip state is set by hand: true only if a
            // profile type with a non-missing name is held.
            mForm.showInputTextErrors();
            profileChipsModule.setSelectionState(dataDTO.getProfileType() != null
                    && !ValueVerificationHelper.isValueMissing(dataDTO.getProfileType().getName()));
        }
    }

    public final boolean inputsAreValid() {
        // validateAndSetAllInvalids runs first; if it fails, && skips the profile checks. Passing
        // needs all four field validates plus a profile type with a non-null id.
        return mForm.validateAndSetAllInvalids() && dataDTO.getProfileType() != null && dataDTO.getProfileType().getId() != null;
    }


    @Override
    public String getScreenNameForAnalytics() {
        return "Buy/Car/PriceCalculator";
    }

    @Override
    public void resumeState() {
    }

    public final View.OnClickListener getCarInfoSelectionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Car info always starts at the model-year list, and each later pick is chained
                // from onOperationsPerformedResult. The current sheet is passed in, and the
                // returned sheet is stored back in selectionListBottomSheet.
                selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getModelYearDataService(getActivity()), ActivityRequestKeys.SELECT_MODEL_YEAR, getOperationsPerformedListener());
            }
        };
    }



    /**
     * Returns a new ModelYearDataService on every call.
     */
    public static IDataService getModelYearDataService(Activity activity) {
        return new ModelYearDataService(activity);
    }

    public final View.OnClickListener getBodyColorSelectionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-select colour dialog. getPreviouslySelectedColors returns a fresh empty
                // list, so no colour shows as chosen, even after one was picked.
                MultiSelectorDialog bodyColorsSelectionDialog = new MultiSelectorDialog();
                bodyColorsSelectionDialog.setData(SearchActivitiesUtil.getColorsList(getContext()), FilterSelectionMode.SINGLE, true, getmBodyColorSelectionOperationPerfomedListener(), getPreviouslySelectedColors(), R.drawable.ic_round_view_selected);
                bodyColorsSelectionDialog.setDialogTitle(R.string.lbl_bodycolor_text_dialog_title);
                bodyColorsSelectionDialog.show(getSupportFragmentManager(), bodyColorsSelectionDialog.getTag());
            }
        };
    }

    public final List getPreviouslySelectedColors() {
        return new ArrayList<>();
    }

    public final IOperationPerformedListener getmBodyColorSelectionOperationPerfomedListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object o) {
                List<SelectedFilterInfo> selectedColorList = (List<SelectedFilterInfo>) o;
                // A null or empty result leaves the earlier colour and the row's text as they
                // were.
                if (selectedColorList != null && selectedColorList.size() > 0) {
                    dataDTO.setBodyColorInfo(selectedColorList.get(0));
                    bodyColorSelectionModule.setText(dataDTO.getBodyColorInfo().getLabel());
                }
            }
        };
    }

    public final View.OnClickListener getRegistrationCitySelectionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRegistrationCity();
            }
        };
    }

    public final void selectRegistrationCity() {
        // 244 is the request code that onOperationsPerformedResult matches to route the city
        // result to onRegistrationCitySelectionOperations.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getRegistrationCityDataService(), 244, getOperationsPerformedListener());
    }

    public final IDataService getRegistrationCityDataService() {
        return new CityDataServiceForPriceCalculator(getActivity(), "Car");
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored and leave the DTO unchanged.
        if (resultCode == RESULT_OK) {
            // The sheet is dismissed before each handler. The model-year and make/model handlers
            // then open the next sheet, while the city and version cases dismiss again after their
            // handler.
            dismissSelectionBottomSheet();
            switch (requestCode) {
                case 244:
                    onRegistrationCitySelectionOperations(data);
                    dismissSelectionBottomSheet();
                    break;
                case ActivityRequestKeys.SELECT_MODEL_YEAR:
                    onModelYearSelectionOperations(data);
                    break;

                case ActivityRequestKeys.SELECT_VERSION:
                    onVersionSelectionOperations(data);
                    dismissSelectionBottomSheet();
                    break;

                case ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN:
                    onMakeModelSelectionOperations(data);
                    break;

            }
        }
    }

    public final void onRegistrationCitySelectionOperations(Intent intent) {
        SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(intent);
        dataDTO.setRegCityInfo(selectedFilterInfo);
        // Besides the DTO, the validator is updated directly, since it was built from the DTO's
        // city value before any pick.
        registrationCityValidator.updateSelectedValue(selectedFilterInfo);
        registrationModule.setText(selectedFilterInfo.getLabel());
    }

    public final void onVersionSelectionOperations(Intent data) {
        SelectedGenerationInfo generationInfo = SearchActivitiesUtil.extractSelectedGenerationInfo(data);
        dataDTO.getCarInformationDTO().setVersion(generationInfo);
        makeModelAndVersionValidator.updateCarVersion(generationInfo);
        // When the id is "-1", the version is still stored in the DTO and the validator, but the
        // car-info text keeps its previous label.
        if (!(generationInfo.getId().equals("-1"))) {
            carInfoSelectionModule.getTextField().setText(dataDTO.getCarInformationDTO().getlabel());
        }
    }

    public final void onMakeModelSelectionOperations(Intent data) {
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
        dataDTO.getCarInformationDTO().setMake(adInformation.getMake());
        dataDTO.getCarInformationDTO().setModel(adInformation.getModel());
        // A new make/model makes any earlier version and the all-variants flag stale, so both are
        // reset before the validator and label are updated.
        dataDTO.getCarInformationDTO().setVersion(null);
        dataDTO.getCarInformationDTO().setAllVariants(false);
        makeModelAndVersionValidator.updateCarModel(adInformation.getMake(), adInformation.getModel());
        carInfoSelectionModule.getTextField().setText(dataDTO.getCarInformationDTO().getlabel());
        // Chains straight on to version selection, or closes the sheet if the model has no
        // versions.
        fireIntentForVersion();
    }


    public void fireIntentForVersion() {
        // Opens the version list only when a model with an id is set and PWDBHelper reports
        // versions for it. Otherwise the sheet is dismissed, and car info ends at make and model.
        if (dataDTO.getCarInformationDTO().getModel() != null && dataDTO.getCarInformationDTO().getModel().getId() != null && PWDBHelper.versionsExist(getContext(), dataDTO.getCarInformationDTO().getModel().getId())) {
            IDataService carDataService = getCarVersionDataService();
            // Data is loaded before navigating, and null is passed instead of the stored sheet;
            // the returned sheet replaces selectionListBottomSheet.
            carDataService.getData();
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(null, this, carDataService, ActivityRequestKeys.SELECT_VERSION, getOperationsPerformedListener());
        } else {
            dismissSelectionBottomSheet();
        }
    }



    public final IDataService getCarVersionDataService() {
           // Reads the model year's id, so a model year must be set. In the shown flow, the
           // version list is reached only after a model year and then a make/model are picked.
           return new VersionSelectionServiceForPriceCalculator(getContext(),
                    dataDTO.getCarInformationDTO().getMake(),
                    dataDTO.getCarInformationDTO().getModel(),
                    dataDTO.getCarInformationDTO().getModelYear().getId());

    }

    public final void onModelYearSelectionOperations(Intent data) {
        SelectedFilterInfo modelYearInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        //Clear all previous made selection if user re-select model year
        dataDTO.getCarInformationDTO().setModelYear(modelYearInfo);
        dataDTO.getCarInformationDTO().setMake(null);
        dataDTO.getCarInformationDTO().setModel(null);
        dataDTO.getCarInformationDTO().setVersion(null);
        dataDTO.getCarInformationDTO().setAllVariants(false);

        // The validator gets the new year, and the label is rebuilt from the partly cleared DTO.
        // The make/model list then opens, continuing the chain.
        modelYearValidator.updateSelectedValue(modelYearInfo);
        carInfoSelectionModule.setText(dataDTO.getCarInformationDTO().getlabel());
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getDataServiceForMakeModelScreen(getActivity()), ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN, getOperationsPerformedListener());
    }

    public static IDataService getDataServiceForMakeModelScreen(Activity activity) {
        return new IndexedPublishedCarMakeModelService(activity,false);
    }


}
