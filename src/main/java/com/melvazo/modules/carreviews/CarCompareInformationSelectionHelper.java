/*
 * Configures the car selector for the first side of a comparison, labelled with the compare string
 * and bound to its own layout view. Taps are logged and forwarded to the listener given to the
 * base class.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.utilities.DebugHelper;

public class CarCompareInformationSelectionHelper extends CarInformationModelSelectionHelper {
    public CarCompareInformationSelectionHelper(Context context, View rootView, View.OnClickListener carCompareInformationSelectionListener) {
        super(context, rootView, carCompareInformationSelectionListener);
    }

    /**
     * The base constructor calls this before it assigns the listener field, which works because
     * the handler reads that field only when a tap happens.
     */
    @Override
    public SelectionModuleBuilder getCarInformationBuilder(View parentLayout) {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugHelper.printData("OnClick Called for comparison");
                carCompareInformationSelectionListener.onClick(v);
            }
        })
                .setLabelResource(R.string.compare)
                .setIconSlug("ic-car")
                .setSelectorHint(R.string.hint_car_name)
                .setLeftDrawable(R.drawable.sell_car)
                .setView(parentLayout.findViewById(R.id.car_info_compare_module_car_comparison));
        return builder;
    }
}
