/*
 * Binds the products header layout, a LinearLayout root holding one ImageView and two TextViews,
 * which are exposed as final non-null fields. inflate builds the view tree and hands it to bind.
 * bind looks up the image, then the description, then the title, and either constructs the binding
 * or throws, naming the first view it could not find.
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

public final class LayoutProductsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgProductHeader;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductTitle;

  public LayoutProductsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProductHeader, @NonNull TextView tvProductDescription,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.imgProductHeader = imgProductHeader;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if both the image and the title are absent, the message
      // names img_product_header.
      id = R.id.img_product_header;
      ImageView imgProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgProductHeader == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new LayoutProductsHeaderBinding((LinearLayout) rootView, imgProductHeader,
          tvProductDescription, tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
