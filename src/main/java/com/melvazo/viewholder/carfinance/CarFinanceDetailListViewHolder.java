/*
 * Binds one heading and detail row of a car finance detail list. The constructor keeps the row
 * view and finds its two text views, and updateUI fills them.
 */
package com.melvazo.viewholder.carfinance;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

import java.util.Map;

public class CarFinanceDetailListViewHolder {

    public View view;
    public TextView tvHeading;
    public TextView tvDetail;

    public CarFinanceDetailListViewHolder(View view) {
        this.view = view;
        initUI();
    }

    public final void initUI() {
        tvHeading = (TextView) view.findViewById(R.id.tv_heading);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail_text_car_finance);
    }

    /**
     * The key is shown as the heading, and the detail text is the map's value for that key, looked
     * up with get.
     */
    public void updateUI(String key, Map<String, String> children) {
        tvHeading.setText(key);
        tvDetail.setText(children.get(key));
    }
}
