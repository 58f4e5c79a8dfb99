/*
 * Wraps the sign-in options layout and exposes only its root LinearLayout, with no child views to
 * look up. The inflate overloads pass the freshly inflated view to bind, which only checks for
 * null and casts.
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

public final class LayoutSigninOptionsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSigninOptionsActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSigninOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSigninOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent for layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_signin_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninOptionsActivityBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time, so this check fails fast with a message
    // naming the argument; a non-LinearLayout root throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSigninOptionsActivityBinding((LinearLayout) rootView);
  }
}
