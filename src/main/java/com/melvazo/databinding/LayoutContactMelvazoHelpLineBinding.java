/*
 * Wraps a layout whose root is a single MaterialButton and exposes that button both as the root
 * and as the call button field. inflate inflates the layout and passes its root to bind, which
 * casts the root instead of searching, since there is no child to find.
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

public final class LayoutContactMelvazoHelpLineBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnCallMelvaZoHelpLine;

  public LayoutContactMelvazoHelpLineBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnCallMelvaZoHelpLine) {
    this.rootView = rootView;
    this.btnCallMelvaZoHelpLine = btnCallMelvaZoHelpLine;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactMelvazoHelpLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactMelvazoHelpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contact_melvazo_help_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactMelvazoHelpLineBinding bind(@NonNull View rootView) {
    // An explicit check despite the @NonNull annotation, which does not stop a null from being
    // passed at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so rootView and btnCallMelvaZoHelpLine hold the same object.
    // The cast throws ClassCastException if the root is some other view type.
    MaterialButton btnCallMelvaZoHelpLine = (MaterialButton) rootView;

    return new LayoutContactMelvazoHelpLineBinding((MaterialButton) rootView,
        btnCallMelvaZoHelpLine);
  }
}
