/*
 * Wraps one gallery row layout, whose root must be a FrameLayout. It exposes several image views,
 * a Fresco image view, a background view and a refresh label. Both inflate overloads go through
 * bind, which looks up six child IDs in a fixed order. bind builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID that could not
 * be found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutSimpleImageviewGalleryRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCarsureCertifiedTag;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final ImageView retryImage;

  @NonNull
  public final ImageView simpleImageViewer;

  /**
   * Declared as plain View despite its name, so the layout may use any view class for tv_black_bg.
   */
  @NonNull
  public final View tvBlackBg;

  @NonNull
  public final TextView tvRefreshLabel;

  public LayoutSimpleImageviewGalleryRowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCarsureCertifiedTag, @NonNull SimpleDraweeView myImageView,
      @NonNull ImageView retryImage, @NonNull ImageView simpleImageViewer, @NonNull View tvBlackBg,
      @NonNull TextView tvRefreshLabel) {
    this.rootView = rootView;
    this.ivCarsureCertifiedTag = ivCarsureCertifiedTag;
    this.myImageView = myImageView;
    this.retryImage = retryImage;
    this.simpleImageViewer = simpleImageViewer;
    this.tvBlackBg = tvBlackBg;
    this.tvRefreshLabel = tvRefreshLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleImageviewGalleryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleImageviewGalleryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_imageview_gallery_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleImageviewGalleryRowBinding bind(@NonNull View rootView) {
    // Because id is assigned before each lookup, it always names the view whose lookup triggered
    // the break.
    int id;
    missingId: {
      id = R.id.iv_carsure_certified_tag;
      ImageView ivCarsureCertifiedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCarsureCertifiedTag == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      SimpleDraweeView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.retry_image;
      ImageView retryImage = ViewBindings.findChildViewById(rootView, id);
      if (retryImage == null) {
        break missingId;
      }

      id = R.id.simple_image_viewer;
      ImageView simpleImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (simpleImageViewer == null) {
        break missingId;
      }

      id = R.id.tv_black_bg;
      View tvBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackBg == null) {
        break missingId;
      }

      id = R.id.tv_refresh_label;
      TextView tvRefreshLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the row's root is a FrameLayout.
      return new LayoutSimpleImageviewGalleryRowBinding((FrameLayout) rootView, ivCarsureCertifiedTag,
          myImageView, retryImage, simpleImageViewer, tvBlackBg, tvRefreshLabel);
    }
    // For example, if the first three lookups pass but simple_image_viewer is missing, id holds
    // R.id.simple_image_viewer and the message ends with id/simple_image_viewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
