/*
 * Binds a header showing price, rating and model name inside a given view. The constructors look
 * up the widgets by id and hide the optional review counter. updateUI fills in the name, rating
 * and price, and setReviewCount shows the counter once a count is known.
 */
package com.melvazo.helper;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;

public class ModelReviewAndPriceRenderer {
    public RelativeLayout viewContainer;
    public SimpleRatingBar tvRatingBar;
    public TextView tvPriceLabel,tvCarModelName,reviewCount;

    /**
     * The layout may not contain reviewCount, so it is null-checked here and in setReviewCount.
     * The other widgets are used without checks.
     */
    public ModelReviewAndPriceRenderer(View view) {
        viewContainer = view.findViewById(R.id.ll_price_review_title_container);
        tvRatingBar = view.findViewById(R.id.rb_rating_car_model);
        tvPriceLabel = view.findViewById(R.id.txtview_ad_price);
        tvCarModelName = view.findViewById(R.id.tv_model_name);
        reviewCount = view.findViewById(R.id.tv_reviews_count);

        if (reviewCount!=null){
            reviewCount.setVisibility(View.INVISIBLE);
        }

    }

    public ModelReviewAndPriceRenderer(Context context,View view)
    {
        viewContainer = view.findViewById(R.id.ll_price_review_title_container);
        tvRatingBar = view.findViewById(R.id.rb_rating_car_model);
        tvPriceLabel = view.findViewById(R.id.txtview_ad_price);
        tvCarModelName = view.findViewById(R.id.tv_model_name);
        reviewCount = view.findViewById(R.id.tv_reviews_count);

        if (reviewCount!=null){
            reviewCount.setVisibility(View.INVISIBLE);
        }

    }

    public void updateUI(String modelName, float rating, String modelPrice, boolean isLabelPriceEnabled) {
        tvCarModelName.setText(modelName);
        tvRatingBar.setRating(rating);
        setModelPrice(modelPrice,isLabelPriceEnabled);


    }
    public final void setModelPrice(String carPriceString,boolean isLabelPriceEnabled) {
        boolean isCarPriceMissing=ValueVerificationHelper.isValueMissing(carPriceString);
        // The price is shown only when a value is present and label pricing is off. For example, a
        // present price with isLabelPriceEnabled true is hidden with GONE, so it takes up no
        // space.
        if(!isCarPriceMissing&&!isLabelPriceEnabled) {
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPriceLabel.setText(carPriceString);
        }
        else {
            tvPriceLabel.setVisibility(View.GONE);
        }
    }

    public void setReviewCount(int count ) {
        if(reviewCount!=null) {
            // A count of 12 is shown as "(12)".
            reviewCount.setText("("+String.valueOf(count)+")");
            reviewCount.setVisibility(View.VISIBLE);
        }
    }

    public void setContentGravity(int gravity) {
        viewContainer.setGravity(gravity);
    }

}
