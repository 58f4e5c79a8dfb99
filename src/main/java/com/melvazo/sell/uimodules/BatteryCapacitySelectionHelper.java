/*
 * Builds a numeric input module in initUI, ties a visibility-aware validator and text watchers to
 * it in the constructor, and copies its text into SellFormCarDTO in persistData. Whoever shows or
 * hides the field decides whether a value is required, because the check reads visibility each
 * time it runs.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.evtenex.android.common.libs.validator.AbstractValidator;
import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.validation.PWValidate;

/**
 * Battery capacity (kWh) input of the car sell form, shown instead of engine capacity for electric cars. Required only while the field is shown.
 */
public class BatteryCapacitySelectionHelper extends SellSelectionHelperBase {
    /**
     * Has no initializer; a field initializer runs after the super call and would erase a module
     * already built during it.
     */
    public InputFieldModule module;

    public BatteryCapacitySelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO, View view) {
        super(context, sellFormBaseDTO, view);
        // Reads the module after super returns, so it must already have been built by then.
        PWValidate validate = new PWValidate(getModule());
        validate.addValidator(new AbstractValidator(context) {
            @Override
            public boolean isValid(String source) {
                // Example: hidden with "" passes; visible with "" fails and shows
                // alert_battery_capacity.
                return !getModule().isVisible() || !ValueVerificationHelper.isValueMissing(source);
            }

            @Override
            public String getMessage() {
                return mContext.getString(R.string.alert_battery_capacity);
            }
        });
        setValidate(validate);
        // getValidate() is read here, so this must stay after setValidate.
        SelectionModuleCreator.addPriceTextWatchers(getModule(), getValidate());
    }

    @Override
    public void initUI(View view) {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setInputType(InputType.TYPE_CLASS_NUMBER)
                .setLabelResource(R.string.lbl_battery_capacity)
                .setSelectorHint(R.string.lbl_battery_capacity_with_units)
                .setView(view.findViewById(R.id.input_module_battery_capacity_sell));
        setModule(new SellInputFieldModule(builder));
    }

    /**
     * The cast fails with ClassCastException for a DTO that is not a SellFormCarDTO; the text is
     * stored as typed.
     */
    public void persistData() {
        ((SellFormCarDTO) getSellFormDTO()).setBatteryCapacity(getModule().getText());
    }

    public InputFieldModule getModule() {
        return module;
    }

    public void setModule(InputFieldModule module) {
        this.module = module;
    }
}
