/*
 * Holds typed references to the views of the layout_new_search_fragment layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload creates the view
 * tree and passes it to bind, or a caller passes an already inflated tree to bind directly. bind
 * looks up each required child by id in a fixed order and calls the constructor only after all of
 * them are found, so every field of a returned instance is set. A missing child ends the sequence
 * at the first gap and is reported as a NullPointerException that names that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutNewSearchFragmentBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it so the owner can
   * install or attach the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblRecentSearchesHeading;

  @NonNull
  public final LinearLayout llRecentSearchesContainer;

  @NonNull
  public final CustomAdapterView lvPopularModels;

  @NonNull
  public final CustomAdapterView lvRecentSearches;

  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final TextView tvAdvanceSearchLinking;

  @NonNull
  public final TextView tvPopularModels;

  @NonNull
  public final TextView tvViewAllRecentSearches;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found, so direct callers must supply non-null views themselves.
   */
  public LayoutNewSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblRecentSearchesHeading, @NonNull LinearLayout llRecentSearchesContainer,
      @NonNull CustomAdapterView lvPopularModels, @NonNull CustomAdapterView lvRecentSearches,
      @NonNull ScrollView svRootView, @NonNull TextView tvAdvanceSearchLinking,
      @NonNull TextView tvPopularModels, @NonNull TextView tvViewAllRecentSearches) {
    this.rootView = rootView;
    this.lblRecentSearchesHeading = lblRecentSearchesHeading;
    this.llRecentSearchesContainer = llRecentSearchesContainer;
    this.lvPopularModels = lvPopularModels;
    this.lvRecentSearches = lvRecentSearches;
    this.svRootView = svRootView;
    this.tvAdvanceSearchLinking = tvAdvanceSearchLinking;
    this.tvPopularModels = tvPopularModels;
    this.tvViewAllRecentSearches = tvViewAllRecentSearches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params, and attaching is done by addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.lbl_recent_searches_heading;
      TextView lblRecentSearchesHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblRecentSearchesHeading == null) {
        break missingId;
      }

      id = R.id.ll_recent_searches_container;
      LinearLayout llRecentSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearchesContainer == null) {
        break missingId;
      }

      id = R.id.lv_popular_models;
      CustomAdapterView lvPopularModels = ViewBindings.findChildViewById(rootView, id);
      if (lvPopularModels == null) {
        break missingId;
      }

      id = R.id.lv_recent_searches;
      CustomAdapterView lvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (lvRecentSearches == null) {
        break missingId;
      }

      id = R.id.sv_root_view;
      ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      id = R.id.tv_advance_search_linking;
      TextView tvAdvanceSearchLinking = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceSearchLinking == null) {
        break missingId;
      }

      id = R.id.tv_popular_models;
      TextView tvPopularModels = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularModels == null) {
        break missingId;
      }

      id = R.id.tv_view_all_recent_searches;
      TextView tvViewAllRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllRecentSearches == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutNewSearchFragmentBinding((LinearLayout) rootView, lblRecentSearchesHeading,
          llRecentSearchesContainer, lvPopularModels, lvRecentSearches, svRootView,
          tvAdvanceSearchLinking, tvPopularModels, tvViewAllRecentSearches);
    }
    // Example: if the first six views exist but tv_popular_models does not, id still equals
    // R.id.tv_popular_models here, and the message ends with its full resource name in
    // package:id/tv_popular_models form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
