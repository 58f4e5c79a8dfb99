/*
 * Supplies popular-car cards to a horizontal RecyclerView nested in a vertical landing list.
 * Binding passes each DTO with first-item and last-item flags to the holder. All card views share
 * this adapter as their click listener, so a tap is reported as the card's position inside this
 * RecyclerView together with the outer row index given at construction.
 */
package com.melvazo.adapters.newcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.newcar.NewCarPopularCategoryLandingDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;
import com.melvazo.viewholder.PopularCarsListViewHolder;

import java.util.List;

public class PopularCarsListNewCarLandingAdapter extends RecyclerView.Adapter<PopularCarsListViewHolder> implements
        View.OnClickListener {
    public OnItemSelectListenerWithTwoPosition onItemSelectListenerWithTwoPosition;
    public List popularCategoryLandingDTOs;
    public RecyclerView recyclerView;
    /**
     * Outer list row index, forwarded as the second value of each click callback.
     */
    public int verticalPosition;

    public PopularCarsListNewCarLandingAdapter(Context context, RecyclerView recyclerView, List<NewCarPopularCategoryLandingDTO> list,
                                               OnItemSelectListenerWithTwoPosition onItemSelectListenerWithTwoPosition,
                                               int verticalPosition) {
        this.onItemSelectListenerWithTwoPosition = onItemSelectListenerWithTwoPosition;
        this.popularCategoryLandingDTOs = list;
        this.recyclerView = recyclerView;
        this.verticalPosition = verticalPosition;
    }

    @NonNull
    @Override
    public PopularCarsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popular_cars_new_car_landing, null);
        PopularCarsListViewHolder viewHolder = new PopularCarsListViewHolder(view);
        // Setting the listener once at creation is enough, because the position is looked up at
        // click time and recycled holders therefore still report the item they currently show.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularCarsListViewHolder holder, final int position) {
        // For a list of four items only position 3 yields true; with an empty list nothing is
        // bound, so the size-minus-one value of -1 is never compared.
        boolean isLastItem = isLastItem(position);
        NewCarPopularCategoryLandingDTO newCarPopularCategoryLandingDTO = (NewCarPopularCategoryLandingDTO)
                popularCategoryLandingDTOs.get(position);
        holder.updateUI(newCarPopularCategoryLandingDTO, isLastItem);

        // The holder receives true only for position 0 and toggles its start margin from that
        // flag.
        boolean isFirstItem = position == 0;
        holder.showOrHideStartMargin(isFirstItem);

    }

    public final boolean isLastItem(int position) {
        return popularCategoryLandingDTOs.size() - 1 == position;
    }

    @Override
    public int getItemCount() {
        return popularCategoryLandingDTOs.size();
    }

    @Override
    public void onClick(View v) {
        // getChildPosition resolves v against the children of the stored recyclerView, so that
        // field must be the list hosting this adapter.
        onItemSelectListenerWithTwoPosition.itemClicked(recyclerView.getChildPosition(v), verticalPosition);
    }
}
