/*
 * Binds the layout_new_car_reviews_widget layout, rooted in a ConstraintLayout, to final fields
 * for twenty child views, among them a RecyclerView, six SimpleRatingBar views, a Button and
 * several TextViews. inflate builds the view tree detached, optionally adds it to a parent, then
 * passes it to bind; bind can also be used on a root inflated elsewhere. bind searches for each of
 * the twenty children by id in declaration order and builds the object only if every search
 * succeeds. The first failure ends the search with a NullPointerException whose message carries
 * that id's resource name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutNewCarReviewsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Declared as a TextView; writeReviewBtn is the only field in this binding typed as a Button.
   */
  @NonNull
  public final TextView btnSeeAllReviews;

  @NonNull
  public final TextView reviewHeading;

  @NonNull
  public final RelativeLayout reviewsHeader;

  /**
   * The RecyclerView is only referenced here, and nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView reviewsRV;

  @NonNull
  public final SimpleRatingBar rtbComfort;

  @NonNull
  public final SimpleRatingBar rtbFuelEconomy;

  @NonNull
  public final SimpleRatingBar rtbOverall;

  @NonNull
  public final SimpleRatingBar rtbPerformance;

  @NonNull
  public final SimpleRatingBar rtbStyle;

  @NonNull
  public final SimpleRatingBar rtbValueForMoney;

  @NonNull
  public final TextView tvComfortHeading;

  @NonNull
  public final TextView tvFuelEconomyHeading;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvOverallRatingTotal;

  @NonNull
  public final TextView tvPerformanceHeading;

  @NonNull
  public final TextView tvReviewsCount;

  @NonNull
  public final TextView tvStyleHeading;

  @NonNull
  public final TextView tvValueForMoneyHeading;

  @NonNull
  public final Button writeReviewBtn;

  public LayoutNewCarReviewsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull TextView btnSeeAllReviews,
      @NonNull TextView reviewHeading, @NonNull RelativeLayout reviewsHeader,
      @NonNull RecyclerView reviewsRV, @NonNull SimpleRatingBar rtbComfort,
      @NonNull SimpleRatingBar rtbFuelEconomy, @NonNull SimpleRatingBar rtbOverall,
      @NonNull SimpleRatingBar rtbPerformance, @NonNull SimpleRatingBar rtbStyle,
      @NonNull SimpleRatingBar rtbValueForMoney, @NonNull TextView tvComfortHeading,
      @NonNull TextView tvFuelEconomyHeading, @NonNull TextView tvOverallRating,
      @NonNull TextView tvOverallRatingTotal, @NonNull TextView tvPerformanceHeading,
      @NonNull TextView tvReviewsCount, @NonNull TextView tvStyleHeading,
      @NonNull TextView tvValueForMoneyHeading, @NonNull Button writeReviewBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSeeAllReviews = btnSeeAllReviews;
    this.reviewHeading = reviewHeading;
    this.reviewsHeader = reviewsHeader;
    this.reviewsRV = reviewsRV;
    this.rtbComfort = rtbComfort;
    this.rtbFuelEconomy = rtbFuelEconomy;
    this.rtbOverall = rtbOverall;
    this.rtbPerformance = rtbPerformance;
    this.rtbStyle = rtbStyle;
    this.rtbValueForMoney = rtbValueForMoney;
    this.tvComfortHeading = tvComfortHeading;
    this.tvFuelEconomyHeading = tvFuelEconomyHeading;
    this.tvOverallRating = tvOverallRating;
    this.tvOverallRatingTotal = tvOverallRatingTotal;
    this.tvPerformanceHeading = tvPerformanceHeading;
    this.tvReviewsCount = tvReviewsCount;
    this.tvStyleHeading = tvStyleHeading;
    this.tvValueForMoneyHeading = tvValueForMoneyHeading;
    this.writeReviewBtn = writeReviewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarReviewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarReviewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, which bind and getRoot need, while passing
    // parent still lets the root take that parent's layout params. addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_car_reviews_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarReviewsWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so after a break id names the failed search. With
    // twenty lookups in a row, a layout missing both rtb_style and writeReviewBtn reports only
    // rtb_style, the earlier of the two.
    missingId: {
      id = R.id.btnContainer;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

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

      id = R.id.reviews_header;
      RelativeLayout reviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHeader == null) {
        break missingId;
      }

      id = R.id.reviewsRV;
      RecyclerView reviewsRV = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRV == null) {
        break missingId;
      }

      // The six rating bars are looked up next, in the order comfort, fuel economy, overall,
      // performance, style, value for money. A view whose class differs from the declared type
      // fails with ClassCastException at the assignment rather than with the missing-view message.
      id = R.id.rtb_comfort;
      SimpleRatingBar rtbComfort = ViewBindings.findChildViewById(rootView, id);
      if (rtbComfort == null) {
        break missingId;
      }

      id = R.id.rtb_fuel_economy;
      SimpleRatingBar rtbFuelEconomy = ViewBindings.findChildViewById(rootView, id);
      if (rtbFuelEconomy == null) {
        break missingId;
      }

      id = R.id.rtb_overall;
      SimpleRatingBar rtbOverall = ViewBindings.findChildViewById(rootView, id);
      if (rtbOverall == null) {
        break missingId;
      }

      id = R.id.rtb_performance;
      SimpleRatingBar rtbPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rtbPerformance == null) {
        break missingId;
      }

      id = R.id.rtb_style;
      SimpleRatingBar rtbStyle = ViewBindings.findChildViewById(rootView, id);
      if (rtbStyle == null) {
        break missingId;
      }

      id = R.id.rtb_value_for_money;
      SimpleRatingBar rtbValueForMoney = ViewBindings.findChildViewById(rootView, id);
      if (rtbValueForMoney == null) {
        break missingId;
      }

      id = R.id.tv_comfort_heading;
      TextView tvComfortHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvComfortHeading == null) {
        break missingId;
      }

      id = R.id.tv_fuel_economy_heading;
      TextView tvFuelEconomyHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelEconomyHeading == null) {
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

      id = R.id.tv_performance_heading;
      TextView tvPerformanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceHeading == null) {
        break missingId;
      }

      id = R.id.tv_reviews_count;
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      id = R.id.tv_style_heading;
      TextView tvStyleHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleHeading == null) {
        break missingId;
      }

      id = R.id.tv_value_for_money_heading;
      TextView tvValueForMoneyHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvValueForMoneyHeading == null) {
        break missingId;
      }

      // Last lookup, and the only one that expects a Button.
      id = R.id.writeReviewBtn;
      Button writeReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // Reached only with all twenty views found. Arguments are passed in constructor order, and
      // the ConstraintLayout cast throws ClassCastException if the root has another type.
      return new LayoutNewCarReviewsWidgetBinding((ConstraintLayout) rootView, btnContainer,
          btnSeeAllReviews, reviewHeading, reviewsHeader, reviewsRV, rtbComfort, rtbFuelEconomy,
          rtbOverall, rtbPerformance, rtbStyle, rtbValueForMoney, tvComfortHeading,
          tvFuelEconomyHeading, tvOverallRating, tvOverallRatingTotal, tvPerformanceHeading,
          tvReviewsCount, tvStyleHeading, tvValueForMoneyHeading, writeReviewBtn);
    }
    // id still holds the failed lookup's id, for example R.id.tv_reviews_count if that view was
    // the first absent. getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
