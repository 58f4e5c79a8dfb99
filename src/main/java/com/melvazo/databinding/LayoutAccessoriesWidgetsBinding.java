/*
 * Binds the accessories widgets layout, a ConstraintLayout holding a custom AutoPartsWidget and a
 * ComposeView, to typed fields. inflate creates the layout and calls bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one missing.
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
import com.melvazo.widgets.AutoPartsWidget;

public final class LayoutAccessoriesWidgetsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPartsWidget findAutoParts;

  @NonNull
  public final ComposeView inspectionLink;

  public LayoutAccessoriesWidgetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPartsWidget findAutoParts, @NonNull ComposeView inspectionLink) {
    this.rootView = rootView;
    this.findAutoParts = findAutoParts;
    this.inspectionLink = inspectionLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.layout_accessories_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesWidgetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // find_auto_parts is checked before inspection_link, so when both are missing the message
      // names find_auto_parts.
      id = R.id.find_auto_parts;
      AutoPartsWidget findAutoParts = ViewBindings.findChildViewById(rootView, id);
      if (findAutoParts == null) {
        break missingId;
      }

      id = R.id.inspection_link;
      ComposeView inspectionLink = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLink == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. The ComposeView
      // is only referenced here; no content is set on it.
      return new LayoutAccessoriesWidgetsBinding((ConstraintLayout) rootView, findAutoParts,
          inspectionLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
