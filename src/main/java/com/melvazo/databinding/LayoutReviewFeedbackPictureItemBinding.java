/*
 * View binding for a feedback picture item under a RelativeLayout root. bind finds an image view
 * and a nested container by id and reuses the root as mainContent; inflate builds the view
 * unattached before calling bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutReviewFeedbackPictureItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivChooseImg;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rlChooseImg;

  /**
   * When built by bind, rootView and mainContent are the same view.
   */
  public LayoutReviewFeedbackPictureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivChooseImg, @NonNull RelativeLayout mainContent,
      @NonNull RelativeLayout rlChooseImg) {
    this.rootView = rootView;
    this.ivChooseImg = ivChooseImg;
    this.mainContent = mainContent;
    this.rlChooseImg = rlChooseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewFeedbackPictureItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewFeedbackPictureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets this item's root, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_review_feedback_picture_item, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewFeedbackPictureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_choose_img;
      SimpleDraweeView ivChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      // Taken from the root by cast, so no lookup or null check is needed; a root of another type
      // throws ClassCastException.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.rl_choose_img;
      // Searched among the root's descendants; the root itself does not count, even though it is
      // also a RelativeLayout.
      RelativeLayout rlChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseImg == null) {
        break missingId;
      }

      return new LayoutReviewFeedbackPictureItemBinding((RelativeLayout) rootView, ivChooseImg,
          mainContent, rlChooseImg);
    }
    // id holds the failed lookup, either iv_choose_img or rl_choose_img, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
