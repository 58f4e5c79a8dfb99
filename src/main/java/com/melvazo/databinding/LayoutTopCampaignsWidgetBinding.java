/*
 * Gives typed access to the layout_top_campaigns_widget layout: a LinearLayout root with a
 * RecyclerView, a content LinearLayout, a title and a view-more TextView. inflate produces the
 * tree and passes it to bind, which finds the four children by id and builds the binding only when
 * none is missing. itemSliderContainer is the root itself rather than a found child, so it and
 * rootView are one object.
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

public final class LayoutTopCampaignsWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it from the cast root, not from an id lookup.
   */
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

  public LayoutTopCampaignsWidgetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTopCampaignsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopCampaignsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_top_campaigns_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopCampaignsWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because this is a cast rather than a lookup, it cannot break out of the block; a root of
      // another type throws ClassCastException before any child is searched.
      LinearLayout itemSliderContainer = (LinearLayout) rootView;

      // From here on, id is written before each lookup, so a break reports the exact id that
      // returned null.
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

      // The root is passed twice, once as rootView and once as itemSliderContainer.
      return new LayoutTopCampaignsWidgetBinding((LinearLayout) rootView, itemSliderContainer,
          rvItems, sliderContent, tvTitle, viewMoreBtn);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
