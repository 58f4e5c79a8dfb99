/*
 * Wraps a card layout rooted in a LinearLayout that holds an image view and a text label.
 * Inflating passes the root to bind, which finds the image first and then the label, and fails on
 * the first one missing. A binding from bind therefore holds both views non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutVerticalCardImageAndTitleWithElevationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivBrowseMoreItemImage;

  @NonNull
  public final TextView tvLabel;

  public LayoutVerticalCardImageAndTitleWithElevationBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivBrowseMoreItemImage, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivBrowseMoreItemImage = ivBrowseMoreItemImage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalCardImageAndTitleWithElevationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalCardImageAndTitleWithElevationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView keeps the returned root as the card
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vertical_card_image_and_title_with_elevation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalCardImageAndTitleWithElevationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, which skips the return and
    // reaches the error path.
    missingId: {
      id = R.id.iv_browse_more_item_image;
      SimpleDraweeView ivBrowseMoreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseMoreItemImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutVerticalCardImageAndTitleWithElevationBinding((LinearLayout) rootView,
          ivBrowseMoreItemImage, tvLabel);
    }
    // Example: with the image present but tv_label missing, id holds R.id.tv_label and the message
    // ends with its package:id/tv_label resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
