/*
 * Gives callers typed access to the layout_detail_page_with_swipe layout: its FrameLayout root and
 * the ViewPager inside it. Both inflate overloads build the view tree and pass it to bind, which
 * finds the pager and creates the holder. bind can also be called directly on a tree that was
 * inflated elsewhere.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;

public final class LayoutDetailPageWithSwipeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager detailPageViewpager;

  public LayoutDetailPageWithSwipeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager detailPageViewpager) {
    this.rootView = rootView;
    this.detailPageViewpager = detailPageViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailPageWithSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailPageWithSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so attachToParent true needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.layout_detail_page_with_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailPageWithSwipeBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, its id is stored and control breaks out of this labelled block to
    // the shared throw below, which names the missing view.
    missingId: {
      ViewPager detailPageViewpager = ViewBindings.findChildViewById(rootView, R.id.detail_page_viewpager);
      if (detailPageViewpager == null) {
        id = R.id.detail_page_viewpager;
        break missingId;
      }
      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new LayoutDetailPageWithSwipeBinding((FrameLayout) rootView, detailPageViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
