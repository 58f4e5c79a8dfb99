/*
 * Wraps one inflated slider-item layout whose root is a LinearLayout and keeps direct references
 * to its child views, so callers don't repeat lookups. Callers either use one of the two inflate
 * methods, which build the view tree and pass it to bind, or call bind on a tree they already
 * have. bind resolves each child by resource id in a fixed order and wraps the price sub-layout in
 * its own LayoutPriceWithUnitsBinding. It throws a NullPointerException naming the first id it
 * cannot find. The constructor sets every field once, and all of them are final.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutCarAutostoreSliderItemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the object getRoot hands out; callers add this view to a container
   * or show it, not the individual children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAddToCart;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final SimpleDraweeView ivBuyNowAdPic;

  @NonNull
  public final ImageView ivEstoreIconBuyNowAds;

  @NonNull
  public final LinearLayout llViewCartBuyNow;

  @NonNull
  public final View marginEnd;

  @NonNull
  public final View marginStart;

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * Held as a nested binding, not a raw view: bind wraps the view found under price_container, so
   * its inner views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutPriceWithUnitsBinding priceContainer;

  @NonNull
  public final ProgressBar progressbarBuyNowAdsPic;

  @NonNull
  public final TextView tvBuyNowAdTitle;

  @NonNull
  public final TextView tvOldPriceBuyNowCard;

  @NonNull
  public final TextView tvPercentageOffAutoshop;

  @NonNull
  public final TextView txtViewFreeShipping;

  /**
   * Only stores the views it is given and does no lookups or checks; bind is the path that
   * supplies views actually found under rootView.
   */
  public LayoutCarAutostoreSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAddToCart, @NonNull ImageView imageView22,
      @NonNull SimpleDraweeView ivBuyNowAdPic, @NonNull ImageView ivEstoreIconBuyNowAds,
      @NonNull LinearLayout llViewCartBuyNow, @NonNull View marginEnd, @NonNull View marginStart,
      @NonNull LinearLayout percentageOffContainer, @NonNull LayoutPriceWithUnitsBinding priceContainer,
      @NonNull ProgressBar progressbarBuyNowAdsPic, @NonNull TextView tvBuyNowAdTitle,
      @NonNull TextView tvOldPriceBuyNowCard, @NonNull TextView tvPercentageOffAutoshop,
      @NonNull TextView txtViewFreeShipping) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.imageView22 = imageView22;
    this.ivBuyNowAdPic = ivBuyNowAdPic;
    this.ivEstoreIconBuyNowAds = ivEstoreIconBuyNowAds;
    this.llViewCartBuyNow = llViewCartBuyNow;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.percentageOffContainer = percentageOffContainer;
    this.priceContainer = priceContainer;
    this.progressbarBuyNowAdsPic = progressbarBuyNowAdsPic;
    this.tvBuyNowAdTitle = tvBuyNowAdTitle;
    this.tvOldPriceBuyNowCard = tvOldPriceBuyNowCard;
    this.tvPercentageOffAutoshop = tvPercentageOffAutoshop;
    this.txtViewFreeShipping = txtViewFreeShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout params written on the root in XML are not resolved against any
   * container; the three-argument form passes a parent so they are.
   */
  @NonNull
  public static LayoutCarAutostoreSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarAutostoreSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach, so the
    // addView below is the single attach point; parent must be non-null whenever attachToParent is
    // true, or that call throws.
    View root = inflater.inflate(R.layout.layout_car_autostore_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is raised with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarAutostoreSliderItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_to_cart;
      // Ids are checked in field order and the first miss ends the search: if both btn_add_to_cart
      // and imageView22 were absent, only btn_add_to_cart would be named in the message.
      RelativeLayout btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.iv_buy_now_ad_pic;
      SimpleDraweeView ivBuyNowAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNowAdPic == null) {
        break missingId;
      }

      id = R.id.iv_estore_icon_buy_now_ads;
      ImageView ivEstoreIconBuyNowAds = ViewBindings.findChildViewById(rootView, id);
      if (ivEstoreIconBuyNowAds == null) {
        break missingId;
      }

      id = R.id.ll_view_cart_buy_now;
      LinearLayout llViewCartBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llViewCartBuyNow == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      View marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      View marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.percentage_off_container;
      LinearLayout percentageOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageOffContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // The price view is first confirmed present under this root, then handed to the nested
      // binding's own bind; if that call throws, it does so before any id below is looked up.
      LayoutPriceWithUnitsBinding binding_priceContainer = LayoutPriceWithUnitsBinding.bind(priceContainer);

      id = R.id.progressbar_buy_now_ads_pic;
      ProgressBar progressbarBuyNowAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBuyNowAdsPic == null) {
        break missingId;
      }

      id = R.id.tv_buy_now_ad_title;
      TextView tvBuyNowAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_price_buy_now_card;
      TextView tvOldPriceBuyNowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceBuyNowCard == null) {
        break missingId;
      }

      id = R.id.tv_percentage_off_autoshop;
      TextView tvPercentageOffAutoshop = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOffAutoshop == null) {
        break missingId;
      }

      id = R.id.txt_view_free_shipping;
      TextView txtViewFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFreeShipping == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the passed root to be a
      // LinearLayout, otherwise a ClassCastException is raised instead of the missing-view error.
      return new LayoutCarAutostoreSliderItemBinding((LinearLayout) rootView, btnAddToCart,
          imageView22, ivBuyNowAdPic, ivEstoreIconBuyNowAds, llViewCartBuyNow, marginEnd,
          marginStart, percentageOffContainer, binding_priceContainer, progressbarBuyNowAdsPic,
          tvBuyNowAdTitle, tvOldPriceBuyNowCard, tvPercentageOffAutoshop, txtViewFreeShipping);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
