/*
 * Holds the update-required screen's views: an update button, two images, two text views and an
 * inner container, each in a typed final field. The inflate overloads expand the layout and pass
 * the root to bind. bind looks up each required descendant by id in a fixed order and either
 * returns a complete instance or throws, naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivityUpdateRequiredLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final RelativeLayout updateContainer;

  public ActivityUpdateRequiredLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ImageView imageView29,
      @NonNull ImageView imageView35, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull RelativeLayout updateContainer) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imageView29 = imageView29;
    this.imageView35 = imageView35;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.updateContainer = updateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRequiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRequiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; attachToRoot is false so that
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_update_required_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so a parent is required whenever
      // attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRequiredLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.updateContainer;
      // This container is searched for among the root's descendants, so it is a separate view from
      // rootView even though both are RelativeLayouts.
      RelativeLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContainer == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivityUpdateRequiredLayoutBinding((RelativeLayout) rootView, btnUpdate,
          imageView29, imageView35, textView15, textView16, updateContainer);
    }
    // id holds the id of the failed lookup. For example, with both imageView35 and textView16
    // absent, imageView35 is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
