/*
 * Gives typed access to the views of the upcoming-cars tile: an image container holding a
 * SimpleDraweeView, a heading, a launch-date text, an inner RelativeLayout and two fields,
 * marginStart and viewRight, typed only as View. inflate builds
 * R.layout.layout_upcoming_cars_new_cars_landing and hands its root to bind, which can also wrap
 * an existing view. bind looks up the seven children in order, stops at the first one absent and
 * throws, and otherwise casts the root to RelativeLayout and returns the filled binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutUpcomingCarsNewCarsLandingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivPopularReviewedCars;

  /**
   * Typed as plain View, so any kind of view carrying R.id.marginStart satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View marginStart;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLaunchDate;

  /**
   * Looked up among the views below the root, so this is a separate RelativeLayout from rootView
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout upComingCars;

  @NonNull
  public final View viewRight;

  public LayoutUpcomingCarsNewCarsLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivPopularReviewedCars,
      @NonNull View marginStart, @NonNull TextView tvHeading, @NonNull TextView tvLaunchDate,
      @NonNull RelativeLayout upComingCars, @NonNull View viewRight) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivPopularReviewedCars = ivPopularReviewedCars;
    this.marginStart = marginStart;
    this.tvHeading = tvHeading;
    this.tvLaunchDate = tvLaunchDate;
    this.upComingCars = upComingCars;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingCarsNewCarsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingCarsNewCarsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_upcoming_cars_new_cars_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingCarsNewCarsLandingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report exactly which ID was missing.
    int id;
    missingId: {
      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_popular_reviewed_cars;
      SimpleDraweeView ivPopularReviewedCars = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularReviewedCars == null) {
        break missingId;
      }

      id = R.id.marginStart;
      View marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_launch_date;
      TextView tvLaunchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchDate == null) {
        break missingId;
      }

      id = R.id.up_coming_cars;
      RelativeLayout upComingCars = ViewBindings.findChildViewById(rootView, id);
      if (upComingCars == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // All seven children were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new LayoutUpcomingCarsNewCarsLandingBinding((RelativeLayout) rootView, flImageContainer,
          ivPopularReviewedCars, marginStart, tvHeading, tvLaunchDate, upComingCars, viewRight);
    }
    // Example: a layout lacking tv_launch_date passes tv_heading, breaks with id equal to
    // R.id.tv_launch_date, and never looks up up_coming_cars or view_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
