/*
 * Gives typed access to the layout_top_campaigns_widget_beta layout: a LinearLayout root holding a
 * RecyclerView, a content LinearLayout, a title and a view-more TextView. inflate builds the tree
 * and hands it to bind, which finds the four child ids and constructs the binding only when all
 * exist. itemSliderContainer is not looked up; it is the root itself, so it and rootView refer to
 * the same object.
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

public final class LayoutTopCampaignsWidgetBetaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it rather than
   * searching for a child.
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

  public LayoutTopCampaignsWidgetBetaBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTopCampaignsWidgetBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopCampaignsWidgetBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_campaigns_widget_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopCampaignsWidgetBetaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup happens here, so this step can never take the missing-view path; a root that is
      // not a LinearLayout fails with ClassCastException right away, before any child lookup.
      LinearLayout itemSliderContainer = (LinearLayout) rootView;

      // The first id assignment; id is set before each of the remaining lookups, so a break always
      // carries the id that failed.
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

      // Both the rootView and itemSliderContainer arguments are the same root view, cast to
      // LinearLayout twice.
      return new LayoutTopCampaignsWidgetBetaBinding((LinearLayout) rootView, itemSliderContainer,
          rvItems, sliderContent, tvTitle, viewMoreBtn);
    }
    // Resolves the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
