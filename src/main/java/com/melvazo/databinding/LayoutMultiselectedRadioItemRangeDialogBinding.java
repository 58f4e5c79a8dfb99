/*
 * Binds a one-view layout whose root is a RadioButton, with no children to resolve. The inflate
 * methods create the button and pass it to bind, which only checks it and casts it.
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

public final class LayoutMultiselectedRadioItemRangeDialogBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public LayoutMultiselectedRadioItemRangeDialogBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiselectedRadioItemRangeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the button is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiselectedRadioItemRangeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the RadioButton as the value passed to bind. It is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_multiselected_radio_item_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiselectedRadioItemRangeDialogBinding bind(@NonNull View rootView) {
    // Null is rejected here even though the parameter is annotated NonNull, so a caller that
    // ignores the annotation gets a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other class fails here with ClassCastException.
    return new LayoutMultiselectedRadioItemRangeDialogBinding((RadioButton) rootView);
  }
}
