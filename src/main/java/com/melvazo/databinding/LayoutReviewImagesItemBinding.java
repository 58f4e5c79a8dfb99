/*
 * View binding for an image item: inflate builds the ConstraintLayout root unattached and
 * optionally adds it to the parent, and bind wraps the root together with its one required image
 * view.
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

public final class LayoutReviewImagesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivReviewImage;

  public LayoutReviewImagesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutReviewImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item's own root as the result, so bind receives it.
    View root = inflater.inflate(R.layout.layout_review_images_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewImagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_review_image;
      // A view with this id that is not a SimpleDraweeView throws ClassCastException here, while
      // an absent one gives null.
      SimpleDraweeView ivReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LayoutReviewImagesItemBinding((ConstraintLayout) rootView, ivReviewImage);
    }
    // Only iv_review_image can fail, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
