/*
 * Binds one popular-car card: an image inside a frame, a rating bar, a heading, a price text, a
 * card container and two plain views. The inflate overloads create the card from its layout
 * resource. bind then resolves eight children by id in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. Two children are held only as View, so their lookups
 * require an id but no particular class. Instances are immutable holders; they add no behaviour
 * beyond getRoot.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutPopularCarsNewCarLandingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivPopularReviewedCars;

  /**
   * Held as a plain View, so whatever widget carries this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View marginStart;

  /**
   * Declared as a CardView, so the lookup's cast throws ClassCastException if the view with this
   * id is another class.
   */
  @NonNull
  public final CardView rlPopularCarsCard;

  @NonNull
  public final SimpleRatingBar rtbPopularReviewedCars;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView txtviewAdPrice;

  /**
   * Like marginStart, typed only as View, so bind checks presence and not class.
   */
  @NonNull
  public final View viewRight;

  /**
   * Trusts its arguments; only bind guarantees all eight are non-null.
   */
  public LayoutPopularCarsNewCarLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivPopularReviewedCars,
      @NonNull View marginStart, @NonNull CardView rlPopularCarsCard,
      @NonNull SimpleRatingBar rtbPopularReviewedCars, @NonNull TextView tvHeading,
      @NonNull TextView txtviewAdPrice, @NonNull View viewRight) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivPopularReviewedCars = ivPopularReviewedCars;
    this.marginStart = marginStart;
    this.rlPopularCarsCard = rlPopularCarsCard;
    this.rtbPopularReviewedCars = rtbPopularReviewedCars;
    this.tvHeading = tvHeading;
    this.txtviewAdPrice = txtviewAdPrice;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularCarsNewCarLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card is returned detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularCarsNewCarLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching follows as a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popular_cars_new_car_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularCarsNewCarLandingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if marginStart and
      // view_right are both absent, the message names only marginStart, the third lookup, and the
      // rest never run.
      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_popular_reviewed_cars;
      SimpleDraweeView ivPopularReviewedCars = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularReviewedCars == null) {
        break missingId;
      }

      id = R.id.marginStart;
      View marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.rl_popular_cars_card;
      CardView rlPopularCarsCard = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularCarsCard == null) {
        break missingId;
      }

      id = R.id.rtb_popular_reviewed_cars;
      // The typed local turns into a checked cast, so a view under this id that is not a
      // SimpleRatingBar throws ClassCastException instead of breaking out.
      SimpleRatingBar rtbPopularReviewedCars = ViewBindings.findChildViewById(rootView, id);
      if (rtbPopularReviewedCars == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txtview_ad_price;
      TextView txtviewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdPrice == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the card's top element to be a RelativeLayout.
      return new LayoutPopularCarsNewCarLandingBinding((RelativeLayout) rootView, flImageContainer,
          ivPopularReviewedCars, marginStart, rlPopularCarsCard, rtbPopularReviewedCars, tvHeading,
          txtviewAdPrice, viewRight);
    }
    // Entered only by a break, so id is the one just looked up and found missing; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
