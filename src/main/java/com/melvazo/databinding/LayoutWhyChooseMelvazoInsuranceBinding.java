/*
 * Pairs the LinearLayout root of layout_why_choose_melvazo_insurance with a binding object that
 * callers reach via getRoot or the rootView field. Both inflate overloads end in bind; the
 * one-argument form passes a null parent and does not attach.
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

/**
 * Binds layout_why_choose_melvazo_insurance; exposes only the LinearLayout root, so bind never
 * fails for missing children.
 */
public final class LayoutWhyChooseMelvazoInsuranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWhyChooseMelvazoInsuranceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhyChooseMelvazoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhyChooseMelvazoInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_why_choose_melvazo_insurance, parent, false);
    // Only reached when attachToParent is true, so parent must then be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhyChooseMelvazoInsuranceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root fails here with ClassCastException, the one way a non-null view can
    // be rejected.
    return new LayoutWhyChooseMelvazoInsuranceBinding((LinearLayout) rootView);
  }
}
