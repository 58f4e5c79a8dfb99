/*
 * Wraps the date slot shimmer row, whose layout exposes no bound child views, so the binding
 * carries only its ConstraintLayout root. inflate builds the root without attaching it through the
 * inflater and passes it to bind, which only checks for null and casts.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

/**
 * Bindings and views for {@code row_date_slot_shimmer.xml}.
 */
@SuppressWarnings("unused") public final class RowDateSlotShimmerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public RowDateSlotShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDateSlotShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDateSlotShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_date_slot_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDateSlotShimmerBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull marking, so a null root is rejected rather than cast
    // without error into a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowDateSlotShimmerBinding((ConstraintLayout) rootView);
  }
}
