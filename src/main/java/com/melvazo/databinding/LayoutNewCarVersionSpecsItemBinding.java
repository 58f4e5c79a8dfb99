/*
 * Binds one version-specs row: a RelativeLayout root holding three TextViews, for the separator
 * and for the feature name and value. bind resolves the three ids in order and throws on the first
 * one that is absent. inflate creates the row and delegates to bind, so inflated rows and rows
 * bound from an existing view end up with the same fields.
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

public final class LayoutNewCarVersionSpecsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView seperator1;

  @NonNull
  public final TextView tvSpecsFeature;

  @NonNull
  public final TextView tvSpecsFeatureValue;

  public LayoutNewCarVersionSpecsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView seperator1, @NonNull TextView tvSpecsFeature,
      @NonNull TextView tvSpecsFeatureValue) {
    this.rootView = rootView;
    this.seperator1 = seperator1;
    this.tvSpecsFeature = tvSpecsFeature;
    this.tvSpecsFeatureValue = tvSpecsFeatureValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarVersionSpecsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarVersionSpecsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the row LayoutParams for that parent.
    // Adding it is left to the caller or to the addView below.
    View root = inflater.inflate(R.layout.layout_new_car_version_specs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarVersionSpecsItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_specs_feature is missing and the other two are present, seperator1 passes
    // and the second lookup sets id and breaks. tv_specs_feature_value is then never searched.
    missingId: {
      TextView seperator1 = ViewBindings.findChildViewById(rootView, R.id.seperator1);
      if (seperator1 == null) {
        id = R.id.seperator1;
        break missingId;
      }

      TextView tvSpecsFeature = ViewBindings.findChildViewById(rootView, R.id.tv_specs_feature);
      if (tvSpecsFeature == null) {
        id = R.id.tv_specs_feature;
        break missingId;
      }

      TextView tvSpecsFeatureValue = ViewBindings.findChildViewById(rootView, R.id.tv_specs_feature_value);
      if (tvSpecsFeatureValue == null) {
        id = R.id.tv_specs_feature_value;
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after the three
      // lookups have succeeded.
      return new LayoutNewCarVersionSpecsItemBinding((RelativeLayout) rootView, seperator1,
          tvSpecsFeature, tvSpecsFeatureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
