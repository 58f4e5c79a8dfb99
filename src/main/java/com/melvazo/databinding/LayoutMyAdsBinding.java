/*
 * Gives typed access to the views of the layout_my_ads layout: an app bar with toolbar, title and
 * tabs, a PWRecyclerView list, a SpinKitView, a footer, floating action buttons with a
 * FloatingActionMenu, and an included shimmer row. Callers either call inflate, which builds the
 * view tree and hands it to bind, or pass an already inflated tree straight to bind. bind looks up
 * sixteen child ids in a fixed order and builds the binding only when every one is found. Every
 * field is final and set once in the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class LayoutMyAdsBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to LinearLayout, so the layout's root element
   * must be one, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PWRecyclerView carSearchListViewCustom;

  @NonNull
  public final FloatingActionButton fabBike;

  @NonNull
  public final FloatingActionButton fabCar;

  @NonNull
  public final RelativeLayout fabLayoutHomeScreen;

  @NonNull
  public final RelativeLayout fabLayoutMenu;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabParts;

  @NonNull
  public final FloatingActionButton fabPlusIconHomeScreen;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Holds a nested binding rather than a View. bind finds the included view by shimmer_layout and
   * passes it to LayoutSearchResultsRowShimmerBinding.bind, so the shimmer row's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutSearchResultsRowShimmerBinding shimmerLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  public LayoutMyAdsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull PWRecyclerView carSearchListViewCustom, @NonNull FloatingActionButton fabBike,
      @NonNull FloatingActionButton fabCar, @NonNull RelativeLayout fabLayoutHomeScreen,
      @NonNull RelativeLayout fabLayoutMenu, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabParts, @NonNull FloatingActionButton fabPlusIconHomeScreen,
      @NonNull LinearLayout footerView, @NonNull RelativeLayout rlMainContent,
      @NonNull LayoutSearchResultsRowShimmerBinding shimmerLayout, @NonNull SpinKitView spinKit,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.carSearchListViewCustom = carSearchListViewCustom;
    this.fabBike = fabBike;
    this.fabCar = fabCar;
    this.fabLayoutHomeScreen = fabLayoutHomeScreen;
    this.fabLayoutMenu = fabLayoutMenu;
    this.fabMenu = fabMenu;
    this.fabParts = fabParts;
    this.fabPlusIconHomeScreen = fabPlusIconHomeScreen;
    this.footerView = footerView;
    this.rlMainContent = rlMainContent;
    this.shimmerLayout = shimmerLayout;
    this.spinKit = spinKit;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. This lets the
    // inflater still build layout params from parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_my_ads, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAdsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first missing view. Example: if fab_car is
    // absent, appBarLayout, carSearchListViewCustom and fab_bike are found, id is set to
    // R.id.fab_car, the null check breaks out, and the exception names fab_car while the later ids
    // are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and not rootView itself, so each id
      // must belong to a descendant of the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.carSearchListViewCustom;
      PWRecyclerView carSearchListViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (carSearchListViewCustom == null) {
        break missingId;
      }

      id = R.id.fab_bike;
      FloatingActionButton fabBike = ViewBindings.findChildViewById(rootView, id);
      if (fabBike == null) {
        break missingId;
      }

      id = R.id.fab_car;
      FloatingActionButton fabCar = ViewBindings.findChildViewById(rootView, id);
      if (fabCar == null) {
        break missingId;
      }

      id = R.id.fab_layout_home_screen;
      RelativeLayout fabLayoutHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabLayoutHomeScreen == null) {
        break missingId;
      }

      id = R.id.fab_layout_menu;
      RelativeLayout fabLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabLayoutMenu == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fab_parts;
      FloatingActionButton fabParts = ViewBindings.findChildViewById(rootView, id);
      if (fabParts == null) {
        break missingId;
      }

      id = R.id.fab_plus_icon_home_screen;
      FloatingActionButton fabPlusIconHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabPlusIconHomeScreen == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Wraps the included view as soon as it is found. The nested binding, not the raw view, is
      // what reaches the constructor.
      LayoutSearchResultsRowShimmerBinding binding_shimmerLayout = LayoutSearchResultsRowShimmerBinding.bind(shimmerLayout);

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMyAdsBinding((LinearLayout) rootView, appBarLayout, carSearchListViewCustom,
          fabBike, fabCar, fabLayoutHomeScreen, fabLayoutMenu, fabMenu, fabParts,
          fabPlusIconHomeScreen, footerView, rlMainContent, binding_shimmerLayout, spinKit, tabs,
          toolbar, tvTitleToolbar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
