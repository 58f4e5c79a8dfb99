/*
 * Gives final references to the parts of a grid item layout: a RelativeLayout root, two further
 * RelativeLayout containers, a Fresco SimpleDraweeView for the image and a TextView label. inflate
 * passes the inflated root to bind. bind looks up the four children by id in a fixed order and
 * throws a NullPointerException naming the first missing one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutGridviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout rlImage;

  public LayoutGridviewItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cell,
      @NonNull SimpleDraweeView itemImage, @NonNull TextView itemText,
      @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.cell = cell;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView runs below, so the root handed to bind is the item's own
    // RelativeLayout while it still takes layout params from parent.
    View root = inflater.inflate(R.layout.layout_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cell is a separate view from rootView even though both are RelativeLayouts;
      // findChildViewById does not match rootView itself, so the cell id has to be on a
      // descendant.
      id = R.id.cell;
      RelativeLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.item_image;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      return new LayoutGridviewItemBinding((RelativeLayout) rootView, cell, itemImage, itemText,
          rlImage);
    }
    // id still holds the id of the failed lookup, for example R.id.item_text when the label is
    // absent, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
