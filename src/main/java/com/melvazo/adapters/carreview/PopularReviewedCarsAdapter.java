/*
 * Shows most-reviewed cars in a RecyclerView, building a PopularCarReviewedCarsViewHolder for each
 * item with the parent's context. The adapter is the click listener for every item view and
 * reports the clicked adapter position to the PositionListener. Each bind tells the holder whether
 * its item is the last one, so the holder can show its right-hand spacer.
 */
package com.melvazo.adapters.carreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.carreviews.MostReviewedCarsDTO;
import com.melvazo.listeners.PositionListener;

import java.util.List;

public class PopularReviewedCarsAdapter extends RecyclerView.Adapter<PopularCarReviewedCarsViewHolder> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public List list;
    public PositionListener listener;

    public PopularReviewedCarsAdapter(RecyclerView recyclerView, List<MostReviewedCarsDTO> list, PositionListener listener) {
        this.recyclerView = recyclerView;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public PopularCarReviewedCarsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item is not attached here; the RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popular_reviewed_cars_item, null);
        PopularCarReviewedCarsViewHolder vh = new PopularCarReviewedCarsViewHolder(view, parent.getContext());
        vh.itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(PopularCarReviewedCarsViewHolder holder, int position) {
        holder.updateUI((MostReviewedCarsDTO) list.get(position), isLastItem(position));
    }

    public final boolean isLastItem(int position) {
        // For 4 items only position 3 is last; an empty list gives -1, which matches no position.
        return list.size() - 1 == position;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // The position comes from the RecyclerView given at construction, so that has to be the
        // view holding these items.
        listener.itemClickPosition(recyclerView.getChildPosition(view));
    }
}
