/*
 * Binds a RelativeLayout-rooted picture item to typed references for two ImageViews, a
 * SimpleDraweeView, two ProgressBars, an inner RelativeLayout and a TextView. inflate builds the
 * tree and passes it to bind. bind resolves seven children by id in field order and stops at the
 * first one missing. The root is exposed both as rootView and as mainContent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutSmallGalleryPictureItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icUploadedSuccessfully;

  @NonNull
  public final SimpleDraweeView ivChooseImg;

  @NonNull
  public final ImageView ivDeleteImg;

  /**
   * Same object as rootView; bind assigns it from the root itself.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ProgressBar progressbarChooseImg;

  @NonNull
  public final ProgressBar progressbarUploadImg;

  @NonNull
  public final RelativeLayout rlChooseImg;

  @NonNull
  public final TextView tvCoverPhotoLabel;

  /**
   * Keeps the passed views without checks; only bind verifies that they exist.
   */
  public LayoutSmallGalleryPictureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icUploadedSuccessfully, @NonNull SimpleDraweeView ivChooseImg,
      @NonNull ImageView ivDeleteImg, @NonNull RelativeLayout mainContent,
      @NonNull ProgressBar progressbarChooseImg, @NonNull ProgressBar progressbarUploadImg,
      @NonNull RelativeLayout rlChooseImg, @NonNull TextView tvCoverPhotoLabel) {
    this.rootView = rootView;
    this.icUploadedSuccessfully = icUploadedSuccessfully;
    this.ivChooseImg = ivChooseImg;
    this.ivDeleteImg = ivDeleteImg;
    this.mainContent = mainContent;
    this.progressbarChooseImg = progressbarChooseImg;
    this.progressbarUploadImg = progressbarUploadImg;
    this.rlChooseImg = rlChooseImg;
    this.tvCoverPhotoLabel = tvCoverPhotoLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallGalleryPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallGalleryPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it; addView below attaches it when asked, and a null parent with a true flag
    // throws there.
    View root = inflater.inflate(R.layout.layout_small_gallery_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallGalleryPictureItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so a break leaves it naming the view not found; if
      // progressbar_upload_img is absent, the views resolved before it are discarded and id is
      // R.id.progressbar_upload_img.
      id = R.id.ic_uploaded_successfully;
      ImageView icUploadedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (icUploadedSuccessfully == null) {
        break missingId;
      }

      id = R.id.iv_choose_img;
      SimpleDraweeView ivChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_img;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      // mainContent is the root, not a descendant, so it is cast rather than searched for; a root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.progressbar_choose_img;
      ProgressBar progressbarChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChooseImg == null) {
        break missingId;
      }

      id = R.id.progressbar_upload_img;
      ProgressBar progressbarUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUploadImg == null) {
        break missingId;
      }

      id = R.id.rl_choose_img;
      RelativeLayout rlChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseImg == null) {
        break missingId;
      }

      id = R.id.tv_cover_photo_label;
      TextView tvCoverPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPhotoLabel == null) {
        break missingId;
      }

      return new LayoutSmallGalleryPictureItemBinding((RelativeLayout) rootView,
          icUploadedSuccessfully, ivChooseImg, ivDeleteImg, mainContent, progressbarChooseImg,
          progressbarUploadImg, rlChooseImg, tvCoverPhotoLabel);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
