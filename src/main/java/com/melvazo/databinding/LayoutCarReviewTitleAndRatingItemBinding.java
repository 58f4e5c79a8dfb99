/*
 * Binds the five views of the car review title and rating layout: a content LinearLayout, a rating
 * bar and three texts. inflate ends in bind, which looks each view up by ID, throws on the first
 * one missing, and otherwise builds the binding. Its IDs use the same names as five of
 * LayoutCarReviewListItemBinding's lookups, but each binding searches only below its own root, so
 * the two never pick up each other's views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutCarReviewTitleAndRatingItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout below the root, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTitleAndRatingContentCarReview;

  @NonNull
  public final SimpleRatingBar rtbRatingCarReview;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvSubHeading;

  public LayoutCarReviewTitleAndRatingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleAndRatingContentCarReview,
      @NonNull SimpleRatingBar rtbRatingCarReview, @NonNull TextView tvHeading,
      @NonNull TextView tvPostedBy, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.llTitleAndRatingContentCarReview = llTitleAndRatingContentCarReview;
    this.rtbRatingCarReview = rtbRatingCarReview;
    this.tvHeading = tvHeading;
    this.tvPostedBy = tvPostedBy;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarReviewTitleAndRatingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReviewTitleAndRatingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind
    // requires, while still taking layout parameters from parent.
    View root = inflater.inflate(R.layout.layout_car_review_title_and_rating_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarReviewTitleAndRatingItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss; if rtb_rating_car_review is
      // absent, the three text views are never searched for.
      id = R.id.ll_title_and_rating_content_car_review;
      LinearLayout llTitleAndRatingContentCarReview = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAndRatingContentCarReview == null) {
        break missingId;
      }

      id = R.id.rtb_rating_car_review;
      SimpleRatingBar rtbRatingCarReview = ViewBindings.findChildViewById(rootView, id);
      if (rtbRatingCarReview == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here, after all
      // lookups succeeded.
      return new LayoutCarReviewTitleAndRatingItemBinding((LinearLayout) rootView,
          llTitleAndRatingContentCarReview, rtbRatingCarReview, tvHeading, tvPostedBy, tvSubHeading);
    }
    // Reached only through a break, so id holds the ID of the failed lookup, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
