/*
 * Exposes the views of layout_thank_you_page_order_summary_item as final typed fields: a
 * LinearLayout root with a divider View, a FrameLayout, a SimpleDraweeView, a ProgressBar and four
 * TextViews. inflate builds the tree and calls bind. bind checks the eight ids in a fixed order
 * and returns a binding only when all eight exist; otherwise it throws NullPointerException for
 * the first absent one. Every field refers into the same view tree, whose top is rootView.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutThankYouPageOrderSummaryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as plain View: bind checks only that the id exists, not which widget class carries it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flMainImage;

  @NonNull
  public final SimpleDraweeView imgviewAdImageSearch;

  @NonNull
  public final ProgressBar progressbarImgSearch;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvQuantityPrice;

  @NonNull
  public final TextView tvTitle;

  public LayoutThankYouPageOrderSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull FrameLayout flMainImage,
      @NonNull SimpleDraweeView imgviewAdImageSearch, @NonNull ProgressBar progressbarImgSearch,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProductQuantity,
      @NonNull TextView tvQuantityPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flMainImage = flMainImage;
    this.imgviewAdImageSearch = imgviewAdImageSearch;
    this.progressbarImgSearch = progressbarImgSearch;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductQuantity = tvProductQuantity;
    this.tvQuantityPrice = tvQuantityPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThankYouPageOrderSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is created detached and without
    // parent-derived layout params, ready for the caller to add or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThankYouPageOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_thank_you_page_order_summary_item, parent, false);
    if (attachToParent) {
      // Inflating with attachToRoot true would make inflate return parent instead of the new root,
      // so bind would get the wrong view. Attaching here keeps root pointing at the layout's own
      // top view. A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThankYouPageOrderSummaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_main_image;
      FrameLayout flMainImage = ViewBindings.findChildViewById(rootView, id);
      if (flMainImage == null) {
        break missingId;
      }

      id = R.id.imgview_ad_image_search;
      SimpleDraweeView imgviewAdImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAdImageSearch == null) {
        break missingId;
      }

      id = R.id.progressbar_img_search;
      ProgressBar progressbarImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImgSearch == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      // Lookups run in this order, so if both tv_price_unit and tv_title are missing, the break
      // happens here and the message names tv_price_unit; tv_title is never searched.
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_price;
      TextView tvQuantityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view; the root cast expects a LinearLayout.
      return new LayoutThankYouPageOrderSummaryItemBinding((LinearLayout) rootView, divider,
          flMainImage, imgviewAdImageSearch, progressbarImgSearch, tvPriceUnit, tvProductQuantity,
          tvQuantityPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
