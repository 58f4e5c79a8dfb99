/*
 * Binds a price, review and title header whose root is a RelativeLayout. The root itself serves as
 * llPriceReviewTitleContainer, and a rating bar and four text views are found below it. Both
 * inflate overloads end in bind. bind casts the root first, then checks each child id in order. It
 * throws with the name of the first id that has no view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutPriceReviewTitleAttrsForNewCarDetailBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llPriceReviewTitleContainer;

  @NonNull
  public final SimpleRatingBar rbRatingCarModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvMonthlyInstallment;

  @NonNull
  public final TextView tvReviewsCount;

  @NonNull
  public final TextView txtviewAdPrice;

  /**
   * Assigns the references with no checks; rootView and llPriceReviewTitleContainer are expected
   * to be the same view, as bind passes them.
   */
  public LayoutPriceReviewTitleAttrsForNewCarDetailBinding(RelativeLayout rootView,
      RelativeLayout llPriceReviewTitleContainer, SimpleRatingBar rbRatingCarModel,
      TextView tvModelName, TextView tvMonthlyInstallment, TextView tvReviewsCount,
      TextView txtviewAdPrice) {
    this.rootView = rootView;
    this.llPriceReviewTitleContainer = llPriceReviewTitleContainer;
    this.rbRatingCarModel = rbRatingCarModel;
    this.tvModelName = tvModelName;
    this.tvMonthlyInstallment = tvMonthlyInstallment;
    this.tvReviewsCount = tvReviewsCount;
    this.txtviewAdPrice = txtviewAdPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceReviewTitleAttrsForNewCarDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceReviewTitleAttrsForNewCarDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; a
    // true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(
            R.layout.layout_price_review_title_attrs_for_new_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceReviewTitleAttrsForNewCarDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    RelativeLayout llPriceReviewTitleContainer = (RelativeLayout) rootView;

    // The RelativeLayout cast has already run, so a root of another type throws ClassCastException
    // before any id is checked.
    int id;
    missingId: {
      // The lookup result is cast to the declared type at the assignment, so a view with this id
      // that is not a SimpleRatingBar throws ClassCastException instead of reaching the null
      // check.
      id = R.id.rb_rating_car_model;
      SimpleRatingBar rbRatingCarModel = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingCarModel == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_installment;
      TextView tvMonthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyInstallment == null) {
        break missingId;
      }

      id = R.id.tv_reviews_count;
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      // Checked last, so if both this view and tv_model_name are absent, the message names
      // tv_model_name.
      id = R.id.txtview_ad_price;
      TextView txtviewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPrice == null) {
        break missingId;
      }

      // The root is passed twice, giving rootView and llPriceReviewTitleContainer the same object.
      return new LayoutPriceReviewTitleAttrsForNewCarDetailBinding((RelativeLayout) rootView,
          llPriceReviewTitleContainer, rbRatingCarModel, tvModelName, tvMonthlyInstallment,
          tvReviewsCount, txtviewAdPrice);
    }
    // Runs only after a break; id then holds the failed lookup, shown in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
