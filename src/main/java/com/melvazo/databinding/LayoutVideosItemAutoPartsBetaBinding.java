/*
 * Binds a video item layout with a LinearLayout root holding an image and a video thumbnail image.
 * inflate loads the layout resource and passes its root to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one absent, so a returned instance never has
 * a null field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutVideosItemAutoPartsBetaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SimpleDraweeView ivVideo;

  public LayoutVideosItemAutoPartsBetaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull SimpleDraweeView ivVideo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideosItemAutoPartsBetaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideosItemAutoPartsBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_videos_item_auto_parts_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideosItemAutoPartsBetaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv is checked before ivVideo, so if both are missing only iv's id appears in the message.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      SimpleDraweeView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new LayoutVideosItemAutoPartsBetaBinding((LinearLayout) rootView, iv, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
