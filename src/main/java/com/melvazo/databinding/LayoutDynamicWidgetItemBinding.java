/*
 * Binds the layout_dynamic_widget_item layout, a card item whose CardView root contains two
 * SimpleDraweeView image views, three TextViews, a ConstraintLayout background and a second
 * CardView. bind looks up the seven children in field order and fails on the first missing one
 * with a NullPointerException that names its id. It builds the holder only when every lookup
 * succeeds. The inflate overloads create the tree and hand it to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutDynamicWidgetItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dynamicProductFinder;

  @NonNull
  public final SimpleDraweeView dynamicProductSImage;

  @NonNull
  public final TextView dynamicProductSubtext;

  @NonNull
  public final TextView dynamicProductText;

  @NonNull
  public final SimpleDraweeView partnerImage;

  @NonNull
  public final ConstraintLayout serviceBackground;

  /**
   * A separate CardView found by id beneath the root, distinct from rootView even though both
   * share a type.
   */
  @NonNull
  public final CardView serviceProvider;

  public LayoutDynamicWidgetItemBinding(@NonNull CardView rootView,
      @NonNull TextView dynamicProductFinder,
      @NonNull SimpleDraweeView dynamicProductSImage,
      @NonNull TextView dynamicProductSubtext, @NonNull TextView dynamicProductText,
      @NonNull SimpleDraweeView partnerImage,
      @NonNull ConstraintLayout serviceBackground,
      @NonNull CardView serviceProvider) {
    this.rootView = rootView;
    this.dynamicProductFinder = dynamicProductFinder;
    this.dynamicProductSImage = dynamicProductSImage;
    this.dynamicProductSubtext = dynamicProductSubtext;
    this.dynamicProductText = dynamicProductText;
    this.partnerImage = partnerImage;
    this.serviceBackground = serviceBackground;
    this.serviceProvider = serviceProvider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // since addView is called on it next.
    View root = inflater.inflate(R.layout.layout_dynamic_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one that fails records its id and breaks out. For
    // example, if partner_image and service_provider are both missing, only partner_image is
    // named, because it is checked first.
    missingId: {
      TextView dynamicProductFinder = ViewBindings.findChildViewById(rootView, R.id.dynamic_product_finder);
      if (dynamicProductFinder == null) {
        id = R.id.dynamic_product_finder;
        break missingId;
      }
      SimpleDraweeView dynamicProductSImage = ViewBindings.findChildViewById(rootView, R.id.dynamic_product_s_image);
      if (dynamicProductSImage == null) {
        id = R.id.dynamic_product_s_image;
        break missingId;
      }
      TextView dynamicProductSubtext = ViewBindings.findChildViewById(rootView, R.id.dynamic_product_subtext);
      if (dynamicProductSubtext == null) {
        id = R.id.dynamic_product_subtext;
        break missingId;
      }
      TextView dynamicProductText = ViewBindings.findChildViewById(rootView, R.id.dynamic_product_text);
      if (dynamicProductText == null) {
        id = R.id.dynamic_product_text;
        break missingId;
      }
      SimpleDraweeView partnerImage = ViewBindings.findChildViewById(rootView, R.id.partner_image);
      if (partnerImage == null) {
        id = R.id.partner_image;
        break missingId;
      }
      ConstraintLayout serviceBackground = ViewBindings.findChildViewById(rootView, R.id.service_background);
      if (serviceBackground == null) {
        id = R.id.service_background;
        break missingId;
      }
      // The lookup searches below rootView, so this id has to belong to a CardView nested inside
      // the root card, not to the root itself.
      CardView serviceProvider = ViewBindings.findChildViewById(rootView, R.id.service_provider);
      if (serviceProvider == null) {
        id = R.id.service_provider;
        break missingId;
      }
      // The cast throws ClassCastException if the root of the layout is not a CardView.
      return new LayoutDynamicWidgetItemBinding((CardView) rootView, dynamicProductFinder,
          dynamicProductSImage, dynamicProductSubtext, dynamicProductText, partnerImage,
          serviceBackground, serviceProvider);
    }
    // Reached only through a break. It turns the recorded id into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
