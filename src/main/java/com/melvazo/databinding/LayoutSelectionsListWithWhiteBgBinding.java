/*
 * Binds a layout whose root is a RelativeLayout with no child views exposed, so bind only checks
 * the root for null and casts it. inflate follows the same inflate-then-bind path as the other
 * bindings.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutSelectionsListWithWhiteBgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSelectionsListWithWhiteBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionsListWithWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionsListWithWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selections_list_with_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionsListWithWhiteBgBinding bind(@NonNull View rootView) {
    // A null cast would succeed and leave a null root, so this check is what makes a null argument
    // fail with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSelectionsListWithWhiteBgBinding((RelativeLayout) rootView);
  }
}
