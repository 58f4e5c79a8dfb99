/*
 * Fills one key/value attribute row of a ride ad's detail screen from two strings.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;

public class CoolRideAdDetailAttrsViewHolder {

    public TextView tvLabel;
    public TextView tvValue;

    public CoolRideAdDetailAttrsViewHolder(View v) {
        tvLabel = v.findViewById(R.id.tv_cool_ride_ad_detail_attrb_key);
        tvValue = v.findViewById(R.id.tv_cool_ride_ad_detail_attrb_value);
    }

    /**
     * The label is always set. The value is written only when it is not missing, so otherwise the
     * value view keeps whatever text it already had.
     */
    public void updateUI(String label, String value) {
        tvLabel.setText(label);

        if (!ValueVerificationHelper.isValueMissing(value))
            tvValue.setText(value);
    }
}
