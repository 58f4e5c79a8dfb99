/*
 * Binds a layout consisting only of a Material Chip root. inflate inflates the resource and passes
 * it to bind, which checks the view for null and casts it.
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

public final class LayoutChipEntryBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public LayoutChipEntryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so the chip gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChipEntryBinding((Chip) rootView);
  }
}
