/*
 * Holds the inspection slot booking screen's views behind typed final fields, so callers use them
 * without their own id lookups. The inflate overloads expand the layout and pass its root to bind.
 * bind resolves each required child by id in a fixed sequence and returns a fully populated
 * instance, or throws an exception naming the first id that was absent. Three fields are bindings
 * of included layouts, built from each include's root view, so the views inside those layouts are
 * reached through those nested objects rather than through this one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivitySifmInspectionSlotBookingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRequestSifm;

  @NonNull
  public final CheckBox cbAgreeToTerms;

  @NonNull
  public final LinearLayout conatinerBtnRequestSifm;

  /**
   * Nested binding for the included address input layout; its own fields hold that layout's views.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleUserAddress;

  @NonNull
  public final TextView locationGuide;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCityAreaSell;

  /**
   * Shares its binding type with selectModuleCityAreaSell, but each is bound to a different
   * included root, so their inner views are separate objects.
   */
  @NonNull
  public final LayoutSelectionModuleBinding selectSlotField;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final LinearLayout upperContainerSifm;

  public ActivitySifmInspectionSlotBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRequestSifm, @NonNull CheckBox cbAgreeToTerms,
      @NonNull LinearLayout conatinerBtnRequestSifm,
      @NonNull LayoutInputModuleBinding inputModuleUserAddress, @NonNull TextView locationGuide,
      @NonNull LayoutSelectionModuleBinding selectModuleCityAreaSell,
      @NonNull LayoutSelectionModuleBinding selectSlotField, @NonNull TextView tvTermsConditions,
      @NonNull LinearLayout upperContainerSifm) {
    this.rootView = rootView;
    this.btnRequestSifm = btnRequestSifm;
    this.cbAgreeToTerms = cbAgreeToTerms;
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
    return rootView;
  }

  @NonNull
  public static ActivitySifmInspectionSlotBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it gets no container layout params and remains detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySifmInspectionSlotBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attachToRoot means layout params suited to that
    // parent are created without attaching; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_sifm_inspection_slot_booking, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call, so callers must pass a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySifmInspectionSlotBookingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btn_request_sifm;
      MaterialButton btnRequestSifm = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSifm == null) {
        break missingId;
      }

      id = R.id.cb_agree_to_terms;
      CheckBox cbAgreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToTerms == null) {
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
      // bind is given the include's root, not this screen's root, so lookups for the module's
      // children stay within that included layout.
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
      // Built right after its own lookup succeeds. A later missing view still throws, and this
      // nested binding is then never returned.
      LayoutSelectionModuleBinding binding_selectModuleCityAreaSell = LayoutSelectionModuleBinding.bind(selectModuleCityAreaSell);

      id = R.id.select_slot_field;
      View selectSlotField = ViewBindings.findChildViewById(rootView, id);
      if (selectSlotField == null) {
        break missingId;
      }
      // Bound separately from the city-area module even though both use the same type; binding the
      // wrong root here would point this field at the other module's views.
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

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown although every child lookup passed.
      return new ActivitySifmInspectionSlotBookingBinding((RelativeLayout) rootView, btnRequestSifm,
          cbAgreeToTerms, conatinerBtnRequestSifm, binding_inputModuleUserAddress, locationGuide,
          binding_selectModuleCityAreaSell, binding_selectSlotField, tvTermsConditions,
          upperContainerSifm);
    }
    // id is whatever the failed step assigned just before its search. For example, if both
    // cb_agree_to_terms and upper_container_sifm are absent, only cb_agree_to_terms is named
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
