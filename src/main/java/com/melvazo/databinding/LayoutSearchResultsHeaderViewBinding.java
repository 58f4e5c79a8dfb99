/*
 * Gives typed access to the layout_search_results_header_view layout, whose root is a LinearLayout
 * holding the ImageView uiCenterLoadingDots. Both inflate overloads end in bind, which resolves
 * that one child. If the child is missing, bind throws a NullPointerException that names the id,
 * so a binding never holds a null field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSearchResultsHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView uiCenterLoadingDots;

  public LayoutSearchResultsHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiCenterLoadingDots) {
    this.rootView = rootView;
    this.uiCenterLoadingDots = uiCenterLoadingDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built without being attached, so the returned view is the layout's own root;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_search_results_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the id survives the break and can be reported below.
      id = R.id.ui_center_loading_dots;
      ImageView uiCenterLoadingDots = ViewBindings.findChildViewById(rootView, id);
      if (uiCenterLoadingDots == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutSearchResultsHeaderViewBinding((LinearLayout) rootView, uiCenterLoadingDots);
    }
    // Converts the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
