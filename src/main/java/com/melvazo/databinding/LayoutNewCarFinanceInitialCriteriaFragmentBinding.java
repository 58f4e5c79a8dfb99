/*
 * Binds the car finance initial-criteria form: a ScrollView root with a calculate button and four
 * included selection modules for car info, city, down payment and tenure. bind finds each child by
 * id. For the four included layouts, it wraps the found view in a LayoutSelectionModuleBinding, so
 * callers reach each module through a nested binding field rather than a raw view. The inflate
 * overloads only create the root and delegate to bind.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutNewCarFinanceInitialCriteriaFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCalculateCarFinanceInitialCriteria;

  /**
   * Holds the nested binding built from the included car info view, not the view itself. The other
   * three module fields follow the same pattern.
   */
  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCarInfoCarFinanceInitialCriteria;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCityCarFinanceIniialCriteria;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleDownPaymentCarFinanceIniialCriteria;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleTenureCarFinanceIniialCriteria;

  public LayoutNewCarFinanceInitialCriteriaFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCalculateCarFinanceInitialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleCarInfoCarFinanceInitialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleCityCarFinanceIniialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleDownPaymentCarFinanceIniialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleTenureCarFinanceIniialCriteria) {
    this.rootView = rootView;
    this.btnCalculateCarFinanceInitialCriteria = btnCalculateCarFinanceInitialCriteria;
    this.selectModuleCarInfoCarFinanceInitialCriteria = selectModuleCarInfoCarFinanceInitialCriteria;
    this.selectModuleCityCarFinanceIniialCriteria = selectModuleCityCarFinanceIniialCriteria;
    this.selectModuleDownPaymentCarFinanceIniialCriteria = selectModuleDownPaymentCarFinanceIniialCriteria;
    this.selectModuleTenureCarFinanceIniialCriteria = selectModuleTenureCarFinanceIniialCriteria;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCarFinanceInitialCriteriaFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCarFinanceInitialCriteriaFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the ScrollView root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_car_finance_initial_criteria_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCarFinanceInitialCriteriaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order and stop at the first absent id. That resource id
    // is kept in id for the message after the block.
    missingId: {
      MaterialButton btnCalculateCarFinanceInitialCriteria = ViewBindings.findChildViewById(rootView, R.id.btn_calculate_car_finance_initial_criteria);
      if (btnCalculateCarFinanceInitialCriteria == null) {
        id = R.id.btn_calculate_car_finance_initial_criteria;
        break missingId;
      }

      // Found as a plain View because the field holds a binding. The null check comes before the
      // nested bind, so LayoutSelectionModuleBinding.bind is never handed null here.
      View selectModuleCarInfoCarFinanceInitialCriteria = ViewBindings.findChildViewById(rootView, R.id.select_module_car_info_car_finance_initial_criteria);
      if (selectModuleCarInfoCarFinanceInitialCriteria == null) {
        id = R.id.select_module_car_info_car_finance_initial_criteria;
        break missingId;
      }
      // Each nested binding is created as soon as its view is found, before the next lookup. The
      // four module bindings are therefore built in the order car info, city, down payment,
      // tenure.
      LayoutSelectionModuleBinding binding_selectModuleCarInfoCarFinanceInitialCriteria = LayoutSelectionModuleBinding.bind(selectModuleCarInfoCarFinanceInitialCriteria);

      View selectModuleCityCarFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, R.id.select_module_city_car_finance_iniial_criteria);
      if (selectModuleCityCarFinanceIniialCriteria == null) {
        id = R.id.select_module_city_car_finance_iniial_criteria;
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleCityCarFinanceIniialCriteria = LayoutSelectionModuleBinding.bind(selectModuleCityCarFinanceIniialCriteria);

      View selectModuleDownPaymentCarFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, R.id.select_module_down_payment_car_finance_iniial_criteria);
      if (selectModuleDownPaymentCarFinanceIniialCriteria == null) {
        id = R.id.select_module_down_payment_car_finance_iniial_criteria;
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleDownPaymentCarFinanceIniialCriteria = LayoutSelectionModuleBinding.bind(selectModuleDownPaymentCarFinanceIniialCriteria);

      View selectModuleTenureCarFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, R.id.select_module_tenure_car_finance_iniial_criteria);
      if (selectModuleTenureCarFinanceIniialCriteria == null) {
        id = R.id.select_module_tenure_car_finance_iniial_criteria;
        break missingId;
      }
      // Control reaches the constructor only after all four module bindings exist. A missing
      // tenure module, for example, stops at its check, with the earlier three bindings already
      // built and then discarded by the throw.
      LayoutSelectionModuleBinding binding_selectModuleTenureCarFinanceIniialCriteria = LayoutSelectionModuleBinding.bind(selectModuleTenureCarFinanceIniialCriteria);

      // The cast requires the bound root to be a ScrollView. The other arguments are the
      // already-checked button and module bindings.
      return new LayoutNewCarFinanceInitialCriteriaFragmentBinding((ScrollView) rootView,
          btnCalculateCarFinanceInitialCriteria, binding_selectModuleCarInfoCarFinanceInitialCriteria,
          binding_selectModuleCityCarFinanceIniialCriteria,
          binding_selectModuleDownPaymentCarFinanceIniialCriteria,
          binding_selectModuleTenureCarFinanceIniialCriteria);
    }
    // Reached only through a break, so id is always set on this path. The message ends in
    // id/btn_calculate_car_finance_initial_criteria when, say, only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
