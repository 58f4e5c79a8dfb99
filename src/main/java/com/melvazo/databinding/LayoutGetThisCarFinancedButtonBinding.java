/*
 * Wraps a layout whose root is a single MaterialButton, so the holder has no child fields and bind
 * needs no id lookups; inflate reads the layout and passes the button straight to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutGetThisCarFinancedButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public LayoutGetThisCarFinancedButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetThisCarFinancedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetThisCarFinancedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the button itself rather than the
    // parent the inflater would return with true.
    View root = inflater.inflate(R.layout.layout_get_this_car_financed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetThisCarFinancedButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test, whose message names the
    // parameter, and the cast below, which throws ClassCastException for a root that is not a
    // MaterialButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGetThisCarFinancedButtonBinding((MaterialButton) rootView);
  }
}
