/*
 * Holds the heading, value text and divider of one label/value detail row and fills them on
 * request. The caller decides, through a flag, whether this row's divider is hidden.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

public class BookNowAccessoryDetailViewHolder {

    public TextView tvSpecsFeature;
    public TextView tvSpecsFeatureValue;
    public View divider;

    public BookNowAccessoryDetailViewHolder(View v) {
        tvSpecsFeature =  v.findViewById(R.id.tv_heading);
        tvSpecsFeatureValue = v.findViewById(R.id.tv_detail_text_car_finance);
        divider = v.findViewById(R.id.seperator1);
    }

    /**
     * Passing true hides the divider. Passing false leaves the divider's visibility as it already
     * is.
     */
    public void updateUI(String specsFeature, String specsFeatureValue, boolean hideDivider){
        if(hideDivider){
            divider.setVisibility(View.GONE);
        }
        tvSpecsFeature.setText(specsFeature);
        tvSpecsFeatureValue.setText(specsFeatureValue);
    }
}
