/*
 * Base of the accessory sell form. It fixes the layout, the minimum price of 100 and the category
 * type "Accessory". It builds the category selector and title input, registers the form's
 * validates and copies the title between its input and the SellFormPartsDTO. A click on the
 * category selector tracks the start-ad event and opens a bottom sheet backed by the accessory
 * category service under request code 218. A RESULT_OK for that code closes the sheet, marks a
 * draft as needed, and stores the picked make as category and model as sub category before
 * refreshing the label.
 */
package com.melvazo.sell.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.base.SingleSellFormBaseActivity;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;
import com.melvazo.sell.uimodules.SellInputFieldModule;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.services.selection.makemodelcombined.parts.IndexedAccessoryCategorySubCategoryCombinedServiceForSell;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

abstract public class SellAccessorySingleFormActivityBase extends SingleSellFormBaseActivity {


    /**
     * titleModule is created in initUI; validateTitle is assigned only in
     * completePreValidationWork and is read by setTextChangeWatchers.
     */
    public InputFieldModule titleModule;
    public Validate validateTitle;

    @Override
    public int getLayoutId() {
        return R.layout.layout_sell_accessory_activity;
    }

    @Override
    public double getMinPriceValue()
    {
        return 100.0;
    }

    @Override
    public String getCategoryType() {
        return "Accessory";
    }

    @Override
    public boolean postingNewAd() {
        return true;
    }

    @Override
    public void resumeState() {

    }

    @Override
    public void setListeners() {
        super.setListeners();
        setTextChangeWatchers();
    }

    @Override
    public void saveDraft() {
        if(SellParentActivity.needToSaveDraft())
        {
            persistData();
            new DraftSaveHelper(getContext()).savePartsDraft(getSellFormDTO());
        }
    }


    @Override
    public void initUI() {
        super.initUI();
        makeModelModule = new SellSelectionModule(getMakeOrCategoryBuilder());
        titleModule = new SellInputFieldModule(getTitleBuilder());
    }

    public final InputSelectionModuleBuilder getTitleBuilder()
    {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        // The maximum title length comes from an integer resource, not a literal.
        builder.setMaxLength(getResources().getInteger(R.integer.max_length_title))
                .setLabelResource(R.string.lbl_title_info)
                .setIconSlug("ic-title")
                .setSelectorHint(R.string.accessory_title_hint)
                .setLeftDrawable(R.drawable.sell_title)
                .setView(findViewById(R.id.select_module_title_sell));
        return builder;
    }

    @Override
    public void completePreValidationWork() {
        addValidate(getCitySelectionHelper().getValidate());
        addValidate(getMakeModelValidate());
        addValidate(validateTitle = ValidateCreater.getTitleValidate(this, titleModule, R.string.alert_accessory_title));
        addValidate(getPriceSelectionHelper().getValidate());
        addValidate(getUserCommentsSelectionModule().getValidate());
        addValidate(getContactInfoSelectionHelper().getValidateDisplayName());
        addValidate(getContactInfoSelectionHelper().getValidatePhoneNum());
    }

    public void setTextChangeWatchers()
    {
        // Passes validateTitle as it stands when called, so the watcher has it only if
        // completePreValidationWork has already run.
        titleModule.addTextWatcher(new SelectionStateWatcher(titleModule, validateTitle));
    }

    @Override
    public SellFormBaseDTO getChildDTOReference() {
        return new SellFormPartsDTO();
    }

    @Override
    public Validate getMakeModelValidate() {
        // Category and sub category are joined with " - " and checked by separate alerts.
        return ValidateCreater.getCategorySubCategoryValidate(this, " - ", getMakeModelModule(), R.string.empty_text, R.string.alert_accessory_category, R.string.alert_accessory_sub_category);
    }

    public final void setCategorySubCategoryLbl() {
        getMakeModelModule().setText(getPartsDTO().getMakeModelLabel());
    }

    /**
     * The make field of the extracted AdInformation becomes the parts category and the model
     * becomes the sub category.
     */
    public final void setCategory(Intent pData) {
        AdInformation info = SearchActivitiesUtil.extractAdInformationForSearch(pData);
        getPartsDTO().setPartsCategory(info.getMake());
        getPartsDTO().setPartsSubCategory(info.getModel());
        setCategorySubCategoryLbl();
    }

    /**
     * The cast holds because getChildDTOReference supplies a SellFormPartsDTO; any other DTO type
     * would throw ClassCastException.
     */
    public final SellFormPartsDTO getPartsDTO() {
        return (SellFormPartsDTO) getSellFormDTO();
    }

    @Override
    public void persistData() {
        super.persistData();
        getPartsDTO().setTitle(titleModule.getText());
    }


    public final void selectCategory() {

        // Request code 218 matches the case handled in onOperationsPerformedResult.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(this.selectionListBottomSheet, getActivity(), getCatagoryDataService(), 218, getOperationsPerformedListener());
    }

    public final IDataService getCatagoryDataService() {
        return new IndexedAccessoryCategorySubCategoryCombinedServiceForSell(this);
    }

    public void getMakeOrCategory() {
        selectCategory();
    }

    public SelectionModuleBuilder getMakeOrCategoryBuilder()
    {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(getMakeOrCategorySelectionClickListener())
                .setLabelResource(R.string.lbl_category_info)
                .setIconSlug("ic-category")
                .setSelectorHint(R.string.accessory_category_text)
                .setLeftDrawable(R.drawable.sell_category)
                .setView(findViewById(R.id.select_module_make_model_sell));
        return builder;
    }

    @Override
    public void updateUILabels() {
        super.updateUILabels();
        setCategorySubCategoryLbl();
        getPriceSelectionHelper().getModule().setText(getSellFormDTO().getPrice());
        titleModule.setText(getPartsDTO().getTitle());
    }


    public void setMakeModelLabel() {
        // Joins the two names with a single space, unlike setCategorySubCategoryLbl, which uses
        // the DTO's own label; category "Audio" with sub category "Speakers" gives "Audio
        // Speakers".
        makeModelModule.setText(getPartsDTO().getPartsCategory().getName() + " " + getPartsDTO().getPartsSubCategory().getName());
    }

    @Override
    public void onOperationsPerformedResult(int pRequestCode, int pResultCode, Intent pData) {
        super.onOperationsPerformedResult(pRequestCode, pResultCode, pData);
        // Results other than RESULT_OK, and other request codes, are left to super.
        if (pResultCode == Activity.RESULT_OK) {
            switch (pRequestCode) {
                // category / sub category picked in the selection bottom sheet
                case 218:
                    dismissSelectionBottomSheet();
                    SellParentActivity.needToSaveDraft(true);
                    setCategory(pData);

                    break;
            }
        }
    }

    public int getAdInfoHint() {
        return R.string.accessory_category_text;
    }

    public int getAdInfoLabel() {
        return R.string.lbl_category_info;
    }

    public int getAdInfoLeftDrawable() {
        return R.drawable.ic_category_16dp;
    }

    public View.OnClickListener getMakeOrCategorySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks the start-ad event through the pictures module's helper before the
                // category sheet opens.
                SellAccessorySingleFormActivityBase.this.getPicturesModuleSingleSellForm().getPictureSelectionHelper().trackEventForStartingAd();
                SellAccessorySingleFormActivityBase.this.getMakeOrCategory();
            }
        };
    }

    @Override
    public Object getDataToPost() {
        // The DTO is wrapped in PostAccessoryAd as the request body.
        return new PostAccessoryAd((SellFormPartsDTO) getSellFormDTO());
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.parts);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Sell/Accessory";
    }

    public SellSelectionModule getMakeModelModule() {
        return makeModelModule;
    }
}
