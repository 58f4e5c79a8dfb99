/*
 * Binds a layout made of one CheckBox, taken from the imported widget library and not from the
 * platform's own CheckBox. No child views are looked up; bind only checks for null and casts the
 * root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;
import com.rey.material.widget.CheckBox;

public final class LayoutMultiselectedCheckboxItemBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  public LayoutMultiselectedCheckboxItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiselectedCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent, leaving the checkbox detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiselectedCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated CheckBox, not parent, reaches bind; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_multiselected_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiselectedCheckboxItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, so the exception carries the parameter name instead of failing
    // later on the cast result.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be this library CheckBox class; any other view type throws ClassCastException.
    return new LayoutMultiselectedCheckboxItemBinding((CheckBox) rootView);
  }
}
