/*
 * Holds the views of one most-reviewed-car item and fills them from a MostReviewedCarsDTO: rating
 * bar, title, review count with a localized label, image and a right-hand spacer. initUI runs from
 * the constructor, so the view fields are set before the adapter calls updateUI on each bind.
 */
package com.melvazo.adapters.carreview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;
import com.melvazo.dto.carreviews.MostReviewedCarsDTO;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class PopularCarReviewedCarsViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public View image;
    public TextView tvHeading, tvReviewsCount;
    public SimpleRatingBar rating;
    public View viewOnRight;

    public PopularCarReviewedCarsViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        initUI(view);
    }

    public final void initUI(View view) {
        viewOnRight = view.findViewById(R.id.view_right);
        tvHeading = (TextView) view.findViewById(R.id.tv_heading);
        tvReviewsCount = (TextView) view.findViewById(R.id.tv_reviews_count);
        image = view.findViewById(R.id.iv_popular_reviewed_cars);
        rating = (SimpleRatingBar) view.findViewById(R.id.rtb_popular_reviewed_cars);
    }

    public void updateUI(MostReviewedCarsDTO model, boolean isLastItem) {
        // Indicator mode makes the bar display-only, so the user cannot change the rating.
        rating.setIndicator(true);
        // The rating is turned into text and parsed as a float, so 4 becomes 4.0f; text that is
        // not numeric throws NumberFormatException.
        rating.setRating(Float.parseFloat(String.valueOf(model.getRatingMostReviewedCars())));
        tvHeading.setText(model.getTitleMostReviewedCars());
        tvReviewsCount.setText(model.getCountReviewMostReviewedCars() + " " + context.getString(R.string.lbl_reviews));
        ImageLoadingModule.loadImageWithUrlString(Util.getProperPictureUrl(model.getPictureMostReviewedCars()), image);
        // The right-hand spacer shows only on the last item, and it is reset on every bind because
        // holders are reused.
        viewOnRight.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
    }
}
