/*
 * Gives typed references to the children of the layout_car_model_review_header layout: an included
 * rating-bar module, one SimpleRatingBar and five TextViews, seven lookups in all. inflate builds
 * the tree from the layout resource and hands its root to bind. bind resolves the children in
 * field order, binds the included module through LayoutRatingBarModuleCarReviewBinding, and either
 * returns a fully populated instance or throws naming the first id it could not find. All fields
 * are final and set only by the constructor, so a returned instance has no null views.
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

public final class LayoutCarModelReviewHeaderBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, unlike the RelativeLayout-rooted bindings; bind casts to it, so
   * the layout's root tag has to match.
   */
  public final LinearLayout rootView;

  /**
   * Nested binding for an included layout; its own children are looked up when bind wraps it.
   */
  @NonNull
  public final LayoutRatingBarModuleCarReviewBinding llRatingBarModuleCarReview;

  @NonNull
  public final SimpleRatingBar rtbModelReview;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvOverallRatingTotal;

  @NonNull
  public final TextView tvReviewHeading;

  @NonNull
  public final TextView tvReviewsCountModelReview;

  @NonNull
  public final TextView tvVersionModelReview;

  public LayoutCarModelReviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRatingBarModuleCarReviewBinding llRatingBarModuleCarReview,
      @NonNull SimpleRatingBar rtbModelReview, @NonNull TextView tvOverallRating,
      @NonNull TextView tvOverallRatingTotal, @NonNull TextView tvReviewHeading,
      @NonNull TextView tvReviewsCountModelReview, @NonNull TextView tvVersionModelReview) {
    this.rootView = rootView;
    this.llRatingBarModuleCarReview = llRatingBarModuleCarReview;
    this.rtbModelReview = rtbModelReview;
    this.tvOverallRating = tvOverallRating;
    this.tvOverallRatingTotal = tvOverallRatingTotal;
    this.tvReviewHeading = tvReviewHeading;
    this.tvReviewsCountModelReview = tvReviewsCountModelReview;
    this.tvVersionModelReview = tvVersionModelReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarModelReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params
    // until some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarModelReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches manually, which keeps the return value the
    // header root itself; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_car_model_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarModelReviewHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first gap, so only one id is ever reported: if
    // tv_overall_rating and tv_review_heading are both missing, id ends at R.id.tv_overall_rating
    // and that alone appears in the exception.
    missingId: {
      id = R.id.ll_rating_bar_module_car_review;
      View llRatingBarModuleCarReview = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBarModuleCarReview == null) {
        break missingId;
      }
      // Binding the module here means a missing view inside the included layout throws from the
      // nested bind, before the rating bar and text views are checked.
      LayoutRatingBarModuleCarReviewBinding binding_llRatingBarModuleCarReview = LayoutRatingBarModuleCarReviewBinding.bind(llRatingBarModuleCarReview);

      id = R.id.rtb_model_review;
      // findChildViewById is generic, so this assignment casts to SimpleRatingBar; a view with
      // this id but another type throws ClassCastException instead of taking the missing-id path.
      SimpleRatingBar rtbModelReview = ViewBindings.findChildViewById(rootView, id);
      if (rtbModelReview == null) {
        break missingId;
      }

      id = R.id.tv_overall_rating;
      TextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tv_overall_rating_total;
      TextView tvOverallRatingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRatingTotal == null) {
        break missingId;
      }

      id = R.id.tv_review_heading;
      TextView tvReviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewHeading == null) {
        break missingId;
      }

      id = R.id.tv_reviews_count_model_review;
      TextView tvReviewsCountModelReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCountModelReview == null) {
        break missingId;
      }

      id = R.id.tv_version_model_review;
      TextView tvVersionModelReview = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionModelReview == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold.
      return new LayoutCarModelReviewHeaderBinding((LinearLayout) rootView,
          binding_llRatingBarModuleCarReview, rtbModelReview, tvOverallRating, tvOverallRatingTotal,
          tvReviewHeading, tvReviewsCountModelReview, tvVersionModelReview);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
