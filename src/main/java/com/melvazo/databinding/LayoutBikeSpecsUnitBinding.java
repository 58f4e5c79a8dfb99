/*
 * Binds a small specs row. bind finds a heading TextView and a description TextView under a
 * LinearLayout root and stores them in final fields, or throws naming whichever id is missing
 * first. inflate loads R.layout.layout_bike_specs_unit and passes its root to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutBikeSpecsUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBikeSpecsHeading;

  @NonNull
  public final TextView tvSpecsDescription;

  public LayoutBikeSpecsUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBikeSpecsHeading, @NonNull TextView tvSpecsDescription) {
    this.rootView = rootView;
    this.tvBikeSpecsHeading = tvBikeSpecsHeading;
    this.tvSpecsDescription = tvSpecsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBikeSpecsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBikeSpecsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent while
    // still returning the row itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bike_specs_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBikeSpecsUnitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_bike_specs_heading;
      TextView tvBikeSpecsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeSpecsHeading == null) {
        break missingId;
      }

      // Checked after the heading, so a row that lacks both views reports the heading's id.
      id = R.id.tv_specs_description;
      TextView tvSpecsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecsDescription == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LayoutBikeSpecsUnitBinding((LinearLayout) rootView, tvBikeSpecsHeading,
          tvSpecsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
