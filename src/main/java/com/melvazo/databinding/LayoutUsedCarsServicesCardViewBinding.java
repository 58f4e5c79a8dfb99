/*
 * Wraps a layout made of a single ComposeView, which is exposed both as the root and as
 * serviceCard. bind performs no child lookups, so a null root and a root that is not a ComposeView
 * are its only failures.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutUsedCarsServicesCardViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView serviceCard;

  public LayoutUsedCarsServicesCardViewBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView serviceCard) {
    this.rootView = rootView;
    this.serviceCard = serviceCard;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsedCarsServicesCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedCarsServicesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ComposeView itself, then adds it to the
    // parent only on request.
    View root = inflater.inflate(R.layout.layout_used_cars_services_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedCarsServicesCardViewBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path, so a null root is rejected here explicitly
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // serviceCard is the root itself, so rootView and serviceCard always refer to the same object.
    // A root of another type throws ClassCastException here.
    ComposeView serviceCard = (ComposeView) rootView;

    return new LayoutUsedCarsServicesCardViewBinding((ComposeView) rootView, serviceCard);
  }
}
