/*
 * Wraps the car finance steps layout, exposing only its root LinearLayout with no child
 * references; both inflate overloads end in bind, which checks for null and casts.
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

public final class LayoutCarFinanceStepsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCarFinanceStepsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarFinanceStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarFinanceStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_finance_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarFinanceStepsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this explicit check is what rejects a null
    // root, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other view class fails with
    // ClassCastException.
    return new LayoutCarFinanceStepsBinding((LinearLayout) rootView);
  }
}
