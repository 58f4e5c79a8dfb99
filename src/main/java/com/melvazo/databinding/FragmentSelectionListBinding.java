/*
 * Gives typed access to the views of the fragment_selection_list layout. The layout's root is a
 * RelativeLayout holding an edit text, two image views, a chip group inside a horizontal scroll
 * view, a linear progress indicator, a list view, a material button, several inner layouts and an
 * included toolbar. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up every required child by id and throws on the first one it cannot find. Each
 * result is stored once in a final field, so the binding shows the tree as it was at bind time.
 * The included toolbar is kept as its own binding, not as a raw view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvazo.R;

/**
 * Every field is final and only the constructor sets it, so after re-inflating the layout a new
 * binding is needed to reach the new views.
 */
public final class FragmentSelectionListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to RelativeLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSkipLayout;

  @NonNull
  public final ChipGroup chipsGroup;

  @NonNull
  public final HorizontalScrollView chipsGroupHorizontalView;

  @NonNull
  public final EditText filterQuery;

  @NonNull
  public final ImageView ivCrossSearchBar;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearchBar;

  /**
   * Holds the nested binding for the included toolbar, not the included view itself; reach the
   * toolbar's views through that binding's own fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAllBrands;

  @NonNull
  public final MaterialButton tvSkipAction;

  @NonNull
  public final LinearProgressIndicator upperProgressBar;

  @NonNull
  public final ListView userCityListView;

  /**
   * Stores the given references without any lookup or check; bind is the path that finds them all
   * under one root.
   */
  public FragmentSelectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSkipLayout, @NonNull ChipGroup chipsGroup,
      @NonNull HorizontalScrollView chipsGroupHorizontalView, @NonNull EditText filterQuery,
      @NonNull ImageView ivCrossSearchBar, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout rlSearchBar, @NonNull LayoutToolBarWhiteBinding toolbar,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAllBrands,
      @NonNull MaterialButton tvSkipAction, @NonNull LinearProgressIndicator upperProgressBar,
      @NonNull ListView userCityListView) {
    this.rootView = rootView;
    this.btnSkipLayout = btnSkipLayout;
    this.chipsGroup = chipsGroup;
    this.chipsGroupHorizontalView = chipsGroupHorizontalView;
    this.filterQuery = filterQuery;
    this.ivCrossSearchBar = ivCrossSearchBar;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchBar = rlSearchBar;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvAllBrands = tvAllBrands;
    this.tvSkipAction = tvSkipAction;
    this.upperProgressBar = upperProgressBar;
    this.userCityListView = userCityListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the layout file.
    // Passing false keeps the returned view the inflated root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_selection_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Every break leaves id holding the id that was not found and skips past the return to the
    // exception. For example, if chips_group is absent, btn_skip_layout passes, id becomes
    // R.id.chips_group, and the message names that resource.
    missingId: {
      id = R.id.btn_skip_layout;
      LinearLayout btnSkipLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipLayout == null) {
        break missingId;
      }

      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.chips_group_horizontal_view;
      HorizontalScrollView chipsGroupHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroupHorizontalView == null) {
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

      id = R.id.toolbar;
      // The include is looked up as a plain View, because only its root is needed before it is
      // handed to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before top_bar and the later ids are checked; if it throws, those
      // later lookups never run.
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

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

      id = R.id.tv_skip_action;
      MaterialButton tvSkipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAction == null) {
        break missingId;
      }

      id = R.id.upperProgressBar;
      LinearProgressIndicator upperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upperProgressBar == null) {
        break missingId;
      }

      id = R.id.userCityListView;
      ListView userCityListView = ViewBindings.findChildViewById(rootView, id);
      if (userCityListView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSelectionListBinding((RelativeLayout) rootView, btnSkipLayout, chipsGroup,
          chipsGroupHorizontalView, filterQuery, ivCrossSearchBar, ivSearchIcon, rlSearchBar,
          binding_toolbar, topBar, tvAllBrands, tvSkipAction, upperProgressBar, userCityListView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so a caller that handles a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
