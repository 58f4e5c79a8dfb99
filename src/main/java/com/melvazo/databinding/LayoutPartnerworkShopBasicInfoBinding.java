/*
 * Gives typed access to a layout under a LinearLayout root that holds three nested layouts: two of
 * one input type and one selection type. The inflate overloads inflate detached, attach only on
 * request, then call bind. bind finds each nested root by id and wraps it with that nested
 * binding's own bind before moving on. So the holder keeps nested bindings, not raw views, and any
 * failed lookup ends with a NullPointerException naming the id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPartnerworkShopBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutInputModuleVariantABinding carRegistrationName;

  @NonNull
  public final LayoutInputModuleVariantABinding carRegistrationNumber;

  @NonNull
  public final LayoutSelectionModuleVariantABinding partnerWorkshopCity;

  public LayoutPartnerworkShopBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputModuleVariantABinding carRegistrationName,
      @NonNull LayoutInputModuleVariantABinding carRegistrationNumber,
      @NonNull LayoutSelectionModuleVariantABinding partnerWorkshopCity) {
    this.rootView = rootView;
    this.carRegistrationName = carRegistrationName;
    this.carRegistrationNumber = carRegistrationNumber;
    this.partnerWorkshopCity = partnerWorkshopCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerworkShopBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerworkShopBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added only by the addView below; passing attachToParent
    // true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.layout_partnerwork_shop_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerworkShopBasicInfoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order carRegistrationName, carRegistrationNumber, partnerWorkshopCity,
    // and only the first one missing is reported.
    missingId: {
      id = R.id.carRegistrationName;
      View carRegistrationName = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationName == null) {
        break missingId;
      }
      // carRegistrationName and carRegistrationNumber both use LayoutInputModuleVariantABinding,
      // but each wraps a different view found by its own id, so the two bindings are separate.
      LayoutInputModuleVariantABinding binding_carRegistrationName = LayoutInputModuleVariantABinding.bind(carRegistrationName);

      id = R.id.carRegistrationNumber;
      View carRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationNumber == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_carRegistrationNumber = LayoutInputModuleVariantABinding.bind(carRegistrationNumber);

      id = R.id.partnerWorkshopCity;
      View partnerWorkshopCity = ViewBindings.findChildViewById(rootView, id);
      if (partnerWorkshopCity == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_partnerWorkshopCity = LayoutSelectionModuleVariantABinding.bind(partnerWorkshopCity);

      // The cast requires the layout root to be a LinearLayout, matching the rootView field and
      // getRoot's return type.
      return new LayoutPartnerworkShopBasicInfoBinding((LinearLayout) rootView,
          binding_carRegistrationName, binding_carRegistrationNumber, binding_partnerWorkshopCity);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
