/*
 * Binds a layout whose only referenced view is its RelativeLayout root. bind has no children to
 * look up and simply wraps the root after a null check.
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

public final class LayoutFooterAsDividerLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutFooterAsDividerLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterAsDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterAsDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_as_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterAsDividerLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null root, throwing NullPointerException
    // with the message rootView before the cast to RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterAsDividerLineBinding((RelativeLayout) rootView);
  }
}
