package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

/**
 * This class represents a binding class for layout and resource files.
 * It provides easy access to views in the associated layout.
 */
public final class ItemLatestVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SimpleDraweeView ivVideo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  public ItemLatestVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull SimpleDraweeView ivVideo, @NonNull View separator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVideo = ivVideo;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@link ItemLatestVideoBinding} object.
   *
   * <p>This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)} but leaves the
   * new views unattached to any parent.
   *
   */
  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@link ItemLatestVideoBinding} object.
   *
   * @param inflater The inflater used to inflate the view.
   * @param parent The parent where the new view will be added.
   * @param attachToParent Whether to add the new view to the parent immediately.
   */
  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() works on the layout root itself.
    View root = inflater.inflate(R.layout.item_latest_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the exception names the first view not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // A SimpleDraweeView is required under this ID; a view of another type fails with
      // ClassCastException when assigned.
      SimpleDraweeView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as plain View, so any view type with this ID is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws if the layout root differs.
      return new ItemLatestVideoBinding((LinearLayout) rootView, iv, ivVideo, separator, tvTitle);
    }
    // Reached only by a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
