/*
 * Binds the dealer profile form layout: a scrolling root holding a submit button, a Facebook pages
 * widget and a set of included sub-layouts for the dealership fields. The included sub-layouts are
 * each wrapped in their own nested binding. bind looks up each required view by id in a fixed
 * order. For each included sub-layout it first finds the include's root view, then hands that view
 * to the matching nested binding's bind, so the nested bindings are fully built before this
 * binding is constructed. A missing view stops the whole process with an exception naming its id;
 * nothing is returned partly filled.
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
import com.melvazo.widgets.FacebookPagesWidget;

public final class LayoutDealerProfileBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given root view to ScrollView, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmitDealerprofile;

  @NonNull
  public final FacebookPagesWidget facebookPagesWidget;

  /**
   * Field holding a nested binding object rather than a raw view. It is created by
   * LayoutInputModuleBinding.bind on the included layout's root, and its root is that view.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleDealershipAddressDealerprofile;

  /**
   * City and location use LayoutSelectionModuleBinding. The other six included fields use
   * LayoutInputModuleBinding, so the two kinds of module are not interchangeable here.
   */
  @NonNull
  public final LayoutSelectionModuleBinding inputModuleDealershipCityDealerprofile;

  @NonNull
  public final LayoutInputModuleBinding inputModuleDealershipEmailDealerprofile;

  @NonNull
  public final LayoutSelectionModuleBinding inputModuleDealershipLocationDealerprofile;

  @NonNull
  public final LayoutInputModuleBinding inputModuleDealershipMobileNumberDealerprofile;

  @NonNull
  public final LayoutInputModuleBinding inputModuleDealershipNameDealerprofile;

  @NonNull
  public final LayoutInputModuleBinding inputModuleDealershipOfficePhoneDealerprofile;

  @NonNull
  public final LayoutInputModuleBinding inputModuleDealershipOfficeTimingsDealerprofile;

  /**
   * Takes already-bound nested bindings and stores them unchanged; callers normally reach this
   * only through bind.
   */
  public LayoutDealerProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSubmitDealerprofile,
      @NonNull FacebookPagesWidget facebookPagesWidget,
      @NonNull LayoutInputModuleBinding inputModuleDealershipAddressDealerprofile,
      @NonNull LayoutSelectionModuleBinding inputModuleDealershipCityDealerprofile,
      @NonNull LayoutInputModuleBinding inputModuleDealershipEmailDealerprofile,
      @NonNull LayoutSelectionModuleBinding inputModuleDealershipLocationDealerprofile,
      @NonNull LayoutInputModuleBinding inputModuleDealershipMobileNumberDealerprofile,
      @NonNull LayoutInputModuleBinding inputModuleDealershipNameDealerprofile,
      @NonNull LayoutInputModuleBinding inputModuleDealershipOfficePhoneDealerprofile,
      @NonNull LayoutInputModuleBinding inputModuleDealershipOfficeTimingsDealerprofile) {
    this.rootView = rootView;
    this.btnSubmitDealerprofile = btnSubmitDealerprofile;
    this.facebookPagesWidget = facebookPagesWidget;
    this.inputModuleDealershipAddressDealerprofile = inputModuleDealershipAddressDealerprofile;
    this.inputModuleDealershipCityDealerprofile = inputModuleDealershipCityDealerprofile;
    this.inputModuleDealershipEmailDealerprofile = inputModuleDealershipEmailDealerprofile;
    this.inputModuleDealershipLocationDealerprofile = inputModuleDealershipLocationDealerprofile;
    this.inputModuleDealershipMobileNumberDealerprofile = inputModuleDealershipMobileNumberDealerprofile;
    this.inputModuleDealershipNameDealerprofile = inputModuleDealershipNameDealerprofile;
    this.inputModuleDealershipOfficePhoneDealerprofile = inputModuleDealershipOfficePhoneDealerprofile;
    this.inputModuleDealershipOfficeTimingsDealerprofile = inputModuleDealershipOfficeTimingsDealerprofile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the parent only supplies layout params,
    // and attaching happens in the check below.
    View root = inflater.inflate(R.layout.layout_dealer_profile, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so the two arguments
    // must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealerProfileBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so when a break leaves this labeled block it
    // still names the view that was not found.
    missingId: {
      id = R.id.btn_submit_dealerprofile;
      MaterialButton btnSubmitDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDealerprofile == null) {
        break missingId;
      }

      id = R.id.facebook_pages_widget;
      FacebookPagesWidget facebookPagesWidget = ViewBindings.findChildViewById(rootView, id);
      if (facebookPagesWidget == null) {
        break missingId;
      }

      // Included layouts are handled in two steps: find the include's root view here, then bind
      // it.
      id = R.id.input_module_dealership_address_dealerprofile;
      View inputModuleDealershipAddressDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipAddressDealerprofile == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything thrown by the nested bind leaves this method
      // unchanged. In that case the reported id comes from inside the sub-layout, not from this
      // layout.
      LayoutInputModuleBinding binding_inputModuleDealershipAddressDealerprofile = LayoutInputModuleBinding.bind(inputModuleDealershipAddressDealerprofile);

      // Order matters for error reporting: if both address and city are missing, only the address
      // id is reported, because its check runs first and breaks out.
      id = R.id.input_module_dealership_city_dealerprofile;
      View inputModuleDealershipCityDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipCityDealerprofile == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_inputModuleDealershipCityDealerprofile = LayoutSelectionModuleBinding.bind(inputModuleDealershipCityDealerprofile);

      id = R.id.input_module_dealership_email_dealerprofile;
      View inputModuleDealershipEmailDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipEmailDealerprofile == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleDealershipEmailDealerprofile = LayoutInputModuleBinding.bind(inputModuleDealershipEmailDealerprofile);

      id = R.id.input_module_dealership_location_dealerprofile;
      View inputModuleDealershipLocationDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipLocationDealerprofile == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_inputModuleDealershipLocationDealerprofile = LayoutSelectionModuleBinding.bind(inputModuleDealershipLocationDealerprofile);

      id = R.id.input_module_dealership_mobile_number_dealerprofile;
      View inputModuleDealershipMobileNumberDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipMobileNumberDealerprofile == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleDealershipMobileNumberDealerprofile = LayoutInputModuleBinding.bind(inputModuleDealershipMobileNumberDealerprofile);

      id = R.id.input_module_dealership_name_dealerprofile;
      View inputModuleDealershipNameDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipNameDealerprofile == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleDealershipNameDealerprofile = LayoutInputModuleBinding.bind(inputModuleDealershipNameDealerprofile);

      id = R.id.input_module_dealership_office_phone_dealerprofile;
      View inputModuleDealershipOfficePhoneDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipOfficePhoneDealerprofile == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleDealershipOfficePhoneDealerprofile = LayoutInputModuleBinding.bind(inputModuleDealershipOfficePhoneDealerprofile);

      id = R.id.input_module_dealership_office_timings_dealerprofile;
      View inputModuleDealershipOfficeTimingsDealerprofile = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleDealershipOfficeTimingsDealerprofile == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleDealershipOfficeTimingsDealerprofile = LayoutInputModuleBinding.bind(inputModuleDealershipOfficeTimingsDealerprofile);

      // Reached only when all ten lookups succeeded and every nested bind returned.
      return new LayoutDealerProfileBinding((ScrollView) rootView, btnSubmitDealerprofile,
          facebookPagesWidget, binding_inputModuleDealershipAddressDealerprofile,
          binding_inputModuleDealershipCityDealerprofile,
          binding_inputModuleDealershipEmailDealerprofile,
          binding_inputModuleDealershipLocationDealerprofile,
          binding_inputModuleDealershipMobileNumberDealerprofile,
          binding_inputModuleDealershipNameDealerprofile,
          binding_inputModuleDealershipOfficePhoneDealerprofile,
          binding_inputModuleDealershipOfficeTimingsDealerprofile);
    }
    // Converts the last id tried into its resource name, such as "package:id/name", for the
    // exception message. This needs the root view's resources to still resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
