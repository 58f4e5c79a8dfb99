/*
 * Adapts a list of car review detail DTOs for a list view, reusing rows through a
 * NewCarReviewViewHolder stored in each row's tag.
 */
package com.melvazo.adapters.carreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.carreviews.CarReviewDetailDTO;
import com.melvazo.viewholder.carreview.NewCarReviewViewHolder;

import java.util.List;

public class CarReviewDetailListAdapter extends BaseAdapter {

    public List detailDTOs;
    public Context context;

    public CarReviewDetailListAdapter (Context context, List<CarReviewDetailDTO> detailDTOs)  {
        this.detailDTOs = detailDTOs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return detailDTOs.size();
    }

    @Override
    public Object getItem(int i) {
        return detailDTOs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        NewCarReviewViewHolder holder = null;

        if (view == null){

            // Inflated with a null root, so the row is not attached here and the list view adds it
            // itself.
            view = LayoutInflater.from(context).inflate(R.layout.layout_car_reviews_widget_item, null);
            holder = new NewCarReviewViewHolder(view);
            view.setTag(holder);
        } else {

            // A recycled row keeps its holder in the tag, so view lookups are not repeated.
            holder  = (NewCarReviewViewHolder)view.getTag();
        }

        // Each row is bound with the context, a true flag and its own index; what the flag and
        // index change is decided inside the holder.
        holder.updateUI((CarReviewDetailDTO)detailDTOs.get(i), context, true, i);

        return view;
    }
}
