/*
 * Holds references to the views of the layout_auction_attach_auction_sheet_dialog layout: a
 * ConstraintLayout root, a MaterialButton, an AppCompatEditText, a TextInputLayout, two
 * ImageViews, three LinearLayout point containers and three TextViews. Callers either inflate it
 * or wrap an existing view with bind. In both cases bind looks up the eleven children by id in a
 * fixed order, then builds the immutable binding or throws naming the first absent id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.melvazo.R;

public final class LayoutAuctionAttachAuctionSheetDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind found every other field under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetAuctionSheet;

  @NonNull
  public final AppCompatEditText etChassisNo;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTick1;

  /**
   * The point containers are bound as whole LinearLayout groups; none of their children gets a
   * field here.
   */
  @NonNull
  public final LinearLayout point1Container;

  @NonNull
  public final LinearLayout point2Container;

  @NonNull
  public final LinearLayout point3Container;

  /**
   * textInputLayout and etChassisNo are each found by their own id, not one reached through the
   * other.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  /**
   * Keeps the twelve references as passed, without null checks; bind calls it only once every
   * lookup has returned a view.
   */
  public LayoutAuctionAttachAuctionSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetAuctionSheet, @NonNull AppCompatEditText etChassisNo,
      @NonNull ImageView ivCancel, @NonNull ImageView ivTick1,
      @NonNull LinearLayout point1Container, @NonNull LinearLayout point2Container,
      @NonNull LinearLayout point3Container, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView titleText, @NonNull TextView tvText1, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.btnGetAuctionSheet = btnGetAuctionSheet;
    this.etChassisNo = etChassisNo;
    this.ivCancel = ivCancel;
    this.ivTick1 = ivTick1;
    this.point1Container = point1Container;
    this.point2Container = point2Container;
    this.point3Container = point3Container;
    this.textInputLayout = textInputLayout;
    this.titleText = titleText;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionAttachAuctionSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionAttachAuctionSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root, not parent, which bind
    // requires; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_auction_attach_auction_sheet_dialog, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id absent in the order below; with point2Container
   * and title_text both missing, only point2Container is named, because the block is left at the
   * first null.
   */
  @NonNull
  public static LayoutAuctionAttachAuctionSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_get_auction_sheet;
      MaterialButton btnGetAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAuctionSheet == null) {
        break missingId;
      }

      id = R.id.et_chassis_no;
      AppCompatEditText etChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNo == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_tick1;
      ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTick1 == null) {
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

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // Reached only after all eleven lookups succeed; throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new LayoutAuctionAttachAuctionSheetDialogBinding((ConstraintLayout) rootView,
          btnGetAuctionSheet, etChassisNo, ivCancel, ivTick1, point1Container, point2Container,
          point3Container, textInputLayout, titleText, tvText1, tvText3);
    }
    // Converts the failed numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
