/*
 * Gives typed access to the single text view in the pros and cons item layout, whose root is a
 * ConstraintLayout. inflate creates the tree and calls bind. bind either returns a binding holding
 * the root and the description view, or throws naming the missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutProsAndConsWidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  public LayoutProsAndConsWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsAndConsWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated from a container, and the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsAndConsWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view to it happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pros_and_cons_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsAndConsWidgetItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // With a single child, this block has one exit by break, taken only when no description view
    // exists under rootView.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new LayoutProsAndConsWidgetItemBinding((ConstraintLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
