/*
 * Binds a row layout resource holding a drawee image view, a plain marker view and a TextView
 * under a LinearLayout root. The inflate methods inflate the resource and pass it to bind, which
 * resolves the three ids in a fixed order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutRowManualAuctionSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAuctionSheetImage;

  /**
   * Typed only as View, so any view class carrying selected_view satisfies the lookup; callers get
   * no subtype-specific methods through this field.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView tvAuctionSheetDate;

  public LayoutRowManualAuctionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAuctionSheetImage, @NonNull View selectedView,
      @NonNull TextView tvAuctionSheetDate) {
    this.rootView = rootView;
    this.ivAuctionSheetImage = ivAuctionSheetImage;
    this.selectedView = selectedView;
    this.tvAuctionSheetDate = tvAuctionSheetDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowManualAuctionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowManualAuctionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_manual_auction_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowManualAuctionSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_auction_sheet_image;
      // The lookup's generic result is cast to SimpleDraweeView on assignment, so a different view
      // type under this id fails with ClassCastException rather than the missing-view error.
      SimpleDraweeView ivAuctionSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionSheetImage == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_auction_sheet_date;
      TextView tvAuctionSheetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSheetDate == null) {
        break missingId;
      }

      return new LayoutRowManualAuctionSheetBinding((LinearLayout) rootView, ivAuctionSheetImage,
          selectedView, tvAuctionSheetDate);
    }
    // Reached only through a break, so id holds whichever of the three ids was assigned last, the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
