/*
 * Wraps a small row layout with a RelativeLayout root and two required children, an ImageView and
 * a TextView. inflate builds the row from its layout resource and passes it to bind. bind resolves
 * iv_picture_chosing and then tv_picture_chosing, and it returns a binding only when both are
 * found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPictureChoserAdapterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPictureChosing;

  @NonNull
  public final TextView tvPictureChosing;

  public LayoutPictureChoserAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPictureChosing, @NonNull TextView tvPictureChosing) {
    this.rootView = rootView;
    this.ivPictureChosing = ivPictureChosing;
    this.tvPictureChosing = tvPictureChosing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureChoserAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureChoserAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the row's own root, which bind
    // needs; parent only shapes the layout parameters, and attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.layout_picture_choser_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureChoserAdapterItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // If both children are missing, this first lookup is the one reported.
      id = R.id.iv_picture_chosing;
      ImageView ivPictureChosing = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureChosing == null) {
        break missingId;
      }

      id = R.id.tv_picture_chosing;
      TextView tvPictureChosing = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureChosing == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for this cast.
      return new LayoutPictureChoserAdapterItemBinding((RelativeLayout) rootView, ivPictureChosing,
          tvPictureChosing);
    }
    // id is the id whose lookup returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
