/*
 * Wraps one inflated customer review item layout and holds direct references to its rating bar,
 * its review and reviewer name texts, its horizontally scrolling image strip and its containers,
 * so callers never search the view tree themselves. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and builds the binding only when every child
 * is found. If any lookup comes back null, bind throws at once, naming the id that failed.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutCustomerReviewsItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind only works when the root view is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cardPoint;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final CardView reviewContainer;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it and
   * rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout reviewParentContainer;

  @NonNull
  public final SimpleRatingBar rtbReviewRating;

  @NonNull
  public final HorizontalScrollView rvReviewImages;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvReviewerName;

  /**
   * Stores each view as given with no checks; bind is the path that guarantees none of them is
   * null.
   */
  public LayoutCustomerReviewsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardPoint, @NonNull LinearLayout containerLinearLayout,
      @NonNull CardView reviewContainer, @NonNull RelativeLayout reviewParentContainer,
      @NonNull SimpleRatingBar rtbReviewRating, @NonNull HorizontalScrollView rvReviewImages,
      @NonNull TextView tvReviewText, @NonNull TextView tvReviewerName) {
    this.rootView = rootView;
    this.cardPoint = cardPoint;
    this.containerLinearLayout = containerLinearLayout;
    this.reviewContainer = reviewContainer;
    this.reviewParentContainer = reviewParentContainer;
    this.rtbReviewRating = rtbReviewRating;
    this.rvReviewImages = rvReviewImages;
    this.tvReviewText = tvReviewText;
    this.tvReviewerName = tvReviewerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the new root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done by hand just below.
    View root = inflater.inflate(R.layout.layout_customer_reviews_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerReviewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // view that was missing. For example, with card_point and containerLinearLayout present but
    // review_container absent, id is R.id.review_container when the break runs.
    missingId: {
      id = R.id.card_point;
      ImageView cardPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.containerLinearLayout;
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.review_container;
      CardView reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout reviewParentContainer = (RelativeLayout) rootView;

      id = R.id.rtb_review_rating;
      SimpleRatingBar rtbReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (rtbReviewRating == null) {
        break missingId;
      }

      id = R.id.rv_review_images;
      HorizontalScrollView rvReviewImages = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewImages == null) {
        break missingId;
      }

      id = R.id.tv_review_text;
      TextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tv_reviewer_name;
      TextView tvReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerName == null) {
        break missingId;
      }

      return new LayoutCustomerReviewsItemBinding((RelativeLayout) rootView, cardPoint,
          containerLinearLayout, reviewContainer, reviewParentContainer, rtbReviewRating,
          rvReviewImages, tvReviewText, tvReviewerName);
    }
    // Reached only through a break. getResourceName turns the stored int into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
