/*
 * Gives typed access to the layout_search_results_footer_view layout, whose root is a
 * RelativeLayout holding the ImageView uiCenterLoadingDots. The inflate overloads build the tree
 * and pass its root to bind. bind looks up that single child and throws a NullPointerException
 * naming its id if the child is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSearchResultsFooterViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView uiCenterLoadingDots;

  public LayoutSearchResultsFooterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiCenterLoadingDots) {
    this.rootView = rootView;
    this.uiCenterLoadingDots = uiCenterLoadingDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; parent only supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_results_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on a break, the message below can name it.
      id = R.id.ui_center_loading_dots;
      ImageView uiCenterLoadingDots = ViewBindings.findChildViewById(rootView, id);
      if (uiCenterLoadingDots == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSearchResultsFooterViewBinding((RelativeLayout) rootView, uiCenterLoadingDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw integer, goes into the message, so a layout lacking this view
    // reports it by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
