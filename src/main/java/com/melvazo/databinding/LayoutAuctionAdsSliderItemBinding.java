/*
 * Holds references to the views of the layout_auction_ads_slider_item layout: a LinearLayout root,
 * a SimpleDraweeView, four TextViews and a nested LayoutPriceWithUnitsBinding for the
 * price_container child. The inflate overloads end in bind, which looks children up by id in a
 * fixed order and hands the price container view to the nested binding's own bind. It either
 * builds the binding or throws naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutAuctionAdsSliderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAuctionItemMainPic;

  /**
   * Not a view but a binding over the price_container subtree, created from that child by
   * LayoutPriceWithUnitsBinding.bind.
   */
  @NonNull
  public final LayoutPriceWithUnitsBinding priceContainer;

  @NonNull
  public final TextView tvCurrentOfferLabel;

  @NonNull
  public final TextView tvCurrentOfferValue;

  @NonNull
  public final TextView tvSimilarAdCity;

  @NonNull
  public final TextView tvSimilarAdTitle;

  /**
   * Stores its arguments unchecked; bind passes only lookups that returned a view.
   */
  public LayoutAuctionAdsSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAuctionItemMainPic,
      @NonNull LayoutPriceWithUnitsBinding priceContainer,
      @NonNull TextView tvCurrentOfferLabel, @NonNull TextView tvCurrentOfferValue,
      @NonNull TextView tvSimilarAdCity, @NonNull TextView tvSimilarAdTitle) {
    this.rootView = rootView;
    this.ivAuctionItemMainPic = ivAuctionItemMainPic;
    this.priceContainer = priceContainer;
    this.tvCurrentOfferLabel = tvCurrentOfferLabel;
    this.tvCurrentOfferValue = tvCurrentOfferValue;
    this.tvSimilarAdCity = tvSimilarAdCity;
    this.tvSimilarAdTitle = tvSimilarAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionAdsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionAdsSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than parent, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_auction_ads_slider_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionAdsSliderItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The first missing id in this order is reported; with both tv_similar_ad_city and
      // tv_similar_ad_title absent, only tv_similar_ad_city is named.
      id = R.id.iv_auction_item_main_pic;
      SimpleDraweeView ivAuctionItemMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionItemMainPic == null) {
        break missingId;
      }

      id = R.id.price_container;
      View pricecontainer = ViewBindings.findChildViewById(rootView, id);
      if (pricecontainer == null) {
        break missingId;
      }
      // Runs only after price_container is found; any failure inside the nested bind comes from
      // that call, before the remaining text views are looked up.
      LayoutPriceWithUnitsBinding priceContainer = LayoutPriceWithUnitsBinding.bind(pricecontainer);

      id = R.id.tv_current_offer_label;
      TextView tvCurrentOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOfferLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_offer_value;
      TextView tvCurrentOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOfferValue == null) {
        break missingId;
      }

      id = R.id.tv_similar_ad_city;
      TextView tvSimilarAdCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarAdCity == null) {
        break missingId;
      }

      id = R.id.tv_similar_ad_title;
      TextView tvSimilarAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarAdTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout.
      return new LayoutAuctionAdsSliderItemBinding((LinearLayout) rootView, ivAuctionItemMainPic,
          priceContainer, tvCurrentOfferLabel, tvCurrentOfferValue, tvSimilarAdCity,
          tvSimilarAdTitle);
    }
    // The message carries the failed id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
