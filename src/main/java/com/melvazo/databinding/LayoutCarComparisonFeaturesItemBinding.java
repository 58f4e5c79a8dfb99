/*
 * Binds a feature row layout for the car comparison: a ConstraintLayout root holding a header
 * text, two value texts and two value images. inflate builds the layout resource and passes its
 * root to bind, which finds each child by id in a fixed order and throws naming the first id it
 * cannot find. Unlike the other views, comparisonMainLayout is not looked up by id; it is the root
 * itself.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarComparisonFeaturesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout comparisonMainLayout;

  @NonNull
  public final ImageView ivFeatureValue;

  @NonNull
  public final ImageView ivFeatureValue1;

  @NonNull
  public final TextView tvFeatureTopHeader;

  @NonNull
  public final TextView tvFeatureValue;

  @NonNull
  public final TextView tvFeatureValue1;

  /**
   * Expects rootView and comparisonMainLayout to be the same object when called from bind; the
   * constructor does not check this.
   */
  public LayoutCarComparisonFeaturesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comparisonMainLayout, @NonNull ImageView ivFeatureValue,
      @NonNull ImageView ivFeatureValue1, @NonNull TextView tvFeatureTopHeader,
      @NonNull TextView tvFeatureValue, @NonNull TextView tvFeatureValue1) {
    this.rootView = rootView;
    this.comparisonMainLayout = comparisonMainLayout;
    this.ivFeatureValue = ivFeatureValue;
    this.ivFeatureValue1 = ivFeatureValue1;
    this.tvFeatureTopHeader = tvFeatureTopHeader;
    this.tvFeatureValue = tvFeatureValue;
    this.tvFeatureValue1 = tvFeatureValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarComparisonFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarComparisonFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching, when asked for, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_comparison_features_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarComparisonFeaturesItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException at once, before any missing id can be reported.
      ConstraintLayout comparisonMainLayout = (ConstraintLayout) rootView;

      id = R.id.iv_feature_value;
      ImageView ivFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureValue == null) {
        break missingId;
      }

      id = R.id.iv_feature_value_1;
      ImageView ivFeatureValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureValue1 == null) {
        break missingId;
      }

      id = R.id.tv_feature_top_header;
      TextView tvFeatureTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTopHeader == null) {
        break missingId;
      }

      id = R.id.tv_feature_value;
      TextView tvFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureValue == null) {
        break missingId;
      }

      id = R.id.tv_feature_value_1;
      TextView tvFeatureValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureValue1 == null) {
        break missingId;
      }

      return new LayoutCarComparisonFeaturesItemBinding((ConstraintLayout) rootView,
          comparisonMainLayout, ivFeatureValue, ivFeatureValue1, tvFeatureTopHeader, tvFeatureValue,
          tvFeatureValue1);
    }
    // For example, if iv_feature_value_1 is absent, id still holds that view's id and the message
    // ends in com.melvazo:id/iv_feature_value_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
