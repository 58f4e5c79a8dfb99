/*
 * Holds typed references to the views of the multi-select bottom sheet layout: the done button,
 * the CTA card, the search field, the dismiss icon, the divider card and the item list, all held
 * under a RelativeLayout root. Both inflate methods end in bind, and callers that already have an
 * inflated root can call bind directly. bind finds every child id first and only then calls the
 * constructor, so a binding never holds a null view. The object keeps no other state, and getRoot
 * returns the view that was passed to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutMultiSelectBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView ctaContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icDismiss;

  @NonNull
  public final CardView icDivider;

  @NonNull
  public final RecyclerView rvItems;

  public LayoutMultiSelectBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull CardView ctaContainer, @NonNull EditText etSearch,
      @NonNull ImageView icDismiss, @NonNull CardView icDivider, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ctaContainer = ctaContainer;
    this.etSearch = etSearch;
    this.icDismiss = icDismiss;
    this.icDivider = icDivider;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiSelectBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiSelectBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand. That way the
    // view handed to bind is the layout's own root and not parent, while parent still supplies
    // layout parameters. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_multi_select_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiSelectBottomsheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the view that was not
    // found. Lookups run in field order: with both etSearch and rvItems absent, the message names
    // etSearch.
    int id;
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      CardView ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icDismiss;
      ImageView icDismiss = ViewBindings.findChildViewById(rootView, id);
      if (icDismiss == null) {
        break missingId;
      }

      id = R.id.icDivider;
      CardView icDivider = ViewBindings.findChildViewById(rootView, id);
      if (icDivider == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new LayoutMultiSelectBottomsheetBinding((RelativeLayout) rootView, btnDone,
          ctaContainer, etSearch, icDismiss, icDivider, rvItems);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
