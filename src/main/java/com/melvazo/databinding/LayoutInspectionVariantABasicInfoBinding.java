/*
 * Binds the five form sections of the layout_inspection_variant_a_basic_info layout, whose root is
 * a LinearLayout, into one holder object. Callers either use inflate, which builds the view tree
 * and hands it to bind, or call bind on a tree they already have. bind looks up each section by
 * id, wraps the two selection sections and three input sections in their own nested bindings, and
 * throws a NullPointerException naming the first id it cannot find. The fields are final and set
 * only by the constructor, so a holder always matches the tree it was bound from.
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

public final class LayoutInspectionVariantABasicInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSelectionModuleVariantABinding inspectionCarInfo;

  @NonNull
  public final LayoutSelectionModuleVariantABinding inspectionCity;

  @NonNull
  public final LayoutInputModuleVariantABinding inspectionName;

  @NonNull
  public final LayoutInputModuleVariantABinding inspectionOwnerPhone;

  @NonNull
  public final LayoutInputModuleVariantABinding inspectionPhone;

  public LayoutInspectionVariantABasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectionModuleVariantABinding inspectionCarInfo,
      @NonNull LayoutSelectionModuleVariantABinding inspectionCity,
      @NonNull LayoutInputModuleVariantABinding inspectionName,
      @NonNull LayoutInputModuleVariantABinding inspectionOwnerPhone,
      @NonNull LayoutInputModuleVariantABinding inspectionPhone) {
    this.rootView = rootView;
    this.inspectionCarInfo = inspectionCarInfo;
    this.inspectionCity = inspectionCity;
    this.inspectionName = inspectionName;
    this.inspectionOwnerPhone = inspectionOwnerPhone;
    this.inspectionPhone = inspectionPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionVariantABasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so adding the returned root to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionVariantABasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // explicit addView below, because inflating with attach set would return the parent, not this
    // layout's root, and bind needs the root. If attachToParent is true while parent is null,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_inspection_variant_a_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionVariantABasicInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Lookups run in a fixed order: car info, city, name, owner phone, phone. Each nested bind
    // runs right after its lookup, so anything it throws surfaces before later ids are checked.
    // Example: if inspection_city is absent, id still holds that id at the break, the car info
    // binding already made is dropped, and the message names inspection_city.
    missingId: {
      id = R.id.inspection_car_info;
      View inspectionCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCarInfo == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_inspectionCarInfo = LayoutSelectionModuleVariantABinding.bind(inspectionCarInfo);

      id = R.id.inspection_city;
      View inspectionCity = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCity == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_inspectionCity = LayoutSelectionModuleVariantABinding.bind(inspectionCity);

      id = R.id.inspection_name;
      View inspectionName = ViewBindings.findChildViewById(rootView, id);
      if (inspectionName == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_inspectionName = LayoutInputModuleVariantABinding.bind(inspectionName);

      id = R.id.inspection_owner_phone;
      View inspectionOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (inspectionOwnerPhone == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_inspectionOwnerPhone = LayoutInputModuleVariantABinding.bind(inspectionOwnerPhone);

      id = R.id.inspection_phone;
      View inspectionPhone = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPhone == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_inspectionPhone = LayoutInputModuleVariantABinding.bind(inspectionPhone);

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after every child was found.
      return new LayoutInspectionVariantABasicInfoBinding((LinearLayout) rootView,
          binding_inspectionCarInfo, binding_inspectionCity, binding_inspectionName,
          binding_inspectionOwnerPhone, binding_inspectionPhone);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
