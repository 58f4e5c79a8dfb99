/*
 * Binds a row layout resource whose root is a RelativeLayout, holding an image, a LinearLayout
 * row, a separator view and two TextViews. Either inflate method inflates the resource and hands
 * the root to bind; bind resolves the five ids in declaration order and builds the binding only
 * when all of them exist.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRowMobileNoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMobileVerification;

  @NonNull
  public final LinearLayout rowMobNum;

  /**
   * Plain View type: any view class with this id passes the lookup.
   */
  @NonNull
  public final View seperator1;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMobileVerification;

  public LayoutRowMobileNoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMobileVerification, @NonNull LinearLayout rowMobNum,
      @NonNull View seperator1, @NonNull TextView tvMobileNo,
      @NonNull TextView tvMobileVerification) {
    this.rootView = rootView;
    this.ivMobileVerification = ivMobileVerification;
    this.rowMobNum = rowMobNum;
    this.seperator1 = seperator1;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileVerification = tvMobileVerification;
  }

  /**
   * Returns RelativeLayout rather than View, so callers of this class get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_mobile_no, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowMobileNoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks is image, row, separator, mobile number text, verification text; if several
    // are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.iv_mobile_verification;
      ImageView ivMobileVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerification == null) {
        break missingId;
      }

      id = R.id.row_mob_num;
      LinearLayout rowMobNum = ViewBindings.findChildViewById(rootView, id);
      if (rowMobNum == null) {
        break missingId;
      }

      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_verification;
      TextView tvMobileVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerification == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout or other root would throw
      // ClassCastException here.
      return new LayoutRowMobileNoBinding((RelativeLayout) rootView, ivMobileVerification, rowMobNum,
          seperator1, tvMobileNo, tvMobileVerification);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
