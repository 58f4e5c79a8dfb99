/*
 * Wraps layout_toast_success_view, whose root is itself a single TextView. The binding therefore
 * holds only that root and does no child lookups.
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

public final class LayoutToastSuccessViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutToastSuccessViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toast_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastSuccessViewBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through, so without this check a null root would be
    // stored silently instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a TextView.
    return new LayoutToastSuccessViewBinding((TextView) rootView);
  }
}
