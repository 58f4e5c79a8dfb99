/*
 * Wraps the layout_package_ads_limit layout: a LinearLayout root holding an ImageView, three
 * TextViews and a plain View named viewTopBarHeighlight. bind resolves the five children in a
 * fixed order and throws, naming the first one that is absent. LayoutPackageDetailActivityBinding
 * also calls bind directly on two container views it finds in its own layout. So bind must work on
 * a root that sits inside a larger hierarchy, not only on one inflated here.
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

public final class LayoutPackageAdsLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdsType;

  @NonNull
  public final TextView tvAdsPackageType;

  @NonNull
  public final TextView tvAdsUsedCount;

  @NonNull
  public final TextView tvPackageLimitLabel;

  @NonNull
  public final View viewTopBarHeighlight;

  public LayoutPackageAdsLimitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdsType, @NonNull TextView tvAdsPackageType,
      @NonNull TextView tvAdsUsedCount, @NonNull TextView tvPackageLimitLabel,
      @NonNull View viewTopBarHeighlight) {
    this.rootView = rootView;
    this.ivAdsType = ivAdsType;
    this.tvAdsPackageType = tvAdsPackageType;
    this.tvAdsUsedCount = tvAdsUsedCount;
    this.tvPackageLimitLabel = tvPackageLimitLabel;
    this.viewTopBarHeighlight = viewTopBarHeighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageAdsLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageAdsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's LinearLayout root rather than parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.layout_package_ads_limit, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageAdsLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if the image and package type are found but tv_ads_used_count is not, id names
    // tv_ads_used_count when the break fires. The last two lookups never run.
    missingId: {
      id = R.id.iv_ads_type;
      ImageView ivAdsType = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsType == null) {
        break missingId;
      }

      id = R.id.tv_ads_package_type;
      TextView tvAdsPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsPackageType == null) {
        break missingId;
      }

      id = R.id.tv_ads_used_count;
      TextView tvAdsUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsUsedCount == null) {
        break missingId;
      }

      id = R.id.tv_package_limit_label;
      TextView tvPackageLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageLimitLabel == null) {
        break missingId;
      }

      // This one is typed as plain View, so only its presence is checked. The other lookups also
      // need the found view to match their declared class.
      id = R.id.view_top_bar_heighlight;
      View viewTopBarHeighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBarHeighlight == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. When called from another binding, the
      // container view found there must meet this too.
      return new LayoutPackageAdsLimitBinding((LinearLayout) rootView, ivAdsType, tvAdsPackageType,
          tvAdsUsedCount, tvPackageLimitLabel, viewTopBarHeighlight);
    }
    // id still holds the resource id of the lookup that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
