/*
 * Collects the pitching-inspection widget's LinearLayout root and its schedule button, logo,
 * description, features container and heading into final fields. Views are found once in bind,
 * which both inflate overloads call. The constructor only runs after all five children are
 * confirmed present.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutWidgetPitchingInspectionWithWhiteFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInspectionSchedule;

  @NonNull
  public final ImageView ivInspectionLogo;

  @NonNull
  public final TextView tvInspectionDescription;

  /**
   * Typed LinearLayout. bind casts the child under tvInspectionFeatures to this type, so a
   * TextView there would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvInspectionFeatures;

  @NonNull
  public final TextView tvInspectionHeading;

  /**
   * Performs no checks of its own. A caller bypassing bind must pass five non-null children and
   * their LinearLayout root.
   */
  public LayoutWidgetPitchingInspectionWithWhiteFontBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetPitchingInspectionWithWhiteFontBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetPitchingInspectionWithWhiteFontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_widget_pitching_inspection_with_white_font, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetPitchingInspectionWithWhiteFontBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The lookup order is btnInspectionSchedule, ivInspectionLogo, tvInspectionDescription,
    // tvInspectionFeatures, tvInspectionHeading. If the logo and the heading are both absent,
    // ivInspectionLogo is reported because it is checked earlier.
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

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new LayoutWidgetPitchingInspectionWithWhiteFontBinding((LinearLayout) rootView,
          btnInspectionSchedule, ivInspectionLogo, tvInspectionDescription, tvInspectionFeatures,
          tvInspectionHeading);
    }
    // The exception names the resource of the first absent child, taken from id at the point of
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
