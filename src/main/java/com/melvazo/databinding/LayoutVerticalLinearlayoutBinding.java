/*
 * Wraps a layout whose root is a plain LinearLayout and exposes only that root, with no child
 * lookups.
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

public final class LayoutVerticalLinearlayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutVerticalLinearlayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches; the manual addView leaves root as the returned view. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vertical_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalLinearlayoutBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime, so a null root is rejected here by name instead of
    // producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVerticalLinearlayoutBinding((LinearLayout) rootView);
  }
}
