/*
 * Holds typed references to the views of the car finance listing item layout, so callers reach
 * each child through a final field instead of repeated id lookups. An instance comes from one of
 * the two inflate overloads, which both end in bind, or from calling bind directly on a view that
 * is already inflated. bind resolves all thirteen expected children beneath the root and builds
 * the holder only when every one is found. The first absent child ends the lookup with a
 * NullPointerException naming that id. The references are final and set once in the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutCarFinanceListingItemBinding implements ViewBinding {
  /**
   * Outermost view of the item, also returned by getRoot; bind casts whatever root it receives to
   * RelativeLayout, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPictureContainerCarFinance;

  @NonNull
  public final ImageView imgviewFeaturedribbonCarfinanceListingItem;

  /**
   * Typed as SimpleDraweeView, so the view behind this id must be one; in bind the typed
   * assignment would throw ClassCastException for any other view class.
   */
  @NonNull
  public final SimpleDraweeView ivCarfinanceLogoCarfinanceListingItem;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ProgressBar progressbarImgCarfinanceListingItem;

  @NonNull
  public final TextView tvBanknameCarfinanceListingItem;

  @NonNull
  public final TextView tvInitDepositLblCafinanceListingItem;

  @NonNull
  public final TextView tvInitDepositPriceCafinanceListingItem;

  @NonNull
  public final TextView tvMonthlyInstallmentsLblCafinanceListingItem;

  @NonNull
  public final TextView tvProcessingFeeLblCafinanceListingItem;

  @NonNull
  public final TextView tvProcessingFeePriceCafinanceListingItem;

  @NonNull
  public final TextView txtviewAdPrice;

  @NonNull
  public final TextView txtviewPriceCurrencySearchCarFinance;

  public LayoutCarFinanceListingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPictureContainerCarFinance,
      @NonNull ImageView imgviewFeaturedribbonCarfinanceListingItem,
      @NonNull SimpleDraweeView ivCarfinanceLogoCarfinanceListingItem,
      @NonNull LinearLayout priceContainer, @NonNull ProgressBar progressbarImgCarfinanceListingItem,
      @NonNull TextView tvBanknameCarfinanceListingItem,
      @NonNull TextView tvInitDepositLblCafinanceListingItem,
      @NonNull TextView tvInitDepositPriceCafinanceListingItem,
      @NonNull TextView tvMonthlyInstallmentsLblCafinanceListingItem,
      @NonNull TextView tvProcessingFeeLblCafinanceListingItem,
      @NonNull TextView tvProcessingFeePriceCafinanceListingItem, @NonNull TextView txtviewAdPrice,
      @NonNull TextView txtviewPriceCurrencySearchCarFinance) {
    this.rootView = rootView;
    this.flPictureContainerCarFinance = flPictureContainerCarFinance;
    this.imgviewFeaturedribbonCarfinanceListingItem = imgviewFeaturedribbonCarfinanceListingItem;
    this.ivCarfinanceLogoCarfinanceListingItem = ivCarfinanceLogoCarfinanceListingItem;
    this.priceContainer = priceContainer;
    this.progressbarImgCarfinanceListingItem = progressbarImgCarfinanceListingItem;
    this.tvBanknameCarfinanceListingItem = tvBanknameCarfinanceListingItem;
    this.tvInitDepositLblCafinanceListingItem = tvInitDepositLblCafinanceListingItem;
    this.tvInitDepositPriceCafinanceListingItem = tvInitDepositPriceCafinanceListingItem;
    this.tvMonthlyInstallmentsLblCafinanceListingItem = tvMonthlyInstallmentsLblCafinanceListingItem;
    this.tvProcessingFeeLblCafinanceListingItem = tvProcessingFeeLblCafinanceListingItem;
    this.tvProcessingFeePriceCafinanceListingItem = tvProcessingFeePriceCafinanceListingItem;
    this.txtviewAdPrice = txtviewAdPrice;
    this.txtviewPriceCurrencySearchCarFinance = txtviewPriceCurrencySearchCarFinance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarFinanceListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarFinanceListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root's
    // XML width and height from the parent. It still returns the inflated root rather than the
    // parent that attachToRoot true would return. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_car_finance_listing_item, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for an absent view, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarFinanceListingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below, with id
    // still holding the value that failed; the block cannot fall through normally because it ends
    // in return.
    missingId: {
      id = R.id.fl_picture_container_car_finance;
      // findChildViewById searches beneath rootView; assigning its generic result to a typed local
      // means a view with this id but another class throws ClassCastException here instead of
      // giving null.
      FrameLayout flPictureContainerCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (flPictureContainerCarFinance == null) {
        break missingId;
      }

      id = R.id.imgview_featuredribbon_carfinance_listing_item;
      ImageView imgviewFeaturedribbonCarfinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewFeaturedribbonCarfinanceListingItem == null) {
        break missingId;
      }

      id = R.id.iv_carfinance_logo_carfinance_listing_item;
      SimpleDraweeView ivCarfinanceLogoCarfinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCarfinanceLogoCarfinanceListingItem == null) {
        break missingId;
      }

      // Example: if the layout lacked price_container, the four lookups above succeed and this one
      // returns null. The break leaves id equal to R.id.price_container, the message names that
      // resource, and the views after it are never looked up.
      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_img_carfinance_listing_item;
      ProgressBar progressbarImgCarfinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImgCarfinanceListingItem == null) {
        break missingId;
      }

      id = R.id.tv_bankname_carfinance_listing_item;
      TextView tvBanknameCarfinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameCarfinanceListingItem == null) {
        break missingId;
      }

      id = R.id.tv_init_deposit_lbl_cafinance_listing_item;
      TextView tvInitDepositLblCafinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInitDepositLblCafinanceListingItem == null) {
        break missingId;
      }

      id = R.id.tv_init_deposit_price__cafinance_listing_item;
      TextView tvInitDepositPriceCafinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInitDepositPriceCafinanceListingItem == null) {
        break missingId;
      }

      id = R.id.tv_monthly_installments_lbl_cafinance_listing_item;
      TextView tvMonthlyInstallmentsLblCafinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyInstallmentsLblCafinanceListingItem == null) {
        break missingId;
      }

      id = R.id.tv_processing_fee_lbl_cafinance_listing_item;
      TextView tvProcessingFeeLblCafinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFeeLblCafinanceListingItem == null) {
        break missingId;
      }

      id = R.id.tv_processing_fee_price__cafinance_listing_item;
      TextView tvProcessingFeePriceCafinanceListingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingFeePriceCafinanceListingItem == null) {
        break missingId;
      }

      id = R.id.txtview_ad_price;
      TextView txtviewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPrice == null) {
        break missingId;
      }

      id = R.id.txtview_price_currency_search_car_finance;
      TextView txtviewPriceCurrencySearchCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (txtviewPriceCurrencySearchCarFinance == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so every field of the new holder is
      // non-null.
      return new LayoutCarFinanceListingItemBinding((RelativeLayout) rootView,
          flPictureContainerCarFinance, imgviewFeaturedribbonCarfinanceListingItem,
          ivCarfinanceLogoCarfinanceListingItem, priceContainer,
          progressbarImgCarfinanceListingItem, tvBanknameCarfinanceListingItem,
          tvInitDepositLblCafinanceListingItem, tvInitDepositPriceCafinanceListingItem,
          tvMonthlyInstallmentsLblCafinanceListingItem, tvProcessingFeeLblCafinanceListingItem,
          tvProcessingFeePriceCafinanceListingItem, txtviewAdPrice,
          txtviewPriceCurrencySearchCarFinance);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
