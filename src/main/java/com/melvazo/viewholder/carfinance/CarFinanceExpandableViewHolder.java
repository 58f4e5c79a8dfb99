/*
 * Finds the heading text view of a car finance group row once, and updateUI sets its text.
 */
package com.melvazo.viewholder.carfinance;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

public class CarFinanceExpandableViewHolder {

    public TextView tvHeading;

    public CarFinanceExpandableViewHolder(View view) {
        tvHeading = (TextView) view.findViewById(R.id.tv_heading);
    }

    public void updateUI(String heading) {
        tvHeading.setText(heading);
    }
}
