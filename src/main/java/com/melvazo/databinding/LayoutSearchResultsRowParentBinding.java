/*
 * Wraps a search-results row layout whose LinearLayout root holds two nested row layouts, each
 * exposed through its own binding object. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind. Both routes end in bind, which looks up each
 * required child by id in a fixed order and wraps the nested ones. If a child is absent, bind
 * throws a NullPointerException naming the first id it could not find.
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

public final class LayoutSearchResultsRowParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSearchResultsRowBBinding layoutSearchRowB;

  @NonNull
  public final LayoutSearchResultsRowCBinding layoutSearchRowC;

  /**
   * The constructor only assigns what it is given and does no lookups, so bind is the path that
   * checks the views exist.
   */
  public LayoutSearchResultsRowParentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchResultsRowBBinding layoutSearchRowB,
      @NonNull LayoutSearchResultsRowCBinding layoutSearchRowC) {
    this.rootView = rootView;
    this.layoutSearchRowB = layoutSearchRowB;
    this.layoutSearchRowC = layoutSearchRowC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsRowParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsRowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachment is requested, so the parent, when
    // given, only supplies layout params and the view is added explicitly below; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_search_results_row_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsRowParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the error path, where id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.layout_search_row_b;
      View layoutSearchRowB = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRowB == null) {
        break missingId;
      }
      // The found view is passed to the nested binding type's bind, and the result is what ends up
      // in layoutSearchRowB.
      LayoutSearchResultsRowBBinding binding_layoutSearchRowB = LayoutSearchResultsRowBBinding.bind(layoutSearchRowB);

      id = R.id.layout_search_row_c;
      View layoutSearchRowC = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRowC == null) {
        break missingId;
      }
      LayoutSearchResultsRowCBinding binding_layoutSearchRowC = LayoutSearchResultsRowCBinding.bind(layoutSearchRowC);

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutSearchResultsRowParentBinding((LinearLayout) rootView, binding_layoutSearchRowB,
          binding_layoutSearchRowC);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
