/*
 * Binds a picture item rooted in a RelativeLayout, with a SimpleDraweeView, a delete ImageView and
 * an inner RelativeLayout, so callers get typed references without their own findViewById calls.
 * Both inflate overloads funnel into bind, which checks each id in turn and throws an exception
 * naming the first absent one, so a binding object never exists with a null field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutItemReviewPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivChooseImg;

  @NonNull
  public final ImageView ivDeleteImg;

  /**
   * mainContent is not looked up by id; bind fills it with the root view itself, so it and
   * rootView are the same object.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rlChooseImg;

  public LayoutItemReviewPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivChooseImg, @NonNull ImageView ivDeleteImg,
      @NonNull RelativeLayout mainContent, @NonNull RelativeLayout rlChooseImg) {
    this.rootView = rootView;
    this.ivChooseImg = ivChooseImg;
    this.ivDeleteImg = ivDeleteImg;
    this.mainContent = mainContent;
    this.rlChooseImg = rlChooseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing a non-null parent only lets the inflater build
    // matching layout parameters, and attachToParent then adds the root with addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_review_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemReviewPictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.iv_choose_img;
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest. For example, a layout missing both iv_choose_img and iv_delete_img reports
      // iv_choose_img.
      SimpleDraweeView ivChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_img;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.rl_choose_img;
      RelativeLayout rlChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseImg == null) {
        break missingId;
      }

      return new LayoutItemReviewPictureBinding((RelativeLayout) rootView, ivChooseImg, ivDeleteImg,
          mainContent, rlChooseImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
