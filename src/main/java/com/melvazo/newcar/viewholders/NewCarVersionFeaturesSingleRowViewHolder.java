/*
 * Binds one row of a car feature table: a label plus a value shown as a green tick for the string
 * "true", a cross for "false", and plain text otherwise. updateUI fills only the left value.
 * updateUIForComparison fills a left and a right value, and it can collapse the whole row to zero
 * size when both match. On collapse, the row's original layout params are kept in a field so that
 * a later bind of the same recycled holder can restore them. Views are looked up once in the
 * constructor and then reached through getters.
 */
package com.melvazo.newcar.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;

public class NewCarVersionFeaturesSingleRowViewHolder extends RecyclerView.ViewHolder {

    public TextView tvSpecsFeature, tvSpecsFeatureValue;
    public ImageView ivSpecsFeatureValue;
    public TextView tvSpecsFeatureValueRight;
    public ImageView ivSpecsFeatureValueRight;

    public ConstraintLayout mainLayoutComparison;

    /**
     * Layout params saved at collapse time; this is non-null only while the row is collapsed.
     */
    private ViewGroup.LayoutParams originalComparisonLayoutParams;

    /**
     * Resolves every child view once; any id missing from the inflated layout leaves that field
     * null.
     */
    public NewCarVersionFeaturesSingleRowViewHolder(View view) {
        super(view);
        setTvSpecsFeature(view.findViewById(R.id.tv_feature_top_header));
        setTvSpecsFeatureValue(view.findViewById(R.id.tv_feature_value));
        setIvSpecsFeatureValue(view.findViewById(R.id.iv_feature_value));

        setTvSpecsFeatureValueRight(view.findViewById(R.id.tv_feature_value_1));
        setIvSpecsFeatureValueRight(view.findViewById(R.id.iv_feature_value_1));

        setComparisonMainLayout(view.findViewById(R.id.comparison_main_layout));
    }

    /**
     * Setters return this so that calls can be chained.
     */
    public final NewCarVersionFeaturesSingleRowViewHolder setComparisonMainLayout(ConstraintLayout mainLayoutComparison) {
        this.mainLayoutComparison = mainLayoutComparison;
        return this;
    }

    public ConstraintLayout getComparisonMainLayout() {
        return mainLayoutComparison;
    }

    public final NewCarVersionFeaturesSingleRowViewHolder setIvSpecsFeatureValueRight(ImageView ivSpecsFeatureValueRight) {
        this.ivSpecsFeatureValueRight = ivSpecsFeatureValueRight;
        return this;
    }

    public final NewCarVersionFeaturesSingleRowViewHolder setTvSpecsFeatureValueRight(TextView tvSpecsFeatureValueRight) {
        this.tvSpecsFeatureValueRight = tvSpecsFeatureValueRight;
        return this;
    }

    /**
     * Plain single-value bind; it never touches the right-hand views or the row's layout params.
     */
    public void updateUI(String specsFeature, String specsFeatureValue) {
        getTvSpecsFeature().setText(specsFeature);
        // The comparison is exact and case-sensitive, so "True" or null falls to the text branch
        // and is shown as text (null as empty).
        if ("true".equals(specsFeatureValue)) {
            getIvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setVisibility(View.GONE);
            getIvSpecsFeatureValue().setImageResource(R.drawable.ic_tick_green);
        } else if ("false".equals(specsFeatureValue)) {
            getIvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setVisibility(View.GONE);
            getIvSpecsFeatureValue().setImageResource(R.drawable.icn_cross);
        } else {
            getIvSpecsFeatureValue().setVisibility(View.GONE);
            getTvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setText(specsFeatureValue);
        }
    }

    /**
     * Getters return the fields exactly as set, so they return null if the constructor's lookups
     * found nothing.
     */
    public TextView getTvSpecsFeature() {
        return tvSpecsFeature;
    }

    public NewCarVersionFeaturesSingleRowViewHolder setTvSpecsFeature(TextView tvSpecsFeature) {
        this.tvSpecsFeature = tvSpecsFeature;
        return this;
    }

    public TextView getTvSpecsFeatureValue() {
        return tvSpecsFeatureValue;

    }

    public TextView getTvSpecsFeatureValueRight() {
        return tvSpecsFeatureValueRight;

    }

    public NewCarVersionFeaturesSingleRowViewHolder setTvSpecsFeatureValue(TextView tvSpecsFeatureValue) {
        this.tvSpecsFeatureValue = tvSpecsFeatureValue;
        return this;
    }

    public ImageView getIvSpecsFeatureValue() {
        return ivSpecsFeatureValue;
    }

    public ImageView getIvSpecsFeatureValueRight() {
        return ivSpecsFeatureValueRight;
    }

    public NewCarVersionFeaturesSingleRowViewHolder setIvSpecsFeatureValue(ImageView ivSpecsFeatureValue) {
        this.ivSpecsFeatureValue = ivSpecsFeatureValue;
        return this;
    }

    /**
     * Only specsFeatureValue (left) and specsFeatureValue1 (right) are compared for collapsing;
     * specsFeatureValue2 plays no part in that check.
     */
    public void updateUIForComparison(String specsFeature, String specsFeatureValue,
                                      String specsFeatureValue2,
                                      String specsFeatureValue1,
                                      Boolean hideIfTheyAreSame) {

        // Collapse the row when both values match and hiding is requested
        if (hideIfTheyAreSame &&
                specsFeatureValue != null && specsFeatureValue1 != null && specsFeatureValue.equals(specsFeatureValue1)) {
            // Zero width and height params hide the row while keeping it in the adapter; the
            // original params are kept and restored when the holder is rebound.
            if (originalComparisonLayoutParams == null) {
                // The params are saved only once, so a second collapse in a row does not overwrite
                // the real params with the 0x0 ones.
                originalComparisonLayoutParams = getComparisonMainLayout().getLayoutParams();
            }
            // For example, "6" against "6" with hiding on collapses the row, and nothing below
            // runs, so its views keep whatever text the last bind set.
            getComparisonMainLayout().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }
        // Clearing the field marks the row as expanded. For example, a holder collapsed for
        // "Yes"/"Yes" and then rebound with "Yes"/"No" gets its size back here before any text is
        // set.
        if (originalComparisonLayoutParams != null) {
            getComparisonMainLayout().setLayoutParams(originalComparisonLayoutParams);
            originalComparisonLayoutParams = null;
        }
        getTvSpecsFeature().setText(specsFeature);
        if ("true".equals(specsFeatureValue)) {
            getIvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setVisibility(View.GONE);
            getIvSpecsFeatureValue().setImageResource(R.drawable.ic_tick_green);
        } else if ("false".equals(specsFeatureValue)) {
            getIvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setVisibility(View.GONE);
            getIvSpecsFeatureValue().setImageResource(R.drawable.icn_cross);
        } else {
            getIvSpecsFeatureValue().setVisibility(View.GONE);
            getTvSpecsFeatureValue().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValue().setText(specsFeatureValue);
        }

        getTvSpecsFeature().setText(specsFeatureValue2);
        // The right column uses the same tick, cross or text rule as the left, applied to
        // specsFeatureValue1.
        if ("true".equals(specsFeatureValue1)) {
            getIvSpecsFeatureValueRight().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValueRight().setVisibility(View.GONE);
            getIvSpecsFeatureValueRight().setImageResource(R.drawable.ic_tick_green);
        } else if ("false".equals(specsFeatureValue1)) {
            getIvSpecsFeatureValueRight().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValueRight().setVisibility(View.GONE);
            getIvSpecsFeatureValueRight().setImageResource(R.drawable.icn_cross);
        } else {
            getIvSpecsFeatureValueRight().setVisibility(View.GONE);
            getTvSpecsFeatureValueRight().setVisibility(View.VISIBLE);
            getTvSpecsFeatureValueRight().setText(specsFeatureValue1);
        }
    }
}
