/*
 * Binds the order-confirmation layout: it turns the inflated view tree into typed final fields
 * that point at the tree's views. The inflate methods build the layout from its resource and pass
 * the root to bind. bind looks up every required child by id. It wraps the city selection module,
 * the five input modules and the toolbar in their own binding classes by calling each class's bind
 * method, then builds the instance. If any required view is absent, bind stops with a
 * NullPointerException naming that view's resource. Every field is assigned once in the
 * constructor and is never reassigned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutActivityOrderConfirmationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutInputModuleBinding commentsCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding emailCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding fullAddressCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding fullNameCheckoutConfirmation;

  @NonNull
  public final LayoutInputModuleBinding mobileNumberCheckoutConfirmation;

  @NonNull
  public final MaterialButton proceedToPayment;

  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final LayoutSelectionModuleBinding citySelectionModule;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvHeading;

  /**
   * Parameter order differs from field order. citySelectionModule comes right after rootView here
   * but is assigned late in the body, so callers must pass arguments in parameter order.
   */
  public LayoutActivityOrderConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSelectionModuleBinding citySelectionModule,
      @NonNull LayoutInputModuleBinding commentsCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding emailCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding fullAddressCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding fullNameCheckoutConfirmation,
      @NonNull LayoutInputModuleBinding mobileNumberCheckoutConfirmation,
      @NonNull MaterialButton proceedToPayment, @NonNull ScrollView svRootView,
      @NonNull LayoutToolBarBinding toolbar, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.commentsCheckoutConfirmation = commentsCheckoutConfirmation;
    this.emailCheckoutConfirmation = emailCheckoutConfirmation;
    this.fullAddressCheckoutConfirmation = fullAddressCheckoutConfirmation;
    this.fullNameCheckoutConfirmation = fullNameCheckoutConfirmation;
    this.mobileNumberCheckoutConfirmation = mobileNumberCheckoutConfirmation;
    this.proceedToPayment = proceedToPayment;
    this.svRootView = svRootView;
    this.citySelectionModule = citySelectionModule;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is inflated without a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so it returns the layout's own root
    // rather than the parent, which bind needs. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so after a break id holds the id of the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. The only
    // normal way out is the return at its end.
    missingId: {
      id = R.id.city_selection_module;
      // Lookups run in a fixed order, and the first missing view ends the method. For example, if
      // both toolbar and tv_heading are absent, the error names toolbar.
      View citySelectionModule = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionModule == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups here. It can throw its own exception for one
      // of its children before this method checks the remaining ids.
      LayoutSelectionModuleBinding binding_citySelectionModule = LayoutSelectionModuleBinding.bind(citySelectionModule);

      id = R.id.comments_checkout_confirmation;
      View commentsCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (commentsCheckoutConfirmation == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_commentsCheckoutConfirmation = LayoutInputModuleBinding.bind(commentsCheckoutConfirmation);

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

      id = R.id.proceed_to_payment;
      // The lookup result is assigned straight to a MaterialButton. If the view with this id has
      // another type, a ClassCastException occurs instead of the missing-view error.
      MaterialButton proceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPayment == null) {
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

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type throws ClassCastException
      // even when every child was found.
      return new LayoutActivityOrderConfirmationBinding((RelativeLayout) rootView,
          binding_citySelectionModule, binding_commentsCheckoutConfirmation,
          binding_emailCheckoutConfirmation, binding_fullAddressCheckoutConfirmation,
          binding_fullNameCheckoutConfirmation, binding_mobileNumberCheckoutConfirmation,
          proceedToPayment, svRootView, binding_toolbar, tvHeading);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message identifies the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
