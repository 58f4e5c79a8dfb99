/*
 * Holds typed references to the expandable_layout views: a ConstraintLayout root with a heading
 * TextView, an icon ImageView and a badge counter TextView. inflate builds the view tree and
 * passes its root to bind. bind checks each child ID in turn and throws on the first one that is
 * absent. Callers then reach the views through the public final fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class ExpandableLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout firstLayer;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvBadgeCounterActionItemWithBadge;

  public ExpandableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayer, @NonNull TextView heading, @NonNull ImageView icon,
      @NonNull TextView tvBadgeCounterActionItemWithBadge) {
    this.rootView = rootView;
    this.firstLayer = firstLayer;
    this.heading = heading;
    this.icon = icon;
    this.tvBadgeCounterActionItemWithBadge = tvBadgeCounterActionItemWithBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root instead of parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.expandable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // The root itself serves as firstLayer, so it needs no lookup and no null check.
      ConstraintLayout firstLayer = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it holding the failing ID. For
      // example, if heading and icon are found but the badge view is not, the exception names
      // tv_badge_counter_action_item_with_badge.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_badge_counter_action_item_with_badge;
      TextView tvBadgeCounterActionItemWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCounterActionItemWithBadge == null) {
        break missingId;
      }

      return new ExpandableLayoutBinding((ConstraintLayout) rootView, firstLayer, heading, icon,
          tvBadgeCounterActionItemWithBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
