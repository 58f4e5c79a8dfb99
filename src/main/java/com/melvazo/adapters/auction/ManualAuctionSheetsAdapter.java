/*
 * Shows manual auction sheets in a RecyclerView, with at most one sheet marked as selected, and
 * reports each selection to an ItemClickListener. The selection is stored in each DTO's isSelected
 * flag. updateSelectedAuctionSheet rewrites all the flags, redraws the list and calls the
 * listener, and both the constructor and a row tap go through it. Binding reads the flag to show
 * or hide the selected marker.
 */
package com.melvazo.adapters.auction;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.auctionsheet.ManualAuctionSheetInfoDTO;

import java.util.List;

public class ManualAuctionSheetsAdapter extends RecyclerView.Adapter<ManualAuctionSheetsAdapter.AuctionSheetViewHolder> {

    public List<ManualAuctionSheetInfoDTO> mData;
    public LayoutInflater mInflater;
    public ItemClickListener mClickListener;

    public ManualAuctionSheetsAdapter(Context context, List<ManualAuctionSheetInfoDTO> manualAuctionSheetsData, ItemClickListener listener) {
        mClickListener = listener;
        this.mInflater = LayoutInflater.from(context);
        this.mData = manualAuctionSheetsData;
        // This runs during construction, so when the list is non-empty the listener receives the
        // first sheet before the constructor returns.
        selectFirstAuctionSheet();
    }

    public final void selectFirstAuctionSheet() {
        int index = 0;
        updateSelectedAuctionSheet(index);
    }

    @NonNull
    @Override
    public AuctionSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_row_manual_auction_sheet, parent, false);
        return new AuctionSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionSheetViewHolder holder, int position) {
        ManualAuctionSheetInfoDTO auctionSheetInfoDTO = mData.get(position);
        if (auctionSheetInfoDTO != null) {
            // Sets the image when a URI exists; otherwise clears it so the recycled view does not
            // show a previous row's image.
            if (!ValueVerificationHelper.isValueMissing(auctionSheetInfoDTO.getChassisImage())) {
                Uri uri = Uri.parse(auctionSheetInfoDTO.getChassisImage());
                holder.auctionSheetImage.setImageURI(uri);
            } else {
                holder.auctionSheetImage.setImageURI((Uri) null);
            }
            holder.auctionSheetDate.setText(auctionSheetInfoDTO.getDate());

            // GONE is set explicitly so that a recycled holder does not keep the marker from a row
            // that was selected before.
            if (auctionSheetInfoDTO.isSelected) {
                holder.selectedView.setVisibility(View.VISIBLE);
            } else {
                holder.selectedView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * An index at or past the end does nothing, and so does any index on an empty or null list.
     * Otherwise only the given index ends up selected: for three sheets and index 1, the flags
     * become false, true, false. The whole list is redrawn because the old selection may be in any
     * row. The listener fires even when the same sheet is picked again.
     */
    public final void updateSelectedAuctionSheet(int index) {
        if (mData != null && mData.size() > index) {
            for (int i = 0; i < mData.size(); i++) {
                if (i == index) {
                    mData.get(i).isSelected = true;
                } else {
                    mData.get(i).isSelected = false;
                }
            }
            notifyDataSetChanged();
            if (mClickListener != null) {
                mClickListener.onItemClick(mData.get(index));
            }
        }
    }

    public class AuctionSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public SimpleDraweeView auctionSheetImage;
        public TextView auctionSheetDate;
        public final View selectedView;

        public AuctionSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            auctionSheetImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_auction_sheet_image);
            auctionSheetDate = (TextView) itemView.findViewById(R.id.tv_auction_sheet_date);
            selectedView = itemView.findViewById(R.id.selected_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder that is not bound to a position yields a negative value here. The range
            // check rejects it, along with any position past the end of the list.
            int position = getAbsoluteAdapterPosition();
            if (position >= 0 && mData != null && position < mData.size()) {
                updateSelectedAuctionSheet(position);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(ManualAuctionSheetInfoDTO auctionSheetInfoDTO);
    }
}
