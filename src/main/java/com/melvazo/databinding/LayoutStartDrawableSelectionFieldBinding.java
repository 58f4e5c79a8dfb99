/*
 * Binds layout_start_drawable_selection_field, a layout made of one ImageView, so the view is
 * reachable as rootView or through getRoot. The static inflate overloads inflate the layout and
 * hand the result to bind, which rejects null and casts.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutStartDrawableSelectionFieldBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LayoutStartDrawableSelectionFieldBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_start_drawable_selection_field, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given view is not an ImageView.
    return new LayoutStartDrawableSelectionFieldBinding((ImageView) rootView);
  }
}
