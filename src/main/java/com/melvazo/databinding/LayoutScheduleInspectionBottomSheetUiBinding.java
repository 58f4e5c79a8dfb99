/*
 * Binds the schedule inspection bottom sheet layout to fields for its views. Under a FrameLayout
 * root it holds a cancel image, two MaterialButtons, a subheading text view and three tick-text
 * rows. bind finds the seven ids in order and wraps each row in its own ItemTickTextBinding, so
 * callers fill a row through textContainer1 to textContainer3 without searching its children. A
 * missing id stops the chain with a NullPointerException naming it. inflate only builds the view
 * tree and leaves every lookup to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutScheduleInspectionBottomSheetUiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MaterialButton learnMoreInspectionButton;

  @NonNull
  public final MaterialButton scheduleInspectionButton;

  @NonNull
  public final TextView subHeadingTextView;

  /**
   * First of three rows of the same nested binding type; each wraps the view found under its own
   * id.
   */
  @NonNull
  public final ItemTickTextBinding textContainer1;

  @NonNull
  public final ItemTickTextBinding textContainer2;

  @NonNull
  public final ItemTickTextBinding textContainer3;

  public LayoutScheduleInspectionBottomSheetUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCancel, @NonNull MaterialButton learnMoreInspectionButton,
      @NonNull MaterialButton scheduleInspectionButton, @NonNull TextView subHeadingTextView,
      @NonNull ItemTickTextBinding textContainer1, @NonNull ItemTickTextBinding textContainer2,
      @NonNull ItemTickTextBinding textContainer3) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.learnMoreInspectionButton = learnMoreInspectionButton;
    this.scheduleInspectionButton = scheduleInspectionButton;
    this.subHeadingTextView = subHeadingTextView;
    this.textContainer1 = textContainer1;
    this.textContainer2 = textContainer2;
    this.textContainer3 = textContainer3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleInspectionBottomSheetUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleInspectionBottomSheetUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating is always unattached, so the root passed to bind is the layout's FrameLayout.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_schedule_inspection_bottom_sheet_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleInspectionBottomSheetUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null. If iv_cancel and textContainer2 were both absent, the
      // error would name iv_cancel, because later ids are never tried.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.learnMoreInspectionButton;
      MaterialButton learnMoreInspectionButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreInspectionButton == null) {
        break missingId;
      }

      id = R.id.scheduleInspectionButton;
      MaterialButton scheduleInspectionButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInspectionButton == null) {
        break missingId;
      }

      id = R.id.subHeadingTextView;
      TextView subHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTextView == null) {
        break missingId;
      }

      id = R.id.textContainer1;
      View textContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (textContainer1 == null) {
        break missingId;
      }
      // Each row is bound right after its lookup. If textContainer3 is missing, rows 1 and 2 are
      // already bound, but those bindings are dropped when the throw is reached.
      ItemTickTextBinding binding_textContainer1 = ItemTickTextBinding.bind(textContainer1);

      id = R.id.textContainer2;
      View textContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (textContainer2 == null) {
        break missingId;
      }
      ItemTickTextBinding binding_textContainer2 = ItemTickTextBinding.bind(textContainer2);

      id = R.id.textContainer3;
      View textContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (textContainer3 == null) {
        break missingId;
      }
      ItemTickTextBinding binding_textContainer3 = ItemTickTextBinding.bind(textContainer3);

      // The FrameLayout cast matches getRoot's return type; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutScheduleInspectionBottomSheetUiBinding((FrameLayout) rootView, ivCancel,
          learnMoreInspectionButton, scheduleInspectionButton, subHeadingTextView,
          binding_textContainer1, binding_textContainer2, binding_textContainer3);
    }
    // Uses the id left from the failed lookup to build the message, e.g. the resource name of
    // R.id.scheduleInspectionButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
