/*
 * Binds the logo grid item layout, whose CardView root doubles as the cell field and contains one
 * SimpleDraweeView for the logo image. bind requires only item_image among the children.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutLogoGridviewItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cell;

  @NonNull
  public final SimpleDraweeView itemImage;

  public LayoutLogoGridviewItemBinding(@NonNull CardView rootView, @NonNull CardView cell,
      @NonNull SimpleDraweeView itemImage) {
    this.rootView = rootView;
    this.cell = cell;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_logo_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoGridviewItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a CardView fails with
    // ClassCastException even if item_image is present.
    CardView cell = (CardView) rootView;

    int id;
    missingId: {
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        // id is set only on this failure path, so the thrown message always names item_image.
        id = R.id.item_image;
        break missingId;
      }

      return new LayoutLogoGridviewItemBinding((CardView) rootView, cell, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
