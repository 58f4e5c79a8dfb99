/*
 * Configures the car selector for the second side of a comparison, labelled with the "with"
 * string, showing a down arrow and bound to its own layout view. Taps are logged and forwarded to
 * the base class's listener.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.utilities.DebugHelper;

public class CarCompareWithInformationSelectionHelper extends CarInformationModelSelectionHelper {
    public CarCompareWithInformationSelectionHelper(Context context, View rootView, View.OnClickListener carCompareInformationSelectionListener) {
        super(context, rootView, carCompareInformationSelectionListener);
    }

    /**
     * Unlike the first-side helper, this one adds a right-side down-arrow drawable; otherwise only
     * the label, the log text and the bound view id differ.
     */
    @Override
    public SelectionModuleBuilder getCarInformationBuilder(View parentLayout) {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugHelper.printData("OnClick Called for comparison with");
                carCompareInformationSelectionListener.onClick(v);
            }
        })
                .setRightDrawable(R.drawable.ic_down_arrow_svg)
                .setLabelResource(R.string.with)
                .setIconSlug("ic-car")
                .setSelectorHint(R.string.hint_car_name)
                .setLeftDrawable(R.drawable.sell_car)
                .setView(parentLayout.findViewById(R.id.car_info_compare_with_module_car_comparison));
        return builder;
    }
}
