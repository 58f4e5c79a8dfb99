package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtenex.android.common.libs.validator.Validate;
import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.EqualityValidator;
import com.melvazo.validation.PWValidate;

/**
 * Engine type selector of the vehicle sell forms (R.id.select_module_engine_type_sell), built like
 * RegCitySelectionHelper: tapping runs the caller's listener, the picked type comes back through
 * selectEngineType. Callers run initUI again once the listener is set.
 */
public class EngineTypeSelectionHelper extends SellSelectionHelperBase {
    public SelectionModule module;
    public final View.OnClickListener onClickListener;

    public EngineTypeSelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO, View view, View.OnClickListener onClickListener) {
        super(context, sellFormBaseDTO, view);
        this.onClickListener = onClickListener;
    }

    @Override
    public void initUI(View view) {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(onClickListener)
                .setLabelResource(R.string.lbl_engine_type)
                .setSelectorHint(R.string.alert_engine_type)
                .setView(view.findViewById(R.id.select_module_engine_type_sell));
        setModule(new SellSelectionModule(builder));
        Validate validate = new PWValidate(getModule());
        validate.addValidator(new EqualityValidator(getmContext(), R.string.empty_text, R.string.alert_engine_type));
        setValidate(validate);
    }

    /**
     * Stores the engine type from the selection result and shows its label.
     */
    public void selectEngineType(Intent data) {
        SellFormVehicleDTO vehicleDTO = (SellFormVehicleDTO) getSellFormDTO();
        vehicleDTO.setEngineType(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        getModule().setText(vehicleDTO.getEngineTypeLabel());
    }

    public SelectionModule getModule() {
        return module;
    }

    public void setModule(SelectionModule module) {
        this.module = module;
    }
}
