/*
 * Binds a card layout whose root is a MaterialCardView holding twelve child views. Nine are text
 * views, two are LinearLayout groups and one is a rating bar. Both inflate overloads end in bind.
 * bind looks up all twelve ids in a fixed order and builds the holder only when every one is
 * found. Otherwise it throws, naming the first id that has no view.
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

import com.google.android.material.card.MaterialCardView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

public final class LayoutPriceViewAccessoriesBinding implements ViewBinding {
  /**
   * The card itself, as returned by getRoot; bind sets it by casting the view it was given.
   */
  public final MaterialCardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView noOfReviews;

  @NonNull
  public final TextView offPercentage;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final SimpleRatingBar rtbOverallRating;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView title;

  /**
   * Assigns all twelve children with no checks, so the non-null fields are guaranteed only for
   * holders that bind built.
   */
  public LayoutPriceViewAccessoriesBinding(MaterialCardView rootView, TextView category,
      TextView freeShipping, TextView location, TextView noOfReviews, TextView offPercentage,
      TextView oldPrice, TextView price, LinearLayout priceLayout,
      SimpleRatingBar rtbOverallRating, TextView shippingCost, LinearLayout shippingLayout,
      TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.freeShipping = freeShipping;
    this.location = location;
    this.noOfReviews = noOfReviews;
    this.offPercentage = offPercentage;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceLayout = priceLayout;
    this.rtbOverallRating = rtbOverallRating;
    this.shippingCost = shippingCost;
    this.shippingLayout = shippingLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceViewAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceViewAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_view_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceViewAccessoriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run in this order, and the first absent view stops the rest: with both price
      // and title gone, the message names price, since its check comes earlier.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.freeShipping;
      TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.noOfReviews;
      TextView noOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (noOfReviews == null) {
        break missingId;
      }

      id = R.id.offPercentage;
      TextView offPercentage = ViewBindings.findChildViewById(rootView, id);
      if (offPercentage == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The result is cast to LinearLayout at the assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The same typed cast applies here: the view found for this id must be a SimpleRatingBar.
      id = R.id.rtb_overall_rating;
      SimpleRatingBar rtbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rtbOverallRating == null) {
        break missingId;
      }

      id = R.id.shippingCost;
      TextView shippingCost = ViewBindings.findChildViewById(rootView, id);
      if (shippingCost == null) {
        break missingId;
      }

      id = R.id.shippingLayout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      // The last check; passing it means all twelve children were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after every lookup and throws ClassCastException if
      // the root has another type.
      return new LayoutPriceViewAccessoriesBinding((MaterialCardView) rootView, category,
          freeShipping, location, noOfReviews, offPercentage, oldPrice, price, priceLayout,
          rtbOverallRating, shippingCost, shippingLayout, title);
    }
    // Reached only through a break; id holds the failed lookup, shown as package:id/name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
