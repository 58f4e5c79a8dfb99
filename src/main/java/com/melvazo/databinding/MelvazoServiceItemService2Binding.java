/*
 * Binds the melvazo_service_item_service_2 layout to typed fields: an image, two text views and
 * the root card. Each inflate path ends in bind, which checks the three children in a fixed order.
 * It either returns a complete binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

/**
 * Binding for melvazo_service_item_service_2; it uses the same child ids as the other service
 * items, and viewCarInspection is the root card itself.
 */
public final class MelvazoServiceItemService2Binding implements ViewBinding {
  @NonNull
  public final LCardView rootView;

  @NonNull
  public final ImageView ivProductImageCarInspection;

  @NonNull
  public final TextView tvMelvazoTitle;

  @NonNull
  public final TextView tvProductTitleCarInspection;

  @NonNull
  public final LCardView viewCarInspection;

  /**
   * Fields are assigned as passed; nothing here verifies them, which bind does before calling.
   */
  public MelvazoServiceItemService2Binding(@NonNull LCardView rootView,
      @NonNull ImageView ivProductImageCarInspection, @NonNull TextView tvMelvazoTitle,
      @NonNull TextView tvProductTitleCarInspection, @NonNull LCardView viewCarInspection) {
    this.rootView = rootView;
    this.ivProductImageCarInspection = ivProductImageCarInspection;
    this.tvMelvazoTitle = tvMelvazoTitle;
    this.tvProductTitleCarInspection = tvProductTitleCarInspection;
    this.viewCarInspection = viewCarInspection;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MelvazoServiceItemService2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelvazoServiceItemService2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. When attachToParent is
    // true the root is added next, and a null parent would then fail at addView.
    View root = inflater.inflate(R.layout.melvazo_service_item_service_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelvazoServiceItemService2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each failed lookup breaks with id already set to the id just searched, which is what the
      // error path reports.
      id = R.id.iv_product_image_car_inspection;
      ImageView ivProductImageCarInspection = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageCarInspection == null) {
        break missingId;
      }

      id = R.id.tv_melvazo_title;
      TextView tvMelvazoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMelvazoTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_title_car_inspection;
      TextView tvProductTitleCarInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitleCarInspection == null) {
        break missingId;
      }

      // viewCarInspection is obtained by casting the root, so unlike the three children it is
      // never searched for. The cast fails with ClassCastException if the root is not an
      // LCardView.
      LCardView viewCarInspection = (LCardView) rootView;

      return new MelvazoServiceItemService2Binding((LCardView) rootView,
          ivProductImageCarInspection, tvMelvazoTitle, tvProductTitleCarInspection,
          viewCarInspection);
    }
    // Only a break reaches this point. If just tv_product_title_car_inspection is absent, the
    // first two lookups pass and the message names that id through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
