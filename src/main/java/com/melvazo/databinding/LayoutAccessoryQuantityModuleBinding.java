/*
 * Holds the views of an accessory quantity row. These are an ad image with its progress bar, a
 * title, two price texts, a quantity field with decrease and increase buttons, and a
 * remove-from-cart text. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves eleven child ids in a fixed order and either builds the holder or throws naming the
 * first one absent. The holder only stores references; reading or changing the quantity and prices
 * is left to callers.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutAccessoryQuantityModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * divider is typed as a plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final FrameLayout flMainImage;

  @NonNull
  public final SimpleDraweeView imgviewAdImageSearch;

  @NonNull
  public final ImageView ivDecreaseQuantity;

  @NonNull
  public final ImageView ivIncreaseQuantity;

  @NonNull
  public final ProgressBar progressbarImgSearch;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQuantityPrice;

  @NonNull
  public final TextView tvRemoveFromCart;

  @NonNull
  public final TextView tvTitle;

  public LayoutAccessoryQuantityModuleBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull EditText etQuantity, @NonNull FrameLayout flMainImage,
      @NonNull SimpleDraweeView imgviewAdImageSearch, @NonNull ImageView ivDecreaseQuantity,
      @NonNull ImageView ivIncreaseQuantity, @NonNull ProgressBar progressbarImgSearch,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvQuantityPrice,
      @NonNull TextView tvRemoveFromCart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etQuantity = etQuantity;
    this.flMainImage = flMainImage;
    this.imgviewAdImageSearch = imgviewAdImageSearch;
    this.ivDecreaseQuantity = ivDecreaseQuantity;
    this.ivIncreaseQuantity = ivIncreaseQuantity;
    this.progressbarImgSearch = progressbarImgSearch;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQuantityPrice = tvQuantityPrice;
    this.tvRemoveFromCart = tvRemoveFromCart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoryQuantityModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoryQuantityModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater uses parent only for layout params and addView
    // does any attaching. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_accessory_quantity_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoryQuantityModuleBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Order matters only for the message: with divider and tv_title both missing, divider is
      // reported because it is checked first.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.fl_main_image;
      FrameLayout flMainImage = ViewBindings.findChildViewById(rootView, id);
      if (flMainImage == null) {
        break missingId;
      }

      // The result is cast to the variable's type at this assignment. A view under this id that is
      // not a SimpleDraweeView fails here with ClassCastException rather than the
      // NullPointerException below.
      id = R.id.imgview_ad_image_search;
      SimpleDraweeView imgviewAdImageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAdImageSearch == null) {
        break missingId;
      }

      id = R.id.iv_decrease_quantity;
      ImageView ivDecreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.iv_increase_quantity;
      ImageView ivIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.progressbar_img_search;
      ProgressBar progressbarImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImgSearch == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_quantity_price;
      TextView tvQuantityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPrice == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_cart;
      TextView tvRemoveFromCart = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFromCart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children were found; the root cast requires a LinearLayout.
      return new LayoutAccessoryQuantityModuleBinding((LinearLayout) rootView, divider, etQuantity,
          flMainImage, imgviewAdImageSearch, ivDecreaseQuantity, ivIncreaseQuantity,
          progressbarImgSearch, tvPriceUnit, tvQuantityPrice, tvRemoveFromCart, tvTitle);
    }
    // The message joins the fixed prefix and the resource name. For example, a missing et_quantity
    // gives a name ending in id/et_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
