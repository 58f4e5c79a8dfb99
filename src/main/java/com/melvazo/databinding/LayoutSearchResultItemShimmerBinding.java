/*
 * Binds the layout_search_result_item_shimmer layout, whose root is a ShimmerFrameLayout holding a
 * CardView with id fl_main_image. The inflate overloads load that layout and pass the root to
 * bind. bind requires the card to be present and otherwise throws an error naming its id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvazo.R;

public final class LayoutSearchResultItemShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView flMainImage;

  public LayoutSearchResultItemShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView flMainImage) {
    this.rootView = rootView;
    this.flMainImage = flMainImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this step. The view is added to it only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_search_result_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultItemShimmerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_main_image;
      // Returns null when no child of rootView has this id, which sends control to the break and
      // on to the error.
      CardView flMainImage = ViewBindings.findChildViewById(rootView, id);
      if (flMainImage == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout throws ClassCastException when bind is handed a root of any
      // other type.
      return new LayoutSearchResultItemShimmerBinding((ShimmerFrameLayout) rootView, flMainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
