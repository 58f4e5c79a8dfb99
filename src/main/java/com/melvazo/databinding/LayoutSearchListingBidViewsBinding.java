/*
 * Binds the views of the layout_search_listing_bid_views layout, a RelativeLayout root with an
 * ImageView and a TextView. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each required child by id and either builds the binding or throws an error naming the
 * first child it could not find. The fields are final and set once in the constructor, so a
 * binding keeps the exact views found at bind time.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSearchListingBidViewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuctionStatus;

  @NonNull
  public final TextView tvAuctionStatus;

  public LayoutSearchListingBidViewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuctionStatus, @NonNull TextView tvAuctionStatus) {
    this.rootView = rootView;
    this.ivAuctionStatus = ivAuctionStatus;
    this.tvAuctionStatus = tvAuctionStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchListingBidViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchListingBidViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The view is then added explicitly only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search_listing_bid_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchListingBidViewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_auction_status;
      ImageView ivAuctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionStatus == null) {
        break missingId;
      }

      id = R.id.tv_auction_status;
      TextView tvAuctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionStatus == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      return new LayoutSearchListingBidViewsBinding((RelativeLayout) rootView, ivAuctionStatus,
          tvAuctionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
