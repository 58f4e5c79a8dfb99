/*
 * Wraps the layout_package_info_item layout: a LinearLayout root with two ImageViews, a
 * RelativeLayout and three TextViews. Each inflate overload creates the root and passes it to
 * bind. bind resolves the six children in order and throws, naming the first one that is absent,
 * so a returned binding always holds all seven views. The fields are final and assigned once, in
 * the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPackageInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackageIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rlPackageBlock;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageName;

  public LayoutPackageInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPackageIcon, @NonNull ImageView ivRightArrow,
      @NonNull RelativeLayout rlPackageBlock, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvPackage, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.ivPackageIcon = ivPackageIcon;
    this.ivRightArrow = ivRightArrow;
    this.rlPackageBlock = rlPackageBlock;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPackage = tvPackage;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's LinearLayout root rather than parent,
    // which bind casts. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_package_info_item, parent, false);
    // Attaching by hand needs a non-null parent whenever the flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if the icon, arrow and block are found but tv_expiry_date is not, id names
    // tv_expiry_date at the break. tv_package and tv_package_name are never looked up.
    missingId: {
      id = R.id.iv_package_icon;
      ImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The RelativeLayout is required just like the leaf views. If it is absent, binding fails
      // even when every text view is present.
      id = R.id.rl_package_block;
      RelativeLayout rlPackageBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageBlock == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown
      // after all six lookups succeed.
      return new LayoutPackageInfoItemBinding((LinearLayout) rootView, ivPackageIcon, ivRightArrow,
          rlPackageBlock, tvExpiryDate, tvPackage, tvPackageName);
    }
    // id holds the last resource id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
