/*
 * Wraps a photo pager layout with a FrameLayout root and eleven required children: a ViewPager, a
 * PagerContainer, a ScrollingPagerIndicator, a LinearLayout and seven TextViews. inflate builds
 * the tree from the layout resource and passes it to bind. bind looks up every child by id in the
 * fixed order shown below. It returns the binding only when all eleven are present; otherwise it
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.ui.PagerContainer;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutPhotosViewPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicatorDetailpage;

  @NonNull
  public final LinearLayout linearlayoutSliderBlockDetailpage;

  /**
   * Declared as the app's PagerContainer, so the view with id pager_container_ad_detail must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final PagerContainer pagerContainerAdDetail;

  /**
   * A separate view from tvPicturesCounter; each has its own id, and bind requires both to exist.
   */
  @NonNull
  public final TextView pictureCount;

  @NonNull
  public final TextView tvCalls;

  @NonNull
  public final TextView tvDaysToExpire;

  @NonNull
  public final TextView tvPicturesCounter;

  @NonNull
  public final TextView tvSearchViews;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvViewsCount;

  @NonNull
  public final ViewPager viewPagerAdDetail;

  public LayoutPhotosViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollingPagerIndicator indicatorDetailpage,
      @NonNull LinearLayout linearlayoutSliderBlockDetailpage,
      @NonNull PagerContainer pagerContainerAdDetail, @NonNull TextView pictureCount,
      @NonNull TextView tvCalls, @NonNull TextView tvDaysToExpire,
      @NonNull TextView tvPicturesCounter, @NonNull TextView tvSearchViews,
      @NonNull TextView tvSoldOut, @NonNull TextView tvViewsCount,
      @NonNull ViewPager viewPagerAdDetail) {
    // No argument is checked here, so bind is the path that ensures every field refers to a found
    // view.
    this.rootView = rootView;
    this.indicatorDetailpage = indicatorDetailpage;
    this.linearlayoutSliderBlockDetailpage = linearlayoutSliderBlockDetailpage;
    this.pagerContainerAdDetail = pagerContainerAdDetail;
    this.pictureCount = pictureCount;
    this.tvCalls = tvCalls;
    this.tvDaysToExpire = tvDaysToExpire;
    this.tvPicturesCounter = tvPicturesCounter;
    this.tvSearchViews = tvSearchViews;
    this.tvSoldOut = tvSoldOut;
    this.tvViewsCount = tvViewsCount;
    this.viewPagerAdDetail = viewPagerAdDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotosViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout parameters and is attached nowhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotosViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the FrameLayout root and not
    // parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_photos_view_pager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotosViewPagerBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The first lookup to return null stops the sequence: for example, with tv_calls and
      // view_pager_ad_detail both missing, only tv_calls is reported.
      id = R.id.indicator_detailpage;
      // Assigning the generic result casts it, so a view with this id that is not a
      // ScrollingPagerIndicator fails with ClassCastException instead of the missing-view message.
      ScrollingPagerIndicator indicatorDetailpage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetailpage == null) {
        break missingId;
      }

      id = R.id.linearlayout_slider_block_detailpage;
      LinearLayout linearlayoutSliderBlockDetailpage = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSliderBlockDetailpage == null) {
        break missingId;
      }

      id = R.id.pager_container_ad_detail;
      PagerContainer pagerContainerAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainerAdDetail == null) {
        break missingId;
      }

      id = R.id.pictureCount;
      TextView pictureCount = ViewBindings.findChildViewById(rootView, id);
      if (pictureCount == null) {
        break missingId;
      }

      id = R.id.tv_calls;
      TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvCalls == null) {
        break missingId;
      }

      id = R.id.tv_days_to_expire;
      TextView tvDaysToExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToExpire == null) {
        break missingId;
      }

      id = R.id.tvPicturesCounter;
      TextView tvPicturesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturesCounter == null) {
        break missingId;
      }

      id = R.id.tv_search_views;
      TextView tvSearchViews = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchViews == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      TextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      id = R.id.view_pager_ad_detail;
      ViewPager viewPagerAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAdDetail == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root must be a FrameLayout for this
      // cast.
      return new LayoutPhotosViewPagerBinding((FrameLayout) rootView, indicatorDetailpage,
          linearlayoutSliderBlockDetailpage, pagerContainerAdDetail, pictureCount, tvCalls,
          tvDaysToExpire, tvPicturesCounter, tvSearchViews, tvSoldOut, tvViewsCount,
          viewPagerAdDetail);
    }
    // Reached only through a break, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
