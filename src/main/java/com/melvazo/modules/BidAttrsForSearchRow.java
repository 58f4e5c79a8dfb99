/*
 * Shows a "Hot Selling" badge in a search result row only while the record's auction has a
 * positive end time and its highest offer is above the starting price; in every other case the
 * badge view is hidden. The view starts hidden from initUI, and each updateUI call sets visibility
 * again, so a reused row does not keep an earlier state.
 */
package com.melvazo.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.UsedCarSearchRecord;

public class BidAttrsForSearchRow {

    public final View view;

    public ImageView ivAdAuctionStatus;
    public TextView tvAdAuctionStatus;

    public BidAttrsForSearchRow(View view) {
        this.view = view;
        initUI(this.view);
    }

    public void updateUI(UsedCarSearchRecord record) {

        if (record.getAuctionInfo() != null && record.getAuctionInfo().getEndTime() > 0) {
            view.setVisibility(View.VISIBLE);
            if (record.getAuctionInfo() != null) {

                // A missing offer or starting price counts as 0, so an auction with a highest
                // offer of 500000 and no starting price object still shows the badge.
                long highestOffer = record.getAuctionInfo().getHighestOffer() != null ? record.getAuctionInfo().getHighestOffer().getPrice() : 0;
                long startingPrice = record.getAuctionInfo().getStartingPrice() != null ? record.getAuctionInfo().getStartingPrice().getPrice() : 0;

                if (highestOffer > startingPrice) {
                    tvAdAuctionStatus.setText("Hot Selling");
                    ivAdAuctionStatus.setImageResource(R.drawable.ic_dealer_hot_auction);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void hideUI() {
        view.setVisibility(View.GONE);
    }


    private void initUI(View view) {
        ivAdAuctionStatus = view.findViewById(R.id.iv_auction_status);
        tvAdAuctionStatus = view.findViewById(R.id.tv_auction_status);
        view.setVisibility(View.GONE);
    }
}
