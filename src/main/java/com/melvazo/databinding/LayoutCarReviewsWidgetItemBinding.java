/*
 * Binds the car reviews widget item layout, whose ConstraintLayout root carries a card with an
 * image, rating bar, text fields and a spacer view. inflate ends in bind, which finds nine child
 * views by ID, throws with the resource name of the first one missing, and otherwise builds the
 * binding. The tenth field, reviewRow, is not looked up: bind takes it from the root itself, so
 * rootView and reviewRow always refer to the same object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutCarReviewsWidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorandDateTitle;

  @NonNull
  public final TextView readMoreBtn;

  @NonNull
  public final LinearLayout reviewCard;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final SimpleRatingBar reviewRating;

  /**
   * The same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout reviewRow;

  @NonNull
  public final TextView reviewTitle;

  /**
   * Typed as plain View, so any kind of view with this ID satisfies bind.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView vehicleTitle;

  public LayoutCarReviewsWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorandDateTitle, @NonNull TextView readMoreBtn,
      @NonNull LinearLayout reviewCard, @NonNull TextView reviewContent,
      @NonNull ImageView reviewImage, @NonNull SimpleRatingBar reviewRating,
      @NonNull ConstraintLayout reviewRow, @NonNull TextView reviewTitle, @NonNull View topSpace,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.authorandDateTitle = authorandDateTitle;
    this.readMoreBtn = readMoreBtn;
    this.reviewCard = reviewCard;
    this.reviewContent = reviewContent;
    this.reviewImage = reviewImage;
    this.reviewRating = reviewRating;
    this.reviewRow = reviewRow;
    this.reviewTitle = reviewTitle;
    this.topSpace = topSpace;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarReviewsWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReviewsWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout's root, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_reviews_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarReviewsWidgetItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss; if both authorandDateTitle and
      // vehicleTitle are absent, only authorandDateTitle is reported.
      id = R.id.authorandDateTitle;
      TextView authorandDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorandDateTitle == null) {
        break missingId;
      }

      id = R.id.readMoreBtn;
      TextView readMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMoreBtn == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      LinearLayout reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.reviewRating;
      SimpleRatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById never matches the view
      // it starts from; id is not updated and still holds reviewRating's ID, but the next step
      // replaces it before any break.
      ConstraintLayout reviewRow = (ConstraintLayout) rootView;

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The root is cast twice, once above for reviewRow and once here, so a root that is not a
      // ConstraintLayout throws ClassCastException at the earlier cast.
      return new LayoutCarReviewsWidgetItemBinding((ConstraintLayout) rootView, authorandDateTitle,
          readMoreBtn, reviewCard, reviewContent, reviewImage, reviewRating, reviewRow, reviewTitle,
          topSpace, vehicleTitle);
    }
    // Only a break reaches this point, so id names the lookup that returned null, for example
    // reviewTitle if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
