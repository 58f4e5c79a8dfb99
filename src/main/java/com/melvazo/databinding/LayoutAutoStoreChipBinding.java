/*
 * Wraps R.layout.layout_auto_store_chip, whose root is itself a Material Chip with no child views
 * to look up. inflate builds the tree and passes the root to bind, which only checks it for null
 * and casts it to Chip.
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

public final class LayoutAutoStoreChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public LayoutAutoStoreChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoStoreChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoStoreChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auto_store_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoStoreChipBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView, even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root that is not a Chip throws ClassCastException.
    return new LayoutAutoStoreChipBinding((Chip) rootView);
  }
}
