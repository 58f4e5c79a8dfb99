/*
 * Wraps the bottom filter bar layout in an object holding typed references to its root and its two
 * buttons, so callers avoid repeated view lookups. An instance comes either from inflate, which
 * builds the view tree from the layout resource and then hands its root to bind, or from calling
 * bind on an existing root. bind checks every required child and fails fast, naming the missing
 * resource.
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

public final class AccessoriesLayoutBottomStickyButtonFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomStickyView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnResetAll;

  public AccessoriesLayoutBottomStickyButtonFiltersBinding(@NonNull LinearLayout rootView,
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
  public static AccessoriesLayoutBottomStickyButtonFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesLayoutBottomStickyButtonFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens through addView below, and
    // parent must be non-null whenever attachToParent is true because it is dereferenced there.
    View root = inflater.inflate(R.layout.accessories_layout_bottom_sticky_button_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesLayoutBottomStickyButtonFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomStickyView is not looked up by ID: it is the root itself cast to LinearLayout, so it
      // and rootView always refer to the same view object, and a root of another type fails here
      // with ClassCastException.
      LinearLayout bottomStickyView = (LinearLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed; a
      // missing reset button, for example, leaves R.id.btn_reset_all for the message.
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

      return new AccessoriesLayoutBottomStickyButtonFiltersBinding((LinearLayout) rootView,
          bottomStickyView, btnApplyFilters, btnResetAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
