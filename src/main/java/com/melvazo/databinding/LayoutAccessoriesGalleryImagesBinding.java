/*
 * Wraps the layout_accessories_gallery_images layout, a ConstraintLayout root with a ViewPager and
 * a TextView counter under it, in a binding object. inflate creates the views and calls bind. bind
 * checks both ids in turn and either returns the binding or throws a NullPointerException naming
 * the first id not found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;

@SuppressWarnings("all")
public final class LayoutAccessoriesGalleryImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPicturesCounter;

  @NonNull
  public final ViewPager viewPager;

  public LayoutAccessoriesGalleryImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPicturesCounter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvPicturesCounter = tvPicturesCounter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesGalleryImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesGalleryImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the returned root has no parent even if parent was given, so
    // it can still be added to another container.
    View root = inflater.inflate(R.layout.layout_accessories_gallery_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesGalleryImagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tvPicturesCounter;
      TextView tvPicturesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturesCounter == null) {
        break missingId;
      }

      // Checked after the counter, so when both views are absent the error names
      // tvPicturesCounter.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutAccessoriesGalleryImagesBinding((ConstraintLayout) rootView,
          tvPicturesCounter, viewPager);
    }
    // getResourceName maps the numeric id back to its resource name, so the message ends in a name
    // such as id/viewPager rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
