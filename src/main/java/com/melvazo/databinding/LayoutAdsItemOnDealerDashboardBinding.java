/*
 * Binds one dealer-dashboard ads row. An optional inflate step builds the layout, and bind then
 * resolves its status icon, its count and type text views and a top bar view, all of which are
 * required. The root is a LinearLayout, and the four child references are fixed at construction,
 * so the binding always points at the same row views.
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

public final class LayoutAdsItemOnDealerDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdsStatusIcon;

  @NonNull
  public final TextView tvAdsCount;

  @NonNull
  public final TextView tvAdsType;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewTopBar;

  public LayoutAdsItemOnDealerDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdsStatusIcon, @NonNull TextView tvAdsCount,
      @NonNull TextView tvAdsType, @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.ivAdsStatusIcon = ivAdsStatusIcon;
    this.tvAdsCount = tvAdsCount;
    this.tvAdsType = tvAdsType;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsItemOnDealerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsItemOnDealerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row root the parent's layout params
    // while still returning the row itself; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_ads_item_on_dealer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsItemOnDealerDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order; when several views are missing, only the earliest in this
      // sequence is reported.
      id = R.id.iv_ads_status_icon;
      ImageView ivAdsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_ads_count;
      TextView tvAdsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsCount == null) {
        break missingId;
      }

      id = R.id.tv_ads_type;
      TextView tvAdsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsType == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all four children were found.
      return new LayoutAdsItemOnDealerDashboardBinding((LinearLayout) rootView, ivAdsStatusIcon,
          tvAdsCount, tvAdsType, viewTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
