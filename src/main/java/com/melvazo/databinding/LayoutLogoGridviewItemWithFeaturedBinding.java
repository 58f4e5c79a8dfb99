/*
 * Binds the featured variant of the logo grid item: a ConstraintLayout root, also exposed as cell,
 * holding the SimpleDraweeView logo and an ImageView badge. bind looks up item_image, then
 * iv_featured, and builds the binding only when both exist. Otherwise it throws an exception
 * naming the first one that is missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutLogoGridviewItemWithFeaturedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final ImageView ivFeatured;

  public LayoutLogoGridviewItemWithFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cell, @NonNull SimpleDraweeView itemImage,
      @NonNull ImageView ivFeatured) {
    this.rootView = rootView;
    this.cell = cell;
    this.itemImage = itemImage;
    this.ivFeatured = ivFeatured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoGridviewItemWithFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoGridviewItemWithFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_logo_gridview_item_with_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoGridviewItemWithFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the plain grid item, the root cast sits inside the labeled block. It still precedes
      // any lookup, so a wrong root type throws ClassCastException before any IDs are checked.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      // id is written before each lookup. If item_image is missing, the break leaves id at
      // R.id.item_image and iv_featured is never searched.
      id = R.id.item_image;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.iv_featured;
      ImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
        break missingId;
      }

      return new LayoutLogoGridviewItemWithFeaturedBinding((ConstraintLayout) rootView, cell,
          itemImage, ivFeatured);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
