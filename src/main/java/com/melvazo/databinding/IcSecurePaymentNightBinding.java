/*
 * Wraps the ic_secure_payment_night layout, whose root is a LinearLayout, and exposes no child
 * views, so binding only checks and casts the root.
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

public final class IcSecurePaymentNightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IcSecurePaymentNightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSecurePaymentNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSecurePaymentNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below, when requested.
    View root = inflater.inflate(R.layout.ic_secure_payment_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSecurePaymentNightBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is where a null root is rejected, and the message
    // is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new IcSecurePaymentNightBinding((LinearLayout) rootView);
  }
}
