/*
 * Holds typed references to the views of a video playlist item layout: a RelativeLayout root, a
 * thumbnail image, the frame around it and a title text. Callers either call inflate, which loads
 * the layout resource and hands the new root to bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find, so every instance it returns has all four fields set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutVideoPlaylistItemVideoLandingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivVideoThumbnail;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final TextView tvVideoTitle;

  public LayoutVideoPlaylistItemVideoLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivVideoThumbnail, @NonNull FrameLayout thumbnailContainer,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlaylistItemVideoLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlaylistItemVideoLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the addView below is the only
    // place it is added.
    View root = inflater.inflate(R.layout.layout_video_playlist_item_video_landing, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlaylistItemVideoLandingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id being searched, which
    // skips the return. Lookups run in field order, so if the thumbnail and the container are both
    // absent, the message names the thumbnail id.
    missingId: {
      id = R.id.ivVideoThumbnail;
      SimpleDraweeView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new LayoutVideoPlaylistItemVideoLandingBinding((RelativeLayout) rootView,
          ivVideoThumbnail, thumbnailContainer, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
