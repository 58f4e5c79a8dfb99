/*
 * Binds the two views of the checkbox feature row, a CheckBox and a separator View, under a
 * LinearLayout root. inflate inflates the row and, when asked, adds it to a parent before
 * delegating to bind. bind finds both children by ID and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCheckboxFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbxFeatures;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTopBarSeparator;

  public LayoutCheckboxFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbxFeatures, @NonNull View vTopBarSeparator) {
    this.rootView = rootView;
    this.checkbxFeatures = checkbxFeatures;
    this.vTopBarSeparator = vTopBarSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_checkbox_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.checkbx_features;
      CheckBox checkbxFeatures = ViewBindings.findChildViewById(rootView, id);
      if (checkbxFeatures == null) {
        break missingId;
      }

      // Searched only after the checkbox was found, so a row missing both views reports
      // checkbx_features.
      id = R.id.v_top_bar_separator;
      View vTopBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayoutCheckboxFeaturesBinding((LinearLayout) rootView, checkbxFeatures,
          vTopBarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
