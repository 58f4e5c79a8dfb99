/*
 * Binds the small layout_new_car_version_color_item layout, a LinearLayout root holding a plain
 * View and a TextView. inflate creates it and passes the root to bind, which returns the object
 * only when both children are found by id and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutNewCarVersionColorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View versionColorCircle;

  @NonNull
  public final TextView versionColorTitle;

  public LayoutNewCarVersionColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull View versionColorCircle, @NonNull TextView versionColorTitle) {
    this.rootView = rootView;
    this.versionColorCircle = versionColorCircle;
    this.versionColorTitle = versionColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarVersionColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarVersionColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. The root is added to parent
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_car_version_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarVersionColorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // version_color_circle is searched first, so if both children are absent the exception names
    // version_color_circle; version_color_title is named only when the circle exists.
    missingId: {
      id = R.id.version_color_circle;
      // Declared as a plain View, so any view class under this id is accepted without a cast
      // failure.
      View versionColorCircle = ViewBindings.findChildViewById(rootView, id);
      if (versionColorCircle == null) {
        break missingId;
      }

      id = R.id.version_color_title;
      TextView versionColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionColorTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException here.
      return new LayoutNewCarVersionColorItemBinding((LinearLayout) rootView, versionColorCircle,
          versionColorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
