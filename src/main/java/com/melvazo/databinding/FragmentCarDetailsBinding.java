/*
 * Gives typed access to the views of the car details layout. inflate builds the layout and passes
 * its root to bind, which looks up each required view by id, wraps grouped views in their own
 * nested bindings, and hands everything to the constructor. The first id that cannot be found
 * makes bind throw a NullPointerException naming that id's resource, so any instance bind returns
 * has every field set. All fields are final and hold the same view objects found in the inflated
 * tree, with getRoot exposing the outer RelativeLayout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvazo.R;

/**
 * Holds references only and has no behaviour of its own besides returning the root, so its fields
 * stay valid for as long as the inflated view tree they point into.
 */
public final class FragmentCarDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCallForPrice;

  /**
   * Like the other Layout...Binding fields, this is a nested binding built by binding a child
   * container view, giving typed access to the views inside that container.
   */
  @NonNull
  public final LayoutChipsSelectionBinding chipTransactionType;

  @NonNull
  public final ChipGroup chipsGroup;

  /**
   * The eight input module fields share one nested binding type, so each exposes the same inner
   * views, told apart only by which container id it was bound from.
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
  public final LayoutInputModuleBinding inputMonthlyInstallment;

  @NonNull
  public final LayoutInputModuleBinding inputPendingInstallment;

  @NonNull
  public final LayoutInputModuleBinding inputUpfrontPrice;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final LinearLayout nextBtnContainer;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChipsSell;

  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleTransmissionTypeChipsSell;

  /**
   * Plain RelativeLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlAdditonalInfoContainerSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleAuctionGradesSell;

  @NonNull
  public final LayoutChipsSelectionBinding selectModuleEngineTypeSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleFeaturesSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleImportDateSell;

  @NonNull
  public final LayoutTextSelectionModuleWithButtonBinding selectModuleUserCommentsSell;

  /**
   * Separate ScrollView found by id under the root, not the root view, which is a RelativeLayout.
   */
  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final LinearProgressIndicator upperProgressBar;

  /**
   * Stores each argument as given, without null checks; bind is the path that guarantees none of
   * them is null.
   */
  public FragmentCarDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCallForPrice, @NonNull LayoutChipsSelectionBinding chipTransactionType,
      @NonNull ChipGroup chipsGroup, @NonNull LayoutInputModuleBinding inputModuleBatteryCapacitySell,
      @NonNull LayoutInputModuleBinding inputModuleChassisNumSell,
      @NonNull LayoutInputModuleBinding inputModuleEngineCapacitySell,
      @NonNull LayoutInputModuleBinding inputModuleEngineMileageSell,
      @NonNull LayoutInputModuleBinding inputModulePriceSell,
      @NonNull LayoutInputModuleBinding inputMonthlyInstallment,
      @NonNull LayoutInputModuleBinding inputPendingInstallment,
      @NonNull LayoutInputModuleBinding inputUpfrontPrice, @NonNull MaterialButton nextBtn,
      @NonNull LinearLayout nextBtnContainer,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChipsSell,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleTransmissionTypeChipsSell,
      @NonNull RelativeLayout rlAdditonalInfoContainerSell,
      @NonNull LayoutSelectionModuleBinding selectModuleAuctionGradesSell,
      @NonNull LayoutChipsSelectionBinding selectModuleEngineTypeSell,
      @NonNull LayoutSelectionModuleBinding selectModuleFeaturesSell,
      @NonNull LayoutSelectionModuleBinding selectModuleImportDateSell,
      @NonNull LayoutTextSelectionModuleWithButtonBinding selectModuleUserCommentsSell,
      @NonNull ScrollView svRootView, @NonNull LayoutToolBarWhiteBinding toolbar,
      @NonNull LinearProgressIndicator upperProgressBar) {
    this.rootView = rootView;
    this.cbCallForPrice = cbCallForPrice;
    this.chipTransactionType = chipTransactionType;
    this.chipsGroup = chipsGroup;
    this.inputModuleBatteryCapacitySell = inputModuleBatteryCapacitySell;
    this.inputModuleChassisNumSell = inputModuleChassisNumSell;
    this.inputModuleEngineCapacitySell = inputModuleEngineCapacitySell;
    this.inputModuleEngineMileageSell = inputModuleEngineMileageSell;
    this.inputModulePriceSell = inputModulePriceSell;
    this.inputMonthlyInstallment = inputMonthlyInstallment;
    this.inputPendingInstallment = inputPendingInstallment;
    this.inputUpfrontPrice = inputUpfrontPrice;
    this.nextBtn = nextBtn;
    this.nextBtnContainer = nextBtnContainer;
    this.radioSelectionModuleAssemblyTypeChipsSell = radioSelectionModuleAssemblyTypeChipsSell;
    this.radioSelectionModuleTransmissionTypeChipsSell = radioSelectionModuleTransmissionTypeChipsSell;
    this.rlAdditonalInfoContainerSell = rlAdditonalInfoContainerSell;
    this.selectModuleAuctionGradesSell = selectModuleAuctionGradesSell;
    this.selectModuleEngineTypeSell = selectModuleEngineTypeSell;
    this.selectModuleFeaturesSell = selectModuleFeaturesSell;
    this.selectModuleImportDateSell = selectModuleImportDateSell;
    this.selectModuleUserCommentsSell = selectModuleUserCommentsSell;
    this.svRootView = svRootView;
    this.toolbar = toolbar;
    this.upperProgressBar = upperProgressBar;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning this layout's own root; with true it would return the parent, and bind
    // would then receive the parent instead.
    View root = inflater.inflate(R.layout.fragment_car_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned binding always points into the tree the
    // caller now holds.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's root and a RelativeLayout; every listed id is required
   * and is checked in the order the fields are declared.
   */
  @NonNull
  public static FragmentCarDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when the block is left early id holds exactly the
    // id that failed, and nothing after it has been looked up.
    missingId: {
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
      // The nested binding is made right after its container is found, so a failure inside that
      // nested bind surfaces before any later id here is checked.
      LayoutChipsSelectionBinding binding_chipTransactionType = LayoutChipsSelectionBinding.bind(chipTransactionType);

      // Example: if chips_group is absent, the two earlier lookups succeed, id is left at
      // R.id.chips_group, and the thrown message ends with that id's full resource name.
      id = R.id.chips_group;
      ChipGroup chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      id = R.id.input_module_battery_capacity_sell;
      View inputModuleBatteryCapacitySell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleBatteryCapacitySell == null) {
        break missingId;
      }
      // The five sell input modules are found and wrapped one by one; each lookup only confirms
      // the container view exists before its nested bind runs.
      LayoutInputModuleBinding binding_inputModuleBatteryCapacitySell = LayoutInputModuleBinding.bind(inputModuleBatteryCapacitySell);

      id = R.id.input_module_chassis_num_sell;
      View inputModuleChassisNumSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleChassisNumSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleChassisNumSell = LayoutInputModuleBinding.bind(inputModuleChassisNumSell);

      id = R.id.input_module_engine_capacity_sell;
      View inputModuleEngineCapacitySell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEngineCapacitySell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleEngineCapacitySell = LayoutInputModuleBinding.bind(inputModuleEngineCapacitySell);

      id = R.id.input_module_engine_mileage_sell;
      View inputModuleEngineMileageSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEngineMileageSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleEngineMileageSell = LayoutInputModuleBinding.bind(inputModuleEngineMileageSell);

      id = R.id.input_module_price_sell;
      View inputModulePriceSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModulePriceSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModulePriceSell = LayoutInputModuleBinding.bind(inputModulePriceSell);

      // The three installment and upfront inputs use camel-case ids while the earlier ones use
      // snake_case; the lookup treats them the same, it only needs the exact id to exist in the
      // layout.
      id = R.id.inputMonthlyInstallment;
      View inputMonthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (inputMonthlyInstallment == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputMonthlyInstallment = LayoutInputModuleBinding.bind(inputMonthlyInstallment);

      id = R.id.inputPendingInstallment;
      View inputPendingInstallment = ViewBindings.findChildViewById(rootView, id);
      if (inputPendingInstallment == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputPendingInstallment = LayoutInputModuleBinding.bind(inputPendingInstallment);

      id = R.id.inputUpfrontPrice;
      View inputUpfrontPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputUpfrontPrice == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputUpfrontPrice = LayoutInputModuleBinding.bind(inputUpfrontPrice);

      // Views bound directly, like this button, are read with the type their variable declares, so
      // the view under this id must actually be a MaterialButton.
      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_btn_container;
      LinearLayout nextBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnContainer == null) {
        break missingId;
      }

      // The assembly and transmission chip containers use the same nested binding type as
      // chipTransactionType and engine type, so all four expose the same inner structure.
      id = R.id.radio_selection_module_assembly_type_chips_sell;
      View radioSelectionModuleAssemblyTypeChipsSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAssemblyTypeChipsSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleAssemblyTypeChipsSell = LayoutChipsSelectionBinding.bind(radioSelectionModuleAssemblyTypeChipsSell);

      id = R.id.radio_selection_module_transmission_type_chips_sell;
      View radioSelectionModuleTransmissionTypeChipsSell = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleTransmissionTypeChipsSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleTransmissionTypeChipsSell = LayoutChipsSelectionBinding.bind(radioSelectionModuleTransmissionTypeChipsSell);

      // The id and field keep the spelling rl_additonal / rlAdditonal; renaming one side without
      // the other would make this lookup fail.
      id = R.id.rl_additonal_info_container_sell;
      RelativeLayout rlAdditonalInfoContainerSell = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditonalInfoContainerSell == null) {
        break missingId;
      }

      id = R.id.select_module_auction_grades_sell;
      View selectModuleAuctionGradesSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleAuctionGradesSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleAuctionGradesSell = LayoutSelectionModuleBinding.bind(selectModuleAuctionGradesSell);

      id = R.id.select_module_engine_type_sell;
      View selectModuleEngineTypeSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleEngineTypeSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_selectModuleEngineTypeSell = LayoutChipsSelectionBinding.bind(selectModuleEngineTypeSell);

      id = R.id.select_module_features_sell;
      View selectModuleFeaturesSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleFeaturesSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleFeaturesSell = LayoutSelectionModuleBinding.bind(selectModuleFeaturesSell);

      id = R.id.select_module_import_date_sell;
      View selectModuleImportDateSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleImportDateSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleImportDateSell = LayoutSelectionModuleBinding.bind(selectModuleImportDateSell);

      id = R.id.select_module_user_comments_sell;
      View selectModuleUserCommentsSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserCommentsSell == null) {
        break missingId;
      }
      // This container gets its own nested binding type, unlike the selection modules above it, so
      // its inner views differ from theirs.
      LayoutTextSelectionModuleWithButtonBinding binding_selectModuleUserCommentsSell = LayoutTextSelectionModuleWithButtonBinding.bind(selectModuleUserCommentsSell);

      id = R.id.sv_root_view;
      ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      // The toolbar id is shared with other layouts in this package; it is looked up only under
      // this root, so the same id elsewhere does not clash.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      // upperProgressBar is the last required lookup, so reaching the return below means all 24
      // required views were found.
      id = R.id.upperProgressBar;
      LinearProgressIndicator upperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upperProgressBar == null) {
        break missingId;
      }

      // The cast here is where a root that is not a RelativeLayout would fail, after all the id
      // lookups have already passed.
      return new FragmentCarDetailsBinding((RelativeLayout) rootView, cbCallForPrice,
          binding_chipTransactionType, chipsGroup, binding_inputModuleBatteryCapacitySell,
          binding_inputModuleChassisNumSell, binding_inputModuleEngineCapacitySell,
          binding_inputModuleEngineMileageSell, binding_inputModulePriceSell,
          binding_inputMonthlyInstallment, binding_inputPendingInstallment,
          binding_inputUpfrontPrice, nextBtn, nextBtnContainer,
          binding_radioSelectionModuleAssemblyTypeChipsSell,
          binding_radioSelectionModuleTransmissionTypeChipsSell, rlAdditonalInfoContainerSell,
          binding_selectModuleAuctionGradesSell, binding_selectModuleEngineTypeSell,
          binding_selectModuleFeaturesSell, binding_selectModuleImportDateSell,
          binding_selectModuleUserCommentsSell, svRootView, binding_toolbar, upperProgressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and only runs on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view; the caller sees the
    // failing id at bind time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
