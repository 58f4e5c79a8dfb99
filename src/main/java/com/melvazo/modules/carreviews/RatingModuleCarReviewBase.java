/*
 * Finds and labels the five category rating rows (style, comfort, fuel economy, performance and
 * value for money) inside a rating container under a given parent view. Each row is a sub-layout
 * with its own ID, and inside every row the label and the bar reuse the same child IDs, so each
 * lookup goes container, then row, then child. The constructor runs initUI and then updateUI. A
 * subclass that overrides initUI therefore runs during this construction, before its own
 * constructor body.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public class RatingModuleCarReviewBase {

    public Context mContext;
    public View mView;
    /**
     * The root view passed in; mView is the rating container found inside it.
     */
    public View parentView;
    public TextView tvStyleRating;
    public SimpleRatingBar rtbStyleRating;
    public TextView tvComfortRating;
    public SimpleRatingBar rtbComfortRating;
    public TextView tvFuelEconomyRating;
    public SimpleRatingBar rtbFuelEconomyRating;
    public TextView tvPerformanceRating;
    public SimpleRatingBar rtbPerformanceRating;
    public TextView tvValueForMoneyRating;
    public SimpleRatingBar rtbValueForMoneyRating;

    public RatingModuleCarReviewBase(Context context, View view) {
        this.mContext = context;
        this.parentView = view;
        initUI();
        updateUI();
    }

    public Context getmContext() {
        return mContext;
    }

    public RatingModuleCarReviewBase setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public View getmView() {
        return mView;
    }

    /**
     * Replacing mView after construction does not look up the bars and labels again.
     */
    public RatingModuleCarReviewBase setmView(View mView) {
        this.mView = mView;
        return this;
    }

    public void updateUI() {
        tvStyleRating.setText(mContext.getString(R.string.lbl_style_write_review));
        tvComfortRating.setText(mContext.getString(R.string.lbl_comfort_write_review));
        tvFuelEconomyRating.setText(mContext.getString(R.string.lbl_fuel_economy_write_review));
        tvPerformanceRating.setText(mContext.getString(R.string.lbl_performance_write_review));
        tvValueForMoneyRating.setText(mContext.getString(R.string.lbl_value_for_money_write_review));
    }

    public void initUI() {
        // mView must be set first, because both lookup helpers search within it.
        mView = parentView.findViewById(R.id.ll_rating_bar_module_car_review);

        tvStyleRating = getTextViewAccordingId(R.id.rl_style_rating_bar);
        rtbStyleRating = getRatingBarAccordingId(R.id.rl_style_rating_bar);

        tvComfortRating = getTextViewAccordingId(R.id.rl_comfort_rating_bar);
        rtbComfortRating = getRatingBarAccordingId(R.id.rl_comfort_rating_bar);

        tvFuelEconomyRating = getTextViewAccordingId(R.id.rl_fuel_economy_rating_bar);
        rtbFuelEconomyRating = getRatingBarAccordingId(R.id.rl_fuel_economy_rating_bar);

        tvPerformanceRating = getTextViewAccordingId(R.id.rl_performance_rating_bar);
        rtbPerformanceRating = getRatingBarAccordingId(R.id.rl_performance_rating_bar);

        tvValueForMoneyRating = getTextViewAccordingId(R.id.rl_value_for_money_rating_bar);
        rtbValueForMoneyRating = getRatingBarAccordingId(R.id.rl_value_for_money_rating_bar);
    }

    /**
     * Throws NullPointerException if the container has no row with this ID.
     */
    public final SimpleRatingBar getRatingBarAccordingId(int id) {
        return mView.findViewById(id).findViewById(R.id.rtb_review_ratingbar);
    }

    public final TextView getTextViewAccordingId(int id) {
        return mView.findViewById(id).findViewById(R.id.tv_rating_text);
    }


    public SimpleRatingBar getRtbStyleRating() {
        return rtbStyleRating;
    }

    public SimpleRatingBar getRtbComfortRating() {
        return rtbComfortRating;
    }

    public SimpleRatingBar getRtbFuelEconomyRating() {
        return rtbFuelEconomyRating;
    }

    public SimpleRatingBar getRtbPerformanceRating() {
        return rtbPerformanceRating;
    }

    public SimpleRatingBar getRtbValueForMoneyRating() {
        return rtbValueForMoneyRating;
    }

    /**
     * Makes all five category bars read-only.
     */
    public void setRatingBarsAsIndicator() {
        getRtbStyleRating().setIndicator(true);
        getRtbComfortRating().setIndicator(true);
        getRtbPerformanceRating().setIndicator(true);
        getRtbValueForMoneyRating().setIndicator(true);
        getRtbFuelEconomyRating().setIndicator(true);
    }
}
