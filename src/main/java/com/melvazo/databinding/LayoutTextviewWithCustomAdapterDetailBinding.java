/*
 * Gives typed access to the layout_textview_with_custom_adapter_detail layout: a RelativeLayout
 * root, a separator View, an ImageView, a CustomAdapterView, an inner RelativeLayout and a
 * TextView. Calls flow from either inflate overload into bind, which resolves the five ids in
 * declaration order and stops at the first missing one. Only when all five are found does bind
 * build the binding through the constructor. The constructor stores references without checks, so
 * bind is the path that makes sure every field is non-null.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutTextviewWithCustomAdapterDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id; only its presence is
   * checked.
   */
  @NonNull
  public final View headingToListSeperatorCustomAdapterDetail;

  @NonNull
  public final ImageView ivPlusMinusCustomAdapterDetail;

  @NonNull
  public final CustomAdapterView lvCustomAdapterDetail;

  /**
   * A second RelativeLayout below the root, found by its own id; it is a different object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlHeaderDetailCustomAdapterDetail;

  @NonNull
  public final TextView tvHeadingCustomAdapterDetail;

  public LayoutTextviewWithCustomAdapterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View headingToListSeperatorCustomAdapterDetail,
      @NonNull ImageView ivPlusMinusCustomAdapterDetail,
      @NonNull CustomAdapterView lvCustomAdapterDetail,
      @NonNull RelativeLayout rlHeaderDetailCustomAdapterDetail,
      @NonNull TextView tvHeadingCustomAdapterDetail) {
    this.rootView = rootView;
    this.headingToListSeperatorCustomAdapterDetail = headingToListSeperatorCustomAdapterDetail;
    this.ivPlusMinusCustomAdapterDetail = ivPlusMinusCustomAdapterDetail;
    this.lvCustomAdapterDetail = lvCustomAdapterDetail;
    this.rlHeaderDetailCustomAdapterDetail = rlHeaderDetailCustomAdapterDetail;
    this.tvHeadingCustomAdapterDetail = tvHeadingCustomAdapterDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewWithCustomAdapterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewWithCustomAdapterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_textview_with_custom_adapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewWithCustomAdapterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.heading_to_list_seperator_custom_adapter_detail;
      View headingToListSeperatorCustomAdapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (headingToListSeperatorCustomAdapterDetail == null) {
        break missingId;
      }

      id = R.id.iv_plus_minus_custom_adapter_detail;
      ImageView ivPlusMinusCustomAdapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusMinusCustomAdapterDetail == null) {
        break missingId;
      }

      id = R.id.lv_custom_adapter_detail;
      // The target type picks the generic result type of findChildViewById. If the layout has a
      // view of another class under this id, the assignment fails with ClassCastException instead
      // of taking the missing-view path.
      CustomAdapterView lvCustomAdapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvCustomAdapterDetail == null) {
        break missingId;
      }

      id = R.id.rl_header_detail_custom_adapter_detail;
      RelativeLayout rlHeaderDetailCustomAdapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderDetailCustomAdapterDetail == null) {
        break missingId;
      }

      id = R.id.tv_heading_custom_adapter_detail;
      TextView tvHeadingCustomAdapterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCustomAdapterDetail == null) {
        break missingId;
      }

      return new LayoutTextviewWithCustomAdapterDetailBinding((RelativeLayout) rootView,
          headingToListSeperatorCustomAdapterDetail, ivPlusMinusCustomAdapterDetail,
          lvCustomAdapterDetail, rlHeaderDetailCustomAdapterDetail, tvHeadingCustomAdapterDetail);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view. For example, a missing tv_heading_custom_adapter_detail is reported only after
    // the four lookups before it have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
