/*
 * Binds an alert row whose FrameLayout root contains a RelativeLayout container, a title and a
 * detail text, an arrow image and a plain View named dummyBackgroundSelectedColor. bind resolves
 * all five by id in a fixed order and fails on the first one that is absent. The constructor then
 * stores them as final references, and callers reach the top of the row through getRoot.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAlertRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dummyBackgroundSelectedColor;

  @NonNull
  public final ImageView imgArrowRecentFeature;

  @NonNull
  public final TextView marketingWidgetTitle;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final TextView savedSearchDetail;

  public LayoutAlertRowBinding(@NonNull FrameLayout rootView,
      @NonNull View dummyBackgroundSelectedColor, @NonNull ImageView imgArrowRecentFeature,
      @NonNull TextView marketingWidgetTitle, @NonNull RelativeLayout rlMainContainer,
      @NonNull TextView savedSearchDetail) {
    this.rootView = rootView;
    this.dummyBackgroundSelectedColor = dummyBackgroundSelectedColor;
    this.imgArrowRecentFeature = imgArrowRecentFeature;
    this.marketingWidgetTitle = marketingWidgetTitle;
    this.rlMainContainer = rlMainContainer;
    this.savedSearchDetail = savedSearchDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the row is attached by the explicit
    // addView below, so the returned binding always wraps the row's own root.
    View root = inflater.inflate(R.layout.layout_alert_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Every lookup starts from the FrameLayout root, so it does not matter whether these views
      // sit inside rlMainContainer.
      id = R.id.dummy_background_selected_color;
      View dummyBackgroundSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackgroundSelectedColor == null) {
        break missingId;
      }

      id = R.id.img_arrow_recent_feature;
      ImageView imgArrowRecentFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRecentFeature == null) {
        break missingId;
      }

      id = R.id.marketing_widget_title;
      TextView marketingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidgetTitle == null) {
        break missingId;
      }

      id = R.id.rl_main_container;
      RelativeLayout rlMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContainer == null) {
        break missingId;
      }

      id = R.id.saved_search_detail;
      TextView savedSearchDetail = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new LayoutAlertRowBinding((FrameLayout) rootView, dummyBackgroundSelectedColor,
          imgArrowRecentFeature, marketingWidgetTitle, rlMainContainer, savedSearchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name; if saved_search_detail is the
    // first missing view, it ends in "id/saved_search_detail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
