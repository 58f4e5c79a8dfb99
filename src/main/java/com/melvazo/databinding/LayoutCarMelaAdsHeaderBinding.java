/*
 * Gives typed access to the LinearLayout root of the layout_car_mela_ads_header layout. Both
 * inflate overloads build the view tree and pass its root to bind, which rejects null and casts;
 * no child views are looked up.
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

public final class LayoutCarMelaAdsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCarMelaAdsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarMelaAdsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarMelaAdsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent; a non-null parent only
    // supplies layout params, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_car_mela_ads_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarMelaAdsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCarMelaAdsHeaderBinding((LinearLayout) rootView);
  }
}
