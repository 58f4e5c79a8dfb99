/*
 * Shows inspection days as selectable grid cells. The adapter keeps its own list, which updateData
 * replaces before signalling a full data change. Each bound cell shows the day title, takes the
 * selected or unselected style from the item's selected flag, and reports its position to the
 * listener when tapped. Selection is read from the InspectionDay objects, and this adapter never
 * changes it.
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
import com.melvazo.dto.inspection.InspectionDay;
import com.melvazo.interfaces.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class InspectionDaysAdapter extends RecyclerView.Adapter<InspectionDaysAdapter.InspectionDaysViewHolder> {

    public OnItemSelectListener mClickListener;
    /**
     * Raw list owned by the adapter; items from updateData are copied in, so later changes to the
     * caller's list are not seen.
     */
    public List inspectionDays = new ArrayList<InspectionDay>();
    public LayoutInflater mInflater;
    public Context ctx;

    public InspectionDaysAdapter(Context ctx, OnItemSelectListener mClickListener) {
        this.ctx = ctx;
        this.mClickListener = mClickListener;
        this.mInflater = LayoutInflater.from(ctx);
    }

    public void updateData(List<InspectionDay> inspectionDays) {

        // There is no null guard, unlike the slots adapter: a null argument clears the list and
        // then throws at addAll.
        this.inspectionDays.clear();
        this.inspectionDays.addAll(inspectionDays);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public InspectionDaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_slot_grid, parent, false);
        return new InspectionDaysViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InspectionDaysViewHolder holder, int position) {
        // The cast is needed because inspectionDays is a raw List.
        holder.bindView(holder.getItemView(), ((InspectionDay)inspectionDays.get(position)), position, mClickListener);
    }

    @Override
    public int getItemCount() {
        return inspectionDays.size();
    }


    public class InspectionDaysViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        /**
         * This holds the same view as the inherited itemView field, which it hides.
         */
        public View itemView;

        public InspectionDaysViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public void bindView(View itemView, InspectionDay inspectionDay, int position, OnItemSelectListener mClickListener) {

            tvTitle.setText(inspectionDay.getInspectionDayTitle());

            if (inspectionDay.isSelected()) {
                tvTitle.setBackground(ContextCompat.getDrawable(ctx, R.drawable.slot_round_border_selected));
                tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            } else {
                tvTitle.setBackground(ContextCompat.getDrawable(ctx, R.drawable.slot_round_border_unselected));
                tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.primary_button_fill));
            }


            // The listener gets the position captured at bind time. updateData notifies a full
            // change, so visible cells are rebound with current positions.
            itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClicked(position);
                }
            });
        }

    }


}
