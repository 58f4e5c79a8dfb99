/*
 * Binds an item layout with a RelativeLayout root that holds images, text views, containers and an
 * included price section. inflate loads the layout and passes it to bind, which finds each child
 * by ID in order. For the included section, bind finds the include's root view and delegates to
 * LayoutStartingFromPriceInCarSearchInitBinding.bind, storing that nested binding instead of a raw
 * view. A missing view in this layout makes bind throw, and an exception from the nested bind
 * passes straight out.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvazo.R;

public final class LayoutExtraCardsItemOnInitialSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCardOnInitialSearch;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final LinearLayout llViewData;

  /**
   * A nested binding, not a View: its views are reached through its own fields, and its root
   * through its getRoot.
   */
  @NonNull
  public final LayoutStartingFromPriceInCarSearchInitBinding priceContainer;

  @NonNull
  public final RelativeLayout rlInnerViewMore;

  @NonNull
  public final TextView tvCardOnInitialSearchAdsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewMoreLayout;

  public LayoutExtraCardsItemOnInitialSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCardOnInitialSearch, @NonNull ImageView ivChooseImg,
      @NonNull LinearLayout llViewData,
      @NonNull LayoutStartingFromPriceInCarSearchInitBinding priceContainer,
      @NonNull RelativeLayout rlInnerViewMore, @NonNull TextView tvCardOnInitialSearchAdsCount,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewMoreLayout) {
    this.rootView = rootView;
    this.ivCardOnInitialSearch = ivCardOnInitialSearch;
    this.ivChooseImg = ivChooseImg;
    this.llViewData = llViewData;
    this.priceContainer = priceContainer;
    this.rlInnerViewMore = rlInnerViewMore;
    this.tvCardOnInitialSearchAdsCount = tvCardOnInitialSearchAdsCount;
    this.tvTitle = tvTitle;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtraCardsItemOnInitialSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtraCardsItemOnInitialSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still supply layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_extra_cards_item_on_initial_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtraCardsItemOnInitialSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_on_initial_search;
      RoundedImageView ivCardOnInitialSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCardOnInitialSearch == null) {
        break missingId;
      }

      id = R.id.iv_choose_img;
      ImageView ivChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      id = R.id.ll_view_data;
      LinearLayout llViewData = ViewBindings.findChildViewById(rootView, id);
      if (llViewData == null) {
        break missingId;
      }

      id = R.id.price_container;
      // Looked up as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind below.
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind leaves this
      // method before rl_inner_view_more and the later views are checked. In that case the
      // reported problem comes from the nested binding, not from this method's missingId message.
      LayoutStartingFromPriceInCarSearchInitBinding binding_priceContainer = LayoutStartingFromPriceInCarSearchInitBinding.bind(priceContainer);

      id = R.id.rl_inner_view_more;
      RelativeLayout rlInnerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rlInnerViewMore == null) {
        break missingId;
      }

      id = R.id.tv_card_on_initial_search_ads_count;
      TextView tvCardOnInitialSearchAdsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOnInitialSearchAdsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more_layout;
      RelativeLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      return new LayoutExtraCardsItemOnInitialSearchBinding((RelativeLayout) rootView,
          ivCardOnInitialSearch, ivChooseImg, llViewData, binding_priceContainer, rlInnerViewMore,
          tvCardOnInitialSearchAdsCount, tvTitle, viewMoreLayout);
    }
    // id holds the ID of whichever lookup broke out of the block, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
