/*
 * Binds one item of the layout_inventory_engagement_item_dealers_dashboard layout: a
 * RelativeLayout root holding an icon, an inner RelativeLayout and two text views. inflate builds
 * the tree, using parent only for layout params, and passes it to bind. bind requires all four
 * children, checks them in a fixed order and throws a NullPointerException naming the first
 * missing id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutInventoryEngagementItemDealersDashboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icInventoryIcon;

  /**
   * rlItem is looked up by id like the other children and is held apart from the root stored in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvInventoryCount;

  @NonNull
  public final TextView tvInventoryTitle;

  public LayoutInventoryEngagementItemDealersDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icInventoryIcon, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvInventoryCount, @NonNull TextView tvInventoryTitle) {
    this.rootView = rootView;
    this.icInventoryIcon = icInventoryIcon;
    this.rlItem = rlItem;
    this.tvInventoryCount = tvInventoryCount;
    this.tvInventoryTitle = tvInventoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryEngagementItemDealersDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so adding the returned root to a container is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryEngagementItemDealersDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is this layout's root, which bind needs, and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_inventory_engagement_item_dealers_dashboard, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryEngagementItemDealersDashboardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // The order is icon, item, count, title. Example: if the icon and item exist but
    // tv_inventory_count does not, the break leaves id on tv_inventory_count, and
    // tv_inventory_title is never checked.
    missingId: {
      id = R.id.ic_inventory_icon;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of taking the missing-id path.
      ImageView icInventoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (icInventoryIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_inventory_count;
      TextView tvInventoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryCount == null) {
        break missingId;
      }

      id = R.id.tv_inventory_title;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // child was found.
      return new LayoutInventoryEngagementItemDealersDashboardBinding((RelativeLayout) rootView,
          icInventoryIcon, rlItem, tvInventoryCount, tvInventoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
