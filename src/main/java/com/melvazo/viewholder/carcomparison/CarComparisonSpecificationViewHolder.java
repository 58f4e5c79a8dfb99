/*
 * Binds one specification row of a car comparison. The constructor looks up the row's three text
 * views once, and updateUi copies the spec title and the two compared values from the DTO into
 * them. Each value is written only when ValueVerificationHelper reports it as present. A missing
 * value therefore leaves the view's earlier text in place rather than clearing it.
 */
package com.melvazo.viewholder.carcomparison;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.carcomparison.CarComparisonSpecsDTO;

public class CarComparisonSpecificationViewHolder {
    public TextView title;
    public TextView compareValue;
    public TextView compareWithValue;
    public CarComparisonSpecificationViewHolder(View itemViewSpecs) {
        title = itemViewSpecs.findViewById(R.id.tv_car_specs_name_car_comparison);
        compareValue = itemViewSpecs.findViewById(R.id.tv_car_specs_compare_car_comparison);
        compareWithValue = itemViewSpecs.findViewById(R.id.tv_car_specs_compare_with_car_comparison);
    }

    /**
     * Each of the three fields is checked and set on its own. A DTO with only a title updates the
     * title view and leaves both value views untouched.
     */
    public void updateUi(CarComparisonSpecsDTO carComparisonSpecsDTO) {
        if (!ValueVerificationHelper.isValueMissing(carComparisonSpecsDTO.getTitle()))
            title.setText(carComparisonSpecsDTO.getTitle());
        if (!ValueVerificationHelper.isValueMissing(carComparisonSpecsDTO.getCompareValue()))
            compareValue.setText(carComparisonSpecsDTO.getCompareValue());
        if (!ValueVerificationHelper.isValueMissing(carComparisonSpecsDTO.getCompareWithValue()))
            compareWithValue.setText(carComparisonSpecsDTO.getCompareWithValue());

    }
}
