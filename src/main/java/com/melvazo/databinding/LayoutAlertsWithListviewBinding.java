/*
 * Binds a list screen whose RelativeLayout root holds a ListView, a TabLayout, an inner
 * RelativeLayout and an included footer layout bound as loading. bind resolves each of these by
 * id, wraps the footer's root in LayoutSearchResultsFooterViewBinding before continuing, and stops
 * at the first failure. The resulting object exposes the nested binding rather than the raw footer
 * view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;

public final class LayoutAlertsWithListviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView alertsListViewCustom;

  /**
   * Holds the nested binding, so the footer's own views are reached through loading and its root
   * through loading.getRoot().
   */
  @NonNull
  public final LayoutSearchResultsFooterViewBinding loading;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final TabLayout tabs;

  public LayoutAlertsWithListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView alertsListViewCustom,
      @NonNull LayoutSearchResultsFooterViewBinding loading,
      @NonNull RelativeLayout rlMainContent, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.alertsListViewCustom = alertsListViewCustom;
    this.loading = loading;
    this.rlMainContent = rlMainContent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertsWithListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsWithListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens only through addView below, so the
    // returned root is always the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.layout_alerts_with_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsWithListviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.alertsListViewCustom;
      ListView alertsListViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (alertsListViewCustom == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before rl_main_content and tabs are searched, so an error inside the
      // footer layout surfaces first, even if those views are also missing.
      LayoutSearchResultsFooterViewBinding binding_loading = LayoutSearchResultsFooterViewBinding.bind(loading);

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the inner rlMainContent is a separate view found
      // by its own id.
      return new LayoutAlertsWithListviewBinding((RelativeLayout) rootView, alertsListViewCustom,
          binding_loading, rlMainContent, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
