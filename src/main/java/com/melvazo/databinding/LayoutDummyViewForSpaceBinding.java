/*
 * Wraps the layout_dummy_view_for_space layout, whose root is the only view bound. No children are
 * looked up, so bind only checks for null and stores the root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutDummyViewForSpaceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutDummyViewForSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDummyViewForSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDummyViewForSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is attached by hand with
    // addView.
    View root = inflater.inflate(R.layout.layout_dummy_view_for_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDummyViewForSpaceBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, so without this check a null would be stored
    // silently. With it, the call fails right away with the name of the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDummyViewForSpaceBinding(rootView);
  }
}
