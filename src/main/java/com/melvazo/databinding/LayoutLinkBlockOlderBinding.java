/*
 * Binds the layout_link_block_older view tree to typed fields: the root LinearLayout, three
 * ImageViews, two TextViews, a LinearLayout and a RelativeLayout container, and a nested separator
 * binding. Callers either inflate the layout through an inflate overload or pass an existing root
 * to bind. Both paths end in bind, which looks up each child by ID and hands them all to the
 * constructor. bind returns a binding only when every child is found; otherwise it throws, naming
 * the first missing ID.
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

public final class LayoutLinkBlockOlderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLinkBlockImage;

  @NonNull
  public final ImageView ivLinkBlockTitle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llTitleBlock;

  @NonNull
  public final RelativeLayout rlLinkingBlock;

  @NonNull
  public final TextView tvLinkBlockDescription;

  @NonNull
  public final TextView tvLinkBlockTitle;

  @NonNull
  public final LayoutSeparatorForDetailItemsBinding viewSeparatorForDetailItems;

  /**
   * Stores the references exactly as given. Lookups and null checks happen in bind, not here, so
   * calling this directly skips them.
   */
  public LayoutLinkBlockOlderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLinkBlockImage, @NonNull ImageView ivLinkBlockTitle,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llTitleBlock,
      @NonNull RelativeLayout rlLinkingBlock, @NonNull TextView tvLinkBlockDescription,
      @NonNull TextView tvLinkBlockTitle,
      @NonNull LayoutSeparatorForDetailItemsBinding viewSeparatorForDetailItems) {
    this.rootView = rootView;
    this.ivLinkBlockImage = ivLinkBlockImage;
    this.ivLinkBlockTitle = ivLinkBlockTitle;
    this.ivRightArrow = ivRightArrow;
    this.llTitleBlock = llTitleBlock;
    this.rlLinkingBlock = rlLinkingBlock;
    this.tvLinkBlockDescription = tvLinkBlockDescription;
    this.tvLinkBlockTitle = tvLinkBlockTitle;
    this.viewSeparatorForDetailItems = viewSeparatorForDetailItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkBlockOlderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkBlockOlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params. The
    // separate addView then attaches it on request, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_link_block_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkBlockOlderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // iv_link_block_image is found but iv_link_block_title is not, the block exits with id equal
    // to R.id.iv_link_block_title.
    missingId: {
      id = R.id.iv_link_block_image;
      ImageView ivLinkBlockImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkBlockImage == null) {
        break missingId;
      }

      id = R.id.iv_link_block_title;
      ImageView ivLinkBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkBlockTitle == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_title_block;
      LinearLayout llTitleBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBlock == null) {
        break missingId;
      }

      id = R.id.rl_linking_block;
      RelativeLayout rlLinkingBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkingBlock == null) {
        break missingId;
      }

      id = R.id.tv_link_block_description;
      TextView tvLinkBlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkBlockDescription == null) {
        break missingId;
      }

      id = R.id.tv_link_block_title;
      TextView tvLinkBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkBlockTitle == null) {
        break missingId;
      }

      id = R.id.view_separator_for_detail_items;
      // The separator is found as a plain View and wrapped only afterwards, because its field
      // holds the nested binding rather than a widget.
      View viewSeparatorForDetailItems = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorForDetailItems == null) {
        break missingId;
      }
      LayoutSeparatorForDetailItemsBinding binding_viewSeparatorForDetailItems = LayoutSeparatorForDetailItemsBinding.bind(viewSeparatorForDetailItems);

      // The root is cast only after every child is found. A root that is not a LinearLayout
      // therefore raises ClassCastException here, not the missing-ID error.
      return new LayoutLinkBlockOlderBinding((LinearLayout) rootView, ivLinkBlockImage,
          ivLinkBlockTitle, ivRightArrow, llTitleBlock, rlLinkingBlock, tvLinkBlockDescription,
          tvLinkBlockTitle, binding_viewSeparatorForDetailItems);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
