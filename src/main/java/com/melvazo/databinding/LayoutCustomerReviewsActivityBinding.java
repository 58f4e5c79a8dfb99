/*
 * Binds the layout_customer_reviews_activity layout, a ConstraintLayout root with one required
 * RecyclerView, rv_ratings_and_reviews. The inflate overloads build the tree and pass it to bind.
 * bind finds the list by id below the root and returns the binding, or throws a
 * NullPointerException naming the id when the list is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCustomerReviewsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRatingsAndReviews;

  public LayoutCustomerReviewsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRatingsAndReviews) {
    this.rootView = rootView;
    this.rvRatingsAndReviews = rvRatingsAndReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerReviewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new root stays detached, and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerReviewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attaching inside the inflater; parent only supplies layout parameters, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_reviews_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerReviewsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rv_ratings_and_reviews;
      RecyclerView rvRatingsAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingsAndReviews == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutCustomerReviewsActivityBinding((ConstraintLayout) rootView,
          rvRatingsAndReviews);
    }
    // Reached only through the break, so id holds rv_ratings_and_reviews, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
