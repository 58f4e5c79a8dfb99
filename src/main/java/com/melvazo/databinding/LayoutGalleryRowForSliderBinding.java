/*
 * Binds the slider gallery row layout, a LinearLayout root with a single zoomable image child.
 * inflate parses the layout and passes its root to bind. bind returns the pair or throws naming
 * the missing child.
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
import com.melvazo.zoomable.ZoomableDraweeView;

public final class LayoutGalleryRowForSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZoomableDraweeView zoomableView;

  public LayoutGalleryRowForSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomableDraweeView zoomableView) {
    this.rootView = rootView;
    this.zoomableView = zoomableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryRowForSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryRowForSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply. The explicit addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gallery_row_for_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryRowForSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the labeled block either returns at once or falls through to
      // report this id.
      id = R.id.zoomableView;
      ZoomableDraweeView zoomableView = ViewBindings.findChildViewById(rootView, id);
      if (zoomableView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException.
      return new LayoutGalleryRowForSliderBinding((LinearLayout) rootView, zoomableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
