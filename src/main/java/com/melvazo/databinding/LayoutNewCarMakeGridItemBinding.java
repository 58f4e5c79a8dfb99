/*
 * Holds typed references to the root LinearLayout of the layout_new_car_make_grid_item layout and
 * to its two SimpleDraweeView and two RelativeLayout children. The inflate methods create the view
 * tree and pass its root to bind. bind finds the four children by id and either returns the filled
 * object or throws a NullPointerException naming the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutNewCarMakeGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLeftMake;

  @NonNull
  public final SimpleDraweeView ivRightMake;

  @NonNull
  public final RelativeLayout rlLeftMake;

  @NonNull
  public final RelativeLayout rlRightMake;

  public LayoutNewCarMakeGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLeftMake, @NonNull SimpleDraweeView ivRightMake,
      @NonNull RelativeLayout rlLeftMake, @NonNull RelativeLayout rlRightMake) {
    this.rootView = rootView;
    this.ivLeftMake = ivLeftMake;
    this.ivRightMake = ivRightMake;
    this.rlLeftMake = rlLeftMake;
    this.rlRightMake = rlRightMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarMakeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarMakeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_car_make_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarMakeGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. With iv_left_make present and iv_right_make absent, the break
    // leaves id as R.id.iv_right_make, and the two rl_ views are never searched.
    missingId: {
      id = R.id.iv_left_make;
      SimpleDraweeView ivLeftMake = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMake == null) {
        break missingId;
      }

      id = R.id.iv_right_make;
      SimpleDraweeView ivRightMake = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMake == null) {
        break missingId;
      }

      id = R.id.rl_left_make;
      RelativeLayout rlLeftMake = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftMake == null) {
        break missingId;
      }

      id = R.id.rl_right_make;
      RelativeLayout rlRightMake = ViewBindings.findChildViewById(rootView, id);
      if (rlRightMake == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown here rather than the missing-view message.
      return new LayoutNewCarMakeGridItemBinding((LinearLayout) rootView, ivLeftMake, ivRightMake,
          rlLeftMake, rlRightMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
