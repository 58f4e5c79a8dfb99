/*
 * Gives typed access to the views of the slider-container layout: a title, a view-all text, a
 * content container and a RecyclerView for the items. A binding comes from inflate, which builds
 * R.layout.layout_slider_container_listview and hands its root to bind, or from bind alone on a
 * view that already exists. bind looks up each required child by ID in a fixed order and either
 * returns a binding whose fields all hold found views or throws.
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

public final class LayoutSliderContainerListviewBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an ID lookup, so the two
   * fields always refer to one view.
   */
  @NonNull
  public final LinearLayout itemSliderContainer;

  @NonNull
  public final RecyclerView lvItems;

  @NonNull
  public final LinearLayout sliderContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  public LayoutSliderContainerListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSliderContainer, @NonNull RecyclerView lvItems,
      @NonNull LinearLayout sliderContent, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.itemSliderContainer = itemSliderContainer;
    this.lvItems = lvItems;
    this.sliderContent = sliderContent;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderContainerListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderContainerListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself, not the parent, is what bind
    // receives; the parent still supplies layout params, and attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_slider_container_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderContainerListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched for.
      LinearLayout itemSliderContainer = (LinearLayout) rootView;
      // id is set before each lookup so that, after a break, it holds the ID that was not found.
      id = R.id.lvItems;
      RecyclerView lvItems = ViewBindings.findChildViewById(rootView, id);
      if (lvItems == null) {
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

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutSliderContainerListviewBinding((LinearLayout) rootView, itemSliderContainer, lvItems, sliderContent, tvTitle, tvViewAll);
    }
    // Reached only after a null lookup: if lvItems is found but sliderContent is not, id is
    // R.id.sliderContent and the message ends with that resource's full name; later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
