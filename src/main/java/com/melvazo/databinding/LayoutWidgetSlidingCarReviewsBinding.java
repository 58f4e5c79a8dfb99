/*
 * Wraps the car-reviews strip: a heading, a see-all text, a RecyclerView for the review items and
 * a write-review Button. inflate builds R.layout.layout_widget_sliding_car_reviews and passes its
 * root to bind, which looks up the four children in order and returns a binding only when all
 * exist; otherwise it throws with the missing ID's resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWidgetSlidingCarReviewsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSeeAllReviews;

  @NonNull
  public final TextView reviewHeading;

  @NonNull
  public final RecyclerView reviewsRV;

  /**
   * Typed as Button, so a plain TextView at R.id.writeReviewBtn is rejected with
   * ClassCastException even though Button extends TextView.
   */
  @NonNull
  public final Button writeReviewBtn;

  public LayoutWidgetSlidingCarReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSeeAllReviews, @NonNull TextView reviewHeading,
      @NonNull RecyclerView reviewsRV, @NonNull Button writeReviewBtn) {
    this.rootView = rootView;
    this.btnSeeAllReviews = btnSeeAllReviews;
    this.reviewHeading = reviewHeading;
    this.reviewsRV = reviewsRV;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSlidingCarReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the strip is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSlidingCarReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand if asked, so bind always gets the strip's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_sliding_car_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSlidingCarReviewsBinding bind(@NonNull View rootView) {
    // Set before each of the four lookups so the failure path knows which one returned null.
    int id;
    missingId: {
      id = R.id.btnSeeAllReviews;
      TextView btnSeeAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllReviews == null) {
        break missingId;
      }

      id = R.id.reviewHeading;
      TextView reviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeading == null) {
        break missingId;
      }

      id = R.id.reviewsRV;
      RecyclerView reviewsRV = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRV == null) {
        break missingId;
      }

      id = R.id.writeReviewBtn;
      Button writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // All four children exist; the root must be a RelativeLayout or this cast throws.
      return new LayoutWidgetSlidingCarReviewsBinding((RelativeLayout) rootView, btnSeeAllReviews,
          reviewHeading, reviewsRV, writeReviewBtn);
    }
    // Example: a layout without reviewsRV breaks at the third lookup, leaving id as
    // R.id.reviewsRV, whose name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
