/*
 * Binds the related searches item layout from R.layout.item_related_search_viewholder. It exposes
 * the CardView block and the RecyclerView inside it. bind requires both by id and throws a
 * NullPointerException that names whichever one it fails to find first.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ItemRelatedSearchViewholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView llRelatedSearchesBlock;

  @NonNull
  public final RecyclerView rvRelatedSearches;

  public ItemRelatedSearchViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView llRelatedSearchesBlock, @NonNull RecyclerView rvRelatedSearches) {
    this.rootView = rootView;
    this.llRelatedSearchesBlock = llRelatedSearchesBlock;
    this.rvRelatedSearches = rvRelatedSearches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedSearchViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedSearchViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching only happens when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_search_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedSearchViewholderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block exits early on the first missing view, leaving id set to that view's id. If
    // ll_related_searches_block is absent, the RecyclerView lookup never runs.
    missingId: {
      id = R.id.ll_related_searches_block;
      CardView llRelatedSearchesBlock = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedSearchesBlock == null) {
        break missingId;
      }

      id = R.id.rv_related_searches;
      RecyclerView rvRelatedSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedSearches == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemRelatedSearchViewholderBinding((ConstraintLayout) rootView,
          llRelatedSearchesBlock, rvRelatedSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
