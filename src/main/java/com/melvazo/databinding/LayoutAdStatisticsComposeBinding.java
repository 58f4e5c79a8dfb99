/*
 * Wraps a LinearLayout holding one ComposeView in a typed holder, so callers reach that view
 * without repeated lookups. Both inflate overloads end in bind, which finds the child by id and
 * either returns the holder or throws a NullPointerException naming the missing id.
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

public final class LayoutAdStatisticsComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView statesComposeView;

  public LayoutAdStatisticsComposeBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView statesComposeView) {
    this.rootView = rootView;
    this.statesComposeView = statesComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdStatisticsComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdStatisticsComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step below, so
    // attached and detached roots both reach bind the same way.
    View root = inflater.inflate(R.layout.layout_ad_statistics_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdStatisticsComposeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.states_compose_view;
      ComposeView statesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (statesComposeView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAdStatisticsComposeBinding((LinearLayout) rootView, statesComposeView);
    }
    // Only a break reaches this point, and id still holds the id that failed; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
