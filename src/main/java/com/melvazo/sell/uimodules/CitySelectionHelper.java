package com.melvazo.sell.uimodules;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvazo.R;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.modules.SelectionModule;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.ValidateCreater;

/**
 * Seller city selector of the sell forms (R.id.select_module_city_sell). Tapping it runs the
 * caller's listener; the picked city comes back through setSelectedCityValue. initUI must be
 * called after construction (SingleSellFormBaseActivity does).
 */
public class CitySelectionHelper extends SelectionHelperBase {
    public SelectionModule module;
    public final SellFormBaseDTO sellFormBaseDTO;
    public final View.OnClickListener inputSelectionListener;

    public CitySelectionHelper(Context context, View titleView, String titleViewValue, SellFormBaseDTO sellFormDTO,
                               View.OnClickListener inputSelectionListener) {
        super(context);
        this.sellFormBaseDTO = sellFormDTO;
        this.inputSelectionListener = inputSelectionListener;
    }

    public void initUI(View view) {
        module = SelectionModuleCreator.getSellCitySelectorModule(view.findViewById(R.id.select_module_city_sell),
                inputSelectionListener);
        setValidate(ValidateCreater.getCityValidate(getmContext(), module));
    }

    /**
     * Stores the city from the selection result and shows "City, Area".
     */
    public void setSelectedCityValue(Intent data) {
        getSellFormDTO().setSellerLocation(SearchActivitiesUtil.extractSelectedFilterInfo(data));
        setCityLabel(getSellFormDTO().getCityAndCityAreaLabel());
    }

    public void setCityLabel(String label) {
        module.setText(label);
    }

    public SellFormBaseDTO getSellFormDTO() {
        return sellFormBaseDTO;
    }

    public SelectionModule getModule() {
        return module;
    }
}
