/*
 * Inflates or wraps the parts_fit_fitment layout and resolves its single AutoPartsWidget. Both
 * inflate overloads end in bind, which either returns the binding or throws naming
 * find_auto_parts.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.widgets.AutoPartsWidget;

public final class PartsFitFitmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPartsWidget findAutoParts;

  public PartsFitFitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPartsWidget findAutoParts) {
    this.rootView = rootView;
    this.findAutoParts = findAutoParts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsFitFitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsFitFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The next step attaches the root when asked, and
    // requires a non-null parent to do so.
    View root = inflater.inflate(R.layout.parts_fit_fitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsFitFitmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With just one required view, the only id this block can report is find_auto_parts.
    missingId: {
      id = R.id.find_auto_parts;
      AutoPartsWidget findAutoParts = ViewBindings.findChildViewById(rootView, id);
      if (findAutoParts == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new PartsFitFitmentBinding((ConstraintLayout) rootView, findAutoParts);
    }
    // Reached only when find_auto_parts is absent; getResourceName renders it as a qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
