/*
 * Binds one popular-reviewed-cars item: an image in a frame, a rating bar, a heading, a review
 * count, a card layout and one plain view. The inflate overloads create the item and hand it to
 * bind. bind resolves seven children by id in a fixed order and fails with a NullPointerException
 * naming the first absent one. All references are final, so a bound item always exposes the same
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutPopularReviewedCarsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivPopularReviewedCars;

  /**
   * The card is itself a RelativeLayout nested under the RelativeLayout root; both are typed
   * exactly, so the cast in bind fails if either changes class.
   */
  @NonNull
  public final RelativeLayout rlPopularReviewedCarsCard;

  @NonNull
  public final SimpleRatingBar rtbPopularReviewedCars;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvReviewsCount;

  /**
   * Typed only as View, so bind requires the id to exist but accepts any widget class under it.
   */
  @NonNull
  public final View viewRight;

  /**
   * Stores arguments unchecked; going through bind is what guarantees each is non-null.
   */
  public LayoutPopularReviewedCarsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivPopularReviewedCars,
      @NonNull RelativeLayout rlPopularReviewedCarsCard,
      @NonNull SimpleRatingBar rtbPopularReviewedCars, @NonNull TextView tvHeading,
      @NonNull TextView tvReviewsCount, @NonNull View viewRight) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivPopularReviewedCars = ivPopularReviewedCars;
    this.rlPopularReviewedCarsCard = rlPopularReviewedCarsCard;
    this.rtbPopularReviewedCars = rtbPopularReviewedCars;
    this.tvHeading = tvHeading;
    this.tvReviewsCount = tvReviewsCount;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularReviewedCarsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the item detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularReviewedCarsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; attachToParent true
    // then adds the root and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_popular_reviewed_cars_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularReviewedCarsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with fl_image_container and
      // iv_popular_reviewed_cars found but rl_popular_reviewed_cars_card absent, the third lookup
      // breaks and the message names that card id.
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

      id = R.id.rl_popular_reviewed_cars_card;
      RelativeLayout rlPopularReviewedCarsCard = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularReviewedCarsCard == null) {
        break missingId;
      }

      id = R.id.rtb_popular_reviewed_cars;
      SimpleRatingBar rtbPopularReviewedCars = ViewBindings.findChildViewById(rootView, id);
      if (rtbPopularReviewedCars == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_reviews_count;
      // Like every typed lookup here, a view under this id of the wrong class throws
      // ClassCastException rather than being reported as missing.
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the item's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutPopularReviewedCarsItemBinding((RelativeLayout) rootView, flImageContainer,
          ivPopularReviewedCars, rlPopularReviewedCarsCard, rtbPopularReviewedCars, tvHeading,
          tvReviewsCount, viewRight);
    }
    // id still holds the id of the failed lookup, which getResourceName renders as a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
