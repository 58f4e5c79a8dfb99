/*
 * Wraps the time slot shimmer row, which exposes no child views, so the binding holds just its
 * ConstraintLayout root. inflate builds R.layout.row_time_slot_shimmer without attaching it
 * through the inflater and passes it to bind, which checks for null and casts.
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
 * Bindings and views for {@code row_time_slot_shimmer.xml}.
 */
@SuppressWarnings("unused") public final class RowTimeSlotShimmerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public RowTimeSlotShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_time_slot_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotShimmerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowTimeSlotShimmerBinding((ConstraintLayout) rootView);
  }
}
