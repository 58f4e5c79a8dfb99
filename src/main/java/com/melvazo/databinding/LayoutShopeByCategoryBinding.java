/*
 * Binds the category browsing section: a LinearLayout root that also serves as llBrowseMoreWidget,
 * plus an indicator view, a RecyclerView and a title. bind takes the root as the outer layout
 * without a lookup, then finds the other three children by id and stops at the first one that is
 * absent. The home screen binding calls this class's bind when it wires its category section.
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

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.melvazo.R;

public final class LayoutShopeByCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrowseMoreWidget;

  /**
   * Indicator view from an external library, looked up like any other child.
   */
  @NonNull
  public final AnyViewIndicator recyclerViewIndicator;

  @NonNull
  public final RecyclerView rvShopByCategoryAccessories;

  @NonNull
  public final TextView tvBrowseMoreWidgetTitle;

  public LayoutShopeByCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrowseMoreWidget,
      @NonNull AnyViewIndicator recyclerViewIndicator,
      @NonNull RecyclerView rvShopByCategoryAccessories,
      @NonNull TextView tvBrowseMoreWidgetTitle) {
    this.rootView = rootView;
    this.llBrowseMoreWidget = llBrowseMoreWidget;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.rvShopByCategoryAccessories = rvShopByCategoryAccessories;
    this.tvBrowseMoreWidgetTitle = tvBrowseMoreWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopeByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopeByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root stays the result; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shope_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopeByCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id check for this field: the root itself is the widget, so it and rootView are the same
      // object, and a root that is not a LinearLayout fails this cast.
      LinearLayout llBrowseMoreWidget = (LinearLayout) rootView;

      // Lookups run in field order; the first one that returns null ends the block with id
      // pointing at it.
      id = R.id.recycler_view_indicator;
      AnyViewIndicator recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      id = R.id.rv_shop_by_category_accessories;
      RecyclerView rvShopByCategoryAccessories = ViewBindings.findChildViewById(rootView, id);
      if (rvShopByCategoryAccessories == null) {
        break missingId;
      }

      id = R.id.tv_browse_more_widget_title;
      TextView tvBrowseMoreWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseMoreWidgetTitle == null) {
        break missingId;
      }

      return new LayoutShopeByCategoryBinding((LinearLayout) rootView, llBrowseMoreWidget,
          recyclerViewIndicator, rvShopByCategoryAccessories, tvBrowseMoreWidgetTitle);
    }
    // Turns the int id into its resource name for the message, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
