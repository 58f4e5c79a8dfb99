/*
 * Wraps the vertical separator layout, which has no child views to look up, so the binding holds
 * only its LinearLayout root. bind just checks the argument for null and casts it.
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

public final class LayoutSepratorVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSepratorVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSepratorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSepratorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below rather than by the inflater, so the result is always the
    // layout's root.
    View root = inflater.inflate(R.layout.layout_seprator_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSepratorVerticalBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives an immediate error
    // naming the argument instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutSepratorVerticalBinding((LinearLayout) rootView);
  }
}
