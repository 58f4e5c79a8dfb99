/*
 * Binds a widget layout made of a title TextView and a RecyclerView inside a ConstraintLayout
 * root. inflate builds the tree, and bind finds both children by id and fails with the first one
 * missing. Callers then reach the list and the title through the final fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAlternatesWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this view; it only holds the reference.
   */
  @NonNull
  public final RecyclerView alternatesRV;

  @NonNull
  public final TextView widgetTitle;

  public LayoutAlternatesWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alternatesRV, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.alternatesRV = alternatesRV;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlternatesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlternatesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so the returned
    // root is always this widget's layout.
    View root = inflater.inflate(R.layout.layout_alternates_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlternatesWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.alternatesRV;
      RecyclerView alternatesRV = ViewBindings.findChildViewById(rootView, id);
      if (alternatesRV == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new LayoutAlternatesWidgetBinding((ConstraintLayout) rootView, alternatesRV,
          widgetTitle);
    }
    // getResourceName turns the failing numeric id, alternatesRV or widgetTitle, into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
