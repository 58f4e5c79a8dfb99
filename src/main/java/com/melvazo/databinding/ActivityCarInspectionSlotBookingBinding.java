/*
 * Wraps the activity_car_inspection_slot_booking layout in an object that holds a typed reference
 * to each required view, plus bindings for the three included sub-layouts. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every ID in a fixed order and
 * passes the results to the constructor, and it can also be called on a tree inflated elsewhere.
 * All references are final and set once, so a binding describes only the tree it was built from.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivityCarInspectionSlotBookingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRequestSifm;

  @NonNull
  public final LinearLayout conatinerBtnRequestSifm;

  /**
   * Binding of an included layout rather than a plain view; that layout's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleUserAddress;

  @NonNull
  public final TextView locationGuide;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCityAreaSell;

  /**
   * Same binding type as selectModuleCityAreaSell but bound to a different include, so the two
   * fields hold separate view subtrees.
   */
  @NonNull
  public final LayoutSelectionModuleBinding selectSlotField;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final LinearLayout upperContainerSifm;

  public ActivityCarInspectionSlotBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRequestSifm, @NonNull LinearLayout conatinerBtnRequestSifm,
      @NonNull LayoutInputModuleBinding inputModuleUserAddress, @NonNull TextView locationGuide,
      @NonNull LayoutSelectionModuleBinding selectModuleCityAreaSell,
      @NonNull LayoutSelectionModuleBinding selectSlotField, @NonNull TextView tvTermsConditions,
      @NonNull LinearLayout upperContainerSifm) {
    this.rootView = rootView;
    this.btnRequestSifm = btnRequestSifm;
    this.conatinerBtnRequestSifm = conatinerBtnRequestSifm;
    this.inputModuleUserAddress = inputModuleUserAddress;
    this.locationGuide = locationGuide;
    this.selectModuleCityAreaSell = selectModuleCityAreaSell;
    this.selectSlotField = selectSlotField;
    this.tvTermsConditions = tvTermsConditions;
    this.upperContainerSifm = upperContainerSifm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, cast to RelativeLayout; it is the top of the layout,
    // not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityCarInspectionSlotBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarInspectionSlotBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own root rather than parent,
    // so bind always receives the layout root; parent is still used to build layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_car_inspection_slot_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarInspectionSlotBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block holds the success path; a failed lookup breaks out of it to the exception
    // below and skips the constructor call.
    missingId: {
      id = R.id.btn_request_sifm;
      MaterialButton btnRequestSifm = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSifm == null) {
        break missingId;
      }

      id = R.id.conatiner_btn_request_sifm;
      LinearLayout conatinerBtnRequestSifm = ViewBindings.findChildViewById(rootView, id);
      if (conatinerBtnRequestSifm == null) {
        break missingId;
      }

      id = R.id.input_module_user_address;
      View inputModuleUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUserAddress == null) {
        break missingId;
      }
      // Binding the include can throw on its own missing views, before any of the later IDs here
      // are checked.
      LayoutInputModuleBinding binding_inputModuleUserAddress = LayoutInputModuleBinding.bind(inputModuleUserAddress);

      id = R.id.location_guide;
      TextView locationGuide = ViewBindings.findChildViewById(rootView, id);
      if (locationGuide == null) {
        break missingId;
      }

      id = R.id.select_module_city_area_sell;
      View selectModuleCityAreaSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCityAreaSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleCityAreaSell = LayoutSelectionModuleBinding.bind(selectModuleCityAreaSell);

      id = R.id.select_slot_field;
      View selectSlotField = ViewBindings.findChildViewById(rootView, id);
      if (selectSlotField == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectSlotField = LayoutSelectionModuleBinding.bind(selectSlotField);

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.upper_container_sifm;
      LinearLayout upperContainerSifm = ViewBindings.findChildViewById(rootView, id);
      if (upperContainerSifm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Arguments must follow the
      // constructor's parameter order; the two LayoutSelectionModuleBinding values share a type,
      // so swapping them would still compile.
      return new ActivityCarInspectionSlotBookingBinding((RelativeLayout) rootView, btnRequestSifm,
          conatinerBtnRequestSifm, binding_inputModuleUserAddress, locationGuide,
          binding_selectModuleCityAreaSell, binding_selectSlotField, tvTermsConditions,
          upperContainerSifm);
    }
    // id still holds the first ID that failed. For example, if btn_request_sifm is found but
    // conatiner_btn_request_sifm is not, the message names conatiner_btn_request_sifm.
    // getResourceName turns the numeric ID into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
