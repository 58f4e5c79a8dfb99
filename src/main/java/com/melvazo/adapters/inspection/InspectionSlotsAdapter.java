/*
 * Shows inspection time slots as grid cells in three states: selected, available or unavailable.
 * updateData replaces the adapter's own list, accepts null or empty input and signals a full
 * change. Binding sets the title and style from the slot's selected and available flags. Taps
 * reach the listener only for slots marked available.
 */
package com.melvazo.adapters.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.inspection.InspectionSlot;
import com.melvazo.interfaces.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class InspectionSlotsAdapter extends RecyclerView.Adapter<InspectionSlotsAdapter.InspectionSlotsViewHolder> {

    public OnItemSelectListener mClickListener;
    /**
     * Raw list owned by the adapter; bound items are cast to InspectionSlot.
     */
    public List inspectionSlots = new ArrayList<InspectionSlot>();
    public LayoutInflater mInflater;
    public Context ctx;

    public InspectionSlotsAdapter(Context ctx, OnItemSelectListener mClickListener) {
        this.ctx = ctx;
        this.mClickListener = mClickListener;
        this.mInflater = LayoutInflater.from(ctx);
    }


    public void updateData(List<InspectionSlot> inspectionSlots) {

        this.inspectionSlots.clear();

        // Null or empty input leaves the list empty, and the change is still signalled so that the
        // grid clears.
        if(inspectionSlots != null && inspectionSlots.size() > 0)
            this.inspectionSlots.addAll(inspectionSlots);

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public InspectionSlotsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_slot_grid, parent, false);
        return new InspectionSlotsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InspectionSlotsViewHolder holder, int position) {
        holder.bindView(holder.getItemView(), ((InspectionSlot)inspectionSlots.get(position)), position, mClickListener);
    }

    @Override
    public int getItemCount() {
        // The null check matters only if the public field has been set to null from outside.
        return inspectionSlots != null ? inspectionSlots.size() : 0;
    }

    public class InspectionSlotsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public View itemView;

        public InspectionSlotsViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public void bindView(View itemView, InspectionSlot inspectionSlot, int position, OnItemSelectListener mClickListener) {

            tvTitle.setText(inspectionSlot.getSlotTimeTitle());

            // The selected state is checked first, so a selected slot gets the selected style and
            // stays enabled even when it is not available.
            if(inspectionSlot.isSelected()){
                tvTitle.setEnabled(true);
                tvTitle.setBackground(ContextCompat.getDrawable(ctx, R.drawable.slot_round_border_selected));
                tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            }else {
                if (inspectionSlot.getSlotAvailable()) {
                    tvTitle.setEnabled(true);
                    tvTitle.setBackground(ContextCompat.getDrawable(ctx, R.drawable.slot_round_border_unselected));
                    tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.primary_button_fill));
                } else {
                    // Unavailable, unselected slots are disabled and greyed out.
                    tvTitle.setEnabled(false);
                    tvTitle.setBackground(ContextCompat.getDrawable(ctx, R.drawable.slot_round_border_disabled));
                    tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
                }
            }

            itemView.setOnClickListener(v -> {
                // Availability is read when the tap happens, not at bind time. Taps on unavailable
                // slots, including a selected one, never reach the listener.
                if (mClickListener != null && inspectionSlot.getSlotAvailable())
                    mClickListener.onItemClicked(position);
            });
        }
    }
}
