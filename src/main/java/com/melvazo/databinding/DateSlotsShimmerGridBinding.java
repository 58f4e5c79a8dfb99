/*
 * Binds date_slots_shimmer_grid, whose layout has no child ids to look up, so bind only checks and
 * casts the root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvazo.R;

/**
 * Binding for date_slots_shimmer_grid, whose only bound view is the root ShimmerFrameLayout.
 */
public final class DateSlotsShimmerGridBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  public DateSlotsShimmerGridBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSlotsShimmerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSlotsShimmerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_slots_shimmer_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSlotsShimmerGridBinding bind(@NonNull View rootView) {
    // This check is the only guard. Casting null does not throw in Java, so without it a null root
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new DateSlotsShimmerGridBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
