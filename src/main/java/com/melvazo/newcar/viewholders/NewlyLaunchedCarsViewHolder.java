/*
 * Shows one newly launched car card: an image from the DTO's picture data, its title, launch date
 * and price, plus spacer views that depend on the card's place in the list. Views are found once
 * in initUI, which the constructor calls. The adapter then calls updateUI and
 * showOrHideStartMargin on each bind.
 */
package com.melvazo.newcar.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.newcar.NewlyLaunchedCarsLandingDTO;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class NewlyLaunchedCarsViewHolder extends RecyclerView.ViewHolder {

    public View image, marginStart, viewOnRight;
    public TextView tvHeading, tvPriceValue, tvLaunchDate;
    public LinearLayout llPriceValue;
    public Context context;
    public View pkrView;
    public View pricePredecessorView;


    public NewlyLaunchedCarsViewHolder(Context context, @NonNull View view) {
        super(view);
        this.context = context;
        initUI(view);
    }

    /**
     * The currency and unit views are hidden here once, and nothing in this class makes them
     * visible again.
     */
    public final void initUI(View view) {
        marginStart = view.findViewById(R.id.marginStart);
        viewOnRight = view.findViewById(R.id.view_right);
        tvHeading = view.findViewById(R.id.tv_heading);
        image = view.findViewById(R.id.iv_popular_reviewed_cars);
        tvPriceValue = view.findViewById(R.id.txtview_ad_price);
        tvLaunchDate = view.findViewById(R.id.tv_launch_date);
        llPriceValue = view.findViewById(R.id.ll_price_view);
        pkrView = view.findViewById(R.id.txtview_price_currency_search_car_finance);
        pricePredecessorView = view.findViewById(R.id.txtview_ad_price_unit);
        pkrView.setVisibility(View.GONE);
        pricePredecessorView.setVisibility(View.GONE);
    }



    public void updateUI(NewlyLaunchedCarsLandingDTO newlyLaunchedCarsLandingDTO, boolean isLastItem) {
        showImage(newlyLaunchedCarsLandingDTO);
        tvHeading.setText(newlyLaunchedCarsLandingDTO.getTitle());
        tvLaunchDate.setText(newlyLaunchedCarsLandingDTO.getLaunchDate());
        setPriceValue(newlyLaunchedCarsLandingDTO);
        // The right-hand view shows only on the last card.
        viewOnRight.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
    }

    public final void setPriceValue(NewlyLaunchedCarsLandingDTO newlyLaunchedCarsLandingDTO) {
        String priceValue = newlyLaunchedCarsLandingDTO.getPrice();
        // When the helper reports the price missing, the whole price row is hidden rather than
        // showing an empty value. Otherwise the row is made visible again, which a recycled holder
        // needs after an earlier hide.
        if (ValueVerificationHelper.isValueMissing(priceValue)) {
            llPriceValue.setVisibility(View.GONE);
        } else {
            llPriceValue.setVisibility(View.VISIBLE);
            tvPriceValue.setText(priceValue);
        }
    }

    public final void showImage(NewlyLaunchedCarsLandingDTO newlyLaunchedCarsLandingDTO) {
        // Util chooses the URL from the DTO's picture data, and the URL is then loaded into the
        // image view.
        String properLevelImagePictureUrl = Util.getProperPictureUrl(newlyLaunchedCarsLandingDTO.getPictureCarReviewDTO());
        ImageLoadingModule.loadImageWithUrlString(properLevelImagePictureUrl, image);
    }

    public void showOrHideStartMargin(boolean show) {
        // Guards against a layout without the marginStart view, where the lookup returned null.
        if (marginStart != null) {
            marginStart.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

}
