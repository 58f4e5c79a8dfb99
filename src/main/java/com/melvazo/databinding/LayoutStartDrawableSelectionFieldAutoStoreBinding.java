/*
 * Wraps the layout_start_drawable_selection_field_auto_store layout, whose root is a lone
 * ImageView, as a ViewBinding that exposes that view through rootView and getRoot. Both inflate
 * overloads end in bind, which checks for null and casts the root.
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

public final class LayoutStartDrawableSelectionFieldAutoStoreBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LayoutStartDrawableSelectionFieldAutoStoreBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldAutoStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldAutoStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs;
    // the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_start_drawable_selection_field_auto_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldAutoStoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with a ClassCastException.
    return new LayoutStartDrawableSelectionFieldAutoStoreBinding((ImageView) rootView);
  }
}
