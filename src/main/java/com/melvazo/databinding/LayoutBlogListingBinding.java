/*
 * Binds the layout_blog_listing resource to typed fields so callers reach its views without their
 * own lookups. Both inflate overloads end in bind. bind checks seven child ids in a fixed order
 * and, when all of them resolve, hands those views and the root to the constructor. The root view
 * fills two fields, rootView and layoutSearchResults, both cast to CoordinatorLayout. No state is
 * shared between instances, and each bind call builds a new object from the tree it is given.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class LayoutBlogListingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationLandingPage;

  @NonNull
  public final PWRecyclerView carSearchListViewCustom;

  @NonNull
  public final FrameLayout carSearchListViewFooter;

  @NonNull
  public final FrameLayout carSearchListViewHeader;

  /**
   * bind passes the same root object for this field and for rootView, so in any binding that bind
   * creates, both fields point at one view.
   */
  @NonNull
  public final CoordinatorLayout layoutSearchResults;

  @NonNull
  public final CoordinatorLayout navBarContainer;

  @NonNull
  public final RelativeLayout rlMainContent;

  public LayoutBlogListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull BottomNavigationView bottomNavigationLandingPage,
      @NonNull PWRecyclerView carSearchListViewCustom,
      @NonNull FrameLayout carSearchListViewFooter, @NonNull FrameLayout carSearchListViewHeader,
      @NonNull CoordinatorLayout layoutSearchResults, @NonNull CoordinatorLayout navBarContainer,
      @NonNull RelativeLayout rlMainContent) {
    this.rootView = rootView;
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.bottomNavigationLandingPage = bottomNavigationLandingPage;
    this.carSearchListViewCustom = carSearchListViewCustom;
    this.carSearchListViewFooter = carSearchListViewFooter;
    this.carSearchListViewHeader = carSearchListViewHeader;
    this.layoutSearchResults = layoutSearchResults;
    this.navBarContainer = navBarContainer;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlogListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent and still return the root itself rather than parent; the attach step happens
    // just below.
    View root = inflater.inflate(R.layout.layout_blog_listing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBlogListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id is never matched by these lookups.
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_landing_page;
      BottomNavigationView bottomNavigationLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLandingPage == null) {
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

      // No lookup happens here: the root itself becomes layoutSearchResults, so this field can
      // never be the one reported missing. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout layoutSearchResults = (CoordinatorLayout) rootView;

      id = R.id.nav_bar_container;
      CoordinatorLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      // All seven lookups passed, and the root is cast again for rootView, which is the same
      // object as layoutSearchResults.
      return new LayoutBlogListingBinding((CoordinatorLayout) rootView, activityMainSwipeRefreshLayout,
          bottomNavigationLandingPage, carSearchListViewCustom, carSearchListViewFooter,
          carSearchListViewHeader, layoutSearchResults, navBarContainer, rlMainContent);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the footer is present but carSearchListViewHeader is absent, id is
    // R.id.carSearchListViewHeader, and getResourceName returns its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
