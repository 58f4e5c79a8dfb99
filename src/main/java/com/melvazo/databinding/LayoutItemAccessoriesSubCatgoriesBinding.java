/*
 * Binds the layout_item_accessories_sub_catgories layout, a ConstraintLayout root holding one
 * TextView exposed as priceChip. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming the priceChip id when that view is missing, so a holder always
 * carries both views.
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

public final class LayoutItemAccessoriesSubCatgoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceChip;

  public LayoutItemAccessoriesSubCatgoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceChip) {
    this.rootView = rootView;
    this.priceChip = priceChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccessoriesSubCatgoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccessoriesSubCatgoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching so bind
    // receives this layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_accessories_sub_catgories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccessoriesSubCatgoriesBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.priceChip;
      // If the view under priceChip is not a TextView, the implicit cast throws ClassCastException
      // before the null check.
      TextView priceChip = ViewBindings.findChildViewById(rootView, id);
      if (priceChip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutItemAccessoriesSubCatgoriesBinding((ConstraintLayout) rootView, priceChip);
    }
    // Reached only when priceChip was not found. The full package:type/entry name of its id goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
