/*
 * Base activity for single-page vehicle sell forms. It wires the registration city, mileage,
 * call-for-price and features inputs onto a SellFormVehicleDTO held by the base class. initUI
 * builds the helpers and the features module, setListeners attaches the checkbox listener, and
 * updateUILabels copies DTO labels back into the views. City, model-year and engine-type choices
 * open a shared selection bottom sheet tagged with a request code, and onOperationsPerformedResult
 * applies a successful city result. Toggling call for price swaps the price validator between a
 * zero minimum and the category minimum through replacePriceValidate, and subclasses supply the
 * concrete DTO class used when copying features.
 */
package com.melvazo.sell.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.melvazo.R;
import com.melvazo.activities.base.SingleSellFormBaseActivity;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.SelectionModule;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.sell.uimodules.MileageSelectionHelper;
import com.melvazo.sell.uimodules.RegCitySelectionHelper;
import com.melvazo.services.selection.city.CityDataServiceForSellRegistration;
import com.melvazo.services.selection.modelyear.ModelYearDataService;
import com.melvazo.validation.PatternValidator;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Also acts as the checkbox listener for call for price; onCheckedChanged only reacts to the view
 * with id cb_call_for_price.
 */
public abstract class SellVehicleSingleFormActivity extends SingleSellFormBaseActivity implements CompoundButton.OnCheckedChangeListener {

    protected CheckBox cbCallForPrice;
    public RegCitySelectionHelper regCityHelper;
    public MileageSelectionHelper mileageSelectionHelper;
    /**
     * Replaced by a new sheet on every features click, so it refers to the most recent one;
     * onPause dismisses it if one was ever opened.
     */
    protected FeaturesSelectionBottomSheet featuresSelectionDialog;
    /**
     * Null until createFeaturesSelectionModule runs from initUI; both setFeaturesLabel methods
     * dereference it.
     */
    public SelectionModule featuresSelectionModule;




    @Override
    public void initUI() {
        // Everything below reads getLayoutView and getSellFormDTO, so both must be available once
        // the base initUI returns.
        super.initUI();


        // Clicking the city field opens the registration-city selection sheet through setRegCity.
        regCityHelper = new RegCitySelectionHelper(getContext(),getSellFormDTO(),getLayoutView(),"Car",getRegCitySelectionClickListener());
        regCityHelper.initUI(getLayoutView());

        mileageSelectionHelper=new MileageSelectionHelper(getContext(),getSellFormDTO(), getLayoutView());
        // The mileage field's text watcher reports the first edit to form-start tracking for the
        // current category.
        getMileageSelectionHelper().getModule().addTextWatcher(getTextWatcherForTrackingFormStart(getCategoryType()));

        // cbCallForPrice is only assigned here, and setListeners and updateUILabels dereference
        // it, so initUI must run before either of them.
        cbCallForPrice = (CheckBox) findViewById(R.id.cb_call_for_price);
        setCallForPriceVisibleForDealerApp();

        createFeaturesSelectionModule();
    }

    private View.OnClickListener getRegCitySelectionClickListener() {
        return (view) -> setRegCity();
    }

    private IDataService getRegistrationCityDataService() {
        return new CityDataServiceForSellRegistration(getActivity(), getCategoryType());
    }

    /**
     * Reuses or replaces selectionListBottomSheet through NavigationMediator; request code 216 is
     * the one onOperationsPerformedResult matches to store the chosen city.
     */
    private void setRegCity() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                getRegistrationCityDataService(),216,getOperationsPerformedListener());
    }


    public final void setCallForPriceVisibleForDealerApp()
    {
        // The checkbox is only made visible when the dealer-app flavor check passes; otherwise its
        // visibility stays as the layout sets it.
        if(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"))
            cbCallForPrice.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the config for the features field: label, hint, icon, at most three text lines, bound
     * to select_module_features_sell. createFeaturesSelectionModule turns this config into the
     * module.
     */
    public final SelectionModuleBuilder getFeaturesSelectionBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(getFeatureSelectionClickListener())
                .setLabelResource(R.string.lbl_features_text)
                .setIconSlug("ic-features")
                .setSelectorHint(R.string.lbl_features_select)
                .setLeftDrawable(R.drawable.sell_features)
                .setMaxLines(3)
                .setView(getLayoutView().findViewById(R.id.select_module_features_sell));
        return builder;
    }


    public final View.OnClickListener getFeatureSelectionClickListener() {

        return (view) -> {
            featuresSelectionDialog = new FeaturesSelectionBottomSheet();

            // Edit a deep copy so the form keeps its features until the sheet reports back
            SellFormVehicleDTO newDTO = new Gson().fromJson(new Gson().toJson(getSellVehicleDTO()),
                    getSellFormClassType());
            // The callback receives the edited copy; setFeaturesLabel copies only its feature hash
            // and map back into the form DTO.
            featuresSelectionDialog.setData(newDTO, (IOperationPerformedListener) model ->
            {
                setFeaturesLabel((SellFormVehicleDTO) model);
            });

            featuresSelectionDialog.show(getSupportFragmentManager(), featuresSelectionDialog.getTag());
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where no features sheet was ever opened before the pause.
        if (this.featuresSelectionDialog != null) {
            this.featuresSelectionDialog.dismiss();
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        cbCallForPrice.setOnCheckedChangeListener(this);

    }

    public RegCitySelectionHelper getRegCityHelper() {
        return regCityHelper;
    }

    public MileageSelectionHelper getMileageSelectionHelper() {
        return mileageSelectionHelper;
    }


    /**
     * Price is handled first so that call-for-price state drives the price field; the city and
     * mileage labels are then copied from the DTO.
     */
    @Override
    public void updateUILabels() {
        super.updateUILabels();
        updatePriceLabelCateringCallForPrice();
        getRegCityHelper().getModule().setText(getSellVehicleDTO().getRegistrationCityLbl());
        getMileageSelectionHelper().getModule().setText(getSellVehicleDTO().getMileageLbl());

    }

    /**
     * A price containing "Call" and the call-for-price flag both mean call for price: the box is
     * checked and the price is locked to zero with a zero minimum. Otherwise the stored price is
     * shown. getPrice must not be null here, because contains is called on it.
     */
    public void updatePriceLabelCateringCallForPrice() {
        if (getSellFormDTO().getPrice().contains("Call") || getSellFormDTO().isCallForPriceEnabled()) {
            // If the listener is already attached and the box was unchecked, setChecked also fires
            // onCheckedChanged, which sets the flag and calls
            // updatePriceValidationForCallForPrice(false). The explicit call below covers the case
            // where no change event fires.
            cbCallForPrice.setChecked(true);
            updatePriceValidationForCallForPrice(false);

        } else {
            getPriceSelectionHelper().getModule().setText(getSellFormDTO().getPrice());
        }
    }

    /**
     * Leaves make and model null, so later readers of the DTO must handle the missing values.
     */
    public void clearMakeModel() {
        getSellVehicleDTO().setMake(null);
        getSellVehicleDTO().setModel(null);
    }

    /**
     * Default minimum for a typed price, passed to replacePriceValidate when call for price is
     * turned off; subclasses may override it.
     */
    @Override
    public double getMinPriceValue() {

        return 1000;
    }

    public IDataService getModelYearDataService(Activity activity) {
        return new ModelYearDataService(activity);
    }

    /**
     * Casts the base DTO; this throws ClassCastException if the form DTO is not a
     * SellFormVehicleDTO.
     */
    public final SellFormVehicleDTO getSellVehicleDTO() {
        return (SellFormVehicleDTO) getSellFormDTO();
    }

    @Override
    public void persistData() {
        // Base data is persisted first, and then the mileage helper writes its own value.
        super.persistData();
        mileageSelectionHelper.persistData();
    }


    /**
     * Fires the start-of-ad tracking event before opening the model-year selection sheet with
     * request code 219.
     */
    public View.OnClickListener getMakeOrCategorySelectionClickListener() {
        return (view) -> {
            getPicturesModuleSingleSellForm().getPictureSelectionHelper().trackEventForStartingAd();
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                    getModelYearDataService(getActivity()), 219, getOperationsPerformedListener());
        };
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; here only RESULT_OK with code 216 is acted on.
        super.onOperationsPerformedResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:

                if (requestCode == 216) {
                    // Writes the chosen city from the result intent into the DTO before the sheet
                    // is dismissed.
                    regCityHelper.setRegistrationCityInDTO(data);
                    dismissSelectionBottomSheet();
                }

                break;
        }
    }

    /**
     * Only dismisses the selection sheet; no navigation happens in this implementation.
     */
    public void navigateToRegistrationCityOrDismissBottomSheet() {
        dismissSelectionBottomSheet();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        int id = buttonView.getId();

        // Checking sets the flag and locks the price to zero. Unchecking clears the flag and
        // restores an empty, editable price with the category minimum.
        if (id == R.id.cb_call_for_price) {

            getSellFormDTO().setCallForPriceEnabled(isChecked);
            updatePriceValidationForCallForPrice(!isChecked);
        }

    }

    public SelectionModule getFeaturesSelectionModule() {
        return featuresSelectionModule;
    }

    /**
     * Copies only the features hash and map from the edited copy, leaving the other fields of the
     * form DTO untouched, and then refreshes the label.
     */
    public void setFeaturesLabel(SellFormVehicleDTO sellFormDTO) {
        getSellVehicleDTO().setFeaturesHash(sellFormDTO.getFeaturesHash());
        getSellVehicleDTO().setFeaturesHashMap(sellFormDTO.getFeaturesHashMap());
        featuresSelectionModule.setText(getSellVehicleDTO().getFeaturesLabel());
    }

    public final void createFeaturesSelectionModule() {
        featuresSelectionModule = new SelectionModule(getFeaturesSelectionBuilder());
        // The label is only set when a DTO exists and already carries a features label; otherwise
        // the module keeps the hint from the builder.
        if (getSellFormDTO() != null && !ValueVerificationHelper.isValueMissing(getSellVehicleDTO().getFeaturesLabel())) {
            featuresSelectionModule.setText(getSellVehicleDTO().getFeaturesLabel());
        }
    }

    /**
     * Refreshes the label from the current DTO with a null guard; featuresSelectionModule must
     * already exist.
     */
    public void setFeaturesLabel() {
        if (getSellVehicleDTO() != null) {
            getFeaturesSelectionModule().setText(getSellVehicleDTO().getFeaturesLabel());
        }
    }

    /**
     * Concrete DTO class used to deserialize the Gson copy for the features sheet, so the copy
     * keeps the subclass's fields.
     */
    public abstract Class<? extends SellFormVehicleDTO> getSellFormClassType();

    /**
     * Builds the feature objects, loads their values, then rebuilds the features map in key order.
     * For example, keys "sunroof" and "abs" become "abs", "sunroof". Sorting uses String natural
     * order, so uppercase keys come before lowercase ones.
     */
    public void setFeaturesData() {
        getSellVehicleDTO().createFeatureObjects();
        getSellVehicleDTO().loadValues(true);
        List<String> keyList = new ArrayList<String>(getSellVehicleDTO().getFeaturesHashMap().keySet());
        Collections.sort(keyList);
        getSellVehicleDTO().createFeaturesHashMap(getSellVehicleDTO().getFeaturesHashMap(), keyList);
    }


    /**
     * When isPrice is true the user types a price: the field is enabled, the price is cleared and
     * the minimum comes from getMinPriceValue. When it is false the price is call for price: the
     * field is disabled, both the DTO and the field hold "0", and the minimum is zero.
     */
    public void updatePriceValidationForCallForPrice(boolean isPrice) {
        getPriceSelectionHelper().getModule().getTextField().setEnabled(isPrice);
        if (isPrice) {
            getSellVehicleDTO().setPrice("");
            replacePriceValidate(getMinPriceValue());
            getPriceSelectionHelper().getModule().getTextField().setText("");

        } else {
            getSellVehicleDTO().setPrice("0");
            replacePriceValidate(0.0);
            getPriceSelectionHelper().getModule().getTextField().setText("0");

        }
    }

    public final void replacePriceValidate(Double price) {
        // The old validator is removed from the form before the new one is built, so the form
        // never holds two price validators.
        getmForm().removeValidate(getPriceSelectionHelper().getValidate());
        // For "Car" a nonzero minimum is always 100000, ignoring the argument, while a zero minimum
        // (call for price) is kept; e.g. error text reads "100,000".
        double finalPrice = getCategoryType().equals("Car") && price.doubleValue() != 0.0 ? 100000.0 : price.doubleValue();
        // The formatted minimum goes into the error text; for example, a minimum of 1000 outside
        // "Car" appears as "1,000".
        String priceError = getString(R.string.valid_price_range_is_999_999_999, String.format("%,.0f", finalPrice));
        // Range check from the minimum up to 999,999,999, with a pattern validator added on top
        // for the number format.
        Validate priceValidate = ValidateCreater.getPriceValidate(getContext(), getPriceSelectionHelper().getModule(),
                finalPrice, 999999999.00, R.string.alert_price, priceError);
        PatternValidator patternValidator = new PatternValidator(getContext(), getString(R.string.please_enter_a_valid_price));
        priceValidate.addValidator(patternValidator);
        getPriceSelectionHelper().setValidate(priceValidate);
        // Assumes the price module's second text watcher is a SelectionStateWatcher, and the cast
        // fails otherwise. Swapping its validator makes live checks use the new range.
        SelectionStateWatcher selectionStateWatcher = (SelectionStateWatcher) getPriceSelectionHelper().getModule().getSelectorModuleBuilder().getTextWatcher().get(1);
        selectionStateWatcher.setmValidator(priceValidate);

        // Registers the new validator with the form, replacing the one removed above.
        addValidate(getPriceSelectionHelper().getValidate());

    }


    public View.OnClickListener getEngineTypeSelectionClickListener() {

        return (view) -> setEngineType();

    }

    /**
     * Opens the engine-type list from the DTO's data service with request code 220.
     */
    public final void setEngineType() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                getSellVehicleDTO().getEngineTypeDataServiceForSell(getActivity()), 220, getOperationsPerformedListener());
    }

}
