/*
 * Holds the three views of one car version feature row and fills them from a name and a value. The
 * constructor looks up the header text, the value text and the value icon inside the given row
 * view. updateUI then sets the header and shows the value as either the icon or the text.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;

public class NewCarVersionFeaturesViewHolder {

    /**
     * Feature name label. Of the value text and the value icon below, updateUI leaves only one
     * visible.
     */
    public TextView tvSpecsFeature;
    public TextView tvSpecsFeatureValue;
    public ImageView ivSpecsFeatureValue;

    public NewCarVersionFeaturesViewHolder(View v) {
        super();

        NewCarVersionFeaturesViewHolder newCarVersionFeaturesViewHolder = this;

        // The setters return this and could be chained. Each id must exist in the row layout, or
        // the matching field stays null.
        newCarVersionFeaturesViewHolder.setTvSpecsFeature(v.findViewById(R.id.tv_feature_top_header));
        newCarVersionFeaturesViewHolder.setTvSpecsFeatureValue(v.findViewById(R.id.tv_feature_value));
        newCarVersionFeaturesViewHolder.setIvSpecsFeatureValue(v.findViewById(R.id.iv_feature_value));
    }

    /**
     * Only the exact strings "true" and "false" become a tick or cross icon; anything else,
     * including null, hides the icon and shows the raw text. Visibility is set on every call,
     * so a reused holder shows only the view that matches the current value.
     */
    public void updateUI(String carName, String carValue) {
        getTvSpecsFeature().setText(carName);
        // The icon is shown by default; only the text branch below swaps both visibilities.
        getIvSpecsFeatureValue().setVisibility(View.VISIBLE);
        getTvSpecsFeatureValue().setVisibility(View.GONE);
        if ("true".equals(carValue)) {
            getIvSpecsFeatureValue().setImageResource(R.drawable.icn_tick);
        } else if ("false".equals(carValue)) {
            getIvSpecsFeatureValue().setImageResource(R.drawable.icn_cross);
        } else {
            getIvSpecsFeatureValue().setVisibility(View.GONE);
            getTvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setText(carValue);
        }
    }

    public TextView getTvSpecsFeature() {
        return tvSpecsFeature;
    }

    public NewCarVersionFeaturesViewHolder setTvSpecsFeature(TextView value) {
        tvSpecsFeature = value;
        return this;
    }

    public TextView getTvSpecsFeatureValue() {
        return tvSpecsFeatureValue;
    }

    public NewCarVersionFeaturesViewHolder setTvSpecsFeatureValue(TextView value) {
        tvSpecsFeatureValue = value;
        return this;
    }

    public ImageView getIvSpecsFeatureValue() {
        return ivSpecsFeatureValue;
    }

    public NewCarVersionFeaturesViewHolder setIvSpecsFeatureValue(ImageView value) {
        ivSpecsFeatureValue = value;
        return this;
    }
}
