/*
 * Wraps the layout_our_products_widget layout, exposing its LinearLayout root, a RecyclerView and
 * a title TextView. Inflation and direct binding both lead into bind. bind checks the two children
 * in order, so callers get either a complete binding or a NullPointerException naming the absent
 * view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOurProductsWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView ourProductsRecyclerView;

  @NonNull
  public final TextView tvOurProductWidgetTitle;

  public LayoutOurProductsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ourProductsRecyclerView, @NonNull TextView tvOurProductWidgetTitle) {
    this.rootView = rootView;
    this.ourProductsRecyclerView = ourProductsRecyclerView;
    this.tvOurProductWidgetTitle = tvOurProductWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurProductsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurProductsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because false is passed, the inflated root comes
    // back and bind searches that root, not the parent.
    View root = inflater.inflate(R.layout.layout_our_products_widget, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurProductsWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if the RecyclerView is found but the title is not, id was last set to
    // tvOurProductWidgetTitle. The break skips the return, and the message names that id.
    missingId: {
      id = R.id.ourProductsRecyclerView;
      RecyclerView ourProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ourProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvOurProductWidgetTitle;
      TextView tvOurProductWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOurProductWidgetTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutOurProductsWidgetBinding((LinearLayout) rootView, ourProductsRecyclerView,
          tvOurProductWidgetTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
