/*
 * Holds references for the layout_drawer_item layout: a RelativeLayout root with a counter
 * TextView, a title TextView and a divider. bind looks up each child in field order, throws a
 * NullPointerException that names the first missing id, and otherwise builds the holder. The
 * inflate overloads create the tree and forward it to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutDrawerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView counter;

  /**
   * Typed only as View, so any view type with the divider id satisfies the lookup, and no cast can
   * fail for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView marketingWidgetTitle;

  public LayoutDrawerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView counter,
      @NonNull View divider, @NonNull TextView marketingWidgetTitle) {
    this.rootView = rootView;
    this.counter = counter;
    this.divider = divider;
    this.marketingWidgetTitle = marketingWidgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent gives only layout params. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If counter and marketing_widget_title are
    // both missing, only counter is named.
    missingId: {
      TextView counter = ViewBindings.findChildViewById(rootView, R.id.counter);
      if (counter == null) {
        id = R.id.counter;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView marketingWidgetTitle = ViewBindings.findChildViewById(rootView, R.id.marketing_widget_title);
      if (marketingWidgetTitle == null) {
        id = R.id.marketing_widget_title;
        break missingId;
      }
      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new LayoutDrawerItemBinding((RelativeLayout) rootView, counter, divider,
          marketingWidgetTitle);
    }
    // Reached only through break. It looks up the resource name of the recorded id to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
