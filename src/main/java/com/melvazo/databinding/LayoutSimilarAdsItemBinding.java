/*
 * Wraps one similar-ads list item layout, whose root must be a LinearLayout. It exposes the item's
 * images, text views and two spacer views, plus a nested binding for its price block. Both inflate
 * overloads lead to bind, which resolves eleven child IDs in a fixed order. The price container is
 * wrapped through its own binding class as soon as it is found. Any missing ID stops bind with a
 * NullPointerException naming it, so callers get either a fully populated binding or an exception.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutSimilarAdsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCertifiedImg;

  @NonNull
  public final ImageView ivFeatureIconFeatureAds;

  @NonNull
  public final SimpleDraweeView ivSimilarAdPic;

  /**
   * Kept as a plain View, so any widget with this ID is accepted; the same holds for
   * viewLastMargin.
   */
  @NonNull
  public final View marginStart;

  /**
   * A nested binding, not the view itself; the price views inside it are reached through its
   * fields.
   */
  @NonNull
  public final LayoutPriceWithUnitsBinding priceContainer;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvSimilarAdCity;

  @NonNull
  public final TextView tvSimilarAdTitle;

  @NonNull
  public final TextView tvThirdText;

  @NonNull
  public final View viewLastMargin;

  public LayoutSimilarAdsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCertifiedImg, @NonNull ImageView ivFeatureIconFeatureAds,
      @NonNull SimpleDraweeView ivSimilarAdPic, @NonNull View marginStart,
      @NonNull LayoutPriceWithUnitsBinding priceContainer, @NonNull TextView tvFirstText,
      @NonNull TextView tvSecondText, @NonNull TextView tvSimilarAdCity,
      @NonNull TextView tvSimilarAdTitle, @NonNull TextView tvThirdText,
      @NonNull View viewLastMargin) {
    this.rootView = rootView;
    this.ivCertifiedImg = ivCertifiedImg;
    this.ivFeatureIconFeatureAds = ivFeatureIconFeatureAds;
    this.ivSimilarAdPic = ivSimilarAdPic;
    this.marginStart = marginStart;
    this.priceContainer = priceContainer;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
    this.tvSimilarAdCity = tvSimilarAdCity;
    this.tvSimilarAdTitle = tvSimilarAdTitle;
    this.tvThirdText = tvThirdText;
    this.viewLastMargin = viewLastMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimilarAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimilarAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it when requested, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_similar_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimilarAdsItemBinding bind(@NonNull View rootView) {
    // id carries the ID of the lookup in progress, so after any break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_certified_img;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than reaching the missing-ID path.
      AppCompatImageView ivCertifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedImg == null) {
        break missingId;
      }

      id = R.id.iv_feature_icon_feature_ads;
      ImageView ivFeatureIconFeatureAds = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureIconFeatureAds == null) {
        break missingId;
      }

      id = R.id.iv_similar_ad_pic;
      // SimpleDraweeView is the Fresco image view, so the picture slot must be declared as that
      // class in the layout.
      SimpleDraweeView ivSimilarAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarAdPic == null) {
        break missingId;
      }

      id = R.id.marginStart;
      View marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.price_container;
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // Binding price_container at once means a child missing inside it throws from
      // LayoutPriceWithUnitsBinding.bind before tv_first_text and later IDs are checked.
      LayoutPriceWithUnitsBinding binding_priceContainer = LayoutPriceWithUnitsBinding.bind(priceContainer);

      id = R.id.tv_first_text;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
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

      id = R.id.tv_third_text;
      TextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdText == null) {
        break missingId;
      }

      id = R.id.view_last_margin;
      View viewLastMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewLastMargin == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new LayoutSimilarAdsItemBinding((LinearLayout) rootView, ivCertifiedImg,
          ivFeatureIconFeatureAds, ivSimilarAdPic, marginStart, binding_priceContainer,
          tvFirstText, tvSecondText, tvSimilarAdCity, tvSimilarAdTitle, tvThirdText,
          viewLastMargin);
    }
    // For example, if the first six lookups succeed but tv_second_text is absent, id still holds
    // R.id.tv_second_text. Its resource name, ending in id/tv_second_text, becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
