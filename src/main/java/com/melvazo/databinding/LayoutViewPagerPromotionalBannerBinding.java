/*
 * Binds a promotional banner layout: a LinearLayout root holding an AutoScrollViewPager and a
 * ScrollingPagerIndicator. inflate loads the layout resource and passes the root to bind. bind
 * looks up both children by id and throws a NullPointerException naming whichever one is missing
 * first. The root is also stored as promotionalBannerContainer, so that field and rootView are one
 * view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.widgets.AutoScrollViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutViewPagerPromotionalBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout promotionalBannerContainer;

  @NonNull
  public final AutoScrollViewPager promotionalBannerContainerViewPager;

  @NonNull
  public final ScrollingPagerIndicator promotionalBannerScrollingIndicator;

  public LayoutViewPagerPromotionalBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout promotionalBannerContainer,
      @NonNull AutoScrollViewPager promotionalBannerContainerViewPager,
      @NonNull ScrollingPagerIndicator promotionalBannerScrollingIndicator) {
    this.rootView = rootView;
    this.promotionalBannerContainer = promotionalBannerContainer;
    this.promotionalBannerContainerViewPager = promotionalBannerContainerViewPager;
    this.promotionalBannerScrollingIndicator = promotionalBannerScrollingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false on the inflater keeps attachment to the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_pager_promotional_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerPromotionalBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root stands in for the container, so no lookup is made. If the root is not a
      // LinearLayout, this cast throws ClassCastException before either child is checked.
      LinearLayout promotionalBannerContainer = (LinearLayout) rootView;

      // The pager is checked before the indicator, so if both are absent the message names the
      // pager id.
      id = R.id.promotional_banner_container_view_pager;
      AutoScrollViewPager promotionalBannerContainerViewPager =
          ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerContainerViewPager == null) {
        break missingId;
      }

      // id is reassigned before this search so that a break reports the indicator rather than the
      // pager.
      id = R.id.promotional_banner_scrolling_indicator;
      ScrollingPagerIndicator promotionalBannerScrollingIndicator =
          ViewBindings.findChildViewById(rootView, id);
      if (promotionalBannerScrollingIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which makes every field of the new
      // instance non-null.
      return new LayoutViewPagerPromotionalBannerBinding((LinearLayout) rootView,
          promotionalBannerContainer, promotionalBannerContainerViewPager,
          promotionalBannerScrollingIndicator);
    }
    // getResourceName turns the failed id into its resource name, so the exception message shows
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
