/*
 * Gives typed access to the icon and title views of the vertical action item layout. It looks up
 * the same two ids as the horizontal variant and exposes fields with the same names. inflate
 * delegates to bind, which throws NullPointerException naming the first missing id.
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

public final class LayoutActionItemVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconActionItem;

  @NonNull
  public final TextView txtviewAdTitleSearchActionItem;

  public LayoutActionItemVerticalBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutActionItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionItemVerticalBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast to RelativeLayout only after both children are found, so a wrong root
      // type shows up here as ClassCastException rather than as a missing-id error.
      return new LayoutActionItemVerticalBinding((RelativeLayout) rootView, ivIconActionItem,
          txtviewAdTitleSearchActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
