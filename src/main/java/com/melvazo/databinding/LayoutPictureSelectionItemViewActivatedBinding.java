/*
 * Binds the activated picture slot layout, whose root is a MaterialRippleLayout holding one
 * required ImageView, plus_image. inflate builds the tree from its layout resource and hands it to
 * bind, which finds plus_image and builds the binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melvazo.R;

public final class LayoutPictureSelectionItemViewActivatedBinding implements ViewBinding {
  @NonNull
  public final MaterialRippleLayout rootView;

  @NonNull
  public final MaterialRippleLayout mainContent;

  @NonNull
  public final ImageView plusImage;

  public LayoutPictureSelectionItemViewActivatedBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout mainContent, @NonNull ImageView plusImage) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.plusImage = plusImage;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureSelectionItemViewActivatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureSelectionItemViewActivatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it shapes the root's layout parameters. Attaching happens only in the
    // next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_picture_selection_item_view_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureSelectionItemViewActivatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainContent is the root itself under a second name, not a child lookup, so it can never be
      // missing. The cast throws ClassCastException if the root is not a MaterialRippleLayout.
      MaterialRippleLayout mainContent = (MaterialRippleLayout) rootView;

      id = R.id.plus_image;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      return new LayoutPictureSelectionItemViewActivatedBinding((MaterialRippleLayout) rootView,
          mainContent, plusImage);
    }
    // Reached only when plus_image was not found, since that is the single ID this block checks,
    // so the message always names plus_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
