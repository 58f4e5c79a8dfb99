/*
 * Manages one car make-and-model selector: it builds the selector view from a builder, validates
 * that a make and model were chosen, and refreshes the shown label when a search result arrives.
 * The constructor builds the module first because the validator wraps it, then adds a validator
 * tied to the shared CarInformationDTO and a text watcher. Subclasses override
 * getCarInformationBuilder to point the same logic at other layout views and labels.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.CarInformationDTO;
import com.melvazo.dto.MakeModelValidator;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.uimodules.SelectionHelperBase;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.PWValidate;

public class CarInformationModelSelectionHelper extends SelectionHelperBase {
    /**
     * This is assigned after initUI has already built the click handler, and the handler reads it
     * only on a tap, by which time it is set.
     */
    protected View.OnClickListener carCompareInformationSelectionListener;
    public CarInformationDTO carInformationDTO;
    public SelectorModuleBase module;


    public CarInformationModelSelectionHelper(Context context, View rootView, View.OnClickListener carCompareInformationSelectionListener) {
        super(context);
        initUI(rootView);
        this.carCompareInformationSelectionListener = carCompareInformationSelectionListener;
        carInformationDTO = new CarInformationDTO();
        // This depends on the module created by initUI above, and the validator checks the same
        // DTO that setMakeModel fills.
        setValidate(new PWValidate(getModule()));
        getValidate().addValidator(new MakeModelValidator(context, carInformationDTO, R.string.alert_model));
        setTextWatchers();
    }

    public final void setTextWatchers() {
        getModule().getTextField().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag comes from the missing-value check on the whole text, so clearing the
                // field passes true.
                SelectorModuleBase.someDateSelected(ValueVerificationHelper.isValueMissing(s.toString()));

            }
        });
    }

    /**
     * The constructor calls this, so any override runs before the constructor body assigns the
     * listener field.
     */
    public void initUI(View parentView) {
        setModule(new SellSelectionModule(getCarInformationBuilder(parentView)));
    }


    public SelectionModuleBuilder getCarInformationBuilder(View parentLayout) {
        SelectionModuleBuilder carInfoBuilder = new SelectionModuleBuilder();
        carInfoBuilder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugHelper.printData("OnClick called");
                carCompareInformationSelectionListener.onClick(v);
            }
        })

                .setIconSlug("ic-car")
                .setRightDrawable(R.drawable.ic_down_arrow_svg)
                .setLabelResource(R.string.lbl_car_information_text)
                .setSelectorHint(R.string.hint_car_name)
                .setLeftDrawable(R.drawable.sell_car)
                .setView(parentLayout.findViewById(R.id.car_info_module_review_landing_page));
        return carInfoBuilder;
    }


    public CarInformationDTO getCarInformationDTO() {
        return carInformationDTO;
    }

    /**
     * Takes make and model from a search-result intent and clears the version, so a version chosen
     * for an earlier model is dropped. A null result leaves the DTO and label unchanged.
     */
    public void setMakeModel(Intent intent) {
        AdInformation information = SearchActivitiesUtil.extractAdInformationForSearch(intent);
        if (information != null) {
            carInformationDTO.setMake(information.getMake());
            carInformationDTO.setModel(information.getModel());
            carInformationDTO.setVersion(null);
            updateLabel();
        }

    }

    public void updateLabel() {
        getModule().setText(carInformationDTO.getlabel());
    }

    public SelectorModuleBase getModule() {
        return module;
    }

    public void setModule(SelectorModuleBase module) {
        this.module = module;
    }
}
