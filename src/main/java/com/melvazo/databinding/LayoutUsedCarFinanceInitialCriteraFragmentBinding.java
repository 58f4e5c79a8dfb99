/*
 * Binds the initial-criteria form for used-car finance: a ScrollView root holding a calculate
 * button, one price input module and four selection modules for car info, city, down payment and
 * tenure. Each module is an included layout. bind finds its container by ID and passes it to that
 * layout's own bind, so the fields here are nested bindings whose children are reached through
 * them. The four selection modules share LayoutSelectionModuleBinding, but each is bound
 * separately to its own subtree, so they share no views.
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

public final class LayoutUsedCarFinanceInitialCriteraFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCalculateCarFinanceInitialCriteria;

  /**
   * Wraps the subtree found under input_module_price_finance_iniial_criteria; callers reach the
   * input's children through this binding.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModulePriceFinanceIniialCriteria;

  /**
   * The four selection fields are separate instances of the same binding type, and the field a
   * caller picks decides which on-screen module it changes.
   */
  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCarInfoCarFinanceInitialCriteria;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCityCarFinanceIniialCriteria;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleDownPaymentCarFinanceIniialCriteria;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleTenureCarFinanceIniialCriteria;

  /**
   * Performs no checks, so a binding built here directly has not been through the missing-view
   * checks in bind.
   */
  public LayoutUsedCarFinanceInitialCriteraFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCalculateCarFinanceInitialCriteria,
      @NonNull LayoutInputModuleBinding inputModulePriceFinanceIniialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleCarInfoCarFinanceInitialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleCityCarFinanceIniialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleDownPaymentCarFinanceIniialCriteria,
      @NonNull LayoutSelectionModuleBinding selectModuleTenureCarFinanceIniialCriteria) {
    this.rootView = rootView;
    this.btnCalculateCarFinanceInitialCriteria = btnCalculateCarFinanceInitialCriteria;
    this.inputModulePriceFinanceIniialCriteria = inputModulePriceFinanceIniialCriteria;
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
  public static LayoutUsedCarFinanceInitialCriteraFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedCarFinanceInitialCriteraFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the root. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_used_car_finance_initial_critera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedCarFinanceInitialCriteraFragmentBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out and is reported by its ID.
    int id;
    // Each included layout is bound as soon as its container is found, so a nested bind can throw
    // before later containers are searched. For example, if the button and the price container are
    // found but the car-info container is not, id holds
    // R.id.select_module_car_info_car_finance_initial_criteria and the message names it.
    missingId: {
      id = R.id.btn_calculate_car_finance_initial_criteria;
      MaterialButton btnCalculateCarFinanceInitialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateCarFinanceInitialCriteria == null) {
        break missingId;
      }

      id = R.id.input_module_price_finance_iniial_criteria;
      View inputModulePriceFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (inputModulePriceFinanceIniialCriteria == null) {
        break missingId;
      }
      // A view missing inside the included input layout is reported by
      // LayoutInputModuleBinding.bind with its own message, so id here only ever names an outer
      // container.
      LayoutInputModuleBinding binding_inputModulePriceFinanceIniialCriteria = LayoutInputModuleBinding.bind(inputModulePriceFinanceIniialCriteria);

      id = R.id.select_module_car_info_car_finance_initial_criteria;
      View selectModuleCarInfoCarFinanceInitialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCarInfoCarFinanceInitialCriteria == null) {
        break missingId;
      }
      // Each selection container gets its own LayoutSelectionModuleBinding, so the same child IDs
      // inside different modules resolve to different views.
      LayoutSelectionModuleBinding binding_selectModuleCarInfoCarFinanceInitialCriteria = LayoutSelectionModuleBinding.bind(selectModuleCarInfoCarFinanceInitialCriteria);

      id = R.id.select_module_city_car_finance_iniial_criteria;
      View selectModuleCityCarFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCityCarFinanceIniialCriteria == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleCityCarFinanceIniialCriteria = LayoutSelectionModuleBinding.bind(selectModuleCityCarFinanceIniialCriteria);

      id = R.id.select_module_down_payment_car_finance_iniial_criteria;
      View selectModuleDownPaymentCarFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleDownPaymentCarFinanceIniialCriteria == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleDownPaymentCarFinanceIniialCriteria = LayoutSelectionModuleBinding.bind(selectModuleDownPaymentCarFinanceIniialCriteria);

      id = R.id.select_module_tenure_car_finance_iniial_criteria;
      View selectModuleTenureCarFinanceIniialCriteria = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleTenureCarFinanceIniialCriteria == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleTenureCarFinanceIniialCriteria = LayoutSelectionModuleBinding.bind(selectModuleTenureCarFinanceIniialCriteria);

      // The ScrollView cast runs only after every lookup and nested bind has succeeded; any other
      // root type then throws ClassCastException.
      return new LayoutUsedCarFinanceInitialCriteraFragmentBinding((ScrollView) rootView,
          btnCalculateCarFinanceInitialCriteria, binding_inputModulePriceFinanceIniialCriteria,
          binding_selectModuleCarInfoCarFinanceInitialCriteria,
          binding_selectModuleCityCarFinanceIniialCriteria,
          binding_selectModuleDownPaymentCarFinanceIniialCriteria,
          binding_selectModuleTenureCarFinanceIniialCriteria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
