/*
 * Binds a layout whose root view is itself the on-road price button, so there are no children to
 * search for. bind checks for null and casts the root. As a result, rootView and btnGetOnRoadPrice
 * refer to the same MaterialButton.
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

public final class LayoutGetOnRoadPriceButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnGetOnRoadPrice;

  public LayoutGetOnRoadPriceButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnGetOnRoadPrice) {
    this.rootView = rootView;
    this.btnGetOnRoadPrice = btnGetOnRoadPrice;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetOnRoadPriceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetOnRoadPriceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_get_on_road_price_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetOnRoadPriceButtonBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup would fail first on a null root; the
    // exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialButton; the same object fills both
    // fields.
    MaterialButton btnGetOnRoadPrice = (MaterialButton) rootView;

    return new LayoutGetOnRoadPriceButtonBinding((MaterialButton) rootView, btnGetOnRoadPrice);
  }
}
