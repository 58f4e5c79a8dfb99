/*
 * Adds input checking to the five category rating bars. A review counts as valid only when every
 * bar has a nonzero rating. A failed check shows an error below the rating section, and each later
 * rating change hides it again once all five bars are filled. The base constructor calls the
 * overridden initUI, so tvErrorText is assigned before setListeners runs.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public class RatingModuleCarReview extends RatingModuleCarReviewBase implements SimpleRatingBar.OnRatingBarChangeListener {

    /**
     * Assigned during the base constructor through the overridden initUI, and not reset afterwards
     * because the field has no initializer.
     */
    public TextView tvErrorText;

    public RatingModuleCarReview(Context context, View view) {
        super(context, view);
        setListeners();
    }

    public final void setListeners() {
        getRtbStyleRating().setOnRatingBarChangeListener(this);
        getRtbComfortRating().setOnRatingBarChangeListener(this);
        getRtbFuelEconomyRating().setOnRatingBarChangeListener(this);
        getRtbPerformanceRating().setOnRatingBarChangeListener(this);
        getRtbValueForMoneyRating().setOnRatingBarChangeListener(this);

    }

    @Override
    public void initUI() {
        // The base lookups come first because they set mView, which getmView then searches.
        super.initUI();
        tvErrorText = (TextView) getmView().findViewById(R.id.txt_view_error_help_text);
    }

    public boolean isDataValid() {
        return (isFilled(getRtbStyleRating())
                && isFilled(getRtbComfortRating())
                && isFilled(getRtbFuelEconomyRating())
                && isFilled(getRtbPerformanceRating())
                && isFilled(getRtbValueForMoneyRating()));
    }

    /**
     * isDataValid is evaluated again after the error is set, and that second result is returned.
     */
    public boolean isValidOrSetError() {
        if (!isDataValid()) {
            setErrorBelowRatingSection();
        }
        return isDataValid();
    }

    public final void setErrorBelowRatingSection() {
        tvErrorText.setVisibility(View.VISIBLE);
        tvErrorText.setText(getmContext().getString(R.string.please_fill_in_all_the_ratings));
    }

    /**
     * A rating of zero counts as unrated; any nonzero value counts as filled.
     */
    public final boolean isFilled(SimpleRatingBar rtbRating) {
        return (rtbRating.getRating() != 0);
    }

    @Override
    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        if (isDataValid()) {
            tvErrorText.setVisibility(View.GONE);
            tvErrorText.setText("");
        }
    }
}
