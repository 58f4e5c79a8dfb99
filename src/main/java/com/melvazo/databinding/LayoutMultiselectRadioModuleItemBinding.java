/*
 * Binds a layout whose root is a single RadioButton with no child views. The binding therefore
 * holds only that button, and bind performs no id lookups.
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

public final class LayoutMultiselectRadioModuleItemBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public LayoutMultiselectRadioModuleItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiselectRadioModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the button gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiselectRadioModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the RadioButton itself and not parent; an attach
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multiselect_radio_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiselectRadioModuleItemBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, null is still checked here so that the failure names
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadioButton.
    return new LayoutMultiselectRadioModuleItemBinding((RadioButton) rootView);
  }
}
