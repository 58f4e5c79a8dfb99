/*
 * Binds the listing sell widget layout, a ConstraintLayout root holding one ComposeView, so
 * callers can reach that view to give it Compose content. Both inflate paths end in bind, which
 * fails if the ComposeView is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutListingSellWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView sellWidgetListing;

  public LayoutListingSellWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView sellWidgetListing) {
    this.rootView = rootView;
    this.sellWidgetListing = sellWidgetListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListingSellWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListingSellWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_listing_sell_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListingSellWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so sell_widget_listing is the only ID that can appear in the
      // thrown message.
      ComposeView sellWidgetListing = ViewBindings.findChildViewById(rootView, R.id.sell_widget_listing);
      if (sellWidgetListing == null) {
        id = R.id.sell_widget_listing;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookup has succeeded.
      return new LayoutListingSellWidgetBinding((ConstraintLayout) rootView, sellWidgetListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
