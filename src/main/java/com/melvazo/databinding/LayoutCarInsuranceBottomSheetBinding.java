/*
 * Holds typed references to the views of the car insurance bottom sheet layout, including two
 * nested bindings for included sub-layouts. The inflate overloads produce the root view and hand
 * it to bind, and bind can also be called on an existing view. bind resolves each child in a fixed
 * order and wraps each included root with that sub-layout's own bind as soon as it is found. It
 * constructs the holder only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first absent id. All references are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvazo.R;

public final class LayoutCarInsuranceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTracker;

  @NonNull
  public final MaterialButton btnApplyForCarInsurance;

  @NonNull
  public final MaterialCheckBox cbAddTrakcer;

  @NonNull
  public final ImageView icCancel;

  /**
   * Holds the nested binding for the included input module, not the included view itself; its
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleEstimatedMarketValue;

  @NonNull
  public final TextView insurancePlanHeading;

  @NonNull
  public final ConstraintLayout rateContainer;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleSelectCar;

  /**
   * Typed as plain View, so any view class with this id is accepted and no ClassCastException can
   * arise from it.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvCarInsurancePackageListingItemRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackerCostLabel;

  /**
   * Assigns the references unchecked; bind is the route that guarantees none is null before
   * calling this.
   */
  public LayoutCarInsuranceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTracker, @NonNull MaterialButton btnApplyForCarInsurance,
      @NonNull MaterialCheckBox cbAddTrakcer, @NonNull ImageView icCancel,
      @NonNull LayoutInputModuleBinding inputModuleEstimatedMarketValue,
      @NonNull TextView insurancePlanHeading, @NonNull ConstraintLayout rateContainer,
      @NonNull LayoutSelectionModuleBinding selectionModuleSelectCar, @NonNull View separator1,
      @NonNull View separator2, @NonNull TextView tvCarInsurancePackageListingItemRate,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTrackerCostLabel) {
    this.rootView = rootView;
    this.addTracker = addTracker;
    this.btnApplyForCarInsurance = btnApplyForCarInsurance;
    this.cbAddTrakcer = cbAddTrakcer;
    this.icCancel = icCancel;
    this.inputModuleEstimatedMarketValue = inputModuleEstimatedMarketValue;
    this.insurancePlanHeading = insurancePlanHeading;
    this.rateContainer = rateContainer;
    this.selectionModuleSelectCar = selectionModuleSelectCar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvCarInsurancePackageListingItemRate = tvCarInsurancePackageListingItemRate;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTrackerCostLabel = tvTrackerCostLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false, so the
    // inflated root itself is returned and attaching is done by hand if requested.
    View root = inflater.inflate(R.layout.layout_car_insurance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInsuranceBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break below skips the return and lands on the error path with id holding the failed
    // lookup's id.
    missingId: {
      id = R.id.addTracker;
      LinearLayout addTracker = ViewBindings.findChildViewById(rootView, id);
      if (addTracker == null) {
        break missingId;
      }

      id = R.id.btn_apply_for_car_insurance;
      MaterialButton btnApplyForCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyForCarInsurance == null) {
        break missingId;
      }

      id = R.id.cbAddTrakcer;
      MaterialCheckBox cbAddTrakcer = ViewBindings.findChildViewById(rootView, id);
      if (cbAddTrakcer == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.input_module_estimated_market_value;
      // Only the id of the included layout's root is checked here, so it is taken as a plain View;
      // its typed children are resolved by the nested bind on the next line.
      View inputModuleEstimatedMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleEstimatedMarketValue == null) {
        break missingId;
      }
      // The nested bind runs at once, before the lookups that follow, so any failure inside that
      // call ends this method before the remaining views here are searched.
      LayoutInputModuleBinding binding_inputModuleEstimatedMarketValue = LayoutInputModuleBinding.bind(inputModuleEstimatedMarketValue);

      id = R.id.insurance_plan_heading;
      TextView insurancePlanHeading = ViewBindings.findChildViewById(rootView, id);
      if (insurancePlanHeading == null) {
        break missingId;
      }

      id = R.id.rate_container;
      ConstraintLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.selection_module_select_car;
      View selectionModuleSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleSelectCar == null) {
        break missingId;
      }
      // Same pattern as the input module: find the included root, then bind it immediately; the
      // result, not the raw view, goes to the constructor.
      LayoutSelectionModuleBinding binding_selectionModuleSelectCar = LayoutSelectionModuleBinding.bind(selectionModuleSelectCar);

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tv_car_insurance_package_listing_item_rate;
      TextView tvCarInsurancePackageListingItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInsurancePackageListingItemRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_tracker_cost_label;
      TextView tvTrackerCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerCostLabel == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds completed; the cast requires the root
      // passed in to be a ConstraintLayout.
      return new LayoutCarInsuranceBottomSheetBinding((ConstraintLayout) rootView, addTracker,
          btnApplyForCarInsurance, cbAddTrakcer, icCancel, binding_inputModuleEstimatedMarketValue,
          insurancePlanHeading, rateContainer, binding_selectionModuleSelectCar, separator1,
          separator2, tvCarInsurancePackageListingItemRate, tvTitle, tvTotal, tvTrackerCostLabel);
    }
    // Example: if tv_total is absent, every earlier step passes, id is R.id.tv_total here, and the
    // message names that resource; tv_tracker_cost_label is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
