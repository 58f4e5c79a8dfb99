/*
 * Wraps the layout_saved_activity layout in an object that holds a typed reference to each
 * required child view, with its LinearLayout root returned by getRoot. Callers either inflate,
 * which builds the view tree from the layout resource and can add it to a parent, or call bind on
 * a tree they already have; both paths end in bind. bind looks the children up one at a time in a
 * fixed order. It calls the constructor only if every lookup succeeds, and otherwise throws,
 * naming the first missing id. The shimmer_layout child is wrapped in its own binding, so its
 * inner views are reached through that object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for as long as it is held.
 */
public final class LayoutSavedActivityBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives to LinearLayout, so the tree passed to bind
   * must have a LinearLayout at its root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDeleteSearch;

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
  public final TextView lblEdit;

  @NonNull
  public final TextView lblResultCount;

  @NonNull
  public final TextView lblSavedAdsResultCount;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final CoordinatorLayout savedAdsContainer;

  @NonNull
  public final RelativeLayout savedAdsOperationsContainer;

  @NonNull
  public final FrameLayout savedAdsResultContainer;

  @NonNull
  public final ScrollView savedSearchesContainer;

  @NonNull
  public final RecyclerView savedSearchesRv;

  @NonNull
  public final RelativeLayout searchOperationsContainer;

  /**
   * Unlike the other fields this holds a binding, not a view: bind finds the shimmer_layout view,
   * passes it to LayoutSearchResultsRowShimmerBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutSearchResultsRowShimmerBinding shimmerLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the given references as they are, with no lookups or null checks of its own; bind is
   * the path that finds every argument under one root before calling this.
   */
  public LayoutSavedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDeleteSearch,
      @NonNull PWRecyclerView carSearchListViewCustom,
      @NonNull FrameLayout carSearchListViewFooter,
      @NonNull FrameLayout carSearchListViewHeader, @NonNull FloatingActionButton fabBike,
      @NonNull FloatingActionButton fabCar, @NonNull RelativeLayout fabLayoutHomeScreen,
      @NonNull RelativeLayout fabLayoutMenu, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabParts, @NonNull FloatingActionButton fabPlusIconHomeScreen,
      @NonNull TextView lblEdit, @NonNull TextView lblResultCount,
      @NonNull TextView lblSavedAdsResultCount, @NonNull RelativeLayout rlMainContent,
      @NonNull CoordinatorLayout savedAdsContainer,
      @NonNull RelativeLayout savedAdsOperationsContainer,
      @NonNull FrameLayout savedAdsResultContainer, @NonNull ScrollView savedSearchesContainer,
      @NonNull RecyclerView savedSearchesRv, @NonNull RelativeLayout searchOperationsContainer,
      @NonNull LayoutSearchResultsRowShimmerBinding shimmerLayout, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDeleteSearch = btnDeleteSearch;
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
    this.lblEdit = lblEdit;
    this.lblResultCount = lblResultCount;
    this.lblSavedAdsResultCount = lblSavedAdsResultCount;
    this.rlMainContent = rlMainContent;
    this.savedAdsContainer = savedAdsContainer;
    this.savedAdsOperationsContainer = savedAdsOperationsContainer;
    this.savedAdsResultContainer = savedAdsResultContainer;
    this.savedSearchesContainer = savedSearchesContainer;
    this.savedSearchesRv = savedSearchesRv;
    this.searchOperationsContainer = searchOperationsContainer;
    this.shimmerLayout = shimmerLayout;
    this.tabs = tabs;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root gets no layout parameters from a
   * parent and sits in no hierarchy until the caller adds it.
   */
  @NonNull
  public static LayoutSavedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_saved_activity, parent, false);
    // Attachment happens only after inflation, through addView; attachToParent true needs a
    // non-null parent, because with a null parent the next call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout that lacks a required id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView and skips rootView itself,
   * so an id set on the root does not satisfy any lookup.
   */
  @NonNull
  public static LayoutSavedActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was not found. For example, if btn_delete_search is absent, appBarLayout is found,
    // id becomes R.id.btn_delete_search, the lookup returns null and the error names
    // btn_delete_search; no later id is searched.
    missingId: {
      // The ids are checked in this order, so when several views are missing only the earliest one
      // in the sequence is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete_search;
      Button btnDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSearch == null) {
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

      id = R.id.lbl_edit;
      TextView lblEdit = ViewBindings.findChildViewById(rootView, id);
      if (lblEdit == null) {
        break missingId;
      }

      id = R.id.lbl_result_count;
      TextView lblResultCount = ViewBindings.findChildViewById(rootView, id);
      if (lblResultCount == null) {
        break missingId;
      }

      id = R.id.lbl_saved_ads_result_count;
      TextView lblSavedAdsResultCount = ViewBindings.findChildViewById(rootView, id);
      if (lblSavedAdsResultCount == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.savedAdsContainer;
      CoordinatorLayout savedAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedAdsContainer == null) {
        break missingId;
      }

      id = R.id.saved_ads_operations_container;
      RelativeLayout savedAdsOperationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedAdsOperationsContainer == null) {
        break missingId;
      }

      id = R.id.savedAdsResultContainer;
      FrameLayout savedAdsResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedAdsResultContainer == null) {
        break missingId;
      }

      id = R.id.saved_searches_container;
      ScrollView savedSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesContainer == null) {
        break missingId;
      }

      id = R.id.saved_searches_rv;
      RecyclerView savedSearchesRv = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesRv == null) {
        break missingId;
      }

      id = R.id.search_operations_container;
      RelativeLayout searchOperationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchOperationsContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Typed as a plain View because it is only handed to the nested binding's bind and is never
      // stored directly.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested binding is built before tabs is looked up, so anything the nested bind throws
      // surfaces before tabs is checked.
      LayoutSearchResultsRowShimmerBinding binding_shimmerLayout = LayoutSearchResultsRowShimmerBinding.bind(shimmerLayout);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutSavedActivityBinding((LinearLayout) rootView, appBarLayout, btnDeleteSearch,
          carSearchListViewCustom, carSearchListViewFooter, carSearchListViewHeader, fabBike, fabCar,
          fabLayoutHomeScreen, fabLayoutMenu, fabMenu, fabParts, fabPlusIconHomeScreen, lblEdit,
          lblResultCount, lblSavedAdsResultCount, rlMainContent, savedAdsContainer,
          savedAdsOperationsContainer, savedAdsResultContainer, savedSearchesContainer,
          savedSearchesRv, searchOperationsContainer, binding_shimmerLayout, tabs);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a fully filled binding or an exception, never a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
