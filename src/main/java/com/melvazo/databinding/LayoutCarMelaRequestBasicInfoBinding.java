/*
 * Binds the LinearLayout root of the layout_car_mela_request_basic_info layout to five nested
 * child bindings rather than raw views. bind finds each child container by id, then passes it to
 * the matching child binding's bind, giving two selection-module fields and three input-module
 * fields. The first id not found stops the sequence and is reported by name in a
 * NullPointerException.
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

public final class LayoutCarMelaRequestBasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSelectionModuleVariantABinding carMelaCarInfo;

  @NonNull
  public final LayoutSelectionModuleVariantABinding carMelaCity;

  @NonNull
  public final LayoutInputModuleVariantABinding carMelaName;

  @NonNull
  public final LayoutInputModuleVariantABinding carMelaPhone;

  @NonNull
  public final LayoutInputModuleVariantABinding carMelaRegistrationNumber;

  /**
   * Stores the five child bindings as given; bind builds them before calling this.
   */
  public LayoutCarMelaRequestBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectionModuleVariantABinding carMelaCarInfo,
      @NonNull LayoutSelectionModuleVariantABinding carMelaCity,
      @NonNull LayoutInputModuleVariantABinding carMelaName,
      @NonNull LayoutInputModuleVariantABinding carMelaPhone,
      @NonNull LayoutInputModuleVariantABinding carMelaRegistrationNumber) {
    this.rootView = rootView;
    this.carMelaCarInfo = carMelaCarInfo;
    this.carMelaCity = carMelaCity;
    this.carMelaName = carMelaName;
    this.carMelaPhone = carMelaPhone;
    this.carMelaRegistrationNumber = carMelaRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarMelaRequestBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarMelaRequestBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind needs; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_car_mela_request_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarMelaRequestBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips every later lookup and the constructor, landing on the error with id holding
    // the failed lookup.
    missingId: {
      id = R.id.car_mela_car_info;
      // Found as a plain View because it is only the container handed to the child binding.
      View carMelaCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (carMelaCarInfo == null) {
        break missingId;
      }
      // The child binding is built immediately from the found container; only this binding object,
      // not the raw view, is kept and passed to the constructor.
      LayoutSelectionModuleVariantABinding binding_carMelaCarInfo = LayoutSelectionModuleVariantABinding.bind(carMelaCarInfo);

      id = R.id.car_mela_city;
      View carMelaCity = ViewBindings.findChildViewById(rootView, id);
      if (carMelaCity == null) {
        break missingId;
      }
      // City and car info are bound with the same class and differ only in the id they were found
      // by.
      LayoutSelectionModuleVariantABinding binding_carMelaCity = LayoutSelectionModuleVariantABinding.bind(carMelaCity);

      id = R.id.car_mela_name;
      View carMelaName = ViewBindings.findChildViewById(rootView, id);
      if (carMelaName == null) {
        break missingId;
      }
      // The name, phone and registration number containers all use the input module binding.
      LayoutInputModuleVariantABinding binding_carMelaName = LayoutInputModuleVariantABinding.bind(carMelaName);

      id = R.id.car_mela_phone;
      View carMelaPhone = ViewBindings.findChildViewById(rootView, id);
      if (carMelaPhone == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_carMelaPhone = LayoutInputModuleVariantABinding.bind(carMelaPhone);

      id = R.id.car_mela_registration_number;
      View carMelaRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (carMelaRegistrationNumber == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_carMelaRegistrationNumber = LayoutInputModuleVariantABinding.bind(carMelaRegistrationNumber);

      return new LayoutCarMelaRequestBasicInfoBinding((LinearLayout) rootView, binding_carMelaCarInfo,
          binding_carMelaCity, binding_carMelaName, binding_carMelaPhone,
          binding_carMelaRegistrationNumber);
    }
    // Example: if car_mela_car_info and car_mela_city are found but car_mela_name is not, id is
    // R.id.car_mela_name, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
