package com.melvazo.viewholder.prices;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.PriceDTO;

/**
 * This class is used to cache the views of a bike price list item.
 **/
public class BikePriceListViewHolder {

    public TextView bikeMakeName;
    public TextView bikePrice;
    public Context context;
    public LinearLayout llDfpAdContainer;
    public TextView tvPKR;

    /*******************************************************************************************************************
     * Constructor for BikePriceListViewHolder to initialize views.
     * *****************************************************************************************************************
     */
    public BikePriceListViewHolder(Context context, View view) {
        this.context = context;
        bikeMakeName = (TextView) view.findViewById(R.id.carName);
        bikePrice = (TextView) view.findViewById(R.id.carPrice_car_review);
        llDfpAdContainer = (LinearLayout) view.findViewById(R.id.ll_ad_container);
        tvPKR = (TextView) view.findViewById(R.id.tv_pkr_tag);
    }

    /**
     * Update UI
     */
    public void updateUI(final PriceDTO priceDTO, boolean isDarkTheme) {
        bikeMakeName.setText(priceDTO.getName());
        bikePrice.setText(splitPrice(priceDTO.getPrice()));

        // The currency tag is hidden whenever the price is missing, so the row never shows a bare
        // currency label next to the empty price.
        if (ValueVerificationHelper.isValueMissing(priceDTO.getPrice())) {
            tvPKR.setVisibility(View.GONE);
        } else {
            tvPKR.setVisibility(View.VISIBLE);
        }

    }

    /**
     * returns only price value i.e. without currency.
     */
    public final String splitPrice(String price) {
        if (!ValueVerificationHelper.isValueMissing(price)) {
            // Keeps only the second space-separated token, so "PKR 150,000" gives "150,000"; a
            // non-empty price without a space is shown as given.
            String[] priceParts = price.split(" ");
            return priceParts.length > 1 ? priceParts[1] : price;
        }
        return "";
    }

}
