/*
 * Shows one rating category row: its name, a percentage label and a progress bar, with the label
 * and bar both driven by the same weightage string. Views are looked up once in initUI from the
 * constructor, and updateUI refills them for each bound item.
 */
package com.melvazo.viewholder.search;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.search.CarSureCategories;
import com.melvazo.viewholder.PwViewHolder;

public class CarSureCategoriesViewHolder extends PwViewHolder {


    public TextView tvCategoryName;
    public TextView tvRatingPercentage;
    public ProgressBar progressBarRating;

    public CarSureCategoriesViewHolder(Context context, View view) {
        super(context);
        // initUI must run before updateUI, since updateUI writes to the fields it fills.
        initUI(view);
    }

    public void initUI(View rootView) {

        tvCategoryName = rootView.findViewById(R.id.tv_category_name_carsure_categories);
        progressBarRating = rootView.findViewById(R.id.progressbar_carsure_category_rating);
        tvRatingPercentage = rootView.findViewById(R.id.tv_category_rating_carsure_categories);

    }

    @Override
    public void updateUI(PwItemBase item) {
        // The item must be a CarSureCategories; any other PwItemBase subtype fails this cast.
        CarSureCategories carSureCategories = (CarSureCategories) item;

        tvCategoryName.setText(carSureCategories.getName());
        // The label and bar show a numeric weightage; otherwise they are cleared so a
        // recycled row does not keep its previous values.
        if (StringUtils.isValidNumber(carSureCategories.getWeightage())) {
            tvRatingPercentage.setText(carSureCategories.getWeightage() + "%");
            // For example, a weightage of "75" gives the label "75%" and a bar progress of 75.
            progressBarRating.setProgress(Integer.parseInt(carSureCategories.getWeightage()));
        } else {
            tvRatingPercentage.setText("");
            progressBarRating.setProgress(0);
        }

    }
}
