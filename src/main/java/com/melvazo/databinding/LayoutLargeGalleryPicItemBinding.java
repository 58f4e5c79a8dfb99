/*
 * Binds a RelativeLayout-rooted item with a SimpleDraweeView, two ImageViews, two ProgressBars, an
 * inner RelativeLayout and a TextView, giving callers typed, non-null references to all of them.
 * Instances come only from bind, reached directly or through the inflate overloads. Those
 * overloads inflate R.layout.layout_large_gallery_pic_item without attaching and add it to the
 * parent only when asked. bind resolves seven ids in field order and throws a NullPointerException
 * naming the first absent one; the eighth view field, mainContent, is the root itself.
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

public final class LayoutLargeGalleryPicItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icUploadedSuccessfully;

  @NonNull
  public final SimpleDraweeView ivChooseImg;

  @NonNull
  public final ImageView ivDeleteImg;

  /**
   * Filled with the root view rather than looked up by id, so mainContent and rootView are the
   * same object, and changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Two separate ProgressBars are bound; bind does not set their visibility or progress, which
   * leaves any state changes to callers.
   */
  @NonNull
  public final ProgressBar progressbarChooseImg;

  @NonNull
  public final ProgressBar progressbarUploadImg;

  @NonNull
  public final RelativeLayout rlChooseImg;

  @NonNull
  public final TextView tvCoverPhotoLabel;

  public LayoutLargeGalleryPicItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutLargeGalleryPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeGalleryPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only lends layout parameters, and
    // addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_large_gallery_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeGalleryPicItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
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

      // Taken from the root without a lookup, so it sits between two id checks without touching
      // id; a failure at progressbar_choose_img still reports that id.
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

      // The root cast must succeed for any binding to be returned, so a root of another type
      // throws ClassCastException here even after all seven lookups pass.
      return new LayoutLargeGalleryPicItemBinding((RelativeLayout) rootView,
          icUploadedSuccessfully, ivChooseImg, ivDeleteImg, mainContent, progressbarChooseImg,
          progressbarUploadImg, rlChooseImg, tvCoverPhotoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
