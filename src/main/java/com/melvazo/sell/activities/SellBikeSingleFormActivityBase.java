/*
 * Provides the shared setup for the bike sell form: the bike DTO type, the layout, the combined
 * year/make/model selector, the engine type helper and the ordered list of field validates.
 * Selection results come back through onOperationsPerformedResult. A year result stores the model
 * year, clears make and model and opens the make/model bottom sheet. That sheet's result stores
 * make and model, marks the draft as needing a save, updates the selector label and moves on to
 * the registration city. The same selector module shows the year first and the combined
 * year/make/model label afterwards.
 */
package com.melvazo.sell.activities;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.dto.NewBikeAdDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.sell.uimodules.EngineTypeSelectionHelper;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.services.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedServiceForSell;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.EqualityValidator;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.PatternValidator;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

public abstract class SellBikeSingleFormActivityBase extends SellVehicleSingleFormActivity {

    public static final int YEAR_VALIDATE_POSITION = 1;

    public EngineTypeSelectionHelper engineTypeSelectionHelper;

    @Override
    public String getCategoryType() {
        return "Bike";
    }

    @Override
    public boolean postingNewAd() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sell_bike_activity;
    }

    @Override
    public Class getSellFormClassType() {
        return SellFormBikeDTO.class;
    }

    public void setModelYear(Intent intent) {
        getBikeDTO().setModelYear(SearchActivitiesUtil.extractSelectedFilterInfo(intent));
        // The selector briefly shows only the year; setMakeModelLabel replaces this with the
        // combined label once make and model are chosen.
        getMakeModelModule().setText(getBikeDTO().getModelYear().getName());
    }

    @Override
    public void saveDraft() {
        // Drafts are saved only when the static flag is set, for example after a make/model
        // result, so an untouched form leaves no draft.
        if (needToSaveDraft()) {
            // The DTO is refreshed from the fields first so the draft matches the screen.
            persistData();
            new DraftSaveHelper(getContext()).saveBikeDraft(getSellFormDTO());
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Sell/Bike";
    }

    @Override
    public SellFormBaseDTO getChildDTOReference() {
        return new SellFormBikeDTO();
    }


    public SelectionModuleBuilder getMakeOrCategoryBuilder() {
        SelectionModuleBuilder makeBuilder = new SelectionModuleBuilder();
        makeBuilder.setOnClickListener(getMakeOrCategorySelectionClickListener())
                .setLabelResource(getAdInfoLabel())
                .setIconSlug("ic-bike")
                .setSelectorHint(getAdInfoHint())
                .setLeftDrawable(getAdInfoLeftDrawable())
                .setView(findViewById(R.id.select_module_make_model_sell));
        return makeBuilder;
    }


    @Override
    public void initUI() {
        super.initUI();
        // Both objects are rebuilt on every initUI call, including the call in
        // onRestoreInstanceState, so validates from earlier instances stop matching the current
        // views.
        makeModelModule = new SellSelectionModule(getMakeOrCategoryBuilder());
        engineTypeSelectionHelper = new EngineTypeSelectionHelper(getContext(), getSellFormDTO(), getLayoutView(), getEngineTypeSelectionClickListener());
        engineTypeSelectionHelper.initUI(getLayoutView());
    }

    @Override
    public void resumeState() {
    }

    @Override
    public Validate getMakeModelValidate() {
        return ValidateCreater.getMakeAndModelValidate(getContext(), getMakeModelModule(), R.string.alert_make, R.string.alert_model, getBikeDTO());
    }

    public final IDataService getMakeModelDataServiceForBikeSell() {
        return new IndexedBikeMakeModelCombinedServiceForSell(getContext());
    }

    @Override
    public void completePreValidationWork() {
        // Validates are added in form order; addValidate skips an instance already in the list,
        // but the PWValidate and the make/model validate below are new objects on each call.
        addValidate(getCitySelectionHelper().getValidate());
        PWValidate validate = new PWValidate(getMakeModelModule());
        // The model year check is attached to the make/model module because the year is picked
        // through that same selector.
        validate.addValidator(new EqualityValidator(getActivity(), R.string.empty_text, R.string.alert_model_year));
        addValidate(validate);
        addValidate(getMakeModelValidate());
        addValidate(getPriceSelectionHelper().getValidate());
        // The extra pattern check is added to the price validate after it is registered, so it
        // uses the please-enter-a-valid-price message.
        getPriceSelectionHelper().getValidate().addValidator(
                new PatternValidator(getContext(), getString(R.string.please_enter_a_valid_price)));
        addValidate(getRegCityHelper().getValidate());
        addValidate(getMileageSelectionHelper().getValidate());
        getMileageSelectionHelper().getValidate().addValidator(
                new PatternValidator(getContext(), getString(R.string.please_enter_a_valid_kms_driven)));
        addValidate(engineTypeSelectionHelper.getValidate());
        addValidate(getUserCommentsSelectionModule().getValidate());
        addValidate(getContactInfoSelectionHelper().getValidateDisplayName());
        addValidate(getContactInfoSelectionHelper().getValidatePhoneNum());
    }

    public void onModelOrSubCategorySelection(Intent intent) {
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(intent);
        getBikeDTO().setMake(adInformation.getMake());
        getBikeDTO().setModel(adInformation.getModel());
        setMakeModelLabel();
    }

    @Override
    public void updateUILabels() {
        super.updateUILabels();
        engineTypeSelectionHelper.getModule().setText(getBikeDTO().getEngineTypeLabel());
        setMakeModelLabel();
    }

    public SellSelectionModule getMakeModelModule() {
        return makeModelModule;
    }

    public void setMakeModelLabel() {
        makeModelModule.setText(getBikeDTO().getModelYearAndMakeModelLabel());
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // The base class handles its own request codes first; only the bike-specific ones are
        // handled below.
        super.onOperationsPerformedResult(requestCode, resultCode, data);

        // Cancelled or failed selections are ignored, so the DTO keeps its earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 218 is the request code passed to the make/model bottom sheet in
                // getMakeOrCategory.
                case 218:
                    needToSaveDraft(true);
                    onModelOrSubCategorySelection(data);
                    navigateToRegistrationCityOrDismissBottomSheet();
                    break;
                case 220:
                    engineTypeSelectionHelper.selectEngineType(data);
                    break;
                case 219:
                    // After a year result, the make/model sheet opens straight away, so the user
                    // picks year, then make and model, in one flow.
                    setModelYear(data);
                    getMakeOrCategory();
                    break;
            }
        }
    }

    public void getMakeOrCategory() {
        // Make and model are cleared before the sheet opens so an old make/model is never paired
        // with a newly chosen year.
        clearMakeModel();
        // The returned sheet is stored back in the field so later calls pass the current instance;
        // the result comes back as request 218.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getMakeModelDataServiceForBikeSell(),
                218, getOperationsPerformedListener());
    }

    public int getAdInfoHint() {
        return R.string.lbl_make_and_model_select_text_bike;
    }

    public int getAdInfoLabel() {
        return R.string.lbl_bike_information_text;
    }

    public int getAdInfoLeftDrawable() {
        return R.drawable.sell_bike;
    }

    public SellFormBikeDTO getBikeDTO() {
        return (SellFormBikeDTO) getSellFormDTO();
    }

    @Override
    public Object getDataToPost() {
        // The bike DTO is wrapped in a NewBikeAdDTO, which is the object returned as the post
        // data.
        return new NewBikeAdDTO((SellFormBikeDTO) getSellFormDTO());
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.sell_your_bike);
    }
}
