/*
 * Shows insurance packages as logo rows, and each row's selected or unselected marker follows the
 * package's isSelected flag. Taps do not change any flag here. They only report the row position
 * to the click listener, so the listener must update the flags and refresh the list before the
 * markers change.
 */
package com.melvazo.adapters.insurance;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.insaurance.dto.InsurancePackageDTO;

import java.util.List;

public class CarInsuranceWidgetCompanyAdapter extends RecyclerView.Adapter<CarInsuranceWidgetCompanyAdapter.InsuranceCompanyViewholder> {
    public List mData;
    public LayoutInflater mInflater;
    public ItemClickListener mClickListener;

    public CarInsuranceWidgetCompanyAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list without notifying observers. It must be set before the adapter is attached,
     * because getItemCount calls size on it directly.
     */
    public void setCarInsuranceCompanyData(List<InsurancePackageDTO> data) {
        this.mData = data;
    }

    @Override
    public InsuranceCompanyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_widget_bank_insurance_row, parent, false);
        return new InsuranceCompanyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceCompanyViewholder holder, int position) {
        InsurancePackageDTO insurancePackage = (InsurancePackageDTO) mData.get(position);
        // With no logo path, a recycled row's previous image is cleared.
        if (!ValueVerificationHelper.isValueMissing(insurancePackage.getLogoPath())) {
            Uri uri = Uri.parse(insurancePackage.getLogoPath());
            holder.simpleDraweeView.setImageURI(uri);
        } else {
            holder.simpleDraweeView.setImageURI((Uri) null);
        }

        // Exactly one marker is shown, so a recycled row keeps no stale state.
        if (insurancePackage.isSelected()) {
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.unSelectedView.setVisibility(View.GONE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
            holder.unSelectedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Receives a position, not a package, so the listener has to look up the package itself.
     */
    public interface ItemClickListener {
        void onItemClick(int adapterPosition);
    }

    public class InsuranceCompanyViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SimpleDraweeView simpleDraweeView;
        public View selectedView, unSelectedView;

        public InsuranceCompanyViewholder(@NonNull View itemView) {
            super(itemView);

            simpleDraweeView = itemView.findViewById(R.id.item_image);
            selectedView = itemView.findViewById(R.id.selected_view);
            unSelectedView = itemView.findViewById(R.id.un_selected_view);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is passed unchecked and can be -1 (RecyclerView.NO_POSITION) when the
            // row is being removed or is waiting for layout. Listeners should test it before
            // indexing.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
        }
    }
}
