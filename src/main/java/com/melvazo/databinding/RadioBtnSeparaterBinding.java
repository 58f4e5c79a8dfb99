/*
 * Wraps the radio button separator layout, whose only bound view is its LinearLayout root. The
 * inflate overloads inflate the layout detached, add it to the parent when asked, and pass it to
 * bind, which only casts the root.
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

public final class RadioBtnSeparaterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public RadioBtnSeparaterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnSeparaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnSeparaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_btn_separater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnSeparaterBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming the parameter, instead of
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new RadioBtnSeparaterBinding((LinearLayout) rootView);
  }
}
