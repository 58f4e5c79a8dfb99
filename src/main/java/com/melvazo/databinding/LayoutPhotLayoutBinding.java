/*
 * Wraps a photo tile layout with a RelativeLayout root and four required children: a
 * SimpleDraweeView, an ImageView, a ProgressBar and an inner RelativeLayout. inflate builds the
 * tree from the layout resource and hands it to bind. bind checks the four ids in order and
 * returns a binding only when all of them are found; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutPhotLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivChooseImg;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final ProgressBar progressbarChooseImg;

  @NonNull
  public final RelativeLayout rlChooseImg;

  public LayoutPhotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivChooseImg, @NonNull ImageView ivDeleteImg,
      @NonNull ProgressBar progressbarChooseImg, @NonNull RelativeLayout rlChooseImg) {
    this.rootView = rootView;
    this.ivChooseImg = ivChooseImg;
    this.ivDeleteImg = ivDeleteImg;
    this.progressbarChooseImg = progressbarChooseImg;
    this.rlChooseImg = rlChooseImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so getRoot() is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned view is the layout
    // root that bind expects; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.layout_phot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if iv_choose_img and rl_choose_img are both
      // absent, the error names iv_choose_img.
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

      id = R.id.progressbar_choose_img;
      ProgressBar progressbarChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChooseImg == null) {
        break missingId;
      }

      id = R.id.rl_choose_img;
      RelativeLayout rlChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseImg == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPhotLayoutBinding((RelativeLayout) rootView, ivChooseImg, ivDeleteImg,
          progressbarChooseImg, rlChooseImg);
    }
    // id is the first id whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
