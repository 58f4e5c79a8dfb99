/*
 * Gives typed references to the views of the layout_car_review_detail_page layout: a FrameLayout,
 * a Fresco SimpleDraweeView image view, a ProgressBar, an inner RelativeLayout, a TextView and two
 * included layouts that get their own bindings. inflate builds the tree from the layout resource
 * and passes its root to bind. bind looks up the children in declaration order, binds each
 * included layout as soon as its root is found, and throws naming the first id that has no view.
 * The returned instance keeps every reference final, and getRoot gives the outer RelativeLayout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutCarReviewDetailPageBinding implements ViewBinding {
  /**
   * Outer RelativeLayout; bind casts its argument to this type, so the layout's root must be a
   * RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivCarReviewDetailPage;

  /**
   * Nested binding over an included layout, built by LayoutCarReviewTitleAndRatingItemBinding.bind
   * on that layout's root view.
   */
  @NonNull
  public final LayoutCarReviewTitleAndRatingItemBinding layoutTitleAndRatingCarReview;

  /**
   * Second nested binding, built the same way from the included rating-bar module's root.
   */
  @NonNull
  public final LayoutRatingBarModuleCarReviewBinding llRatingBarModuleCarReview;

  @NonNull
  public final ProgressBar progressbarSimilarAdsPic;

  /**
   * Separate from rootView: findChildViewById searches only beneath the view it is given, so
   * R.id.rl_main_content must be on a descendant.
   */
  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final TextView tvDescriptionReviewDetail;

  public LayoutCarReviewDetailPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivCarReviewDetailPage,
      @NonNull LayoutCarReviewTitleAndRatingItemBinding layoutTitleAndRatingCarReview,
      @NonNull LayoutRatingBarModuleCarReviewBinding llRatingBarModuleCarReview,
      @NonNull ProgressBar progressbarSimilarAdsPic, @NonNull RelativeLayout rlMainContent,
      @NonNull TextView tvDescriptionReviewDetail) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivCarReviewDetailPage = ivCarReviewDetailPage;
    this.layoutTitleAndRatingCarReview = layoutTitleAndRatingCarReview;
    this.llRatingBarModuleCarReview = llRatingBarModuleCarReview;
    this.progressbarSimilarAdsPic = progressbarSimilarAdsPic;
    this.rlMainContent = rlMainContent;
    this.tvDescriptionReviewDetail = tvDescriptionReviewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarReviewDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root has no parent-derived layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReviewDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens just after, so the value passed to bind is
    // the page root itself, and attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_car_review_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarReviewDetailPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The sequence fixes which id gets reported when several are absent: with both the progress
    // bar and the description text missing, id stops at R.id.progressbar_similar_ads_pic and only
    // that one appears.
    missingId: {
      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_car_review_detail_page;
      SimpleDraweeView ivCarReviewDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarReviewDetailPage == null) {
        break missingId;
      }

      id = R.id.layout_title_and_rating_car_review;
      View layoutTitleAndRatingCarReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAndRatingCarReview == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the title-and-rating layout
      // throws from there before the rating module, progress bar and remaining ids are checked.
      LayoutCarReviewTitleAndRatingItemBinding binding_layoutTitleAndRatingCarReview = LayoutCarReviewTitleAndRatingItemBinding.bind(layoutTitleAndRatingCarReview);

      id = R.id.ll_rating_bar_module_car_review;
      View llRatingBarModuleCarReview = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBarModuleCarReview == null) {
        break missingId;
      }
      // Same order rule as above: failures inside the rating module surface before the later
      // lookups in this method run.
      LayoutRatingBarModuleCarReviewBinding binding_llRatingBarModuleCarReview = LayoutRatingBarModuleCarReviewBinding.bind(llRatingBarModuleCarReview);

      id = R.id.progressbar_similar_ads_pic;
      // Lookup results are cast to the declared field types through the generic return, so a view
      // with this id of another class throws ClassCastException instead of the missing-id message.
      ProgressBar progressbarSimilarAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSimilarAdsPic == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.tv_description_review_detail;
      TextView tvDescriptionReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionReviewDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so each @NonNull field holds.
      return new LayoutCarReviewDetailPageBinding((RelativeLayout) rootView, flImageContainer,
          ivCarReviewDetailPage, binding_layoutTitleAndRatingCarReview,
          binding_llRatingBarModuleCarReview, progressbarSimilarAdsPic, rlMainContent,
          tvDescriptionReviewDetail);
    }
    // Only runs after a break; id still names the lookup that failed, and getResourceName turns it
    // into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
