/*
 * Binds a LinearLayout-rooted layout to typed references for one ImageView and one TextView.
 * inflate builds the tree and hands it to bind, which looks up both children, image first, and
 * throws naming the first one missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSortListItemChildViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstItemSortListItemChild;

  @NonNull
  public final TextView tvFirstItemSortListItemChild;

  public LayoutSortListItemChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstItemSortListItemChild,
      @NonNull TextView tvFirstItemSortListItemChild) {
    this.rootView = rootView;
    this.ivFirstItemSortListItemChild = ivFirstItemSortListItemChild;
    this.tvFirstItemSortListItemChild = tvFirstItemSortListItemChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortListItemChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortListItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the flag controls it; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sort_list_item_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortListItemChildViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked first, so when both views are absent the message names
      // iv_firstItem_sortListItemChild.
      id = R.id.iv_firstItem_sortListItemChild;
      ImageView ivFirstItemSortListItemChild = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstItemSortListItemChild == null) {
        break missingId;
      }

      id = R.id.tv_firstItem_sortListItemChild;
      TextView tvFirstItemSortListItemChild = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstItemSortListItemChild == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutSortListItemChildViewBinding((LinearLayout) rootView,
          ivFirstItemSortListItemChild, tvFirstItemSortListItemChild);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
