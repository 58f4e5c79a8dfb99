/*
 * Wraps the layout_our_products_item_horizontal layout, holding its LinearLayout root, one
 * ImageView and three TextViews as final fields. Either inflate overload creates the root and
 * hands it to bind. bind looks up the four children in a fixed order. It either builds the binding
 * from all of them or throws, naming the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutOurProductsItemHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOurProductLogo;

  @NonNull
  public final TextView separtorOurProductsItem;

  @NonNull
  public final TextView tvOurProductDescription;

  @NonNull
  public final TextView tvOurProductTitle;

  public LayoutOurProductsItemHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOurProductLogo, @NonNull TextView separtorOurProductsItem,
      @NonNull TextView tvOurProductDescription, @NonNull TextView tvOurProductTitle) {
    this.rootView = rootView;
    this.ivOurProductLogo = ivOurProductLogo;
    this.separtorOurProductsItem = separtorOurProductsItem;
    this.tvOurProductDescription = tvOurProductDescription;
    this.tvOurProductTitle = tvOurProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurProductsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned detached and has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurProductsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, so bind receives the LinearLayout
    // rather than parent. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.layout_our_products_item_horizontal, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurProductsItemHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps straight to the shared throw after the block. The return inside is the only
    // exit on success, so the throw runs only after some lookup has failed.
    missingId: {
      id = R.id.ivOurProductLogo;
      ImageView ivOurProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOurProductLogo == null) {
        break missingId;
      }

      // Order decides what is reported. If both the logo and this view are absent, the first break
      // fires and id still names ivOurProductLogo.
      id = R.id.separtor_our_products_item;
      TextView separtorOurProductsItem = ViewBindings.findChildViewById(rootView, id);
      if (separtorOurProductsItem == null) {
        break missingId;
      }

      id = R.id.tvOurProductDescription;
      TextView tvOurProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOurProductDescription == null) {
        break missingId;
      }

      id = R.id.tvOurProductTitle;
      TextView tvOurProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOurProductTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new LayoutOurProductsItemHorizontalBinding((LinearLayout) rootView, ivOurProductLogo,
          separtorOurProductsItem, tvOurProductDescription, tvOurProductTitle);
    }
    // id still holds the resource id assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
