/*
 * Builds a numeric input in initUI with a length limit and a range validator, and in persistData
 * writes the digits of the typed text into SellFormVehicleDTO as mileage. Callers can add a focus
 * listener through setOnFocusChangeListenerOfEditText once the module exists.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.validation.ValidateCreater;

/**
 * Mileage (km driven) input of the vehicle sell forms; required, between 1 and 1,000,000.
 */
public class MileageSelectionHelper extends SellSelectionHelperBase {
    /**
     * Has no initializer; one would run after the super call and erase a module already built.
     */
    public InputFieldModule module;

    public MileageSelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO, View view) {
        super(context, sellFormBaseDTO, view);
        // The module must already exist here, after super returns; alert_mileage and
        // alert_mileage_limit are the two messages this range check can show.
        setValidate(ValidateCreater.getRangeValidate(context, getModule(), 1.0, 1000000.0, R.string.alert_mileage, R.string.alert_mileage_limit));
        // Reads getValidate(), so it must run after setValidate.
        SelectionModuleCreator.addPriceTextWatchers(getModule(), getValidate());
    }

    @Override
    public void initUI(View view) {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        // The length limit comes from R.integer.max_length_mileage, so it can change without
        // touching this code.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_mileage))
                .setLabelResource(R.string.lbl_mileage)
                .setSelectorHint(R.string.lbl_enter_mileage_here)
                .setView(view.findViewById(R.id.input_module_engine_mileage_sell));
        setModule(new SellInputFieldModule(builder));
    }

    /**
     * Calls into module directly, so it may only be used once the module has been built.
     */
    public void setOnFocusChangeListenerOfEditText(View.OnFocusChangeListener onFocusChangeListener) {
        module.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Stores the digits only, e.g. "45,000" as "45000".
     */
    public void persistData() {
        // Removes every non-digit character, so "12.5" becomes "125" and text without digits
        // becomes "".
        String mileage = getModule().getTextField().getText().toString().replaceAll("[^\\d]", "");
        ((SellFormVehicleDTO) getSellFormDTO()).setMileage(mileage);
    }

    public InputFieldModule getModule() {
        return module;
    }

    public void setModule(InputFieldModule module) {
        this.module = module;
    }
}
