/*
 * Binds a key-and-value row layout, a RelativeLayout holding two TextViews, to typed fields.
 * inflate inflates the row and passes its root to bind. bind finds the key view and then the value
 * view, and throws naming whichever is missing first.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCoolAdDetailItemsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCoolRideAdDetailAttrbKey;

  @NonNull
  public final TextView tvCoolRideAdDetailAttrbValue;

  /**
   * Stores the views without checking them. Only bind guarantees that both were found.
   */
  public LayoutCoolAdDetailItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCoolRideAdDetailAttrbKey,
      @NonNull TextView tvCoolRideAdDetailAttrbValue) {
    this.rootView = rootView;
    this.tvCoolRideAdDetailAttrbKey = tvCoolRideAdDetailAttrbKey;
    this.tvCoolRideAdDetailAttrbValue = tvCoolRideAdDetailAttrbValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoolAdDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoolAdDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout params. The
    // optional addView below is the only place the row is attached.
    View root = inflater.inflate(R.layout.layout_cool_ad_detail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoolAdDetailItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // If both text views are missing, the key is reported, since its lookup runs first.
    missingId: {
      id = R.id.tv_cool_ride_ad_detail_attrb_key;
      TextView tvCoolRideAdDetailAttrbKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolRideAdDetailAttrbKey == null) {
        break missingId;
      }

      id = R.id.tv_cool_ride_ad_detail_attrb_value;
      TextView tvCoolRideAdDetailAttrbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolRideAdDetailAttrbValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a RelativeLayout.
      return new LayoutCoolAdDetailItemsBinding((RelativeLayout) rootView,
          tvCoolRideAdDetailAttrbKey, tvCoolRideAdDetailAttrbValue);
    }
    // Resolves the failing id to its package:id/entry name. For example, the message ends in
    // id/tv_cool_ride_ad_detail_attrb_value when only the value view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
