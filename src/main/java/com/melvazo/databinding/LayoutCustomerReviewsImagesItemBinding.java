/*
 * Binds the layout_customer_reviews_images_item layout, a ConstraintLayout root holding one
 * required SimpleDraweeView, iv_review_image. Both inflate overloads end in bind. bind finds that
 * view by id below the root and either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutCustomerReviewsImagesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivReviewImage;

  public LayoutCustomerReviewsImagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivReviewImage) {
    this.rootView = rootView;
    this.ivReviewImage = ivReviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerReviewsImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and its layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerReviewsImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_customer_reviews_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerReviewsImagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.iv_review_image;
      SimpleDraweeView ivReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutCustomerReviewsImagesItemBinding((ConstraintLayout) rootView,
          ivReviewImage);
    }
    // Reached only through the break, so id always holds iv_review_image here, and getResourceName
    // expands it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
