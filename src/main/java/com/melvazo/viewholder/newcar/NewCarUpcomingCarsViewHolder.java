/*
 * Binds one card in a list of upcoming cars. The card shows a picture, a heading, a launch date
 * and an optional price. updateUI fills these from a NewCarUpComingCategoryLandingDTO and shows a
 * right-side view when the caller asks for it. setPriceValue hides the whole price row when the
 * price is zero and formats it otherwise. The stored Context is used only for price formatting.
 * showOrHideStartMargin lets the adapter add spacing before the first card.
 */
package com.melvazo.viewholder.newcar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class NewCarUpcomingCarsViewHolder extends RecyclerView.ViewHolder {
    public View marginStart;
    public View viewOnRight;
    public View image;
    public TextView tvHeading;
    public TextView tvPriceValue;
    public Context context;
    public LinearLayout llPriceValue;
    public TextView tvLaunchDate;

    /**
     * The Context is stored because Util.getPriceInLacsOrProperlyFormatted needs it later. initUI
     * runs here, so all view fields are resolved before the first bind.
     */
    public NewCarUpcomingCarsViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initUI(itemView);
    }

    /**
     * initializing UI
     */
    public final void initUI(View view) {
        marginStart = view.findViewById(R.id.marginStart);
        viewOnRight = view.findViewById(R.id.view_right);
        tvHeading = view.findViewById(R.id.tv_heading);
        image = view.findViewById(R.id.iv_popular_reviewed_cars);
        tvPriceValue = view.findViewById(R.id.txtview_ad_price);
        tvLaunchDate = view.findViewById(R.id.tv_launch_date);
        llPriceValue = view.findViewById(R.id.ll_price_view);

    }


    /**
     * updating ui on basis of data
     *
     * @param newCarUpComingCategoryLandingDTO upcoming car DTO
     * @param drawGradienAfterImage whether to show the view on the right of the image
     */
    public void updateUI(final NewCarUpComingCategoryLandingDTO newCarUpComingCategoryLandingDTO, boolean drawGradienAfterImage) {
        // The image is requested first. The price runs last among the data fields because its
        // formatting may fail and fall back to empty text.
        showImage(newCarUpComingCategoryLandingDTO);
        tvHeading.setText(newCarUpComingCategoryLandingDTO.getTitle());
        tvLaunchDate.setText(newCarUpComingCategoryLandingDTO.getLaunchDate());
        setPriceValue(newCarUpComingCategoryLandingDTO);
        // GONE collapses the right-side view entirely when drawGradienAfterImage is false, so the
        // card's width changes with this flag.
        viewOnRight.setVisibility(drawGradienAfterImage ? View.VISIBLE : View.GONE);

    }

    /**
     * setting price value, hidden when price is zero
     *
     * @param newCarUpComingCategoryLandingDTO category landing dto
     */
    public final void setPriceValue(NewCarUpComingCategoryLandingDTO newCarUpComingCategoryLandingDTO) {
        // A price of exactly 0 hides the whole price row, label and value together, rather than
        // showing a zero.
        if (newCarUpComingCategoryLandingDTO.getPrice() != 0) {
            llPriceValue.setVisibility(View.VISIBLE);
            String price = "";
            // Any exception from formatting is caught and leaves price empty. The row then stays
            // visible with only the leading space as its text, instead of the bind failing.
            try {
                price = Util.getPriceInLacsOrProperlyFormatted(newCarUpComingCategoryLandingDTO.getPrice(), context, 1);
            } catch (Exception e) {
                price = "";
            }
            // The leading space separates the value from whatever precedes it in llPriceValue.
            tvPriceValue.setText(" " + price);
        } else {
            llPriceValue.setVisibility(View.GONE);
        }

    }

    /**
     * showing image
     *
     * @param newCarUpComingCategoryLandingDTO category landing dto
     */
    public final void showImage(NewCarUpComingCategoryLandingDTO newCarUpComingCategoryLandingDTO) {
        // Util.getProperPictureUrl chooses the URL from the picture DTO, and the result goes
        // straight to the loader without a progress indicator.
        String url = Util.getProperPictureUrl(newCarUpComingCategoryLandingDTO.getPictureDTO());
        ImageLoadingModule.loadImageWithUrlString(url, image);
    }

    /**
     * show or hide start margin
     *
     * @param shows boolean to show hide
     */
    public void showOrHideStartMargin(boolean shows) {
        // This returns early for layouts that have no marginStart view, where findViewById
        // returned null.
        if (marginStart == null)
            return;
        marginStart.setVisibility(shows ? View.VISIBLE : View.GONE);
    }
}
