/*
 * Binds the time slots shimmer grid layout, whose root ShimmerFrameLayout is both the root view
 * and the shimmerContainer field. As a result bind needs no child lookups, and both fields hold
 * the same object.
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

public final class TimeSlotsShimmerGridBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  public TimeSlotsShimmerGridBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static TimeSlotsShimmerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotsShimmerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_slots_shimmer_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotsShimmerGridBinding bind(@NonNull View rootView) {
    // There are no children to check, so only two things can fail. A null rootView is reported
    // here by name, and a root that is not a ShimmerFrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new TimeSlotsShimmerGridBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
