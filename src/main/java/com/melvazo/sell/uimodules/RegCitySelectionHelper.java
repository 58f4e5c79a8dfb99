/*
 * Builds the registration-city selector of a vehicle sell form. The module is configured with a
 * label, icon, hint and drawable, and taps go to the caller's click listener. When a city has been
 * picked, the result is stored in the form DTO and its name is shown in the selector. Validation
 * comes from ValidateCreater.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.ValidateCreater;

public class RegCitySelectionHelper extends SellSelectionHelperBase {
    public SelectionModule module;
    public final View.OnClickListener onClickListener;
    public String vehicleText;

    public RegCitySelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO, View view, String vehicleText,View.OnClickListener onClickListener) {
        super(context, sellFormBaseDTO, view);
        this.onClickListener = onClickListener;
        this.vehicleText = vehicleText;
        // The validator is bound to the module that initUI created, so that module must exist by
        // the time the constructor body runs.
        setValidate(ValidateCreater.getRegistrationCityValidate(getActivity(),getModule()));
    }

    @Override
    public void initUI(View view) {
        setModule(new SellSelectionModule(getRegCityBuilder(view)));
    }

    /**
     * Reads the selected city from a picker result intent, stores it in the vehicle DTO, and shows
     * the stored city's name in the selector.
     */
    public void setRegistrationCityInDTO(Intent intent) {
        getVehicleFormDTO().setRegistrationCity(SearchActivitiesUtil.extractSelectedFilterInfo(intent));
        getModule().setText(getVehicleFormDTO().getRegistrationCity().getName());
    }

    public final SellFormVehicleDTO getVehicleFormDTO(){
        // The cast requires the form DTO to be a SellFormVehicleDTO. Forms built on another
        // SellFormBaseDTO type cannot use the registration-city methods.
        return (SellFormVehicleDTO) getSellFormDTO();
    }

    public final SelectionModuleBuilder getRegCityBuilder(View view) {
        SelectionModuleBuilder selectionModuleBuilder= new SelectionModuleBuilder();
        setRegCityBase(selectionModuleBuilder,view);
        return selectionModuleBuilder;
    }

    private void setRegCityBase(SelectionModuleBuilder selectionModuleBuilder, View view) {
        // The click listener is whatever the constructor received. Taps on the selector are
        // therefore handled by the caller, which can then start the city picker.
        selectionModuleBuilder.setOnClickListener(onClickListener)
                .setLabelResource(R.string.lbl_reg_city_text)
                .setIconSlug("ic-registeration")
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_registration)
                .setView(view.findViewById(R.id.select_module_engine_reg_city_sell));
    }

    public SelectionModule getModule() {
        return module;
    }

    public void setModule(SelectionModule module) {
        this.module = module;
    }
}
