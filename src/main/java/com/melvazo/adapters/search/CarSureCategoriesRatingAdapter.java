/*
 * Shows CarSureCategories rows through PWBaseAdapter, which receives the context, items and row
 * layout; this class only chooses the view holder built for each row.
 */
package com.melvazo.adapters.search;

import android.content.Context;
import android.view.View;

import com.melvazo.adapters.base.PWBaseAdapter;
import com.melvazo.dto.search.CarSureCategories;
import com.melvazo.viewholder.PwViewHolder;
import com.melvazo.viewholder.search.CarSureCategoriesViewHolder;

import java.util.List;

public class CarSureCategoriesRatingAdapter extends PWBaseAdapter {
    public CarSureCategoriesRatingAdapter(Context context, List<CarSureCategories> carCategories, int layoutId) {
        super(context, carCategories, layoutId);
    }

    @Override
    public PwViewHolder getViewHolder(View rowView) {
        return new CarSureCategoriesViewHolder(getContext(), rowView);
    }
}
