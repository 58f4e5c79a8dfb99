/*
 * Binds the recycler list item layout: a RelativeLayout root with a colour circle, an overlay
 * image and a title, looked up by the same ids as the grid item. The inflate methods delegate to
 * bind, which resolves each child in turn and builds the binding only when all of them are
 * present. If one is absent, bind throws instead of returning a partial binding.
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

public final class LayoutMultipleRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView colorCircle;

  @NonNull
  public final ImageView colorCircleOverlay;

  @NonNull
  public final TextView colorTitle;

  public LayoutMultipleRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutMultipleRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and without parent layout parameters; use the
    // three-argument form when the row's size should follow its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps the returned root
    // equal to the layout's root. When attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_multiple_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleRecyclerViewItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception after the block reports the first view
    // in lookup order that could not be found.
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

      // Runs only after all three lookups return non-null; rootView must itself be a
      // RelativeLayout for this cast to succeed.
      return new LayoutMultipleRecyclerViewItemBinding((RelativeLayout) rootView, colorCircle,
          colorCircleOverlay, colorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
