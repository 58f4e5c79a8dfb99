/*
 * Gives typed access to the icon and title views of the horizontal action item layout. Either
 * inflate overload inflates the layout unattached, attaches it by hand when asked and hands the
 * result to bind. bind looks up both children by id and throws with the resource name of the first
 * one that is missing.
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

public final class LayoutActionItemHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconActionItem;

  @NonNull
  public final TextView txtviewAdTitleSearchActionItem;

  public LayoutActionItemHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconActionItem, @NonNull TextView txtviewAdTitleSearchActionItem) {
    this.rootView = rootView;
    this.ivIconActionItem = ivIconActionItem;
    this.txtviewAdTitleSearchActionItem = txtviewAdTitleSearchActionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_item_horizontal, parent, false);
    // Attaching separately from inflate keeps the returned view the layout's own root rather than
    // parent. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // The icon is checked first, so if both views are absent the message names
    // iv_icon_action_item.
    missingId: {
      id = R.id.iv_icon_action_item;
      ImageView ivIconActionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconActionItem == null) {
        break missingId;
      }

      id = R.id.txtview_ad_title_search_action_item;
      TextView txtviewAdTitleSearchActionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtviewAdTitleSearchActionItem == null) {
        break missingId;
      }

      return new LayoutActionItemHorizontalBinding((RelativeLayout) rootView, ivIconActionItem,
          txtviewAdTitleSearchActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
