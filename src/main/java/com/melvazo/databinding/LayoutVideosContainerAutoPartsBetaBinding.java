/*
 * Binds a titled slider layout that has a RecyclerView of items under a LinearLayout root. inflate
 * creates the view from its layout resource and passes it to bind. bind resolves three children by
 * id in a fixed order and throws a NullPointerException naming the first absent one. The root is
 * stored twice, as rootView and as itemSliderContainer, so both fields refer to the same object.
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

public final class LayoutVideosContainerAutoPartsBetaBinding implements ViewBinding {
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

  public LayoutVideosContainerAutoPartsBetaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSliderContainer, @NonNull RecyclerView rvItems,
      @NonNull LinearLayout sliderContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemSliderContainer = itemSliderContainer;
    this.rvItems = rvItems;
    this.sliderContent = sliderContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideosContainerAutoPartsBetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideosContainerAutoPartsBetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_videos_container_auto_parts_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideosContainerAutoPartsBetaBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is done for this field because the root itself is reused. The cast throws
      // ClassCastException before any child is searched if the root is not a LinearLayout.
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

      return new LayoutVideosContainerAutoPartsBetaBinding((LinearLayout) rootView,
          itemSliderContainer, rvItems, sliderContent, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message says which child is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
