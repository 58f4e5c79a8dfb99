/*
 * Holds the heading and description TextViews of one bike specs row and sets both texts together
 * in updateUI.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

public class BikeSpecsViewHolder {
    public TextView tvHeading, tvDescription;
    public BikeSpecsViewHolder(View v) {
        tvHeading = (TextView) v.findViewById(R.id.tv_bike_specs_heading);
        tvDescription = (TextView) v.findViewById(R.id.tv_specs_description);
    }
    /**
     * Both views are set on each call, so a reused row never shows stale text.
     */
    public void updateUI(String heading, String description){
        tvHeading.setText(heading);
        tvDescription.setText(description);
    }

}
