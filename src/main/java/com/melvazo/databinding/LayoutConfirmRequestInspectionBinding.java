/*
 * Binds the confirm-request-inspection layout, a ConstraintLayout root holding a button, a cancel
 * image, three tick text views, three point containers and several text views. bind resolves
 * fourteen child ids in a fixed order, from btnRegisterNow to tvTitle, and builds the object only
 * when all fourteen are found. The first id not found is named in a NullPointerException. Both
 * inflate overloads funnel into bind, so a layout that loses or renames one of these views fails
 * at creation rather than when a field is used.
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

public final class LayoutConfirmRequestInspectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterNow;

  @NonNull
  public final ImageView icCancel;

  /**
   * Declared as TextView, so the view with id iv_tick1 in this layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTick1;

  @NonNull
  public final TextView ivTick2;

  @NonNull
  public final TextView ivTick3;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout point1Container;

  @NonNull
  public final LinearLayout point2Container;

  @NonNull
  public final LinearLayout point3Container;

  @NonNull
  public final TextView tvAfterYouApply;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  public LayoutConfirmRequestInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegisterNow, @NonNull ImageView icCancel,
      @NonNull TextView ivTick1, @NonNull TextView ivTick2, @NonNull TextView ivTick3,
      @NonNull TextView learnMore, @NonNull LinearLayout point1Container,
      @NonNull LinearLayout point2Container, @NonNull LinearLayout point3Container,
      @NonNull TextView tvAfterYouApply, @NonNull TextView tvSubHeading, @NonNull TextView tvText1,
      @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    // References are stored as given. The NonNull annotations document the contract but add no
    // run-time check, so direct callers of this constructor must pass real views.
    this.rootView = rootView;
    this.btnRegisterNow = btnRegisterNow;
    this.icCancel = icCancel;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.learnMore = learnMore;
    this.point1Container = point1Container;
    this.point2Container = point2Container;
    this.point3Container = point3Container;
    this.tvAfterYouApply = tvAfterYouApply;
    this.tvSubHeading = tvSubHeading;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout handed to the constructor, which is what ViewBinding callers
   * attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmRequestInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmRequestInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_confirm_request_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmRequestInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btnRegisterNow;
      // Each lookup casts the found view to the declared type. A view with this id of another
      // class throws ClassCastException rather than reaching the missing-id path.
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
      TextView ivTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick1 == null) {
        break missingId;
      }

      id = R.id.iv_tick2;
      TextView ivTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick2 == null) {
        break missingId;
      }

      id = R.id.iv_tick3;
      TextView ivTick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick3 == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.point1Container;
      // The three point containers are looked up one by one, each by its own id, so any one absent
      // stops the bind at that id.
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

      id = R.id.tv_after_you_apply;
      TextView tvAfterYouApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterYouApply == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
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
      // so swapping two same-typed views such as tvText1 and tvText3 would still compile but fill
      // the wrong fields.
      return new LayoutConfirmRequestInspectionBinding((ConstraintLayout) rootView, btnRegisterNow,
          icCancel, ivTick1, ivTick2, ivTick3, learnMore, point1Container, point2Container,
          point3Container, tvAfterYouApply, tvSubHeading, tvText1, tvText3, tvTitle);
    }
    // id is the first id in lookup order that was not found. If both learnMore and tvTitle are
    // absent, only learnMore is named, since the block exits at the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
