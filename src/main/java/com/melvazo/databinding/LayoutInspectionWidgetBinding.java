/*
 * Binds the layout_inspection_widget layout, a ConstraintLayout root holding one ComposeView, and
 * gives callers a typed field for that ComposeView. inflate builds the tree and hands it to bind.
 * bind throws a NullPointerException naming the id if the ComposeView is missing, so a holder
 * always carries both views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInspectionWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView layoutInspectionWidget;

  public LayoutInspectionWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView layoutInspectionWidget) {
    this.rootView = rootView;
    this.layoutInspectionWidget = layoutInspectionWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView so bind gets the
    // root itself. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_inspection_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.layout_inspection_widget;
      // If a view with this id exists but is not a ComposeView, the implicit cast throws
      // ClassCastException rather than the missing-id error.
      ComposeView layoutInspectionWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutInspectionWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutInspectionWidgetBinding((ConstraintLayout) rootView, layoutInspectionWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
