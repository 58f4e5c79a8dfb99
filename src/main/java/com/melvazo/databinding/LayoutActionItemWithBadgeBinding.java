/*
 * Gives typed access to the image and counter text of an action item that carries a badge.
 * Inflation goes through bind, which finds both children by id in turn. bind reports the first
 * absent child by resource name in a NullPointerException; on success the constructor stores the
 * root and both children.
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

public final class LayoutActionItemWithBadgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageActionItemBadge;

  @NonNull
  public final TextView tvBadgeCounterActionItemWithBadge;

  public LayoutActionItemWithBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageActionItemBadge,
      @NonNull TextView tvBadgeCounterActionItemWithBadge) {
    this.rootView = rootView;
    this.ivImageActionItemBadge = ivImageActionItemBadge;
    this.tvBadgeCounterActionItemWithBadge = tvBadgeCounterActionItemWithBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached, so the inflater
    // returns the layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_action_item_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionItemWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_action_item_badge;
      ImageView ivImageActionItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivImageActionItemBadge == null) {
        break missingId;
      }

      // This line is reached only when the image was found, so a message naming this id means that
      // only the counter is absent.
      id = R.id.tv_badge_counter_action_item_with_badge;
      TextView tvBadgeCounterActionItemWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCounterActionItemWithBadge == null) {
        break missingId;
      }

      return new LayoutActionItemWithBadgeBinding((RelativeLayout) rootView, ivImageActionItemBadge,
          tvBadgeCounterActionItemWithBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
