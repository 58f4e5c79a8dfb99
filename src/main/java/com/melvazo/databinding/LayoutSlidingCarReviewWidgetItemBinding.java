/*
 * Holds typed references to the seven views of one car-review item: author-and-date text,
 * read-more text, review body, image, star rating, review title and vehicle title. inflate builds
 * R.layout.layout_sliding_car_review_widget_item and passes its root to bind; bind can also wrap a
 * view built elsewhere. bind checks all seven IDs in order and only then casts the root to
 * ConstraintLayout, so every field of the instance it returns holds a view found under that root,
 * and a missing view ends in an exception instead.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutSlidingCarReviewWidgetItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorandDateTitle;

  @NonNull
  public final TextView readMoreBtn;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final ImageView reviewImage;

  /**
   * Typed as SimpleRatingBar, so the view at R.id.reviewRating must be that widget or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar reviewRating;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView vehicleTitle;

  public LayoutSlidingCarReviewWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorandDateTitle, @NonNull TextView readMoreBtn,
      @NonNull TextView reviewContent, @NonNull ImageView reviewImage,
      @NonNull SimpleRatingBar reviewRating, @NonNull TextView reviewTitle,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.authorandDateTitle = authorandDateTitle;
    this.readMoreBtn = readMoreBtn;
    this.reviewContent = reviewContent;
    this.reviewImage = reviewImage;
    this.reviewRating = reviewRating;
    this.reviewTitle = reviewTitle;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingCarReviewWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingCarReviewWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the item's own root; when attachToParent is true the
    // parent must be non-null, since it is added by addView.
    View root = inflater.inflate(R.layout.layout_sliding_car_review_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingCarReviewWidgetItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the labelled block is left by break it names
    // the first view that was absent.
    int id;
    missingId: {
      id = R.id.authorandDateTitle;
      // findChildViewById searches the views below rootView, and a null result means none of them
      // has this ID.
      TextView authorandDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorandDateTitle == null) {
        break missingId;
      }

      id = R.id.readMoreBtn;
      TextView readMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMoreBtn == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.reviewRating;
      SimpleRatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The root cast comes last, so with a missing child the missing-view exception is thrown
      // even if the root is also of the wrong type.
      return new LayoutSlidingCarReviewWidgetItemBinding((ConstraintLayout) rootView,
          authorandDateTitle, readMoreBtn, reviewContent, reviewImage, reviewRating, reviewTitle,
          vehicleTitle);
    }
    // Example: with the first six lookups succeeding and vehicleTitle absent, id is
    // R.id.vehicleTitle and getResourceName turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
