/*
 * Binds layout_link_block_small_with_bottom_separator: a LinearLayout root whose one required
 * child, link_bottom_separator, is exposed as a nested LayoutSeparatorForDetailItemsBinding.
 * inflate builds the tree and passes it to bind. bind finds the separator, wraps it and builds the
 * binding, or throws naming the missing ID.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutLinkBlockSmallWithBottomSeparatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSeparatorForDetailItemsBinding linkBottomSeparator;

  public LayoutLinkBlockSmallWithBottomSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSeparatorForDetailItemsBinding linkBottomSeparator) {
    this.rootView = rootView;
    this.linkBottomSeparator = linkBottomSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkBlockSmallWithBottomSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkBlockSmallWithBottomSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_link_block_small_with_bottom_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkBlockSmallWithBottomSeparatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // There is a single lookup, so the block can exit only on link_bottom_separator, and the error
    // always names that ID.
    missingId: {
      id = R.id.link_bottom_separator;
      View linkBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (linkBottomSeparator == null) {
        break missingId;
      }
      LayoutSeparatorForDetailItemsBinding binding_linkBottomSeparator = LayoutSeparatorForDetailItemsBinding.bind(linkBottomSeparator);

      // The root is cast after the separator is found. A non-LinearLayout root raises
      // ClassCastException instead of the missing-ID error.
      return new LayoutLinkBlockSmallWithBottomSeparatorBinding((LinearLayout) rootView,
          binding_linkBottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
