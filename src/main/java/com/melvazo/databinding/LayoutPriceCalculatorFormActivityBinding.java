/*
 * Binds the price calculator form layout: a RelativeLayout root with a calculate button, a main
 * content LinearLayout and six included modules, each wrapped in its own binding. inflate creates
 * the view tree and passes the root to bind. bind finds each child by id in a fixed order; for an
 * include, it builds the nested binding before moving on to the next lookup. Three of the includes
 * share LayoutSelectionModuleBinding, each built from a different included root. If any id is
 * missing, bind throws instead of returning a partly filled object.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutPriceCalculatorFormActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCalculate;

  /**
   * Nested binding for the products widget include. This and the other binding-typed fields expose
   * their children as binding.field.child.
   */
  @NonNull
  public final LayoutOurProductsWidgetBinding llOurProductsWidget;

  @NonNull
  public final LinearLayout priceCalculatorMainContentView;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleProfileTypeChips;

  /**
   * This field, selectCarInfoSelectionModule and selectRegistrationCityModulePriceCalculator share
   * one binding type, but each is built from its own included root.
   */
  @NonNull
  public final LayoutSelectionModuleBinding selectBodyColorModulePriceCalculator;

  @NonNull
  public final LayoutSelectionModuleBinding selectCarInfoSelectionModule;

  /**
   * Despite the select prefix, this slot holds an input-module binding, not a selection-module
   * one.
   */
  @NonNull
  public final LayoutInputModuleBinding selectMileageModulePriceCalculator;

  @NonNull
  public final LayoutSelectionModuleBinding selectRegistrationCityModulePriceCalculator;

  public LayoutPriceCalculatorFormActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCalculate,
      @NonNull LayoutOurProductsWidgetBinding llOurProductsWidget,
      @NonNull LinearLayout priceCalculatorMainContentView,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleProfileTypeChips,
      @NonNull LayoutSelectionModuleBinding selectBodyColorModulePriceCalculator,
      @NonNull LayoutSelectionModuleBinding selectCarInfoSelectionModule,
      @NonNull LayoutInputModuleBinding selectMileageModulePriceCalculator,
      @NonNull LayoutSelectionModuleBinding selectRegistrationCityModulePriceCalculator) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.llOurProductsWidget = llOurProductsWidget;
    this.priceCalculatorMainContentView = priceCalculatorMainContentView;
    this.radioSelectionModuleProfileTypeChips = radioSelectionModuleProfileTypeChips;
    this.selectBodyColorModulePriceCalculator = selectBodyColorModulePriceCalculator;
    this.selectCarInfoSelectionModule = selectCarInfoSelectionModule;
    this.selectMileageModulePriceCalculator = selectMileageModulePriceCalculator;
    this.selectRegistrationCityModulePriceCalculator = selectRegistrationCityModulePriceCalculator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceCalculatorFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceCalculatorFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a supplied parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_price_calculator_form_activity, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceCalculatorFormActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path, with id still set
    // to that lookup's resource id.
    missingId: {
      id = R.id.btn_calculate;
      MaterialButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.ll_our_products_widget;
      // Included layouts are found as plain Views and converted to their bindings only once their
      // presence is known.
      View llOurProductsWidget = ViewBindings.findChildViewById(rootView, id);
      if (llOurProductsWidget == null) {
        break missingId;
      }
      // Binding the include immediately means its children are resolved before the next sibling
      // lookup runs.
      LayoutOurProductsWidgetBinding binding_llOurProductsWidget = LayoutOurProductsWidgetBinding.bind(llOurProductsWidget);

      id = R.id.price_calculator_main_content_view;
      LinearLayout priceCalculatorMainContentView = ViewBindings.findChildViewById(rootView, id);
      if (priceCalculatorMainContentView == null) {
        break missingId;
      }

      id = R.id.radio_selection_module_profile_type_chips;
      View radioSelectionModuleProfileTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleProfileTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleProfileTypeChips = LayoutChipsSelectionBinding.bind(radioSelectionModuleProfileTypeChips);

      id = R.id.select_body_color_module_price_calculator;
      View selectBodyColorModulePriceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (selectBodyColorModulePriceCalculator == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectBodyColorModulePriceCalculator = LayoutSelectionModuleBinding.bind(selectBodyColorModulePriceCalculator);

      id = R.id.select_car_info_selection_module;
      View selectCarInfoSelectionModule = ViewBindings.findChildViewById(rootView, id);
      if (selectCarInfoSelectionModule == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectCarInfoSelectionModule = LayoutSelectionModuleBinding.bind(selectCarInfoSelectionModule);

      // Example: if every id up to car info resolves but the mileage include is absent, the break
      // leaves id as R.id.select_mileage_module_price_calculator, and the message carries that
      // resource name.
      id = R.id.select_mileage_module_price_calculator;
      View selectMileageModulePriceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (selectMileageModulePriceCalculator == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectMileageModulePriceCalculator = LayoutInputModuleBinding.bind(selectMileageModulePriceCalculator);

      id = R.id.select_registration_city_module_price_calculator;
      View selectRegistrationCityModulePriceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (selectRegistrationCityModulePriceCalculator == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectRegistrationCityModulePriceCalculator = LayoutSelectionModuleBinding.bind(selectRegistrationCityModulePriceCalculator);

      // The cast assumes a RelativeLayout root. Each binding-typed argument is the nested binding,
      // not the raw included view.
      return new LayoutPriceCalculatorFormActivityBinding((RelativeLayout) rootView, btnCalculate,
          binding_llOurProductsWidget, priceCalculatorMainContentView,
          binding_radioSelectionModuleProfileTypeChips, binding_selectBodyColorModulePriceCalculator,
          binding_selectCarInfoSelectionModule, binding_selectMileageModulePriceCalculator,
          binding_selectRegistrationCityModulePriceCalculator);
    }
    // Turns the recorded numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
