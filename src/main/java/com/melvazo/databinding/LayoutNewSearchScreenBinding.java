/*
 * Wraps the layout_new_search_screen layout, a RelativeLayout root holding one required
 * FrameLayout, and exposes both as final fields. inflate creates the tree and delegates to bind.
 * bind finds the FrameLayout by id and builds the instance, or throws a NullPointerException
 * naming the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutNewSearchScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNewSearchFragment;

  public LayoutNewSearchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNewSearchFragment) {
    this.rootView = rootView;
    this.flNewSearchFragment = flNewSearchFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params here; it must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_new_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSearchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_new_search_fragment;
      FrameLayout flNewSearchFragment = ViewBindings.findChildViewById(rootView, id);
      if (flNewSearchFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new LayoutNewSearchScreenBinding((RelativeLayout) rootView, flNewSearchFragment);
    }
    // Only reached through the break, so id is always R.id.fl_new_search_fragment here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
