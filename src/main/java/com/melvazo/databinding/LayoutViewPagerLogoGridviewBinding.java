/*
 * Binds a paged logo grid layout: a LinearLayout root holding a title text, an
 * EnhancedWrapContentViewPager and a ScrollingPagerIndicator. inflate loads the layout resource
 * and delegates to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first missing id. The root is also exposed as
 * logoGridviewContainer, so that field and rootView refer to the same object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.EnhancedWrapContentViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutViewPagerLogoGridviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout logoGridviewContainer;

  @NonNull
  public final ScrollingPagerIndicator scrollingIndicatorLogoGridview;

  @NonNull
  public final TextView tvLogoGridviewTitle;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagerLogoGridview;

  public LayoutViewPagerLogoGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout logoGridviewContainer,
      @NonNull ScrollingPagerIndicator scrollingIndicatorLogoGridview,
      @NonNull TextView tvLogoGridviewTitle,
      @NonNull EnhancedWrapContentViewPager viewPagerLogoGridview) {
    this.rootView = rootView;
    this.logoGridviewContainer = logoGridviewContainer;
    this.scrollingIndicatorLogoGridview = scrollingIndicatorLogoGridview;
    this.tvLogoGridviewTitle = tvLogoGridviewTitle;
    this.viewPagerLogoGridview = viewPagerLogoGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerLogoGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerLogoGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_view_pager_logo_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerLogoGridviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child. This cast fails with
      // ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout logoGridviewContainer = (LinearLayout) rootView;

      // The indicator is searched first, then the title, then the pager. That order decides which
      // id is reported when several are missing.
      id = R.id.scrolling_indicator_logo_gridview;
      ScrollingPagerIndicator scrollingIndicatorLogoGridview =
          ViewBindings.findChildViewById(rootView, id);
      if (scrollingIndicatorLogoGridview == null) {
        break missingId;
      }

      id = R.id.tv_logo_gridview_title;
      TextView tvLogoGridviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoGridviewTitle == null) {
        break missingId;
      }

      // The lookup is typed as EnhancedWrapContentViewPager, so a view with this id but a
      // different class would fail with a ClassCastException rather than returning null.
      id = R.id.view_pager_logo_gridview;
      EnhancedWrapContentViewPager viewPagerLogoGridview =
          ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLogoGridview == null) {
        break missingId;
      }

      return new LayoutViewPagerLogoGridviewBinding((LinearLayout) rootView, logoGridviewContainer,
          scrollingIndicatorLogoGridview, tvLogoGridviewTitle, viewPagerLogoGridview);
    }
    // id here is the last one assigned before the break, which is the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
