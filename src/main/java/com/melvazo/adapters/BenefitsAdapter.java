/*
 * Shows a list of benefit entries, each as a row with a title and a description. The list is not
 * given at construction. setBenefitsList stores the caller's list by reference, and getItemCount,
 * getItem and onBindViewHolder all read that same field, so the list must be set before the
 * adapter is attached to a RecyclerView.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.productpages.BenefitWidgetDTO;

import java.util.List;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder> {

    public LayoutInflater mInflater;
    /**
     * Stays null until setBenefitsList is called, so any count or bind before then throws.
     */
    public List<BenefitWidgetDTO.Benefit> benefitsList;

    public BenefitsAdapter(@NonNull Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public BenefitWidgetDTO.Benefit getItem(int position) {
        return benefitsList.get(position);
    }

    @NonNull
    @Override
    public BenefitsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_insurance_benefit_widget, parent, false);
        return new BenefitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitsViewHolder holder, int position) {
        // Position i binds the title and description of the i-th element of the list.
        BenefitWidgetDTO.Benefit mBenefit = benefitsList.get(position);
        holder.benefitTitle.setText(mBenefit.title);
        holder.benefitDescription.setText(mBenefit.description);
    }

    @Override
    public int getItemCount() {
        return benefitsList.size();
    }

    public void setBenefitsList(List<BenefitWidgetDTO.Benefit> benefitsList) {
        // The list is kept by reference, not copied, so changes to it are shown only after the
        // caller notifies the adapter.
        this.benefitsList = benefitsList;
    }

    public class BenefitsViewHolder extends RecyclerView.ViewHolder {

        public TextView benefitTitle;
        public TextView benefitDescription;
        public View divider;

        /**
         * Finds the row views once per holder, so binding does not search the layout again.
         */
        public BenefitsViewHolder(@NonNull View itemView) {
            super(itemView);
            benefitTitle = (TextView) itemView.findViewById(R.id.tv_benefit_title);
            benefitDescription = (TextView) itemView.findViewById(R.id.tv_benefit_description);
            divider = itemView.findViewById(R.id.divider);
        }
    }

}
