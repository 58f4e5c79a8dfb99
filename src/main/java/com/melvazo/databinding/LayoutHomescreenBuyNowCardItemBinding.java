/*
 * Binds the views of R.layout.layout_homescreen_buy_now_card_item. It holds the same buttons,
 * images, containers, progress bar and texts as LayoutHomescreenBuyNowCardItemBetaBinding, plus
 * two plain View children, marginEnd and marginStart, and a price container wrapped in
 * LayoutPriceWithUnitsBinding. Callers get an instance through inflate or bind. bind looks up
 * sixteen children by id in field order, builds the nested price binding, and calls the
 * constructor only once all of them are found. If a lookup fails, bind throws a
 * NullPointerException naming the first missing id instead of returning.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LayoutHomescreenBuyNowCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnViewCartBuyNow;

  @NonNull
  public final SimpleDraweeView ivBuyNowAdPic;

  @NonNull
  public final ImageView ivEstoreIconBuyNowAds;

  @NonNull
  public final LinearLayout llBtnBuyNowAddToCart;

  @NonNull
  public final LinearLayout llViewCartBuyNow;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id; only its presence
   * is required.
   */
  @NonNull
  public final View marginEnd;

  @NonNull
  public final View marginStart;

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * Holds the binding built from the price_container view, so the price views are reached through
   * this object's fields rather than through a view reference.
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
   * Parameters follow field order, and marginEnd comes before marginStart; since both are View,
   * swapping them at a call site would still compile, so bind keeps this order.
   */
  public LayoutHomescreenBuyNowCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToCart, @NonNull Button btnBuyNow, @NonNull Button btnViewCartBuyNow,
      @NonNull SimpleDraweeView ivBuyNowAdPic, @NonNull ImageView ivEstoreIconBuyNowAds,
      @NonNull LinearLayout llBtnBuyNowAddToCart, @NonNull LinearLayout llViewCartBuyNow,
      @NonNull View marginEnd, @NonNull View marginStart,
      @NonNull LinearLayout percentageOffContainer,
      @NonNull LayoutPriceWithUnitsBinding priceContainer,
      @NonNull ProgressBar progressbarBuyNowAdsPic, @NonNull TextView tvBuyNowAdTitle,
      @NonNull TextView tvOldPriceBuyNowCard, @NonNull TextView tvPercentageOffAutoshop,
      @NonNull TextView txtViewFreeShipping) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.btnViewCartBuyNow = btnViewCartBuyNow;
    this.ivBuyNowAdPic = ivBuyNowAdPic;
    this.ivEstoreIconBuyNowAds = ivEstoreIconBuyNowAds;
    this.llBtnBuyNowAddToCart = llBtnBuyNowAddToCart;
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

  @NonNull
  public static LayoutHomescreenBuyNowCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not turned into layout
    // params, and the root stays unattached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomescreenBuyNowCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so attaching happens only through
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_homescreen_buy_now_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomescreenBuyNowCardItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Every lookup is preceded by an assignment to id, so the labelled break carries the failing
    // id out of this block without a separate variable for each view.
    missingId: {
      id = R.id.btn_add_to_cart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_view_cart_buy_now;
      Button btnViewCartBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCartBuyNow == null) {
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

      id = R.id.ll_btn_buy_now_add_to_cart;
      LinearLayout llBtnBuyNowAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBuyNowAddToCart == null) {
        break missingId;
      }

      id = R.id.ll_view_cart_buy_now;
      LinearLayout llViewCartBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llViewCartBuyNow == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.marginEnd, the block exits here after the seven earlier
      // lookups succeed, and the exception names marginEnd while marginStart is never searched.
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
      // The nested bind runs as soon as its container is found, before the remaining five lookups;
      // any exception from it passes straight out, so views missing later are not reported.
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

      // The LinearLayout cast is the last check; if the root is of another type, the views found
      // earlier are discarded and a ClassCastException is thrown.
      return new LayoutHomescreenBuyNowCardItemBinding((LinearLayout) rootView, btnAddToCart,
          btnBuyNow, btnViewCartBuyNow, ivBuyNowAdPic, ivEstoreIconBuyNowAds, llBtnBuyNowAddToCart,
          llViewCartBuyNow, marginEnd, marginStart, percentageOffContainer, binding_priceContainer,
          progressbarBuyNowAdsPic, tvBuyNowAdTitle, tvOldPriceBuyNowCard, tvPercentageOffAutoshop,
          txtViewFreeShipping);
    }
    // Resolving the name needs rootView's Resources; the result is in package:type/entry form, so
    // the message shows the id's entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
