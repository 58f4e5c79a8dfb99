/*
 * Binds one horizontal ad item layout, rooted in a LinearLayout, to typed fields for its images,
 * progress bar, separator, text views and a nested price block. Callers either inflate the layout
 * through inflate, which then calls bind, or call bind on a view they already have. bind looks up
 * each required child in a fixed order inside a labelled block and builds the binding only once
 * every one is found. The first missing child jumps to the error path, which reports that ID by
 * its resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutHorizontalAdItemWithWhiteFontsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeatureIconFeatureAds;

  @NonNull
  public final SimpleDraweeView ivSimilarAdPic;

  @NonNull
  public final android.view.View lastItemSeparator;

  /**
   * Holds a binding for the included price layout rather than the raw view; it is made by passing
   * the found child to LayoutPriceUnitWhiteFontBinding.bind.
   */
  @NonNull
  public final LayoutPriceUnitWhiteFontBinding priceContainer;

  @NonNull
  public final ProgressBar progressbarSimilarAdsPic;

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

  public LayoutHorizontalAdItemWithWhiteFontsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeatureIconFeatureAds, @NonNull SimpleDraweeView ivSimilarAdPic,
      @NonNull android.view.View lastItemSeparator,
      @NonNull LayoutPriceUnitWhiteFontBinding priceContainer,
      @NonNull ProgressBar progressbarSimilarAdsPic, @NonNull TextView tvFirstText,
      @NonNull TextView tvSecondText, @NonNull TextView tvSimilarAdCity,
      @NonNull TextView tvSimilarAdTitle, @NonNull TextView tvThirdText) {
    this.rootView = rootView;
    this.ivFeatureIconFeatureAds = ivFeatureIconFeatureAds;
    this.ivSimilarAdPic = ivSimilarAdPic;
    this.lastItemSeparator = lastItemSeparator;
    this.priceContainer = priceContainer;
    this.progressbarSimilarAdsPic = progressbarSimilarAdsPic;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
    this.tvSimilarAdCity = tvSimilarAdCity;
    this.tvSimilarAdTitle = tvSimilarAdTitle;
    this.tvThirdText = tvThirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalAdItemWithWhiteFontsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalAdItemWithWhiteFontsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params; the view is added by hand only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_ad_item_with_white_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalAdItemWithWhiteFontsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_feature_icon_feature_ads;
      ImageView ivFeatureIconFeatureAds = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureIconFeatureAds == null) {
        break missingId;
      }

      id = R.id.iv_similar_ad_pic;
      SimpleDraweeView ivSimilarAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarAdPic == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this ID satisfies the lookup.
      id = R.id.lastItemSeparator;
      View lastItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastItemSeparator == null) {
        break missingId;
      }

      id = R.id.price_container;
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind surfaces from here, before the remaining lookups
      // run.
      LayoutPriceUnitWhiteFontBinding binding_priceContainer = LayoutPriceUnitWhiteFontBinding.bind(priceContainer);

      id = R.id.progressbar_similar_ads_pic;
      ProgressBar progressbarSimilarAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSimilarAdsPic == null) {
        break missingId;
      }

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

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutHorizontalAdItemWithWhiteFontsBinding((LinearLayout) rootView,
          ivFeatureIconFeatureAds, ivSimilarAdPic, lastItemSeparator, binding_priceContainer,
          progressbarSimilarAdsPic, tvFirstText, tvSecondText, tvSimilarAdCity, tvSimilarAdTitle,
          tvThirdText);
    }
    // Example: if tv_first_text is absent, the five earlier lookups pass, id still holds
    // R.id.tv_first_text, and the message ends with that resource's full name (package, type and
    // entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
