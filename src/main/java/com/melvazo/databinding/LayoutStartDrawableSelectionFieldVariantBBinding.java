/*
 * Wraps layout_start_drawable_selection_field_variant_b, whose root is a single ImageView, as a
 * ViewBinding reachable through rootView or getRoot. Both inflate overloads produce the root and
 * hand it to bind, which only checks for null and casts.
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

public final class LayoutStartDrawableSelectionFieldVariantBBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LayoutStartDrawableSelectionFieldVariantBBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldVariantBBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldVariantBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_start_drawable_selection_field_variant_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartDrawableSelectionFieldVariantBBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not an ImageView.
    return new LayoutStartDrawableSelectionFieldVariantBBinding((ImageView) rootView);
  }
}
