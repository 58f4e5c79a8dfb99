/*
 * Binds the views of the accessories search listing layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Either inflate overload inflates the layout resource
 * and hands the resulting root to bind. bind looks up each required view by its resource ID in a
 * fixed order and stops at the first one it cannot find. Two included layouts of the same badge
 * type, and one shimmer row layout, are wrapped in their own binding objects rather than stored as
 * raw views. Once built, the object only holds references and does no further lookups.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

import www.linwg.org.lib.LCardView;

/**
 * Instances are meant to come from bind or inflate, which set every field. The public constructor
 * itself performs no null checks and relies on its caller for that guarantee.
 */
public final class LayoutAccessoriesSearchListingBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns. bind fills both this field and
   * layoutSearchResults with the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Wrapper binding for an included badge layout rather than a raw view. Its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final LayoutActionItemWithBadgeBinding actionItemWithBadgeActionbarMenu;

  /**
   * Same binding type as actionItemWithBadgeActionbarMenu, but bound to a separate include found
   * under a different ID, so the two wrap distinct view trees.
   */
  @NonNull
  public final LayoutActionItemWithBadgeBinding actionItemWithBuyNowBadgeActionbarMenu;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen;

  @NonNull
  public final BottomNavigationView bottomNavigationLandingPage;

  @NonNull
  public final ImageView btnBackListing;

  @NonNull
  public final AppCompatImageView btnCreateAlert;

  @NonNull
  public final ImageView btnSelectFilters;

  @NonNull
  public final AppCompatImageView btnSelectSortOption;

  @NonNull
  public final PWRecyclerView carSearchListViewCustom;

  @NonNull
  public final ImageView cartContainer;

  @NonNull
  public final TextView cartItems;

  @NonNull
  public final ChipGroup chipsGroupFilters;

  @NonNull
  public final EditText etSearchFieldHomeScreen;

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
  public final ExtendedFloatingActionButton fabNotifyMeSearchListing;

  @NonNull
  public final FloatingActionButton fabParts;

  @NonNull
  public final FrameLayout fabPlusIconHomeScreen;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final LCardView floatingActionButtonCartContainer;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final ImageView ivCrossSearchBar;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * Refers to the same CoordinatorLayout as rootView. bind takes it from the root by cast, not by
   * ID lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutSearchResults;

  @NonNull
  public final RelativeLayout llTopContainer;

  @NonNull
  public final CoordinatorLayout navBarContainer;

  @NonNull
  public final HorizontalScrollView quickFiltersScrollView;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final ListView rvSuggestions;

  @NonNull
  public final AppBarLayout searchAppBarLayout;

  /**
   * Wrapped binding for the included shimmer row layout, built by that class's bind on the view
   * found under the shimmer ID.
   */
  @NonNull
  public final LayoutSearchResultsRowShimmerBinding shimmerLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarSearchBox;

  @NonNull
  public final ConstraintLayout topQuickFilters;

  @NonNull
  public final TextView tvSelectedFiltersCount;

  /**
   * Stores each argument in the matching field with no checks. The non-null guarantee on the
   * fields comes from bind, which calls this only after every lookup has succeeded.
   */
  public LayoutAccessoriesSearchListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutActionItemWithBadgeBinding actionItemWithBadgeActionbarMenu,
      @NonNull LayoutActionItemWithBadgeBinding actionItemWithBuyNowBadgeActionbarMenu,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen,
      @NonNull BottomNavigationView bottomNavigationLandingPage, @NonNull ImageView btnBackListing,
      @NonNull AppCompatImageView btnCreateAlert, @NonNull ImageView btnSelectFilters,
      @NonNull AppCompatImageView btnSelectSortOption,
      @NonNull PWRecyclerView carSearchListViewCustom, @NonNull ImageView cartContainer,
      @NonNull TextView cartItems, @NonNull ChipGroup chipsGroupFilters,
      @NonNull EditText etSearchFieldHomeScreen, @NonNull FloatingActionButton fabBike,
      @NonNull FloatingActionButton fabCar, @NonNull RelativeLayout fabLayoutHomeScreen,
      @NonNull RelativeLayout fabLayoutMenu, @NonNull FloatingActionMenu fabMenu,
      @NonNull ExtendedFloatingActionButton fabNotifyMeSearchListing,
      @NonNull FloatingActionButton fabParts, @NonNull FrameLayout fabPlusIconHomeScreen,
      @NonNull FrameLayout filterContainer,
      @NonNull LCardView floatingActionButtonCartContainer, @NonNull LinearLayout footerView,
      @NonNull ImageView ivCrossSearchBar, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull CoordinatorLayout layoutSearchResults, @NonNull RelativeLayout llTopContainer,
      @NonNull CoordinatorLayout navBarContainer,
      @NonNull HorizontalScrollView quickFiltersScrollView,
      @NonNull RelativeLayout rlMainContent, @NonNull ListView rvSuggestions,
      @NonNull AppBarLayout searchAppBarLayout,
      @NonNull LayoutSearchResultsRowShimmerBinding shimmerLayout, @NonNull SpinKitView spinKit,
      @NonNull RecyclerView subCategoryRecyclerView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarSearchBox, @NonNull ConstraintLayout topQuickFilters,
      @NonNull TextView tvSelectedFiltersCount) {
    this.rootView = rootView;
    this.actionItemWithBadgeActionbarMenu = actionItemWithBadgeActionbarMenu;
    this.actionItemWithBuyNowBadgeActionbarMenu = actionItemWithBuyNowBadgeActionbarMenu;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.autocompleteTextviewSearchFieldHomeScreen = autocompleteTextviewSearchFieldHomeScreen;
    this.bottomNavigationLandingPage = bottomNavigationLandingPage;
    this.btnBackListing = btnBackListing;
    this.btnCreateAlert = btnCreateAlert;
    this.btnSelectFilters = btnSelectFilters;
    this.btnSelectSortOption = btnSelectSortOption;
    this.carSearchListViewCustom = carSearchListViewCustom;
    this.cartContainer = cartContainer;
    this.cartItems = cartItems;
    this.chipsGroupFilters = chipsGroupFilters;
    this.etSearchFieldHomeScreen = etSearchFieldHomeScreen;
    this.fabBike = fabBike;
    this.fabCar = fabCar;
    this.fabLayoutHomeScreen = fabLayoutHomeScreen;
    this.fabLayoutMenu = fabLayoutMenu;
    this.fabMenu = fabMenu;
    this.fabNotifyMeSearchListing = fabNotifyMeSearchListing;
    this.fabParts = fabParts;
    this.fabPlusIconHomeScreen = fabPlusIconHomeScreen;
    this.filterContainer = filterContainer;
    this.floatingActionButtonCartContainer = floatingActionButtonCartContainer;
    this.footerView = footerView;
    this.ivCrossSearchBar = ivCrossSearchBar;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutSearchResults = layoutSearchResults;
    this.llTopContainer = llTopContainer;
    this.navBarContainer = navBarContainer;
    this.quickFiltersScrollView = quickFiltersScrollView;
    this.rlMainContent = rlMainContent;
    this.rvSuggestions = rvSuggestions;
    this.searchAppBarLayout = searchAppBarLayout;
    this.shimmerLayout = shimmerLayout;
    this.spinKit = spinKit;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
    this.toolbar = toolbar;
    this.toolbarSearchBox = toolbarSearchBox;
    this.topQuickFilters = topQuickFilters;
    this.tvSelectedFiltersCount = tvSelectedFiltersCount;
  }

  /**
   * Satisfies ViewBinding with a covariant CoordinatorLayout return type, so callers can use the
   * root as that type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached hierarchy. It passes a null parent and false, so the root
   * receives no layout params from a parent and the caller must add it wherever it belongs.
   */
  @NonNull
  public static LayoutAccessoriesSearchListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesSearchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. Here the parent only
    // supplies layout params, and attaching is done by the explicit addView below. This keeps the
    // returned root as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_accessories_search_listing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing view therefore still throws from bind even
    // though the root was already added to the parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding, or throws
   * NullPointerException naming the first ID that was not found. rootView must be a
   * CoordinatorLayout, since it is cast to that type both for layoutSearchResults and for the
   * constructor.
   */
  @NonNull
  public static LayoutAccessoriesSearchListingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so it still
    // names the failed view when control breaks out of the block below.
    int id;
    // A missing view breaks out of this labelled block, skipping the constructor call and falling
    // through to the error path. Reaching the return at the end of the block means all lookups
    // succeeded.
    missingId: {
      id = R.id.action_item_with_badge_actionbar_menu;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants. It
      // returns null rather than throwing when no view carries the ID.
      View actionItemWithBadgeActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionItemWithBadgeActionbarMenu == null) {
        break missingId;
      }
      // Nested bind on the included root, so the include is stored as its binding object. Any
      // checks on the views inside it belong to that class's bind, not to this method.
      LayoutActionItemWithBadgeBinding binding_actionItemWithBadgeActionbarMenu = LayoutActionItemWithBadgeBinding.bind(actionItemWithBadgeActionbarMenu);

      // Second include of the same badge layout. It is found by its own ID, so the two bindings
      // wrap different subtrees even though they share a type.
      id = R.id.action_item_with_buy_now_badge_actionbar_menu;
      View actionItemWithBuyNowBadgeActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionItemWithBuyNowBadgeActionbarMenu == null) {
        break missingId;
      }
      LayoutActionItemWithBadgeBinding binding_actionItemWithBuyNowBadgeActionbarMenu = LayoutActionItemWithBadgeBinding.bind(actionItemWithBuyNowBadgeActionbarMenu);

      id = R.id.activity_main_swipe_refresh_layout;
      // The generic return type is inferred from the declared variable. A view of a non-matching
      // class would fail with ClassCastException at this assignment, not at the null check.
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.autocomplete_textview_search_field_home_screen;
      AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextviewSearchFieldHomeScreen == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_landing_page;
      BottomNavigationView bottomNavigationLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLandingPage == null) {
        break missingId;
      }

      id = R.id.btnBackListing;
      ImageView btnBackListing = ViewBindings.findChildViewById(rootView, id);
      if (btnBackListing == null) {
        break missingId;
      }

      id = R.id.btn_create_alert;
      AppCompatImageView btnCreateAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlert == null) {
        break missingId;
      }

      // The lookup order is fixed by this sequence, not by the view tree, so with two views absent
      // the earlier one here is reported. For example, if both btn_select_filters and
      // chips_group_filters were gone, id would hold btn_select_filters at the break.
      id = R.id.btn_select_filters;
      ImageView btnSelectFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFilters == null) {
        break missingId;
      }

      id = R.id.btn_select_sort_option;
      AppCompatImageView btnSelectSortOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSortOption == null) {
        break missingId;
      }

      // Stored with its PWRecyclerView type, so callers reach that class's own members through the
      // field without a cast.
      id = R.id.carSearchListViewCustom;
      PWRecyclerView carSearchListViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (carSearchListViewCustom == null) {
        break missingId;
      }

      id = R.id.cart_container;
      ImageView cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.cartItems;
      TextView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.chips_group_filters;
      ChipGroup chipsGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroupFilters == null) {
        break missingId;
      }

      id = R.id.et_search_field_home_screen;
      EditText etSearchFieldHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFieldHomeScreen == null) {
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

      id = R.id.fabNotifyMeSearchListing;
      ExtendedFloatingActionButton fabNotifyMeSearchListing = ViewBindings.findChildViewById(rootView, id);
      if (fabNotifyMeSearchListing == null) {
        break missingId;
      }

      id = R.id.fab_parts;
      FloatingActionButton fabParts = ViewBindings.findChildViewById(rootView, id);
      if (fabParts == null) {
        break missingId;
      }

      id = R.id.fab_plus_icon_home_screen;
      FrameLayout fabPlusIconHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabPlusIconHomeScreen == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.floating_action_button_cart_container;
      LCardView floatingActionButtonCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonCartContainer == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.iv_cross_search_bar;
      ImageView ivCrossSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root view itself is the search results layout.
      CoordinatorLayout layoutSearchResults = (CoordinatorLayout) rootView;

      // The root cast above does not change id, and this lookup reassigns it. A break here
      // therefore reports ll_top_container, never the previous step's ID.
      id = R.id.ll_top_container;
      RelativeLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar_container;
      CoordinatorLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.quick_filters_scroll_view;
      HorizontalScrollView quickFiltersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quickFiltersScrollView == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      ListView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.search_app_bar_layout;
      AppBarLayout searchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. It is wrapped in
      // its binding class below instead of being stored directly.
      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      LayoutSearchResultsRowShimmerBinding binding_shimmerLayout = LayoutSearchResultsRowShimmerBinding.bind(shimmerLayout);

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.subCategoryRecyclerView;
      RecyclerView subCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSearchBox;
      RelativeLayout toolbarSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBox == null) {
        break missingId;
      }

      id = R.id.top_quick_filters;
      ConstraintLayout topQuickFilters = ViewBindings.findChildViewById(rootView, id);
      if (topQuickFilters == null) {
        break missingId;
      }

      // Last lookup in the block. Once it succeeds, every value the constructor needs is non-null.
      id = R.id.tv_selected_filters_count;
      TextView tvSelectedFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFiltersCount == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again here, so the rootView field
      // and layoutSearchResults end up as the same instance.
      return new LayoutAccessoriesSearchListingBinding((CoordinatorLayout) rootView,
          binding_actionItemWithBadgeActionbarMenu, binding_actionItemWithBuyNowBadgeActionbarMenu,
          activityMainSwipeRefreshLayout, autocompleteTextviewSearchFieldHomeScreen,
          bottomNavigationLandingPage, btnBackListing, btnCreateAlert, btnSelectFilters,
          btnSelectSortOption, carSearchListViewCustom, cartContainer, cartItems, chipsGroupFilters,
          etSearchFieldHomeScreen, fabBike, fabCar, fabLayoutHomeScreen, fabLayoutMenu, fabMenu,
          fabNotifyMeSearchListing, fabParts, fabPlusIconHomeScreen, filterContainer,
          floatingActionButtonCartContainer, footerView, ivCrossSearchBar, ivSearchIcon,
          layoutSearchResults, llTopContainer, navBarContainer, quickFiltersScrollView,
          rlMainContent, rvSuggestions, searchAppBarLayout, binding_shimmerLayout, spinKit,
          subCategoryRecyclerView, toolbar, toolbarSearchBox, topQuickFilters, tvSelectedFiltersCount);
    }
    // Reached only after a break. getResourceName turns the stored ID into its full resource name;
    // for example, a missing toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the crash message points
    // to the layout ID that the inflated hierarchy lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
