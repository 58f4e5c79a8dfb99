/*
 * Binds one feature row: an outer container, an image, a header text and a value text, all
 * required. The inflate overloads create the row from its layout resource and pass it to bind,
 * which looks up each child by id in a fixed order. Lookup stops at the first absent child and a
 * NullPointerException names it. The resulting object only holds final references and adds no
 * behaviour of its own.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutNewCarVersionFeaturesItemBinding implements ViewBinding {
  /**
   * The root is a plain LinearLayout, unlike the LinearLayoutCompat held in container, and bind
   * casts to exactly this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivFeatureValue;

  @NonNull
  public final TextView tvFeatureTopHeader;

  @NonNull
  public final TextView tvFeatureValue;

  /**
   * Performs no null checks of its own; only views that came through bind are known to be present.
   */
  public LayoutNewCarVersionFeaturesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView ivFeatureValue,
      @NonNull TextView tvFeatureTopHeader, @NonNull TextView tvFeatureValue) {
    this.rootView = rootView;
    this.container = container;
    this.ivFeatureValue = ivFeatureValue;
    this.tvFeatureTopHeader = tvFeatureTopHeader;
    this.tvFeatureValue = tvFeatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarVersionFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarVersionFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_new_car_version_features_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarVersionFeaturesItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // container is checked first, so if it is absent the message names container even when the
      // image and both texts are also missing.
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_feature_value;
      // Each local's declared type becomes a checked cast on the found view, so a view with this
      // id but another class throws ClassCastException rather than breaking out.
      ImageView ivFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureValue == null) {
        break missingId;
      }

      id = R.id.tv_feature_top_header;
      TextView tvFeatureTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTopHeader == null) {
        break missingId;
      }

      id = R.id.tv_feature_value;
      TextView tvFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's top element is not a LinearLayout.
      return new LayoutNewCarVersionFeaturesItemBinding((LinearLayout) rootView, container,
          ivFeatureValue, tvFeatureTopHeader, tvFeatureValue);
    }
    // Reached only by a break, with id still holding the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
