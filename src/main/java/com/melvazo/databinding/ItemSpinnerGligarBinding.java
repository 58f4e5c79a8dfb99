/*
 * Binds a layout whose root is itself the only bound view, a TextView that is exposed as both
 * rootView and label. bind does no child lookup, so no missing-id error path exists.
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

public final class ItemSpinnerGligarBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public ItemSpinnerGligarBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerGligarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerGligarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_gligar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerGligarBinding bind(@NonNull View rootView) {
    // The only validation here is this null check, and it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root view itself, so both fields refer to the same object. A root that is not a
    // TextView throws ClassCastException here.
    TextView label = (TextView) rootView;

    return new ItemSpinnerGligarBinding((TextView) rootView, label);
  }
}
