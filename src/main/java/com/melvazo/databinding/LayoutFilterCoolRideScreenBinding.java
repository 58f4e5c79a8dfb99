/*
 * Binds the cool-ride filter screen, which has an apply button, a checkbox and four selection
 * modules for city, ride information, ride type and ride year. Through inflate or a direct call,
 * bind locates each child by ID in a fixed order and wraps each module's view in its own
 * LayoutSelectionModuleBinding. It builds the instance only when every view is present. Callers
 * reach a module's inner views through those nested bindings rather than through this class.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutFilterCoolRideScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApplyCoolRidesFilter;

  /**
   * One of four fields of type LayoutSelectionModuleBinding, each bound from a separate view, so
   * the same inner field names exist once per module.
   */
  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleCity;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleRideInformation;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleRideType;

  @NonNull
  public final LayoutSelectionModuleBinding selectionModuleRideYear;

  @NonNull
  public final CheckBox swFeatureRidesOnlyCoolRideFilter;

  /**
   * Takes nested bindings rather than raw views for the four modules; bind builds those before
   * calling here.
   */
  public LayoutFilterCoolRideScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApplyCoolRidesFilter,
      @NonNull LayoutSelectionModuleBinding selectionModuleCity,
      @NonNull LayoutSelectionModuleBinding selectionModuleRideInformation,
      @NonNull LayoutSelectionModuleBinding selectionModuleRideType,
      @NonNull LayoutSelectionModuleBinding selectionModuleRideYear,
      @NonNull CheckBox swFeatureRidesOnlyCoolRideFilter) {
    this.rootView = rootView;
    this.btnApplyCoolRidesFilter = btnApplyCoolRidesFilter;
    this.selectionModuleCity = selectionModuleCity;
    this.selectionModuleRideInformation = selectionModuleRideInformation;
    this.selectionModuleRideType = selectionModuleRideType;
    this.selectionModuleRideYear = selectionModuleRideYear;
    this.swFeatureRidesOnlyCoolRideFilter = swFeatureRidesOnlyCoolRideFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCoolRideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCoolRideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; attaching to parent happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_cool_ride_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCoolRideScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, city, ride information, ride type, ride year, checkbox;
    // the first one absent leaves its ID in id and jumps past the return.
    missingId: {
      id = R.id.btn_apply_coolRidesFilter;
      MaterialButton btnApplyCoolRidesFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoolRidesFilter == null) {
        break missingId;
      }

      id = R.id.selection_module_city;
      // Found as a plain View because only the nested bind needs its concrete type.
      View selectionModuleCity = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleCity == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found and before any later lookup, so the
      // module's own children are resolved before the next module or the checkbox is searched.
      LayoutSelectionModuleBinding binding_selectionModuleCity = LayoutSelectionModuleBinding.bind(selectionModuleCity);

      id = R.id.selection_module_ride_information;
      View selectionModuleRideInformation = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleRideInformation == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectionModuleRideInformation = LayoutSelectionModuleBinding.bind(selectionModuleRideInformation);

      id = R.id.selection_module_ride_type;
      View selectionModuleRideType = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleRideType == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectionModuleRideType = LayoutSelectionModuleBinding.bind(selectionModuleRideType);

      id = R.id.selection_module_ride_year;
      View selectionModuleRideYear = ViewBindings.findChildViewById(rootView, id);
      if (selectionModuleRideYear == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectionModuleRideYear = LayoutSelectionModuleBinding.bind(selectionModuleRideYear);

      // For example, if all four modules bind but this checkbox is absent, id equals
      // R.id.sw_featureRidesOnly_coolRideFilter at the break, and the message names the checkbox.
      id = R.id.sw_featureRidesOnly_coolRideFilter;
      CheckBox swFeatureRidesOnlyCoolRideFilter = ViewBindings.findChildViewById(rootView, id);
      if (swFeatureRidesOnlyCoolRideFilter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even after every lookup has succeeded.
      return new LayoutFilterCoolRideScreenBinding((RelativeLayout) rootView,
          btnApplyCoolRidesFilter, binding_selectionModuleCity,
          binding_selectionModuleRideInformation, binding_selectionModuleRideType,
          binding_selectionModuleRideYear, swFeatureRidesOnlyCoolRideFilter);
    }
    // Reached only after a break; the name is resolved through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
