/*
 * Binds widget_pitching_inspection, a CardView holding a heading, a description, a logo, a
 * LinearLayout container and a MaterialButton. inflate builds the tree and passes it to bind. bind
 * resolves the five ids in a fixed order and returns a binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class WidgetPitchingInspectionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton btnInspectionSchedule;

  @NonNull
  public final ImageView ivInspectionLogo;

  @NonNull
  public final TextView tvInspectionDescription;

  /**
   * Typed LinearLayout, so the view under tvInspectionFeatures must be a LinearLayout or a
   * subclass; a TextView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvInspectionFeatures;

  @NonNull
  public final TextView tvInspectionHeading;

  public WidgetPitchingInspectionBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnInspectionSchedule, @NonNull ImageView ivInspectionLogo,
      @NonNull TextView tvInspectionDescription, @NonNull LinearLayout tvInspectionFeatures,
      @NonNull TextView tvInspectionHeading) {
    this.rootView = rootView;
    this.btnInspectionSchedule = btnInspectionSchedule;
    this.ivInspectionLogo = ivInspectionLogo;
    this.tvInspectionDescription = tvInspectionDescription;
    this.tvInspectionFeatures = tvInspectionFeatures;
    this.tvInspectionHeading = tvInspectionHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPitchingInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPitchingInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params suited to parent without being attached; attaching happens
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_pitching_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPitchingInspectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, logo, description, features, heading; if the logo and features are both
    // missing, the break happens at the logo, so only ivInspectionLogo is reported and the
    // features id is never searched.
    missingId: {
      id = R.id.btnInspectionSchedule;
      MaterialButton btnInspectionSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionSchedule == null) {
        break missingId;
      }

      id = R.id.ivInspectionLogo;
      ImageView ivInspectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionLogo == null) {
        break missingId;
      }

      id = R.id.tvInspectionDescription;
      TextView tvInspectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDescription == null) {
        break missingId;
      }

      id = R.id.tvInspectionFeatures;
      LinearLayout tvInspectionFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionFeatures == null) {
        break missingId;
      }

      id = R.id.tvInspectionHeading;
      TextView tvInspectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionHeading == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout rooted in any other class fails here with
      // ClassCastException.
      return new WidgetPitchingInspectionBinding((CardView) rootView, btnInspectionSchedule,
          ivInspectionLogo, tvInspectionDescription, tvInspectionFeatures, tvInspectionHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
