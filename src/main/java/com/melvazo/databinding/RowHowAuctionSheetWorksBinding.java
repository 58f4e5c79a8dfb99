/*
 * Binds the two views of the row_how_auction_sheet_works layout, an ImageView and a TextView,
 * under a LinearLayout root. inflate creates the row and hands it to bind, which requires both ids
 * beneath the root and throws naming whichever is absent first.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Bindings and views for {@code row_how_auction_sheet_works.xml}.
 */
@SuppressWarnings("unused") public final class RowHowAuctionSheetWorksBinding implements ViewBinding {
  /**
   * Layout variables.
   */
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvDescription;

  /**
   * Root cast from the view given to bind; getRoot returns it.
   */
  public final LinearLayout rootView;

  public RowHowAuctionSheetWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPoint, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHowAuctionSheetWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHowAuctionSheetWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; attachment happens only through addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_how_auction_sheet_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHowAuctionSheetWorksBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // iv_point is checked before tv_description, so when both are absent the exception names
    // iv_point; only when both resolve does the constructor run.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new RowHowAuctionSheetWorksBinding((LinearLayout) rootView, ivPoint, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
