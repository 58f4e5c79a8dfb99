/*
 * Binds a RelativeLayout-rooted layout to a typed reference for its single TextView. inflate
 * builds the tree and hands it to bind, which throws a NullPointerException naming the id if that
 * TextView is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSortListItemGroupViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvGroupTitleSortListItem;

  public LayoutSortListItemGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGroupTitleSortListItem) {
    this.rootView = rootView;
    this.tvGroupTitleSortListItem = tvGroupTitleSortListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortListItemGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortListItemGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView attaches when the flag is true and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_sort_list_item_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortListItemGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, a break can only leave id at
      // R.id.tv_group_title_sortListItem.
      id = R.id.tv_group_title_sortListItem;
      TextView tvGroupTitleSortListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleSortListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutSortListItemGroupViewBinding((RelativeLayout) rootView,
          tvGroupTitleSortListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
