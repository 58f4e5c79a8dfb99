/*
 * Binds the orders-list layout, which requires only a RecyclerView and the included toolbar, to
 * typed final fields. Both inflate overloads end in bind, which looks up rv_ordres_list first and
 * then the toolbar, wraps the toolbar in LayoutToolBarBinding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMyOrdersListingActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrdresList;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public LayoutMyOrdersListingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOrdresList, @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.rvOrdresList = rvOrdresList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrdersListingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrdersListingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_my_orders_listing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrdersListingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookup order decides the error: if both views are missing, id holds R.id.rv_ordres_list when
    // the block is left, so only that id is reported.
    missingId: {
      id = R.id.rv_ordres_list;
      RecyclerView rvOrdresList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrdresList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new LayoutMyOrdersListingActivityBinding((RelativeLayout) rootView, rvOrdresList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
