/*
 * Binds the car reviews landing page layout: a RelativeLayout root holding a ListView and a nested
 * RelativeLayout. inflate ends in bind, which finds both children by ID, throws with the resource
 * name of the first one missing, and otherwise stores them.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCarReviewsLandingPageBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root must be one; rlMainContent is a
   * separate view below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvRecentReview;

  @NonNull
  public final RelativeLayout rlMainContent;

  public LayoutCarReviewsLandingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvRecentReview, @NonNull RelativeLayout rlMainContent) {
    this.rootView = rootView;
    this.lvRecentReview = lvRecentReview;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarReviewsLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReviewsLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's root, not parent, is passed to bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_car_reviews_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarReviewsLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // lv_recent_review is checked first; if it is missing, rl_main_content is never looked up
      // and the message names lv_recent_review.
      id = R.id.lv_recent_review;
      ListView lvRecentReview = ViewBindings.findChildViewById(rootView, id);
      if (lvRecentReview == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException even when both children
      // exist.
      return new LayoutCarReviewsLandingPageBinding((RelativeLayout) rootView, lvRecentReview,
          rlMainContent);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
