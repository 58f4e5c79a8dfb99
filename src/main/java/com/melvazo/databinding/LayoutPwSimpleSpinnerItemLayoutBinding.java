/*
 * Gives typed access to a layout whose root is a single TextView. Both inflate overloads end in
 * bind, which checks the root for null and casts it to TextView.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutPwSimpleSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutPwSimpleSpinnerItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwSimpleSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwSimpleSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build matching layout params, but false keeps it from
    // attaching. Attaching is left to the flag, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pw_simple_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwSimpleSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // An explicit check despite the non-null annotation, so a null root fails with an exception
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new LayoutPwSimpleSpinnerItemLayoutBinding((TextView) rootView);
  }
}
