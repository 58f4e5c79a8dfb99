/*
 * Wraps R.layout.layout_auto_store_chip_entry, a layout consisting of a single Material Chip as
 * its root. inflate builds it, attaches it only when asked, and passes the root to bind. bind
 * rejects null and casts the root to Chip, with no child IDs to resolve.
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

public final class LayoutAutoStoreChipEntryBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public LayoutAutoStoreChipEntryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoStoreChipEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoStoreChipEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; if attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_auto_store_chip_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoStoreChipEntryBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView instead of failing inside
    // the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The cast throws ClassCastException when the inflated root is not a Chip.
    return new LayoutAutoStoreChipEntryBinding((Chip) rootView);
  }
}
