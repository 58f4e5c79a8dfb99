/*
 * Binds layout_carousel_activity, a RelativeLayout root, to three ImageViews, a GalleryViewPager
 * with a ScrollingPagerIndicator, the ll_contact_buttons LinearLayout and a nested bottom-button
 * layout. inflate only builds the root and hands it to bind. bind checks seven children in a fixed
 * order and binds the bottom-button view through LayoutBottomStickyButtonsVariantBlueBinding as
 * soon as it is found. The constructor runs only after every lookup and the nested bind have
 * succeeded, so each final field refers into the same view tree.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.GalleryViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutCarouselActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBackCarousalActivity;

  @NonNull
  public final ImageView actionDownloadCarousalActivity;

  @NonNull
  public final ImageView closeFullScreen;

  @NonNull
  public final ScrollingPagerIndicator indicatorCarousalActivity;

  /**
   * Holds the nested binding made from the view at ll_bottom_sticky_button_blue, not that view
   * itself.
   */
  @NonNull
  public final LayoutBottomStickyButtonsVariantBlueBinding llBottomStickyButtonBlue;

  @NonNull
  public final LinearLayout llContactButtons;

  @NonNull
  public final GalleryViewPager pagerCarousalActivity;

  public LayoutCarouselActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBackCarousalActivity,
      @NonNull ImageView actionDownloadCarousalActivity, @NonNull ImageView closeFullScreen,
      @NonNull ScrollingPagerIndicator indicatorCarousalActivity,
      @NonNull LayoutBottomStickyButtonsVariantBlueBinding llBottomStickyButtonBlue,
      @NonNull LinearLayout llContactButtons, @NonNull GalleryViewPager pagerCarousalActivity) {
    this.rootView = rootView;
    this.actionBackCarousalActivity = actionBackCarousalActivity;
    this.actionDownloadCarousalActivity = actionDownloadCarousalActivity;
    this.closeFullScreen = closeFullScreen;
    this.indicatorCarousalActivity = indicatorCarousalActivity;
    this.llBottomStickyButtonBlue = llBottomStickyButtonBlue;
    this.llContactButtons = llContactButtons;
    this.pagerCarousalActivity = pagerCarousalActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides which id is reported when several are missing: the back and download icons
      // come before closeFullScreen, so with all three missing the message names
      // action_back_carousal_activity.
      id = R.id.action_back_carousal_activity;
      ImageView actionBackCarousalActivity = ViewBindings.findChildViewById(rootView, id);
      if (actionBackCarousalActivity == null) {
        break missingId;
      }

      id = R.id.action_download_carousal_activity;
      ImageView actionDownloadCarousalActivity = ViewBindings.findChildViewById(rootView, id);
      if (actionDownloadCarousalActivity == null) {
        break missingId;
      }

      id = R.id.closeFullScreen;
      ImageView closeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeFullScreen == null) {
        break missingId;
      }

      id = R.id.indicator_carousal_activity;
      ScrollingPagerIndicator indicatorCarousalActivity = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCarousalActivity == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sticky_button_blue;
      // Looked up as a plain View; its concrete type matters only to the nested binding.
      View llBottomStickyButtonBlue = ViewBindings.findChildViewById(rootView, id);
      if (llBottomStickyButtonBlue == null) {
        break missingId;
      }
      // Runs before ll_contact_buttons and pager_carousal_activity are checked, so an exception
      // thrown by the nested bind propagates from here and those later lookups never happen.
      LayoutBottomStickyButtonsVariantBlueBinding binding_llBottomStickyButtonBlue = LayoutBottomStickyButtonsVariantBlueBinding.bind(llBottomStickyButtonBlue);

      id = R.id.ll_contact_buttons;
      LinearLayout llContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (llContactButtons == null) {
        break missingId;
      }

      id = R.id.pager_carousal_activity;
      // The pager and the indicator are only located; nothing here attaches the indicator to the
      // pager.
      GalleryViewPager pagerCarousalActivity = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousalActivity == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type throws
      // ClassCastException after all lookups have passed.
      return new LayoutCarouselActivityBinding((RelativeLayout) rootView,
          actionBackCarousalActivity, actionDownloadCarousalActivity, closeFullScreen,
          indicatorCarousalActivity, binding_llBottomStickyButtonBlue, llContactButtons,
          pagerCarousalActivity);
    }
    // If only pager_carousal_activity is absent, id still holds it here and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
