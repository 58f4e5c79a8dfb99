/*
 * Holds typed references to the views of the edit shipping addresses layout, so callers reach them
 * without their own ID lookups. inflate builds R.layout.activity_edit_shipping_addresses and
 * passes the root to bind, or bind can be called on a view that is already inflated. bind finds
 * each required child by ID and wraps the included layouts in their own binding classes. It then
 * hands everything to the constructor, and the instance exposes the views as final fields and the
 * root through getRoot.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivityEditShippingAddressesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A binding for an included layout rather than a raw view; its own bind already ran on the child
   * found under R.id.city_selection_module, so its inner views are resolved too.
   */
  @NonNull
  public final LayoutSelectionModuleDarkerLinedBinding citySelectionModule;

  /**
   * This field and the next three share the LayoutInputModuleBinding type, but each wraps a
   * separate include, told apart only by the ID that bind looked up.
   */
  @NonNull
  public final LayoutInputModuleBinding emailCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding fullAddressCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding fullNameCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding mobileNumberCheckoutConfirmation;

  @NonNull
  public final MaterialButton saveAddress;

  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  public ActivityEditShippingAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSelectionModuleDarkerLinedBinding citySelectionModule,
      @NonNull LayoutInputModuleBinding emailCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding fullAddressCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding fullNameCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding mobileNumberCheckoutConfirmation,
      @NonNull MaterialButton saveAddress, @NonNull ScrollView svRootView,
      @NonNull LayoutToolBarBinding toolbar) {
    this.rootView = rootView;
    this.citySelectionModule = citySelectionModule;
    this.emailCheckoutConfirmation = emailCheckoutConfirmation;
    this.fullAddressCheckoutConfirmation = fullAddressCheckoutConfirmation;
    this.fullNameCheckoutConfirmation = fullNameCheckoutConfirmation;
    this.mobileNumberCheckoutConfirmation = mobileNumberCheckoutConfirmation;
    this.saveAddress = saveAddress;
    this.svRootView = svRootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params; the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityEditShippingAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShippingAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the root is attached
    // explicitly below; parent must be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_shipping_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShippingAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the absent view; e.g.
    // if email_checkout_confirmation is missing, id holds R.id.email_checkout_confirmation and the
    // later views are never searched.
    missingId: {
      id = R.id.city_selection_module;
      View citySelectionModule = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionModule == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout fails there,
      // before the remaining IDs in this method are checked.
      LayoutSelectionModuleDarkerLinedBinding binding_citySelectionModule = LayoutSelectionModuleDarkerLinedBinding.bind(citySelectionModule);

      id = R.id.email_checkout_confirmation;
      View emailCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckoutConfirmation == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_emailCheckoutConfirmation = LayoutInputModuleBinding.bind(emailCheckoutConfirmation);

      id = R.id.full_address_checkout_confirmation;
      View fullAddressCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressCheckoutConfirmation == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_fullAddressCheckoutConfirmation = LayoutInputModuleBinding.bind(fullAddressCheckoutConfirmation);

      id = R.id.full_name_checkout_confirmation;
      View fullNameCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (fullNameCheckoutConfirmation == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_fullNameCheckoutConfirmation = LayoutInputModuleBinding.bind(fullNameCheckoutConfirmation);

      id = R.id.mobile_number_checkout_confirmation;
      View mobileNumberCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberCheckoutConfirmation == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_mobileNumberCheckoutConfirmation = LayoutInputModuleBinding.bind(mobileNumberCheckoutConfirmation);

      id = R.id.save_address;
      MaterialButton saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.sv_root_view;
      ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityEditShippingAddressesBinding((RelativeLayout) rootView,
          binding_citySelectionModule, binding_emailCheckoutConfirmation,
          binding_fullAddressCheckoutConfirmation, binding_fullNameCheckoutConfirmation,
          binding_mobileNumberCheckoutConfirmation, saveAddress, svRootView, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
