/*
 * Binds the deactivated picture slot layout, rooted in a RelativeLayout. Like the activated
 * variant, it requires only the plus_image ImageView. inflate creates the tree from its own layout
 * resource, and bind collects the root and plus_image into the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPictureSelectionItemViewDeactivatedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView plusImage;

  public LayoutPictureSelectionItemViewDeactivatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull ImageView plusImage) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.plusImage = plusImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureSelectionItemViewDeactivatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureSelectionItemViewDeactivatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters during inflation. The view is added to it
    // in the next step, and only when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_picture_selection_item_view_deactivated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureSelectionItemViewDeactivatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as mainContent directly, so rootView and mainContent refer to the same
      // RelativeLayout. A root of any other type throws ClassCastException.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.plus_image;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      return new LayoutPictureSelectionItemViewDeactivatedBinding((RelativeLayout) rootView,
          mainContent, plusImage);
    }
    // The only way here is a failed plus_image lookup. Its resource name is resolved through the
    // root's Resources and put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
