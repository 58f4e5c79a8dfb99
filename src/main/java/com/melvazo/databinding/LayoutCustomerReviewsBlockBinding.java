/*
 * Binds the layout_customer_reviews_block layout, giving typed access to eleven required children
 * of a ConstraintLayout root. These are a no-reviews container, two nested ConstraintLayouts, a
 * constraint Group, a rating bar, a RecyclerView and five text views. inflate builds the tree, and
 * bind looks the children up by id in a fixed order, stopping at the first one that is absent.
 * Only when all eleven are found does bind call the constructor, so a returned binding has no null
 * field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutCustomerReviewsBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noReviewsLayout;

  @NonNull
  public final ConstraintLayout overallRatingCard;

  @NonNull
  public final ConstraintLayout productReviewsViewholder;

  /**
   * A ConstraintLayout helper that refers to other views by id; it is still looked up like any
   * child and must exist in the tree for bind to succeed.
   */
  @NonNull
  public final Group reviewsLayoutGroup;

  @NonNull
  public final SimpleRatingBar rtbOverallRating;

  @NonNull
  public final RecyclerView rvRatingsAndReviews;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvBasedOn;

  @NonNull
  public final TextView tvRatingAndReviews;

  @NonNull
  public final TextView tvRatingsViewAll;

  @NonNull
  public final TextView tvTotalRating;

  /**
   * Stores the twelve views as given, without checks; going through bind is what ties them all to
   * one inflated tree.
   */
  public LayoutCustomerReviewsBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noReviewsLayout, @NonNull ConstraintLayout overallRatingCard,
      @NonNull ConstraintLayout productReviewsViewholder, @NonNull Group reviewsLayoutGroup,
      @NonNull SimpleRatingBar rtbOverallRating, @NonNull RecyclerView rvRatingsAndReviews,
      @NonNull TextView tvAverageRating, @NonNull TextView tvBasedOn,
      @NonNull TextView tvRatingAndReviews, @NonNull TextView tvRatingsViewAll,
      @NonNull TextView tvTotalRating) {
    this.rootView = rootView;
    this.noReviewsLayout = noReviewsLayout;
    this.overallRatingCard = overallRatingCard;
    this.productReviewsViewholder = productReviewsViewholder;
    this.reviewsLayoutGroup = reviewsLayoutGroup;
    this.rtbOverallRating = rtbOverallRating;
    this.rvRatingsAndReviews = rvRatingsAndReviews;
    this.tvAverageRating = tvAverageRating;
    this.tvBasedOn = tvBasedOn;
    this.tvRatingAndReviews = tvRatingAndReviews;
    this.tvRatingsViewAll = tvRatingsViewAll;
    this.tvTotalRating = tvTotalRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerReviewsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new tree is detached, and its root layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerReviewsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_customer_reviews_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerReviewsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noReviewsLayout;
      LinearLayout noReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noReviewsLayout == null) {
        break missingId;
      }

      id = R.id.overall_rating_card;
      ConstraintLayout overallRatingCard = ViewBindings.findChildViewById(rootView, id);
      if (overallRatingCard == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant, distinct from rootView itself; findChildViewById
      // searches below the root, so the root's own id would not satisfy this lookup.
      id = R.id.product_reviews_viewholder;
      ConstraintLayout productReviewsViewholder = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsViewholder == null) {
        break missingId;
      }

      id = R.id.reviewsLayoutGroup;
      // The generic lookup casts on assignment, so a view with this id that is not a Group throws
      // ClassCastException here instead of reaching the null check.
      Group reviewsLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayoutGroup == null) {
        break missingId;
      }

      id = R.id.rtb_overall_rating;
      SimpleRatingBar rtbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rtbOverallRating == null) {
        break missingId;
      }

      id = R.id.rv_ratings_and_reviews;
      RecyclerView rvRatingsAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingsAndReviews == null) {
        break missingId;
      }

      id = R.id.tv_average_rating;
      TextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.tv_based_on;
      TextView tvBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvBasedOn == null) {
        break missingId;
      }

      id = R.id.tv_rating_and_reviews;
      TextView tvRatingAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAndReviews == null) {
        break missingId;
      }

      id = R.id.tv_ratings_view_all;
      TextView tvRatingsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsViewAll == null) {
        break missingId;
      }

      id = R.id.tv_total_rating;
      TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown after all
      // eleven lookups have already succeeded.
      return new LayoutCustomerReviewsBlockBinding((ConstraintLayout) rootView, noReviewsLayout,
          overallRatingCard, productReviewsViewholder, reviewsLayoutGroup, rtbOverallRating,
          rvRatingsAndReviews, tvAverageRating, tvBasedOn, tvRatingAndReviews, tvRatingsViewAll,
          tvTotalRating);
    }
    // id holds whichever check broke out; for example, with every view present except tv_based_on,
    // the first seven lookups pass, id is left at tv_based_on, and the message names it even if
    // views checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
