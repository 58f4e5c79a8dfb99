/*
 * Wraps a layout whose only bound view is its root IconTextView. inflate builds it from
 * R.layout.layout_left_drawable_selection_field, and bind casts the root without looking up any
 * children.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;
import com.melvazo.ui.IconTextView;

public final class LayoutLeftDrawableSelectionFieldBinding implements ViewBinding {
  @NonNull
  public final IconTextView rootView;

  public LayoutLeftDrawableSelectionFieldBinding(@NonNull IconTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftDrawableSelectionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftDrawableSelectionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the IconTextView itself as the result. It is attached to parent below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_left_drawable_selection_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftDrawableSelectionFieldBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException named rootView. A
    // non-null view that is not an IconTextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLeftDrawableSelectionFieldBinding((IconTextView) rootView);
  }
}
