/*
 * Holds direct references to the views of the car review list item layout, so callers can reach
 * them without repeated lookups. The inflate overloads inflate the layout and end in bind, and a
 * caller can also pass an already inflated root to bind directly. bind looks up eleven child views
 * by resource ID and stops at the first one it cannot find, throwing with that view's resource
 * name. Otherwise it passes every view to the constructor, whose final fields then point at that
 * one view tree for the binding's whole life.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutCarReviewListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it receives to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivCarReviewDetailPage;

  @NonNull
  public final LinearLayout llTitleAndRatingContentCarReview;

  @NonNull
  public final ProgressBar progressbarSimilarAdsPic;

  /**
   * A second RelativeLayout found below the root by ID; it is never the root itself, because
   * findChildViewById does not match the view it starts from.
   */
  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final SimpleRatingBar rtbRatingCarReview;

  @NonNull
  public final TextView tvDescriptionListingItemCarReview;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvReadMoreCarReview;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * Stores the views without any lookup or check, so the non-null promise of the fields rests on
   * callers such as bind.
   */
  public LayoutCarReviewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivCarReviewDetailPage,
      @NonNull LinearLayout llTitleAndRatingContentCarReview,
      @NonNull ProgressBar progressbarSimilarAdsPic, @NonNull RelativeLayout rlMainContainer,
      @NonNull SimpleRatingBar rtbRatingCarReview,
      @NonNull TextView tvDescriptionListingItemCarReview, @NonNull TextView tvHeading,
      @NonNull TextView tvPostedBy, @NonNull TextView tvReadMoreCarReview,
      @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivCarReviewDetailPage = ivCarReviewDetailPage;
    this.llTitleAndRatingContentCarReview = llTitleAndRatingContentCarReview;
    this.progressbarSimilarAdsPic = progressbarSimilarAdsPic;
    this.rlMainContainer = rlMainContainer;
    this.rtbRatingCarReview = rtbRatingCarReview;
    this.tvDescriptionListingItemCarReview = tvDescriptionListingItemCarReview;
    this.tvHeading = tvHeading;
    this.tvPostedBy = tvPostedBy;
    this.tvReadMoreCarReview = tvReadMoreCarReview;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for parent while
    // still returning the inflated root; attaching here would return parent instead, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.layout_car_review_list_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarReviewListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id still naming the missing view.
    missingId: {
      // Lookups run in field-name order, so only the first missing view is reported; if both
      // fl_image_container and tv_heading are absent, the message names fl_image_container.
      id = R.id.fl_image_container;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the ID.
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_car_review_detail_page;
      SimpleDraweeView ivCarReviewDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReviewDetailPage == null) {
        break missingId;
      }

      id = R.id.ll_title_and_rating_content_car_review;
      LinearLayout llTitleAndRatingContentCarReview = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAndRatingContentCarReview == null) {
        break missingId;
      }

      id = R.id.progressbar_similar_ads_pic;
      ProgressBar progressbarSimilarAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSimilarAdsPic == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.rtb_rating_car_review;
      SimpleRatingBar rtbRatingCarReview = ViewBindings.findChildViewById(rootView, id);
      if (rtbRatingCarReview == null) {
        break missingId;
      }

      id = R.id.tv_description_listing_item_car_review;
      TextView tvDescriptionListingItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionListingItemCarReview == null) {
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

      id = R.id.tv_read_more_car_review;
      TextView tvReadMoreCarReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreCarReview == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new LayoutCarReviewListItemBinding((RelativeLayout) rootView, flImageContainer,
          ivCarReviewDetailPage, llTitleAndRatingContentCarReview, progressbarSimilarAdsPic,
          rlMainContainer, rtbRatingCarReview, tvDescriptionListingItemCarReview, tvHeading,
          tvPostedBy, tvReadMoreCarReview, tvSubHeading);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tv_heading yields a message ending in id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
