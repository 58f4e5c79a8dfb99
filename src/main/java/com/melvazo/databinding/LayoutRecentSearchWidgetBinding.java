/*
 * Holds typed references to the views of the recent-search widget layout so callers need no
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.layout_recent_search_widget and passes its root to bind. bind looks up each required
 * view by id and returns a filled binding, or throws a NullPointerException naming the first id it
 * could not find. The root LinearLayout also serves as itemSliderContainer, so both fields point
 * at the same view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutRecentSearchWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemSliderContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout sliderContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewMoreBtn;

  public LayoutRecentSearchWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSliderContainer, @NonNull RecyclerView rvItems,
      @NonNull LinearLayout sliderContent, @NonNull TextView tvTitle,
      @NonNull TextView viewMoreBtn) {
    this.rootView = rootView;
    this.itemSliderContainer = itemSliderContainer;
    this.rvItems = rvItems;
    this.sliderContent = sliderContent;
    this.tvTitle = tvTitle;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root rather than the parent;
    // attaching, when asked for, is done separately by addView below.
    View root = inflater.inflate(R.layout.layout_recent_search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentSearchWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing;
    // e.g. if rvItems is found but sliderContent is not, the message names sliderContent and
    // tvTitle and viewMoreBtn are never searched for.
    missingId: {
      // No lookup is needed because the root itself is the item slider container; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemSliderContainer = (LinearLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sliderContent;
      LinearLayout sliderContent = ViewBindings.findChildViewById(rootView, id);
      if (sliderContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMoreBtn;
      TextView viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      return new LayoutRecentSearchWidgetBinding((LinearLayout) rootView, itemSliderContainer,
          rvItems, sliderContent, tvTitle, viewMoreBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
