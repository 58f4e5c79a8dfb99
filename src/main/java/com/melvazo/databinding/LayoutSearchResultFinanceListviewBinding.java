/*
 * Binds the layout_search_result_finance_listview layout, whose LinearLayout root contains an
 * AppBarLayout, Toolbar, title TextView, TabLayout, a ListView with header and footer
 * FrameLayouts, several RelativeLayouts, and a FloatingActionMenu with FloatingActionButtons.
 * Either inflate overload loads the layout and hands its root to bind. bind resolves the fifteen
 * children by id in a fixed order and stops at the first one that is absent. On success each child
 * becomes a final public field, so callers reach the views directly without their own lookups.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public final class LayoutSearchResultFinanceListviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of any other type
   * fails before this field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView carSearchListViewCustom;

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

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Stores the views as given without checking them. Going through bind is what ensures every
   * argument was actually found under the root.
   */
  public LayoutSearchResultFinanceListviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView carSearchListViewCustom,
      @NonNull FrameLayout carSearchListViewFooter, @NonNull FrameLayout carSearchListViewHeader,
      @NonNull FloatingActionButton fabBike, @NonNull FloatingActionButton fabCar,
      @NonNull RelativeLayout fabLayoutHomeScreen, @NonNull RelativeLayout fabLayoutMenu,
      @NonNull FloatingActionMenu fabMenu, @NonNull FloatingActionButton fabParts,
      @NonNull FloatingActionButton fabPlusIconHomeScreen, @NonNull RelativeLayout rlMainContent,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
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
  public static LayoutSearchResultFinanceListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultFinanceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next lines, and
    // only when attachToParent is true, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_search_result_finance_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultFinanceListviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still holds the
    // id that failed. For example, if appBarLayout and carSearchListViewCustom are found but
    // carSearchListViewFooter is not, the block exits at the third check, the message names
    // carSearchListViewFooter, and the remaining twelve ids are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // id. The null checks that follow depend on this.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.carSearchListViewCustom;
      ListView carSearchListViewCustom = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup order fixes which id is reported when several are missing: only the earliest
      // absent one in this sequence appears in the error.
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

      // Runs only after all fifteen lookups return non-null views. The LinearLayout cast throws
      // ClassCastException if rootView has a different type.
      return new LayoutSearchResultFinanceListviewBinding((LinearLayout) rootView, appBarLayout,
          carSearchListViewCustom, carSearchListViewFooter, carSearchListViewHeader, fabBike, fabCar,
          fabLayoutHomeScreen, fabLayoutMenu, fabMenu, fabParts, fabPlusIconHomeScreen, rlMainContent,
          tabs, toolbar, tvTitleToolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the error shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
