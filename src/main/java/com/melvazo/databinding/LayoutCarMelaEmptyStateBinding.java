/*
 * Gives typed access to the LinearLayout root of the layout_car_mela_empty_state layout. Inflation
 * and binding both funnel into bind, which throws NullPointerException on a null view and casts to
 * LinearLayout, so any other root type fails with ClassCastException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutCarMelaEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCarMelaEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarMelaEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarMelaEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root; the parent only shapes its layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_car_mela_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarMelaEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCarMelaEmptyStateBinding((LinearLayout) rootView);
  }
}
