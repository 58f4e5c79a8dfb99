/*
 * Holds typed references to the views of the layout_search_result_with_custom_listview layout so
 * callers can use them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the shimmer_layout child
 * in its own LayoutSearchResultsRowShimmerBinding, and passes everything to the constructor. bind
 * throws a NullPointerException naming the first id it cannot find, so an instance only exists
 * once every field has been resolved. The fields are final and set once, so a binding stays tied
 * to the tree it was built from and must be rebuilt if that tree is replaced.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class LayoutSearchResultWithCustomListviewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PWRecyclerView carSearchListViewCustom;

  @NonNull
  public final FrameLayout carSearchListViewFooter;

  @NonNull
  public final FrameLayout carSearchListViewHeader;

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
  public final RelativeLayout rlMainContent;

  /**
   * A nested binding rather than a view: bind finds the shimmer_layout child and binds its subtree
   * with LayoutSearchResultsRowShimmerBinding, so that subtree's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutSearchResultsRowShimmerBinding shimmerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Stores each reference as given without checking it; only bind ensures the views are present
   * and come from the same tree.
   */
  public LayoutSearchResultWithCustomListviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PWRecyclerView carSearchListViewCustom,
      @NonNull FrameLayout carSearchListViewFooter, @NonNull FrameLayout carSearchListViewHeader,
      @NonNull FloatingActionButton fabBike, @NonNull FloatingActionButton fabCar,
      @NonNull RelativeLayout fabLayoutHomeScreen, @NonNull RelativeLayout fabLayoutMenu,
      @NonNull FloatingActionMenu fabMenu, @NonNull FloatingActionButton fabParts,
      @NonNull FloatingActionButton fabPlusIconHomeScreen, @NonNull RelativeLayout rlMainContent,
      @NonNull LayoutSearchResultsRowShimmerBinding shimmerLayout, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.carSearchListViewCustom = carSearchListViewCustom;
    this.carSearchListViewFooter = carSearchListViewFooter;
    this.carSearchListViewHeader = carSearchListViewHeader;
    this.fabBike = fabBike;
    this.fabCar = fabCar;
    this.fabLayoutHomeScreen = fabLayoutHomeScreen;
    this.fabLayoutMenu = fabLayoutMenu;
    this.fabMenu = fabMenu;
    this.fabParts = fabParts;
    this.fabPlusIconHomeScreen = fabPlusIconHomeScreen;
    this.rlMainContent = rlMainContent;
    this.shimmerLayout = shimmerLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout stored at construction, typed more narrowly than the interface
    // requires, so callers can pass it straight to setContentView or addView.
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultWithCustomListviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultWithCustomListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the check below, so the view returned is always the layout's own root,
    // never parent.
    View root = inflater.inflate(R.layout.layout_search_result_with_custom_listview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultWithCustomListviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, for the message below.
    int id;
    missingId: {
      // Each step assigns id before its lookup and breaks on null, and the steps run in this fixed
      // order: if both appBarLayout and toolbar were absent, the message would name appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.carSearchListViewCustom;
      PWRecyclerView carSearchListViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (carSearchListViewCustom == null) {
        break missingId;
      }

      id = R.id.carSearchListViewFooter;
      FrameLayout carSearchListViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (carSearchListViewFooter == null) {
        break missingId;
      }

      id = R.id.carSearchListViewHeader;
      FrameLayout carSearchListViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (carSearchListViewHeader == null) {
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

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Looked up as a plain View because only its subtree is needed; the nested bind below
      // resolves that subtree's ids before tabs, toolbar and tvTitleToolbar are checked.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      LayoutSearchResultsRowShimmerBinding binding_shimmerLayout = LayoutSearchResultsRowShimmerBinding.bind(shimmerLayout);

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

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutSearchResultWithCustomListviewBinding((LinearLayout) rootView, appBarLayout,
          carSearchListViewCustom, carSearchListViewFooter, carSearchListViewHeader, fabBike, fabCar,
          fabLayoutHomeScreen, fabLayoutMenu, fabMenu, fabParts, fabPlusIconHomeScreen,
          rlMainContent, binding_shimmerLayout, tabs, toolbar, tvTitleToolbar);
    }
    // Turns the numeric id into its resource name, a package:type/entry string, so the failure
    // says which view the layout lacks rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
