/*
 * Wraps a layout whose root is a bare LinearLayout and exposes only that root. No child views are
 * looked up.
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

public final class LayoutVerifyYourNumberErrorDetailApgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutVerifyYourNumberErrorDetailApgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyYourNumberErrorDetailApgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyYourNumberErrorDetailApgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attaching is done by hand, so bind gets the root and not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_verify_your_number_error_detail_apge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyYourNumberErrorDetailApgeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check turns a null argument into an exception
    // naming the parameter, rather than a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVerifyYourNumberErrorDetailApgeBinding((LinearLayout) rootView);
  }
}
