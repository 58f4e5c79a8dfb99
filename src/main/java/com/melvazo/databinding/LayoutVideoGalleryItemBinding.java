/*
 * Wraps a gallery item layout rooted in a LinearLayout that holds a thumbnail image view and a
 * title label. Either inflate overload passes the root to bind. bind finds ivVideo and then
 * tvVideoTitle, and throws naming the first one that is absent, so a binding from bind always
 * holds both views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutVideoGalleryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivVideo;

  @NonNull
  public final TextView tvVideoTitle;

  public LayoutVideoGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivVideo, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by hand. That keeps the item
    // root, and not the parent, as the view bound below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoGalleryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming that view, skipping the return.
    missingId: {
      id = R.id.ivVideo;
      SimpleDraweeView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutVideoGalleryItemBinding((LinearLayout) rootView, ivVideo, tvVideoTitle);
    }
    // Example: if ivVideo is found but tvVideoTitle is not, id holds R.id.tvVideoTitle and the
    // message ends with package:id/tvVideoTitle. These IDs keep their camel case in the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
