/*
 * Wraps a layout whose root is one RadioButton, giving callers a typed reference. Inflation goes
 * through bind, which validates and casts the root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutRadioButtonBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public LayoutRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attachToParent flag alone decides whether the view is
    // added. When the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
    // Turns a null root into an immediate NullPointerException with the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a RadioButton.
    return new LayoutRadioButtonBinding((RadioButton) rootView);
  }
}
