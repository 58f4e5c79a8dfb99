/*
 * Binds an ineligible-to-bid dialog layout, rooted in a LinearLayout, to a nested binding for its
 * title section. bind finds the title_view child, turns it into a
 * LayoutMaterialBaseDialogTitleBinding and wraps both. inflate builds the view tree and delegates
 * to bind.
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

import com.melvazo.R;

public final class LayoutIneligibleToBidDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  public LayoutIneligibleToBidDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIneligibleToBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIneligibleToBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ineligible_to_bid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIneligibleToBidDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failure branch; that still satisfies definite assignment,
      // because the break is the only way to reach the error path.
      View titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }
      // Whatever the nested bind requires of the title layout is enforced here; no exception it
      // throws is caught in this method.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      return new LayoutIneligibleToBidDialogBinding((LinearLayout) rootView, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
