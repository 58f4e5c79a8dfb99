/*
 * Binds the SIFM register bottom sheet layout, a ConstraintLayout root holding eleven child views:
 * a button, two images, three point containers and five text views. Both inflate overloads hand
 * the inflated root to bind. bind resolves the eleven ids in a fixed order from btnRegisterNow to
 * tvTitle and builds the object only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutConfirmSifmRegisterBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterNow;

  @NonNull
  public final ImageView icCancel;

  /**
   * Here iv_tick1 is an ImageView, while LayoutConfirmRequestInspectionBinding types the same id
   * as a TextView. Each class checks only its own layout, so the type must match per layout file.
   */
  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final TextView learnMoreSIFM;

  @NonNull
  public final LinearLayout point1Container;

  @NonNull
  public final LinearLayout point2Container;

  @NonNull
  public final LinearLayout point3Container;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  public LayoutConfirmSifmRegisterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegisterNow, @NonNull ImageView icCancel,
      @NonNull ImageView ivTick1, @NonNull TextView learnMoreSIFM,
      @NonNull LinearLayout point1Container, @NonNull LinearLayout point2Container,
      @NonNull LinearLayout point3Container, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    // Stores the references without checks. NonNull is not enforced at run time, so callers
    // bypassing bind must supply real views.
    this.rootView = rootView;
    this.btnRegisterNow = btnRegisterNow;
    this.icCancel = icCancel;
    this.ivTick1 = ivTick1;
    this.learnMoreSIFM = learnMoreSIFM;
    this.point1Container = point1Container;
    this.point2Container = point2Container;
    this.point3Container = point3Container;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmSifmRegisterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmSifmRegisterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_confirm_sifm_register_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmSifmRegisterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btnRegisterNow;
      MaterialButton btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.iv_tick1;
      // A view with id iv_tick1 that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-id path.
      ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick1 == null) {
        break missingId;
      }

      id = R.id.learnMoreSIFM;
      TextView learnMoreSIFM = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreSIFM == null) {
        break missingId;
      }

      id = R.id.point1Container;
      LinearLayout point1Container = ViewBindings.findChildViewById(rootView, id);
      if (point1Container == null) {
        break missingId;
      }

      id = R.id.point2Container;
      LinearLayout point2Container = ViewBindings.findChildViewById(rootView, id);
      if (point2Container == null) {
        break missingId;
      }

      id = R.id.point3Container;
      LinearLayout point3Container = ViewBindings.findChildViewById(rootView, id);
      if (point3Container == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Arguments follow the constructor's parameter order,
      // so swapping same-typed views such as tvText1 and tvText2 would compile but bind the wrong
      // fields.
      return new LayoutConfirmSifmRegisterBottomSheetBinding((ConstraintLayout) rootView,
          btnRegisterNow, icCancel, ivTick1, learnMoreSIFM, point1Container, point2Container,
          point3Container, tvText1, tvText2, tvText3, tvTitle);
    }
    // id is the first id in lookup order that failed. With both point2Container and tvText2
    // absent, only point2Container is named, because the block exits at that earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
