/*
 * Gives typed access to the views of the search-results screen layout, so callers do not repeat
 * findViewById lookups. Both inflate overloads inflate the layout resource and pass its root to
 * bind. bind looks up each required descendant by ID, wraps the two action-item views and the
 * shimmer view in their own binding objects, and hands everything to the constructor. Either every
 * lookup succeeds and one object with final fields is returned, or bind throws an exception naming
 * the first ID it could not find. The fields hold whatever views were found when bind ran and are
 * never reassigned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.melvazo.ListingFilters.ScrollViewWithCustomizedScrollListener;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

/**
 * Every field is public and final and is set once by the constructor, so a binding stays tied to
 * the one view tree it was built from. Inflating the layout again needs a new binding.
 */
public final class LayoutSearchResultWithCustomListviewAndUpperFilterChipsBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as CoordinatorLayout. bind casts that same root for
   * layoutSearchResults, so the two fields hold the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a plain View. bind builds it by passing the view found under
   * action_item_with_badge_actionbar_menu to LayoutActionItemWithBadgeBinding.bind.
   */
  @NonNull
  public final LayoutActionItemWithBadgeBinding actionItemWithBadgeActionbarMenu;

  /**
   * Same binding type as the field above but built from a different view, the one under
   * action_item_with_buy_now_badge_actionbar_menu. The two must not be swapped.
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
  public final ExtendedFloatingActionButton btnSelectFilters;

  @NonNull
  public final ExtendedFloatingActionButton btnSelectSortOption;

  @NonNull
  public final Button btnSelectVehicle;

  /**
   * Typed as the project's PWRecyclerView. The view under this ID must be of that class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final PWRecyclerView carSearchListViewCustom;

  @NonNull
  public final TextView checkPartsFitlbl;

  @NonNull
  public final ChipGroup chipsGroupFilters;

  @NonNull
  public final ImageView deselectVehicle;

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
  public final LinearLayout fitmentStatusContainer;

  @NonNull
  public final TextView fitmentStatusLbl;

  @NonNull
  public final RelativeLayout fitmentWidget;

  @NonNull
  public final ImageView fitmentWidgetIC;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final ImageView icSaveSearchHeart;

  @NonNull
  public final ImageView ivCrossSearchBar;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutSearchResults;

  @NonNull
  public final RelativeLayout llTopContainer;

  @NonNull
  public final CoordinatorLayout navBarContainer;

  /**
   * Typed as the project's ScrollViewWithCustomizedScrollListener. bind requires the view under
   * quick_filters_scroll_view to be of that class.
   */
  @NonNull
  public final ScrollViewWithCustomizedScrollListener quickFiltersScrollView;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final ListView rvSuggestions;

  @NonNull
  public final AppBarLayout searchAppBarLayout;

  /**
   * A nested binding made by LayoutSearchResultsRowShimmerBinding.bind from the view under
   * shimmer_layout. It is not the raw view.
   */
  @NonNull
  public final LayoutSearchResultsRowShimmerBinding shimmerLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarSearchBox;

  @NonNull
  public final FrameLayout topQuickFilters;

  @NonNull
  public final TextView tvResultsCount;

  @NonNull
  public final TextView tvSaveStatus;

  @NonNull
  public final TextView tvSelectedFiltersCount;

  public LayoutSearchResultWithCustomListviewAndUpperFilterChipsBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull LayoutActionItemWithBadgeBinding actionItemWithBadgeActionbarMenu,
      @NonNull LayoutActionItemWithBadgeBinding actionItemWithBuyNowBadgeActionbarMenu,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen,
      @NonNull BottomNavigationView bottomNavigationLandingPage, @NonNull ImageView btnBackListing,
      @NonNull AppCompatImageView btnCreateAlert,
      @NonNull ExtendedFloatingActionButton btnSelectFilters,
      @NonNull ExtendedFloatingActionButton btnSelectSortOption, @NonNull Button btnSelectVehicle,
      @NonNull PWRecyclerView carSearchListViewCustom, @NonNull TextView checkPartsFitlbl,
      @NonNull ChipGroup chipsGroupFilters, @NonNull ImageView deselectVehicle,
      @NonNull EditText etSearchFieldHomeScreen, @NonNull FloatingActionButton fabBike,
      @NonNull FloatingActionButton fabCar, @NonNull RelativeLayout fabLayoutHomeScreen,
      @NonNull RelativeLayout fabLayoutMenu, @NonNull FloatingActionMenu fabMenu,
      @NonNull ExtendedFloatingActionButton fabNotifyMeSearchListing,
      @NonNull FloatingActionButton fabParts, @NonNull FrameLayout fabPlusIconHomeScreen,
      @NonNull LinearLayout fitmentStatusContainer, @NonNull TextView fitmentStatusLbl,
      @NonNull RelativeLayout fitmentWidget, @NonNull ImageView fitmentWidgetIC,
      @NonNull LinearLayout footerView, @NonNull ImageView icSaveSearchHeart,
      @NonNull ImageView ivCrossSearchBar, @NonNull ImageView ivSearchIcon,
      @NonNull CoordinatorLayout layoutSearchResults, @NonNull RelativeLayout llTopContainer,
      @NonNull CoordinatorLayout navBarContainer,
      @NonNull ScrollViewWithCustomizedScrollListener quickFiltersScrollView,
      @NonNull RelativeLayout rlMainContent, @NonNull ListView rvSuggestions,
      @NonNull AppBarLayout searchAppBarLayout,
      @NonNull LayoutSearchResultsRowShimmerBinding shimmerLayout, @NonNull SpinKitView spinKit,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarSearchBox,
      @NonNull FrameLayout topQuickFilters, @NonNull TextView tvResultsCount,
      @NonNull TextView tvSaveStatus, @NonNull TextView tvSelectedFiltersCount) {
    // Plain field assignments with no side effects, so their order does not matter.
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
    this.btnSelectVehicle = btnSelectVehicle;
    this.carSearchListViewCustom = carSearchListViewCustom;
    this.checkPartsFitlbl = checkPartsFitlbl;
    this.chipsGroupFilters = chipsGroupFilters;
    this.deselectVehicle = deselectVehicle;
    this.etSearchFieldHomeScreen = etSearchFieldHomeScreen;
    this.fabBike = fabBike;
    this.fabCar = fabCar;
    this.fabLayoutHomeScreen = fabLayoutHomeScreen;
    this.fabLayoutMenu = fabLayoutMenu;
    this.fabMenu = fabMenu;
    this.fabNotifyMeSearchListing = fabNotifyMeSearchListing;
    this.fabParts = fabParts;
    this.fabPlusIconHomeScreen = fabPlusIconHomeScreen;
    this.fitmentStatusContainer = fitmentStatusContainer;
    this.fitmentStatusLbl = fitmentStatusLbl;
    this.fitmentWidget = fitmentWidget;
    this.fitmentWidgetIC = fitmentWidgetIC;
    this.footerView = footerView;
    this.icSaveSearchHeart = icSaveSearchHeart;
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
    this.toolbar = toolbar;
    this.toolbarSearchBox = toolbarSearchBox;
    this.topQuickFilters = topQuickFilters;
    this.tvResultsCount = tvResultsCount;
    this.tvSaveStatus = tvSaveStatus;
    this.tvSelectedFiltersCount = tvSelectedFiltersCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The override narrows the View return type of ViewBinding.getRoot to CoordinatorLayout.
    // Callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultWithCustomListviewAndUpperFilterChipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The inflated tree is attached nowhere, and LayoutInflater
    // creates no layout params for the root when there is no parent. The caller must attach or set
    // the view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the inflated root. When attachToParent is true, the
   * caller must also pass a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LayoutSearchResultWithCustomListviewAndUpperFilterChipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind needs the
    // root. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.layout_search_result_with_custom_listview_and_upper_filter_chips, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, means the returned binding's root is already a child of
      // parent when attachToParent is true.
      parent.addView(root);
    }
    // bind may throw if the inflated tree lacks a required ID. Inflating this same layout resource
    // is what normally supplies every ID bind checks.
    return bind(root);
  }

  /**
   * Works on any view, inflated here or elsewhere, but rootView must be a CoordinatorLayout or the
   * cast below throws ClassCastException. ViewBindings.findChildViewById searches only the root's
   * children and their descendants. If rootView is not a ViewGroup, every lookup returns null, so
   * the first check fails and the exception names action_item_with_badge_actionbar_menu.
   */
  @NonNull
  public static LayoutSearchResultWithCustomListviewAndUpperFilterChipsBinding bind(
      @NonNull View rootView) {
    // Set before each lookup and left unchanged on failure. After a break it still holds the ID
    // that was not found, which the error message reports.
    int id;
    // Every null lookup breaks out of this labelled block to the throw at the end. The return
    // inside runs only when all lookups succeeded, so no half-filled binding is ever built.
    missingId: {
      id = R.id.action_item_with_badge_actionbar_menu;
      View actionItemWithBadgeActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionItemWithBadgeActionbarMenu == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found. If that call fails, the exception
      // comes from there rather than from this method's message.
      LayoutActionItemWithBadgeBinding binding_actionItemWithBadgeActionbarMenu = LayoutActionItemWithBadgeBinding.bind(actionItemWithBadgeActionbarMenu);

      id = R.id.action_item_with_buy_now_badge_actionbar_menu;
      View actionItemWithBuyNowBadgeActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionItemWithBuyNowBadgeActionbarMenu == null) {
        break missingId;
      }
      LayoutActionItemWithBadgeBinding binding_actionItemWithBuyNowBadgeActionbarMenu = LayoutActionItemWithBadgeBinding.bind(actionItemWithBuyNowBadgeActionbarMenu);

      id = R.id.activity_main_swipe_refresh_layout;
      // findChildViewById is generic, so its result is cast to the declared type at the
      // assignment. A view of another class under this ID causes a ClassCastException here, not
      // the missing-ID path.
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.autocomplete_textview_search_field_home_screen;
      // Lookups use the first match findChildViewById meets in child order. If an ID appears more
      // than once under the root, only that first view is bound.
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

      id = R.id.btn_select_filters;
      ExtendedFloatingActionButton btnSelectFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFilters == null) {
        break missingId;
      }

      id = R.id.btn_select_sort_option;
      ExtendedFloatingActionButton btnSelectSortOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSortOption == null) {
        break missingId;
      }

      id = R.id.btn_select_vehicle;
      Button btnSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVehicle == null) {
        break missingId;
      }

      id = R.id.carSearchListViewCustom;
      PWRecyclerView carSearchListViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (carSearchListViewCustom == null) {
        break missingId;
      }

      id = R.id.checkPartsFitlbl;
      TextView checkPartsFitlbl = ViewBindings.findChildViewById(rootView, id);
      if (checkPartsFitlbl == null) {
        break missingId;
      }

      id = R.id.chips_group_filters;
      ChipGroup chipsGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroupFilters == null) {
        break missingId;
      }

      id = R.id.deselectVehicle;
      ImageView deselectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (deselectVehicle == null) {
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

      id = R.id.fitmentStatusContainer;
      LinearLayout fitmentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitmentStatusContainer == null) {
        break missingId;
      }

      id = R.id.fitmentStatusLbl;
      TextView fitmentStatusLbl = ViewBindings.findChildViewById(rootView, id);
      if (fitmentStatusLbl == null) {
        break missingId;
      }

      id = R.id.fitmentWidget;
      RelativeLayout fitmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (fitmentWidget == null) {
        break missingId;
      }

      id = R.id.fitmentWidgetIC;
      ImageView fitmentWidgetIC = ViewBindings.findChildViewById(rootView, id);
      if (fitmentWidgetIC == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.ic_save_search_heart;
      ImageView icSaveSearchHeart = ViewBindings.findChildViewById(rootView, id);
      if (icSaveSearchHeart == null) {
        break missingId;
      }

      id = R.id.iv_cross_search_bar;
      ImageView ivCrossSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // Read from the root by casting, not by lookup, because findChildViewById never matches the
      // root itself. If rootView is not a CoordinatorLayout, this throws ClassCastException, and
      // only after all the lookups above have passed.
      CoordinatorLayout layoutSearchResults = (CoordinatorLayout) rootView;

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
      ScrollViewWithCustomizedScrollListener quickFiltersScrollView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shimmer_layout;
      // Fetched as a plain View because the field keeps a nested binding rather than the view. The
      // next step builds that binding from it.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Like the two action-item bindings, this wraps the found subtree. Anything that binding
      // needs must exist under shimmer_layout.
      LayoutSearchResultsRowShimmerBinding binding_shimmerLayout = LayoutSearchResultsRowShimmerBinding.bind(shimmerLayout);

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AndroidX appcompat Toolbar, not the platform android.widget.Toolbar. The view
      // under this ID must be the AndroidX class.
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
      FrameLayout topQuickFilters = ViewBindings.findChildViewById(rootView, id);
      if (topQuickFilters == null) {
        break missingId;
      }

      id = R.id.tv_results_count;
      TextView tvResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsCount == null) {
        break missingId;
      }

      id = R.id.tv_save_status;
      TextView tvSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_selected_filters_count;
      // This is the last required ID. Passing this check means all lookups in the block found a
      // view.
      TextView tvSelectedFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFiltersCount == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The three nested bindings
      // go in place of their raw views, and the root is cast a second time to fill rootView.
      return new LayoutSearchResultWithCustomListviewAndUpperFilterChipsBinding((CoordinatorLayout) rootView,
          binding_actionItemWithBadgeActionbarMenu, binding_actionItemWithBuyNowBadgeActionbarMenu,
          activityMainSwipeRefreshLayout, autocompleteTextviewSearchFieldHomeScreen,
          bottomNavigationLandingPage, btnBackListing, btnCreateAlert, btnSelectFilters,
          btnSelectSortOption, btnSelectVehicle, carSearchListViewCustom, checkPartsFitlbl,
          chipsGroupFilters, deselectVehicle, etSearchFieldHomeScreen, fabBike, fabCar,
          fabLayoutHomeScreen, fabLayoutMenu, fabMenu, fabNotifyMeSearchListing, fabParts,
          fabPlusIconHomeScreen, fitmentStatusContainer, fitmentStatusLbl, fitmentWidget,
          fitmentWidgetIC, footerView, icSaveSearchHeart, ivCrossSearchBar, ivSearchIcon,
          layoutSearchResults, llTopContainer, navBarContainer, quickFiltersScrollView,
          rlMainContent, rvSuggestions, searchAppBarLayout, binding_shimmerLayout, spinKit,
          toolbar, toolbarSearchBox, topQuickFilters, tvResultsCount, tvSaveStatus,
          tvSelectedFiltersCount);
    }
    // Reached only by a break, with id holding the ID that failed. getResourceName turns the
    // integer into the package:type/entry form. For example, if tv_save_status were absent, the
    // name would end in id/tv_save_status, so the log shows which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a required view that was not found. Callers catching
    // failures from bind or inflate should expect this type, and ClassCastException for a view or
    // root of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
