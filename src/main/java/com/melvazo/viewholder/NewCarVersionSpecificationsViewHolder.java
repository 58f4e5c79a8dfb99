/*
 * Holds the two text views of a specification row, a feature name and its value, found once in the
 * constructor; updateUI only copies the two given strings into them, with no formatting or checks.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

public class NewCarVersionSpecificationsViewHolder {

    public TextView tvSpecsFeature;
    public TextView tvSpecsFeatureValue;

    public NewCarVersionSpecificationsViewHolder(View view) {
        tvSpecsFeature = (TextView) view.findViewById(R.id.tv_specs_feature);
        tvSpecsFeatureValue = (TextView) view.findViewById(R.id.tv_specs_feature_value);
    }

    /**
     * Update UI on this method
     */
    public void updateUI(String strFeatureName, String strFeatureValue) {
        tvSpecsFeature.setText(strFeatureName);
        tvSpecsFeatureValue.setText(strFeatureValue);
    }
}
