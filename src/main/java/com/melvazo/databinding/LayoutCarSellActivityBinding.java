/*
 * Binds the car sell form layout: a ScrollView root holding a button, a checkbox, a RelativeLayout
 * and twenty-one included modules of four kinds (chip selections, text inputs, selection modules
 * and one text-selection-with-button module). Both inflate methods end in bind. bind resolves the
 * twenty-four children in a fixed order and binds each included module through that module's own
 * bind right after finding it. It constructs the instance only once every child is found. The root
 * is exposed twice, as rootView and as svRootView.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutCarSellActivityBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; svRootView below points at this same ScrollView
   * object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDoneShortSellFormCar;

  @NonNull
  public final CheckBox cbCallForPrice;

  /**
   * Chip selection module included under R.id.chipTransactionType. Like every nested binding field
   * here, it wraps the included view's root and is built by that module's own bind.
   */
  @NonNull
  public final LayoutChipsSelectionBinding chipTransactionType;

  /**
   * One of ten fields sharing LayoutInputModuleBinding. Each wraps a separate included view, so
   * the module type is bound once per id and the instances share no views.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleBatteryCapacitySell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleChassisNumSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleEngineCapacitySell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleEngineMileageSell;

  @NonNull
  public final LayoutInputModuleBinding inputModulePriceSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUsernameSell;

  @NonNull
  public final LayoutInputModuleBinding inputMonthlyInstallment;

  @NonNull
  public final LayoutInputModuleBinding inputPendingInstallment;

  @NonNull
  public final LayoutInputModuleBinding inputUpfrontPrice;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChipsSell;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleTransmissionTypeChipsSell;

  /**
   * A plain RelativeLayout found by id. Unlike the module fields it gets no nested binding, so its
   * children are reached through the view itself.
   */
  @NonNull
  public final RelativeLayout rlAdditonalInfoContainerSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleAuctionGradesSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCitySell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleEngineRegCitySell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleEngineTypeSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleFeaturesSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleImportDateSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleMakeModelSell;

  /**
   * The only field of this module type, bound from R.id.select_module_user_comments_sell.
   */
  @NonNull
  public final LayoutTextSelectionModuleWithButtonBinding selectModuleUserCommentsSell;

  /**
   * Never looked up by id: bind casts the root and passes it here as well, so any instance bind
   * creates has svRootView and rootView referring to one object.
   */
  @NonNull
  public final ScrollView svRootView;

  /**
   * Stores all twenty-six arguments as given with no checks; only bind guarantees that rootView
   * and svRootView are the same view.
   */
  public LayoutCarSellActivityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDoneShortSellFormCar, @NonNull CheckBox cbCallForPrice,
      @NonNull LayoutChipsSelectionBinding chipTransactionType,
      @NonNull LayoutInputModuleBinding inputModuleBatteryCapacitySell,
      @NonNull LayoutInputModuleBinding inputModuleChassisNumSell,
      @NonNull LayoutInputModuleBinding inputModuleEngineCapacitySell,
      @NonNull LayoutInputModuleBinding inputModuleEngineMileageSell,
      @NonNull LayoutInputModuleBinding inputModulePriceSell,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell,
      @NonNull LayoutInputModuleBinding inputMonthlyInstallment,
      @NonNull LayoutInputModuleBinding inputPendingInstallment,
      @NonNull LayoutInputModuleBinding inputUpfrontPrice,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChipsSell,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleTransmissionTypeChipsSell,
      @NonNull RelativeLayout rlAdditonalInfoContainerSell,
      @NonNull LayoutSelectionModuleBinding selectModuleAuctionGradesSell,
      @NonNull LayoutSelectionModuleBinding selectModuleCitySell,
      @NonNull LayoutSelectionModuleBinding selectModuleEngineRegCitySell,
      @NonNull LayoutSelectionModuleBinding selectModuleEngineTypeSell,
      @NonNull LayoutSelectionModuleBinding selectModuleFeaturesSell,
      @NonNull LayoutSelectionModuleBinding selectModuleImportDateSell,
      @NonNull LayoutSelectionModuleBinding selectModuleMakeModelSell,
      @NonNull LayoutTextSelectionModuleWithButtonBinding selectModuleUserCommentsSell,
      @NonNull ScrollView svRootView) {
    this.rootView = rootView;
    this.btnDoneShortSellFormCar = btnDoneShortSellFormCar;
    this.cbCallForPrice = cbCallForPrice;
    this.chipTransactionType = chipTransactionType;
    this.inputModuleBatteryCapacitySell = inputModuleBatteryCapacitySell;
    this.inputModuleChassisNumSell = inputModuleChassisNumSell;
    this.inputModuleEngineCapacitySell = inputModuleEngineCapacitySell;
    this.inputModuleEngineMileageSell = inputModuleEngineMileageSell;
    this.inputModulePriceSell = inputModulePriceSell;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.inputMonthlyInstallment = inputMonthlyInstallment;
    this.inputPendingInstallment = inputPendingInstallment;
    this.inputUpfrontPrice = inputUpfrontPrice;
    this.radioSelectionModuleAssemblyTypeChipsSell = radioSelectionModuleAssemblyTypeChipsSell;
    this.radioSelectionModuleTransmissionTypeChipsSell = radioSelectionModuleTransmissionTypeChipsSell;
    this.rlAdditonalInfoContainerSell = rlAdditonalInfoContainerSell;
    this.selectModuleAuctionGradesSell = selectModuleAuctionGradesSell;
    this.selectModuleCitySell = selectModuleCitySell;
    this.selectModuleEngineRegCitySell = selectModuleEngineRegCitySell;
    this.selectModuleEngineTypeSell = selectModuleEngineTypeSell;
    this.selectModuleFeaturesSell = selectModuleFeaturesSell;
    this.selectModuleImportDateSell = selectModuleImportDateSell;
    this.selectModuleMakeModelSell = selectModuleMakeModelSell;
    this.selectModuleUserCommentsSell = selectModuleUserCommentsSell;
    this.svRootView = svRootView;
  }

  /**
   * Returns the ScrollView root, so attaching the form means adding this view, scrolling container
   * included.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached form with no parent, which leaves the root's layout_* attributes without a
   * container to resolve against.
   */
  @NonNull
  public static LayoutCarSellActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static LayoutCarSellActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the ScrollView itself rather than the parent;
    // bind would otherwise cast the parent.
    View root = inflater.inflate(R.layout.layout_car_sell_activity, parent, false);
    // Attaching happens before bind, so the view is already in the parent even if bind then throws
    // for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children only and never inflates. Pass the view a prior inflation of this layout
   * returned, since every lookup is relative to it.
   */
  @NonNull
  public static LayoutCarSellActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups start here and follow one fixed sequence. At most one missing id is ever reported,
      // the earliest in this sequence.
      id = R.id.btn_done_short_sell_form_car;
      MaterialButton btnDoneShortSellFormCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneShortSellFormCar == null) {
        break missingId;
      }

      id = R.id.cb_call_for_price;
      CheckBox cbCallForPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbCallForPrice == null) {
        break missingId;
      }

      id = R.id.chipTransactionType;
      View chipTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (chipTransactionType == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup. Whatever it does with a bad include happens
      // before any later id here is checked.
      LayoutChipsSelectionBinding binding__chipTransactionType = LayoutChipsSelectionBinding.bind(chipTransactionType);

      // The ten input modules are looked up one after another by distinct ids. Reordering these
      // blocks changes which id a layout with several gaps reports.
      id = R.id.input_module_battery_capacity_sell;
      View inputModuleBatteryCapacitySell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleBatteryCapacitySell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModuleBatteryCapacitySell = LayoutInputModuleBinding.bind(inputModuleBatteryCapacitySell);

      id = R.id.input_module_chassis_num_sell;
      View inputModuleChassisNumSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleChassisNumSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModuleChassisNumSell = LayoutInputModuleBinding.bind(inputModuleChassisNumSell);

      id = R.id.input_module_engine_capacity_sell;
      View inputModuleEngineCapacitySell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEngineCapacitySell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModuleEngineCapacitySell = LayoutInputModuleBinding.bind(inputModuleEngineCapacitySell);

      id = R.id.input_module_engine_mileage_sell;
      View inputModuleEngineMileageSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEngineMileageSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModuleEngineMileageSell = LayoutInputModuleBinding.bind(inputModuleEngineMileageSell);

      id = R.id.input_module_price_sell;
      View inputModulePriceSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModulePriceSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModulePriceSell = LayoutInputModuleBinding.bind(inputModulePriceSell);

      id = R.id.input_module_user_mobile_phone_sell;
      View inputModuleUserMobilePhoneSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUserMobilePhoneSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModuleUserMobilePhoneSell = LayoutInputModuleBinding.bind(inputModuleUserMobilePhoneSell);

      id = R.id.input_module_username_sell;
      View inputModuleUsernameSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUsernameSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputModuleUsernameSell = LayoutInputModuleBinding.bind(inputModuleUsernameSell);

      id = R.id.inputMonthlyInstallment;
      View inputMonthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (inputMonthlyInstallment == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputMonthlyInstallment = LayoutInputModuleBinding.bind(inputMonthlyInstallment);

      id = R.id.inputPendingInstallment;
      View inputPendingInstallment = ViewBindings.findChildViewById(rootView, id);
      if (inputPendingInstallment == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputPendingInstallment = LayoutInputModuleBinding.bind(inputPendingInstallment);

      id = R.id.inputUpfrontPrice;
      View inputUpfrontPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputUpfrontPrice == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding__inputUpfrontPrice = LayoutInputModuleBinding.bind(inputUpfrontPrice);

      // Two more chip modules use the same binding class as chipTransactionType; each lookup
      // returns its own included view.
      id = R.id.radio_selection_module_assembly_type_chips_sell;
      View radioSelectionModuleAssemblyTypeChipsSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAssemblyTypeChipsSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding__radioSelectionModuleAssemblyTypeChipsSell = LayoutChipsSelectionBinding.bind(radioSelectionModuleAssemblyTypeChipsSell);

      id = R.id.radio_selection_module_transmission_type_chips_sell;
      View radioSelectionModuleTransmissionTypeChipsSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleTransmissionTypeChipsSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding__radioSelectionModuleTransmissionTypeChipsSell = LayoutChipsSelectionBinding.bind(radioSelectionModuleTransmissionTypeChipsSell);

      // A missing container stops the walk here, before any selection module is looked up.
      id = R.id.rl_additonal_info_container_sell;
      RelativeLayout rlAdditonalInfoContainerSell = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditonalInfoContainerSell == null) {
        break missingId;
      }

      // Seven selection modules follow, each found and bound in turn. An absent one leaves id set
      // to its own resource.
      id = R.id.select_module_auction_grades_sell;
      View selectModuleAuctionGradesSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleAuctionGradesSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleAuctionGradesSell = LayoutSelectionModuleBinding.bind(selectModuleAuctionGradesSell);

      id = R.id.select_module_city_sell;
      View selectModuleCitySell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCitySell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleCitySell = LayoutSelectionModuleBinding.bind(selectModuleCitySell);

      id = R.id.select_module_engine_reg_city_sell;
      View selectModuleEngineRegCitySell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleEngineRegCitySell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleEngineRegCitySell = LayoutSelectionModuleBinding.bind(selectModuleEngineRegCitySell);

      id = R.id.select_module_engine_type_sell;
      View selectModuleEngineTypeSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleEngineTypeSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleEngineTypeSell = LayoutSelectionModuleBinding.bind(selectModuleEngineTypeSell);

      id = R.id.select_module_features_sell;
      View selectModuleFeaturesSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleFeaturesSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleFeaturesSell = LayoutSelectionModuleBinding.bind(selectModuleFeaturesSell);

      id = R.id.select_module_import_date_sell;
      View selectModuleImportDateSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleImportDateSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleImportDateSell = LayoutSelectionModuleBinding.bind(selectModuleImportDateSell);

      id = R.id.select_module_make_model_sell;
      View selectModuleMakeModelSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleMakeModelSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding__selectModuleMakeModelSell = LayoutSelectionModuleBinding.bind(selectModuleMakeModelSell);

      // This is the last lookup. Once it succeeds no break can follow and the method returns.
      id = R.id.select_module_user_comments_sell;
      View selectModuleUserCommentsSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserCommentsSell == null) {
        break missingId;
      }
      LayoutTextSelectionModuleWithButtonBinding binding__selectModuleUserCommentsSell = LayoutTextSelectionModuleWithButtonBinding.bind(selectModuleUserCommentsSell);

      // The root is cast rather than searched for, since findChildViewById only examines views
      // below rootView. A root that is not a ScrollView throws ClassCastException here, before the
      // constructor call.
      ScrollView svRootView = (ScrollView) rootView;

      // The same cast object goes in as both the root and svRootView, matching the constructor's
      // first and last parameters.
      return new LayoutCarSellActivityBinding((ScrollView) rootView, btnDoneShortSellFormCar,
          cbCallForPrice, binding__chipTransactionType, binding__inputModuleBatteryCapacitySell,
          binding__inputModuleChassisNumSell, binding__inputModuleEngineCapacitySell,
          binding__inputModuleEngineMileageSell, binding__inputModulePriceSell,
          binding__inputModuleUserMobilePhoneSell, binding__inputModuleUsernameSell,
          binding__inputMonthlyInstallment, binding__inputPendingInstallment,
          binding__inputUpfrontPrice, binding__radioSelectionModuleAssemblyTypeChipsSell,
          binding__radioSelectionModuleTransmissionTypeChipsSell, rlAdditonalInfoContainerSell,
          binding__selectModuleAuctionGradesSell, binding__selectModuleCitySell,
          binding__selectModuleEngineRegCitySell, binding__selectModuleEngineTypeSell,
          binding__selectModuleFeaturesSell, binding__selectModuleImportDateSell,
          binding__selectModuleMakeModelSell, binding__selectModuleUserCommentsSell, svRootView);
    }
    // Example: a layout lacking cb_call_for_price breaks out at the second lookup with id equal to
    // R.id.cb_call_for_price. The message then ends with com.melvazo:id/cb_call_for_price, and
    // nothing after the checkbox was looked at.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler for missing views has to catch that type.
    // getResourceName above can itself throw if the id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
