/*
 * Binds the views of R.layout.layout_homescreen_buy_now_card_item_beta: a LinearLayout root
 * holding three Buttons, a SimpleDraweeView, an ImageView, three LinearLayouts, a ProgressBar,
 * four TextViews and one included price layout. inflate produces the tree and passes it to bind.
 * bind finds each child by id in field order, wraps the price container in a
 * LayoutPriceRsUnitsBetaBinding, and creates the instance only when every step has succeeded.
 * Compared with LayoutHomescreenBuyNowCardItemBinding, it has no marginEnd or marginStart views
 * and uses a different price binding type.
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

public final class LayoutHomescreenBuyNowCardItemBetaBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout percentageOffContainer;

  /**
   * Holds the binding object made from the price_container view, not the view itself, so the price
   * children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutPriceRsUnitsBetaBinding priceContainer;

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
   * Receives the nested price binding already built; the constructor only assigns fields and
   * performs no lookups of its own.
   */
  public LayoutHomescreenBuyNowCardItemBetaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToCart, @NonNull Button btnBuyNow, @NonNull Button btnViewCartBuyNow,
      @NonNull SimpleDraweeView ivBuyNowAdPic, @NonNull ImageView ivEstoreIconBuyNowAds,
      @NonNull LinearLayout llBtnBuyNowAddToCart, @NonNull LinearLayout llViewCartBuyNow,
      @NonNull LinearLayout percentageOffContainer, @NonNull LayoutPriceRsUnitsBetaBinding priceContainer,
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
  public static LayoutHomescreenBuyNowCardItemBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomescreenBuyNowCardItemBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homescreen_buy_now_card_item_beta, parent, false);
    // addView is called on parent without a check, so a null parent with attachToParent true
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomescreenBuyNowCardItemBetaBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and id is set before each one, so a break leaves id on the
    // first view not found and no later view is searched.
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

      id = R.id.percentage_off_container;
      LinearLayout percentageOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageOffContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      // Found as a plain View; this method checks only that the container exists and passes it to
      // LayoutPriceRsUnitsBetaBinding.bind on the next step.
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here, so it leaves this method unchanged
      // and the remaining lookups never run.
      LayoutPriceRsUnitsBetaBinding binding_priceContainer = LayoutPriceRsUnitsBetaBinding.bind(priceContainer);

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

      // Reached only after all fourteen lookups and the nested bind succeed; the cast to
      // LinearLayout throws ClassCastException if the root is of another type.
      return new LayoutHomescreenBuyNowCardItemBetaBinding((LinearLayout) rootView, btnAddToCart,
          btnBuyNow, btnViewCartBuyNow, ivBuyNowAdPic, ivEstoreIconBuyNowAds, llBtnBuyNowAddToCart,
          llViewCartBuyNow, percentageOffContainer, binding_priceContainer, progressbarBuyNowAdsPic,
          tvBuyNowAdTitle, tvOldPriceBuyNowCard, tvPercentageOffAutoshop, txtViewFreeShipping);
    }
    // Example: if every view up to percentage_off_container exists but price_container does not,
    // id was last set to R.id.price_container, so the message ends with id/price_container and the
    // price binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
