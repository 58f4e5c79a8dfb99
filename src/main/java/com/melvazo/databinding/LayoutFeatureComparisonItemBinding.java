/*
 * Binds one feature comparison item: a LinearLayout root with a FrameLayout, an image view, a
 * progress bar and a text view. inflate ends in bind, which finds each child by ID and throws with
 * the resource name of the first one missing. LayoutFeatureComparisonItemBinding.bind is also
 * called twice by LayoutFeatureCarComparisonCardBinding, once for each compared subtree, and each
 * call searches only below the view it is given.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutFeatureComparisonItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so both this layout's root and any view passed in
   * from the card must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCompare;

  @NonNull
  public final SimpleDraweeView ivCarFeatureImage;

  @NonNull
  public final ProgressBar progressbarCarComparePic;

  @NonNull
  public final TextView tvCarFeatureText;

  public LayoutFeatureComparisonItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCompare, @NonNull SimpleDraweeView ivCarFeatureImage,
      @NonNull ProgressBar progressbarCarComparePic, @NonNull TextView tvCarFeatureText) {
    this.rootView = rootView;
    this.flCompare = flCompare;
    this.ivCarFeatureImage = ivCarFeatureImage;
    this.progressbarCarComparePic = progressbarCarComparePic;
    this.tvCarFeatureText = tvCarFeatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureComparisonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureComparisonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root for bind, while still
    // taking layout parameters from parent.
    View root = inflater.inflate(R.layout.layout_feature_comparison_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureComparisonItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss; if fl_compare is absent, the
      // image, progress bar and text are never searched for.
      id = R.id.fl_compare;
      FrameLayout flCompare = ViewBindings.findChildViewById(rootView, id);
      if (flCompare == null) {
        break missingId;
      }

      id = R.id.iv_car_feature_image;
      SimpleDraweeView ivCarFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFeatureImage == null) {
        break missingId;
      }

      id = R.id.progressbar_car_compare_pic;
      ProgressBar progressbarCarComparePic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCarComparePic == null) {
        break missingId;
      }

      id = R.id.tv_car_feature_text;
      TextView tvCarFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (tvCarFeatureText == null) {
        break missingId;
      }

      // All four lookups succeeded, but a root of another type than LinearLayout still throws
      // ClassCastException here.
      return new LayoutFeatureComparisonItemBinding((LinearLayout) rootView, flCompare,
          ivCarFeatureImage, progressbarCarComparePic, tvCarFeatureText);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into a name such as one
    // ending in id/tv_car_feature_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
