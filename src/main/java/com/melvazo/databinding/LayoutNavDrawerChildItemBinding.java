/*
 * Binds a drawer child row: a ConstraintLayout root holding a divider view and a title TextView.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up the two
 * children by id in a fixed order and stores them in final fields. bind can also be called
 * directly on a row that was inflated elsewhere.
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

public final class LayoutNavDrawerChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView marketingWidgetTitle;

  public LayoutNavDrawerChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView marketingWidgetTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.marketingWidgetTitle = marketingWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Attaching is done separately by addView, and when attachToParent is true a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_nav_drawer_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the first missing view record its id and jump to the throw below. If
    // both views are absent, only divider is reported, because it is looked up first.
    missingId: {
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

      return new LayoutNavDrawerChildItemBinding((ConstraintLayout) rootView, divider,
          marketingWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
