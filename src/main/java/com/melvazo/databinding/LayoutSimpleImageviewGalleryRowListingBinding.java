/*
 * Binds a FrameLayout-rooted row layout to typed references for its six child views, so callers
 * use final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called on a tree inflated elsewhere; it resolves every child
 * by id and builds the instance only when all six are present.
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

public final class LayoutSimpleImageviewGalleryRowListingBinding implements ViewBinding {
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

  @NonNull
  public final View tvBlackBg;

  @NonNull
  public final TextView tvRefreshLabel;

  /**
   * Stores the given views without checking them; the non-null guarantee comes from bind, so
   * direct callers must supply non-null views themselves.
   */
  public LayoutSimpleImageviewGalleryRowListingBinding(@NonNull FrameLayout rootView,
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
  public static LayoutSimpleImageviewGalleryRowListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleImageviewGalleryRowListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // and leaves attaching to the flag below; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_simple_imageview_gallery_row_listing, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleImageviewGalleryRowListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the view that failed; if the first
    // four views are found but tv_black_bg is not, id is R.id.tv_black_bg and the found views are
    // discarded.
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

      // Throws ClassCastException if the root of the given tree is not a FrameLayout.
      return new LayoutSimpleImageviewGalleryRowListingBinding((FrameLayout) rootView,
          ivCarsureCertifiedTag, myImageView, retryImage, simpleImageViewer, tvBlackBg,
          tvRefreshLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
