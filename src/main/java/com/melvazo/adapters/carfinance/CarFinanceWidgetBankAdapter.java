/*
 * Shows featured banks as logo rows with single selection. A tapped row becomes the only selected
 * bank, every row is redrawn, and then the click listener, if one is set, receives that bank.
 * Selection lives in each item's isSelected flag, which binding reads to toggle the selected and
 * unselected views. The list comes from setBankData and is shared by binding, clicks and
 * updateSelectedBank.
 */
package com.melvazo.adapters.carfinance;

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
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;

import java.util.List;

public class CarFinanceWidgetBankAdapter extends RecyclerView.Adapter<CarFinanceWidgetBankAdapter.BankViewholder> {
    public List mData;
    public LayoutInflater mInflater;
    public CarFinanceWidgetBankAdapter.ItemClickListener mClickListener;

    public CarFinanceWidgetBankAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list without notifying observers. Set it before the adapter is attached, since
     * getItemCount reads its size without a null check, and refresh the view after replacing it.
     */
    public void setBankData(List<CarFinanceWidgetResultDTO.FeaturedBanks> data) {
        this.mData = data;
    }

    @Override
    public BankViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_widget_bank_insurance_row, parent, false);
        return new BankViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewholder holder, int position) {
        CarFinanceWidgetResultDTO.FeaturedBanks featuredBanks = (CarFinanceWidgetResultDTO.FeaturedBanks) mData.get(position);
        // With no logo, the image view is cleared so a recycled row shows no earlier logo.
        if (!ValueVerificationHelper.isValueMissing(featuredBanks.logo)) {
            Uri uri = Uri.parse(featuredBanks.logo);
            holder.simpleDraweeView.setImageURI(uri);
        } else {
            holder.simpleDraweeView.setImageURI((Uri) null);
        }

        // Exactly one of the two markers is visible, so a recycled row never keeps both states.
        if (featuredBanks.isSelected) {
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

    public void setClickListener(CarFinanceWidgetBankAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(CarFinanceWidgetResultDTO.FeaturedBanks featuredBanks);
    }

    public class BankViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SimpleDraweeView simpleDraweeView;
        public View selectedView, unSelectedView;

        public BankViewholder(@NonNull View itemView) {
            super(itemView);

            simpleDraweeView = itemView.findViewById(R.id.item_image);
            selectedView = itemView.findViewById(R.id.selected_view);
            unSelectedView = itemView.findViewById(R.id.un_selected_view);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAbsoluteAdapterPosition();
            // The position is -1 (RecyclerView.NO_POSITION) while the row is detached or waiting
            // for layout. Such clicks are ignored, as are any past the end of the list.
            if (adapterPosition >= 0 && (mData != null) && (adapterPosition < mData.size())) {
                // The selection changes before the listener runs, so the bank it receives already
                // has isSelected set to true.
                updateSelectedBank(adapterPosition);
                if (mClickListener != null)
                    mClickListener.onItemClick((CarFinanceWidgetResultDTO.FeaturedBanks) mData.get(adapterPosition));
            }
        }
    }

    /**
     * Marks only the item at the given index as selected and clears all the others. With three
     * banks and index 1, the flags become false, true, false, and an index outside the list clears
     * them all. The whole list is redrawn because the previously selected row is not tracked.
     */
    public final void updateSelectedBank(int adapterPosition) {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (i == adapterPosition) {
                    ((CarFinanceWidgetResultDTO.FeaturedBanks) mData.get(i)).isSelected = true;
                } else {
                    ((CarFinanceWidgetResultDTO.FeaturedBanks) mData.get(i)).isSelected = false;
                }
            }
            notifyDataSetChanged();
        }
    }
}
