/*
 * Feeds upcoming-car entries into a horizontal RecyclerView row that sits inside an outer vertical
 * list. Each bound item gets its DTO together with first-item and last-item flags. Every item view
 * shares this adapter as its click listener, so a tap is reported to the listener as the item's
 * position within this RecyclerView plus the outer row index fixed at construction.
 */
package com.melvazo.adapters.newcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;
import com.melvazo.viewholder.newcar.NewCarUpcomingCarsViewHolder;

import java.util.List;

public class NewCarUpcomingCarsAdapter extends RecyclerView.Adapter<NewCarUpcomingCarsViewHolder> implements
        View.OnClickListener {
    public OnItemSelectListenerWithTwoPosition listenerWithTwoPosition;
    public RecyclerView recyclerView;
    public List upComingCategoryLandingDTOs;
    /**
     * Index of the outer row this horizontal list belongs to; it is passed unchanged as the second
     * argument of every click callback.
     */
    public int verticalPosition;
    public Context context;


    public NewCarUpcomingCarsAdapter(Context context, RecyclerView recyclerView, List<NewCarUpComingCategoryLandingDTO> list,
                                     OnItemSelectListenerWithTwoPosition listenerWithTwoPosition, int verticalPosition) {
        this.listenerWithTwoPosition = listenerWithTwoPosition;
        this.recyclerView = recyclerView;
        this.upComingCategoryLandingDTOs = list;
        this.verticalPosition = verticalPosition;
        this.context = context;
    }


    @NonNull
    @Override
    public NewCarUpcomingCarsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upcoming_cars_new_cars_landing, null);
        NewCarUpcomingCarsViewHolder viewHolder = new NewCarUpcomingCarsViewHolder(context, view);
        // One listener instance serves all items, because onClick works out which item was tapped
        // from the view itself rather than from a position captured here.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewCarUpcomingCarsViewHolder holder, final int position) {
        boolean isLastItem = isLastItem(position);
        NewCarUpComingCategoryLandingDTO newCarUpComingCategoryLandingDTO = (NewCarUpComingCategoryLandingDTO)
                upComingCategoryLandingDTOs.get(position);
        holder.updateUI(newCarUpComingCategoryLandingDTO, isLastItem);
        // The flag is true only at position 0, and the holder shows or hides its start margin from
        // it.
        holder.showOrHideStartMargin(position == 0);
    }

    /**
     * True only when position equals size minus one, e.g. position 2 in a three-item list; an
     * empty list never binds, so the target of -1 is never compared.
     */
    public final boolean isLastItem(int position) {
        return upComingCategoryLandingDTOs.size() - 1 == position;
    }

    @Override
    public int getItemCount() {
        return upComingCategoryLandingDTOs.size();
    }

    @Override
    public void onClick(View v) {
        // getChildPosition resolves v against the children of the stored recyclerView, so that
        // field must be the view hosting this adapter.
        listenerWithTwoPosition.itemClicked(recyclerView.getChildPosition(v), verticalPosition);
    }
}
