/*
 * Binds the car insurance package detail form, where each of the six entries is an included
 * sub-layout wrapped in its own binding object rather than a plain view. bind finds each include's
 * root by id, passes it straight to that module binding's bind, and keeps the result. inflate
 * feeds a freshly inflated tree into the same bind. Four entries use
 * LayoutInputModuleVariantABinding, one uses LayoutChipModuleVariantABinding and one uses
 * LayoutSelectionModuleVariantABinding, and their inner views are reached through those objects.
 * If any include's id matches no view, binding stops with a NullPointerException naming that id.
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

public final class LayoutCarInsurancePackageDetailActivityBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so a tree with another outermost type fails with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LayoutInputModuleVariantABinding inputModuleCnicCarInsurancePackageDetail;

  @NonNull
  public final LayoutInputModuleVariantABinding inputModuleRegistrationNumberCarInsurancePackageDetail;

  /**
   * This field holds a LayoutChipModuleVariantABinding, unlike the other inputModule fields, so
   * the views reachable through it follow the chip module layout.
   */
  @NonNull
  public final LayoutChipModuleVariantABinding inputModuleRegistrationStatusCarInsurancePackageDetail;

  @NonNull
  public final LayoutInputModuleVariantABinding inputModuleUsernameCarInsurancePackageDetail;

  /**
   * This field is bound with LayoutInputModuleVariantABinding, the same type as the input module
   * fields, so it exposes the same inner views they do.
   */
  @NonNull
  public final LayoutInputModuleVariantABinding selectModuleUserMobileCarInsurancePackageDetail;

  @NonNull
  public final LayoutSelectionModuleVariantABinding selectionModuleCityCarInsurancePackageDetail;

  /**
   * Takes module bindings that are already built, not their root views, so every nested bind has
   * finished before this constructor runs.
   */
  public LayoutCarInsurancePackageDetailActivityBinding(LinearLayout rootView,
      LayoutInputModuleVariantABinding inputModuleCnicCarInsurancePackageDetail,
      LayoutInputModuleVariantABinding inputModuleRegistrationNumberCarInsurancePackageDetail,
      LayoutChipModuleVariantABinding inputModuleRegistrationStatusCarInsurancePackageDetail,
      LayoutInputModuleVariantABinding inputModuleUsernameCarInsurancePackageDetail,
      LayoutInputModuleVariantABinding selectModuleUserMobileCarInsurancePackageDetail,
      LayoutSelectionModuleVariantABinding selectionModuleCityCarInsurancePackageDetail) {
    this.rootView = rootView;
    this.inputModuleCnicCarInsurancePackageDetail = inputModuleCnicCarInsurancePackageDetail;
    this.inputModuleRegistrationNumberCarInsurancePackageDetail = inputModuleRegistrationNumberCarInsurancePackageDetail;
    this.inputModuleRegistrationStatusCarInsurancePackageDetail = inputModuleRegistrationStatusCarInsurancePackageDetail;
    this.inputModuleUsernameCarInsurancePackageDetail = inputModuleUsernameCarInsurancePackageDetail;
    this.selectModuleUserMobileCarInsurancePackageDetail = selectModuleUserMobileCarInsurancePackageDetail;
    this.selectionModuleCityCarInsurancePackageDetail = selectionModuleCityCarInsurancePackageDetail;
  }

  /**
   * Returns the LinearLayout root itself, not the root of any included module.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInsurancePackageDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static LayoutCarInsurancePackageDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_insurance_package_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCarInsurancePackageDetailActivityBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id after a break so the message below can name the include that was
    // not found.
    int id;
    missingId: {
      id = R.id.input_module_cnic_car_insurance_package_detail;
      // The include's root is looked up only as a View, because it is used solely as the argument
      // to the nested bind on the next line.
      View inputModuleCnicCarInsurancePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleCnicCarInsurancePackageDetail == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so an exception thrown inside it
      // propagates before the remaining includes are searched.
      LayoutInputModuleVariantABinding binding_inputModuleCnicCarInsurancePackageDetail = LayoutInputModuleVariantABinding.bind(inputModuleCnicCarInsurancePackageDetail);

      id = R.id.input_module_registration_number_car_insurance_package_detail;
      View inputModuleRegistrationNumberCarInsurancePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleRegistrationNumberCarInsurancePackageDetail == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_inputModuleRegistrationNumberCarInsurancePackageDetail = LayoutInputModuleVariantABinding.bind(inputModuleRegistrationNumberCarInsurancePackageDetail);

      id = R.id.input_module_registration_status_car_insurance_package_detail;
      View inputModuleRegistrationStatusCarInsurancePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleRegistrationStatusCarInsurancePackageDetail == null) {
        break missingId;
      }
      LayoutChipModuleVariantABinding binding_inputModuleRegistrationStatusCarInsurancePackageDetail = LayoutChipModuleVariantABinding.bind(inputModuleRegistrationStatusCarInsurancePackageDetail);

      id = R.id.input_module_username_car_insurance_package_detail;
      View inputModuleUsernameCarInsurancePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUsernameCarInsurancePackageDetail == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_inputModuleUsernameCarInsurancePackageDetail = LayoutInputModuleVariantABinding.bind(inputModuleUsernameCarInsurancePackageDetail);

      id = R.id.select_module_user_mobile_car_insurance_package_detail;
      View selectModuleUserMobileCarInsurancePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserMobileCarInsurancePackageDetail == null) {
        break missingId;
      }
      // The select-module entry goes through the same input module bind as the cnic, registration
      // number and username entries.
      LayoutInputModuleVariantABinding binding_selectModuleUserMobileCarInsurancePackageDetail = LayoutInputModuleVariantABinding.bind(selectModuleUserMobileCarInsurancePackageDetail);

      id = R.id.selection_module_city_car_insurance_package_detail;
      View selectionModuleCityCarInsurancePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleCityCarInsurancePackageDetail == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_selectionModuleCityCarInsurancePackageDetail = LayoutSelectionModuleVariantABinding.bind(selectionModuleCityCarInsurancePackageDetail);

      // The single cast happens only after all six includes have been found and bound.
      return new LayoutCarInsurancePackageDetailActivityBinding((LinearLayout) rootView,
          binding_inputModuleCnicCarInsurancePackageDetail,
          binding_inputModuleRegistrationNumberCarInsurancePackageDetail,
          binding_inputModuleRegistrationStatusCarInsurancePackageDetail,
          binding_inputModuleUsernameCarInsurancePackageDetail,
          binding_selectModuleUserMobileCarInsurancePackageDetail,
          binding_selectionModuleCityCarInsurancePackageDetail);
    }
    // Only lookups of the include roots in this method reach this line; failures inside a nested
    // bind are thrown by that bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
