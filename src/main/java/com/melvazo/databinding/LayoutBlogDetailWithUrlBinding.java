/*
 * Binds the blog-by-URL screen layout. inflate loads R.layout.layout_blog_detail_with_url, and
 * bind then looks up five child views by id in a fixed order and stores them with the FrameLayout
 * root. An id that is not found stops the bind with a NullPointerException naming it, so every
 * field of a returned binding refers to a view. Each view is stored by its own type; none is
 * wrapped in a nested binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvazo.R;
import com.melvazo.ui.ObservableWebView;

public final class LayoutBlogDetailWithUrlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationLandingPage;

  @NonNull
  public final CoordinatorLayout navBarContainer;

  @NonNull
  public final ProgressBar pbLoadUrl;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Typed as ObservableWebView, so the view under this id must be that class or a subclass.
   * Otherwise bind fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ObservableWebView wvBlogUrl;

  public LayoutBlogDetailWithUrlBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigationLandingPage,
      @NonNull CoordinatorLayout navBarContainer, @NonNull ProgressBar pbLoadUrl,
      @NonNull RelativeLayout rlMainContent, @NonNull ObservableWebView wvBlogUrl) {
    this.rootView = rootView;
    this.bottomNavigationLandingPage = bottomNavigationLandingPage;
    this.navBarContainer = navBarContainer;
    this.pbLoadUrl = pbLoadUrl;
    this.rlMainContent = rlMainContent;
    this.wvBlogUrl = wvBlogUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlogDetailWithUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogDetailWithUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; inflate returns the inflated root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_blog_detail_with_url, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlogDetailWithUrlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // First in the lookup order, so if this id and any later one are both absent, the message
      // names this one.
      id = R.id.bottom_navigation_landing_page;
      BottomNavigationView bottomNavigationLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLandingPage == null) {
        break missingId;
      }

      id = R.id.nav_bar_container;
      CoordinatorLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.pb_load_url;
      ProgressBar pbLoadUrl = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadUrl == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.wv_blog_url;
      ObservableWebView wvBlogUrl = ViewBindings.findChildViewById(rootView, id);
      if (wvBlogUrl == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException after
      // all five views were found.
      return new LayoutBlogDetailWithUrlBinding((FrameLayout) rootView, bottomNavigationLandingPage,
          navBarContainer, pbLoadUrl, rlMainContent, wvBlogUrl);
    }
    // Reached only by break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
