/*
 * Binds the variant A picture selection module: a ConstraintLayout root holding eleven required
 * views. These are two ConstraintLayout children, the emptyView and filledView LinearLayouts,
 * three ImageViews, a SimpleDraweeView cover photo, a RecyclerView of images and two TextViews.
 * inflate turns layout_picture_selection_module_variant_a into a view tree. bind then looks up
 * every child by ID in field order and builds the binding only when all of them are present. Later
 * code reads views through the fields rather than searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutPictureSelectionModuleVariantABinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addMorePhotos;

  @NonNull
  public final ConstraintLayout btnUpload;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout filledView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final SimpleDraweeView ivCoverPhoto;

  @NonNull
  public final ImageView ivInputModule;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvInputModuleTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments must come in field order. Neighbouring parameters share types, so swapping emptyView
   * and filledView, or imageView30 and imageView31, would still compile but bind the wrong views.
   */
  public LayoutPictureSelectionModuleVariantABinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMorePhotos, @NonNull ConstraintLayout btnUpload,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout filledView,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull SimpleDraweeView ivCoverPhoto, @NonNull ImageView ivInputModule,
      @NonNull RecyclerView rvImages, @NonNull TextView tvInputModuleTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.addMorePhotos = addMorePhotos;
    this.btnUpload = btnUpload;
    this.emptyView = emptyView;
    this.filledView = filledView;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.ivCoverPhoto = ivCoverPhoto;
    this.ivInputModule = ivInputModule;
    this.rvImages = rvImages;
    this.tvInputModuleTitle = tvInputModuleTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureSelectionModuleVariantABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureSelectionModuleVariantABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters that fit the
    // parent's type. Attaching, if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picture_selection_module_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureSelectionModuleVariantABinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix camelCase (addMorePhotos) and snake_case (iv_input_module) names, and each must
    // match the XML exactly. The first one that is absent ends the block with id still set to it.
    missingId: {
      id = R.id.addMorePhotos;
      ConstraintLayout addMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (addMorePhotos == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      ConstraintLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filledView;
      LinearLayout filledView = ViewBindings.findChildViewById(rootView, id);
      if (filledView == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.ivCoverPhoto;
      SimpleDraweeView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      id = R.id.iv_input_module;
      ImageView ivInputModule = ViewBindings.findChildViewById(rootView, id);
      if (ivInputModule == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_input_module_title;
      TextView tvInputModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new LayoutPictureSelectionModuleVariantABinding((ConstraintLayout) rootView,
          addMorePhotos, btnUpload, emptyView, filledView, imageView30, imageView31, ivCoverPhoto,
          ivInputModule, rvImages, tvInputModuleTitle, tvTips);
    }
    // Example: if the first nine views are found but tv_input_module_title is missing, id is
    // R.id.tv_input_module_title. tvTips is never looked up, and the exception names
    // tv_input_module_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
