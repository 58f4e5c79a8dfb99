/*
 * Binds one attribute-row layout: a LinearLayout root that holds a heading TextView and a value
 * TextView. The root is also exposed as adDetailAttrLayout. inflate creates the row and passes it
 * to bind. bind checks both TextViews in order and either returns the filled binding or throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutAdDetailAttrViewItemVariantABinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adDetailAttrLayout;

  @NonNull
  public final TextView tvAdDetailAttrbHeadingAdDetailScreen;

  @NonNull
  public final TextView tvAdDetailAttrbValueAdDetailScreen;

  /**
   * All four references are stored as given. adDetailAttrLayout and rootView are expected to be
   * the same view, as bind passes them.
   */
  public LayoutAdDetailAttrViewItemVariantABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adDetailAttrLayout,
      @NonNull TextView tvAdDetailAttrbHeadingAdDetailScreen,
      @NonNull TextView tvAdDetailAttrbValueAdDetailScreen) {
    this.rootView = rootView;
    this.adDetailAttrLayout = adDetailAttrLayout;
    this.tvAdDetailAttrbHeadingAdDetailScreen = tvAdDetailAttrbHeadingAdDetailScreen;
    this.tvAdDetailAttrbValueAdDetailScreen = tvAdDetailAttrbValueAdDetailScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdDetailAttrViewItemVariantABinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdDetailAttrViewItemVariantABinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself. Adding it to parent only
    // when asked keeps bind working on the row rather than on the parent.
    View root = inflater.inflate(R.layout.layout_ad_detail_attr_view_item_variant_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdDetailAttrViewItemVariantABinding bind(@NonNull View rootView) {
    // No lookup is needed for adDetailAttrLayout because it is the root view cast to LinearLayout.
    // A different root type throws ClassCastException.
    LinearLayout adDetailAttrLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The heading is looked up first, so when both TextViews are missing the error reports the
      // heading id.
      id = R.id.tv_ad_detail_attrb_heading_ad_detail_screen;
      TextView tvAdDetailAttrbHeadingAdDetailScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetailAttrbHeadingAdDetailScreen == null) {
        break missingId;
      }

      id = R.id.tv_ad_detail_attrb_value_ad_detail_screen;
      TextView tvAdDetailAttrbValueAdDetailScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetailAttrbValueAdDetailScreen == null) {
        break missingId;
      }

      return new LayoutAdDetailAttrViewItemVariantABinding((LinearLayout) rootView,
          adDetailAttrLayout, tvAdDetailAttrbHeadingAdDetailScreen,
          tvAdDetailAttrbValueAdDetailScreen);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
