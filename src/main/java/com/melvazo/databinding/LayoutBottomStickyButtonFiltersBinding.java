/*
 * Gives typed access to the views of the layout_bottom_sticky_button_filters layout, whose root is
 * a LinearLayout holding two required MaterialButtons. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each child by id and passes them to the constructor,
 * and it can also be called on its own for an already inflated view. All fields are final, so a
 * binding refers to the same views for its whole life.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutBottomStickyButtonFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind fills both from one
   * cast of the root view.
   */
  @NonNull
  public final LinearLayout bottomStickyView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnResetAll;

  public LayoutBottomStickyButtonFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomStickyView, @NonNull MaterialButton btnApplyFilters,
      @NonNull MaterialButton btnResetAll) {
    this.rootView = rootView;
    this.bottomStickyView = bottomStickyView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetAll = btnResetAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStickyButtonFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStickyButtonFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching is done just below and only on request, so a true flag with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_sticky_button_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomStickyButtonFiltersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout bottomStickyView = (LinearLayout) rootView;

      id = R.id.btn_apply_filters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_reset_all;
      MaterialButton btnResetAll = ViewBindings.findChildViewById(rootView, id);
      if (btnResetAll == null) {
        break missingId;
      }

      return new LayoutBottomStickyButtonFiltersBinding((LinearLayout) rootView, bottomStickyView,
          btnApplyFilters, btnResetAll);
    }
    // This is reached only by a break, with id still holding the last id tried. getResourceName
    // turns it into a package:type/entry name, for example ending in id/btn_reset_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
