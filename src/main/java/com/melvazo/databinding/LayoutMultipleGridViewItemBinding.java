/*
 * Wraps the grid item layout, a RelativeLayout holding a colour circle, an overlay image above it
 * and a title text. Views come either from inflating the layout or from an existing root passed to
 * bind. bind checks that all three children exist before the constructor runs, so every field is
 * non-null once the binding exists.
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

public final class LayoutMultipleGridViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView colorCircle;

  @NonNull
  public final ImageView colorCircleOverlay;

  @NonNull
  public final TextView colorTitle;

  public LayoutMultipleGridViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorCircle, @NonNull ImageView colorCircleOverlay,
      @NonNull TextView colorTitle) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.colorCircleOverlay = colorCircleOverlay;
    this.colorTitle = colorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself; attaching happens
    // afterwards only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multiple_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleGridViewItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves the missing view's id
    // behind for the error message.
    int id;
    missingId: {
      id = R.id.color_circle;
      ImageView colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.color_circle_overlay;
      ImageView colorCircleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleOverlay == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutMultipleGridViewItemBinding((RelativeLayout) rootView, colorCircle,
          colorCircleOverlay, colorTitle);
    }
    // Resolves the id to a name such as a package-qualified resource entry, so the failure names
    // the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
