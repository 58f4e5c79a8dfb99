/*
 * Feeds a list of newly launched car cards. Each row inflates one card layout and binds one DTO
 * through the view holder. Taps are reported back with two indices: the tapped item's position and
 * the verticalPosition fixed at construction. The adapter itself is the click listener for every
 * row, so one listener instance serves all items.
 */
package com.melvazo.newcar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.newcar.NewlyLaunchedCarsLandingDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;
import com.melvazo.newcar.viewholders.NewlyLaunchedCarsViewHolder;

import java.util.List;

public class NewlyLaunchedCarsAdapter extends RecyclerView.Adapter<NewlyLaunchedCarsViewHolder> implements View.OnClickListener {

    /**
     * This is a raw List. Elements are cast to NewlyLaunchedCarsLandingDTO on bind, so it must
     * hold only that type.
     */
    public List newlyLaunchedCarsLandingDTOS;
    public OnItemSelectListenerWithTwoPosition listenerWithTwoPosition;
    public RecyclerView recyclerView;
    public Context context;
    /**
     * Second index sent with every click; it stays unchanged for the adapter's lifetime.
     */
    public int verticalPosition;

    public NewlyLaunchedCarsAdapter(Context context, RecyclerView recyclerView, List<NewlyLaunchedCarsLandingDTO> newlyLaunchedCarsLandingDTOS, OnItemSelectListenerWithTwoPosition listenerWithTwoPosition, int verticalPosition) {
        this.listenerWithTwoPosition = listenerWithTwoPosition;
        this.recyclerView = recyclerView;
        this.newlyLaunchedCarsLandingDTOS = newlyLaunchedCarsLandingDTOS;
        this.verticalPosition = verticalPosition;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The position comes from where the clicked view sits in the RecyclerView, not from the
        // holder.
        listenerWithTwoPosition.itemClicked(recyclerView.getChildPosition(v), verticalPosition);
    }

    @NonNull
    @Override
    public NewlyLaunchedCarsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View convertView;
        convertView = inflater.inflate(R.layout.layout_upcoming_cars_new_cars_landing, null);
        NewlyLaunchedCarsViewHolder newlyLaunchedCarsViewHolder = new NewlyLaunchedCarsViewHolder(context, convertView);
        newlyLaunchedCarsViewHolder.itemView.setOnClickListener(this);
        return newlyLaunchedCarsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewlyLaunchedCarsViewHolder holder, int position) {
        holder.updateUI((NewlyLaunchedCarsLandingDTO) newlyLaunchedCarsLandingDTOS.get(position), isLastItem(position));
        // Only position 0 shows the leading margin view.
        holder.showOrHideStartMargin(position == 0);
    }

    public final boolean isLastItem(int position) {
        // For a list of 5, only position 4 is last; an empty list has no last item.
        return newlyLaunchedCarsLandingDTOS.size() - 1 == position;
    }

    @Override
    public int getItemCount() {
        return newlyLaunchedCarsLandingDTOS.size();
    }

}
