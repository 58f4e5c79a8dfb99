/*
 * Holds typed references to the views of the featured-ad marketing layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up six required children by ID and stops at
 * the first one that is absent. Otherwise it wraps the root, which must be a RelativeLayout,
 * together with the found views in an instance whose fields are final.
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
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutFeaturedAdMarketingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the inflated root to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancelHowItWorks;

  @NonNull
  public final ScrollingPagerIndicator indicatorCarousalActivity;

  @NonNull
  public final ImageView ivMarketingBtnLeftIconMarketingScreen;

  @NonNull
  public final LinearLayout llFeatureBtn;

  @NonNull
  public final ViewPager pagerCarousalActivity;

  @NonNull
  public final TextView tvGetYourAdFeatured;

  /**
   * Stores the given views as they are; bind calls this only after every one of its lookups has
   * found a view.
   */
  public LayoutFeaturedAdMarketingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancelHowItWorks,
      @NonNull ScrollingPagerIndicator indicatorCarousalActivity,
      @NonNull ImageView ivMarketingBtnLeftIconMarketingScreen,
      @NonNull LinearLayout llFeatureBtn, @NonNull ViewPager pagerCarousalActivity,
      @NonNull TextView tvGetYourAdFeatured) {
    this.rootView = rootView;
    this.imgCancelHowItWorks = imgCancelHowItWorks;
    this.indicatorCarousalActivity = indicatorCarousalActivity;
    this.ivMarketingBtnLeftIconMarketingScreen = ivMarketingBtnLeftIconMarketingScreen;
    this.llFeatureBtn = llFeatureBtn;
    this.pagerCarousalActivity = pagerCarousalActivity;
    this.tvGetYourAdFeatured = tvGetYourAdFeatured;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedAdMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedAdMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params and attaching happens
    // below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_featured_ad_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedAdMarketingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the ID of the first missing view; later lookups are skipped.
    missingId: {
      id = R.id.img_cancel_how_it_works;
      ImageView imgCancelHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelHowItWorks == null) {
        break missingId;
      }

      id = R.id.indicator_carousal_activity;
      ScrollingPagerIndicator indicatorCarousalActivity = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCarousalActivity == null) {
        break missingId;
      }

      id = R.id.iv_marketing_btn_left_icon_marketing_screen;
      ImageView ivMarketingBtnLeftIconMarketingScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingBtnLeftIconMarketingScreen == null) {
        break missingId;
      }

      id = R.id.ll_feature_btn;
      LinearLayout llFeatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureBtn == null) {
        break missingId;
      }

      id = R.id.pager_carousal_activity;
      ViewPager pagerCarousalActivity = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousalActivity == null) {
        break missingId;
      }

      id = R.id.tv_get_your_ad_featured;
      TextView tvGetYourAdFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvGetYourAdFeatured == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutFeaturedAdMarketingBinding((RelativeLayout) rootView, imgCancelHowItWorks,
          indicatorCarousalActivity, ivMarketingBtnLeftIconMarketingScreen, llFeatureBtn,
          pagerCarousalActivity, tvGetYourAdFeatured);
    }
    // getResourceName turns the numeric ID into its full resource name, so if ll_feature_btn is
    // absent the message ends in id/ll_feature_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
