/*
 * Binds the views of one grid item layout. inflate builds the view tree and hands its root to
 * bind, which finds the image and text children by id and stores them with the root. The root is
 * used as both rootView and adDetailFeaturesLayout, so those two fields hold the same object.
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

public final class LayoutFeatureGridViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adDetailFeaturesLayout;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView featureText;

  public LayoutFeatureGridViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adDetailFeaturesLayout, @NonNull ImageView featureImage,
      @NonNull TextView featureText) {
    this.rootView = rootView;
    this.adDetailFeaturesLayout = adDetailFeaturesLayout;
    this.featureImage = featureImage;
    this.featureText = featureText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, but it returns the inflated
    // root rather than parent; the root is then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feature_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureGridViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the first child
    // that was not found.
    missingId: {
      // No lookup is made for this field, because the root itself is the layout; a root of another
      // type fails here with ClassCastException.
      RelativeLayout adDetailFeaturesLayout = (RelativeLayout) rootView;

      id = R.id.feature_image;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      return new LayoutFeatureGridViewItemBinding((RelativeLayout) rootView,
          adDetailFeaturesLayout, featureImage, featureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
