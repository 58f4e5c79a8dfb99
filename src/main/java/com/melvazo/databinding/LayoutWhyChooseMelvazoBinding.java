/*
 * Pairs the layout_why_choose_melvazo root LinearLayout with a binding object. inflate creates the
 * tree, optionally adds it to a parent, then delegates to bind for construction.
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
 * Binds layout_why_choose_melvazo; only the LinearLayout root is exposed, with no child views
 * checked.
 */
public final class LayoutWhyChooseMelvazoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWhyChooseMelvazoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhyChooseMelvazoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhyChooseMelvazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false makes the root take the parent's layout
    // params. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_why_choose_melvazo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhyChooseMelvazoBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard, and the cast below throws ClassCastException for
    // a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWhyChooseMelvazoBinding((LinearLayout) rootView);
  }
}
