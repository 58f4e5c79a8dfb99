/*
 * Binds a layout whose LinearLayout root hosts a single ComposeView, exposed as marketingWidget.
 * inflate passes the inflated root to bind, which needs that one child id and otherwise throws a
 * NullPointerException naming it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutComposeMarketingWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView marketingWidget;

  public LayoutComposeMarketingWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView marketingWidget) {
    this.rootView = rootView;
    this.marketingWidget = marketingWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComposeMarketingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComposeMarketingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to inflate. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_compose_marketing_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComposeMarketingWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.marketing_widget;
      // A view with this id that is not a ComposeView throws ClassCastException here instead of
      // reaching the missing-id path.
      ComposeView marketingWidget = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidget == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutComposeMarketingWidgetBinding((LinearLayout) rootView, marketingWidget);
    }
    // With a single lookup, the only id that can reach this point is marketing_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
