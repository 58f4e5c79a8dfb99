/*
 * Holds typed references to the root LinearLayout of the layout_nav_drawer_item layout and to nine
 * views inside it, so callers can reach them without doing their own id lookups. Both inflate
 * methods end in bind, and bind can also be handed a root that was inflated elsewhere. bind looks
 * up the children by id in a fixed order and builds the object only when all of them are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. Every field is
 * final, so one binding stays tied to the single root it was built from.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvazo.R;

public final class LayoutNavDrawerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView marketingWidgetSecondaryTitle;

  @NonNull
  public final TextView marketingWidgetTitle;

  @NonNull
  public final LottieAnimationView newTag;

  @NonNull
  public final TextView tvBadgeCounterActionItemWithBadge;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final RelativeLayout viewSelectable;

  public LayoutNavDrawerItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ImageView ivArrow,
      @NonNull TextView marketingWidgetSecondaryTitle, @NonNull TextView marketingWidgetTitle,
      @NonNull LottieAnimationView newTag, @NonNull TextView tvBadgeCounterActionItemWithBadge,
      @NonNull TextView tvOffer, @NonNull RelativeLayout viewSelectable) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.marketingWidgetSecondaryTitle = marketingWidgetSecondaryTitle;
    this.marketingWidgetTitle = marketingWidgetTitle;
    this.newTag = newTag;
    this.tvBadgeCounterActionItemWithBadge = tvBadgeCounterActionItemWithBadge;
    this.tvOffer = tvOffer;
    this.viewSelectable = viewSelectable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind needs; parent only supplies layout params here. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_nav_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block. If divider and icon are found but ivArrow is
    // not, id holds R.id.ivArrow at the break, and only that view is named even when later views
    // are also absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.marketing_widget_secondary_title;
      TextView marketingWidgetSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidgetSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.marketing_widget_title;
      TextView marketingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingWidgetTitle == null) {
        break missingId;
      }

      id = R.id.new_tag;
      LottieAnimationView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.tv_badge_counter_action_item_with_badge;
      TextView tvBadgeCounterActionItemWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCounterActionItemWithBadge == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.view_selectable;
      RelativeLayout viewSelectable = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectable == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast assumes a LinearLayout
      // root, and any other root type fails with ClassCastException instead of the missing-view
      // message.
      return new LayoutNavDrawerItemBinding((LinearLayout) rootView, divider, icon, ivArrow,
          marketingWidgetSecondaryTitle, marketingWidgetTitle, newTag,
          tvBadgeCounterActionItemWithBadge, tvOffer, viewSelectable);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
