/*
 * Holds typed references to fifteen child views of a RelativeLayout root: one editable text field,
 * one list view, one MaterialButton, several image and text views, and nested RelativeLayout
 * groups. inflate builds the view tree and passes its root to bind. bind looks up the children in
 * a fixed order and builds the object only if every one is present; the first absent child stops
 * the search and is reported by its resource name through a NullPointerException. All fields are
 * final, so one instance always refers to the same views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutSelectionsListBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. It is not found by id, because the child lookup searches
   * only below the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddAnotherLayout;

  @NonNull
  public final MaterialButton btnAddAnotherRide;

  @NonNull
  public final EditText filterQuery;

  @NonNull
  public final ImageView ivCrossSearchBar;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RelativeLayout savedVehicleLayout;

  /**
   * Typed as plain View, so whatever kind of view carries the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAllBrands;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSkipAction;

  @NonNull
  public final TextView tvTitleTextActionbarMenu;

  @NonNull
  public final ListView userCityListView;

  /**
   * Takes the views in the same order bind finds them. It checks nothing, so building an instance
   * directly skips bind's presence checks.
   */
  public LayoutSelectionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddAnotherLayout, @NonNull MaterialButton btnAddAnotherRide,
      @NonNull EditText filterQuery, @NonNull ImageView ivCrossSearchBar, @NonNull ImageView ivMark,
      @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout rlSearchBar,
      @NonNull RelativeLayout savedVehicleLayout, @NonNull View separator,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAllBrands, @NonNull TextView tvMark,
      @NonNull TextView tvSkipAction, @NonNull TextView tvTitleTextActionbarMenu,
      @NonNull ListView userCityListView) {
    this.rootView = rootView;
    this.btnAddAnotherLayout = btnAddAnotherLayout;
    this.btnAddAnotherRide = btnAddAnotherRide;
    this.filterQuery = filterQuery;
    this.ivCrossSearchBar = ivCrossSearchBar;
    this.ivMark = ivMark;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchBar = rlSearchBar;
    this.savedVehicleLayout = savedVehicleLayout;
    this.separator = separator;
    this.topBar = topBar;
    this.tvAllBrands = tvAllBrands;
    this.tvMark = tvMark;
    this.tvSkipAction = tvSkipAction;
    this.tvTitleTextActionbarMenu = tvTitleTextActionbarMenu;
    this.userCityListView = userCityListView;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static LayoutSelectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is always off here and done below.
    View root = inflater.inflate(R.layout.layout_selections_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives the method one failure exit: any break jumps past the return, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_add_another_layout;
      // The generic lookup result is cast to the declared type on assignment. A view with the
      // right id but another class therefore throws ClassCastException rather than being reported
      // as missing.
      RelativeLayout btnAddAnotherLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_another_ride;
      MaterialButton btnAddAnotherRide = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherRide == null) {
        break missingId;
      }

      id = R.id.filterQuery;
      EditText filterQuery = ViewBindings.findChildViewById(rootView, id);
      if (filterQuery == null) {
        break missingId;
      }

      id = R.id.iv_cross_search_bar;
      ImageView ivCrossSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.saved_vehicle_layout;
      RelativeLayout savedVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedVehicleLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_all_brands;
      TextView tvAllBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrands == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_skip_action;
      TextView tvSkipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAction == null) {
        break missingId;
      }

      id = R.id.tv_titleText_actionbar_menu;
      TextView tvTitleTextActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextActionbarMenu == null) {
        break missingId;
      }

      // On success, the value left in id is never read, because id is used only on the failure
      // path after a break.
      id = R.id.userCityListView;
      ListView userCityListView = ViewBindings.findChildViewById(rootView, id);
      if (userCityListView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutSelectionsListBinding((RelativeLayout) rootView, btnAddAnotherLayout,
          btnAddAnotherRide, filterQuery, ivCrossSearchBar, ivMark, ivSearchIcon, rlSearchBar,
          savedVehicleLayout, separator, topBar, tvAllBrands, tvMark, tvSkipAction,
          tvTitleTextActionbarMenu, userCityListView);
    }
    // Example: if tv_mark is absent but every earlier view exists, the lookups for the three views
    // after it never run, and the message names tv_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
