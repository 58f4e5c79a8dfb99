/*
 * Binds a picture-module item: a LinearLayout root with an add-photos RelativeLayout, a CardView
 * image container, a SimpleDraweeView for the picture, a progress bar and a plain ImageView. bind
 * checks the five ids in field order. It either returns a binding holding every view or throws an
 * exception naming the first missing id. The inflate overloads produce the root and delegate to
 * bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutNewPictureModuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPhotosButton;

  @NonNull
  public final CardView imageContainer;

  /**
   * Typed as SimpleDraweeView, so callers get that class directly without casting.
   */
  @NonNull
  public final SimpleDraweeView imageItem;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final ImageView imageView31;

  public LayoutNewPictureModuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPhotosButton, @NonNull CardView imageContainer,
      @NonNull SimpleDraweeView imageItem, @NonNull ProgressBar imageLoader,
      @NonNull ImageView imageView31) {
    this.rootView = rootView;
    this.addPhotosButton = addPhotosButton;
    this.imageContainer = imageContainer;
    this.imageItem = imageItem;
    this.imageLoader = imageLoader;
    this.imageView31 = imageView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPictureModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item's root gets no parent-derived LayoutParams. The
    // three-argument overload, given a parent, supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPictureModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root, not parent, is returned for bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_new_picture_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPictureModuleItemBinding bind(@NonNull View rootView) {
    int id;
    // Suppose imageItem is missing: addPhotosButton and imageContainer are found first, then id is
    // set to imageItem. The lookups for imageLoader and imageView31 are then skipped.
    missingId: {
      RelativeLayout addPhotosButton = ViewBindings.findChildViewById(rootView, R.id.addPhotosButton);
      if (addPhotosButton == null) {
        id = R.id.addPhotosButton;
        break missingId;
      }

      CardView imageContainer = ViewBindings.findChildViewById(rootView, R.id.imageContainer);
      if (imageContainer == null) {
        id = R.id.imageContainer;
        break missingId;
      }

      SimpleDraweeView imageItem = ViewBindings.findChildViewById(rootView, R.id.imageItem);
      if (imageItem == null) {
        id = R.id.imageItem;
        break missingId;
      }

      ProgressBar imageLoader = ViewBindings.findChildViewById(rootView, R.id.imageLoader);
      if (imageLoader == null) {
        id = R.id.imageLoader;
        break missingId;
      }

      ImageView imageView31 = ViewBindings.findChildViewById(rootView, R.id.imageView31);
      if (imageView31 == null) {
        id = R.id.imageView31;
        break missingId;
      }

      return new LayoutNewPictureModuleItemBinding((LinearLayout) rootView, addPhotosButton,
          imageContainer, imageItem, imageLoader, imageView31);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
