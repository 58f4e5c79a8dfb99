/*
 * Binds the melvazo_service_item_service_5 layout, with its image, title, description and card, to
 * typed fields. Either inflate overload ends in bind. bind resolves all four children by id in
 * order and throws, naming the first one missing, so no field of a returned binding is null.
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

import www.linwg.org.lib.LCardView;

/**
 * Binding for melvazo_service_item_service_5; unlike items 1 to 4, the root here is a
 * LinearLayout and the card is a child found by id.
 */
public final class MelvazoServiceItemService5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvProductDescriptionSifm;

  @NonNull
  public final TextView tvProductTitleSifm;

  @NonNull
  public final LCardView viewCarInsurance;

  /**
   * Fields are set exactly as given; bind is what guarantees all four children were found.
   */
  public MelvazoServiceItemService5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvProductDescriptionSifm,
      @NonNull TextView tvProductTitleSifm, @NonNull LCardView viewCarInsurance) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvProductDescriptionSifm = tvProductDescriptionSifm;
    this.tvProductTitleSifm = tvProductTitleSifm;
    this.viewCarInsurance = viewCarInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelvazoServiceItemService5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelvazoServiceItemService5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToParent true, addView is called
    // on it next, so it must not be null then.
    View root = inflater.inflate(R.layout.melvazo_service_item_service_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelvazoServiceItemService5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is image, description, title, card; the earliest missing one is the one
      // reported.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_product_description_sifm;
      TextView tvProductDescriptionSifm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescriptionSifm == null) {
        break missingId;
      }

      id = R.id.tv_product_title_sifm;
      TextView tvProductTitleSifm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitleSifm == null) {
        break missingId;
      }

      id = R.id.view_car_insurance;
      // The card is a required child, so a layout without view_car_insurance fails here with that
      // id.
      LCardView viewCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewCarInsurance == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new MelvazoServiceItemService5Binding((LinearLayout) rootView, imageView,
          tvProductDescriptionSifm, tvProductTitleSifm, viewCarInsurance);
    }
    // Only a break lands here. If image_view and the description exist but tv_product_title_sifm
    // does not, id holds that title id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
