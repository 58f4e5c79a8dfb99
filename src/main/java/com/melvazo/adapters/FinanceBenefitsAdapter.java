/*
 * Shows finance benefits in a RecyclerView, one inflated row per benefit with its title and
 * description. The list is not passed to the constructor, so setBenefitsList must be called before
 * the adapter is attached. Until then benefitsList is null, and both getItemCount and binding read
 * it directly.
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
import com.melvazo.dto.productpages.FinanceBenefitWidgetDTO;

import java.util.List;

public class FinanceBenefitsAdapter extends RecyclerView.Adapter<FinanceBenefitsAdapter.BenefitsViewHolder> {
    public LayoutInflater mInflater;
    public List<FinanceBenefitWidgetDTO.Benefit> benefitsList;

    public FinanceBenefitsAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public FinanceBenefitWidgetDTO.Benefit getItem(int position) {
        return benefitsList.get(position);
    }

    @NonNull
    @Override
    public BenefitsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.row_finance_benefit_widget, parent, false);
        return new BenefitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitsViewHolder holder, int position) {
        // Rows are bound by position straight from benefitsList. The holder's divider view is
        // never changed here, so it keeps whatever visibility the row layout gives it.
        final FinanceBenefitWidgetDTO.Benefit benefit = benefitsList.get(position);
        holder.benefitTitle.setText(benefit.title);
        holder.benefitDescription.setText(benefit.description);
    }

    @Override
    public int getItemCount() {
        return benefitsList.size();
    }

    public class BenefitsViewHolder extends RecyclerView.ViewHolder {
        public TextView benefitTitle, benefitDescription;
        public View divider;

        public BenefitsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.benefitTitle = itemView.findViewById(R.id.tv_benefit_title);
            this.benefitDescription = itemView.findViewById(R.id.tv_benefit_description);
            this.divider = itemView.findViewById(R.id.divider);
        }

    }

    /**
     * Stores the caller's list reference as is and does not call notifyDataSetChanged. A list set
     * while rows are already showing appears only after a separate notify call.
     */
    public void setBenefitsList(List<FinanceBenefitWidgetDTO.Benefit> benefitsList) {
        this.benefitsList = benefitsList;
    }
}
