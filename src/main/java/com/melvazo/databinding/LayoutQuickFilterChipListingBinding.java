/*
 * Wraps a layout whose root is a single Material Chip and exposes it through getRoot. inflate
 * creates the view and hands it to bind, which null-checks and casts it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvazo.R;

public final class LayoutQuickFilterChipListingBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public LayoutQuickFilterChipListingBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickFilterChipListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickFilterChipListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Adding happens on the next line and
    // only when asked, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_quick_filter_chip_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickFilterChipListingBinding bind(@NonNull View rootView) {
    // Null is rejected here rather than left to fail later at a cast or a field access.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a Chip.
    return new LayoutQuickFilterChipListingBinding((Chip) rootView);
  }
}
