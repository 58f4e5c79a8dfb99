/*
 * Binds the slot grid row, whose layout is a single TextView that serves as both root and title.
 * inflate builds R.layout.row_slot_grid and passes it to bind, which needs no id lookup.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

/**
 * Bindings and views for {@code row_slot_grid.xml}.
 */
@SuppressWarnings("unused") public final class RowSlotGridBinding implements ViewBinding {
  public final TextView rootView;

  /**
   * Layout variables.
   */
  @NonNull
  public final TextView tvTitle;

  public RowSlotGridBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSlotGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSlotGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_slot_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSlotGridBinding bind(@NonNull View rootView) {
    // A null root is rejected here instead of being cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: tvTitle is the root itself cast to TextView, so both fields refer to the
    // same view and a root of another class fails the cast.
    TextView tvTitle = (TextView) rootView;

    return new RowSlotGridBinding((TextView) rootView, tvTitle);
  }
}
